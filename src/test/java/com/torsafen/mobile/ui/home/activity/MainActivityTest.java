/*
 * Drives MainActivity on the Home tab under Robolectric against the shared test server. One test
 * taps the bottom tabs and checks, by fragment tag, which fragment is visible. It then taps the
 * header icons and checks which activity each one starts. The other test delivers an IM message
 * through NimHub and a visit through AppServer, then waits for the unread dots to show. Each test
 * signs up fresh accounts, and every tap goes through tap(), which advances the main looper before
 * and after each click.
 */
package com.torsafen.mobile.ui.home.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.dynamic.fragment.MomentsFragment;
import com.torsafen.mobile.ui.home.fragment.HomeRoomFragment;
import com.torsafen.mobile.ui.me.activity.MineActivity;
import com.torsafen.mobile.ui.message.fragment.MessageMainFragment;
import com.torsafen.mobile.ui.search.SearchActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In name order: the main-screen case runs first, as a tab tap within 250 ms of the other case's last one (QuickClickUtils keeps it across tests) is dropped. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }


    @Test
    public void mainScreenTabsSwapTheirFragmentsAndHeaderOpensMeAndSearch() {
        Application app = RuntimeEnvironment.getApplication();
        TestApp.signUp("13800003001", "secret1");
        // Under Robolectric, start() only records the intent, so the intent is taken from the
        // queue and built into a real, visible activity.
        MainActivity.start(app, MainActivity.TAB_HOME);
        Intent intent = shadowOf(app).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        // Clearing drops intents recorded during setup, so the later reads see only the header
        // taps.
        shadowOf(app).clearNextStartedActivities();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment home = fm.findFragmentByTag(HomeRoomFragment.TAG);
        assertTrue(home instanceof HomeRoomFragment && home.isVisible());
        // Moments and Messages are absent by tag until their tab is first tapped.
        assertNull(fm.findFragmentByTag(MomentsFragment.TAG));
        assertNull(fm.findFragmentByTag(MessageMainFragment.TAG));

        // Every tab button must lie inside the window before it is tapped.
        for (int tab : new int[]{R.id.tab_dynamic, R.id.tab_message, R.id.tab_home}) Screens.assertInWindow(main.findViewById(tab));
        tap(main, R.id.tab_dynamic);
        assertTrue(fm.findFragmentByTag(MomentsFragment.TAG).isVisible());
        assertFalse(home.isVisible());
        tap(main, R.id.tab_message);
        assertTrue(fm.findFragmentByTag(MessageMainFragment.TAG).isVisible());
        assertFalse(fm.findFragmentByTag(MomentsFragment.TAG).isVisible());
        tap(main, R.id.tab_home);
        // assertSame shows that returning to Home shows the original HomeRoomFragment instance
        // again rather than a new one.
        assertSame(home, fm.findFragmentByTag(HomeRoomFragment.TAG));
        assertTrue(home.isVisible());
        assertFalse(fm.findFragmentByTag(MessageMainFragment.TAG).isVisible());

        // The avatar and search icons start activities instead of swapping fragments; each check
        // reads the class name of the next recorded intent.
        tap(main, R.id.img_avatar);
        assertEquals(MineActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(main, R.id.img_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A message from another user lights the Messages tab's dot; a recent-visitors push lights the visitors' dot there. */
    @Test
    public void unreadMessagesAndVisitorPushesLightTheBadges() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long peer = TestApp.signUp("13800003002", "secret1");
        // The second signUp leaves me logged in, and peer serves only as the sender.
        long me = TestApp.signUp("13800003003", "secret1");
        // The delivery below is addressed to me, so this waits until NimHub's account equals me's
        // uid.
        TestApp.idleUntil("IM login", () -> String.valueOf(me).equals(NimHub.INSTANCE.getAccount()));
        MainActivity.start(app, MainActivity.TAB_HOME);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        View dot = main.findViewById(R.id.msg_point_iv);
        assertNotEquals(View.VISIBLE, dot.getVisibility());
        // A P2P text from peer to me; nothing else changes the dot between here and the wait.
        NimHub.INSTANCE.deliver(String.valueOf(peer), String.valueOf(me), MessageBuilder.createTextMessage(String.valueOf(me), SessionTypeEnum.P2P, "hello"));
        TestApp.idleUntil("the unread dot", () -> dot.getVisibility() == View.VISIBLE);

        tap(main, R.id.tab_message);
        View visitors = main.findViewById(R.id.img_unread_count);
        // The avatar list is looked up under the visitors badge's parent, so it is the list in the
        // same section.
        RecyclerView avatars = ((View) visitors.getParent()).findViewById(R.id.recycler_view);
        assertNotEquals(View.VISIBLE, visitors.getVisibility());
        AppServer.as(peer, "/userVisitRecord/visit", "visitUid", String.valueOf(me));   // the server pushes it (1008)
        // The visitor row is awaited first, then the dot, which may update after the list.
        TestApp.idleUntil("my visitor", () -> avatars.getAdapter().getItemCount() == 1);
        TestApp.idleUntil("the visitors' dot", () -> visitors.getVisibility() == View.VISIBLE);
    }

    /**
     * idleFor(600 ms) moves the looper clock past the 250 ms repeat-click window from any earlier
     * tap; idle() afterwards runs the work the click posted, such as fragment transactions.
     */
    private static void tap(MainActivity main, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        main.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
