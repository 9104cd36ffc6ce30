/*
 * Shows plain and custom-layout toasts from any caller. showToast drops null or whitespace-only
 * text. Off the main thread it posts the display to a lazily created main-looper handler that
 * later calls reuse, and doShowToast does the actual display. The custom variant needs a live
 * activity and the main thread, and otherwise does nothing.
 */
package com.torsafen.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.R;

public class SingleToastUtil {

    /**
     * Created under the class lock on the first call from a background thread, then reused for
     * every later post.
     */
    private static Handler handler;

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    public static void showToast(String msg, int lengthLong) {
        if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(msg.trim())) {
            return;
        }
        final Context context = CommonApplication.getInstance();
        final String toastMsg = msg;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            synchronized (SingleToastUtil.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
            handler.post(() -> doShowToast(context, toastMsg, lengthLong));
        } else {
            doShowToast(context, toastMsg, lengthLong);
        }
    }

    public static void doShowToast(Context context, String toastMsg, int lengthLong) {
        // Any message containing "401" anywhere, such as "Error 401" or "4015 items", is silently
        // dropped.
        if (toastMsg.contains("401")) {
            return;
        }
        try {
            Toast toast = Toast.makeText(context, toastMsg, lengthLong);
            toast.setText(toastMsg);
            toast.show();
        } catch (Exception e) {
            // Failures while creating or showing the toast are printed and swallowed.
            e.printStackTrace();
        }


    }

    public static void showCustomToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Activity activity = AppUtils.INSTANCE.getMainActivityOrTopActivity();
        if (!AppUtils.INSTANCE.isActivityAlive(activity)) {
            return;
        }

        // Unlike showToast, a call from a background thread is dropped rather than posted.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        try {
            Toast toast = new Toast(activity);
            // Inflated without a parent view; the message goes into its toast_text view before the
            // toast is shown.
            View custom = LayoutInflater.from(activity).inflate(R.layout.layout_toast_view, null);
            TextView toastText = custom.findViewById(R.id.toast_text);

            toast.setView(custom);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);


            toastText.setText(msg);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
