package com.torsafen.mobile.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Container (id status_layout) that status fragments replace into. It can also show an error line
 * over its content, e.g. when loading more fails; a tap on the line hides it and calls the retry
 * listener.
 */
public class StatusLayout extends FrameLayout {

    private TextView mErrorView;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param error string resource of the message, 0 for none
     */
    public void showErrorPage(int error, final View.OnClickListener listener) {
        if (mErrorView == null) {
            mErrorView = new TextView(getContext());
            mErrorView.setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            mErrorView.setPadding(pad, pad, pad, pad);
            addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (error != 0) {
            mErrorView.setText(error);
        } else {
            mErrorView.setText("");
        }
        mErrorView.setOnClickListener(v -> {
            hideErrorPage();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        mErrorView.setVisibility(VISIBLE);
        mErrorView.bringToFront();
    }

    public void hideErrorPage() {
        if (mErrorView != null) {
            mErrorView.setVisibility(GONE);
        }
    }
}
