/*
 * Loads data for the recommend page: the public top info combined with the lobby chat squares, and
 * the home header list. Each request is bound to the presenter's DESTROY event and reports to the
 * view through its own success and failure callbacks.
 */
package com.torsafen.mobile.ui.home.presenter

import android.annotation.SuppressLint
import com.torsafen.core.home.HomeSquareInfo
import com.torsafen.core.home.PublicTopResultInfo
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.model.home.HomeModel
import com.torsafen.mobile.model.message.MessageModel
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.home.view.IRecommendFragment
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Desc: RecommendFragmentPresenter
 */
class RecommendFragmentPresenter : BaseMvpPresenter<IRecommendFragment>() {

    /**
     * 获取公共置顶信息
     */
    @SuppressLint("CheckResult")
    fun getPublicTopInfo(){
        // Both requests must succeed before the zipped result is emitted; a failure in either
        // skips the view's success callback and shows the error message as a toast instead.
        Single.zip(MessageModel.getPublicTop(),MessageModel.getLobbyChatInfo(),
            BiFunction<PublicTopResultInfo,List<HomeSquareInfo>,PublicTopResultInfo>{
                    // The square list is attached to the public top object, and that same object
                    // is passed on to the view.
                    publictop, squareInfos ->
                publictop.homeSquareInfos = squareInfos
                publictop
            }).compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                mvpView?.getPublicTopInfoSuccess(it)
            },{
                it.printStackTrace()
                mvpView?.showToast(it.message)
            })
    }

    /**
     * 获取头布局列表
     */
    @SuppressLint("CheckResult")
    fun getHomeHead(){
        // The two string arguments are passed to HomeModel as they stand; the response goes to
        // getHomeRoomListSuccess, or its error message to getHomeRoomListFail.
        HomeModel.getHomeHeadV2("3","1").compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                mvpView?.getHomeRoomListSuccess(it)
            },{
                mvpView?.getHomeRoomListFail(it.message)
            })
    }
}
