/*
 * Makes one gift transaction in a room, so the sender leads the billionaire board and the owner
 * leads the star board. It then opens RankActivity and checks the daily page of each board, the
 * avatar tap to the sender's profile, and the help dialog title on each tab. page() walks nested
 * fragment managers to find each board's daily RankDetailsFragment. enter() joins the owner's room
 * over the socket and turns the callback into an assertion. The entered room data is released
 * after each test.
 */
package com.torsafen.mobile.ui.home.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.gift.model.GiftModel;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.ReUsedSocketManager;
import com.torsafen.framework.im.IMCallBack;
import com.torsafen.mobile.R;
import com.torsafen.mobile.model.user.UserModel;
import com.torsafen.mobile.ui.home.fragment.RankDetailsFragment;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.mobile.ui.room.model.NewRoomModel;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /**
     * Releases the room entered by enter(), so room state does not carry into the next test.
     */
    @After
    public void tearDown() {
        AvRoomDataManager.get().release();
    }

    @Test
    public void leaderboards() {
        Application app = RuntimeEnvironment.getApplication();
        long owner = TestApp.signUp("13800003201", "secret1");
        // Opened while the owner is the logged-in account, so the room belongs to owner.
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Ranked", "", ""));
        // Signing up switches the session to sender, who then gets 1000 gold to spend.
        long sender = TestApp.signUp("13800003202", "secret1");
        AppServer.addGold(sender, 1000);
        enter(owner);
        // Takes the first gift priced above 0 and at most 1000, so sender can afford one; get()
        // throws if the list has none.
        GiftInfo gift = TestApp.await(GiftModel.INSTANCE.getNormalGiftList()).getData().getGift().stream()
                .filter(g -> g.getGoldPrice() > 0 && g.getGoldPrice() <= 1000).findFirst().get();
        // Only a successful send gives both boards an entry for this test to look for.
        assertTrue(TestApp.await(NewRoomModel.INSTANCE.sendGift(app, gift.getGiftId(), owner, null, 1, 1, false, false,
                gift.getGiftType())).isSuccess());

        // start() needs an Activity, so a throwaway one is built; the intent it records is then
        // built into RankActivity.
        RankActivity.Companion.start(Robolectric.buildActivity(android.app.Activity.class).setup().get(), 0);
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        RankDetailsFragment billionaires = page(rank.getSupportFragmentManager(), RankDetailsFragment.TYPE_BILLIONAIRE);
        String top1 = nick(sender);
        // The header fills asynchronously, so its nick is polled rather than asserted once.
        TestApp.idleUntil("the billionaire top 1", () -> top1.contentEquals(billionaires.headBinding.tvNick.getText()));
        TestApp.idleUntil("the top 3 in the list", () -> Screens.rowIn(billionaires.requireView(), top1) != null);
        billionaires.headBinding.imgAvatar.performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoMainActivity.class.getName(), profile.getComponent().getClassName());
        // The profile must be sender's; the 0 default would fail if the extra were missing.
        assertEquals(sender, profile.getLongExtra("KEY_USER_ID", 0));
        rank.findViewById(R.id.img_help).performClick();
        // The help dialog title is the string resource of the current board.
        assertEquals(app.getString(R.string.Billionaire), dialogTitle());
        // Dismissing the dialog makes the next help tap's dialog the latest one read by
        // dialogTitle.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        ((com.google.android.material.tabs.TabLayout) rank.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RankDetailsFragment stars = page(rank.getSupportFragmentManager(), RankDetailsFragment.TYPE_STAR);
        TestApp.idleUntil("the star top 1", () -> nick(owner).contentEquals(stars.headBinding.tvNick.getText()));
        rank.findViewById(R.id.img_help).performClick();
        assertEquals(app.getString(R.string.Star), dialogTitle());
    }

    /**
     * Fetched from the server so the check compares against the nick the app also loads.
     */
    private static String nick(long uid) {
        return TestApp.await(UserModel.INSTANCE.getUserInfo(String.valueOf(uid))).getData().getNick();
    }

    private static String dialogTitle() {
        // Fails if the latest dialog was dismissed, so a stale dialog cannot pass.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return String.valueOf(((TextView) d.findViewById(R.id.message)).getText());
    }

    /** The daily page of the given rank type. */
    private static RankDetailsFragment page(FragmentManager fm, int type) {
        // Depth-first search: each fragment is checked before its child fragments, and the first
        // match on the TYPE and daily tabId arguments wins. requireArguments throws for a
        // RankDetailsFragment built without arguments.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof RankDetailsFragment && f.requireArguments().getInt("TYPE") == type
                    && f.requireArguments().getInt("tabId") == RankDetailsFragment.TAG_DAILY) return (RankDetailsFragment) f;
            RankDetailsFragment c = page(f.getChildFragmentManager(), type);
            if (c != null) return c;
        }
        return null;
    }

    private static void enter(long roomUid) {
        // Entering needs the socket connected first, so the call is held until isConnect is true.
        TestApp.idleUntil(() -> ReUsedSocketManager.get().isConnect());
        // The callback may run on another thread, so the result is kept in an AtomicReference. An
        // error is stored as its code and message, so the failed assertion shows them.
        AtomicReference<String> reply = new AtomicReference<>();
        ReUsedSocketManager.get().enterWithOpenChatRoomSource(roomUid, 3, "", 0, "", "", false, "", "", new IMCallBack() {
            @Override public void onSuccess(String data) { reply.set("entered"); }
            @Override public void onError(int code, String error) { reply.set(code + " " + error); }
        });
        // Waits for either callback, then requires the success value.
        TestApp.idleUntil(() -> reply.get() != null);
        assertEquals("entered", reply.get());
    }
}
