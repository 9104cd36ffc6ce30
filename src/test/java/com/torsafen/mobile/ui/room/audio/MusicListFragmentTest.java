/*
 * Robolectric tests drive the room's music screens end to end against songs served by AppServer. A
 * test opens and enters a room as its owner, opens the music panel and then the full list
 * fragment, and checks the results on the shared IPlayerCore and on RtcEngineManager's mixing.
 * openList builds on openPanel, and both wait in shown until the wanted child fragment of
 * AudioRoomFragment has a view with no pending bindings. row keeps polling rowIn, which walks the
 * list's page fragments and matches each page by its type and search arguments. The player core is
 * process-wide, so it is stopped after every test, as well as the room being left.
 */
package com.torsafen.mobile.ui.room.audio;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.torsafen.core.manager.RtcEngineManager;
import com.torsafen.core.player.IPlayerCore;
import com.torsafen.core.webview.BaseUrl;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.databinding.FraMusicListBinding;
import com.torsafen.mobile.databinding.FraMusicPlayerViewBinding;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivityTest;
import com.torsafen.mobile.ui.room.avroom.fragment.AudioRoomFragment;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import server.AppServer;

import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.enter;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.openRoom;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.tapPopupItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The room's music, from the music button of the owner on an unmuted mic, against the server stand-in's songs. */
@RunWith(RobolectricTestRunner.class)
public class MusicListFragmentTest {
    /**
     * Starts the app server once, before any test of this class runs.
     */
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /**
     * Runs after every test, so the next test's openRoom and enter begin with no room open and no
     * song playing.
     */
    @After
    public void leave() {
        RoomFrameActivityTest.leaveRoom();
        CoreManager.getCore(IPlayerCore.class).stop2();   // as the app's room exit does (event 20); the player outlives the test
    }

    /** Moves the owner to seat 0 if not on a mic yet and taps the music button; returns the music panel. */
    static FraMusicPlayerViewBinding openPanel(RoomFrameActivity room) {
        // RECORD_AUDIO is granted on the shadow application before the owner takes a seat, because
        // the music button belongs to an owner on an unmuted mic.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A visible music button shows the owner is already on a mic, so later calls, such as the
        // second one in the first test, skip the seat move; otherwise seat 0's avatar is tapped
        // and the move is chosen from its popup.
        if (room.findViewById(R.id.iv_music).getVisibility() != View.VISIBLE) {
            room.findViewById(R.id.micro_view_0).findViewById(R.id.avatar).performClick();
            tapPopupItem(room.getString(R.string.移到此座位));
        }
        // The seat change lands asynchronously, so the button is polled for rather than clicked at
        // once.
        TestApp.idleUntil("the music button", () -> room.findViewById(R.id.iv_music).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.iv_music).performClick();
        Fragment panel = shown(room, MusicPlayViewFragment.class);
        return DataBindingUtil.getBinding(panel.requireView());
    }

    /** The panel's way to the full list; waits for its two pages. */
    static FraMusicListBinding openList(RoomFrameActivity room) {
        openPanel(room).musicListMore.performClick();
        FraMusicListBinding list = DataBindingUtil.getBinding(shown(room, MusicListFragment.class).requireView());
        // The list is only usable once its view pager holds both pages (my songs and hot); before
        // that, rowIn finds no page fragments.
        TestApp.idleUntil("the list pages", () -> list.viewpager.getChildCount() == 2);
        return list;
    }

    /**
     * Finds the fragment of class cls among AudioRoomFragment's child fragments, and polls until
     * it exists, has a view and its binding has no pending bindings. The one-element array carries
     * the result out of the lambda. The room must already show AudioRoomFragment.
     */
    static Fragment shown(RoomFrameActivity room, Class<? extends Fragment> cls) {
        Fragment audio = FragmentUtils.findFragment(room.getSupportFragmentManager(), AudioRoomFragment.class);
        Fragment[] f = new Fragment[1];
        TestApp.idleUntil(cls.getSimpleName(), () -> (f[0] = FragmentUtils.findFragment(audio.getChildFragmentManager(), cls)) != null && f[0].getView() != null
                && !DataBindingUtil.getBinding(f[0].getView()).hasPendingBindings());
        return f[0];
    }

    /** The shown row with that title in the page of that type (0 my songs, 1 hot), of the lists or of the search results, or null. */
    static View rowIn(FraMusicListBinding list, int type, boolean search, String title) {
        // FragmentManager.findFragment on the binding's root resolves the MusicListFragment, whose
        // child fragments are the pages. The first page whose type and search arguments both match
        // and that has a view is searched for the title; pages without a view are skipped, and
        // null is returned when no page yields the row.
        for (Fragment p : FragmentManager.findFragment(list.getRoot()).getChildFragmentManager().getFragments()) {
            View row = p.requireArguments().getInt(MusicItemFragment.DB_MUSIC_ITEM_TYPE) == type && p.requireArguments().getBoolean(MusicItemFragment.DB_MUSIC_ITEM_SEARCH) == search
                    && p.getView() != null ? Screens.rowIn(p.getView(), title) : null;
            if (row != null) return row;
        }
        return null;
    }

    /**
     * Waits until rowIn finds the row, and returns it; the title also names the wait.
     */
    static View row(FraMusicListBinding list, int type, boolean search, String title) {
        View[] r = new View[1];
        TestApp.idleUntil("the row " + title, () -> (r[0] = rowIn(list, type, search, title)) != null);
        return r[0];
    }

    /** The popup the app showed last (XPopup adds it on top of the screen). */
    static View popup(RoomFrameActivity room) {
        // Returns the decor view's last child, so it is only the wanted popup when called right
        // after the popup opened and before anything else is added on top.
        ViewGroup decor = (ViewGroup) room.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /** A song of my list plays from the file downloaded from the server through the voice engine's mixing; seek, pause, next; the hot list searched by artist. */
    @Test
    public void mySongsPlayThroughTheVoiceEngineAndTheHotListIsSearched() throws Exception {
        // The room is opened as a new owner; songs 2 and 3 are then added to that owner's list on
        // the server before entering, so my list holds them when it first loads.
        long owner = openRoom("Music", "");
        AppServer.as(owner, "/item/song/add", "songId", "2");
        AppServer.as(owner, "/item/song/add", "songId", "3");
        RoomFrameActivity room = enter(owner);
        FraMusicListBinding list = openList(room);
        IPlayerCore player = CoreManager.getCore(IPlayerCore.class);

        // Tapping a row in page 0 (my songs, not search) starts that song.
        row(list, 0, false, "Desert Road").performClick();
        TestApp.idleUntil("the song playing", () -> player.getState() == IPlayerCore.STATE_PLAY);
        assertEquals("Desert Road", player.getCurrentMusic().getTitle());
        // The local file's length must equal the song's reported size, so playback starts from a
        // complete download.
        assertEquals(player.getCurrentMusic().getSize(), new File(player.getCurrentMusic().getLocalPath()).length());
        // Advancing the main looper by two seconds must move the engine's mixing position to at
        // least 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("the voice engine mixes the file", RtcEngineManager.get().getAudioMixingCurrentPosition() >= 2000);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called by hand;
        // progress 1 is expected to seek the mixing to exactly 1000 ms.
        list.seekbar.setProgress(1);
        shadowOf(list.seekbar).getOnSeekBarChangeListener().onStopTrackingTouch(list.seekbar);
        assertEquals(1000, RtcEngineManager.get().getAudioMixingCurrentPosition());
        // The state button toggles: the first click pauses, the second resumes.
        list.ivMusicState.performClick();
        assertEquals(IPlayerCore.STATE_PAUSE, player.getState());
        list.ivMusicState.performClick();
        assertEquals(IPlayerCore.STATE_PLAY, player.getState());

        // After going back, openPanel finds the music button already visible, so no seat move
        // happens, and next is expected to move from Desert Road to City Lights.
        list.ivBack.performClick();
        FraMusicPlayerViewBinding panel = openPanel(room);
        panel.musicPlayNext.performClick();
        TestApp.idleUntil("the next song", () -> "City Lights".equals(player.getCurrentMusic().getTitle()));

        panel.musicListMore.performClick();
        // The list is reopened from the same panel, so only shown is waited on here, not
        // openList's two-page wait.
        FraMusicListBinding again = DataBindingUtil.getBinding(shown(room, MusicListFragment.class).requireView());
        again.tvHotmusic.performClick();
        row(again, 1, false, "Desert Road");
        // Search by artist: "luna" submitted through the IME search action is expected to return
        // Evening Breeze and City Lights in the search page of type 1.
        again.editSearch.requestFocus();
        again.editSearch.setText("luna");
        again.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        row(again, 1, true, "Evening Breeze");
        row(again, 1, true, "City Lights");
        // Checked without waiting, because the two awaited rows show the results are already in.
        assertNull(rowIn(again, 1, true, "Desert Road"));
    }

    /** A hot song added to my list reaches the list and the player; deleting it, confirmed, stops it and drops it. */
    @Test
    public void aHotSongAddedToMyListPlaysAndDeletingItStopsIt() {
        long owner = openRoom("Mine", "");
        RoomFrameActivity room = enter(owner);
        FraMusicListBinding list = openList(room);
        IPlayerCore player = CoreManager.getCore(IPlayerCore.class);

        // On the hot tab, the row's iv_control adds the song to my list.
        list.tvHotmusic.performClick();
        View add = row(list, 1, false, "Desert Road").findViewById(R.id.iv_control);
        add.performClick();
        TestApp.idleUntil("the song in my list", () -> player.getMyMusicList().size() == 1);
        // The row is looked up again on each poll; a disabled control shows the song can't be
        // added twice.
        TestApp.idleUntil("added once", () -> !rowIn(list, 1, false, "Desert Road").findViewById(R.id.iv_control).isEnabled());
        list.ivMusicState.performClick();   // nothing playing: plays my list's first song
        TestApp.idleUntil("the song playing", () -> player.getState() == IPlayerCore.STATE_PLAY);

        list.ivBack.performClick();
        // A fresh openList, so the my-songs page is reloaded with the added song.
        FraMusicListBinding again = openList(room);
        // In my list the same control deletes; the confirm button of the popup just shown carries
        // the deletion out.
        row(again, 0, false, "Desert Road").findViewById(R.id.iv_control).performClick();
        popup(room).findViewById(com.torsafen.core.R.id.tv_confirm).performClick();
        // Deleting the song that is playing is expected to stop the player, empty my list and
        // remove the row.
        TestApp.idleUntil("the song stopped", () -> player.getState() == IPlayerCore.STATE_STOP);
        assertTrue(player.getMyMusicList().isEmpty());
        assertNull(rowIn(again, 0, false, "Desert Road"));
    }

    /** The volume popup sets the music's mixing volume; the upload popup copies the address of the upload page, which the server serves. */
    @Test
    public void volumeAndUploadPopups() throws Exception {
        long owner = openRoom("Tunes", "");
        RoomFrameActivity room = enter(owner);
        FraMusicListBinding list = openList(room);
        IPlayerCore player = CoreManager.getCore(IPlayerCore.class);

        // The tuning button opens the volume popup, whose listener is called directly with
        // progress 30 as a user change; the player's current volume must then read 30.
        list.ivMusicTuning.performClick();
        SeekBar volume = popup(room).findViewById(com.torsafen.core.R.id.music_voice_seek);
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 30, true);
        assertEquals(30, player.getCurrentVolume());

        // The more button opens the upload popup; confirming it puts the upload page address on
        // the clipboard.
        list.ivMusicMore.performClick();
        popup(room).findViewById(com.torsafen.core.R.id.tv_confirm).performClick();
        ClipboardManager clip = (ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE);
        String url = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(BaseUrl.MUSIC_UPLOAD, url);
        // A plain GET to the copied address must return HTTP 200.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }
}
