/*
 * Base activity that drives an MVP presenter through a BaseMvpProxy built from the subclass's
 * runtime class. It forwards each lifecycle event to the proxy and keeps the proxy's state in the
 * saved-instance bundle under one key. Start and resume are forwarded after the platform call;
 * pause, stop and destroy are forwarded before it.
 */
package com.torsafen.mobile.base.activity;

import android.os.Bundle;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.IMvpBaseView;
import com.torsafen.framework.base.factory.BaseMvpProxy;
import com.torsafen.framework.base.factory.PresenterMvpFactory;
import com.torsafen.framework.base.factory.PresenterMvpFactoryImpl;

public abstract class BaseMvpActivity<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>> extends BaseActivity implements IMvpBaseView {
    private static final String KEY_SAVE_PRESENTER = "key_save_presenter";
    protected final String TAG = this.getClass().getSimpleName();
    private BaseMvpProxy<V, P> mMvpProxy;


    public BaseMvpActivity() {
        // The factory receives the concrete subclass's class, not BaseMvpActivity.
        mMvpProxy = new BaseMvpProxy<>(PresenterMvpFactoryImpl.<V, P>createFactory(getClass()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate, including the subclass's initViews, finishes before the presenter state
        // is restored and the view attached.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // getBundle yields null when nothing was saved under the key, and that null is passed
            // to the proxy unchanged.
            mMvpProxy.onRestoreInstanceState(savedInstanceState.getBundle(KEY_SAVE_PRESENTER));
        }
        mMvpProxy.onCreate();
        ((BaseMvpProxy) mMvpProxy).onAttachView(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        mMvpProxy.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
        mMvpProxy.onResume();
    }


    @Override
    public void onPause() {
        mMvpProxy.onPause();
        super.onPause();
    }


    @Override
    public void onStop() {
        mMvpProxy.onStop();
        super.onStop();
    }


    @Override
    public void onDestroy() {
        mMvpProxy.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by onCreate on recreation to restore presenter state.
        outState.putBundle(KEY_SAVE_PRESENTER, mMvpProxy.onSaveInstanceState());
    }


    public void setPresenterFactory(PresenterMvpFactory<V, P> presenterFactory) {
        mMvpProxy.setPresenterFactory(presenterFactory);
    }


    public PresenterMvpFactory<V, P> getPresenterFactory() {
        return mMvpProxy.getPresenterFactory();
    }


    public P getMvpPresenter() {
        return mMvpProxy.getMvpPresenter();
    }

    public void dismissDialog() {
        getDialogManager().dismissDialog();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
