package com.torsafen.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

    /** Forgets the activities started so far. */
    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
