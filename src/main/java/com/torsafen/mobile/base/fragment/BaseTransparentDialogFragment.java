/*
 * Dialog fragment base that shows its layout in a full-width, content-height window. onCreateView
 * inflates getLayoutResId, using the dialog window's content view only for layout parameters.
 * onStart then applies size, background, animation and gravity, which subclasses can change
 * through the two getters.
 */
package com.torsafen.mobile.base.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 透明背景的 Dialog
 */
public abstract class BaseTransparentDialogFragment extends BaseDialogFragment {

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs a non-null dialog and window, so the fragment must be shown as a dialog; the
        // layout is not attached here.
        return inflater.inflate(getLayoutResId(), (ViewGroup) getDialog().getWindow().findViewById(android.R.id.content), false);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//高度自适应
        // A fully transparent color, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setWindowAnimations(getWindowAnimationStyle());
        window.setGravity(getWindowGravity());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public abstract int getLayoutResId();

    public int getWindowAnimationStyle() {
        // Subclasses return a style resource; the default 0 passes no custom style.
        return 0;
    }

    public int getWindowGravity() {
        return Gravity.CENTER;
    }

}
