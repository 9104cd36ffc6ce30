package com.torsafen.mobile.ui.home.activity;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.dynamic.fragment.MomentsFragment;
import com.torsafen.mobile.ui.home.fragment.HomeRoomFragment;
import com.torsafen.mobile.ui.me.activity.MineActivity;
import com.torsafen.mobile.ui.message.fragment.MessageMainFragment;
import com.torsafen.mobile.ui.search.SearchActivity;
import com.torsafen.tools.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        MainActivity.start(app, MainActivity.TAB_HOME);
        Intent intent = shadowOf(app).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        shadowOf(app).clearNextStartedActivities();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment home = fm.findFragmentByTag(HomeRoomFragment.TAG);
        assertTrue(home instanceof HomeRoomFragment && home.isVisible());
        assertNull(fm.findFragmentByTag(MomentsFragment.TAG));
        assertNull(fm.findFragmentByTag(MessageMainFragment.TAG));

        tap(main, R.id.tab_dynamic);
        assertTrue(fm.findFragmentByTag(MomentsFragment.TAG).isVisible());
        assertFalse(home.isVisible());
        tap(main, R.id.tab_message);
        assertTrue(fm.findFragmentByTag(MessageMainFragment.TAG).isVisible());
        assertFalse(fm.findFragmentByTag(MomentsFragment.TAG).isVisible());
        tap(main, R.id.tab_home);
        assertSame(home, fm.findFragmentByTag(HomeRoomFragment.TAG));
        assertTrue(home.isVisible());
        assertFalse(fm.findFragmentByTag(MessageMainFragment.TAG).isVisible());

        tap(main, R.id.img_avatar);
        assertEquals(MineActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(main, R.id.img_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static void tap(MainActivity main, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        main.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
