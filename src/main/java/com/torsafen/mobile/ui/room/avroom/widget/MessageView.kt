/*
 * A chat-room message feed: a FrameLayout with a fading-edge RecyclerView fed by MsgAdapter, a
 * room-notice header row and a floating "new message" tip. On construction it loads the full
 * message list from IMNetEaseManager, filters it and scrolls to the end. While attached to a
 * window it subscribes to the live message flowable and the event observable, and sends accepted
 * batches through showTipsOrScrollToBottom. That method follows new rows to the bottom, or, if the
 * user has scrolled up, shows the tip and puts off a full refresh until scrolling goes idle.
 * publicContentType holds the current channel (3 means all) and decides which incoming batches are
 * added.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torsafen.core.R
import com.torsafen.core.bean.ChatRoomMessage
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.manager.IMNetEaseManager
import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.framework.utils.BlankUtil
import com.torsafen.mobile.ui.room.avroom.adapter.MsgAdapter
import com.torsafen.mobile.ui.room.avroom.other.ScrollSpeedLinearLayoutManger
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.view.widget.itemdecotion.DividerItemDecoration
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer

class MessageView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attr, defStyleAttr) {
    private lateinit var mMessageListView: FadingEdgeTopRecyclerView
    var mAdapter: MsgAdapter? = null
        private set
    private var mLayoutManger: ScrollSpeedLinearLayoutManger? = null
    private var mMessagesInit: List<ChatRoomMessage>? = null
    /**
     * Set when rows arrive while the user is scrolled up; the scroll listener clears it and
     * refreshes the adapter once scrolling is idle.
     */
    private var needUpdateDataSet = false
    private var mRoomRuleTv: TextView? = null
    private lateinit var mBottomTipTv: TextView
    /**
     * Nullable because onDetachedFromWindow disposes it and sets it to null; onAttachedToWindow
     * makes a fresh one on reattach.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Reusable buffer: the event subscription clears it and refills it with one message, and
     * onTimePublicScreen appends to it.
     */
    private var mTempMessages: MutableList<ChatRoomMessage>? = null

    /**
     * 默认显示全部消息
     */
    private var publicContentType = 3

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (compositeDisposable == null) compositeDisposable = CompositeDisposable()
        compositeDisposable?.add(IMNetEaseManager.get().getChatRoomMsgFlowable().subscribe(Consumer { messages ->
            if (messages.isNotEmpty()) {
                // Only the first message's publicContentType decides whether the whole batch is
                // added.
                val message = messages[0]
                // Batches are dropped only when the message type is 1, 2 or 4, the view is not on
                // 3, and the two types differ; the one exception is type 4 while the view is on 1.
                // For example, view 2 with message 1 is dropped, view 1 with message 4 is added,
                // view 3 adds everything, and a message type outside 1, 2 and 4 is always added.
                if (((message.publicContentType == 1 && publicContentType != 3) //交互消息
                                || (message.publicContentType == 2 && publicContentType != 3) //其它消息
                                || (message.publicContentType == 4 && publicContentType != 3)) //闲聊
                        && message.publicContentType != publicContentType //不同类型
                ) {
                    if (message.publicContentType == 4 && publicContentType == 1) {
                        //如果是闲聊消息  且主页面在交互频道 则添加闲聊消息
                        onCurrentRoomReceiveNewMsg(messages)
                    }
                } else {
                    onCurrentRoomReceiveNewMsg(messages)
                }

            }
        })
        )
        compositeDisposable?.add(
                IMNetEaseManager.get().getChatRoomEventObservable().subscribe(Consumer {
                    // Event code 3 delivers one message, which is added without the channel check
                    // used by the message flowable. Clearing the buffer first also drops whatever
                    // onTimePublicScreen had put there.
                    if (it != null && it.event == 3) {
                        mTempMessages?.apply {
                            clear()
                            add(it.chatRoomMessage)
                            onCurrentRoomReceiveNewMsg(this)
                        }
                    }
                })
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // In the layout editor it returns before touching the disposables.
        if (isInEditMode) return
        if (null != compositeDisposable) {
            compositeDisposable?.dispose()
            compositeDisposable = null
        }
    }

    init {
        // This init block follows the property declarations, so compositeDisposable and
        // publicContentType (3) are already set when initData reads them.
        init(context)
    }

    /**
     * Empties only the adapter data; needUpdateDataSet and the tip's visibility are left as they
     * are.
     */
    fun clear() {
        mAdapter?.apply {
            data.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Uses the same rule as the header set up in init: the notice shows only when roomNotice is
     * non-empty.
     */
    fun updateCurrentRoomTitle(roomInfo: RoomInfo?) {
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.roomNotice)) {
            mRoomRuleTv?.text = roomInfo.roomNotice ?: ""
            mRoomRuleTv?.disappearVisible(true)
        } else {
            mRoomRuleTv?.disappearVisible(false)
        }
    }

    private fun init(context: Context) {
        mLayoutManger = ScrollSpeedLinearLayoutManger(context)

        mMessageListView = FadingEdgeTopRecyclerView(context).also { view ->
            view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.overScrollMode = View.OVER_SCROLL_NEVER
            view.isHorizontalScrollBarEnabled = false
            view.layoutManager = mLayoutManger
            // A transparent divider, so it adds spacing between rows without drawing a visible
            // line.
            view.addItemDecoration(DividerItemDecoration(context, mLayoutManger!!.orientation, 1, R.color.transparent))
            addView(view)
        }

        mAdapter = MsgAdapter()

        // Inflated without attaching because the adapter owns the header as its first row, so
        // itemCount includes it and the last message sits at itemCount - 1.
        LayoutInflater.from(context).inflate(R.layout.item_header_message, this, false).also { headerView ->
            mRoomRuleTv = headerView.findViewById(R.id.tx_room_rule)
            val roomInfo = AvRoomDataManager.get().roomInfo
            mRoomRuleTv?.visibility = if (roomInfo != null && !TextUtils.isEmpty(roomInfo.roomNotice)) {
                mRoomRuleTv?.text = roomInfo.roomNotice ?: ""
                View.VISIBLE
            } else {
                View.GONE
            }

            mAdapter?.addHeaderView(headerView)
        }

        mMessageListView.setAdapter(mAdapter)
        mBottomTipTv = TextView(context).also { view ->
            view.setBackgroundResource(R.drawable.shape_bg_radius_18dp_5b416b_vertical)
            view.setPaddingRelative(context.resources.getDimensionPixelOffset(R.dimen.dp_8), context.resources.getDimensionPixelOffset(R.dimen.dp_4), context.resources.getDimensionPixelOffset(R.dimen.dp_8), context.resources.getDimensionPixelOffset(R.dimen.dp_4))
            view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // The tip floats over the list at the bottom-start corner, lifted by dp_20.
                gravity = Gravity.START or Gravity.BOTTOM
                bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_20)
            }
            view.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.dp_1)
            view.text = context.getString(R.string.New_Message)

            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_arrow_down_m, 0, 0, 0)
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_12))
            view.setTextColor(ContextCompat.getColor(context, R.color.white))
            view.disappearVisible(false)
            view.setOnClickListener {
                view.disappearVisible(false)
                // Jumps to the last adapter position and hides the tip; the scroll listener does
                // not need to run for that.
                mLayoutManger?.scrollToPositionWithOffset((mAdapter?.itemCount ?: 0) - 1, 0)
            }
            addView(view)
        }

        //临时的集合，被屏蔽的数据是否能够重新显示，需要添加到这个集合
        mTempMessages = ArrayList()

        // initData runs before the scroll listener is added, so its initial scroll does not go
        // through that listener.
        initData()
        mMessageListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The refresh waits for SCROLL_STATE_IDLE so notifyDataSetChanged does not disturb
                // a drag or fling in progress.
                if (needUpdateDataSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    needUpdateDataSet = false
                    mAdapter?.notifyDataSetChanged()
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once the user reaches the last row by scrolling, the tip is no longer
                    // needed.
                    val scrollToBottom = mLayoutManger?.findLastVisibleItemPosition() == (mAdapter?.itemCount ?: 0) - 1
                    if (scrollToBottom) {
                        mBottomTipTv.disappearVisible(false)
                    }
                }
            }
        })

    }

    private fun initData() {
        // The initial load always uses messagesAll, which matches the channel value 3 set at
        // construction.
        mMessagesInit = IMNetEaseManager.get().messagesAll
        // The adapter is reset to an empty list, so a repeated initData never stacks old rows.
        mAdapter?.setList(ArrayList())
        mAdapter?.setPublicContentType(publicContentType)
        if (!BlankUtil.isListEmpty(mMessagesInit)) {
            mMessagesInit = msgFilter(mMessagesInit!!)
            mAdapter?.addMsgData(mMessagesInit!!)
            // The inner post waits until the scroll has been laid out, so findLastVisibleItemPosition
            // reflects the scrolled position. The tip shows only if the last row is still not
            // visible.
            mMessageListView.post {
                // Falls back to position 0 when the adapter is null.
                mMessageListView.scrollToPosition(mAdapter?.let { it.itemCount - 1 } ?: 0)
                mMessageListView.post {
                    val b = mLayoutManger?.findLastVisibleItemPosition() == mAdapter?.let { it.itemCount - 1 }
                    mBottomTipTv.disappearVisible(!b)
                }
            }
        }
    }

    /**
     * 收到消息
     */
    private fun onCurrentRoomReceiveNewMsg(messages: List<ChatRoomMessage>) {
        // Empty or null batches change neither the list nor the tip.
        if (BlankUtil.isListEmpty(messages)) return

        showTipsOrScrollToBottom(messages)
    }

    /**
     * Messages with no attachment are always kept. A message is dropped when attachment.first is
     * 15 or attachment.second is 26. When the room's type is 3 with isBlockGiftMsg set, a first
     * value of 3 or 12 is dropped too. roomInfo is read again for each message.
     */
    private fun msgFilter(chatRoomMessages: List<ChatRoomMessage>): List<ChatRoomMessage> {
        val filterMessages: MutableList<ChatRoomMessage> = ArrayList()
        for (message in chatRoomMessages) {
            val attach = message.attachment
            if (attach != null) {
                if (attach.first == 15) {
                    continue
                }
                if (attach.second == 26) {
                    continue
                }
                val roomInfo = AvRoomDataManager.get().roomInfo
                //是否屏蔽礼物提示
                if (roomInfo != null && roomInfo.type == 3 && roomInfo.isBlockGiftMsg) {
                    when (attach.first) {
                        3, 12 -> continue
                    }
                }
            }
            filterMessages.add(message)
        }
        return filterMessages
    }

    /**
     * 定时解除屏幕
     */
    fun onTimePublicScreen(chatRoomMessage: ChatRoomMessage?) {
        // The message is kept in mTempMessages and shown at once through the same filter and
        // bottom-follow logic as live messages.
        if (chatRoomMessage != null) {
            mTempMessages?.add(chatRoomMessage)
            ArrayList<ChatRoomMessage>().also { arr ->
                arr.add(chatRoomMessage)
                showTipsOrScrollToBottom(arr)
            }
        }
    }

    private fun showTipsOrScrollToBottom(messages: List<ChatRoomMessage>) {
        // Checked before adding, so it records whether the user was already at the last row. For
        // example, with 10 items and last visible 9 the view follows; after adding 2 rows it
        // scrolls to index 11.
        val b = mLayoutManger?.findLastVisibleItemPosition() == mAdapter?.let { it.itemCount - 1 }
        mAdapter?.addMsgData(msgFilter(messages))
        if (b) {//滚动到底部了
            needUpdateDataSet = false
            mLayoutManger?.scrollToPositionWithOffset(mAdapter?.let { it.itemCount - 1 } ?: 0, 0)
            mBottomTipTv.disappearVisible(false)
        } else {
            // New rows were added but the view stays put; the tip tells the user to scroll, and
            // the refresh is deferred.
            needUpdateDataSet = true
            mBottomTipTv.disappearVisible(true)//显示抬头
        }
    }

    /**
     * Types 1 to 4 select the interaction, other, all and chat lists; any other value changes
     * nothing.
     */
    fun updateList(type: Int) {
        when (type) {

            1 -> {
                //交互消息
                switchList(1, IMNetEaseManager.get().messagesInteraction)
            }

            2 -> {
                //其它消息
                switchList(2, IMNetEaseManager.get().messagesOther)
            }

            3 -> {
                //全部公屏
                switchList(3, IMNetEaseManager.get().messagesAll)
            }

            4 -> {
                //闲聊公屏
                switchList(4, IMNetEaseManager.get().messagesChat)
            }

            else -> {

            }
        }
    }

    /**
     * The adapter's type is set before the list so new rows bind for that channel. Updating
     * publicContentType makes the live flowable filter match the new channel. The tip and
     * needUpdateDataSet are not reset here.
     */
    private fun switchList(type: Int, from: List<ChatRoomMessage>) {
        //设置显示类型
        mAdapter?.setPublicContentType(type)
        //添加数据
        mAdapter?.setList(ArrayList<ChatRoomMessage>(msgFilter(from)))
        //更新状态
        publicContentType = type
        //滚动到底部
        mMessageListView.scrollToPosition(mAdapter?.let { it.itemCount - 1 } ?: 0)
        // The offset scroll pins the last row to the top edge after the plain scroll above.
        mLayoutManger?.scrollToPositionWithOffset(mAdapter?.let { it.itemCount - 1 } ?: 0, 0)
    }

    fun release() {

    }

    /**
     * Callbacks for a message row: a click passes a uid, a long click passes a nickname that may
     * be null, and toastMsg passes text to show.
     */
    interface OnMsgContentClickListener {
        fun onClick(uid: Long)
        fun onLongClick(nick: String?)
        fun toastMsg(msg: String?)
    }

}
