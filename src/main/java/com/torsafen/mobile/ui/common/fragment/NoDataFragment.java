/*
 * Empty-data placeholder that shows a drawable and a tip, with an optional tap-to-reload forwarded
 * to the host's listener. Values come from saved state first, then arguments, then defaults. Blank
 * tips and non-positive drawables are replaced by the default string and drawable before display.
 */
package com.torsafen.mobile.ui.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.torsafen.core.R;
import com.torsafen.mobile.utils.ImageLoadUtils;

/**
 * 空数据
 */

public class NoDataFragment extends AbsStatusFragment {
    private static final String TIP_PARAM = "TIP_PARAM";
    private static final String DRAWABLE_PARAM = "DRAWABLE_PARAM";
    private CharSequence mTip;
    private int mDrawable;

    /**
     * Example: newInstance(0, null, false) shows the default cry drawable and the 暂无数据哦 tip, and
     * ignores taps.
     */
    public static NoDataFragment newInstance(@DrawableRes int drawable, CharSequence tip,boolean isClickReload) {
        Bundle args = new Bundle();
        args.putCharSequence(TIP_PARAM, tip);
        args.putInt(DRAWABLE_PARAM, drawable);
        args.putBoolean("isClickReload",isClickReload);
        NoDataFragment noDataFragment = new NoDataFragment();
        noDataFragment.setArguments(args);
        return noDataFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is a local, not a field, so onSaveInstanceState re-reads the flag from the
        // arguments.
        boolean isClickReload = true;
        View view = LayoutInflater.from(getActivity()).inflate(2131493121, container, false);
        if (savedInstanceState != null) {
            mTip = savedInstanceState.getCharSequence(TIP_PARAM);
            mDrawable = savedInstanceState.getInt(DRAWABLE_PARAM, R.drawable.bg_default_empty_cry);
            isClickReload = savedInstanceState.getBoolean("isClickReload", true);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                mTip = arguments.getCharSequence(TIP_PARAM);
                mDrawable = arguments.getInt(DRAWABLE_PARAM, R.drawable.bg_default_empty_cry);
                isClickReload = arguments.getBoolean("isClickReload", true);
            } else {
                // With no arguments, the defaults are set here and reload stays true.
                mTip = getString(R.string.暂无数据哦);
                mDrawable = R.drawable.bg_default_empty_cry;
            }
        }

        if (isClickReload) {
            view.setOnClickListener(mSelfListener);
        }

        // This runs after the three-way lookup, so an explicitly passed null, empty or zero value
        // still ends up as the default.
        if (mTip == null || mTip.length() <= 0) mTip = getString(R.string.暂无数据哦);
        if (mDrawable <= 0) mDrawable = R.drawable.bg_default_empty_cry;
        ImageView drawableView = view.findViewById(R.id.iv_tip_drawable);

        ImageLoadUtils.loadImageRes(getContext(),mDrawable,drawableView);

        TextView tipView = view.findViewById(R.id.tv_tip_text);
        tipView.setText(mTip);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(TIP_PARAM, mTip);
        outState.putInt(DRAWABLE_PARAM, mDrawable);
        // Taken from the arguments, not from the value onCreateView used; with no arguments it
        // saves true, matching that path's default.
        outState.putBoolean("isClickReload", getArguments() == null || getArguments().getBoolean("isClickReload", true));
    }

    /**
     * Unlike the network-error page, this makes no connectivity check before forwarding the tap.
     */
    private View.OnClickListener mSelfListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mLoadListener != null) mLoadListener.onClick(v);
        }
    };

}
