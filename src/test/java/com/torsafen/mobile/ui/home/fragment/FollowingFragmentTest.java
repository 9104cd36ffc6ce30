/*
 * An owner opens a room and a second account follows it. On Home's Mine tab, FollowingFragment
 * must list the room by the owner's nick and open it on tap. Entering the room then makes it
 * appear in RecentlyFragment after a pull to refresh. Class setup and teardown delegate to
 * HomeScreen, and a HomeScreen instance holds the main activity opened for the test.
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

/** Followed rooms, recently visited rooms. */
@RunWith(RobolectricTestRunner.class)
public class FollowingFragmentTest {
    /**
     * Created for each test, so openHome sets a fresh main activity.
     */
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
    public void followedAndRecentRooms() {
        long owner = TestApp.signUp("13800003103", "secret1");
        // The RoomInfo is kept for its room id, which the follow call needs.
        RoomInfo room = TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Followed place", "", "")).getData();
        TestApp.signUp("13800003104", "secret1");
        // Followed by the second account, which signUp just made the logged-in one.
        assertTrue(TestApp.await(NewRoomModel.INSTANCE.roomAttention(room.getRoomId())).isSuccess());
        home.selectTab(home.openHome(), HomeRoomFragment.TAB_MINE);

        // Room lists show the owner's nick, so the item is found by that text.
        View item = home.awaitRoomItem(home.find(FollowingFragment.class), home.nick(owner));
        home.assertOpensRoom(item, owner);
        // entering left a footprint: a pull on Recently lists the room
        RecentlyFragment recent = home.find(RecentlyFragment.class);
        // Before the pull, Recently holds no item with the owner's nick.
        assertEquals(null, home.itemWithText(recent.requireView(), home.nick(owner)));
        ((RefreshLayout) recent.requireView()).autoRefresh();
        // The refreshed item must open the same owner's room.
        home.assertOpensRoom(home.awaitRoomItem(recent, home.nick(owner)), owner);
    }
}
