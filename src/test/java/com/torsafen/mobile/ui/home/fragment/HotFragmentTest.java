/*
 * Sets up two rooms with different tags, gives one of them heat, and opens Home's Hot tab as a
 * third account. The hot room must take the large top slot, the other room the next slot, and the
 * avatar must open the hot room's owner's room. Class setup and teardown and all screen steps go
 * through HomeScreen. The views are read by id, so each read returns the first view with that id
 * in the fragment.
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
import com.torsafen.core.room.model.RoomSettingModel;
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

/** Hot rooms: every tag's, by heat. */
@RunWith(RobolectricTestRunner.class)
public class HotFragmentTest {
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
    public void hotRooms() {
        long owner = TestApp.signUp("13800003108", "secret1");
        // Opened by owner, the logged-in account after signUp; its room id is needed for the heat
        // call.
        RoomInfo spot = TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Hot spot", "", "")).getData();
        TestApp.await(HomeModel.INSTANCE.getHomeGuessRoomStatistic(String.valueOf(spot.getRoomId())));   // heat 1
        TestApp.signUp("13800003110", "secret1");
        // The second account opens this room and then moves it to another tag through
        // updateRoomInfo, which acts on the logged-in account's room.
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Music hall", "", ""));
        TestApp.await(RoomSettingModel.INSTANCE.updateRoomInfo(java.util.Map.of("tagId", "2")));
        // A third account views Home, so neither room is its own.
        TestApp.signUp("13800003109", "secret1");
        home.selectTab(home.openHome(), HomeRoomFragment.TAB_HOT);
        HotFragment hot = home.find(HotFragment.class);
        // Waiting for the hot room's title makes sure the list has loaded before the fixed slots
        // are read.
        home.awaitRoomItem(hot, "Hot spot");
        // the hottest room takes the large top slot, the newer room of another tag the next
        assertEquals("Hot spot", String.valueOf(((TextView) hot.requireView().findViewById(R.id.tv_title)).getText()));
        assertEquals("Music hall", String.valueOf(((TextView) hot.requireView().findViewById(R.id.tv_title_top)).getText()));
        // The first popularity label reads "0".
        assertEquals("0", String.valueOf(((TextView) hot.requireView().findViewById(R.id.tv_popularity)).getText()));
        // The first avatar in the fragment must open owner's room, checked by the ROOM_UID extra.
        home.assertOpensRoom(hot.requireView().findViewById(R.id.img_avatar), owner);
    }
}
