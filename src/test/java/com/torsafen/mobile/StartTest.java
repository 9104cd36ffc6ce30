/*
 * Starts the test server once for the class and drives the real launch path under Robolectric,
 * where the launcher intent must pass through SplashActivity and MainActivity to
 * MainLoginActivity. Other tests check the crash-reporting and analytics setup done at start, and
 * the splash ad. A first splash start caches the ad and its picture, and a second start shows the
 * countdown. Tapping the ad or skip leads to MainActivity with or without the ad's link.
 */
package com.torsafen.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.tencent.bugly.crashreport.CrashReport;
import com.torsafen.core.user.bean.VersionsInfo;
import com.torsafen.core.initial.InitModel;
import com.torsafen.core.utils.CacheUtils;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.launch.SplashActivity;
import com.torsafen.tools.AppLauncher;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app starts as Android starts it and leads a new user through splash and main screen to login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop();
    }

    @Test
    public void launcherLeadsThroughSplashAndMainScreenToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms the manifest's application class was used, so the start-up code under test
        // really ran.
        assertEquals("com.torsafen.mobile.ChatApplication", app.getClass().getName());
        // Starts from the package's launch intent, as a home screen would. The returned activities
        // are compared by simple name.
        List<Activity> screens = AppLauncher.run(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()),
                3, new File("target/screenshots/start"));
        List<String> names = new ArrayList<>();
        for (Activity a : screens) names.add(a.getClass().getSimpleName());
        assertEquals(List.of("SplashActivity", "MainActivity", "MainLoginActivity"), names);
    }

    /** Crash reporting (Bugly, for the main process, with the app's channel and version) and analytics (Facebook) are set up at start. */
    @Test
    public void crashReportingAndAnalyticsTakeTheirCallsAtStart() {
        Application app = RuntimeEnvironment.getApplication();
        CrashReport.UserStrategy bugly = CrashReport.getUserStrategy();
        assertEquals("ttxq", bugly.getAppChannel());
        assertEquals(VersionsInfo.getVersionName(app), bugly.getAppVersion());
        assertTrue(bugly.isUploadProcess());
        assertTrue(FacebookSdk.isInitialized());
        // Logging an event must not throw once the SDK is initialized.
        AppEventsLogger.newLogger(app).logEvent("start");
    }

    /** The splash ad the first start fetched shows on the next start, counts down, opens its page on a tap, or is skipped. */
    @Test
    public void splashAdCountsDownOpensItsPageOrIsSkipped() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This first start only fetches. The wait holds until both the ad info and its picture are
        // in the cache.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        TestApp.idleUntil("the ad and its picture cached", () -> InitModel.get().getCacheSplashComponentInfo() != null
                && CacheUtils.getInstance().getString(InitModel.get().getCacheSplashComponentInfo().getSplashPict()) != null);
        // Clears the recorded starts, so the next Screens.next lookup concerns only the following
        // ad screen.
        Screens.clearStarted();

        SplashActivity ad = Robolectric.buildActivity(SplashActivity.class, launch).setup().visible().get();
        TextView skip = ad.findViewById(R.id.tvSkip);
        // The skip button shows a seconds countdown; the test waits until its text ends in 3s.
        TestApp.idleUntil("the countdown", () -> skip.isShown() && skip.getText().toString().endsWith("3s"));
        ad.findViewById(R.id.iv_activity).performClick();
        Intent main = Screens.next(MainActivity.class).getIntent();
        // Tapping the ad passes type 3 and the ad's link on to MainActivity.
        assertEquals(3, main.getIntExtra("type", 0));
        assertEquals(InitModel.get().getCacheSplashComponentInfo().getLink(), main.getStringExtra("link"));

        Screens.clearStarted();
        SplashActivity skipped = Robolectric.buildActivity(SplashActivity.class, launch).setup().visible().get();
        skipped.findViewById(R.id.tvSkip).performClick();
        assertTrue(skipped.isFinishing());
        // Skipping finishes the splash and starts MainActivity without a link.
        assertNull(Screens.next(MainActivity.class).getIntent().getStringExtra("link"));
    }
}
