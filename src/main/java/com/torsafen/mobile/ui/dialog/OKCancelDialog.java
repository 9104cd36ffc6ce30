/*
 * Shows a two-button confirmation dialog whose title and confirm label can be replaced before it
 * appears. The chained setters store the text and a listener in plain fields. onCreateView finds
 * the title, confirm and cancel views, and onViewCreated copies any non-empty text onto them.
 * Either button calls the matching listener method, if a listener is set, and then dismisses the
 * dialog. The setters must run before the view is created, because the text is only read in
 * onViewCreated.
 */
package com.torsafen.mobile.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsafen.core.R;
import com.torsafen.mobile.base.fragment.BaseTransparentDialogFragment;

public class OKCancelDialog extends BaseTransparentDialogFragment {

    private String mTitle;
    private OnConfirmClickListener mListener;

    private TextView tvTitle;
    private TextView tv_confirm;
    private View mTvCancel;
    private int mImgRes;
    private String buttontxt;


    /**
     * @return new instance, must show dialog use
     * {@link OKCancelDialog#show(FragmentManager, String)}}
     */
    public static OKCancelDialog newInstance() {
        // Nothing is put into a Bundle here; all configuration comes from the chained setters.
        OKCancelDialog okCancelDialog = new OKCancelDialog();
        return okCancelDialog;
    }

    public OKCancelDialog setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public OKCancelDialog setButtonText(String buttontxt) {
        this.buttontxt = buttontxt;
        return this;
    }

    public OKCancelDialog setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.mListener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound here, before onViewCreated, so the fields are ready when the text is
        // applied there. A layout without tv_cancel or tv_confirm would throw at the
        // setOnClickListener calls in bindView.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated( @NonNull View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null or empty text leaves the layout's default text in place.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(buttontxt)) {
            tv_confirm.setText(buttontxt);
        }
    }

    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            if (mListener != null) {
                mListener.onCancel();
            }
            // The listener runs before dismiss, and the dialog is dismissed even when no listener
            // is set.
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (mListener != null) {
                mListener.onConfirm();
            }
            dismiss();
        }
    }

    public final void bindView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(v -> onViewClicked(v));
        tv_confirm.setOnClickListener(v -> onViewClicked(v));
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_ok_cancel;
    }

    /**
     * callback
     */
    public interface OnConfirmClickListener {
        void onConfirm();

        void onCancel();

    }
}
