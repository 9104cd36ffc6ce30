/*
 * Generic base presenter that adds nothing beyond AbstractMvpPresenter: both lifecycle overrides
 * only call super, so subclasses keep the parent's create and destroy handling unchanged.
 */
package com.torsafen.mobile.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.IMvpBaseView;

/**
 * 描述 空的presenter
 * <p>
 *  新建Presenter继承该类
 */
public class BaseMvpPresenter<V extends IMvpBaseView> extends AbstractMvpPresenter<V> {

    @Override
    public void onCreatePresenter(@Nullable Bundle savedState) {
        super.onCreatePresenter(savedState);
    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
    }
}
