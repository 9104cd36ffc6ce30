/*
 * Tests the app's web screens: the pages load from the test server, and the page side is checked
 * through the androidJsObj JavaScript bridge. The open helper launches a page the way the app does
 * and returns the screen that was started. The page helper calls an exposed bridge method by
 * reflection on a separate thread, then drains the main looper so that any UI work the call posted
 * has run. The opens helper uses page to confirm which activity a call starts, and menu waits for
 * a dialog entry and clicks it. The PageScripts shadow records every script the app evaluates, so
 * the picture test can read the URLs handed back to the page.
 */
package com.torsafen.mobile.ui.web;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.blankj.utilcode.util.Utils;
import com.netease.nimlib.impl.NimHub;
import com.torsafen.core.UriProvider;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.webview.BaseUrl;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.dynamic.activity.DynamicPostActivity;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.me.pay.GooglePayActivity;
import com.torsafen.mobile.ui.me.setting.activity.SettingActivity;
import com.torsafen.mobile.ui.me.user.activity.UserInfoModifyActivity;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.square.PublicSquareActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app web pages, served by the server stand-in, and what a page's script does through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    /**
     * The same application object is used to read the activities it starts and to resolve the
     * expected strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /** AndroidUtilCode keeps the first test's application (a device has one per process); ActivityUtils tracks this one's activities. */
    @Before
    public void utils() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void leaveRoom() {
        // Releases the room singleton, since one test enters a room through the bridge.
        AvRoomDataManager.get().release();
    }

    /** Opens a page as the app's screens do, from an activity. */
    private static CommonWebViewActivity open(String url) {
        // The page is started from a real set-up activity, and Screens.next returns the web screen
        // built from the intent that was recorded.
        CommonWebViewActivity.start(Robolectric.setupActivity(Activity.class), url);
        return Screens.next(CommonWebViewActivity.class);
    }

    /** Calls the bridge as the page's script does: an exposed method of androidJsObj, by name, on the bridge's own thread. */
    private static Object page(BaseWebViewActivity a, String method, Object... args) {
        // The WebView's shadow returns the object that the screen registered under this name.
        Object js = shadowOf(a.getWebView()).getJavascriptInterface("androidJsObj");
        for (Method m : js.getClass().getMethods()) {
            // A candidate must match the name, the argument count and the JavascriptInterface
            // annotation, which matches what a page script can reach. The first such method in
            // getMethods order is the one invoked.
            if (!m.getName().equals(method) || m.getParameterCount() != args.length || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
            FutureTask<Object> call = new FutureTask<>(() -> m.invoke(js, args));
            // Runs the call on its own thread, named after the WebView bridge thread, so that a
            // bridge method posting to the main thread behaves as it would with a page.
            new Thread(call, "JavaBridge").start();
            try {
                // Waits at most ten seconds for the call to return. Any failure, including a
                // timeout or an exception thrown inside the method, becomes an AssertionError
                // named after the method.
                Object r = call.get(10, TimeUnit.SECONDS);
                // Idling the main looper after the call lets any UI work it posted, such as
                // starting an activity, take effect before the caller checks the result.
                shadowOf(Looper.getMainLooper()).idle();
                return r;
            } catch (Exception e) {
                throw new AssertionError(method, e);
            }
        }
        throw new AssertionError(method + " is not exposed to the page");
    }

    private static void opens(Class<?> screen, BaseWebViewActivity a, String method, Object... args) {
        // Clearing the started activities first means the intent checked is the one this call
        // started; a call that starts nothing yields null and fails with the method name as its
        // message.
        Screens.clearStarted();
        page(a, method, args);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(method, screen.getName(), i == null ? null : i.getComponent().getClassName());
    }

    /** Each page the app names is served on this machine (the app.server.url setting); a page opens in the web screen. */
    @Test
    public void appPagesComeFromTheServerOnThisMachine() throws Exception {
        assertEquals(AppServer.baseUrl(), UriProvider.JAVA_WEB_URL);
        // Reads every public field of BaseUrl. Values that do not start with http are skipped, and
        // each of the others must answer with 200 and an HTML content type.
        for (Field f : BaseUrl.class.getFields()) {
            String url = (String) f.get(null);
            if (!url.startsWith("http")) continue;
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(url, 200, c.getResponseCode());
            assertTrue(url, c.getContentType().startsWith("text/html"));
        }
        // The feedback row in settings must open the web screen on the feedback page with
        // JavaScript enabled.
        Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.view_report_feedback).performClick();
        CommonWebViewActivity a = Screens.next(CommonWebViewActivity.class);
        assertEquals(AppServer.baseUrl() + "/front/page-feedback/index.html", shadowOf(a.getWebView()).getLastLoadedUrl());
        assertTrue(a.getWebView().getSettings().getJavaScriptEnabled());
    }

    /** The page reads the session and opens the app's screens; openRoom enters the room; closeWin closes the page. */
    @Test
    public void thePageReadsTheSessionAndDrivesTheApp() throws Exception {
        long owner = TestApp.signUp("13800006401", "secret1");
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Web room", "", ""));
        long uid = TestApp.signUp("13800006402", "secret1");
        // The test waits until the IM layer reports the second account before the page starts
        // making calls.
        TestApp.idleUntil("IM login", () -> String.valueOf(uid).equals(NimHub.INSTANCE.getAccount()));
        CommonWebViewActivity a = open(BaseUrl.VIP);
        assertEquals(CoreManager.getCore(IAuthCore.class).getTicket(), page(a, "getTicket"));
        assertEquals(String.valueOf(uid), page(a, "getUid"));
        assertFalse(((String) page(a, "getDeviceId")).isEmpty());
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // The package info may report no version name, in which case the bridge is expected to
        // return an empty string.
        assertEquals(version == null ? "" : version, page(a, "getAppVersion"));
        assertEquals(Locale.getDefault().getLanguage(), page(a, "getLanguage"));
        assertEquals("13800006402", page(a, "getUserPhoneNumber"));

        // The arguments go through Method.invoke, so each one must match the bridge parameter
        // type: openPersonPage takes the uid as text, while openPersonChat takes a boxed Long that
        // is unboxed to a long.
        opens(UserInfoMainActivity.class, a, "openPersonPage", String.valueOf(owner));
        opens(P2PMessageActivity.class, a, "openPersonChat", owner);
        opens(GooglePayActivity.class, a, "openChargePage");
        opens(MainActivity.class, a, "skipToHome", MainActivity.TAB_HOME);
        opens(SettingActivity.class, a, "skipToSetting");
        opens(UserInfoModifyActivity.class, a, "skipToEditPersonalInfo");
        // The type field in the JSON selects the destination: 1 opens the square and 2 opens the
        // post screen.
        opens(PublicSquareActivity.class, a, "readyGoPage", "{\"type\":1}");
        opens(DynamicPostActivity.class, a, "readyGoPage", "{\"type\":2}");
        opens(CommonWebViewActivity.class, a, "openWebViewAct", "/front/page-badge/index.html");
        page(a, "closeWin");
        assertTrue(a.isFinishing());

        CommonWebViewActivity b = open(BaseUrl.CP_H5);
        // The room uid is sent as a JSON string. Each poll takes the next started intent off the
        // queue, so any unrelated intents are consumed until the room screen for the owner shows
        // up, and the page then finishes.
        page(b, "openRoom", "{\"roomUid\":\"" + owner + "\"}");
        TestApp.idleUntil("the room screen", () -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            return i != null && RoomFrameActivity.class.getName().equals(i.getComponent().getClassName()) && i.getLongExtra("ROOM_UID", 0) == owner;
        });
        assertTrue(b.isFinishing());
    }

    /** The page asks for pictures; each one picked in the gallery is uploaded and its URL handed to the page's script. */
    @Test
    @Config(shadows = PageScripts.class)
    public void picturesPickedForThePageAreUploadedAndTheirUrlsHandedBack() throws Exception {
        File[] pictures = TestApp.gallery("left.png", "right.png");
        TestApp.signUp("13800006406", "secret1");
        CommonWebViewActivity a = open(BaseUrl.FEED_BACK);
        // The list is static and also collects the scripts run while the page loads, so it is
        // emptied just before the request.
        PageScripts.scripts.clear();
        page(a, "requestImageChooser");
        Screens.clickInDialog(app.getString(R.string.本地相册));
        Screens.pickPictures(2);
        String call = "onImageChooserResult(\"";
        // Each picture's URL arrives in a separate onImageChooserResult call, so two picked
        // pictures mean two calls.
        TestApp.idleUntil("two URLs handed to the page", () -> PageScripts.scripts.stream().filter(s -> s.startsWith(call)).count() == 2);
        Set<String> got = new HashSet<>(), sent = new HashSet<>();
        for (String js : PageScripts.scripts) {
            // The substring starts at the opening quote and ends just before the closing
            // parenthesis, which leaves the JSON string literal. For example,
            // onImageChooserResult("u") gives "u", and wrapping that in brackets lets JSONArray
            // unescape it. Each URL is then downloaded.
            if (js.startsWith(call)) try (InputStream in = new URL(new JSONArray("[" + js.substring(call.length() - 1, js.length() - 1) + "]").getString(0)).openStream()) {
                got.add(Base64.getEncoder().encodeToString(in.readAllBytes()));
            }
        }
        // Comparing sets of Base64 contents means the order of delivery does not matter, although
        // two pictures with identical contents would collapse into one entry.
        for (File p : pictures) sent.add(Base64.getEncoder().encodeToString(Files.readAllBytes(p.toPath())));
        assertEquals(sent, got);
    }

    /** The page's side of the bridge: each script the app runs in a web view (the web view's shadow keeps only the last). */
    @Implements(WebView.class)
    public static class PageScripts extends ShadowWebView {
        /**
         * This list is static, so it collects scripts from every web view and every test in the
         * class until it is cleared.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            // Calling super keeps the default shadow behaviour, including the last-script record
            // that it keeps.
            super.evaluateJavascript(script, callback);
        }
    }

    /** reportUser from the page opens the block/report menu; blocking is confirmed, reporting takes a reason. */
    @Test
    public void reportUserFromThePageBlocksAndReports() {
        long other = TestApp.signUp("13800006403", "secret1");
        TestApp.signUp("13800006404", "secret1");
        CommonWebViewActivity a = open(BaseUrl.FEED_BACK);
        // The first menu choice blocks the user, the confirm button sends the request, and the
        // server's blacklist check must then report the user as blocked.
        page(a, "reportUser", other);
        menu(R.string.加入个人黑名单);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestApp.idleUntil("blocked", () -> app.getString(R.string.加入个人黑名单成功_Ta将无法与你私聊).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestApp.await(LiveIMModel.INSTANCE.checkUserBlacklist(String.valueOf(other))).getData().isInBlacklist());
        page(a, "reportUser", other);
        // With the user blocked, the menu now offers removal instead, and after choosing it the
        // server must report that the user is no longer blocked.
        menu(R.string.从个人黑名单移除);
        TestApp.idleUntil("unblocked", () -> !TestApp.await(LiveIMModel.INSTANCE.checkUserBlacklist(String.valueOf(other))).getData().isInBlacklist());
        page(a, "reportUser", other);
        // Reporting opens a second menu of reasons, and the report is sent once a reason is
        // picked.
        menu(R.string.举报用户);
        menu(R.string.人身攻击);
        TestApp.idleUntil("reported", () -> app.getString(R.string.举报成功_我们会尽快为您处理).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** reportUser opens its menu on the page in front only, not on a web page left behind it. */
    @Test
    public void reportUserOpensItsMenuOnlyOnThePageInFront() {
        long other = TestApp.signUp("13800006407", "secret1");
        TestApp.signUp("13800006408", "secret1");
        CommonWebViewActivity.start(Robolectric.setupActivity(Activity.class), BaseUrl.FEED_BACK);
        // The first page is built and then paused and stopped, so it stays behind while the second
        // page is opened in front of it.
        ActivityController<CommonWebViewActivity> behind = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().pause().stop();
        CommonWebViewActivity front = open(BaseUrl.FEED_BACK);
        page(front, "reportUser", other);
        // Any network work started by reportUser is given time to finish before the dialog state
        // of both pages is compared.
        TestApp.idleNetwork();
        assertTrue(front.getDialogManager().isDialogShowing());
        assertFalse(behind.get().getDialogManager().isDialogShowing());
    }

    /**
     * Menus appear after asynchronous work, so this waits until the latest dialog is showing and
     * contains the given text before clicking that text.
     */
    private void menu(int res) {
        String text = app.getString(res);
        TestApp.idleUntil(text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        Screens.clickInDialog(text);
    }

    /** The transparent page over the room loads from the server with the same bridge, and closes itself. */
    @Test
    public void theTransparentPageLoadsWithTheBridge() {
        TestApp.signUp("13800006405", "secret1");
        // The transparent screen is started through its companion's start method, in the same way
        // as the other page.
        TransparentWebViewActivity.Companion.start(Robolectric.setupActivity(Activity.class), BaseUrl.ROULETTE);
        TransparentWebViewActivity a = Screens.next(TransparentWebViewActivity.class);
        assertEquals(AppServer.baseUrl() + "/front/page-Roulette/index.html", shadowOf(a.getWebView()).getLastLoadedUrl());
        // The screen's theme must resolve windowIsTranslucent to true, which is what lets the room
        // show through behind it.
        assertTrue(a.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        assertEquals(CoreManager.getCore(IAuthCore.class).getTicket(), page(a, "getTicket"));
        // Calling dismissPresentVC from the page finishes the screen.
        page(a, "dismissPresentVC");
        assertTrue(a.isFinishing());
    }
}
