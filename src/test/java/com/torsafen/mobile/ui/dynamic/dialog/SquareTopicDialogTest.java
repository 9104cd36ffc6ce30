/*
 * Signs up, opens the public square, and buys the square headline twice through SquareTopicDialog.
 * The first attempt has no gold: a blank text keeps the purchase button disabled, and a real text
 * is refused by the server, which closes the dialog with a "not enough gold" toast. After
 * AppServer.addGold credits 5000, the purchase succeeds. The headline then shows at the top of the
 * square, the buy button is hidden, the headline arrives as a chat message and the wallet falls to
 * 4000. The square field is set by openSquare and read by every later helper, so openSquare must
 * run first.
 */
package com.torsafen.mobile.ui.dynamic.dialog;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torsafen.core.im.custom.bean.PublicChatRoomAttachment;
import com.torsafen.core.pay.model.PayModel;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.square.PublicSquareActivity;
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

/** Buy the square headline from the square screen. */
@RunWith(RobolectricTestRunner.class)
public class SquareTopicDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openSquare; null until it runs.
     */
    private PublicSquareActivity square;

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Test
    public void squareHeadlinePurchase() {
        long uid = TestApp.signUp("13800003403", "secret1");
        openSquare();
        // without gold the server refuses and the dialog closes
        Dialog dialog = openHeadlineDialog();
        EditText text = dialog.findViewById(R.id.edit);
        // A text of only spaces must leave the purchase button disabled, so blank input counts as
        // empty.
        text.setText("   ");
        assertFalse(dialog.findViewById(R.id.tv_purchase).isEnabled());
        text.setText("Broke");
        dialog.findViewById(R.id.tv_purchase).performClick();
        TestApp.idleUntil("the refusal", () -> !dialog.isShowing());
        assertEquals("not enough gold", ShadowToast.getTextOfLatestToast());

        AppServer.addGold(uid, 5000);
        Dialog paid = openHeadlineDialog();
        // The dialog loads the balance asynchronously, and the test waits until 5000 is shown
        // before typing and buying.
        TestApp.idleUntil("the balance", () -> "5000".contentEquals(((TextView) paid.findViewById(R.id.tv_gold)).getText()));
        ((EditText) paid.findViewById(R.id.edit)).setText("Big news");
        assertTrue(paid.findViewById(R.id.tv_purchase).isEnabled());
        paid.findViewById(R.id.tv_purchase).performClick();
        TestApp.idleUntil("the purchase", () -> !paid.isShowing());
        assertEquals(app.getString(R.string.上头条成功), ShadowToast.getTextOfLatestToast());
        TestApp.idleUntil("the headline on top", () -> "Big news".contentEquals(((TextView) square.findViewById(R.id.tv_content)).getText()));
        assertEquals(View.GONE, square.findViewById(R.id.iv_square_shangtoutiao).getVisibility());
        TestApp.idleUntil("the headline message", () -> shown().contains("Big news"));
        // The wallet is read again from the server, and 5000 minus the headline price must leave
        // 4000, so the headline costs 1000 gold.
        assertEquals(4000, TestApp.await(PayModel.INSTANCE.refreshWalletInfo(true)).getData().getGoldNum());
    }

    private void openSquare() {
        // PublicSquareActivity.start needs an activity to launch from, so a bare Activity is
        // built, and the intent it records is used to build the square itself with whatever extras
        // start put on it.
        PublicSquareActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        square = Robolectric.buildActivity(PublicSquareActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        // After the message view is shown, one more second of looper time lets delayed work on
        // entry run.
        TestApp.idleUntil("entering the square", () -> square.findViewById(R.id.message_view).isShown());
        idle(1);
    }

    private Dialog openHeadlineDialog() {
        square.findViewById(R.id.iv_square_shangtoutiao).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog must be a showing SquareTopicDialog, which confirms that the tap
        // opened the headline dialog and not some other dialog.
        assertTrue(d instanceof SquareTopicDialog && d.isShowing());
        return d;
    }

    private void send(String text) {
        ((EditText) square.findViewById(R.id.input_edit)).setText(text);
        square.findViewById(R.id.sendMessageBtn).performClick();
    }

    /**
     * Only messages whose attachment is a PublicChatRoomAttachment are kept, and their text is
     * returned in list order; other message types are ignored.
     */
    private List<String> shown() {
        List<ChatRoomMessage> msgs = ((PublicMsgView) square.findViewById(R.id.message_view)).getChatRoomMessages();
        return msgs.stream().filter(m -> m.getAttachment() instanceof PublicChatRoomAttachment)
                .map(m -> ((PublicChatRoomAttachment) m.getAttachment()).getMsg()).collect(Collectors.toList());
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every task that falls due in
     * that span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
