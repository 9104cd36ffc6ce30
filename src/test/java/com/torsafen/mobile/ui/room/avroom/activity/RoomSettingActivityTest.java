/*
 * Robolectric tests walk the owner's room settings screens, opened from the room's function menu,
 * against AppServer. Each test opens and enters a room, opens RoomSettingActivity through
 * openSettings, and goes on to sub-screens, each built by next from the intent the previous screen
 * started. The tests then check the effects on AvRoomDataManager's room info, on the room's views
 * and on the server. Other users, admins and blacklist entries are set up through AppServer.as
 * calls. Screens don't really return to each other, so closing is checked with isFinishing. The
 * buy helper and the find view search serve single tests.
 */
package com.torsafen.mobile.ui.room.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.pay.model.PayModel;
import com.torsafen.core.room.model.RoomSettingModel;
import com.torsafen.framework.view.IOSSwitchView;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivityTest;
import com.torsafen.mobile.ui.room.avroom.fragment.RoomCustomizeBackgroundFragment;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import server.AppServer;

import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.enter;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.openRoom;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.shownView;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.tapItem;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The owner's room settings and their screens, opened from the room's function menu. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingActivityTest {
    /**
     * Starts the app server once, before any test of this class runs.
     */
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /**
     * Leaves the room after every test, so each test opens its own room from scratch.
     */
    @After
    public void leave() {
        RoomFrameActivityTest.leaveRoom();
    }

    /**
     * Takes the intent that the previous activity started from its shadow, asserts it exists and
     * targets cls, then builds cls with that intent so its extras arrive, and runs it through
     * setup and visible. It must follow the click that starts the screen, since the shadow hands
     * out each started intent only once.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /**
     * Opens the function menu from the operate button, picks the settings item by its resource
     * label, and builds the settings screen started by that tap.
     */
    static RoomSettingActivity openSettings(RoomFrameActivity room) {
        room.findViewById(R.id.iv_room_operate).performClick();
        tapItem(room.getString(com.torsafen.core.R.string.房间设置));
        return next(room, RoomSettingActivity.class);
    }

    /** The owner renames and locks the room and turns the small-gift effects back on; the room says so on its public screen. */
    @Test
    public void ownerRenamesAndLocksTheRoomInSettings() {
        long owner = openRoom("Old name", "");
        RoomFrameActivity room = enter(owner);
        RoomSettingActivity settings = openSettings(room);
        // The name field comes prefilled from the room's current name.
        assertEquals("Old name", ((EditText) settings.findViewById(R.id.name_edit)).getText().toString());
        ((EditText) settings.findViewById(R.id.name_edit)).setText("New name");
        ((EditText) settings.findViewById(R.id.pwd_edit)).setText("9876");
        // The switch starts on; a single click toggles it, and after saving the room info's gift
        // effect switch is expected to read 0.
        assertTrue(((IOSSwitchView) settings.findViewById(R.id.sb_small_gift_effect)).isOn());
        settings.findViewById(R.id.sb_small_gift_effect).performClick();
        settings.findViewById(R.id.tv_save).performClick();
        // Saving closes the settings screen, and the room's title then updates asynchronously.
        TestApp.idleUntil("settings saved", settings::isFinishing);
        // contentEquals compares with the TextView's CharSequence without converting it to a
        // String.
        TestApp.idleUntil("the new title in the room", () -> "New name".contentEquals(((TextView) room.findViewById(R.id.room_title)).getText()));
        assertTrue(AvRoomDataManager.get().getRoomInfo().isLock());
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_encryption).getVisibility());
        assertEquals(0, AvRoomDataManager.get().getRoomInfo().getGiftEffectSwitch());
        // Polls every IM message the manager holds for an attachment with first 8 and second 156,
        // the public-screen notice this test expects.
        TestApp.idleUntil("the effects notice", () -> IMNetEaseManager.get().messagesAll.stream().anyMatch(m -> m.getAttachment() != null
                && m.getAttachment().getFirst() == 8 && m.getAttachment().getSecond() == 156));
    }

    /**
     * Picking the party image and tapping use switches the room to party mode; the seats are
     * rebuilt until micro_view_14, the fifteenth seat counted from 0, exists, and cl_mic must then
     * hold exactly 15 children.
     */
    @Test
    public void ownerSwitchesToThePartyMicLayoutOfFifteenSeats() {
        long owner = openRoom("Party", "");
        RoomFrameActivity room = enter(owner);
        RoomSettingActivity settings = openSettings(room);
        settings.findViewById(R.id.rl_mic_mode).performClick();
        RoomMicModeSelectActivity modes = next(settings, RoomMicModeSelectActivity.class);
        modes.findViewById(R.id.img_party_mode).performClick();
        modes.findViewById(R.id.tv_use).performClick();
        TestApp.idleUntil("party mode", () -> AvRoomDataManager.get().getRoomInfo().isPartyMode());
        TestApp.idleUntil("fifteen seats", () -> room.findViewById(R.id.micro_view_14) != null);
        assertEquals(15, ((ViewGroup) room.findViewById(R.id.cl_mic)).getChildCount());
    }

    @Test
    public void ownerPicksAnotherRoomTag() {
        long owner = openRoom("Tags", "");
        RoomFrameActivity room = enter(owner);
        RoomSettingActivity settings = openSettings(room);
        settings.findViewById(R.id.rl_room_rag).performClick();
        RoomTagActivity tags = next(settings, RoomTagActivity.class);
        androidx.recyclerview.widget.RecyclerView list = tags.findViewById(R.id.recycler_view);
        // Both the adapter and the laid-out children must exceed one, so index 1 exists as a view.
        TestApp.idleUntil("the tag list", () -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);
        // The tag's text is read through find before the click, so the later checks compare
        // against the name shown on the row.
        TextView second = find(list.getChildAt(1));
        String name = second.getText().toString();
        list.getChildAt(1).performClick();
        tags.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil("the tag saved", tags::isFinishing);
        // The settings screen shows the new tag right after the tag screen closes, while the room
        // info's tag is polled because it arrives later.
        assertEquals(name, ((TextView) settings.findViewById(R.id.tv_room_tag)).getText().toString());
        TestApp.idleUntil("the room's new tag", () -> name.equals(AvRoomDataManager.get().getRoomInfo().getRoomTag()));
    }

    /** The owner removes an admin from the admin list, after a confirm. */
    @Test
    public void ownerRemovesAnAdmin() throws Exception {
        // A second user is signed up and renamed, then made an admin through the server as the
        // owner, with the room id from the room info.
        long admin = TestApp.signUp(RoomFrameActivityTest.phone(), "secret1");
        AppServer.as(admin, "/user/update", "nick", "Ann Admin");
        long owner = openRoom("Admins", "");
        RoomFrameActivity room = enter(owner);
        AppServer.as(owner, "/imroom/v1/markChatRoomManager", "room_id", "" + AvRoomDataManager.get().getRoomInfo().getRoomId(),
                "account", "" + admin, "is_add", "true");
        // Waits until the room data knows the admin; otherwise the admin list could open before
        // the change arrives.
        TestApp.idleUntil("the admin known in the room", () -> AvRoomDataManager.get().isRoomAdmin(admin));
        RoomSettingActivity settings = openSettings(room);
        settings.findViewById(R.id.manager_layout).performClick();
        RoomManagerListActivity admins = next(settings, RoomManagerListActivity.class);
        androidx.recyclerview.widget.RecyclerView list = admins.findViewById(R.id.recycler_view);
        TestApp.idleUntil("the admin list", () -> list.getChildCount() == 1);
        assertEquals("Ann Admin", ((TextView) list.getChildAt(0).findViewById(R.id.nick)).getText().toString());
        list.getChildAt(0).findViewById(R.id.remove_opration).performClick();
        // Removing an admin asks first; confirming through the shown dialog's OK button is needed
        // before the list empties and the admin flag clears.
        shownView(R.id.btn_ok).performClick();
        TestApp.idleUntil("the admin removed", () -> list.getAdapter().getItemCount() == 0 && !AvRoomDataManager.get().isRoomAdmin(admin));
    }

    /** The owner picks a system background for the room; a VIP one is refused to a non-VIP owner. */
    @Test
    public void ownerPicksASystemBackgroundButNotAVipOne() {
        long owner = openRoom("Backgrounds", "");
        RoomFrameActivity room = enter(owner);
        RoomSettingActivity settings = openSettings(room);
        settings.findViewById(R.id.bg_layout).performClick();
        RoomSelectBgActivity backgrounds = next(settings, RoomSelectBgActivity.class);
        androidx.recyclerview.widget.RecyclerView system = backgrounds.findViewById(R.id.recycler_view);
        // Four system backgrounds are expected. Item 3 is refused with the VIP1 toast and the
        // screen stays open; item 1 is accepted and closes it at once, so no wait is needed.
        TestApp.idleUntil("the system backgrounds", () -> system.getChildCount() == 4);
        system.getChildAt(3).performClick();
        assertEquals(room.getString(com.torsafen.core.R.string.vip_room_theme_tips, "VIP1"), ShadowToast.getTextOfLatestToast());
        assertFalse(backgrounds.isFinishing());
        system.getChildAt(1).performClick();
        assertTrue(backgrounds.isFinishing());
        // The choice only reaches the room when settings is saved; item 1 is expected to give
        // bg/room_bg_2.png.
        settings.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil("the room's new background", () -> "bg/room_bg_2.png".equals(AvRoomDataManager.get().getRoomInfo().getBackPicUrl()));
    }

    /** The room blacklist lists the blacklisted user with the count; removing them lets them enter again. */
    @Test
    public void ownerRemovesAUserFromTheRoomBlacklist() throws Exception {
        long banned = TestApp.signUp(RoomFrameActivityTest.phone(), "secret1");
        AppServer.as(banned, "/user/update", "nick", "Bob Banned");
        long owner = openRoom("Blacklist", "");
        RoomFrameActivity room = enter(owner);
        // The user is blacklisted through the server as the owner before the settings open, so the
        // blacklist loads with them.
        AppServer.as(owner, "/imroom/v1/markChatRoomBlackList", "room_id", "" + AvRoomDataManager.get().getRoomInfo().getRoomId(),
                "account", "" + banned, "is_add", "true");
        RoomSettingActivity settings = openSettings(room);
        settings.findViewById(R.id.black_layout).performClick();
        RoomBlackListActivity blacklist = next(settings, RoomBlackListActivity.class);
        androidx.recyclerview.widget.RecyclerView list = blacklist.findViewById(R.id.recycler_view);
        TestApp.idleUntil("the blacklist", () -> list.getChildCount() == 1);
        assertEquals("Bob Banned", ((TextView) list.getChildAt(0).findViewById(R.id.nick)).getText().toString());
        assertEquals("1", ((TextView) blacklist.findViewById(R.id.count)).getText().toString());
        // Unlike admin removal, no confirm dialog is clicked here; the count text must fall from 1
        // to 0.
        list.getChildAt(0).findViewById(R.id.remove_opration).performClick();
        TestApp.idleUntil("the user removed", () -> list.getAdapter().getItemCount() == 0);
        assertEquals("0", ((TextView) blacklist.findViewById(R.id.count)).getText().toString());
        // The removed user's entry call is made as the last step.
        AppServer.as(banned, "enterChatRoom", "roomUid", "" + owner);
    }

    /**
     * The owner buys a custom room theme on the Customize tab: picture, days, paid in gold; too little gold asks to
     * recharge; the picture is picked in the album and uploaded, and the bought theme is that picture.
     */
    @Test
    public void ownerBuysACustomRoomTheme() throws Exception {
        long owner = openRoom("Theme", "");
        // The owner gets 1000 gold before entering, so the later price check starts from a known
        // balance.
        AppServer.addGold(owner, 1000);
        RoomFrameActivity room = enter(owner);
        RoomSettingActivity settings = openSettings(room);
        settings.findViewById(R.id.bg_layout).performClick();
        RoomSelectBgActivity backgrounds = next(settings, RoomSelectBgActivity.class);
        ((com.google.android.material.tabs.TabLayout) backgrounds.findViewById(R.id.tabLayout)).getTabAt(1).select();
        androidx.recyclerview.widget.RecyclerView customize = backgrounds.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RoomCustomizeBackgroundFragment).findFirst().get().requireView().findViewById(R.id.recycler_view);
        Intent[] open = new Intent[1];
        // The first item is clicked on every poll, and an intent without the TYPE integer list is
        // discarded, until a start carries the loaded prices.
        TestApp.idleUntil("the theme screen with the tab's day prices", () -> {   // the tab loads its prices as it shows
            customize.getChildAt(0).performClick();
            open[0] = shadowOf(backgrounds).getNextStartedActivity();
            return open[0] != null && open[0].getIntegerArrayListExtra("TYPE") != null;
        });
        RoomCustomizeThemeActivity theme = Robolectric.buildActivity(RoomCustomizeThemeActivity.class, open[0]).setup().visible().get();
        // The gallery file is kept so its bytes can be compared with the bought theme at the end.
        File picture = TestApp.gallery("theme.png")[0];
        theme.findViewById(R.id.img_bg).performClick();
        Screens.clickInDialog(theme.getString(com.torsafen.core.R.string.Album));
        Screens.pickPictures(1);
        // The confirm button turning to the round red drawable is the sign that the upload
        // finished.
        TestApp.idleUntil("the picture uploaded", () -> theme.findViewById(R.id.tv_confirm).getBackground() != null
                && shadowOf(theme.findViewById(R.id.tv_confirm).getBackground()).getCreatedFromResId() == R.drawable.nabd_shape_round_red);

        // Option 1 is expected to cost more than the gold held, so the recharge prompt appears and
        // is cancelled; option 0 then buys and closes the screen.
        buy(theme, 1);
        TestApp.idleUntil("the recharge prompt", () -> RoomFrameActivityTest.shownText(theme.getString(com.torsafen.core.R.string.余额不足_是否充值)) != null);
        shownView(R.id.btn_cancel).performClick();
        buy(theme, 0);
        TestApp.idleUntil("the theme bought", theme::isFinishing);
        // After buying option 0, 300 of the 1000 gold must remain.
        assertEquals(1000 - 7 * 100, TestApp.await(PayModel.INSTANCE.refreshWalletInfo(true)).getData().getGoldNum());
        // The first entry of the room's custom backgrounds is downloaded, and its bytes must equal
        // the picked picture's.
        String bought = TestApp.await(RoomSettingModel.INSTANCE.getRoomCustomizeBgList(AvRoomDataManager.get().getRoomInfo().getRoomId()))
                .getData().getBgList().get(0).getPicUrl();
        try (InputStream in = new URL(bought).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    /** Picks the days option at that position, confirms the price and buys. */
    static void buy(RoomCustomizeThemeActivity theme, int days) {
        // The gold field opens the days chooser, which is used only once it shows three options.
        theme.findViewById(R.id.tv_gold).performClick();
        TestApp.idleUntil("the days", () -> shownView(R.id.recycler_view) != null && ((ViewGroup) shownView(R.id.recycler_view)).getChildCount() == 3);
        ((ViewGroup) shownView(R.id.recycler_view)).getChildAt(days).performClick();
        // Confirming shows the price dialog, and its OK button performs the purchase.
        theme.findViewById(R.id.tv_confirm).performClick();
        TestApp.idleUntil("the price to confirm", () -> shownView(R.id.btn_ok) != null);
        shownView(R.id.btn_ok).performClick();
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first TextView with non-empty text; it returns null when there is none.
     */
    static TextView find(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }
}
