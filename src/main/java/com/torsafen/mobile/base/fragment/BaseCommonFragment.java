/*
 * Base fragment that inflates its ViewBinding by reflection from its own type argument. It offers
 * two lazy-load hooks: onLazyLoadData, run once per view when the page first becomes visible, and
 * lazyLoad, run on the instance's first onResume. It keeps one DialogManager per view, released in
 * onDestroyView, and sends toasts to SingleToastUtil and finish to the host activity.
 */
package com.torsafen.mobile.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public abstract class BaseCommonFragment<T extends ViewBinding> extends BaseFragment {

    protected final String TAG = getClass().getSimpleName();
    /**
     * Starts true and is reset in onDestroyView, but set false on each load, so onLazyLoadData
     * runs at most once per created view.
     */
    private boolean mIsDestroyView = true;
    protected T mBinding;
    private boolean mIsLoaded;
    private boolean mIsInitView;
    private boolean mHasLoad = false;
    private DialogManager mDialogManager = null;

    /**
     * 知识点：第一次：setUserVisibleHint（false）---setUserVisibleHint（true）---onCreateView（）--
     * onActivityCreated（）第二次：setUserVisibleHint（false）--onCreateView（）--setUserVisibleHint（true）--
     * onActivityCreated（）用户可见的话就不需要调用父类了 因为onActivityCreated没有执行，故用了mIsInitView
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // On the first pass mIsInitView is still false here, so loading waits for
            // onActivityCreated; on later views this branch does the load.
            if (mIsInitView && !mIsLoaded && mIsDestroyView) {
                mIsDestroyView = false;
                mIsLoaded = true;
                this.onLazyLoadData();
            }
        } else {
            // Cleared when hidden, though mIsDestroyView still blocks a second load until the view
            // is rebuilt.
            mIsLoaded = false;
        }
    }

    public void onLazyLoadData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mIsInitView = true;
        if (getUserVisibleHint() && !mIsLoaded && mIsDestroyView) {
            mIsDestroyView = false;
            onLazyLoadData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*初始化ViewBinding*/
        try {
            // Needs a direct subclass that names a concrete binding class as its type argument;
            // otherwise the cast fails with an uncaught ClassCastException.
            Class<T> tClass = (Class<T>) ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // Calls the generated static inflate(inflater, container, false); attachToParent stays
            // false because the fragment manager adds the returned root itself.
            mBinding = (T)tClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(tClass,inflater,container,false);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
        if (mBinding != null) {
            view = mBinding.getRoot();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mHasLoad is never reset, so lazyLoad runs once per fragment instance even if the view is
        // recreated.
        if (!mHasLoad) {
            mHasLoad = true;
            lazyLoad();
        }
    }

    public void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        mIsDestroyView = true;
        if (mDialogManager != null) {
            mDialogManager.dismissDialog();
            // Cleared so the next view builds a fresh DialogManager against the current activity.
            mDialogManager = null;
        }
        super.onDestroyView();
    }

    @Override
    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showDialog(BaseDialogFragment dialogFragment) {
        if (dialogFragment != null) {
            // Shown through the child fragment manager, tagged with this fragment's simple class
            // name.
            dialogFragment.showDialog(getChildFragmentManager(), getClass().getSimpleName());
        }
    }

    public void dismissDialog() {
        getDialogManager().dismissDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void toast(String message) {
        SingleToastUtil.showToast(message);
    }

    @Override
    public void toast(@StringRes int resId) {
        SingleToastUtil.showToast(getString(resId));
    }

    @Override
    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getActivity());
            mDialogManager.setCanceledOnClickOutside(false);
        }
        return mDialogManager;
    }

    public boolean isImmersionBarEnabled() {
        return true;
    }
}
