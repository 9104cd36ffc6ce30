/*
 * Base fragment that binds an MVP presenter to the fragment lifecycle through a BaseMvpProxy built
 * for the concrete subclass. onCreate restores saved presenter state, creates the presenter and
 * attaches this fragment as its view. Later lifecycle callbacks forward to the proxy, and
 * onSaveInstanceState stores the proxy bundle under KEY_SAVE_PRESENTER for the next onCreate.
 */
package com.torsafen.mobile.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.IMvpBaseView;
import com.torsafen.framework.base.factory.BaseMvpProxy;
import com.torsafen.framework.base.factory.PresenterMvpFactory;
import com.torsafen.framework.base.factory.PresenterMvpFactoryImpl;

public abstract class BaseMvpFragment<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>>
        extends BaseFragment implements IMvpBaseView {

    protected final String TAG = getClass().getSimpleName();

    private static final String KEY_SAVE_PRESENTER = "key_save_presenter";
    private BaseMvpProxy<V, P> mMvpProxy =
            new BaseMvpProxy<V, P>(PresenterMvpFactoryImpl.<V, P>createFactory(getClass()));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring must come before proxy onCreate, so saved state is available when the
        // presenter is created.
        if (savedInstanceState != null) {
            mMvpProxy.onRestoreInstanceState(savedInstanceState.getBundle(KEY_SAVE_PRESENTER));
        }
        mMvpProxy.onCreate();
        @SuppressWarnings("unchecked")
        BaseMvpProxy<V, P> temp = mMvpProxy;
        // The cast is unchecked, so subclasses must implement V for the presenter to get the view
        // it expects.
        temp.onAttachView((V) this);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        // On the way down, the proxy is notified before super, the reverse of onStart and
        // onResume, where it is notified after super.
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
        // Stored under the same key that onCreate reads back.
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

}
