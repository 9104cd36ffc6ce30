/*
 * Robolectric tests of the wallet against the test server. The first drives the Google Play wallet
 * screen: balance, product rows, a billing attempt that fails under Robolectric and adds nothing,
 * the bills link, and a pushed balance notification. The second calls the withdraw core, the
 * exchange model and the withdraw presenter directly, and no screen is involved. Callbacks are
 * gathered into lists, and each step waits for its list to grow by one before asserting.
 * CoreManager delivers core callbacks to @CoreEvent methods on clients the tests add and remove
 * around each use.
 */
package com.torsafen.mobile.ui.me.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.gift.model.GiftModel;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.pay.IPayCoreClient;
import com.torsafen.core.pay.bean.WalletInfo;
import com.torsafen.core.pay.model.PayModel;
import com.torsafen.core.withdraw.IWithdrawCore;
import com.torsafen.core.withdraw.IWithdrawCoreClient;
import com.torsafen.core.withdraw.bean.ExchangerInfo;
import com.torsafen.core.withdraw.bean.WithdrawInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.presenter.withdraw.IWithdrawView;
import com.torsafen.mobile.presenter.withdraw.WithdrawPresenter;
import com.torsafen.mobile.ui.me.bills.activity.BillActivity;
import com.torsafen.mobile.ui.me.wallet.model.ChargeModel;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GooglePayActivityTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        // Gifts in the second test are sent in a room; releasing it keeps later tests outside any
        // room.
        AvRoomDataManager.get().release();
    }

    /** Balance and products (each naming its coins once) show; buying goes to Play billing, which fails here, and adds no coins; bills open; pushes update the cached balance. */
    @Test
    public void walletShowsProductsButAddsNoCoinsWithoutPurchase() {
        long uid = TestApp.signUp("13800006101", "secret1");
        AppServer.addGold(uid, 100);
        ActivityController<GooglePayActivity> c = Robolectric.buildActivity(GooglePayActivity.class).setup().visible();
        Activity a = c.get();
        TextView gold = a.findViewById(R.id.tv_number);
        // The balance text must show the 100 coins seeded on the server.
        TestApp.idleUntil("balance", () -> "100".equals(gold.getText().toString()));

        // The charge item reveals the product list.
        a.findViewById(R.id.item_charge).performClick();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        TestApp.idleUntil("products", () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_charge_coin) != null);
        // A RecyclerView binds only rows near the visible area, so the loop scrolls to each
        // position and idles the looper before reading its row.
        assertEquals(4, list.getAdapter().getItemCount());
        String[] coins = {"60", "300", "1200", "6000"};
        for (int i = 0; i < 4; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView row = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_charge_coin);
            // Each row reads the coin count followed once by the core module's "coins" string.
            assertEquals(coins[i] + a.getString(com.torsafen.core.R.string.coins), row.getText().toString());
        }
        // Advancing the main looper's clock by a second lets the app's delayed billing start run
        // before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the app starts billing 1 s after its start
        // Reset so that the toast awaited next can only come from this click.
        ShadowToast.reset();
        list.getChildAt(0).findViewById(R.id.btn_charge_status).performClick();
        TestApp.idleUntil("billing's failure shown", () -> ShadowToast.getTextOfLatestToast() != null);
        // Blanking the text and cycling pause/resume forces a reload; it must still read 100,
        // because the failed billing added no coins.
        gold.setText("");
        c.pause().resume();
        TestApp.idleUntil(() -> "100".equals(gold.getText().toString()));

        a.findViewById(R.id.tv_bill).performClick();
        // The wallet activity's own shadow is used, since this screen starts the bills screen
        // itself.
        Intent bills = shadowOf(a).getNextStartedActivity();
        assertEquals(BillActivity.class.getName(), bills.getComponent().getClassName());
        Activity b = Robolectric.buildActivity(BillActivity.class, bills).setup().visible().get();
        TabLayout tabs = b.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        // The third tab must be the Purchase tab.
        assertEquals(b.getString(R.string.Purchase), tabs.getTabAt(2).getText().toString());

        List<WalletInfo> pushed = new ArrayList<>();
        // CoreManager routes IPayCoreClient wallet updates to this @CoreEvent method once the
        // object is added as a client.
        Object client = new Object() {
            @CoreEvent(coreClientClass = IPayCoreClient.class)
            public void onWalletInfoUpdate(WalletInfo info) { pushed.add(info); }
        };
        CoreManager.addClient(client);
        CustomNotification n = new CustomNotification();
        // Only the data object's uid, which is this user's, and its goldNum and diamondNum are
        // asserted on below.
        n.setContent("{\"first\":5,\"second\":51,\"data\":{\"uid\":" + uid + ",\"goldNum\":777,\"diamondNum\":3}}");
        NimHub.INSTANCE.deliverCustomNotification(n);
        TestApp.idleUntil("pushed balance", () -> !pushed.isEmpty());
        // Removed right after the first push, so later tests don't feed this list.
        CoreManager.removeClient(client);
        // Compared as doubles with zero tolerance.
        assertEquals(777, pushed.get(0).getGoldNum(), 0);
        assertEquals(3, pushed.get(0).getDiamondNum(), 0);
    }

    /**
     * No screen offers it: diamonds from gifts received exchange into coins (ChargeModel), a withdrawal
     * (WithdrawCoreImpl) takes its diamonds, and the SMS check of WithdrawPresenter verifies the code sent to the bound phone.
     */
    @Test
    public void diamondsExchangeIntoCoinsAndWithdraw() {
        long me = TestApp.signUp("13800006102", "secret1");
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Diamonds", "", ""));
        long fan = TestApp.signUp("13800006103", "secret1");
        AppServer.addGold(fan, 3000);
        // Picks the normal gift priced 1000; findFirst().get() throws if the list has none.
        GiftInfo crown = TestApp.await(GiftModel.INSTANCE.getNormalGiftList()).getData().getGift().stream()
                .filter(g -> g.getGoldPrice() == 1000).findFirst().get();
        // 3 × 1000 = 3000 coins, the fan's whole balance.
        TestApp.sendGift(me, crown, me, 3);                      // 1500 diamonds for me
        // Back to the receiver, since withdraw and exchange act on the current login.
        TestApp.login("13800006102", "secret1");

        // Callbacks are appended in arrival order, and the index checks assume each call yields
        // exactly one callback.
        List<Object> got = new ArrayList<>();
        Object client = new Object() {
            @CoreEvent(coreClientClass = IWithdrawCoreClient.class)
            public void onGetWithdrawUserInfo(WithdrawInfo info) { got.add(info); }
            @CoreEvent(coreClientClass = IWithdrawCoreClient.class)
            public void onRequestExchange(ExchangerInfo info) { got.add(info); }
            @CoreEvent(coreClientClass = IWithdrawCoreClient.class)
            public void onRequestExchangeFail(String error) { got.add(error); }
        };
        CoreManager.addClient(client);
        IWithdrawCore withdraw = CoreManager.getCore(IWithdrawCore.class);
        withdraw.getWithdrawUserInfo();
        TestApp.idleUntil("the withdraw info", () -> got.size() == 1);
        assertEquals(1500, ((WithdrawInfo) got.get(0)).diamondNum, 0);
        withdraw.requestExchange(1, 2, 10);                      // option 1: 1000 diamonds
        TestApp.idleUntil("the withdrawal", () -> got.size() == 2);
        // 1500 - 1000 = 500 diamonds left.
        assertEquals(500, ((ExchangerInfo) got.get(1)).diamondNum, 0);
        withdraw.requestExchange(1, 2, 10);
        // A second 1000-diamond withdrawal from 500 must come back through the fail callback as a
        // String.
        TestApp.idleUntil("the refusal", () -> got.size() == 3);
        assertTrue(got.get(2) instanceof String);
        CoreManager.removeClient(client);

        assertTrue(TestApp.await(ChargeModel.INSTANCE.changeGold("100")).isSuccess());
        WalletInfo wallet = TestApp.await(PayModel.INSTANCE.refreshWalletInfo(true)).getData();
        assertEquals(100, wallet.getGoldNum(), 0);
        // 500 - 100 = 400: one diamond per coin.
        assertEquals(400, wallet.getDiamondNum(), 0);
        // 401 exceeds the 400 diamonds left.
        assertFalse(TestApp.await(ChargeModel.INSTANCE.changeGold("401")).isSuccess());

        List<String> view = new ArrayList<>();
        // The presenter is built directly, and the attached view records each callback as a short
        // tag in order.
        WithdrawPresenter sms = new WithdrawPresenter();
        sms.attachMvpView(new IWithdrawView() {
            @Override public void onCheckCodeFailToast(String s) { view.add("fail " + s); }
            @Override public void onCheckCodeSucWeixinLogin() { view.add("checked"); }
            @Override public void onRemindBindWeixinSucFail(String s) { view.add("fail " + s); }
            @Override public void onRemindBindWeixinSucToast() { view.add("bound"); }
            @Override public void onRemindToastError(String s) { view.add("error"); }
            @Override public void onRemindToastSuc() { view.add("sent"); }
        });
        // getInviteCode asks the server to text a code, reported through onRemindToastSuc.
        sms.getInviteCode();
        TestApp.idleUntil("the code", () -> view.size() == 1);
        assertEquals("sent", view.get(0));
        // Chooses a code that cannot equal the one the server sent, so the check must fail.
        sms.checkCode("000000".equals(AppServer.smsCode("13800006102")) ? "111111" : "000000");
        TestApp.idleUntil("a wrong code", () -> view.size() == 2);
        // A wrong code comes back through onRemindToastError.
        assertEquals("error", view.get(1));
        sms.checkCode(AppServer.smsCode("13800006102"));
        TestApp.idleUntil("the right code", () -> view.size() == 3);
        assertEquals("checked", view.get(2));
    }
}
