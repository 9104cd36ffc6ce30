/*
 * Exercises the recommend tab: the tag tabs, the headline strip, the rank banner and the image
 * banner, each leading to its screen. It also covers two edge cases: a tag list that shrinks while
 * the last tag is selected, and a view rebuilt by detaching and reattaching the fragment. Loaded
 * content is checked with TestApp.idleUntil because it arrives asynchronously from the test
 * server, while plain idle calls only drain work already queued on the main thread. Each click is
 * checked through Robolectric's record of started activities, read one intent at a time with
 * getNextStartedActivity.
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

import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.torsafen.core.bean.HomeTalkInfo;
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
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.Before;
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

/** Recommend feed, banners, rank banners, headline strip. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {
    private final HomeScreen home = new HomeScreen();

    @BeforeClass
    public static void server() {
        HomeScreen.setUpClass();
    }

    /** Robolectric makes a new Application per test: AndroidUtilCode follows it. */
    @Before
    public void trackActivities() {
        Utils.init(home.app);
    }

    @After
    public void tearDown() {
        HomeScreen.tearDown();
    }

    @Test
    public void recommendFeedBannersAndHeadline() {
        long uid = TestApp.signUp("13800003105", "secret1");
        // Gives the account gold before the public headline is posted. The next line asserts that
        // the post succeeded.
        AppServer.addGold(uid, 100000);
        // This exact text is what tv_content must later show.
        assertTrue(TestApp.await(MessageModel.INSTANCE.pursePublicTop("Welcome all")).isSuccess());
        home.openHome();
        RecommendFragment rec = home.find(RecommendFragment.class);
        TabLayout tags = rec.requireView().findViewById(R.id.tabLayout);
        // Four tabs is the count the other tests also wait for, and it signals that the head data
        // has been applied.
        TestApp.idleUntil("the tag tabs", () -> tags.getTabCount() == 4);
        assertEquals("Chat", String.valueOf(tags.getTabAt(0).getText()));
        assertEquals("Friends", String.valueOf(tags.getTabAt(3).getText()));
        TextView content = rec.requireView().findViewById(R.id.tv_content);
        TestApp.idleUntil("the headline", () -> "Welcome all".contentEquals(content.getText()));

        // Banner exposes its ViewPager2. The pager's first child is its internal RecyclerView,
        // whose view holders hold the cards.
        ViewPager2 ranks = ((Banner<?, ?>) rec.requireView().findViewById(R.id.banner_rank)).getViewPager2();
        // The adapter is null or empty until the rank data has loaded.
        TestApp.idleUntil("the rank cards", () -> ranks.getAdapter() != null && ranks.getAdapter().getItemCount() > 0);
        // This extra idle lets the pager lay out its pages. Without it,
        // findViewHolderForAdapterPosition can return null for the current item.
        home.idle();
        RecyclerView cards = (RecyclerView) ranks.getChildAt(0);
        cards.findViewHolderForAdapterPosition(ranks.getCurrentItem()).itemView.findViewById(R.id.clBg).performClick();
        Intent rank = shadowOf(home.app).getNextStartedActivity();
        assertEquals(RankActivity.class.getName(), rank.getComponent().getClassName());
        // The default of -1 makes a missing position extra fail the check. The clicked card must
        // pass position 0.
        assertEquals(0, rank.getIntExtra("position", -1));
        ViewPager2 banners = ((Banner<?, ?>) rec.requireView().findViewById(R.id.banner)).getViewPager2();
        // The image banner loads separately from the rank banner, so it gets its own wait and
        // layout pass.
        TestApp.idleUntil("the banners", () -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0);
        home.idle();
        ((RecyclerView) banners.getChildAt(0)).findViewHolderForAdapterPosition(banners.getCurrentItem()).itemView
                .findViewById(R.id.roundedImageView).performClick();
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf(home.app).getNextStartedActivity().getComponent().getClassName());
        // A tap on the headline strip must open the public square.
        rec.requireView().findViewById(R.id.msg_dan_mu_view).performClick();
        assertEquals(PublicSquareActivity.class.getName(), shadowOf(home.app).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the last tag, a refresh with fewer tags, then another with as many, shows those tags from the first. */
    @Test
    public void refreshesWithFewerTagsWhileOnTheLastTag() {
        TestApp.signUp("13800003111", "secret1");
        home.openHome();
        RecommendFragment rec = home.find(RecommendFragment.class);
        TabLayout tags = rec.requireView().findViewById(R.id.tabLayout);
        TestApp.idleUntil("the tag tabs", () -> tags.getTabCount() == 4);
        // Selects index 3, the last of four tabs, so that after shrinking to two tags the old
        // selection lies past the end.
        tags.getTabAt(3).select();
        home.idle();
        // Takes a real head answer from the server, cuts its tags to the first two, and hands it
        // straight to the fragment's success callback without going through the fragment's own
        // request.
        HomeTalkInfo head = TestApp.await(HomeModel.INSTANCE.getHomeHeadV2("3", "1"));
        head.setSearchTags(head.getSearchTags().subList(0, 2));
        rec.getHomeRoomListSuccess(head);
        home.idle();
        // The second delivery has as many tags as the first. The test expects it still to end with
        // two tabs and tab 0 selected, not a position carried over from the four-tag layout.
        rec.getHomeRoomListSuccess(head);
        home.idle();
        assertEquals(2, tags.getTabCount());
        assertEquals(0, tags.getSelectedTabPosition());
    }

    /** After its view is rebuilt (detach, attach), the same tags load again and the new pager shows their pages. */
    @Test
    public void showsTheTagPagesAgainAfterItsViewIsRebuilt() {
        TestApp.signUp("13800003112", "secret1");
        home.openHome();
        RecommendFragment rec = home.find(RecommendFragment.class);
        TestApp.idleUntil("the tag tabs", () -> ((TabLayout) rec.requireView().findViewById(R.id.tabLayout)).getTabCount() == 4);
        // commitNow detaches synchronously, destroying the fragment's view but keeping the
        // instance. Attach then builds a new view, and requireView returns that new view from here
        // on.
        rec.getParentFragmentManager().beginTransaction().detach(rec).commitNow();
        rec.getParentFragmentManager().beginTransaction().attach(rec).commitNow();
        // The rebuilt view is expected to load the tags again, so network work is let through
        // before the main looper is drained.
        TestApp.idleNetwork();
        home.idle();
        // The pager is looked up after the rebuild, so this is the new pager rather than the
        // destroyed one.
        ViewPager pager = rec.requireView().findViewById(R.id.viewPager);
        assertNotNull(pager.getAdapter());
        assertEquals(4, ((TabLayout) rec.requireView().findViewById(R.id.tabLayout)).getTabCount());
        // A positive width shows that a page was actually laid out inside the new pager, not just
        // that an adapter was set.
        assertTrue(pager.getChildAt(0).getWidth() > 0);
    }
}
