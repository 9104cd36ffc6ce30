package com.torsafen.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding what a screen shows, and following the screens the app opens. */
public final class Screens {
    private Screens() {}

    /** The first shown TextView under root whose text contains s, or null. */
    public static TextView text(View root, String s) {
        if (root == null || !root.isShown() && root.getParent() != null) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView child) under root that shows s, or null. */
    public static View rowIn(View root, String s) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (text(g.getChildAt(i), s) != null) return g.getChildAt(i);
        }
        if (root instanceof ViewGroup && root.isShown()) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = rowIn(g.getChildAt(i), s);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Waits for the list row of the screen that shows s. */
    public static View row(Activity a, String s) {
        TestApp.idleUntil("a row with " + s, () -> rowIn(a.getWindow().getDecorView(), s) != null);
        return rowIn(a.getWindow().getDecorView(), s);
    }

    /** Waits for the row that shows s on the page in view: a pager's other pages lie beside the window, and may load first. */
    public static View rowInView(Activity a, String s) {
        int[] at = new int[2];
        TestApp.idleUntil("a row in view with " + s, () -> {
            View r = rowIn(a.getWindow().getDecorView(), s);
            if (r != null) r.getLocationInWindow(at);
            return r != null && at[0] >= 0 && at[0] < r.getRootView().getWidth();
        });
        return rowIn(a.getWindow().getDecorView(), s);
    }

    /** The page, once the pager has come to rest on it. */
    public static View atRest(View page) {
        int[] at = new int[2];
        TestApp.idleUntil("the page at rest", () -> { page.getLocationInWindow(at); return at[0] == 0; });
        return page;
    }

    /** Fails unless v is shown with some size and lies whole inside its window, where a user can see and tap it. */
    public static void assertInWindow(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        String where = v + " at " + at[0] + "," + at[1] + " size " + v.getWidth() + "x" + v.getHeight()
                + " in a window of " + window.getWidth() + "x" + window.getHeight();
        assertTrue(where, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
    }

    public static boolean shows(Activity a, String s) {
        return text(a.getWindow().getDecorView(), s) != null;
    }

    /** Clicks the text s in the newest shown dialog. */
    public static void clickInDialog(String s) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        TextView t = text(d.getWindow().getDecorView(), s);
        assertNotNull("'" + s + "' in the dialog", t);
        t.performClick();
    }

    /** The activity the app started last, which must be of the given class, opened with the app's intent. */
    public static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a started activity", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().visible().get();
        TestApp.idleUntil(() -> true);
        return a;
    }

    /** In the picture picker that the app opened (PictureSelector; some screens ask the server first), ticks the first n pictures and confirms. */
    public static void pickPictures(int n) {
        TestApp.idleUntil("the picker", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity picker = next(PictureSelectorSupporterActivity.class);
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        List<View> ticks = new ArrayList<>();
        TestApp.idleUntil(n + " pictures", () -> {
            ticks.clear();
            for (int i = 0; i < grid.getChildCount(); i++) {
                View tick = grid.getChildAt(i).findViewById(com.luck.picture.lib.R.id.btnCheck);
                if (tick != null) ticks.add(tick);
            }
            return ticks.size() >= n;
        });
        for (View tick : ticks.subList(0, n)) tick.performClick();
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        TestApp.idleUntil("the picker to close", picker::isFinishing);
    }

    /**
     * The app's and the picture picker's guards against double taps compare SystemClock.elapsedRealtime, which Robolectric
     * starts near 0 in each test, with the last tap they saw, kept from the test before: lets the next tap count, as on a
     * phone that has been on a while (call from @After, or before a test's first tap).
     */
    public static void forgetLastTaps() {
        try {
            java.lang.reflect.Field f = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, -1000);
            f = Class.forName("com.torsafen.mobile.utils.QuickClickUtils").getDeclaredField("sLastId");
            f.setAccessible(true);
            f.setInt(null, Integer.MIN_VALUE);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the stand-in screen for a screen the starter opened for a result (a sign-in), and hands its result back. */
    public static void answer(Activity starter, ShadowActivity.IntentForResult asked, Class<? extends Activity> screen) {
        assertNotNull("no screen was opened for a result", asked);
        Activity a = Robolectric.buildActivity(screen, asked.intent).setup().get();
        shadowOf(starter).receiveResult(asked.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
    }

    /** The view of page `position` of the screen's ViewPager2 (its fragment tagged "f" + position), once made. */
    public static View page(androidx.fragment.app.FragmentActivity a, int position) {
        TestApp.idleUntil("page " + position, () -> a.getSupportFragmentManager().findFragmentByTag("f" + position) != null
                && a.getSupportFragmentManager().findFragmentByTag("f" + position).getView() != null);
        return a.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    /** Forgets the activities started so far. */
    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
