package com.torsafen.tools;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would: the manifest's application, then the launcher activity (or the one named by
 * -Dapp.activity, with -Dapp.extras "key=value,key=int:1"), then every activity the app itself opens from there.
 * Prints each screen it reaches and saves a PNG of each in -Dapp.screenshot (a folder). Run by {@link RunApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    static final int MAX_SCREENS = Integer.getInteger("app.maxScreens", 6);

    @Test
    public void start() throws Exception {
        String q = System.getProperty("app.qualifiers", "");
        if (!q.isEmpty()) RuntimeEnvironment.setQualifiers(q);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application " + app.getClass().getName());
        Robolectric.setupContentProvider(MediaProvider.class, "media");   // the phone's gallery: the app.pictures files
        Intent intent;
        String name = System.getProperty("app.activity", "");
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, name);
            putExtras(intent, System.getProperty("app.extras", ""));
        }
        run(intent, MAX_SCREENS, new File(System.getProperty("app.screenshot", "target/screenshots")));
    }

    /** Opens the given screen, then each screen the app opens from it; prints and saves each. */
    public static List<Activity> run(Intent intent, int max, File dir) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> screens = new ArrayList<>();
        dir.mkdirs();
        for (int n = 1; intent != null && n <= max; n++) {
            if (intent.getComponent() == null) {   // an intent for another app, e.g. the system settings
                System.out.println("leaves the app: " + intent);
                break;
            }
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) cls, intent);
            Activity activity = c.setup().visible().get();
            settle(5);
            screens.add(activity);
            File png = new File(dir, String.format("%02d-%s.png", n, cls.getSimpleName()));
            save(activity.getWindow().getDecorView(), png);
            System.out.println("screen " + n + ": " + cls.getName() + (activity.isFinishing() ? " (finishing)" : "") + " -> " + png);
            intent = shadowOf(app).getNextStartedActivity();
        }
        return screens;
    }

    /** Runs the main looper for the given seconds of app time, letting background work post back to it. */
    static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static void putExtras(Intent intent, String spec) {
        for (String kv : spec.split(",")) {
            int eq = kv.indexOf('=');
            if (eq <= 0) continue;
            String k = kv.substring(0, eq), v = kv.substring(eq + 1);
            if (v.startsWith("int:")) intent.putExtra(k, Integer.parseInt(v.substring(4)));
            else if (v.startsWith("long:")) intent.putExtra(k, Long.parseLong(v.substring(5)));
            else if (v.startsWith("bool:")) intent.putExtra(k, Boolean.parseBoolean(v.substring(5)));
            else intent.putExtra(k, v);
        }
    }

    static void save(View decor, File png) throws Exception {
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
