/*
 * Robolectric tests drive the Me screen and its dress shop against a local test server that is
 * started once for the class. Each test signs up its own accounts, seeds coins on the server,
 * builds activities, clicks their views and waits for server answers to reach the UI before
 * asserting. clickOpens reads the application's next started intent. Each click that starts an
 * activity must therefore be checked by it before the next click, or a stale intent is read. The
 * last test builds a details dialog straight from JSON and needs no server call.
 */
package com.torsafen.mobile.ui.me.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torsafen.core.follow.FollowModel;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.MallInfo;
import com.torsafen.mobile.model.user.UserModel;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.me.dialog.MallDetailsDialog;
import com.torsafen.mobile.ui.me.pay.GooglePayActivity;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    /**
     * The application's shadow records activity starts from every screen, so clickOpens reads
     * intents here rather than from one activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        // Static and @BeforeClass, so every test in the class shares one server; each test signs
        // up its own phone numbers.
        TestApp.startServer();
    }


    /**
     * Takes either an Activity or a Dialog because they share findViewById but no common type;
     * anything else fails the Dialog cast. If the click starts nothing, getNextStartedActivity
     * gives null and getComponent throws. The intent is returned so callers can build the started
     * screen from it.
     */
    private Intent clickOpens(Object screen, int id, Class<?> expected) {
        View v = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((Dialog) screen).findViewById(id);
        v.performClick();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void tapItem(View page, int index) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // List rows come from the server asynchronously, so this waits until a row exists at the
        // index and has its title view; clicking earlier would hit a null child.
        TestApp.idleUntil("items", () -> list.getChildCount() > index && list.getChildAt(index).findViewById(R.id.tv_title) != null);
        // Clicking selects the item; the page's purchase, send and wear buttons then act on the
        // selected one.
        list.getChildAt(index).performClick();
    }

    /** Me shows the profile and opens profile/wallet/shop; buying headwear spends coins (refused when short); My dress wears it. */
    @Test
    public void meOpensShopWhereBuyingAndWearingWork() {
        long uid = TestApp.signUp("13800006201", "secret1");
        // Sign-up returns before the user info is cached, and both the Me screen and the copied ID
        // below read that cache.
        TestApp.idleUntil(() -> CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo() != null);
        // 250 allows exactly one 200-coin purchase: 250 - 200 = 50, and the second attempt finds
        // 50 < 200.
        AppServer.addGold(uid, 250);
        Activity me = Robolectric.buildActivity(MineActivity.class).setup().visible().get();
        String erbanNo = String.valueOf(CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo().getErbanNo());
        assertTrue(((TextView) me.findViewById(R.id.tv_nick)).getText().length() > 0);
        clickOpens(me, R.id.tv_nick, UserInfoMainActivity.class);
        clickOpens(me, R.id.img_wallet, GooglePayActivity.class);
        me.findViewById(R.id.tv_copy).performClick();
        // The copy button must put the cached user's ID number on the clipboard as text.
        assertEquals(erbanNo, ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        Intent shop = clickOpens(me, R.id.img_shop, DressMallActivity.class);
        // The intent from the Me click is passed on so the shop starts with the same extras it
        // gets in the app.
        FragmentActivity mall = Robolectric.buildActivity(DressMallActivity.class, shop).setup().visible().get();
        TextView gold = mall.findViewById(R.id.tv_user_gold);
        TestApp.idleUntil("wallet", () -> "250".equals(gold.getText().toString()));
        View headwear = Screens.page(mall, 0);
        tapItem(headwear, 0);                      // "headwear 1", 200 coins
        headwear.findViewById(R.id.tvPurchase).performClick();
        // The page's purchase button opens a details dialog, and that dialog's own purchase button
        // confirms the buy.
        Dialog details = ShadowDialog.getLatestDialog();
        details.findViewById(R.id.tv_purchase).performClick();
        // The shown balance dropping to 50 is the signal that the server accepted the purchase.
        TestApp.idleUntil("bought", () -> "50".equals(gold.getText().toString()));

        tapItem(headwear, 0);                      // again: 50 coins left, so the recharge prompt instead
        headwear.findViewById(R.id.tvPurchase).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_purchase).performClick();
        // The recharge prompt is recognised as the latest dialog that has a message view.
        TestApp.idleUntil("recharge prompt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        assertEquals(mall.getString(R.string.Purchase_failed_insufficient_coins),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        // The refused purchase must leave the balance untouched.
        assertEquals("50", gold.getText().toString());
        clickOpens(ShadowDialog.getLatestDialog(), R.id.btn_ok, GooglePayActivity.class);

        // The Me activity is still alive, so its dress button can be clicked after the shop flow.
        Intent mine = clickOpens(me, R.id.img_dress, MyDressActivity.class);
        FragmentActivity dress = Robolectric.buildActivity(MyDressActivity.class, mine).setup().visible().get();
        View owned = Screens.page(dress, 0);
        tapItem(owned, 0);
        TextView wear = owned.findViewById(R.id.tvWear);
        assertEquals(dress.getString(R.string.wear), wear.getText().toString());
        wear.performClick();
        // The button's label flips from wear to remove only once the server has confirmed.
        TestApp.idleUntil("worn", () -> dress.getString(R.string.Remove).equals(wear.getText().toString()));
        Activity profile = Robolectric.buildActivity(UserInfoMainActivity.class, clickOpens(me, R.id.tv_nick, UserInfoMainActivity.class)).setup().visible().get();
        // The headwear view sits inside the avatar layout, so the lookup goes through imgAvatar
        // first.
        View worn = profile.findViewById(R.id.imgAvatar).findViewById(R.id.iv_headwear);
        TestApp.idleUntil("the headwear on my profile", () -> worn.getVisibility() == View.VISIBLE);
        // A fresh activity built from the same intent reloads from the server, proving the worn
        // state was stored and not only held by the old screen.
        Activity again = Robolectric.buildActivity(MyDressActivity.class, mine).setup().visible().get();
        View reloaded = Screens.page((FragmentActivity) again, 0);
        tapItem(reloaded, 0);
        assertEquals(dress.getString(R.string.Remove), ((TextView) reloaded.findViewById(R.id.tvWear)).getText().toString());
    }

    /** Send on a mall item picks a friend and, confirmed, buys the item for them: my coins pay, the friend owns it. */
    @Test
    public void sendingAnItemToAFriendBuysItForThem() {
        long friend = TestApp.signUp("13800006203", "secret1");
        long me = TestApp.signUp("13800006204", "secret1");
        // The two follow calls, with the login switched between them, make each account follow the
        // other.
        TestApp.await(FollowModel.INSTANCE.follow("1", String.valueOf(friend)));
        TestApp.login("13800006203", "secret1");
        TestApp.await(FollowModel.INSTANCE.follow("1", String.valueOf(me)));
        // The friend's nickname is fetched so the picker row can be found by its text.
        String friendNick = TestApp.await(UserModel.INSTANCE.getUserInfo(String.valueOf(friend))).getData().getNick();
        // Back to the buyer, so the shop's wallet and payment use these coins.
        TestApp.login("13800006204", "secret1");
        AppServer.addGold(me, 300);
        FragmentActivity mall = Robolectric.buildActivity(DressMallActivity.class).setup().visible().get();
        TextView gold = mall.findViewById(R.id.tv_user_gold);
        TestApp.idleUntil("wallet", () -> "300".equals(gold.getText().toString()));
        View headwear = Screens.page(mall, 0);
        tapItem(headwear, 0);                      // "headwear 1", 200 coins
        headwear.findViewById(R.id.tvSend).performClick();
        // Send opens a friend list inside the shop; the row is found by nickname, and its
        // item_tv_chat view picks that friend.
        Screens.row(mall, friendNick).findViewById(R.id.item_tv_chat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // 300 - 200 = 100 left on the buyer's shown balance.
        TestApp.idleUntil("paid", () -> "100".equals(gold.getText().toString()));

        TestApp.login("13800006203", "secret1");
        // Logged in as the friend, the server's owned-headwear list must have the sent item first.
        List<MallInfo> owned = TestApp.await(UserModel.INSTANCE.getDressMallList(1, "/headwear/user/list")).getData();
        assertEquals("headwear 1", owned.get(0).getHeadwearName());
    }

    /** A bubble whose colour code ends in a space still opens its details, in that colour. */
    @Test
    public void bubbleDetailsTakeAColourCodeWithATrailingSpace() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Gson fills MallInfo straight from JSON, so the colour code keeps its trailing space.
        MallInfo bubble = new Gson().fromJson("{\"bubbleId\":1,\"bubbleName\":\"Blue\",\"textColorCode\":\"#FF00FF \"}", MallInfo.class);
        MallDetailsDialog details = new MallDetailsDialog(host, bubble, 4, MallDetailsDialog.TYPE_SHOW_PURCHASE, false);
        // The expected colour is parsed from the code without the space; the dialog must reach the
        // same colour from the spaced one, which Color.parseColor alone would reject.
        assertEquals(Color.parseColor("#FF00FF"), ((TextView) details.findViewById(R.id.tv_bubble)).getCurrentTextColor());
    }
}
