/*
 * Holds the presenter for one view and forwards the view's lifecycle to it. onRestoreInstanceState
 * must come before the first getMvpPresenter call (onCreate makes that call) if the presenter is
 * to receive its saved state. onSaveInstanceState nests the presenter's state under KEY_PRESENTER,
 * which is where getMvpPresenter later reads it. Lifecycle calls made while no presenter exists
 * are ignored.
 */
package com.torsafen.framework.base.factory;

import android.os.Bundle;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.IMvpBaseView;

/**
 * Creates the presenter of a view on first use and passes the view's lifecycle on to it.
 */
public class BaseMvpProxy<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>> {
    private static final String KEY_PRESENTER = "key_presenter";

    /**
     * It may be null, for example when PresenterMvpFactoryImpl.createFactory finds no annotation;
     * getMvpPresenter then returns null.
     */
    private PresenterMvpFactory<V, P> mFactory;
    private P mPresenter;
    private Bundle mBundle;
    /**
     * Keeps a presenter from being attached twice; onDestroy resets it.
     */
    private boolean mViewAttached;

    public BaseMvpProxy(PresenterMvpFactory<V, P> presenterMvpFactory) {
        this.mFactory = presenterMvpFactory;
    }

    public void setPresenterFactory(PresenterMvpFactory<V, P> presenterFactory) {
        if (mPresenter != null) {
            throw new IllegalArgumentException("setPresenterFactory must be called before the presenter is created");
        }
        this.mFactory = presenterFactory;
    }

    public PresenterMvpFactory<V, P> getPresenterFactory() {
        return mFactory;
    }

    public P getMvpPresenter() {
        if (mPresenter == null && mFactory != null) {
            mPresenter = mFactory.createMvpPresenter();
            // The saved bundle is passed only here, at creation time. After onDestroy clears the
            // presenter, the next call builds a new presenter and passes it the same mBundle
            // again.
            mPresenter.onCreatePresenter(mBundle == null ? null : mBundle.getBundle(KEY_PRESENTER));
        }
        return mPresenter;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        mBundle = savedInstanceState;
    }

    public void onCreate() {
        getMvpPresenter();
    }

    public void onAttachView(V view) {
        P presenter = getMvpPresenter();
        if (presenter != null && !mViewAttached) {
            presenter.attachMvpView(view);
            mViewAttached = true;
        }
    }

    public void onStart() {
        if (mPresenter != null) mPresenter.onStartPresenter();
    }

    public void onResume() {
        if (mPresenter != null) mPresenter.onResumePresenter();
    }

    public void onPause() {
        if (mPresenter != null) mPresenter.onPausePresenter();
    }

    public void onStop() {
        if (mPresenter != null) mPresenter.onStopPresenter();
    }

    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachMvpView();
            mPresenter.onDestroyPresenter();
            // Dropping the reference makes the next getMvpPresenter build a new presenter instead
            // of reusing the destroyed one.
            mPresenter = null;
        }
        mViewAttached = false;
    }

    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        if (mPresenter != null) {
            Bundle presenterBundle = new Bundle();
            mPresenter.onSaveInstanceState(presenterBundle);
            bundle.putBundle(KEY_PRESENTER, presenterBundle);
        }
        return bundle;
    }
}
