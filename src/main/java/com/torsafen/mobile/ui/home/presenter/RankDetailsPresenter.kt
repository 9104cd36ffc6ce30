/*
 * Requests the current and the previous ranking for a date type and ranking type together, merges
 * them into one result, and delivers it to the view or reports the failure message.
 */
package com.torsafen.mobile.ui.home.presenter

import android.annotation.SuppressLint
import com.torsafen.core.bean.RankingInfo
import com.torsafen.core.bean.RankingResultInfo
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.model.home.HomeModel
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.home.view.IRankDetails
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class RankDetailsPresenter : BaseMvpPresenter<IRankDetails>(){

    /**
     * Single.zip emits only after both requests succeed; if either fails, the whole call goes to
     * the error branch, so the view never receives a partial ranking.
     */
    @SuppressLint("CheckResult")
    fun getRoomRankList(dateType: Int, type: Int){
        //请求本期和上期的数据
        Single.zip(HomeModel.queryCurrentRankForDateType(dateType,type),HomeModel.queryLastRankForDateType(dateType,type),
            BiFunction<RankingResultInfo,List<RankingInfo>,RankingResultInfo>{
                // The previous-period list is stored on the current result object, and that same
                // object is returned, so the view reads both periods from one RankingResultInfo.
                result,lastList ->
                result.lastList = lastList
                result
        }).compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                mvpView?.getRankListSuccess(it)
            },{
                mvpView?.getRankListFail(it.message)
                it.printStackTrace()
            })
    }
}
