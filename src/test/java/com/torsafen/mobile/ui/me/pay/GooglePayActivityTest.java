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
import com.torsafen.core.pay.IPayCoreClient;
import com.torsafen.core.pay.bean.WalletInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.me.bills.activity.BillActivity;
import com.torsafen.tools.TestApp;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GooglePayActivityTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /** F10, F11, H3: balance and products show; buying goes to Play billing, which fails here, and adds no coins; bills open; pushes update the cached balance. */
    @Test
    public void walletShowsProductsButAddsNoCoinsWithoutPurchase() {
        long uid = TestApp.signUp("13800006101", "secret1");
        AppServer.addGold(uid, 100);
        ActivityController<GooglePayActivity> c = Robolectric.buildActivity(GooglePayActivity.class).setup().visible();
        Activity a = c.get();
        TextView gold = a.findViewById(R.id.tv_number);
        TestApp.idleUntil("balance", () -> "100".equals(gold.getText().toString()));

        a.findViewById(R.id.item_charge).performClick();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        TestApp.idleUntil("products", () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_charge_coin) != null);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_charge_coin)).getText().toString().startsWith("60 coins"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the app starts billing 1 s after its start
        ShadowToast.reset();
        list.getChildAt(0).findViewById(R.id.btn_charge_status).performClick();
        TestApp.idleUntil("billing's failure shown", () -> ShadowToast.getTextOfLatestToast() != null);
        gold.setText("");
        c.pause().resume();
        TestApp.idleUntil(() -> "100".equals(gold.getText().toString()));

        a.findViewById(R.id.tv_bill).performClick();
        Intent bills = shadowOf(a).getNextStartedActivity();
        assertEquals(BillActivity.class.getName(), bills.getComponent().getClassName());
        Activity b = Robolectric.buildActivity(BillActivity.class, bills).setup().visible().get();
        TabLayout tabs = b.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(b.getString(R.string.Purchase), tabs.getTabAt(2).getText().toString());

        List<WalletInfo> pushed = new ArrayList<>();
        Object client = new Object() {
            @CoreEvent(coreClientClass = IPayCoreClient.class)
            public void onWalletInfoUpdate(WalletInfo info) { pushed.add(info); }
        };
        CoreManager.addClient(client);
        CustomNotification n = new CustomNotification();
        n.setContent("{\"first\":5,\"second\":51,\"data\":{\"uid\":" + uid + ",\"goldNum\":777,\"diamondNum\":3}}");
        NimHub.INSTANCE.deliverCustomNotification(n);
        TestApp.idleUntil("pushed balance", () -> !pushed.isEmpty());
        CoreManager.removeClient(client);
        assertEquals(777, pushed.get(0).getGoldNum(), 0);
        assertEquals(3, pushed.get(0).getDiamondNum(), 0);
    }
}
