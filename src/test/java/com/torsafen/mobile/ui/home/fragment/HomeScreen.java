/*
 * Holds the steps the Home tests share. openHome starts MainActivity on the Home tab and keeps it
 * in main, which the instance methods then use, so it must be called first. Fragments are found
 * depth-first through nested fragment managers. List items are matched by their visible text, and
 * a failure message dumps the size of each list. assertOpensRoom taps an item and reads the
 * RoomFrameActivity intent the tap records. Every wait goes through TestApp.idleUntil or a fixed
 * idle of the main looper.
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

/** What the home tests share: the main screen on the Home tab, its fragments, list items, entering rooms. */
final class HomeScreen {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until openHome runs; find(Class) and selectTab's callers depend on it.
     */
    MainActivity main;

    static void setUpClass() {
        // Starts the test server that signUp and the model calls reach.
        TestApp.startServer();
    }

    static void tearDown() {
        // Clears the room entered by assertOpensRoom, so the next test starts outside any room.
        AvRoomDataManager.get().release();
    }


    HomeRoomFragment openHome() {
        // Under Robolectric, start() only records the intent; it is then built into a visible
        // activity.
        MainActivity.start(app, MainActivity.TAB_HOME);
        Intent intent = shadowOf(app).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        // Lets the fragment transactions and first loads posted during setup run.
        idle();
        // Drops intents recorded while opening, so assertOpensRoom and the other checks read only
        // their own.
        shadowOf(app).clearNextStartedActivities();
        // Null if no fragment carries HomeRoomFragment.TAG.
        return (HomeRoomFragment) main.getSupportFragmentManager().findFragmentByTag(HomeRoomFragment.TAG);
    }

    /**
     * Tabs are selected through the TabLayout, which moves the pager; idle() lets the switch
     * finish.
     */
    void selectTab(HomeRoomFragment home, int position) {
        ((TabLayout) home.requireView().findViewById(R.id.tabLayout)).getTabAt(position).select();
        idle();
    }

    <T extends Fragment> T find(Class<T> cls) {
        // Searches from the activity's own manager, then asserts a hit, naming the class in the
        // failure.
        T f = find(main.getSupportFragmentManager(), cls);
        assertNotNull(cls.getSimpleName(), f);
        return f;
    }

    /**
     * Depth-first search: each fragment is checked before its child manager, in the manager's
     * order, and the first instance wins. Returns null when nothing matches.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T c = find(f.getChildFragmentManager(), cls);
            if (c != null) return c;
        }
        return null;
    }

    /**
     * Polls until the view with this id exists, then looks it up again to return it.
     */
    static View await(Fragment f, int id) {
        TestApp.idleUntil("view " + id, () -> f.requireView().findViewById(id) != null);
        return f.requireView().findViewById(id);
    }

    /** The list item of the given fragment whose text shows the title. */
    static View awaitRoomItem(Fragment f, String title) {
        // A one-element array lets the lambda store the match, since a captured local must be
        // effectively final.
        View[] found = new View[1];
        try {
            // The assignment inside the condition keeps the last match, so no second search is
            // needed.
            TestApp.idleUntil(() -> (found[0] = itemWithText(f.requireView(), title)) != null);
        } catch (AssertionError e) {
            // Replaces the timeout error with one naming the title and the fragment and giving the
            // lists' sizes, to show whether the list was empty, unmeasured or filled.
            throw new AssertionError(title + " not shown in " + f.getClass().getSimpleName() + lists(f.requireView()));
        }
        return found[0];
    }

    /** Room lists show the owner's nick. */
    static String nick(long uid) {
        // Room lists show the owner's nick, so this fetches it from the server to match against.
        return TestApp.await(com.torsafen.mobile.model.user.UserModel.INSTANCE.getUserInfo(String.valueOf(uid))).getData().getNick();
    }

    /** What the lists under v hold (for failure messages). */
    static String lists(View v) {
        // For a RecyclerView, reports its width and height, its adapter's item count (-1 with no
        // adapter) and its attached child views, and does not descend into it.
        if (v instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) v;
            return " [list " + r.getWidth() + "x" + r.getHeight() + " items " + (r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()) + " views " + r.getChildCount() + "]";
        }
        StringBuilder b = new StringBuilder();
        // Any other ViewGroup returns the concatenated reports of its children; leaf views add
        // nothing.
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(lists(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * Depth-first over the view tree. contentEquals compares the characters, so spanned text
     * matches too.
     */
    static View itemWithText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = itemWithText(g.getChildAt(i), text);
                // A match inside a row is lifted to that row, the RecyclerView's direct child, so
                // a tap reaches the item's click handler. For example, RecyclerView > row >
                // TextView returns the row. A TextView that is itself a row stays as found.
                if (hit != null) return g instanceof RecyclerView && !(hit.getParent() instanceof RecyclerView) ? g.getChildAt(i) : hit;
            }
        }
        return null;
    }

    /** Taps the view and waits for the app to enter the room and open the room screen. */
    void assertOpensRoom(View v, long roomUid) {
        // Runs pending work and moves the clock a second forward before the tap, so delays posted
        // earlier have elapsed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clearing makes the next recorded intent the one this tap starts.
        shadowOf(app).clearNextStartedActivities();
        v.performClick();
        // peek rather than get, so the polled intent stays queued for the read below.
        TestApp.idleUntil("the room screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(RoomFrameActivity.class.getName(), room.getComponent().getClassName());
        // The room opened must be roomUid's; the 0 default would fail if the extra were missing.
        assertEquals(roomUid, room.getLongExtra("ROOM_UID", 0));
    }

    static void idle() {
        // A fixed 500 ms advance, so posted and briefly delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
