package com.torsafen.mobile.ui.web;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView built on a context whose configuration is a copy, so the WebView's resource loading
 * does not alter the activity's (per-app language) configuration; crashes of the system WebView
 * while inflating are not passed on.
 */
public class FixWebView extends WebView {

    public FixWebView(Context context) {
        super(fixContext(context));
    }

    public FixWebView(Context context, AttributeSet attrs) {
        super(fixContext(context), attrs);
    }

    public FixWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixContext(context), attrs, defStyleAttr);
    }

    private static Context fixContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return context.createConfigurationContext(new Configuration(context.getResources().getConfiguration()));
        }
        return context;
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Exception e) {
            // A missing or updating WebView package throws here during construction.
            e.printStackTrace();
        }
    }
}
