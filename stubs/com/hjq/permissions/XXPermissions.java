// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): runtime permission requests through the Activity's
// requestPermissions (via a headless fragment that receives the result) and checkSelfPermission.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class XXPermissions {
    /**
     * Check mode here only rejects an empty request and the lack of a live Activity; no manifest
     * checks are made, unlike the library's check mode.
     */
    private static boolean checkMode;
    private final Context context;
    private final LinkedHashSet<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static void setCheckMode(boolean enabled) {
        checkMode = enabled;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] g : groups) {
            permissions.addAll(Arrays.asList(g));
        }
        return this;
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        return isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, List<String> names) {
        for (String p : names) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void startPermissionActivity(Context context, String... names) {
        startPermissionActivity(context, Arrays.asList(names));
    }

    /** Opens the app's details page of the system settings, where the permissions can be changed. */
    public static void startPermissionActivity(Context context, List<String> names) {
        // The names are ignored: this always opens the app's details page, while the library picks
        // the settings page that fits the permissions it is given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (activityOf(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public void request(OnPermissionCallback callback) {
        if (checkMode && permissions.isEmpty()) {
            throw new IllegalArgumentException("no permission to request");
        }
        List<String> all = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String p : all) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(all, true);
            return;
        }
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (checkMode) {
                throw new IllegalStateException("permission request needs a live Activity");
            }
            answer(null, all, callback);
            return;
        }
        RequestFragment f = new RequestFragment();
        f.all = all;
        f.missing = missing;
        f.callback = callback;
        activity.getFragmentManager().beginTransaction().add(f, "XXPermissions" + f.hashCode()).commitAllowingStateLoss();
    }

    static void answer(Activity activity, List<String> all, OnPermissionCallback callback) {
        Context ctx = activity;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : all) {
            if (ctx != null && ctx.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= activity != null && !activity.shouldShowRequestPermissionRationale(p);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** Headless fragment that asks for the missing permissions and hands the result back. */
    public static final class RequestFragment extends Fragment {
        List<String> all;
        List<String> missing;
        OnPermissionCallback callback;
        private boolean asked;

        @Override
        public void onResume() {
            super.onResume();
            if (!asked && missing != null) {
                asked = true;
                requestPermissions(missing.toArray(new String[0]), 1024);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            Activity activity = getActivity();
            if (callback != null && activity != null) {
                answer(activity, all, callback);
            }
            callback = null;
            if (activity != null) {
                activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
