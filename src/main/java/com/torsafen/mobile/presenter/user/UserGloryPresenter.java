package com.torsafen.mobile.presenter.user;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.IMvpBaseView;

/**
 * Presenter with no behaviour of its own; its view type is the bare IMvpBaseView.
 */
public class UserGloryPresenter extends AbstractMvpPresenter<IMvpBaseView> {
}
