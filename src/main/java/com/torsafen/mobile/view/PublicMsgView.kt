/*
 * Shows a chat room's public-notice messages in a scrolling list, with a "new message" tip at the
 * bottom-start corner. When attached to a window, it subscribes to the IM manager's message flow
 * and room event stream. It keeps only messages whose route is sendPublicMsgNotice and whose
 * attachment has first equal to 15, and appends them to MessageAdapter. It then either scrolls to
 * the end or shows the tip, depending on who sent the batch, whether the list was already at its
 * end, and how long ago it was attached. Detaching clears both subscriptions. The adapter draws
 * each row with avatar, user labels, HTML text with taillight image spans, and a bubble background
 * loaded from a URL or taken from a default shape.
 */
package com.torsafen.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.bean.ChatRoomMessage
import com.torsafen.core.im.custom.bean.IMCustomAttachment
import com.torsafen.core.im.custom.bean.PublicChatRoomAttachment
import com.torsafen.core.manager.IMNetEaseManager
import com.torsafen.core.manager.RoomEvent
import com.torsafen.core.user.bean.PrettyStyleInfo
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.BlankUtil
import com.torsafen.framework.utils.DebugLogger
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.ui.room.avroom.other.ScrollSpeedLinearLayoutManger
import com.torsafen.mobile.utils.ImageLoader
import com.torsafen.mobile.utils.NinePatchChunk
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.drawableByInt
import com.torsafen.mobile.utils.ext.loadAvatar
import com.torsafen.mobile.utils.ext.textColorByInt
import com.torsafen.mobile.view.widget.UrlImageSpan
import com.torsafen.mobile.view.widget.itemdecotion.DividerItemDecoration
import com.netease.nim.uikit.NimUIKit

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlin.jvm.JvmOverloads

/**
 * 房间公屏消息展示
 */
class PublicMsgView : FrameLayout {

    /**
     * The tip shown when messages arrive while the user is scrolled up; tapping it, or scrolling
     * to the last item, hides it again.
     */
    private var btmTipIv: TextView? = null
    private var msgRv: RecyclerView? = null
    /**
     * With stackFromEnd set in the constructor, a short list sits at the bottom; this manager also
     * answers whether the last item is on screen.
     */
    private val mLm = ScrollSpeedLinearLayoutManger(context)
    private val mAdapter = MessageAdapter()
    /**
     * Reset on every attach; for 3000 ms after it, incoming batches scroll the list instead of
     * raising the tip.
     */
    private var firstLoadTime: Long = 0L
    /**
     * A one-element list reused by the room-event path; it is cleared before each message is put
     * in.
     */
    private val tmpMsg = mutableListOf<ChatRoomMessage>()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defInt: Int = 0) : super(
            context,
            attrs,
            defInt
    ) {
        mLm.stackFromEnd = true
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.avatar -> {
                    val data = adapter.data[position] as ChatRoomMessage
                    // A row without a member or account ends the click silently; a non-numeric
                    // account makes toLong throw NumberFormatException.
                    val account = data.imChatRoomMember?.account ?: return@setOnItemChildClickListener
                    if (!TextUtils.isEmpty(account)) {
                        UIHelper.showUserInfoAct(context, account.toLong())
                    }
                }
            }
        }
        initView()
    }

    private val disposable = CompositeDisposable()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the 3-second window in which new batches still scroll to the end.
        firstLoadTime = System.currentTimeMillis()
        disposable.add(IMNetEaseManager.get().chatRoomMsgFlowable.subscribe { messages ->
            if(messages.isEmpty())return@subscribe
            // Only the public notices in the batch are kept; other messages are left out.
            val messages = messages.filter { checkNeedMsg(it) }
            if(messages.isNotEmpty()) {
                // Only the first message's sender is checked, and that one result decides the
                // scrolling for the whole filtered batch.
                val imChatRoomMember = messages[0].imChatRoomMember
                if (NimUIKit.isMySelf(imChatRoomMember?.account)) {
                    addNewMessages(messages)
                    scrollToBottom()
                } else if (mLm.findLastCompletelyVisibleItemPosition() != mAdapter.itemCount - 1) {
                    onCurrentRoomReceiveNewMsg(messages)
                    if(System.currentTimeMillis() - firstLoadTime < 3000L){
                        scrollToBottom()
                    }else {
                        btmTipIv?.disappearVisible(true)
                    }
                } else {
                    // The list was already at its end, so it follows the new messages down.
                    addNewMessages(messages)
                    scrollToBottom()
                }
            }
        })
        // Event code 3 carrying a matching public notice adds that single message and scrolls.
        // This path never shows or hides the tip.
        disposable.add(IMNetEaseManager.get().chatRoomEventObservable.subscribe { event: RoomEvent? ->
            if (event != null && event.event == 3 && checkNeedMsg(event.chatRoomMessage)) {
                tmpMsg.clear()
                tmpMsg.add(event.chatRoomMessage)
                addNewMessages(tmpMsg)

            }
        })
    }

    private fun scrollToBottom(){
        // With one item or none nothing happens, so the tip keeps whatever state it had.
        if(mAdapter.itemCount > 1) {
            msgRv?.scrollToPosition(mAdapter.itemCount - 1)
            btmTipIv?.disappearVisible(false)
        }
    }

    private fun addNewMessages(messages: List<ChatRoomMessage>) {
        onCurrentRoomReceiveNewMsg(messages)
        // Unlike scrollToBottom, this scrolls without the item-count guard and leaves the tip as
        // it is.
        msgRv?.scrollToPosition(mAdapter.itemCount - 1)
    }

    private fun checkNeedMsg(chatRoomMessage: ChatRoomMessage?): Boolean{
        // The route is compared ignoring case. The cast is evaluated only when the route matches,
        // and it expects an IMCustomAttachment there; a null or other attachment makes the cast
        // throw.
        return "sendPublicMsgNotice".equals(chatRoomMessage?.route, true) &&
                (chatRoomMessage?.attachment as IMCustomAttachment).first == 15
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() rather than dispose() keeps the container usable, so the next attach can add new
        // subscriptions.
        disposable.clear()
    }

    fun clear(){
        // Empties the list only; the tip's visibility and firstLoadTime are left unchanged.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // The list is built in code to fill this view, with a 5 dp end margin, and is added before
        // the tip so the tip draws on top.
        RecyclerView(context).apply {
            val rvLayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            rvLayoutParams.marginEnd = DisplayUtil.dp2px(context, 5f)
            layoutParams = rvLayoutParams
            this.isHorizontalScrollBarEnabled = false
            layoutManager = mLm
            addItemDecoration(
                    DividerItemDecoration(context, mLm.orientation, 3, R.color.transparent)
            )
            adapter = mAdapter
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The tip hides only once scrolling stops with the last item at least partly
                    // visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mLm.findLastVisibleItemPosition() == mAdapter.itemCount - 1) {
                        btmTipIv?.disappearVisible(false)
                    }
                }
            })
            // The field must be set here, because the touch listener attached at the end of
            // initView reads msgRv.
            this@PublicMsgView.msgRv = this
            this@PublicMsgView.addView(this)
        }
        TextView(context).apply {
            setBackgroundResource(R.drawable.msg_new_top)
            val tipLayoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The tip is pinned bottom-start, 20 dp above the bottom edge and 10 dp in from the
            // start edge.
            tipLayoutParams.gravity = Gravity.START or Gravity.BOTTOM
            setPaddingRelative(
                    context.resources.getDimensionPixelOffset(R.dimen.dp_8),
                    context.resources.getDimensionPixelOffset(R.dimen.dp_4),
                    context.resources.getDimensionPixelOffset(R.dimen.dp_8),
                    context.resources.getDimensionPixelOffset(R.dimen.dp_4)
            )
            tipLayoutParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_20)
            tipLayoutParams.marginStart = context.resources.getDimensionPixelOffset(R.dimen.dp_10)
            layoutParams = tipLayoutParams
            compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.dp_1)
            text = context.getString(R.string.New_Message)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_new_down, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_12))
            setTextColor(ContextCompat.getColor(context, R.color.white))
            // Hidden at start; across this class true shows the tip and false hides it.
            disappearVisible(false)
            setOnClickListener {
                this@apply.disappearVisible(false)
                msgRv?.scrollToPosition(mAdapter.itemCount - 1)
            }
            btmTipIv = this
            addView(this)
        }
        // A touch-down anywhere on the list hides the soft keyboard through this view's window
        // token. Returning false lets the RecyclerView still handle the gesture.
        msgRv?.setOnTouchListener {_, ev: MotionEvent? ->
            if (ev?.action == MotionEvent.ACTION_DOWN) {
                try {
                    val service = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    if (service != null && service is InputMethodManager) {
                        service.hideSoftInputFromWindow(windowToken, 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            false
        }
    }

    private fun onCurrentRoomReceiveNewMsg(messages: List<ChatRoomMessage>) {
        // A null or empty list adds nothing.
        if (BlankUtil.isListEmpty(messages)) {
            return
        }
        mAdapter.addData(messages)
    }

    /**
     * Returns the adapter's live list; changing it without notifying the adapter leaves the screen
     * out of step.
     */
    val chatRoomMessages: MutableList<ChatRoomMessage> get() {
        return mAdapter.data
    }

    class MessageAdapter : BaseQuickAdapter<ChatRoomMessage, BaseViewHolder>(R.layout.msg_item) {
        /**
         * Fixed when the adapter is built: true when the layout is not right-to-left. It decides
         * whether taillights come after or before the message text.
         */
        private var isEnglish = !AppUtils.isRTL()
        private var mImageLoader: ImageLoader? = null

        init {
            addChildClickViewIds(R.id.avatar)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // The loader exists only after attachment; until then bubbleStyle loads nothing.
            mImageLoader = ImageLoader(context)
        }

        override fun convert(holder: BaseViewHolder, item: ChatRoomMessage) {
            // Re-checks the same filter as checkNeedMsg, but with a type check, since the text is
            // read from PublicChatRoomAttachment. Rows that fail it, or that have no member,
            // return without binding anything.
            if (!"sendPublicMsgNotice".equals(item.route, true) ||
                    !(item.attachment is PublicChatRoomAttachment) ||
                    (item.attachment as PublicChatRoomAttachment).first != 15
            ) {
                return
            }
            val imChatRoomMember = item.imChatRoomMember ?: return
            val view = holder.getView<ImageView>(R.id.avatar)
            loadAvatar(view, imChatRoomMember.avatar)
            val prettyStyle : PrettyStyleInfo? = imChatRoomMember.prettyStyle
            val showGrade: String? = prettyStyle?.iconUrl
            holder.getView<UserLabelView>(R.id.userlabelview)
                .setUserLabelInfo(showGrade, imChatRoomMember.exper_level_pic, imChatRoomMember.charm_level_pic,
                    imChatRoomMember.vipPicUrl, imChatRoomMember.vipType, imChatRoomMember.medalList,
                    18f, imChatRoomMember.nick,
                    imChatRoomMember.certTagListV2, "PublicMsgView")
            val textView = holder.getView<TextView>(R.id.msg_tv)
            val ss = SpannableStringBuilder()
            // Left-to-right text gets the message first and the taillights after it; the other
            // branch puts the taillights first and the message last.
            if (isEnglish) {
                ss.append(Html.fromHtml((item.attachment as PublicChatRoomAttachment).msg))
                val taillightList = imChatRoomMember.taillight_list
                taillightList?.forEach {
                    val url = it.picUrl
                    if(!TextUtils.isEmpty(url)) {
                        // Each image span covers exactly the placeholder just appended. For
                        // example, message text of 20 chars grows to 36, and the span takes the
                        // range 20 to 36.
                        ss.append(PLACEHOLDER)
                        val span = UrlImageSpan(context, url, textView)
                        span.setImgWidth(DisplayUtil.dp2px(18f))
                        span.setImgHeight(DisplayUtil.dp2px(18f))
                        span.setLeftPadding(2.5f)
                        ss.setSpan(
                            span,
                            ss.length - PLACEHOLDER.length,
                            ss.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } else {
                val taillightList = imChatRoomMember.taillight_list
                taillightList?.forEach {
                    val url = it.picUrl
                    if(!TextUtils.isEmpty(url)) {
                        ss.append(PLACEHOLDER)
                        val span = UrlImageSpan(context, url, textView)
                        span.setImgWidth(DisplayUtil.dp2px(18f))
                        span.setImgHeight(DisplayUtil.dp2px(18f))
                        span.setLeftPadding(2.5f)
                        ss.setSpan(
                            span,
                            ss.length - PLACEHOLDER.length,
                            ss.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                ss.append(Html.fromHtml((item.attachment as PublicChatRoomAttachment).msg))
            }
            textView.text = ss
            // A bubble URL gives a loaded background. Its text colour comes from
            // bubble_text_color_code when that is a # followed by 6 or 8 more chars, such as
            // #FF262626, and otherwise falls back to color_262626.
            if(!TextUtils.isEmpty(imChatRoomMember.bubble_url)) {
                val bubble_url = imChatRoomMember.bubble_url
                bubbleStyle(textView, bubble_url)
                val bubble_text_color_code = imChatRoomMember.bubble_text_color_code
                when {
                    TextUtils.isEmpty(bubble_text_color_code) -> {
                        textView.textColorByInt(R.color.color_262626)
                    }
                    (bubble_text_color_code.length == 7 || bubble_text_color_code.length == 9) && bubble_text_color_code.startsWith("#") -> {
                        // The length check does not check the digits, so a code such as "#GGGGGG"
                        // still reaches parseColor, which throws on it.
                        textView.setTextColor(Color.parseColor(bubble_text_color_code))
                    }
                    else -> {
                        textView.textColorByInt(R.color.color_262626)
                    }
                }
            }else {
                // The current user's own messages get pub_msg_bub_shape; every other sender, or a
                // null account, gets the default shape.
                val drawableId = if(imChatRoomMember.account != null && imChatRoomMember.account == CoreManager.getCore(IAuthCore::class.java).currentUid.toString()){
                    R.drawable.pub_msg_bub_shape
                }else {
                    R.drawable.pub_msg_bub_default_shape
                }
                // Clearing the tag makes any pending bubble load for this recycled view drop its
                // bitmap, so it cannot overwrite the default shape.
                textView.setTag(R.id.msg_tv, null)
                textView.drawableByInt(drawableId)
                textView.textColorByInt(R.color.color_262626)
            }
        }

        /**
         * 设置气泡样式
         */
        private fun bubbleStyle(view: View, url: String) {
            DebugLogger.d("房间 公屏气泡 ", "pic = $url")
            // The background is set when the bitmap arrives, if the view still shows this url. A bitmap with a valid nine-patch
            // chunk stretches by that chunk and takes its paddings; otherwise it is drawn as a
            // plain bitmap.
            view.setTag(R.id.msg_tv, url)
            mImageLoader?.loadImage(url) { bmp ->
                if (view.getTag(R.id.msg_tv) != url) return@loadImage
                // A bitmap with no chunk, or an invalid one, fails this test and is drawn plain,
                // stretched to the view.
                view.background = if (NinePatch.isNinePatchChunk(bmp.ninePatchChunk)) {
                    NinePatchDrawable(context.resources, bmp, bmp.ninePatchChunk, NinePatchChunk.deserialize(bmp.ninePatchChunk).mPaddings, null)
                } else {
                    BitmapDrawable(context.resources, bmp)
                }
            }
        }

        companion object {
            // Text replaced by a taillight image span
            private const val PLACEHOLDER = "gift_placeholder"
        }
    }
}
