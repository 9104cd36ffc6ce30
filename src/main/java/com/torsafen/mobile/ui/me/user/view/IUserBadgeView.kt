/*
 * Callback contract through which UserBadgePresenter delivers medal data or an error message.
 */
package com.torsafen.mobile.ui.me.user.view

import com.torsafen.core.user.bean.MedalDetail
import com.torsafen.framework.base.IMvpBaseView

/**
 * @see UserBadgePresenter
 */
interface IUserBadgeView : IMvpBaseView {

    fun loadDataSuccess(info: MedalDetail)

    fun loadDataFail(error: String?)

}
