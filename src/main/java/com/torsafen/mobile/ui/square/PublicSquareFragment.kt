/*
 * Runs a public chat square screen on top of SquareVm. On the first resume it checks the square
 * version; the resulting channel chooses the room id, the room is entered, and the history from a
 * successful entry is merged into the IM message stream. Each resume also reloads the pinned top
 * info and restores any send countdown. mRoomId and mCacheTime are shared by entering, sending and
 * leaving. EventBus is registered in initViews and unregistered in onDestroyView, and the three
 * @Subscribe handlers depend on that pairing.
 */
package com.torsafen.mobile.ui.square

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.rallavel.lib.utils.SpUtil
import com.google.gson.Gson
import com.torsafen.core.PreferencesUtils
import com.torsafen.core.bean.ChatRoomMessage
import com.torsafen.core.bean.IMChatRoomMember
import com.torsafen.core.eventbus.LogoutEvent
import com.torsafen.core.eventbus.PublicSquareTopEvent
import com.torsafen.core.eventbus.ShowCertTagDialogEvent
import com.torsafen.core.home.PublicTopResultInfo
import com.torsafen.core.im.SquareChannel
import com.torsafen.core.im.custom.bean.IMCustomAttachParser
import com.torsafen.core.im.custom.bean.PublicChatRoomAttachment
import com.torsafen.core.manager.IMNetEaseManager
import com.torsafen.core.manager.ReUsedSocketManager
import com.torsafen.core.user.VersionsCore
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.im.IMProCallBack
import com.torsafen.framework.im.IMReportBean
import com.torsafen.framework.utils.BlankUtil
import com.torsafen.framework.utils.ChatUtil
import com.torsafen.framework.utils.ImeUtil
import com.torsafen.framework.utils.Json
import com.torsafen.framework.utils.StringUtils
import com.torsafen.framework.utils.valid.ValidateUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FraSquareBinding
import com.torsafen.mobile.ui.dialog.UserInfoCertDialog
import com.torsafen.mobile.ui.dynamic.dialog.SquareTopicDialog
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.disappearVisible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublicSquareFragment : BaseFragment() {
    private var mTopResultInfo: PublicTopResultInfo? = null
    /**
     * Starts at the formal room and is reassigned by initChannel and by the chat room fragment
     * event; sending and logout exit both use whatever value it holds at that moment.
     */
    private var mRoomId: Long = FORMAL_ROOM_ID
    private var mDialog: SquareTopicDialog? = null
    /**
     * Time in milliseconds of the last send. checkCountDown() reloads it from SpUtil, so the
     * 10-second send interval carries over to a new instance of this fragment.
     */
    private var mCacheTime: Long = 0
    internal lateinit var mBinding: FraSquareBinding
    private val mViewModel: SquareVm by viewModels()

    /**
     * Makes sure the loading state and version check run only on the first onResume of this
     * instance, not on every return to the screen.
     */
    private var mFirstLoad = false

    companion object {
        const val DEV_ROOM_ID = 2L
        const val CHECK_ROOM_ID = 3L
        const val FORMAL_ROOM_ID = 4L
        const val CHECK_DEV_ROOM_ID = 1L

        @JvmStatic
        fun newInstance(): PublicSquareFragment {
            val args = Bundle()
            val fragment = PublicSquareFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * SpUtil key that persists mCacheTime.
         */
        private const val CACHE_NAME_KEY = "cacheNameKey"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FraSquareBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(view: View?) {
        // Must stay paired with the unregister in onDestroyView, because the @Subscribe methods
        // touch mBinding, which is only valid while the view exists.
        EventBus.getDefault().register(this)
        mBinding.setFra(this)
        // Consumes editor actions that carry an Enter key event. IME actions with no key event get
        // a null event and return false, so they are not consumed here.
        mBinding!!.inputEdit.setOnEditorActionListener { v, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        observer()
        //订阅聊天室事件
        IMNetEaseManager.get().subscribeChatRoomFragmentEventObservable({ fragmentEvent ->
            if (fragmentEvent != null) {
                //恢复广场后重新进入正式房间
                if (fragmentEvent!!.getEvent() == 48) {
                    // This event always resets to the formal room, even if initChannel had chosen
                    // the audit room. The message list is not cleared here, so enterRoomSuccess
                    // de-duplicates history against the messages already shown.
                    mRoomId = FORMAL_ROOM_ID
                    mViewModel.enterRoom(mRoomId)
                }
            }
        }, this)
    }

    override fun onResume() {
        super.onResume()
        //置顶消息
        mViewModel.publicTopInfo(this)
        if (!mFirstLoad) {
            mBinding.statusLayout.showLoading()
            mFirstLoad = true
            // The result arrives through squareChannelData, which leads to initChannel, then
            // enterRoom, then enterSquareData, then enterRoomSuccess.
            mViewModel.checkSquareVersion(this)
        }
        // Restores the countdown label if fewer than 10 seconds have passed since the last
        // persisted send.
        checkCountDown()
    }

    /**
     * 监听结果
     */
    private fun observer() {
        // A failed result becomes null, and publicTop then switches to the non-pinned layout.
        mViewModel.topSquareData.observe(this) { result ->
            publicTop(result.getOrNull())
        }

        mViewModel.squareChannelData.observe(this) { result ->
            if (result.isSuccess) {
                initChannel(result.getOrThrow())
            } else {
                //显示空布局
                mBinding.statusLayout.showEmpty(2147483644)
                toast(com.torsafen.core.R.string.进入广场失败_请稍后重试)
            }
        }
        mViewModel.enterSquareData.observe(this) { result ->
            if (result.isSuccess) {
                val bean = result.getOrThrow()
                mBinding.statusLayout.showContent()
                enterRoomSuccess(bean)
            } else {
                mBinding.statusLayout.showEmpty(2147483644)
            }
        }
        // A failure shows the exception message. A success whose value is false starts a full
        // 10-second countdown. A success of true changes nothing here.
        mViewModel.sendMessageData.observe(this) { result ->
            result.exceptionOrNull()?.let {
                toast(it.message)
            } ?: run {
                if (!result.getOrThrow()) {
                    checkCountDown(10)
                }
            }
        }
    }

    private fun publicTop(result: PublicTopResultInfo?) {
        // Stores 0 when the result or its goldCost is null.
        PreferencesUtils.saveHomeToutiao(result?.goldCost ?: 0)
        //广场置顶消息
        mTopResultInfo = result
        // Both the info and its user DTO must be valid to show the avatar group. Otherwise the
        // group and label are hidden and the prompt icon and arrows are shown.
        if (ValidateUtil.isValidate(mTopResultInfo) && ValidateUtil.isValidate(mTopResultInfo?.userPublicTopResultDTO)) {
            val userPublicTopResultDTO = mTopResultInfo?.userPublicTopResultDTO
            //设置上头条头像条显示
            disappearVisible(mBinding.avatarGp, true)
            disappearVisible(mBinding.ivShangtoutiao, false)
            disappearVisible(mBinding.imgArrowLeft, false)
            disappearVisible(mBinding.imgArrowRight, false)
            mBinding.tvName.text = userPublicTopResultDTO?.nick
            context?.let {
                mBinding.tvName.setVipColor(
                    userPublicTopResultDTO?.vipType ?: 0,
                    ContextCompat.getColor(it, com.torsafen.core.R.color.white)
                )
            }
            mBinding.tvContent.text = userPublicTopResultDTO?.msg.toString()
            mBinding.tvContent.isSelected = true
            val prettyBase64 = userPublicTopResultDTO?.prettyStyle?.iconUrl
            mBinding.userLabelView.setUserLabelInfo(
                prettyBase64,
                userPublicTopResultDTO?.charmLevelPic,
                userPublicTopResultDTO?.experLevelPic,
                userPublicTopResultDTO?.vipPicUrl,
                userPublicTopResultDTO?.vipType,
                userPublicTopResultDTO?.medalList,
                18f
            )

            ImageLoadUtils.loadAvatar(context, userPublicTopResultDTO?.avatar, mBinding.avatar)
        } else {
            disappearVisible(mBinding.avatarGp, false)
            disappearVisible(mBinding.userLabelView, false)
            disappearVisible(mBinding.ivShangtoutiao, true)
            disappearVisible(mBinding.imgArrowLeft, true)
            disappearVisible(mBinding.imgArrowRight, true)
        }
    }

    private fun initChannel(channel: SquareChannel) {
        // Clearing here leaves the list empty, so enterRoomSuccess keeps server_msg_id at -1 and
        // adds every qualifying history message.
        mBinding.messageView.clear()
        //审核频道
        mRoomId = if (channel.isAudit) CHECK_ROOM_ID else FORMAL_ROOM_ID
        //进入房间
        mViewModel.enterRoom(mRoomId)
    }

    /**
     * Example: a send saved 3,500 ms ago gives 3500 / 1000 = 3, so the countdown starts at 10 - 3
     * = 7. A gap of 10,000 ms or more hides the label. A negative gap, such as a clock moved back
     * 5 s, gives 10 + 5 = 15.
     */
    private fun checkCountDown() {
        val currentTime = System.currentTimeMillis()
        mCacheTime = SpUtil.getLong(CACHE_NAME_KEY)
        (currentTime - mCacheTime).let {
            if (it < 10 * 1000L) {
                checkCountDown((10 - (it / 1000)))
            } else {
                disappearVisible(mBinding.tvCountDown, false)
            }
        }
    }

    /**
     * 进入聊天室
     * @param bean
     */
    private fun enterRoomSuccess(bean: IMReportBean) {
        mBinding.statusLayout.showContent()
        // -1 is the lower bound when no public-screen message is present, so any history id above
        // it is accepted.
        var server_msg_id: Long = -1
        if (!BlankUtil.isListEmpty(mBinding.messageView.chatRoomMessages)) {
            val chatRoomMessages = mBinding.messageView.chatRoomMessages
            val size = chatRoomMessages.size
            // Walks from the newest to the oldest message and stops at the first attachment whose
            // first is 15, taking its server_msg_id as the newest one already shown.
            for (i in size - 1 downTo 0) {
                val message = chatRoomMessages[i]
                if (message.attachment is PublicChatRoomAttachment) {
                    //过滤出公屏消息
                    if ((message.attachment as PublicChatRoomAttachment).first == 15) {
                        val attachment = message.attachment as PublicChatRoomAttachment
                        server_msg_id = attachment.server_msg_id
                        break
                    }
                }
            }
        }
        // A response without his_list leaves the content view shown with no history added.
        val hisRecList: List<Json> = bean.reportData.data.jlist("his_list") ?: return
        // Parsing runs on the IO scheduler and adding runs on the main thread. bindToLifecycle
        // ends the stream with the fragment, and map keeps the history in its original order.
        Observable.fromIterable(hisRecList)
            .subscribeOn(Schedulers.io())
            .map { chatBean: Json -> this.parse2ChatRoomMsg(chatBean) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()!!)
            .subscribe { chatRoomMessage: ChatRoomMessage ->
                if (chatRoomMessage is ChatRoomMessage) {
                    val msg = chatRoomMessage
                    val attachment = msg.attachment
                    // Only attachments whose first is 15 and whose id is newer than the one
                    // already shown are added. Example: if the newest shown id is 120 and history
                    // holds 118 to 125, only 121 to 125 are added.
                    if (attachment !== null && attachment.first == 15) {
                        if (attachment is PublicChatRoomAttachment) {
                            if (attachment.server_msg_id > server_msg_id) {
                                IMNetEaseManager.get().addMessagesImmediately(msg)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Builds a message with a fixed route. The "custom" object goes through IMCustomAttachParser
     * and the "member" object is read by Gson into IMChatRoomMember; each field is set only when
     * its string is non-empty.
     */
    private fun parse2ChatRoomMsg(json: Json?): ChatRoomMessage {
        val message = ChatRoomMessage()
        message.route = "sendPublicMsgNotice"
        val custom = json?.json_ok("custom").toString()
        if (!TextUtils.isEmpty(custom)) {
            val attachment =
                IMCustomAttachParser.parse(custom)
            message.attachment = attachment
        }
        val member = json?.json_ok("member").toString()
        if (!TextUtils.isEmpty(member)) {
            val chatRoomMember =
                Gson().fromJson(
                    member,
                    IMChatRoomMember::class.java
                )
            message.imChatRoomMember = chatRoomMember
        }
        return message
    }

    /**
     * 发送广场消息
     */
    private fun sendMsg(msg: String, top: Boolean) {
        // The checks run in this order: interval, ban, empty text, sensitive words, then length. A
        // top message skips only the interval check.
        var msg = msg
        val currentTime = System.currentTimeMillis()
        if (currentTime - mCacheTime < 10 * 1000L) {
            if (!top) {
                toast(com.torsafen.core.R.string.广播发送间隔为10秒_请稍等)
                return
            }
        }
        if (ChatUtil.checkBanned(context)) {
            return
        }
        if (StringUtils.isEmpty(msg)) {
            return
        }
        // Sensitive words are replaced before truncation, so a replacement that changes the length
        // is measured by the 40-character limit that follows.
        if (CoreManager.getCore(VersionsCore::class.java)
                .contains(msg)
        ) {
            msg =
                CoreManager.getCore(VersionsCore::class.java).replaceSensitiveWord(msg)
        }
        // Length counts UTF-16 chars. A 50-char message keeps its first 40.
        if (msg.length > 40) {
            msg = msg.substring(0, 40)
        }
        kotlin.run { mViewModel.sendPublicMessage(mRoomId, msg, top) }
        mBinding!!.inputEdit.setText("")
        ImeUtil.hideIME(activity)
        // The time is recorded for top messages too, so a pinned send also starts a new 10-second
        // window for normal sends.
        mCacheTime = System.currentTimeMillis()
        SpUtil.putLong(CACHE_NAME_KEY, mCacheTime)
    }

    private fun checkCountDown(time: Long) {
        // With one second or less left, nothing is shown.
        if (time <= 1) return
        disappearVisible(mBinding.tvCountDown, true)
        // Example with time = 7: values 1 to 7 are emitted, the first at once and the rest one
        // second apart. The label shows 6s, then 5s, down to 1s. At 7 it is hidden and disposed,
        // and only after that is its text set to 0s.
        Observable.intervalRange(1, time, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()!!)
            .subscribe(object : DisposableObserver<Long>() {
                override fun onNext(aLong: Long) {
                    if (aLong == time) {
                        disappearVisible(mBinding.tvCountDown, false)
                        this.dispose()
                    }
                    mBinding!!.tvCountDown.text = (time - aLong).toString() + "s"
                }

                override fun onError(e: Throwable) {
                    disappearVisible(mBinding.tvCountDown, false)
                }

                override fun onComplete() {}
            })
    }

    fun onClick(v: View) {
        when (v.id) {
            // Any dialog already showing is dismissed before a new one is created, so mDialog only
            // ever refers to the latest one.
            R.id.iv_square_right, R.id.iv_square_shangtoutiao -> {
                KeyboardUtils.hideSoftInput(requireActivity())
                if (mDialog != null && mDialog!!.isShowing) {
                    mDialog!!.dismiss()
                    mDialog = null
                }
                context?.let {
                    mDialog = SquareTopicDialog(it)
                    mDialog!!.show()
                }
            }
            R.id.avatar -> {
                // Does nothing when there is no pinned user.
                mTopResultInfo?.userPublicTopResultDTO?.let {
                    UIHelper.showUserInfoAct(
                        context,
                        it.uid.toLong()
                    )
                }
            }
            R.id.sendMessageBtn -> {
                var content = mBinding!!.inputEdit.text.toString().trim()
                sendMsg(content, false)
            }
        }
    }

    /**
     * 发送置顶消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publicTopEvent(event: PublicSquareTopEvent) {
        //重新调用一次查看是否置顶
        mViewModel.publicTopInfo(this)
        // The pinned info is requested again before sending, and the send itself still goes
        // through the ban, empty, sensitive-word and length checks.
        sendMsg(msg = event.msg, top = true)
    }

    /**
     * 退出登录时退出广场房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutEvent(event: LogoutEvent) {
        mBinding!!.messageView.clear()
        // Exits whichever room mRoomId currently holds. Both callback results are ignored.
        ReUsedSocketManager.get().exitPublicRoom(mRoomId, object : IMProCallBack() {
            override fun onError(code: Int, error: String) {}
            override fun onSuccessPro(imReportBean: IMReportBean) {}
        })
    }

    /**
     * 查看证件的弹窗
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowCertTagDialogEvent(event: ShowCertTagDialogEvent) {
        // Events with any other tag are ignored.
        if (!TextUtils.equals(event.tag, "PublicMsgView")) {
            return
        }
        //弹出认证弹窗
        UserInfoCertDialog().create(childFragmentManager)
    }

    override fun onDestroyView() {
        // Unregistering before the view is gone stops the handlers from reaching the binding
        // afterwards. The dialog is dismissed so it does not remain on screen after the view is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
            mDialog = null
        }
    }
}
