/*
 * Shows a private chat with one account inside a room. It embeds a P2P MessageFragment for the
 * account from the arguments and fills the header with the partner's name, flag, VIP badge and VIP
 * colour. It also shows or hides a follow bar. That bar's visibility comes from IPraiseCore calls
 * whose results arrive through the @CoreEvent handlers, which match the event uid against the
 * session id. While a voice message is recorded the room mic is muted, and it is restored
 * afterwards.
 */
package com.torsafen.mobile.ui.room.avroom.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.torsafen.core.R
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.manager.RtcEngineManager
import com.torsafen.core.praise.IPraiseClient
import com.torsafen.core.praise.IPraiseCore
import com.torsafen.core.user.bean.FansInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.listener.OffMicSoundListener
import com.torsafen.framework.utils.AppUtils
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FraPrivateChatMainBinding
import com.torsafen.mobile.ui.dialog.OKCancelDialog
import com.torsafen.mobile.ui.message.activity.BlackFriendActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.netease.nim.uikit.cache.NimUserInfoCache
import com.netease.nim.uikit.session.fragment.MessageFragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nim.uikit.NimUIKit

/**
 * 房间内消息主界面
 */
class PrivateChatMainFragment : BaseCommonFragment<FraPrivateChatMainBinding>() {
    /**
     * Account id read from the "account" argument. It is parsed to Long both for IPraiseCore calls
     * and to match uids in incoming events.
     */
    private var mSessionId: String? = null
    /**
     * Mic state captured when recording starts. endRecord unmutes only if it is true, then resets
     * it to false.
     */
    private var isOpenMic = false
    /**
     * Kept so onActivityResult can forward results to the child. It stays null until initViews has
     * run.
     */
    private var messageFragment: MessageFragment? = null

    @SuppressLint("SetTextI18n")
    override fun initViews(view: View?) {
        mBinding.fra = this
        //云信id
        mSessionId = arguments?.getString("account")
        //云信 根据云信ID来实现 跟谁聊天的
        val messageFragment =
            MessageFragment().apply {
                // The child gets the same account plus the P2P session type, so it chats with the
                // same partner as this header.
                arguments = Bundle().apply {
                    putString("account", mSessionId)
                    putSerializable("type", SessionTypeEnum.P2P)
                }
                setMicSoundListener(object : OffMicSoundListener {

                    override fun startRecord() {
                        // Mutes the local room mic while a voice message is recorded, so the
                        // recording is not heard in the room: only when my mic is open and I am on
                        // a seat. The state is kept so endRecord restores what was muted here.
                        isOpenMic = AvRoomDataManager.get().isOpenMic
                        if (isOpenMic && AvRoomDataManager.get().isOwnerOnMic) {
                            RtcEngineManager.get().setMute(0, true)
                        }
                    }

                    // Unmutes under the same condition startRecord checked. If the user left the
                    // seat while recording, the condition fails and no unmute happens here.
                    override fun endRecord() {
                        if (isOpenMic && AvRoomDataManager.get().isOwnerOnMic) {
                            RtcEngineManager.get().setMute(0, false)
                        }
                        isOpenMic = false
                    }
                })
            }
        this.messageFragment = messageFragment
        // commitAllowingStateLoss lets the replace go through even after state was saved, but the
        // change may then be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_room_msg_container,
                messageFragment,
            )
            .commitAllowingStateLoss()
        //是机器人，就不需要检查好友黑名单了
        if (!NimUIKit.isRobotUid(mSessionId)) CoreManager.getCore(IPraiseCore::class.java)
            .checkUserFansAndBlack(mSessionId?.toLong() ?: 0L)


        // 填充用户信息
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(mSessionId)
        // A locally cached user is used at once. Otherwise the info is fetched from the server,
        // and the header stays blank until the callback arrives.
        if (userInfo != null) {
            var nickName: String = if (userInfo.name != null) {
                userInfo.name
            } else {
                ""
            }

            // Names longer than 10 characters keep the first 9 plus "...". For example, a
            // 12-character name shows 9 characters and the ellipsis, while a 10-character name is
            // shown whole.
            mBinding.tvListDataTitle.text = if (nickName.length > 10){
                nickName.substring(0,9)+"..."
            }else{
                nickName
            }
            setUserTag(userInfo.extensionMap)
        } else {
            //服务器查找用户
            NimUserInfoCache.getInstance().getUserInfoFromRemote(
                mSessionId,
                object : RequestCallback<NimUserInfo> {
                    // The remote path sets the full name without the 10-character cut, and a null
                    // result leaves the header unchanged.
                    override fun onSuccess(result: NimUserInfo?) {
                        if (result == null) return
                        mBinding.tvListDataTitle.text = result.name ?: ""
                        setUserTag(result.extensionMap)
                    }

                    // Failures and exceptions are ignored, so the title and tags stay empty.
                    override fun onFailed(code: Int) {

                    }

                    override fun onException(exception: Throwable) {

                    }
                })
        }
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCheckUserFansAndBlack(uid: Long, fansInfo: FansInfo?) {
        // Ignores null info and results for other uids. Because toLongOrNull is used, a
        // non-numeric session id matches no event.
        if (fansInfo == null || uid != mSessionId?.toLongOrNull()) return
        // The follow bar is visible only while fansInfo.like is false, meaning the partner is not
        // yet followed.
        mBinding.attentionLayoutLl.disappearVisible(!fansInfo.like)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraise(uid: Long) {
        // A successful follow of the chat partner hides the follow bar.
        if (uid != mSessionId?.toLongOrNull()) return
        mBinding.attentionLayoutLl.disappearVisible(false)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onBlacklisted(msg: String?) {
        toast(msg)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onDialogTips(activityName: String) {
        // Opens the blacklist prompt only if the instance from newInstance reports it is not
        // showing. The event's activityName must also equal ACTIVITY_NAME, so prompts for other
        // screens are skipped.
        if (!OKCancelDialog.newInstance().isShowing) {
            if (ACTIVITY_NAME == activityName) {
                //提示信息
                OKCancelDialog.newInstance()
                    .setTitle(getString(R.string.您已拉黑对方_若要关注请在_消息_黑名单_中移除对方))
                    .setButtonText(getString(R.string.前往黑名单))
                    .setOnConfirmClickListener(object : OKCancelDialog.OnConfirmClickListener {

                        // Confirm opens the blacklist screen, where the partner can be removed
                        // before following.
                        override fun onConfirm() {
                            //进入黑名单列表
                            BlackFriendActivity.start(activity)
                        }

                        override fun onCancel() {

                        }


                    }).showDialog(fragmentManager, null)
            }
        }
    }

    /**
     * Handles the follow button and the close button. The follow call passes ACTIVITY_NAME so that
     * a blacklist tip coming back through onDialogTips is recognised as this screen's.
     */
    fun onClick(v: View) {
        if (v.id == R.id.attention_iv) {
            //点击关注
            CoreManager.getCore(IPraiseCore::class.java)
                .praise(mSessionId?.toLong() ?: 0L, ACTIVITY_NAME)
        } else if (v.id == R.id.iv_private_chat_close) {
            // Closes the host activity, not just this fragment.
            activity?.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results because the MessageFragment is a child and may need results for its own
        // requests.
        messageFragment?.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Applies the nationalFlagUrl, vipPicUrl and vipType tags from the user's extension map. A
     * non-empty String shows and loads the image, and an empty String hides it. A missing key or
     * non-String value leaves the view as it was. It returns early without a live activity because
     * it can run from the remote callback.
     */
    private fun setUserTag(extensionMap: Map<String, Any>?) {
        if (extensionMap == null) return
        val activity = activity ?: return
        if (!AppUtils.isActivityAlive(activity)) {
            return
        }
        val countryIcon = extensionMap["nationalFlagUrl"]

        if (countryIcon is String) {
            if (countryIcon.isNotEmpty()) {
                mBinding.imgCountry.disappearVisible(true)
                ImageLoadUtils.loadNoPlaceholderImage(activity, countryIcon, mBinding.imgCountry)
            } else {
                mBinding.imgCountry.disappearVisible(false)
            }
        }
        val vipImg = extensionMap["vipPicUrl"]
        if (vipImg is String) {
            if (vipImg.isNotEmpty()) {
                mBinding.imgVip.disappearVisible(true)
                ImageLoadUtils.loadNoPlaceholderImage(activity, vipImg, mBinding.imgVip)
            } else {
                mBinding.imgVip.disappearVisible(false)
            }
        }
        val vipNum = extensionMap["vipType"]
        // Only an Int vipType recolours the title, with color_262626 passed as the fallback
        // colour.
        if (vipNum is Int) {
            mBinding.tvListDataTitle.setVipColor(
                vipNum,
                ContextCompat.getColor(activity, R.color.color_262626)
            )
        }
    }
    companion object {
        /**
         * Tag sent with praise requests and compared in onDialogTips.
         */
        private const val ACTIVITY_NAME = "PrivateChatMainFragment"
        /**
         * Puts sessionId under "account", the key initViews reads.
         */
        fun newInstance(sessionId: String): PrivateChatMainFragment {
            val bundle = Bundle().apply {
                putString("account", sessionId)
            }
            return PrivateChatMainFragment().apply {
                arguments = bundle
            }
        }
    }


}
