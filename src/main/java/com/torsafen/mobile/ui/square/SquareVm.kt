/*
 * Backs the public square screen by loading top info and client channel data, entering a chat hall
 * room, sending public messages and refreshing wallet info. Each operation writes a Result into
 * its own LiveData, so an observer sees success and failure through one value. Sending depends on
 * entering first: enterRoom parses the room member into mMember's field mImChatRoomMember, and
 * sendPublicMessage returns at once while that field is null.
 */
package com.torsafen.mobile.ui.square

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.torsafen.core.bean.ChatRoomMessage
import com.torsafen.core.bean.IMChatRoomMember
import com.torsafen.core.home.PublicTopResultInfo
import com.torsafen.core.im.SquareChannel
import com.torsafen.core.im.custom.bean.PublicChatRoomAttachment
import com.torsafen.core.manager.ReUsedSocketManager
import com.torsafen.core.pay.bean.WalletInfo
import com.torsafen.core.pay.model.PayModel
import com.torsafen.core.user.IUserCore
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.im.IMProCallBack
import com.torsafen.framework.im.IMReportBean
import com.torsafen.framework.utils.GsonUtil
import com.torsafen.mobile.base.vm.BaseViewModel
import com.torsafen.mobile.model.home.HomeModel
import com.torsafen.mobile.model.message.MessageModel
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.android.FragmentEvent

class SquareVm : BaseViewModel() {
    val enterSquareData = MutableLiveData<Result<IMReportBean>>()
    val topSquareData = MutableLiveData<Result<PublicTopResultInfo?>>()
    val squareChannelData = MutableLiveData<Result<SquareChannel>>()
    val sendMessageData = MutableLiveData<Result<Boolean>>()
    val walletInfoData = MutableLiveData<Result<WalletInfo?>>()

    @SuppressLint("CheckResult")
    fun publicTopInfo(provider: LifecycleProvider<FragmentEvent>) {
        MessageModel.getPublicTop()
                .compose(provider.bindToLifecycle())
                .subscribe({ data -> topSquareData.value = Result.success(data)  }) { throwable -> topSquareData.value = Result.failure(throwable) }
    }

    @SuppressLint("CheckResult")
    fun checkSquareVersion(provider: LifecycleProvider<FragmentEvent>) {
        HomeModel.getClientChannel()
                .compose(provider.bindToLifecycle())
                .subscribe({ data -> squareChannelData.value = Result.success(data) }) { throwable -> squareChannelData.value = Result.failure(throwable) }
    }

    /**
     * Only a successful enterRoom sets this field. A later failed entry leaves the earlier member
     * in place.
     */
    var mImChatRoomMember: IMChatRoomMember? = null
    fun enterRoom(roomId:Long) {
        ReUsedSocketManager.get().enterChatHallMessage(roomId.toString(), object : IMProCallBack() {
            override fun onSuccessPro(data: IMReportBean?) {
                // An errno of 0 marks success. If data or reportData is null, the safe call yields
                // null, which is not 0, so the failure branch runs with the message "null:null".
                if (data?.reportData?.errno == 0) {
                    // The room member returned on entry is needed to send messages later
                    mImChatRoomMember = GsonUtil.fromJson(data.reportData?.data?.str("member"), IMChatRoomMember::class.java)
                    enterSquareData.value = Result.success(data)
                } else {
                    enterSquareData.value = Result.failure(Throwable("${data?.reportData?.errno}:${data?.reportData?.errmsg}"))
                }
            }

            // Only the error text is kept in the failure, and the numeric code is dropped.
            override fun onError(code: Int, error: String?) {
                enterSquareData.value = Result.failure(Throwable(error))
            }
        })
    }

    fun sendPublicMessage(roomId: Long, content: String, top:Boolean) {
        // This returns without posting to sendMessageData, so an observer gets no result when a
        // send is attempted before a successful entry.
        if (mImChatRoomMember == null) {
            return
        }
        val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        val data = ChatRoomMessage()
        data.room_id = roomId.toString()
        data.imChatRoomMember = mImChatRoomMember
        val attachment = PublicChatRoomAttachment(15,
                15)
        attachment.msg = content
        // Without a cached login user, the attachment carries only the message text.
        if (userInfo != null) {
            attachment.avatar = userInfo.avatar
            attachment.uid = userInfo.uid
            attachment.experLevel = userInfo.experLevel
            attachment.charmLevel = userInfo.charmLevel
            attachment.nick = userInfo.nick
        }

        data.attachment = attachment
        ReUsedSocketManager.get().sendPublicMessage(roomId.toString(), data, object : IMProCallBack() {
            override fun onSuccessPro(data: IMReportBean) {
                // On success, the posted value is the caller's top flag echoed back, so the
                // observer can tell which kind of send completed.
                sendMessageData.value = if (data.reportData.errno == 0) {
                    Result.success(top)
                } else {
                    Result.failure(Throwable("${data.reportData?.errno}:${data.reportData?.errmsg}"))
                }
            }

            override fun onError(code: Int, error: String?) {
                sendMessageData.value = Result.failure(Throwable(error))
            }
        })
    }

    @SuppressLint("CheckResult")
    fun walletInfo() {
        // This subscription has no lifecycle binding. The posted value is the response's data
        // field, which may be null.
        PayModel.refreshWalletInfo(true).subscribe({ data -> walletInfoData.value = Result.success(data.data) }) { throwable -> walletInfoData.value = Result.failure(throwable) }
    }
}
