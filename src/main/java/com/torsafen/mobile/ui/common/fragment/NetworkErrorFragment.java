/*
 * Placeholder shown when the network fails. With reload enabled, a tap anywhere on the view
 * retries through the host's listener. The retry runs only when the network is strictly available;
 * otherwise a toast is shown.
 */
package com.torsafen.mobile.ui.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsafen.framework.utils.net.NetworkUtils;

/**
 * 网络错误
 */

public class NetworkErrorFragment extends AbsStatusFragment {

    /**
     * The flag travels in the arguments bundle, so it survives re-creation by the framework.
     */
    public static NetworkErrorFragment newInstance(boolean isClickReload) {
        Bundle args = new Bundle();
        args.putBoolean("isClickReload",isClickReload);
        NetworkErrorFragment loadingFragment = new NetworkErrorFragment();
        loadingFragment.setArguments(args);
        return loadingFragment;
    }

    private boolean isClickReload = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(2131493120, container, false);
        // Saved state wins over arguments; with neither, reload defaults to true.
        if (savedInstanceState != null) {
            isClickReload = savedInstanceState.getBoolean("isClickReload", true);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                isClickReload = arguments.getBoolean("isClickReload", true);
            } else {
                isClickReload = true;
            }
        }
        // With reload off no listener is set, so taps do nothing.
        if(isClickReload){
            view.setOnClickListener(mSelfListener);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isClickReload", isClickReload);
    }


    private View.OnClickListener mSelfListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This is checked on every tap, so the host's listener runs only while the network is
            // up.
            if(!NetworkUtils.isNetworkStrictlyAvailable(getActivity())){
               checkNetToast();
                return;
            }
            if (mLoadListener != null) mLoadListener.onClick(v);
        }
    };

}
