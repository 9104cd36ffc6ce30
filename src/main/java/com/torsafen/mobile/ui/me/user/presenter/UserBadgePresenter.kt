/*
 * Loads a user's medal details through UserModel and hands either the MedalDetail data or an error
 * message to the attached IUserBadgeView. The subscription is bound to the presenter's DESTROY
 * event, so no callback runs after the presenter is destroyed.
 */
package com.torsafen.mobile.ui.me.user.presenter

import android.annotation.SuppressLint
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.model.user.UserModel
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.me.user.view.IUserBadgeView

class UserBadgePresenter : BaseMvpPresenter<IUserBadgeView>() {

    @SuppressLint("CheckResult")
    fun getBadgeList(queryUid: Long) {
        // The second argument is passed as the fixed value 1.
        UserModel.getMedalDetailList(queryUid, 1).compose(this.bindUntilEvent(
            PresenterEvent.DESTROY)).subscribe({
                if (it.isSuccess()) {
                    // mvpView is called through ?., so a result that arrives after the view has
                    // detached is dropped.
                    mvpView?.loadDataSuccess(it.data)
                } else {
                    mvpView?.loadDataFail(it.message)
                }
        }, {
            // Transport errors and unsuccessful responses both end in loadDataFail, so the view
            // handles the two cases the same way.
            mvpView?.loadDataFail(it.message)
            it.printStackTrace()
        })
    }
}
