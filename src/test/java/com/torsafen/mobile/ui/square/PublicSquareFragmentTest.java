/*
 * Tests the public square chat against the test server. One account opens PublicSquareActivity and
 * sends a message, which must show up in the message view while the input box is cleared. A second
 * message sent inside the 10-second interval must be refused with a toast and must never appear. A
 * second account that opens the square afterwards must see the first message in the history. The
 * shown helper reads back only the text of messages that carry a public chat attachment.
 */
package com.torsafen.mobile.ui.square;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torsafen.core.im.custom.bean.PublicChatRoomAttachment;
import com.torsafen.core.pay.model.PayModel;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.dynamic.dialog.SquareTopicDialog;
import com.torsafen.mobile.view.PublicMsgView;
import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.tools.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat in the public square. */
@RunWith(RobolectricTestRunner.class)
public class PublicSquareFragmentTest {
    /**
     * Used to resolve the expected toast string and to take the activity that start launches.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced on each openSquare call, so helpers always act on the square opened most recently.
     */
    private PublicSquareActivity square;

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Test
    public void publicSquareChat() {
        TestApp.signUp("13800003401", "secret1");
        openSquare();
        send("Hello square");
        TestApp.idleUntil("my message on the square", () -> shown().contains("Hello square"));
        // A successful send clears the input box.
        assertEquals("", ((EditText) square.findViewById(R.id.input_edit)).getText().toString());
        // a second message within 10 s is refused
        send("Too soon");
        // The refusal is checked right after the click, with no idling, so it has to be decided
        // before any network round trip.
        assertEquals(app.getString(R.string.广播发送间隔为10秒_请稍等), ShadowToast.getTextOfLatestToast());
        // Running two seconds of main-looper time gives a wrongly accepted message the chance to
        // appear before the test checks that it did not.
        idle(2);
        assertFalse(shown().contains("Too soon"));

        // someone entering later gets the square's history
        TestApp.signUp("13800003402", "secret1");
        // The current account is now the second one, and it opens a new square screen that must
        // load the earlier message.
        openSquare();
        TestApp.idleUntil("the history", () -> shown().contains("Hello square"));
    }

    private void openSquare() {
        PublicSquareActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        square = Robolectric.buildActivity(PublicSquareActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        // The message view becomes visible once entering the square has finished; one more idle
        // second lets pending main-thread work run before the test types.
        TestApp.idleUntil("entering the square", () -> square.findViewById(R.id.message_view).isShown());
        idle(1);
    }

    /**
     * Clicks the headline button and returns the dialog, which must be a SquareTopicDialog that is
     * already showing.
     */
    private Dialog openHeadlineDialog() {
        square.findViewById(R.id.iv_square_shangtoutiao).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof SquareTopicDialog && d.isShowing());
        return d;
    }

    private void send(String text) {
        ((EditText) square.findViewById(R.id.input_edit)).setText(text);
        square.findViewById(R.id.sendMessageBtn).performClick();
    }

    private List<String> shown() {
        List<ChatRoomMessage> msgs = ((PublicMsgView) square.findViewById(R.id.message_view)).getChatRoomMessages();
        // Only messages with a PublicChatRoomAttachment count as chat, and each contributes its
        // message text.
        return msgs.stream().filter(m -> m.getAttachment() instanceof PublicChatRoomAttachment)
                .map(m -> ((PublicChatRoomAttachment) m.getAttachment()).getMsg()).collect(Collectors.toList());
    }

    /**
     * Moves the main looper's clock forward by the given number of seconds, running every posted
     * task that becomes due in that time.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
