/*
 * Serves fragments from a fixed list by position to a ViewPager, so each tab shows its own
 * fragment.
 */
package com.torsafen.mobile.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, for tabs driven by an indicator.
 */
public class BaseIndicatorAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> mFragments;

    public BaseIndicatorAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // With this behaviour, only the current page reaches the resumed state; the other pages
        // stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks getItem for one.
        return mFragments == null ? 0 : mFragments.size();
    }
}
