/*
 * Checks the mine tab of the home room list: a new account first sees a create prompt with the
 * card background disabled, and once its room exists the card shows the room title and opens that
 * room. Server setup for the class and teardown after each test go through HomeScreen's static
 * methods, and the UI is driven through the home instance.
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

/** Open or create my own room. */
@RunWith(RobolectricTestRunner.class)
public class MineRoomFragmentTest {
    /**
     * JUnit makes a new test object for each test method, so each test gets its own HomeScreen.
     */
    private final HomeScreen home = new HomeScreen();

    @BeforeClass
    public static void server() {
        HomeScreen.setUpClass();
    }

    @After
    public void tearDown() {
        // Runs after every test, including one that failed.
        HomeScreen.tearDown();
    }

    @Test
    public void myRoomCreateAndOpen() {
        // The room opened from either view on the card must belong to this uid.
        long uid = TestApp.signUp("13800003102", "secret1");
        home.selectTab(home.openHome(), HomeRoomFragment.TAB_MINE);
        MineRoomFragment mine = home.find(MineRoomFragment.class);
        TextView name = mine.requireView().findViewById(R.id.tv_room_name);
        // The card text arrives asynchronously, so the test waits for it instead of asserting at
        // once. contentEquals compares the text the TextView holds with the resource string.
        TestApp.idleUntil("the create prompt", () -> home.app.getString(R.string.Create_Room).contentEquals(name.getText()));
        assertEquals(View.VISIBLE, mine.requireView().findViewById(R.id.img_create_room).getVisibility());
        // With no room yet, the background view must be disabled, which leaves the create button
        // as the way in.
        assertFalse(mine.requireView().findViewById(R.id.view_room_bg).isEnabled());

        // The create button must open a room for the signed-up uid. The room title read below is
        // taken from AvRoomDataManager after this.
        home.assertOpensRoom(mine.requireView().findViewById(R.id.img_create_room), uid);
        // The event is posted on the default EventBus, and the wait below depends on the card
        // reloading after it.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.torsafen.core.eventbus.RequestMineRoomEvent());
        // The title is read once, before the wait. The card must end up showing exactly this
        // string.
        String title = AvRoomDataManager.get().getRoomInfo().getTitle();
        TestApp.idleUntil("my room's card", () -> title.contentEquals(name.getText()));
        // Once a room exists, the create button is gone, so the second open goes through the
        // background view.
        assertEquals(View.GONE, mine.requireView().findViewById(R.id.img_create_room).getVisibility());
        home.assertOpensRoom(mine.requireView().findViewById(R.id.view_room_bg), uid);
    }
}
