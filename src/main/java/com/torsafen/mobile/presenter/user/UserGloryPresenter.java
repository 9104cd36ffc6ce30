package com.torsafen.mobile.presenter.user;

import com.torsafen.framework.base.AbstractMvpPresenter;

/**
 * Presenter with no behaviour of its own; its view type is Object.
 */
public class UserGloryPresenter extends AbstractMvpPresenter<Object> {
}
