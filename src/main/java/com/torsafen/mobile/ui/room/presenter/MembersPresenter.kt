/*
 * Drives the room members view. It fetches pages of room managers and online users, either one
 * list at a time or both together, and it finds a member's index in a shown list by account. Paged
 * success callbacks pass back the requested page number along with the data. Every subscription is
 * bound to the DESTROY event, and results go through the nullable mvpView.
 */
package com.torsafen.mobile.ui.room.presenter

import android.annotation.SuppressLint
import android.text.TextUtils

import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.room.model.NewRoomModel
import com.torsafen.mobile.ui.room.view.IMembersView

import io.reactivex.rxjava3.core.Single

class MembersPresenter : BaseMvpPresenter<IMembersView>() {


    @SuppressLint("CheckResult")
    fun getRoomManagerUserInfo(roomId:Long,page:Int){

        NewRoomModel.getRoomManagerUserInfo(roomId,page)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                if (it.isSuccess) {
                    // The page argument is passed back unchanged, so the view can tell which page
                    // this data belongs to.
                    mvpView?.getRoomManagerUserInfoSuccess(page,it.data)
                } else {
                    mvpView?.getRoomManagerUserInfoFail(it.message)
                }
            }, {
                mvpView?.getRoomManagerUserInfoFail(it.message)
                it.printStackTrace()
            })

    }

    @SuppressLint("CheckResult")
    fun getRoomOnLineUserInfo(roomId:Long,page:Int){

        NewRoomModel.getRoomOnLineUserInfo(roomId,page)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                if (it.isSuccess) {
                    mvpView?.getRoomOnLineUserInfoSuccess(page,it.data)
                } else {
                    mvpView?.getRoomOnLineUserInfoFail(it.message)
                }
            }, {
                mvpView?.getRoomOnLineUserInfoFail(it.message)
                it.printStackTrace()
            })

    }

    @SuppressLint("CheckResult")
    fun getRoomAdminAndViewerList(roomId:Long){
        // Both lists are reloaded from page 1 together.
        Single.zip(NewRoomModel.getRoomManagerUserInfo(roomId, 1),
            NewRoomModel.getRoomOnLineUserInfo(roomId, 1), { t1, t2 ->
                if (!t1.isSuccess) throw Exception(t1.message)
                if (!t2.isSuccess) throw Exception(t2.message)
                val list = ArrayList<List<UserInfo>>()
                list.add(t1.data)
                list.add(t2.data)
                list
            })
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                // Index 0 holds the managers and index 1 the online users, matching the order in
                // which they were added.
                mvpView?.onRefreshSuccess(it[0],it[1])
            },{
                mvpView?.onRefreshFail(it.message)
                it.printStackTrace()
            })
    }


    @SuppressLint("CheckResult")
    fun onFindUserPosition(account: String?, dataList: List<UserInfo>?, isManager: Boolean){
        // Without an account, or with a null or empty list, nothing is searched and the view gets
        // no callback.
        if (TextUtils.isEmpty(account))return

        if (dataList == null || dataList.isEmpty()) return

        // If no uid matches, the Single never emits, so neither callback runs.
        Single.create<Int> {

            val size = dataList.size
            for (index in 0 until size){
                val userInfo = dataList[index]
                // Each uid is compared as a string, and the first match wins. For example, account
                // "42" checked against uids [7, 42] yields index 1.
                if (userInfo != null && userInfo.uid.toString() == account){
                    it.onSuccess(index)
                    break
                }
            }
        }
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .compose(RxHelper.handleSchedulers())
            .subscribe({
                // isManager is passed through unchanged alongside the found index.
                mvpView?.onMemberDownUpMicRefresh(it,isManager)
            },{
                it.printStackTrace()
            })
    }
}
