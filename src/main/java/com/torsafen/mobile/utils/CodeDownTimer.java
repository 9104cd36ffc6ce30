/*
 * Counts down on a TextView, either handing each tick and the finish to an OnTickListener or,
 * without one, showing the seconds left and restoring the view when done.
 */
package com.torsafen.mobile.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.torsafen.core.R;

public class CodeDownTimer extends CountDownTimer {

    private TextView mTextView;
    private OnTickListener mOnTickListener;
    /**
     * Passed straight to ForegroundColorSpan, so it must hold a color int rather than a resource
     * id.
     */
    private int mColorId = Color.RED;

    public interface OnTickListener {
        void onTick(TextView tv, long l);

        void onFinish(TextView tv);
    }

    public CodeDownTimer(TextView textView, long millisInFuture, long countDownInterval, OnTickListener listener) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mOnTickListener = listener;
    }

    public void setColorId(int colorId) {
        this.mColorId = colorId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mOnTickListener != null) {
            mOnTickListener.onTick(mTextView, millisUntilFinished);
        } else {
            mTextView.setClickable(false);
            // Shows whole seconds left, truncated, so 59500 ms displays 59; the view stays
            // unclickable while counting.
            mTextView.setText((millisUntilFinished / 1000) + "");
            SpannableString spannableString = new SpannableString(mTextView.getText().toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mColorId);
            // The span covers the first two characters; once only a single digit remains, setSpan
            // throws and the catch leaves the uncolored number set just above.
            try {
                spannableString.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTextView.setText(spannableString);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onFinish() {
        if (mOnTickListener != null) {
            mOnTickListener.onFinish(mTextView);
        } else {
            // Puts back the text and the clickability that the ticks took away.
            mTextView.setText(R.string.Get_Code);
            mTextView.setClickable(true);
        }
    }

}
