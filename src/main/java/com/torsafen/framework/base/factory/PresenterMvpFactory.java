/*
 * Factory contract for creating a presenter bound to view type V.
 */
package com.torsafen.framework.base.factory;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.IMvpBaseView;

/**
 * MVP工厂接口
 */

public interface PresenterMvpFactory<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>>{
    P createMvpPresenter();
}
