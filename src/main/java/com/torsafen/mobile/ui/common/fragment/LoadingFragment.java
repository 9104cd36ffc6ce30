/*
 * Status page shown while loading. newInstance stores the requested size and loader type in the
 * arguments. onCreateView inflates R.layout.fragment_loading and makes it absorb taps. It resizes
 * the page through StatusSize only when both dimensions are above 0. ReloadFragment sizes its page
 * with the same StatusSize rule.
 */
package com.torsafen.mobile.ui.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsafen.core.R;

/**
 * 正在加载
 */
public class LoadingFragment extends AbsStatusFragment {
    private static final String WIDTH = "WIDTH";
    private static final String HEIGHT = "HEIGHT";
    private static final String LOADER_TYPE = "LOADER_TYPE";

    /**
     * A width and height above 0 size the loading view; otherwise it fills the status container.
     */
    public static LoadingFragment newInstance(int width, int height) {
        // Passes loader type 0 by default.
        return newInstance(width, height, 0);
    }

    public static LoadingFragment newInstance(int width, int height, int loaderType) {
        Bundle args = new Bundle();
        args.putInt(WIDTH, width);
        args.putInt(HEIGHT, height);
        args.putInt(LOADER_TYPE, loaderType);
        LoadingFragment fragment = new LoadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with the container but attach false gives the view the container's layout
        // params, which StatusSize then edits. The fragment adds the view itself.
        View view = inflater.inflate(R.layout.fragment_loading, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 for a missing key, which StatusSize treats as keeping the layout's
            // size.
            StatusSize.apply(view, args.getInt(WIDTH), args.getInt(HEIGHT));
        }
        // Taps on the loading page are swallowed so they do not reach the content below.
        view.setOnClickListener(v -> {
        });
        return view;
    }

    static final class StatusSize {
        static void apply(View view, int width, int height) {
            // For example, 200 by 0 leaves the view unchanged, because both values must be above
            // 0.
            if (width <= 0 || height <= 0) return;
            // The params are null when the view was inflated with no container; plain params are
            // created then.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(width, height);
            } else {
                lp.width = width;
                lp.height = height;
            }
            // Setting the params again asks for a new layout pass with the new size.
            view.setLayoutParams(lp);
        }
    }
}
