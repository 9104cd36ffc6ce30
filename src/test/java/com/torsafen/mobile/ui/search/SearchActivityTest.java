/*
 * Drives SearchActivity against the test server, looking at the screen's adapter, its list rows,
 * the toasts it shows and the activities it starts. Each test signs up a room owner who opens a
 * room with a distinctive name, then signs up a second account that does the searching. The screen
 * is launched through SearchActivity.start, and every interaction follows the same pattern: type
 * into the box, click a view, then poll until the asynchronous results land. The first test covers
 * the result list, following a room, opening a room and a profile, and the keyword history chips.
 * The second test checks that a follow whose reply comes back after the list has been cleared
 * still updates the item that was clicked.
 */
package com.torsafen.mobile.ui.search;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.torsafen.core.home.HomeRoom;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * The same application object is used to read the activities it starts and to resolve the
     * expected strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test must set this before calling find or item, because both read their views from it.
     */
    private SearchActivity search;

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /** AndroidUtilCode keeps the first test's application (a device has one per process); ActivityUtils tracks this one's activities. */
    @Before
    public void trackActivities() {
        Utils.init(app);
    }

    @After
    public void tearDown() {
        // Releases the room singleton so that a room entered by one test does not leak into the
        // next.
        AvRoomDataManager.get().release();
    }

    @Test
    public void searchRoomsAndUsers() {
        long owner = TestApp.signUp("13800003301", "secret1");
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Karaoke night", "", ""));
        TestApp.signUp("13800003302", "secret1");
        // SearchActivity.start is called from a throwaway activity, and the intent it records is
        // then used to build the real screen, so the screen receives exactly the extras and flags
        // that start sets.
        SearchActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        search = Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        SearchAdapter results = (SearchAdapter) ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter();
        View history = search.findViewById(R.id.search_history_bg);
        // The history section stays hidden until a keyword has been saved.
        assertEquals(View.GONE, history.getVisibility());

        find("karaoke");
        TestApp.idleUntil("the results", () -> results.getData().size() == 1);
        // Only one room matches, and the row carries the owner both as its user and as its room
        // owner.
        assertEquals(owner, results.getItem(0).getUid());
        assertEquals(owner, results.getItem(0).getRoomUid());
        // A keyword that matches nothing must empty the list, which shows that each search
        // replaces the results instead of adding to them; the next search brings the single row
        // back for the clicks that follow.
        find("nobody here");
        TestApp.idleUntil("no results", () -> results.getData().isEmpty());
        find("karaoke");
        TestApp.idleUntil("the results", () -> results.getData().size() == 1);

        // Following is confirmed by the row's item flipping to isFans, together with the success
        // toast.
        item(R.id.tv_attention).performClick();
        TestApp.idleUntil("the follow", () -> results.getItem(0).isFans());
        assertEquals(app.getString(R.string.关注成功), ShadowToast.getTextOfLatestToast());
        item(R.id.layout_music).performClick();
        // The room screen may be started after some asynchronous work, so the test waits with
        // peek, which leaves the intent queued, before taking it with get.
        TestApp.idleUntil("the room screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(RoomFrameActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(owner, room.getLongExtra("ROOM_UID", 0));

        // opening a user keeps the keyword as a history chip, which searches again
        item(R.id.container).performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoMainActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(owner, profile.getLongExtra("KEY_USER_ID", 0));
        assertEquals(View.VISIBLE, history.getVisibility());
        ViewGroup chips = search.findViewById(R.id.flow_layout);
        assertEquals("karaoke", String.valueOf(((TextView) chips.getChildAt(0)).getText()));
        // The clear button empties the result list straight away, without any network wait.
        search.findViewById(R.id.iv_clear).performClick();
        assertTrue(results.getData().isEmpty());
        // Clicking the chip must put the keyword back in the box and search again.
        chips.getChildAt(0).performClick();
        TestApp.idleUntil("the results", () -> results.getData().size() == 1);
        assertEquals("karaoke", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        // Clearing the history hides the history section again.
        search.findViewById(R.id.tv_clear_search_history).performClick();
        assertEquals(View.GONE, history.getVisibility());
    }

    @Test
    public void aFollowAnsweredAfterTheResultsAreClearedStillMarksTheRoom() {
        TestApp.signUp("13800003303", "secret1");
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Harbour lights", "", ""));
        TestApp.signUp("13800003304", "secret1");
        SearchActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        search = Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        SearchAdapter results = (SearchAdapter) ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter();
        find("harbour");
        TestApp.idleUntil("the results", () -> results.getData().size() == 1);
        HomeRoom room = results.getItem(0);

        item(R.id.tv_attention).performClick();
        search.findViewById(R.id.iv_clear).performClick();
        TestApp.idleUntil("the follow", room::isFans);
        assertEquals(app.getString(R.string.关注成功), ShadowToast.getTextOfLatestToast());
        assertTrue(results.getData().isEmpty());
    }

    /**
     * Sets the keyword and presses the search button; results arrive asynchronously, so callers
     * poll the adapter afterwards.
     */
    private void find(String keyword) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
    }

    private View item(int id) {
        // Advancing the main looper by one second lets the RecyclerView lay out its first row;
        // without a laid-out row, findViewHolderForAdapterPosition returns null and the lookup
        // below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = search.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }
}
