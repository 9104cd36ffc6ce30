package com.torsafen.mobile;

import android.app.Activity;
import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.tencent.bugly.crashreport.CrashReport;
import com.torsafen.core.user.bean.VersionsInfo;
import com.torsafen.tools.AppLauncher;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A1, A3: the app starts as Android starts it and leads a new user through splash and main screen to login. */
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
        assertEquals("com.torsafen.mobile.ChatApplication", app.getClass().getName());
        List<Activity> screens = AppLauncher.run(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()),
                3, new File("target/screenshots/start"));
        List<String> names = new ArrayList<>();
        for (Activity a : screens) names.add(a.getClass().getSimpleName());
        assertEquals(List.of("SplashActivity", "MainActivity", "MainLoginActivity"), names);
    }

    /** H7: crash reporting (Bugly, for the main process, with the app's channel and version) and analytics (Facebook) are set up at start. */
    @Test
    public void crashReportingAndAnalyticsTakeTheirCallsAtStart() {
        Application app = RuntimeEnvironment.getApplication();
        CrashReport.UserStrategy bugly = CrashReport.getUserStrategy();
        assertEquals("ttxq", bugly.getAppChannel());
        assertEquals(VersionsInfo.getVersionName(app), bugly.getAppVersion());
        assertTrue(bugly.isUploadProcess());
        assertTrue(FacebookSdk.isInitialized());
        AppEventsLogger.newLogger(app).logEvent("start");
    }
}
