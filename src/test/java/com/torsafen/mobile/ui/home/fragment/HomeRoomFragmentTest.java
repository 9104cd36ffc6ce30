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

/** B1-B7: the home sections of the main screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoomFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        AvRoomDataManager.get().release();
    }

    @Test
    public void homeSections() {
        TestApp.signUp("13800003101", "secret1");
        HomeRoomFragment home = openHome();
        ViewPager pager = home.requireView().findViewById(R.id.viewPager);
        assertEquals(HomeRoomFragment.TAB_RECOMMEND, pager.getCurrentItem());
        assertTrue(find(RecommendFragment.class).isVisible());
        selectTab(home, HomeRoomFragment.TAB_HOT);
        assertEquals(HomeRoomFragment.TAB_HOT, pager.getCurrentItem());
        selectTab(home, HomeRoomFragment.TAB_MINE);
        assertEquals(HomeRoomFragment.TAB_MINE, pager.getCurrentItem());
        // no followed rooms yet: the empty list's button leads back to Recommend
        View follow = await(find(FollowingFragment.class), R.id.tvFollow);
        follow.performClick();
        idle();
        assertEquals(HomeRoomFragment.TAB_RECOMMEND, pager.getCurrentItem());
    }

    @Test
    public void myRoomCreateAndOpen() {
        long uid = TestApp.signUp("13800003102", "secret1");
        selectTab(openHome(), HomeRoomFragment.TAB_MINE);
        MineRoomFragment mine = find(MineRoomFragment.class);
        TextView name = mine.requireView().findViewById(R.id.tv_room_name);
        TestApp.idleUntil("the create prompt", () -> app.getString(R.string.Create_Room).contentEquals(name.getText()));
        assertEquals(View.VISIBLE, mine.requireView().findViewById(R.id.img_create_room).getVisibility());
        assertFalse(mine.requireView().findViewById(R.id.view_room_bg).isEnabled());

        assertOpensRoom(mine.requireView().findViewById(R.id.img_create_room), uid);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.torsafen.core.eventbus.RequestMineRoomEvent());
        String title = AvRoomDataManager.get().getRoomInfo().getTitle();
        TestApp.idleUntil("my room's card", () -> title.contentEquals(name.getText()));
        assertEquals(View.GONE, mine.requireView().findViewById(R.id.img_create_room).getVisibility());
        assertOpensRoom(mine.requireView().findViewById(R.id.view_room_bg), uid);
    }

    @Test
    public void followedAndRecentRooms() {
        long owner = TestApp.signUp("13800003103", "secret1");
        RoomInfo room = TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Followed place", "", "")).getData();
        TestApp.signUp("13800003104", "secret1");
        assertTrue(TestApp.await(NewRoomModel.INSTANCE.roomAttention(room.getRoomId())).isSuccess());
        selectTab(openHome(), HomeRoomFragment.TAB_MINE);

        View item = awaitRoomItem(find(FollowingFragment.class), "Followed place");
        assertOpensRoom(item, owner);
        // entering left a footprint: a pull on Recently lists the room
        RecentlyFragment recent = find(RecentlyFragment.class);
        assertEquals(null, itemWithText(recent.requireView(), "Followed place"));
        ((RefreshLayout) recent.requireView()).autoRefresh();
        assertOpensRoom(awaitRoomItem(recent, "Followed place"), owner);
    }

    @Test
    public void recommendFeedBannersAndHeadline() {
        long uid = TestApp.signUp("13800003105", "secret1");
        AppServer.addGold(uid, 100000);
        assertTrue(TestApp.await(MessageModel.INSTANCE.pursePublicTop("Welcome all")).isSuccess());
        openHome();
        RecommendFragment rec = find(RecommendFragment.class);
        TabLayout tags = rec.requireView().findViewById(R.id.tabLayout);
        TestApp.idleUntil("the tag tabs", () -> tags.getTabCount() == 4);
        assertEquals("Chat", String.valueOf(tags.getTabAt(0).getText()));
        assertEquals("Friends", String.valueOf(tags.getTabAt(3).getText()));
        TextView content = rec.requireView().findViewById(R.id.tv_content);
        TestApp.idleUntil("the headline", () -> "Welcome all".contentEquals(content.getText()));

        ViewPager2 ranks = ((Banner<?, ?>) rec.requireView().findViewById(R.id.banner_rank)).getViewPager2();
        TestApp.idleUntil("the rank cards", () -> ranks.getAdapter() != null && ranks.getAdapter().getItemCount() > 0);
        idle();
        RecyclerView cards = (RecyclerView) ranks.getChildAt(0);
        cards.findViewHolderForAdapterPosition(ranks.getCurrentItem()).itemView.findViewById(R.id.clBg).performClick();
        Intent rank = shadowOf(app).getNextStartedActivity();
        assertEquals(RankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals(0, rank.getIntExtra("position", -1));
        rec.requireView().findViewById(R.id.msg_dan_mu_view).performClick();
        assertEquals(PublicSquareActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void roomsByTag() {
        long owner = TestApp.signUp("13800003106", "secret1");
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Chatters", "", ""));
        TestApp.signUp("13800003107", "secret1");
        openHome();
        TestApp.idleUntil("the tag pages", () -> find(main.getSupportFragmentManager(), HomeMainItemFragment.class) != null);
        // the room's tag is Chat, the first tab; the Music tab has no rooms
        assertOpensRoom(awaitRoomItem(find(HomeAllRoomFragment.class), "Chatters"), owner);
        HomeMainItemFragment music = find(HomeMainItemFragment.class);
        TextView empty = await(music, R.id.no_data_text);
        assertEquals(app.getString(R.string.No_available_rooms), String.valueOf(empty.getText()));
        assertEquals(null, itemWithText(music.requireView(), "Chatters"));
    }

    @Test
    public void hotRooms() {
        TestApp.signUp("13800003108", "secret1");
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Hot spot", "", ""));
        TestApp.signUp("13800003109", "secret1");
        selectTab(openHome(), HomeRoomFragment.TAB_HOT);
        HotFragment hot = find(HotFragment.class);
        awaitRoomItem(hot, "Hot spot");
        // the most visited room heads the list in the large top slot
        HomeHotRoom top = TestApp.await(HomeModel.INSTANCE.getHotRoomList(1)).getRoomList().get(0);
        assertEquals(top.getTitle(), String.valueOf(((TextView) hot.requireView().findViewById(R.id.tv_title)).getText()));
        assertEquals(String.valueOf(top.getOnlineNum()), String.valueOf(((TextView) hot.requireView().findViewById(R.id.tv_popularity)).getText()));
        assertOpensRoom(hot.requireView().findViewById(R.id.img_avatar), top.getUid());
    }

    // ---- helpers ----

    private HomeRoomFragment openHome() {
        MainActivity.start(app, MainActivity.TAB_HOME);
        Intent intent = shadowOf(app).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        idle();
        shadowOf(app).clearNextStartedActivities();
        return (HomeRoomFragment) main.getSupportFragmentManager().findFragmentByTag(HomeRoomFragment.TAG);
    }

    private void selectTab(HomeRoomFragment home, int position) {
        ((TabLayout) home.requireView().findViewById(R.id.tabLayout)).getTabAt(position).select();
        idle();
    }

    private <T extends Fragment> T find(Class<T> cls) {
        T f = find(main.getSupportFragmentManager(), cls);
        assertNotNull(cls.getSimpleName(), f);
        return f;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T c = find(f.getChildFragmentManager(), cls);
            if (c != null) return c;
        }
        return null;
    }

    private static View await(Fragment f, int id) {
        TestApp.idleUntil("view " + id, () -> f.requireView().findViewById(id) != null);
        return f.requireView().findViewById(id);
    }

    /** The list item of the given fragment whose text shows the title. */
    private static View awaitRoomItem(Fragment f, String title) {
        View[] found = new View[1];
        TestApp.idleUntil(title + " in " + f.getClass().getSimpleName(), () -> (found[0] = itemWithText(f.requireView(), title)) != null);
        return found[0];
    }

    private static View itemWithText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = itemWithText(g.getChildAt(i), text);
                if (hit != null) return g instanceof RecyclerView && !(hit.getParent() instanceof RecyclerView) ? g.getChildAt(i) : hit;
            }
        }
        return null;
    }

    /** Taps the view and waits for the app to enter the room and open the room screen. */
    private void assertOpensRoom(View v, long roomUid) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(app).clearNextStartedActivities();
        v.performClick();
        TestApp.idleUntil("the room screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(RoomFrameActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(roomUid, room.getLongExtra("ROOM_UID", 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
