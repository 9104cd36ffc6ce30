/*
 * Before each test, a new user signs up, opens a room, waits for the room socket and enters
 * through it, then subscribes to IMNetEaseManager's room events. Taking a seat goes through
 * RoomModel and is checked against the event the socket sends back. The voice-engine test checks
 * that the join callback opens the mic. Afterwards the subscription is disposed, the channel left
 * and room data released.
 */
package com.torsafen.core.manager;

import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.framework.im.IMCallBack;
import com.torsafen.framework.listener.CallBack;
import com.torsafen.mobile.ui.room.model.RoomModel;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The room as the app runs it: the room socket (ReUsedSocketManager), IMNetEaseManager's room events and the voice engine. */
@RunWith(RobolectricTestRunner.class)
public class IMNetEaseManagerTest {
    /**
     * Callbacks may add to these lists while the test thread streams over them. Copy-on-write
     * iterators never throw ConcurrentModificationException.
     */
    private final List<RoomEvent> events = new CopyOnWriteArrayList<>();
    private final List<String> replies = new CopyOnWriteArrayList<>();
    private Disposable subscription;
    private long uid;

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void enterOwnRoom() {
        // Builds an 11-digit number: "139" plus an 8-digit value from 10,000,000 to 99,999,998, so
        // tests rarely reuse a registered number.
        uid = TestApp.signUp("139" + (10_000_000 + (long) (Math.random() * 89_999_999)), "secret1");
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Seats", "", ""));
        TestApp.idleUntil("the room socket", () -> ReUsedSocketManager.get().isConnect());
        ReUsedSocketManager.get().enterWithOpenChatRoomSource(uid, 3, "", 0, "", String.valueOf(uid), false, "", "", new IMCallBack() {
            @Override public void onSuccess(String data) { replies.add("entered"); }
            @Override public void onError(int code, String error) { replies.add("enter failed " + code + " " + error); }
        });
        // Waits for either callback. If entry failed, the assert then shows the server's code and
        // message.
        TestApp.idleUntil(() -> !replies.isEmpty());
        assertEquals(List.of("entered"), replies);
        // Subscribing only after entry means events from the entry itself are not collected.
        subscription = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(events::add);
    }

    @After
    public void leave() {
        if (subscription != null) subscription.dispose();
        RtcEngineManager.get().leaveChannel();
        AvRoomDataManager.get().release();
    }

    private void takeOwnSeat() {
        new RoomModel().operateUpMicro(-1, false, uid, new CallBack<String>() {
            @Override public void onSuccess(String data) { replies.add("seated"); }
            @Override public void onFail(int code, String msg) { replies.add("seat failed " + code + " " + msg); }
        });
        // replies already holds "entered", so the seat reply is the second entry.
        TestApp.idleUntil("the seat reply", () -> replies.size() == 2);
        assertEquals("seated", replies.get(1));
        TestApp.idleUntil("the up-mic room event", () -> events.stream().anyMatch(e -> e.getEvent() == 9));
    }

    @Test
    public void takingASeatComesBackFromTheRoomSocketAsTheUpMicEvent() {
        assertEquals(uid, AvRoomDataManager.get().getRoomInfo().getUid());
        takeOwnSeat();
        RoomEvent up = events.stream().filter(e -> e.getEvent() == 9).findFirst().get();
        assertEquals(-1, up.getMicPosition());
        assertEquals(String.valueOf(uid), up.getAccount());
        assertTrue(AvRoomDataManager.get().isOwnerOnMic());
    }

    @Test
    public void joinSuccessFromTheVoiceEngineOpensTheSeatedUsersMic() {
        takeOwnSeat();
        RtcEngineManager.get().configEngine(3, false);
        // The stored mic setting is on while the mic itself is still off, so only the join
        // callback can open it.
        AvRoomDataManager.get().setOldOpenMic(true);
        assertFalse(AvRoomDataManager.get().isOpenMic());
        RoomInfo room = AvRoomDataManager.get().getRoomInfo();
        assertTrue(RtcEngineManager.get().joinChannel(uid, "channel-key", room));
        TestApp.idleUntil("the mic opened after the join callback", () -> AvRoomDataManager.get().isOpenMic());
    }
}
