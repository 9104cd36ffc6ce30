package com.torsafen.mobile.ui.dynamic.presenter

import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.dynamic.view.IFamilyView

/**
 * Family tab. The app's server API has no family list, so a load always ends with no rows.
 */
class FamilyPresenter : BaseMvpPresenter<IFamilyView>() {

    fun getData() {
        mvpView?.loadDataSuccess(emptyList())
    }
}
