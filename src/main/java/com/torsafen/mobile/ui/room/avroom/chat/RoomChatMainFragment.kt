/*
 * Builds a two-tab chat panel for a room. A pager holds a list of recent private conversations on
 * page 0 and a public square on page 1, and a tab indicator stays in sync with it. initViews
 * creates the recent-contacts fragment first, because the pager adapter is built from it. Tapping
 * a contact opens RoomP2PChatActivity for that contact id. The contacts callback turns each
 * contact's last message into a one-line preview, checking custom attachments first, then audio
 * attachments, then the message type. The fragment closes itself on room event 20 or a click on
 * the cancel view, and re-requests the contact list when the current user's info changes.
 */
package com.torsafen.mobile.ui.room.avroom.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.torsafen.core.R
import com.torsafen.core.home.TabInfo
import com.torsafen.core.im.custom.bean.CustomAttachment
import com.torsafen.core.im.custom.bean.NoticeAttachment
import com.torsafen.core.manager.IMNetEaseManager
import com.torsafen.core.user.IUserClient
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.mobile.base.adapter.BaseIndicatorAdapter
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FraRoomChatMainBinding
import com.torsafen.mobile.ui.home.adpater.YiYaRoomChatIndicatorAdapter
import com.torsafen.mobile.ui.square.PublicSquareFragment
import com.torsafen.mobile.view.widget.magicindicator.ViewPagerHelper
import com.torsafen.mobile.view.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.netease.nim.uikit.recent.RecentContactsCallback
import com.netease.nim.uikit.recent.RecentContactsFragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

class RoomChatMainFragment : BaseFragment() {
    /**
     * Set in onCreateView; initViews and onClick read it, so they must not run before the view is
     * created.
     */
    private lateinit var mBinding: FraRoomChatMainBinding
    /**
     * Assigned in initViews; onCurrentUserInfoUpdate reads it, so a user-info event before
     * initViews would throw UninitializedPropertyAccessException.
     */
    private lateinit var mContactsFragment: RecentContactsFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FraRoomChatMainBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initViews(view: View?) {
        // Hands this fragment to the binding's fra variable, so the layout can reach its public
        // members such as onClick.
        mBinding.fra = this
        // Must run before the pager adapter below is built, because that adapter's page list holds
        // mContactsFragment.
        createContactFragment()
        // The subscription is registered with this fragment as its owner. Only event value 20
        // closes the panel; a null event gives null, which is not 20, so it is ignored.
        IMNetEaseManager.get().subscribeChatRoomFragmentEventObservable({
            if (it?.event == 20) {
                finish()
            }
        }, this)
        val miRoomChat = mBinding.miRoomChat
        CommonNavigator(context).apply {
            isAdjustMode = true
            // The tab order must match the pager pages set below: tab 0 is the private messages
            // page and tab 1 is the public chat page.
            adapter = YiYaRoomChatIndicatorAdapter(context, arrayListOf(
                TabInfo(-2, getString(R.string.私信)),
                TabInfo(-1, getString(R.string.公聊))
            )).apply {
                // A tab click hides the soft keyboard and then jumps the pager to the same index.
                setOnItemSelectListener {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    mBinding.vpRoomChat.currentItem = it
                }
            }
            miRoomChat.navigator = this
        }
        mBinding.vpRoomChat.adapter = BaseIndicatorAdapter(childFragmentManager,
            arrayListOf(mContactsFragment, PublicSquareFragment.newInstance()))
        // Links pager scrolling to the indicator, so swiping moves the highlighted tab; tab clicks
        // go the other way through the listener above.
        ViewPagerHelper.bind(mBinding.miRoomChat, mBinding.vpRoomChat)
    }

    private fun createContactFragment() {
        mContactsFragment = RecentContactsFragment().also {fragment ->
            fragment.setCallback(object : RecentContactsCallback {
                // Unread counts are not shown here, so changes are ignored.
                override fun onUnreadCountChange(unreadCount: Int) {}
                override fun onItemClick(recent: RecentContact?) {
                    recent?.run {
                        // fragment.activity is null once the fragment is detached; start then does
                        // nothing.
                        RoomP2PChatActivity.start(fragment.activity, contactId)
                    }
                }

                // The order of checks decides the text. An AudioAttachment returns its label
                // before the audio message-type check further down can be reached. A null recent
                // with a non-custom, non-audio attachment falls through to the generic "message
                // received" string.
                override fun getDigestOfAttachment(recent: RecentContact?, attachment: MsgAttachment?): String? {
                    if (attachment is CustomAttachment) {
                        // 3: gift, 6: followed user online, 10: system notice
                        return when (attachment.first) {
                            3 -> {
                                fragment.getString(R.string.Gifts)
                            }
                            6 -> {
                                fragment.getString(R.string.您关注的TA上线啦_快去围观吧)
                            }
                            10 -> {
                                // Code 10 is expected to carry a NoticeAttachment; any other class
                                // with that code would make this cast throw.
                                val noticeAttachment = attachment as NoticeAttachment
                                // A null title gives an empty preview.
                                noticeAttachment.getTitle()?:""
                            }
                            else -> {
                                fragment.getString(R.string.收到一条消息)
                            }
                        }
                    }
                    if (attachment is AudioAttachment) {
                        return fragment.getString(R.string._语音_)
                    }
                    if (recent != null && recent.msgType == MsgTypeEnum.text) {
                        return recent.content ?: ""
                    }
                    if (recent != null && recent.msgType == MsgTypeEnum.image) {
                        return fragment.getString(R.string._图片_)
                    }
                    if (recent != null && recent.msgType == MsgTypeEnum.video) {
                        return fragment.getString(R.string._视频_)
                    }
                    if (recent != null && recent.msgType == MsgTypeEnum.audio) {
                        return fragment.getString(R.string._语音消息_)
                    }
                    if (recent != null && recent.msgType == MsgTypeEnum.location) {
                        return fragment.getString(R.string._位置_)
                    }
                    if (recent != null && recent.msgType == MsgTypeEnum.file) {
                        return fragment.getString(R.string._文件_)
                    }
                    // For tip messages, the preview is the content of the message with this
                    // contact's recentMessageId, looked up synchronously. If nothing is found, the
                    // notice label is used instead.
                    if (recent != null && recent.msgType == MsgTypeEnum.tip) {
                        val uuids = mutableListOf<String>()
                        uuids.add(recent.recentMessageId)
                        val msgs = NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(uuids)
                        return if (msgs != null && msgs.size > 0) {
                            // Null content becomes an empty string.
                            msgs[0].content ?: ""
                        } else fragment.context!!.getString(R.string._通知提醒_)
                    }
                    if (recent != null && recent.msgType == MsgTypeEnum.notification) {
                        return fragment.getString(R.string._通知提醒_)
                    }
                    return fragment.getString(R.string.收到一条消息)
                }

                // Returns null for every tip message.
                override fun getDigestOfTipMsg(recent: RecentContact?): Void? {
                    return null
                }

                override fun onRecentContactsLoaded() {}
            })
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            com.torsafen.core.R.id.iv_cancel -> {
                finish()
            }
        }
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onCurrentUserInfoUpdate(userInfo: UserInfo?) {
        // Any update to the current user's info makes the contacts fragment request its list
        // again.
        mContactsFragment.requestMessages(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(): RoomChatMainFragment {
            // Takes no parameters, so the arguments bundle stays empty.
            val args = Bundle()
            val fragment = RoomChatMainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
