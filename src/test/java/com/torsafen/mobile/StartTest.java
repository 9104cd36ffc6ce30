package com.torsafen.mobile;

import android.app.Activity;
import android.app.Application;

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
}
