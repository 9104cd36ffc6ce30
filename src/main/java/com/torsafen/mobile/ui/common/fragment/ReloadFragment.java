/*
 * Status page that offers a retry. newInstance stores a size in the arguments. onCreateView
 * inflates R.layout.fragment_reload, sizes it with LoadingFragment.StatusSize, and makes the whole
 * page a retry target. A tap checks the network first: without a connection it shows
 * checkNetToast, otherwise it passes the tap to mLoadListener.
 */
package com.torsafen.mobile.ui.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsafen.core.R;
import com.torsafen.framework.utils.net.NetworkUtils;

/**
 * 加载失败，点击重试
 */
public class ReloadFragment extends AbsStatusFragment {
    private static final String WIDTH = "WIDTH";
    private static final String HEIGHT = "HEIGHT";

    public static ReloadFragment newInstance(int width, int height) {
        Bundle args = new Bundle();
        args.putInt(WIDTH, width);
        args.putInt(HEIGHT, height);
        ReloadFragment fragment = new ReloadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reload, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // Uses LoadingFragment's rule: both dimensions must be above 0, or the layout's own
            // size is kept.
            LoadingFragment.StatusSize.apply(view, args.getInt(WIDTH), args.getInt(HEIGHT));
        }
        view.setOnClickListener(v -> {
            // The tap is checked against the network before the listener runs, so a retry never
            // starts while offline.
            if (!NetworkUtils.isNetworkStrictlyAvailable(getActivity())) {
                checkNetToast();
                return;
            }
            // If no listener is set, a tap does nothing once the network check passes.
            if (mLoadListener != null) mLoadListener.onClick(v);
        });
        return view;
    }
}
