/*
 * View contract for ActivitiesPresenter: each request has a success callback taking a possibly
 * null list and a fail callback taking a possibly null message.
 */
package com.torsafen.mobile.ui.dynamic.view

import com.torsafen.core.bean.HomeActivityInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.base.IMvpBaseView

interface IActivitiesView : IMvpBaseView {
    fun loadDataSuccess(list: List<HomeActivityInfo>?)
    fun loadDataFail(error: String?)

    fun loadCPActivityRankSuccess(list: List<UserInfo>?)
    fun loadCPActivityRankFail(error: String?)

    fun loadRechargeActivityRankSuccess(list: List<UserInfo>?)
    fun loadRechargeActivityRankFail(error: String?)
}
