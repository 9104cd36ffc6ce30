/*
 * Tests the room's gift panel, sending gifts, their charges, effects, combo, lucky gifts and the
 * gift bomb, against a test server under Robolectric. seat, addGold and AppServer.as stand in for
 * other users and devices. gold and diamonds read wallets from the server, so each charge can be
 * checked as an exact number. A test usually opens the panel with openPanel, picks a recipient
 * with pick, chooses with tapTab and tapGift, and sends with sent. Polling with idleUntil covers
 * every step that waits on the server or on a redraw. played and find look into the effect
 * containers to see what ran.
 */
package com.torsafen.mobile.ui.room.gift;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.torsafen.core.gift.GiftQueueInfo;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.pay.model.PayModel;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.me.bills.activity.BillActivity;
import com.torsafen.mobile.ui.me.pay.GooglePayActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivityTest;
import com.torsafen.mobile.ui.room.dialog.LuckyGiftRuleDialog;
import com.torsafen.mobile.ui.room.dialog.giftrecorddialog.RoomSendGiftDialog;
import com.torsafen.mobile.ui.room.starlucky.StarLuckyFragment;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
import com.torsafen.mobile.vap.VapViewContainer;
import com.torsafen.mobile.view.AnimContainerView;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.AppServer;

import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.enter;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.openRoom;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.phone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gift panel, sending gifts, their effects, the gift bomb and the room's live feed. */
@RunWith(RobolectricTestRunner.class)
public class GiftSelectorTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void tapAgain() {
        // Runs before each test, after the server is up, so taps of one test are not held against
        // the next.
        Screens.forgetLastTaps();
    }

    @After
    public void leave() {
        RoomFrameActivityTest.leaveRoom();
    }

    /** A user who finished their profile (an avatar) takes a seat in the owner's room from another device. */
    static void seat(long uid, long owner, int pos) throws Exception {
        // The avatar URL is built from the server's base URL and the uid.
        AppServer.as(uid, "/user/update", "avatar", AppServer.baseUrl() + "/avatars/" + uid + ".png");
        AppServer.as(uid, "enterChatRoom", "roomUid", "" + owner);
        // Seat -1 is used for the owner throughout, and the panel lists the owner before a guest
        // on seat 2.
        AppServer.as(uid, "updateQueue", "micPosition", "" + pos);
        // Waits until this device's room data puts the user on that seat. Only then does the
        // panel's recipient list include them.
        TestApp.idleUntil("user " + uid + " on seat " + pos, () -> AvRoomDataManager.get().getMicPosition(uid) == pos);
    }

    static long gold(long uid) {
        return wallet(uid, "goldNum");
    }

    static long diamonds(long uid) {
        return wallet(uid, "diamondNum");
    }

    static long wallet(long uid, String key) {
        try {
            // /purse/query answers with a map, and the key's value is read as a long whatever
            // number type it holds. Any exception becomes an AssertionError, so idleUntil lambdas
            // can call this without a checked exception.
            return ((Number) ((Map<?, ?>) AppServer.as(uid, "/purse/query")).get(key)).longValue();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the panel from the bottom gift button and waits for the balance. */
    static View openPanel(RoomFrameActivity room) {
        room.findViewById(R.id.send_gift).performClick();
        View panel = room.findViewById(R.id.gift_selector);
        // The button must show the panel synchronously.
        assertEquals(View.VISIBLE, panel.getVisibility());
        TextView gold = room.findViewById(R.id.textGold);
        // An all-digit balance means the wallet has loaded. Before that the label may hold other
        // text.
        TestApp.idleUntil("the balance", () -> gold.getText().toString().matches("\\d+"));
        return panel;
    }

    /** The panel page on show (a gift tab or the backpack). */
    static View page(RoomFrameActivity room) {
        ViewPager2 pager = room.findViewById(R.id.view_pager);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Gives null until the current page is laid out, which callers poll for.
        return pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    /** Taps the gift of that name on the page on show. */
    static void tapGift(RoomFrameActivity room, String name) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the page redraws its last choice
        // A one-element array lets the polling lambda hand the found label out.
        TextView[] label = new TextView[1];
        // The page is looked up again on each poll, because it may be replaced while loading.
        TestApp.idleUntil("the gift " + name, () -> page(room) != null && (label[0] = Screens.text(page(room), name)) != null);
        View v = label[0];
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Clicking the label itself would not reach the item's handler.
        v.performClick();
    }

    /** Scrolls the tab row to the tab and taps it. */
    static void tapTab(RoomFrameActivity room, String tab) {
        RecyclerView tabs = room.findViewById(R.id.recyclerViewTab);
        // The tab is found by its text in the adapter's data. Missing text gives -1, which fails
        // the assert with the tab's name.
        int at = ((com.torsafen.mobile.ui.room.gift.adapter.GiftPanelTabAdapter) tabs.getAdapter()).getData().indexOf(tab);
        assertTrue("tab " + tab, at >= 0);
        // The holder exists only once its row has been scrolled in and laid out, which the next
        // line polls for.
        tabs.scrollToPosition(at);
        TestApp.idleUntil("the tab " + tab, () -> tabs.findViewHolderForAdapterPosition(at) != null);
        tabs.findViewHolderForAdapterPosition(at).itemView.performClick();
    }

    /** Taps the send button. */
    static void send(RoomFrameActivity room) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the send button drops a tap within 500 ms
        room.findViewById(R.id.btnSend).performClick();
    }

    /** Taps the mic user at that place in the panel's recipients. */
    static void pick(RoomFrameActivity room, int at) {
        RecyclerView avatars = room.findViewById(R.id.avatarList);
        avatars.scrollToPosition(at);
        // Same scroll-then-poll as tapTab. Position 0 is the first mic user in the list.
        TestApp.idleUntil("recipient " + at, () -> avatars.findViewHolderForAdapterPosition(at) != null);
        avatars.findViewHolderForAdapterPosition(at).itemView.performClick();
    }

    /** Sends and waits for the panel to close, as it does once the gift is sent. */
    static void sent(RoomFrameActivity room) {
        send(room);
        // The panel closing is the sign that the send went through. A rejected send keeps it open
        // and the wait times out.
        TestApp.idleUntil("the panel to close after sending", () -> room.findViewById(R.id.gift_selector).getVisibility() != View.VISIBLE);
    }

    static void toasted(String text) {
        // Compares with the latest toast only, so an earlier toast of the same text can also
        // match.
        TestApp.idleUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The intent of the next screen of that class the app starts (others started before it are passed over). */
    static Intent started(Class<?> screen) {
        Intent[] next = new Intent[1];
        TestApp.idleUntil("the " + screen.getSimpleName(), () -> {
            // Reads the application's queue of started intents. getNextStartedActivity removes
            // each intent it returns.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents for other screens are dropped, so a screen started before the one awaited is
            // passed over. The first match ends the wait.
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    static String string(int id, Object... args) {
        // Formats the resource with the given args, as getString(int, Object...) does.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** The owner's card opens the panel for the owner; a heart is paid, the owner's diamonds and the public screen show it. */
    @Test
    public void userCardOfTheOwnerOpensTheGiftPanelAndSendingAGiftDebitsTheWallet() throws Exception {
        long owner = openRoom("Gifts", "");
        long me = TestApp.signUp(phone(), "secret1");
        // Gold is added before entering, so the panel's first balance is already 5000.
        AppServer.addGold(me, 5000);
        RoomFrameActivity room = enter(owner);
        seat(owner, owner, -1);

        room.findViewById(R.id.iv_room_owner).performClick();
        TestApp.idleUntil("the owner's card", () -> RoomFrameActivityTest.shownView(R.id.iv_send_gift) != null);
        RoomFrameActivityTest.shownView(R.id.iv_send_gift).performClick();

        View panel = room.findViewById(R.id.gift_selector);
        assertEquals(View.VISIBLE, panel.getVisibility());
        TextView gold = room.findViewById(R.id.textGold);
        // The balance must be exactly 5000, which also shows no other charge happened yet.
        TestApp.idleUntil("the balance in the panel", () -> "5000".contentEquals(gold.getText()));
        tapGift(room, "Heart");
        // The owner is the recipient here because the panel was opened from the owner's card, with
        // no pick.
        send(room);
        TestApp.idleUntil("the panel to close after sending", () -> panel.getVisibility() != View.VISIBLE);
        long left = TestApp.await(PayModel.INSTANCE.refreshWalletInfo(true)).getData().getGoldNum();
        // A Heart costs 100 gold: 5000 - 100 = 4900.
        assertEquals(4900, left);
        // The owner receives 50 diamonds for the 100-gold Heart.
        assertEquals("the owner's half of the charm in diamonds", 50, diamonds(owner));
        TestApp.idleUntil("the gift on the public screen", () -> Screens.text(room.findViewById(R.id.messageView), "Heart") != null);
    }

    /** Tabs, recipients, quantity and live balance; a gift to every mic user, then to one picked. */
    @Test
    public void thePanelListsTheTabsMicUsersAndQuantitiesAndSendsToAllMicOrToThoseChosen() throws Exception {
        long owner = openRoom("Panel", "");
        long guest = TestApp.signUp(phone(), "secret1");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        seat(owner, owner, -1);
        seat(guest, owner, 2);
        openPanel(room);
        TextView gold = room.findViewById(R.id.textGold);
        // The new user starts with no gold.
        assertEquals("0", gold.getText().toString());
        AppServer.addGold(me, 5000);
        // Gold is added while the panel is open, and the label follows without reopening it.
        TestApp.idleUntil("the balance told by the IM service", () -> "5000".contentEquals(gold.getText()));

        // Each tab's name is paired by index with a gift expected on that tab, the tab's first.
        int[] tabs = {com.torsafen.core.R.string.Lucky, com.torsafen.core.R.string.CP, com.torsafen.core.R.string.VIP,
                com.torsafen.core.R.string.Customized, com.torsafen.core.R.string.Flag, com.torsafen.core.R.string.Gifts};
        String[] first = {"Lucky Clover", "Ring", "VIP Car", "Custom Star", "Flag", "Rose"};
        for (int i = 0; i < tabs.length; i++) {
            tapTab(room, string(tabs[i]));
            // Finding the gift on the tab's page is the check that the tab lists it.
            tapGift(room, first[i]);
        }
        tapGift(room, "Heart");
        RecyclerView avatars = room.findViewById(R.id.avatarList);
        // The recipient list holds the owner and the guest. The phone's user is not seated and is
        // not listed.
        TestApp.idleUntil("the two mic users", () -> avatars.getAdapter().getItemCount() == 2);
        View all = room.findViewById(R.id.tv_gift_all);
        assertEquals(View.VISIBLE, all.getVisibility());

        room.findViewById(R.id.giftNumberLayout).performClick();
        ListView numbers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.numberListView);
        // Row 4 of the quantity list sets the count to 7, as the next assert checks.
        numbers.performItemClick(null, 4, 4);
        assertEquals("7", ((TextView) room.findViewById(R.id.giftNumberText)).getText().toString());
        // All-mic is switched on only if off, since a click toggles it.
        if (!all.isSelected()) all.performClick();
        sent(room);
        // Seven hearts to each of two users: 5000 - 100 × 7 × 2 = 3600.
        TestApp.idleUntil("two times seven hearts paid", () -> gold(me) == 5000 - 100 * 7 * 2);
        // Each recipient gets 7 × 50 = 350 diamonds.
        assertEquals(350, diamonds(owner));
        assertEquals(350, diamonds(guest));

        openPanel(room);
        // All-mic is switched off so that only the picked user receives the gift.
        if (all.isSelected()) all.performClick();
        pick(room, 1);   // the guest, on seat 2 after the owner
        tapGift(room, "Rose");
        sent(room);
        // One Rose costs 10: 3600 - 10 = 3590.
        TestApp.idleUntil("a rose to the guest only", () -> gold(me) == 3600 - 10);
        // The guest gets 5 diamonds for the Rose: 350 + 5 = 355, while the owner stays at 350.
        assertEquals(355, diamonds(guest));
        assertEquals(350, diamonds(owner));
    }

    /** Too few coins asks to recharge and opens the wallet; a VIP gift is refused below its VIP level. */
    @Test
    public void lowBalanceAsksToRechargeAndAVipGiftNeedsItsLevel() throws Exception {
        long owner = openRoom("Poor", "");
        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        seat(owner, owner, -1);
        openPanel(room);
        pick(room, 0);
        // The user has no gold, so a Crown cannot be paid.
        tapGift(room, "Crown");
        send(room);
        TestApp.idleUntil("the recharge prompt", () -> RoomFrameActivityTest.shownText(string(com.torsafen.core.R.string.余额不足_是否充值)) != null);
        RoomFrameActivityTest.shownView(R.id.btn_ok).performClick();
        // Ok on the prompt must start the GooglePayActivity screen.
        started(GooglePayActivity.class);

        openPanel(room);
        tapTab(room, string(com.torsafen.core.R.string.VIP));
        tapGift(room, "VIP Car");
        send(room);
        // The toast's text takes the level name as its format argument.
        toasted(string(com.torsafen.core.R.string.send_vip_gift_tips, "VIP1"));
    }

    /** After a gift the combo button resends it to the same user while it counts down. */
    @Test
    public void theComboButtonResendsTheLastGift() throws Exception {
        long owner = openRoom("Combo", "");
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(me, 1000);
        RoomFrameActivity room = enter(owner);
        seat(owner, owner, -1);
        openPanel(room);
        pick(room, 0);
        tapGift(room, "Rose");
        sent(room);
        View combo = room.findViewById(R.id.gift_click_time);
        // The combo button appears after the first send. Each tap on it sends the same gift to the
        // same recipient.
        TestApp.idleUntil("the combo button", () -> combo.getVisibility() == View.VISIBLE);
        // 1000 - 10 = 990 after the first rose.
        TestApp.idleUntil("the first rose paid", () -> gold(me) == 990);
        combo.performClick();
        combo.performClick();
        // Two taps make two more roses: 990 - 2 × 10 = 970.
        TestApp.idleUntil("two more roses paid", () -> gold(me) == 970);
        // Three roses at 5 diamonds each give the owner 15.
        assertEquals(15, diamonds(owner));
    }

    /** The room's record of gifts I sent lists a gift just sent in this room. */
    @Test
    public void theRoomsSentGiftRecordListsTheGiftSentHere() throws Exception {
        long owner = openRoom("Record", "");
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(me, 1000);
        RoomFrameActivity room = enter(owner);
        seat(owner, owner, -1);
        openPanel(room);
        pick(room, 0);
        tapGift(room, "Rose");
        sent(room);
        TestApp.idleUntil("the rose paid", () -> gold(me) == 990);

        // The record dialog is shown directly on the room's fragment manager, not through a
        // button.
        new RoomSendGiftDialog().show(room.getSupportFragmentManager(), null);
        // The record shows the gift's name and count as "Rose x 1".
        TestApp.idleUntil("the rose in the record", () -> RoomFrameActivityTest.shownText("Rose x 1") != null);
    }

    /** An effect gift plays in the rooms of receiver and sender through the SVGA player; level-ups and a car's entry through VAP. */
    @Test
    public void aGiftsEffectPlaysForReceiverAndSenderAndLevelUpsAndCarsPlayTheirs() throws Exception {
        long owner = openRoom("Effects", "");
        long rider = TestApp.signUp(phone(), "secret1");
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(me, 2000);
        AppServer.addGold(owner, 2000);
        RoomFrameActivity room = enter(owner);
        seat(owner, owner, -1);
        // Both containers are watched before any gift is sent, so no effect finishes unseen.
        List<String> full = played(room.findViewById(R.id.anim_full_view)), upgrades = played(room.findViewById(R.id.anim_upgrade_view));

        // The owner sends one gift of id 3 to this user through the server. This sends the crown
        // effect to the receiver's room.
        AppServer.as(owner, "/gift/sendV3", "giftId", "3", "giftNum", "1", "targetUid", "" + me, "roomUid", "" + owner, "consumeType", "1");
        String crown = AppServer.baseUrl() + "/effects/crown.svga";
        TestApp.idleUntil("the crown's effect played for me", () -> full.contains(crown));
        // One send brings two level-up effects, the owner's and this user's, each counted when its
        // player is removed.
        TestApp.idleUntil("the owner's and my level-up effects", () -> upgrades.size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));   // the effects queued play out
        // Emptied so that the next check only sees the crown played for the sender's own send.
        full.clear();
        // The level-up label must contain the Upgrade_to_Charm text.
        assertTrue(((TextView) room.findViewById(R.id.tv_upgrade)).getText().toString().contains(string(com.torsafen.core.R.string.Upgrade_to_Charm)));

        openPanel(room);
        pick(room, 0);
        tapGift(room, "Crown");
        sent(room);
        TestApp.idleUntil("the crown's effect played for its sender", () -> full.contains(crown));
        // The Crown costs 1000: 2000 - 1000 = 1000.
        assertEquals(1000, gold(me));

        AppServer.addGold(rider, 1000);
        AppServer.as(rider, "/giftCar/purse", "carId", "201");
        // The rider buys car 201 and puts it to use before entering, so the entry shows the car.
        AppServer.as(rider, "/giftCar/use", "carId", "201");
        AppServer.as(rider, "enterChatRoom", "roomUid", "" + owner);
        ViewGroup entry = room.findViewById(R.id.entryRoomView);
        // The car's entry plays through an AnimView somewhere under the entry view.
        TestApp.idleUntil("the car's entry effect", () -> find(entry, AnimView.class) != null);
    }

    /** What an effect container plays: the file of each SVGA player and "vap" for each VAP player it shows to the end. */
    static List<String> played(ViewGroup container) {
        List<String> out = new ArrayList<>();
        // ViewGroup keeps one hierarchy listener, so this one takes the place of any set before.
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // A player is counted when it is removed, that is once its effect is over. SVGA
                // players with no loaded video are skipped.
                if (child instanceof SVGAImageView && ((SVGAImageView) child).getVideoItem() != null) out.add(((SVGAImageView) child).getVideoItem().getSource());
                if (child instanceof AnimView) out.add("vap");
            }
        });
        return out;
    }

    /** An effect whose file cannot be opened gives way to the next one queued; an entry effect's frees the entry view. */
    @Test
    public void anEffectThatCannotBeOpenedGivesWayToTheNext() throws Exception {
        RoomFrameActivity room = enter(openRoom("Broken", ""));
        // A missing VAP file in the full-screen container must not block the effect queued behind
        // it.
        playsAfter(room.findViewById(R.id.anim_full_view), "vap/none.mp4", AnimContainerView.VAP_TYPE);
        playsAfter(room.findViewById(R.id.anim_float_view), "pag/none.pag", AnimContainerView.PAG_TYPE);
        VapViewContainer entry = room.findViewById(R.id.vap_container);
        // The entry container is given a file that does not exist.
        entry.playUrl(new File("none.mp4"), false);
        // The entry counts as given up once it is no longer playing and has no child views left.
        TestApp.idleUntil("the entry effect given up", () -> !entry.isPlayVap() && entry.getChildCount() == 0);
    }

    /** Queues the missing file, then a VAP of the app's, and waits for that one to play. */
    static void playsAfter(AnimContainerView view, String missing, int type) {
        // Queued in order: the missing file first, then a VAP that ships with the app.
        view.addToQueue(effect(missing, type));
        view.addToQueue(effect("vap/vap_splash.mp4", AnimContainerView.VAP_TYPE));
        // Passes only once that second effect's AnimView is running, which means the first gave
        // way.
        TestApp.idleUntil("the effect after " + missing, () -> find(view, AnimView.class) != null && find(view, AnimView.class).isRunning());
    }

    static GiftQueueInfo effect(String url, int type) {
        // Only the URL and its type are set. The containers take the player from the type.
        GiftQueueInfo info = new GiftQueueInfo();
        info.setEffectUrl(url);
        info.setUrlType(type);
        return info;
    }

    static <T extends View> T find(View v, Class<T> type) {
        // Searches depth first and returns the first match, which may be the view itself, or null
        // if none.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** Lucky gift rules and records; enough lucky gifts pay coins back and win a star-lucky prize; VIP and CP pages. */
    @Test
    public void luckyGiftsShowTheirRulesAndRecordsPayCoinsBackAndWinAStarLuckyPrize() throws Exception {
        long owner = openRoom("Lucky", "");
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(me, 2000);
        RoomFrameActivity room = enter(owner);
        seat(owner, owner, -1);
        openPanel(room);
        pick(room, 0);
        tapTab(room, string(com.torsafen.core.R.string.Lucky));
        tapGift(room, "Lucky Box");
        // The record and help icons belong to the lucky gifts. Which one shows depends on the gift
        // chosen.
        View record = room.findViewById(R.id.img_luck_gift_record), help = room.findViewById(R.id.img_luck_gift_help);
        assertEquals(View.VISIBLE, record.getVisibility());
        record.performClick();
        // The record icon opens the bill screen.
        started(BillActivity.class);
        tapGift(room, "Lucky Clover");
        // Choosing Lucky Clover hides the record icon, while help still opens the rules dialog.
        assertEquals("a hit gift has rules, no record", View.GONE, record.getVisibility());
        help.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LuckyGiftRuleDialog);
        ShadowDialog.getLatestDialog().dismiss();

        room.findViewById(R.id.giftNumberLayout).performClick();
        ListView numbers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.numberListView);
        numbers.performItemClick(null, 2, 2);   // 77
        sent(room);
        TextView gold = room.findViewById(R.id.textGold);
        ViewGroup coinsBack = room.findViewById(R.id.gift_coins_back_view);
        // The coins-back view shows 1400, that is 7 × 200 paid back.
        TestApp.idleUntil("the coins back", () -> "1400".contentEquals(((TextView) coinsBack.findViewById(R.id.tvCoin)).getText()));
        // The prize is found as a StarLuckyFragment among the child fragments of the room's
        // fragments.
        TestApp.idleUntil("the star-lucky prize", () -> room.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream()).anyMatch(f -> f instanceof StarLuckyFragment));
        // 77 clovers at 20 each and 1400 back: 2000 - 1540 + 1400 = 1860.
        assertEquals(2000 - 77 * 20 + 7 * 200, gold(me));
        TestApp.idleUntil("the balance told by the IM service", () -> ("" + (2000 - 77 * 20 + 7 * 200)).contentEquals(gold.getText()));

        openPanel(room);
        tapTab(room, string(com.torsafen.core.R.string.VIP));
        // On the VIP tab the banner opens a web page, and on the CP tab the same check follows.
        room.findViewById(R.id.img_vip_bg).performClick();
        started(CommonWebViewActivity.class);
        tapTab(room, string(com.torsafen.core.R.string.CP));
        room.findViewById(R.id.img_cp_bg).performClick();
        started(CommonWebViewActivity.class);
    }

    /** Gifts charge the room's bomb; before it explodes a tap shows its rules, after one grab wins a gift, the next runs out. */
    @Test
    public void giftsChargeTheBombWhoseGrabWinsAGiftForTheBackpackOnce() throws Exception {
        long owner = openRoom("Bomb", "");
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(owner, 20_000);
        RoomFrameActivity room = enter(owner);
        // The time of entering is kept so the later wait can run to 5 s after the panel first
        // loaded its lists.
        long listed = System.currentTimeMillis();
        seat(owner, owner, -1);
        View bomb = room.findViewById(R.id.img_gift_bomb);

        // Four gifts of id 3 charge the bomb to 40%.
        AppServer.as(owner, "/gift/sendV3", "giftId", "3", "giftNum", "4", "targetUid", "" + me, "roomUid", "" + owner, "consumeType", "1");
        android.widget.ProgressBar bar = room.findViewById(R.id.progress_horizontal_bar);
        TestApp.idleUntil("the bomb charged 40%", () -> bomb.getVisibility() == View.VISIBLE && bar.getProgress() == 40);
        // Six more, ten in all, fill it to 100%.
        AppServer.as(owner, "/gift/sendV3", "giftId", "3", "giftNum", "6", "targetUid", "" + me, "roomUid", "" + owner, "consumeType", "1");
        TestApp.idleUntil("the bomb full", () -> bar.getProgress() == 100);
        bomb.performClick();
        // Before the explosion, a tap on the bomb opens a web page.
        started(CommonWebViewActivity.class);

        Thread.sleep(3_000);   // the countdown to the explosion
        // Runs the main looper on after the real sleep, so the app's timers catch up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bomb.performClick();
        // After the explosion a tap grabs a prize, shown in a dialog with the Congratulation text.
        TestApp.idleUntil("the won gift", () -> RoomFrameActivityTest.shownText(string(com.torsafen.core.R.string.Congratulation)) != null);
        // The gift's name is kept, to be found in the backpack later.
        String won = ((TextView) RoomFrameActivityTest.shownView(R.id.tv_gift_name)).getText().toString();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second grab by the same user gets the Sorry text.
        bomb.performClick();
        TestApp.idleUntil("run out", () -> RoomFrameActivityTest.shownText(string(com.torsafen.core.R.string.Sorry)) != null);
        ShadowDialog.getLatestDialog().dismiss();

        // Without this wait, the backpack would still show the list from before the gift was won.
        Thread.sleep(Math.max(0, listed + 5_100 - System.currentTimeMillis()));   // the panel asks for its lists again after 5 s
        openPanel(room);
        pick(room, 0);
        // The backpack page lists the won gift, which is then sent to the owner.
        room.findViewById(R.id.img_knapsack).performClick();
        tapGift(room, won);
        sent(room);
        // Sending from the backpack gives the owner diamonds.
        TestApp.idleUntil("the won gift sent from the backpack", () -> diamonds(owner) > 0);
        // This user never had gold, so the gift was not paid from the wallet.
        assertEquals(0, gold(me));
        assertTrue("the backpack used up", ((List<?>) AppServer.as(me, "/gift/getBackPackGift")).isEmpty());
    }

    /** A bomb exploding in another room shows a streamer here whose tap opens that room. */
    @Test
    public void aBombInAnotherRoomShowsAStreamerThatOpensIt() throws Exception {
        long other = openRoom("Other", "");
        long owner = openRoom("Here", "");
        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        ViewGroup streamers = room.findViewById(R.id.gift_bomb_container_view);
        List<View> shown = new ArrayList<>();
        // The listener taps each streamer as soon as it is added, before it can leave the screen.
        streamers.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View streamer) {
                shown.add(streamer);
                ((ViewGroup) streamer).getChildAt(0).performClick();   // tapped while it shows
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        AppServer.addGold(other, 20_000);
        // The other room's owner sends ten gifts of id 3 in that room, as many as filled the bomb
        // in the test above.
        AppServer.as(other, "/gift/sendV3", "giftId", "3", "giftNum", "10", "targetUid", "" + owner, "roomUid", "" + other, "consumeType", "1");
        TestApp.idleUntil("the streamer", () -> !shown.isEmpty());
        // The streamer must open the other room, whose uid travels as the ROOM_UID extra.
        assertEquals(other, started(RoomFrameActivity.class).getLongExtra("ROOM_UID", 0));
    }
}
