/*
 * A Robolectric test of the bills screen reached from the wallet. One account opens a room, a
 * second account, funded on the server, sends it three of the first normal gift, and the bills
 * tabs are checked for both sides and for the date filter. shown waits for a row and checks that
 * it lies within the window once scrolling settles. findDatePicker searches the date dialog's view
 * tree for its picker. An @After hook releases room data between tests.
 */
package com.torsafen.mobile.ui.me.bills.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.gift.model.GiftModel;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.model.user.UserModel;
import com.torsafen.mobile.ui.me.pay.GooglePayActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @After
    public void leaveRoom() {
        // The gift is sent in a room; releasing the room state after each test keeps the next test
        // from starting inside it.
        AvRoomDataManager.get().release();
    }

    /** Wallet -> bills, as the app opens them. */
    private static FragmentActivity bills() {
        android.app.Activity wallet = Robolectric.buildActivity(GooglePayActivity.class).setup().get();
        // Earlier starts are cleared first, so the screen taken next comes from the bill click.
        Screens.clearStarted();
        wallet.findViewById(R.id.tv_bill).performClick();
        return Screens.next(BillActivity.class);
    }

    private static TextView shown(View page, String row, int id) {
        // Rows load asynchronously, so this waits for the row before the in-window check.
        TestApp.idleUntil("a row with " + row, () -> Screens.rowIn(page, row) != null);
        // The row must be visible within the window at rest, not merely present in the list.
        Screens.assertInWindow(Screens.rowIn(Screens.atRest(page), row));
        return Screens.rowIn(page, row).findViewById(id);
    }

    /** The bills list the gifts really sent (sent and all-gold tabs) and received (received tab); the date filter narrows them. */
    @Test
    @Config(qualifiers = "w360dp-h1000dp")   // a 360x740 phone's worth of drawn text (legacy text is twice as tall)
    public void billsListTheGiftsSentAndReceivedWithinTheChosenDates() {
        long owner = TestApp.signUp("13800006401", "secret1");
        // The owner opens a room so that a gift can be sent in it.
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Bills", "", ""));
        long sender = TestApp.signUp("13800006402", "secret1");
        AppServer.addGold(sender, 500);
        GiftInfo rose = TestApp.await(GiftModel.INSTANCE.getNormalGiftList()).getData().getGift().get(0);
        // Sent by the current login, the sender signed up last, to the owner three times.
        TestApp.sendGift(owner, rose, owner, 3);
        // Worked example: a gift priced 10 gives paid "-30" and the row text "<name> x 3".
        String paid = "-" + 3 * rose.getGoldPrice(), row = rose.getGiftName() + " x 3";

        FragmentActivity b = bills();
        TabLayout tabs = b.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        View sent = Screens.page(b, 1);
        assertEquals(paid, shown(sent, row, R.id.tvGold).getText().toString());
        tabs.getTabAt(3).select();
        // The all-gold tab names the same spend as "send <name>" and uses its own tv_gold id.
        assertEquals(paid, shown(Screens.page(b, 3), "send " + rose.getGiftName(), R.id.tv_gold).getText().toString());

        // from tomorrow on, nothing was sent
        tabs.getTabAt(1).select();
        // The filter icon must be reachable on screen before it is clicked.
        Screens.assertInWindow(Screens.atRest(sent).findViewById(R.id.imgTime));
        sent.findViewById(R.id.imgTime).performClick();
        TestApp.idleUntil("the filter", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bill_filter_date_start_tv) != null);
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.bill_filter_date_start_tv).performClick();
        // The date picker opens as a second dialog, so a change in the latest dialog shows it is
        // up.
        TestApp.idleUntil("the date picker", () -> ShadowDialog.getLatestDialog() != filter);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePicker date = findDatePicker(picker.getWindow().getDecorView());
        // Calendar months are zero-based, as DatePicker.updateDate expects, so they pass straight
        // through.
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView start = filter.findViewById(R.id.bill_filter_date_start_tv);
        // The start field shows yyyy-MM-dd; Locale.US keeps the expected digits ASCII whatever the
        // default locale.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(tomorrow.getTime());
        TestApp.idleUntil("the start date", () -> day.equals(start.getText().toString()));
        filter.findViewById(R.id.bill_filter_confirm).performClick();
        // The gift was sent today, so a range starting tomorrow must leave no row.
        TestApp.idleUntil("no rows", () -> Screens.rowIn(sent, row) == null);

        TestApp.login("13800006401", "secret1");
        FragmentActivity mine = bills();
        String senderNick = TestApp.await(UserModel.INSTANCE.getUserInfo(String.valueOf(sender))).getData().getNick();
        View received = Screens.page(mine, 0);
        // The receiver gets half the price as a double: a gift of 10 sent three times shows
        // "+15.0".
        assertEquals("+" + 3 * rose.getGoldPrice() / 2.0, shown(received, row, R.id.tvGold).getText().toString());
        assertEquals(mine.getString(R.string.receive_from) + senderNick, shown(received, row, R.id.tvFrom).getText().toString());
        // The received gift must not appear in the receiver's own sent tab.
        assertNull(Screens.rowIn(Screens.page(mine, 1), row));
    }

    /**
     * Depth-first search that returns the first DatePicker found, or null when the tree has none.
     */
    private static DatePicker findDatePicker(View v) {
        if (v instanceof DatePicker) return (DatePicker) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                DatePicker d = findDatePicker(((android.view.ViewGroup) v).getChildAt(i));
                if (d != null) return d;
            }
        return null;
    }
}
