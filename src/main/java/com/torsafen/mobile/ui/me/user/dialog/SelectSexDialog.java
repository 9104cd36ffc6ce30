/*
 * Bottom dialog for choosing a gender that reports the choice to a listener and then closes
 * itself. onCreateView styles the window as a full-width, transparent bar pinned to the bottom and
 * wires the three buttons. Tapping the male or female row sets the gender code to 1 or 2, passes
 * it with the tapped view id to the listener, then dismisses. The confirm button only dismisses,
 * so no choice is reported through it.
 */
package com.torsafen.mobile.ui.me.user.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsafen.core.R;
import com.torsafen.mobile.base.fragment.BaseDialogFragment;

/**
 * 选择性别对话框
 */
public class SelectSexDialog extends BaseDialogFragment {

    private View mSexManLl;
    private ImageView mSexManIv;
    private TextView mSexManTv;
    private View mSexWomLl;
    private ImageView mSexWomIv;
    private TextView mSexWomTv;
    private View mSureBtn;
    private OnContentClickListener mListener;

    /**
     * Gender code: 0 until set, 1 after the male row, 2 after the female row; it can also be
     * seeded from a "sex" argument.
     */
    private int mGender = 0;


    public static SelectSexDialog newInstance() {
        SelectSexDialog selectSexDialog = new SelectSexDialog();
        return selectSexDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The window can be configured here because the DialogFragment has already created its
        // dialog by the time onCreateView runs.
        Window win = getDialog().getWindow();
        ViewGroup viewGroup = win.findViewById(android.R.id.content);
        View dialog = inflater.inflate(R.layout.dialog_select_sex, viewGroup, false);
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setGravity(Gravity.BOTTOM);

        mSexManLl = dialog.findViewById(R.id.ll_sex_man);
        mSexWomLl = dialog.findViewById(R.id.ll_sex_wom);
        mSureBtn = dialog.findViewById(R.id.btn_sure);
        mSexManLl.setOnClickListener(v -> onClickMan(v));
        mSexWomLl.setOnClickListener(v -> onClickWom(v));
        mSureBtn.setOnClickListener(v -> onClickSure(v));
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // newInstance sets no arguments, so "sex" is read only when a caller supplies its own
        // Bundle.
        if (getArguments() != null) {
            mGender = getArguments().getInt("sex");
        }
    }

    public final void onClickMan(View view) {
        mGender = 1;
        if (mListener != null) {
            mListener.onContentClick(view.getId(), mGender);
        }
        // The listener runs before dismiss, so it receives the choice while the dialog is still
        // attached.
        this.dismiss();
    }

    public final void onClickWom(View view) {
        mGender = 2;
        OnContentClickListener listener = this.mListener;
        if (listener != null) {
            listener.onContentClick(view.getId(), mGender);
        }
        this.dismiss();
    }

    public final void onClickSure(View view) {
        this.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setOnContentClickListener(OnContentClickListener listener) {
        mListener = listener;
    }

    public interface OnContentClickListener {
        void onContentClick(int id, int sex);
    }
}
