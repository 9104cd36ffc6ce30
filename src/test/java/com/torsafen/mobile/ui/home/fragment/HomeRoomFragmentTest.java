/*
 * Opens Home on a fresh account and switches its section tabs through HomeScreen, reading the
 * ViewPager's current item after each switch. It starts on Recommend and moves to Hot, then to
 * Mine. With no followed rooms, FollowingFragment shows an empty state, and tapping its follow
 * button sets the pager back to Recommend.
 */
package com.torsafen.mobile.ui.home.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torsafen.mobile.model.home.HomeModel;
import com.torsafen.mobile.model.message.MessageModel;
import com.youth.banner.Banner;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torsafen.core.bean.HomeHotRoom;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.home.activity.RankActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.model.NewRoomModel;
import com.torsafen.mobile.ui.square.PublicSquareActivity;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Switch home sections. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoomFragmentTest {
    private final HomeScreen home = new HomeScreen();

    @BeforeClass
    public static void server() {
        HomeScreen.setUpClass();
    }

    @After
    public void tearDown() {
        HomeScreen.tearDown();
    }

    @Test
    public void homeSections() {
        TestApp.signUp("13800003101", "secret1");
        // openHome returns the HomeRoomFragment by tag, which holds the section pager and tabs.
        HomeRoomFragment sections = home.openHome();
        ViewPager pager = sections.requireView().findViewById(R.id.viewPager);
        // The pager opens on Recommend, and its fragment is the one visible.
        assertEquals(HomeRoomFragment.TAB_RECOMMEND, pager.getCurrentItem());
        assertTrue(home.find(RecommendFragment.class).isVisible());
        // selectTab idles the looper 500 ms after the tap, so the pager has moved by the next
        // read.
        home.selectTab(sections, HomeRoomFragment.TAB_HOT);
        assertEquals(HomeRoomFragment.TAB_HOT, pager.getCurrentItem());
        home.selectTab(sections, HomeRoomFragment.TAB_MINE);
        assertEquals(HomeRoomFragment.TAB_MINE, pager.getCurrentItem());
        // no followed rooms yet: the empty list's button leads back to Recommend
        View follow = home.await(home.find(FollowingFragment.class), R.id.tvFollow);
        follow.performClick();
        // Lets the click's posted work run before the pager is read.
        home.idle();
        assertEquals(HomeRoomFragment.TAB_RECOMMEND, pager.getCurrentItem());
    }
}
