package com.torsafen.mobile.ui.web;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torsafen.core.webview.BaseUrl;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.me.pay.GooglePayActivity;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.tools.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    private Activity open(String url) {
        Intent i = new Intent(app, CommonWebViewActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(CommonWebViewActivity.class, i).setup().visible().get();
    }

    private static JSInterface js(Activity a) {
        return (JSInterface) shadowOf((WebView) a.findViewById(R.id.main_webView)).getJavascriptInterface("androidJsObj");
    }

    private Class<?> nextScreen() {
        try {
            return Class.forName(shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    private void tapInDialog(int res) {
        String text = app.getString(res);
        TestApp.idleUntil(text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** G1, G2: the H5 page loads from the app's server with the JS bridge, which answers with the session and drives the app. */
    @Test
    public void h5PageOnLocalServerReachesTheAppThroughTheBridge() {
        long uid = TestApp.signUp("13800006401", "secret1");
        Activity a = open(BaseUrl.MY_LEVEL);
        String loaded = shadowOf((WebView) a.findViewById(R.id.main_webView)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(AppServer.baseUrl()) && loaded.endsWith("/front/page-level/index.html"));
        JSInterface js = js(a);
        assertEquals(CoreManager.getCore(IAuthCore.class).getTicket(), js.getTicket());
        assertEquals(String.valueOf(uid), js.getUid());
        js.openChargePage();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(GooglePayActivity.class, nextScreen());
        js.openPersonPage(String.valueOf(uid));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(UserInfoMainActivity.class, nextScreen());
        js.closeWin();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    /** G4: reportUser from H5 opens the block/report menu; blocking is confirmed, reporting needs a reason. */
    @Test
    public void reportUserFromH5BlocksAndReports() {
        long other = TestApp.signUp("13800006402", "secret1");
        TestApp.signUp("13800006403", "secret1");
        Activity a = open(BaseUrl.FEED_BACK);
        js(a).reportUser(other);
        tapInDialog(R.string.加入个人黑名单);
        tapInDialog(R.string.是否将该用户拉入个人黑名单_加入后他将无法与你私聊);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestApp.idleUntil("blocked", () -> app.getString(R.string.加入个人黑名单成功_Ta将无法与你私聊).equals(ShadowToast.getTextOfLatestToast()));
        js(a).reportUser(other);
        tapInDialog(R.string.从个人黑名单移除);
        js(a).reportUser(other);
        tapInDialog(R.string.举报用户);
        tapInDialog(R.string.人身攻击);
        TestApp.idleUntil("reported", () -> app.getString(R.string.举报成功_我们会尽快为您处理).equals(ShadowToast.getTextOfLatestToast()));
    }
}
