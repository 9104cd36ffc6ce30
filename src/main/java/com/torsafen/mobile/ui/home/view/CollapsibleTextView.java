package com.torsafen.mobile.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torsafen.core.R;

/**
 * Text that shows at most COLLAPSED_LINES lines, with a toggle below to expand it to its full
 * length and to fold it again. The toggle appears only when the text is longer than that.
 */
public class CollapsibleTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 4;

    private final TextView mContent;
    private final TextView mToggle;
    private boolean mExpanded;
    private boolean mCollapsible = true;
    private boolean mOverflows;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContent = new TextView(context);
        mToggle = new TextView(context);
        mToggle.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        mToggle.setVisibility(GONE);
        mToggle.setOnClickListener(v -> {
            mExpanded = !mExpanded;
            applyState();
        });
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mToggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the text folded to COLLAPSED_LINES lines with the expand toggle.
     */
    public void setDesc(CharSequence text, TextView.BufferType type) {
        mCollapsible = true;
        mExpanded = false;
        setText(text, type);
    }

    /**
     * Shows the whole text, never folded.
     */
    public void setDescMax(CharSequence text, TextView.BufferType type) {
        mCollapsible = false;
        mExpanded = true;
        setText(text, type);
    }

    public void setTextColor(int color) {
        mContent.setTextColor(color);
    }

    /**
     * @param size in pixels
     */
    public void setTextSize(float size) {
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mToggle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private void setText(CharSequence text, TextView.BufferType type) {
        if (type == null) {
            mContent.setText(text == null ? "" : text);
        } else {
            mContent.setText(text == null ? "" : text, type);
        }
        mContent.setMaxLines(Integer.MAX_VALUE);
        mToggle.setVisibility(GONE);
        mOverflows = false;
        // The line count is known only after layout, measured here with no line limit.
        mContent.post(() -> {
            mOverflows = mCollapsible && mContent.getLineCount() > COLLAPSED_LINES;
            applyState();
        });
    }

    private void applyState() {
        mToggle.setVisibility(mOverflows ? VISIBLE : GONE);
        if (!mOverflows) {
            mContent.setMaxLines(Integer.MAX_VALUE);
            return;
        }
        mContent.setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        mToggle.setText(mExpanded ? R.string.收起 : R.string.More);
    }
}
