/*
 * Inflates three generated view bindings under the app theme and checks each one by reflection.
 * For every public, non-static field whose type is a View, the field must be non-null and must be
 * either the binding's root or a view nested beneath it. The number of such fields must equal the
 * count given for that binding, so a field added to or dropped from a layout changes the count and
 * fails the test.
 */
package com.torsafen.mobile.databinding;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The generated layouts carry every view their binding classes look up (an activity, a list item and a dialog). */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void activityListItemAndDialogLayoutsInflateThroughTheirBindings() throws Exception {
        // The application context is wrapped in AppTheme so that theme attributes used by the
        // layouts resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.torsafen.mobile.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout list = new FrameLayout(context);
        assertAllBound(ActivityVerificationLoginBinding.inflate(inflater), 15);
        // The FrameLayout gives the list item's root its layout params, and false keeps the item
        // detached, the way a list adapter inflates rows.
        assertAllBound(ItemFriendItemBinding.inflate(inflater, list, false), 7);
        assertAllBound(DialogUpgradeBinding.inflate(inflater), 8);
    }

    /**
     * getFields returns public fields only, inherited ones included, so `views` must count every
     * public View field the binding exposes, for example 15 for the verification login activity.
     */
    private static void assertAllBound(ViewBinding binding, int views) throws IllegalAccessException {
        int found = 0;
        for (Field f : binding.getClass().getFields()) {
            // Fields that are not Views, such as any non-view members, and static fields are
            // skipped and not counted.
            if (!View.class.isAssignableFrom(f.getType()) || Modifier.isStatic(f.getModifiers())) continue;
            View v = (View) f.get(binding);
            assertNotNull(binding.getClass().getSimpleName() + "." + f.getName(), v);
            // The root is accepted by identity, because the parent walk in isInside starts above
            // the view and would never reach the root itself.
            assertTrue(f.getName() + " is not in the layout", v == binding.getRoot() || isInside(v, binding.getRoot()));
            found++;
        }
        assertEquals(binding.getClass().getSimpleName(), views, found);
    }

    private static boolean isInside(View v, View root) {
        // The walk climbs parent by parent and stops once a parent is not a View, which for a
        // detached binding happens when the root's parent is null.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == root) return true;
        return false;
    }
}
