/*
 * Wires this app's private-chat behaviour into the NIM UI kit by registering view holders for
 * custom message attachments and by installing session, contact, input-panel and attention
 * listeners. Each input-panel action first asks UserIMModel for the peer's blacklist state and
 * only goes on when neither the mute flag nor the blacklist flag is set; otherwise it shows a
 * toast through the caller's callback. Allowed text and picture sends are then reported back to
 * the server through UserIMModel.checkUserOperation. Listeners set here are global to NimUIKit, so
 * registerP2PCustomization should run before chat screens open, and unRegisterP2PCustomization
 * clears only part of what it installs.
 */
package com.torsafen.mobile.ui.home.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.torsafen.core.R
import com.torsafen.core.im.custom.bean.BosomFriendAttachment
import com.torsafen.core.im.custom.bean.CPAttachment
import com.torsafen.core.im.custom.bean.CPCompleteAttachment
import com.torsafen.core.im.custom.bean.NoticeAttachment
import com.torsafen.core.im.custom.bean.OpenRoomNotiAttachment
import com.torsafen.core.im.custom.bean.TimeTravelGiftEffectAttachment
import com.torsafen.core.im.custom.bean.nim.SysMsgNewFansAttachment
import com.torsafen.core.im.user.UserIMModel
import com.torsafen.core.praise.IPraiseCore
import com.torsafen.core.user.bean.InBlackList
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.JavaUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.valid.ValidateUtil
import com.torsafen.mobile.im.holder.MsgCPCompleteHolder
import com.torsafen.mobile.im.holder.MsgCPUnLinkHolder
import com.torsafen.mobile.im.holder.MsgViewHolderBosomFriend
import com.torsafen.mobile.im.holder.MsgViewHolderContent
import com.torsafen.mobile.im.holder.MsgViewHolderNewFans
import com.torsafen.mobile.im.holder.MsgViewHolderOnline
import com.torsafen.mobile.im.holder.MsgViewHolderTimeTravelGiftEffect
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.singleGalleryCfg
import com.torsafen.mobile.utils.ext.singleTakePhotoCfg
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.OnCheckAttentionListener
import com.netease.nim.uikit.contact.ContactEventListener
import com.netease.nim.uikit.session.SessionEventListener
import com.netease.nim.uikit.session.module.ModuleProxy
import com.netease.nim.uikit.session.panl.InputPanelListener
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.File
import java.util.ArrayList

/**
 * Stateless singleton; everything it sets up lives inside NimUIKit, and the lambdas handed to
 * registerP2PCustomization are kept by the listeners for as long as they stay installed.
 */
object NimInitUtils {

    /**
     * Registers the attachment-to-holder mappings and replaces any session, contact, input-panel
     * and attention listeners already set on NimUIKit. onCheckBlacklist is called only when a chat
     * input panel opens for a peer that is neither muted nor blacklisted. toast receives every
     * user-facing error message, including server messages.
     */
    @SuppressLint("CheckResult")
    fun registerP2PCustomization(
        onCheckBlacklist: (View, InBlackList) -> Unit,
        toast: (String) -> Unit
    ) {
        // 注册点对点聊天需要用到的自定义消息展示

        // 开房间通知
        NimUIKit.registerMsgItemViewHolder(
            OpenRoomNotiAttachment::class.java,
            MsgViewHolderOnline::class.java
        )

        // 通知
        NimUIKit.registerMsgItemViewHolder(
            NoticeAttachment::class.java,
            MsgViewHolderContent::class.java
        )

        // 新粉丝
        NimUIKit.registerMsgItemViewHolder(
            SysMsgNewFansAttachment::class.java,
            MsgViewHolderNewFans::class.java
        )

        // 闺蜜关系
        NimUIKit.registerMsgItemViewHolder(
            BosomFriendAttachment::class.java,
            MsgViewHolderBosomFriend::class.java
        )

        // 时光穿梭礼物特效
        NimUIKit.registerMsgItemViewHolder(
            TimeTravelGiftEffectAttachment::class.java,
            MsgViewHolderTimeTravelGiftEffect::class.java
        )

        // CP信息
        NimUIKit.registerMsgItemViewHolder(
            CPCompleteAttachment::class.java,
            MsgCPCompleteHolder::class.java
        )
        // The two CP attachment types map to different holders, so a completed CP message and a
        // plain CP message are drawn differently.
        NimUIKit.registerMsgItemViewHolder(
            CPAttachment::class.java,
            MsgCPUnLinkHolder::class.java
        )

        // 对P2P聊天窗口的操作进行定制

        // 对点击事件的监听
        NimUIKit.setSessionListener(object : SessionEventListener {
            // Opens the sender's profile unless the sender is a robot account or the current user,
            // in which case the click is ignored.
            override fun onAvatarClicked(context: Context, message: IMMessage) {
                // 点击用户头像事件
                val account = message.fromAccount
                // Both checks use the raw account string from the message, before any numeric
                // conversion.
                if (NimUIKit.isRobotUid(account) || NimUIKit.isMySelf(
                        account
                    )
                ) {
                    return
                }
                // The profile screen takes a numeric uid, so the account string is converted with
                // JavaUtil.str2long.
                UIHelper.showUserInfoAct(
                    context, JavaUtil.str2long(account)
                )
            }

            // Long press on an avatar is accepted but has no effect.
            override fun onAvatarLongClicked(context: Context, message: IMMessage) {
                // 长按事件
            }

            // Here the kit already supplies a numeric uid, so no conversion is needed before
            // opening the profile.
            override fun onCustomClicked(context: Context, uid: Long) {
                UIHelper.showUserInfoAct(context, uid)
            }
        })

        //联系人相关
        NimUIKit.setContactEventListener(object : ContactEventListener {
            // The contact-list avatar leads to the same profile screen as a chat avatar, with the
            // account converted to a long.
            override fun onAvatarClick(context: Context, account: String) {
                //联系人列表头像点击事件,查看用户信息
                UIHelper.showUserInfoAct(context, JavaUtil.str2long(account))
            }

            // Tapping a contact row opens the one-to-one chat with that account.
            override fun onItemClick(context: Context, account: String) {
                //联系人列表item点击事件
                P2PMessageActivity.start(context, account)
            }

            // Long press on a contact row has no effect.
            override fun onItemLongClick(context: Context, account: String) {

            }
        })

        // 对输入面板的监听
        NimUIKit.setInputPanelListener(object : InputPanelListener {

            // 输入面板打开
            override fun onInputPanel(view: View, account: String, activity: Activity) {
                // 检查用户的黑名单状态
                UserIMModel.checkUserBlacklist(
                    account
                )
                    .compose(RxHelper.bindContext(activity))
                    .subscribe(
                        {
                            // The mute flag is checked before the blacklist flag, so when both are
                            // true only the "blocked" toast is shown and onCheckBlacklist is not
                            // called.
                            if (it.isSuccess) {
                                if (it.data.isMuteFlag) {
                                    toast(activity.getString(R.string.You_have_been_blocked_and_cannot_send_messages))
                                } else if (it.data.isInTgUserBlacklist) {
                                    toast(activity.getString(R.string.已拉黑_无法聊天))
                                } else {
                                    // Reached only on a successful response where both flags are
                                    // false; the caller then decides what the panel shows.
                                    onCheckBlacklist(view, it.data)
                                }
                            } else {
                                // A failed response, or an error from the stream below, gives a
                                // toast with its message only when that message is non-null;
                                // otherwise the user sees nothing.
                                it.message?.let(toast)
                            }
                        },
                        { it.message?.let(toast) }
                    )
            }

            // 发送文本信息操作
            override fun onTxtOperation(
                view: View,
                account: String,
                content: String,
                activity: Activity
            ) {
                // 检查用户的黑名单状态
                UserIMModel.checkUserBlacklist(
                    account
                )
                    .compose(RxHelper.bindContext(activity))
                    .subscribe(
                        {
                            // The text is forwarded only after the same two-flag check as
                            // onInputPanel, so a muted or blacklisted peer blocks the send.
                            if (it.isSuccess) {
                                if (it.data.isMuteFlag) {
                                    toast(activity.getString(R.string.You_have_been_blocked_and_cannot_send_messages))
                                } else if (it.data.isInTgUserBlacklist) {
                                    toast(activity.getString(R.string.已拉黑_无法聊天))
                                } else {
                                    // 文本信息操作的结果
                                    NimUIKit.getCheckUserBlacklistListener()?.onTxtOperationResult(
                                        view,
                                        content
                                    )

                                    // 添加一条发送了文本的记录
                                    val params = mutableMapOf<String, String>()
                                    // The record stores the peer account, a fixed "send_text"
                                    // operation tag and the full text content.
                                    params["tgUid"] = account
                                    params["operation"] = "send_text"
                                    params["content"] = content
                                    // The result is ignored and this request is not composed with
                                    // RxHelper.bindContext, so it is not tied to the activity.
                                    UserIMModel.checkUserOperation(
                                        params
                                    )
                                        .subscribe()
                                }
                            } else {
                                // Server failures and stream errors are handled the same way as in
                                // onInputPanel.
                                it.message?.let(toast)
                            }
                        },
                        { it.message?.let(toast) }
                    )
            }

            // 发送聊天图片 (相册、拍照)
            // 1-相册 其他-拍照
            override fun sendPic(
                view: View?,
                proxy: ModuleProxy,
                account: String?,
                type: Int,
                activity: Activity?
            ) {
                // 检查用户的黑名单状态
                UserIMModel.checkUserBlacklist(
                    account
                )
                    .compose(RxHelper.bindContext(activity))
                    .subscribe(
                        {
                            // Same gate as the text path. Here type picks the source: 1 opens the
                            // gallery and any other value, e.g. 2, opens the camera.
                            if (it.isSuccess) {
                                if (it.data.isMuteFlag) {
                                    // activity is nullable here, so a missing activity gives an
                                    // empty toast text instead of the string resource.
                                    toast(
                                        activity?.getString(R.string.You_have_been_blocked_and_cannot_send_messages)
                                            ?: ""
                                    )
                                } else if (it.data.isInTgUserBlacklist) {
                                    toast(
                                        activity?.getString(R.string.已拉黑_无法聊天) ?: ""
                                    )
                                } else {
                                    // The pickers are built from view.context, so with no view
                                    // there is nothing to launch and the callback ends quietly.
                                    if (view == null) return@subscribe

                                    // Gallery and camera permissions are requested together
                                    // whichever source type is asked for.
                                    val permissions = arrayOf(
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.CAMERA
                                    )
                                    // If the activity is missing, finishing or destroyed, the
                                    // picture flow stops with no toast.
                                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                                        // 检测权限
                                        if (!XXPermissions.isGranted(activity, *permissions)) {
                                            // The request finishes asynchronously, and one of the
                                            // two callbacks below decides what happens next.
                                            XXPermissions.with(activity)
                                                .permission(permissions)
                                                .request(object : OnPermissionCallback {
                                                    override fun onGranted(
                                                        permissions: MutableList<String>,
                                                        allGranted: Boolean
                                                    ) {
                                                        // allGranted is false when only some of the
                                                        // permissions were granted; that case gets the
                                                        // "permissions needed" toast and no picker opens.
                                                        if (allGranted) {

                                                            // The activity is checked again because it may have
                                                            // closed while the permission dialog was showing.
                                                            if (!AppUtils.isActivityAlive(activity))
                                                                return

                                                            // Same source choice as the already-granted branch.
                                                            // Both pickers hand their selection to sendP2PPic
                                                            // with the same proxy, account and toast.
                                                            if (type == 1) {
                                                                PictureSelector.create(view.context)
                                                                    .singleGalleryCfg({
                                                                        sendP2PPic(
                                                                            view.context,
                                                                            it,
                                                                            proxy,
                                                                            account,
                                                                            toast
                                                                        )
                                                                    })
                                                            } else {
                                                                PictureSelector.create(view.context)
                                                                    .singleTakePhotoCfg({
                                                                        sendP2PPic(
                                                                            view.context,
                                                                            it,
                                                                            proxy,
                                                                            account,
                                                                            toast
                                                                        )
                                                                    })
                                                            }

                                                        } else {
                                                            SingleToastUtil.showToast(
                                                                activity.getString(
                                                                    R.string.图片选择需要以下权限
                                                                )
                                                            )
                                                        }
                                                    }

                                                    // Called whenever a permission is refused, with the
                                                    // same toast whether or not doNotAskAgain is set.
                                                    override fun onDenied(
                                                        permissions: MutableList<String>,
                                                        doNotAskAgain: Boolean
                                                    ) {
                                                        SingleToastUtil.showToast(activity.getString(R.string.应用缺少必要权限提示))
                                                    }
                                                })
                                        } else {
                                            // Permissions are already held, so the picker opens at
                                            // once without the extra activity-alive check.
                                            if (type == 1) {
                                                PictureSelector.create(view.context)
                                                    .singleGalleryCfg({
                                                        sendP2PPic(
                                                            view.context,
                                                            it,
                                                            proxy,
                                                            account,
                                                            toast
                                                        )
                                                    })
                                            } else {
                                                PictureSelector.create(view.context)
                                                    .singleTakePhotoCfg({
                                                        sendP2PPic(
                                                            view.context,
                                                            it,
                                                            proxy,
                                                            account,
                                                            toast
                                                        )
                                                    })
                                            }
                                        }
                                    }
                                }
                            } else {
                                it.message?.let(toast)
                            }
                        },
                        { it.message?.let(toast) }
                    )

            }

            // Pulls the current user's send limits and pushes them into NimUIKit for text, voice
            // and pictures.
            override fun getUserChatRestriction(activity: Activity?) {
                // retry(1) re-subscribes once after an error, so at most two requests are made
                // before the error consumer runs.
                UserIMModel.getUserChatRestriction().retry(1)
                    .compose(RxHelper.bindContext(activity))
                    .subscribe(
                        {
                            // Each capability is handled the same way. If it is not allowed, its
                            // level limit is passed on, e.g. canSendText false with
                            // sendTextLevelLimit 5 gives setLimitText(5); if it is allowed, -1 is
                            // passed instead.
                            if (it.isSuccess) {
                                if (!it.data.canSendText) {
                                    NimUIKit.setLimitText(it.data.sendTextLevelLimit)
                                } else {
                                    NimUIKit.setLimitText(-1)
                                }
                                if (!it.data.canSendVoice) {
                                    NimUIKit.setLimitAudio(it.data.sendVoiceLevelLimit)
                                } else {
                                    NimUIKit.setLimitAudio(-1)
                                }
                                if (!it.data.canSendPic) {
                                    NimUIKit.setLimitImg(it.data.sendPicLevelLimit)
                                } else {
                                    NimUIKit.setLimitImg(-1)
                                }
                            } else {
                                // A failed response leaves the earlier limits in NimUIKit
                                // unchanged and shows the server message.
                                SingleToastUtil.showToast(it.message)
                            }
                        },
                        {
                            // Stream errors, after the retry, are logged and shown as a toast;
                            // here too the limits are left unchanged.
                            it.printStackTrace()
                            SingleToastUtil.showToast(it.message)
                        }
                    )
            }
        })


        // 关注相关的监听
        NimUIKit.setOnCheckAttentionListener(object : OnCheckAttentionListener {
            // Delegates to the praise core, which is looked up from CoreManager on every call
            // instead of being cached.
            override fun onCheckAttention(uid: Long) {
                // 检查是否关注当前用户
                CoreManager.getCore(IPraiseCore::class.java)
                    .checkUserFansAndBlack(uid)
            }

            // Follows the user through IPraiseCore.praise, passing the fixed string "MainActivity"
            // as the second argument.
            override fun onDoAttention(uid: Long) {
                // 关注用户
                CoreManager.getCore(IPraiseCore::class.java)
                    .praise(uid, "MainActivity")
            }

        })
    }

    /**
     * 发送p2p私聊图片消息
     */
    private fun sendP2PPic(
        context: Context,
        fileList: ArrayList<LocalMedia>,
        proxy: ModuleProxy?,
        account: String?,
        toast: (String) -> Unit
    ) {
        // The selection must pass ValidateUtil.isValidate before it is indexed; only the first
        // picked item is ever sent.
        if (ValidateUtil.isValidate(fileList)) {
            val file = fileList[0]
            // The sandbox path is preferred when it is non-empty, and the real path is used
            // otherwise.
            val picPath =
                if (!TextUtils.isEmpty(file?.getSandboxPath())) file?.getSandboxPath()
                    .toString() else file?.getRealPath()
                    .toString()
            val imgFile = File(picPath)
            // Builds a P2P image message addressed to account, using the file's own name as the
            // display name.
            val imChattingMessage = MessageBuilder.createImageMessage(
                account,
                SessionTypeEnum.P2P,
                imgFile,
                imgFile.name
            )
            // With a null proxy nothing is sent, but the operation record below is still posted.
            proxy?.sendMessage(imChattingMessage)
            val params = mutableMapOf<String, String>()
            // A null account is recorded as an empty string, because the params map holds only
            // non-null values.
            params["tgUid"] = account ?: ""
            params["operation"] = "send_pic"
            // Pictures have no text body, so the record uses the fixed content "IMG" with the
            // "send_pic" operation tag.
            params["content"] = "IMG"
            // As with the text record, the result is ignored and the request is not bound to any
            // activity.
            UserIMModel.checkUserOperation(
                params
            )
                .subscribe()
        } else {
            // An empty or invalid selection sends nothing and shows the photo error toast instead.
            toast(context.getString(R.string.photo_error))
        }

    }

    /**
     * Clears only the session and contact listeners. The message holders, input-panel listener and
     * attention listener set in registerP2PCustomization stay installed.
     */
    fun unRegisterP2PCustomization() {
        NimUIKit.setSessionListener(null)
        NimUIKit.setContactEventListener(null)
    }
}
