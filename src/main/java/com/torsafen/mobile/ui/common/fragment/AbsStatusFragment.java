/*
 * Base class for the status placeholder fragments. It holds the reload listener a host registers
 * through setListener and offers the shared weak-network toast.
 */
package com.torsafen.mobile.ui.common.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.torsafen.core.R;
import com.torsafen.framework.utils.SingleToastUtil;

/**
 * 抽象空白页，错误页，正在加载页
 */

public abstract class AbsStatusFragment extends Fragment implements IStatusFragment {

    /**
     * Set by the host; subclasses forward clicks to it and must allow for null.
     */
    protected View.OnClickListener mLoadListener;


    @Override
    public void setListener(View.OnClickListener onClickListener) {
        mLoadListener = onClickListener;
    }

    public void checkNetToast() {
        SingleToastUtil.showToast(getString(R.string.网络有点差哦));
    }

}
