/*
 * Shows one paged list of moments inside a parent screen, loading pages through DynamicVm and
 * showing them with DynamicItemAdapter. The arguments decide which of three lists is loaded: a
 * normal tab, one user's zone or a topic detail. request() picks the matching view model call, and
 * the LiveData observers then replace or append adapter rows depending on mPage, which request()
 * sets before each call. Child clicks store the tapped moment in mSelectItem, which the blacklist
 * menus and moment reports read later. EventBus and core events trigger reloads and scroll-to-top,
 * and audio playback is released whenever the page pauses, stops or is hidden.
 */
package com.torsafen.mobile.ui.dynamic.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.torsafen.core.audio.AsyncAudioPlayManager
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.eventbus.DynamicScrollItemEvent
import com.torsafen.core.eventbus.DynamicTopItemEvent
import com.torsafen.core.eventbus.DynamicTopicRefreshItemEvent
import com.torsafen.core.eventbus.RequestTopicsEvent
import com.torsafen.core.eventbus.ShowCertTagDialogEvent
import com.torsafen.core.find.ZoneInfo
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.utils.BlankUtil
import com.torsafen.framework.view.ButtonItem
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FraDynamicItemBinding
import com.torsafen.mobile.ui.dialog.OKCancelDialog
import com.torsafen.mobile.ui.dialog.UserInfoCertDialog
import com.torsafen.mobile.ui.dynamic.activity.HotTopicDetailActivity
import com.torsafen.mobile.ui.dynamic.activity.ZoneDetailsActivity
import com.torsafen.mobile.ui.dynamic.adapter.DynamicItemAdapter
import com.torsafen.mobile.ui.dynamic.vm.DynamicVm
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.isMySelfByUid
import com.torsafen.mobile.utils.rv.DynamicFinishLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 动态列表item
 */
class DynamicItemFragment : BaseCommonFragment<FraDynamicItemBinding>() {
    /**
     * The three values of the activity-type argument; request() and initViews switch on them.
     */
    companion object {
        const val DYNAMIC_NORMAL_TYPE = 1
        const val DYNAMIC_ZONE_TYPE = 2
        const val DYNAMIC_TOPIC_TYPE = 3

        /**
         * Bundle keys read back in initViews, where a missing key yields 0.
         */
        const val DB_FIND_ZONE_DATA_TYPE = "dbFindZoneDataType"
        const val DB_FIND_ZONE_ACT_TYPE = "dbFindZoneActivityType"
        const val DB_FIND_ZONE_UID = "dbFindZoneUid"
        const val DB_FIND_ZONE_TOPIC = "dbFindZoneTopic"

        /**
         * Normal-feed variant: the data type selects the tab, is passed to the view model and is
         * matched against event types and tags.
         */
        fun newInstance(dataType: Int, activityType: Int): DynamicItemFragment {
            return DynamicItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(DB_FIND_ZONE_DATA_TYPE, dataType)
                    putInt(DB_FIND_ZONE_ACT_TYPE, activityType)
                }
            }
        }
        /**
         * Topic-detail variant; topicId is passed to getTopicList together with the data type.
         */
        fun newInstance(topicId: Int, dataType: Int, activityType: Int): DynamicItemFragment {
            return DynamicItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(DB_FIND_ZONE_DATA_TYPE, dataType)
                    putInt(DB_FIND_ZONE_ACT_TYPE, activityType)
                    putInt(DB_FIND_ZONE_TOPIC, topicId)
                }
            }
        }
        /**
         * Zone variant. No data type is stored, so mDataType stays 0 and only events whose type or
         * tag is 0 match this instance. The uid must be a Long value, for example 5L, or the (Int,
         * Int) overload is chosen instead.
         */
        fun newInstance(activityType: Int, uid: Long): DynamicItemFragment {
            return DynamicItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(DB_FIND_ZONE_ACT_TYPE, activityType)
                    putLong(DB_FIND_ZONE_UID, uid)
                }
            }
        }
    }

    private var mDataType = 0 // 第几个tab界面的type
    private var mActType = 0 // 普通、广场、话题三种
    private var mUid: Long = 0 // 针对广场页的uid
    private var mHotTopicId: Int = 0 // 话题页详情

    private val mViewModel: DynamicVm by viewModels()

    /**
     * Page the latest request asked for. Observers read it to choose between replacing and
     * appending, so it must be set before results arrive.
     */
    private var mPage = 1 // 当前页码
    /**
     * Moment of the last child click; the blacklist result observer and moment reports read it.
     */
    private var mSelectItem: ZoneInfo? = null // 选择操作的对象
    /**
     * Selects which menu the blacklist lookup opens: true gives the share-button menu, whose
     * report targets the moment, and false gives the menu whose report targets the user.
     */
    private var mCheckIntention = false
    /**
     * Report type sent with moment reports; report() sends this field rather than the per-reason
     * code.
     */
    private var mCommitReportType: Int = 1 // 针对用户 or 其动态举报

    private val mAdapter: DynamicItemAdapter by lazy {
        DynamicItemAdapter()
    }

    /**
     * Arguments are read first because the adapter type, the scroll listener choice and the first
     * request depend on them. The EventBus registration here pairs with the unregister in
     * onDestroyView.
     */
    override fun initViews(itemView: View?) {
        EventBus.getDefault().register(this)
        arguments?.let {
            mDataType = it.getInt(DB_FIND_ZONE_DATA_TYPE, 0)
            mActType = it.getInt(DB_FIND_ZONE_ACT_TYPE, 0)
            mUid = it.getLong(DB_FIND_ZONE_UID, 0)
            mHotTopicId = it.getInt(DB_FIND_ZONE_TOPIC, 0)
        }

        initAdapterChildListener()
        mAdapter.setType(mDataType)
        // Inflated against the list so it gets layout params, but not attached, because the
        // adapter places it.
        val emptyView: View = layoutInflater.inflate(R.layout.find_zone_empty_view, mBinding.itemRv, false)
        mAdapter.setEmptyView(emptyView)

        // Load more asks for the page after mPage. If that page fails, the observers step mPage
        // back, so the next attempt asks for the same page again.
        mAdapter.loadMoreModule.setOnLoadMoreListener{ request(mPage + 1) }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val zoneInfo = adapter.getItem(position) as ZoneInfo
            ZoneDetailsActivity.start(context, zoneInfo)
        }
        mAdapter.loadMoreModule.loadMoreView = DynamicFinishLoadMoreView()
        mBinding.itemRv.adapter = mAdapter

        // Only normal and topic lists report scrolling to the parent; zone lists never attach the
        // listener.
        if (mActType == DYNAMIC_NORMAL_TYPE || mActType == DYNAMIC_TOPIC_TYPE)
            initScrollListener()
        initObserver()
        mBinding.refresh.setOnRefreshListener {
            mPage = 1
            request(mPage)
        }
        // The refresh layout only reloads page 1; paging is left to the adapter's load-more
        // module.
        mBinding.refresh.setEnableLoadMore(false)
        request(mPage)
    }

    /**
     * mPage is set before the call, so request(3) makes the result for page 3 append rather than
     * replace.
     */
    private fun request(page: Int) {
        mPage = page
        when (mActType) {
            // 普通动态
            DYNAMIC_NORMAL_TYPE -> {
                mViewModel.dynamicListRequest(page, mDataType, this)
                // Every normal-feed request, load more included, also posts RequestTopicsEvent.
                EventBus.getDefault().post(RequestTopicsEvent())
            }
            // 广场
            DYNAMIC_ZONE_TYPE -> mViewModel.getUidZoneList(page, mUid, this)
            // 话题详情
            DYNAMIC_TOPIC_TYPE -> mViewModel.getTopicList(page, mHotTopicId, mDataType,this)
        }
    }

    /**
     * Reports the start and end of list scrolling to the parent, and only when the parent is a
     * DynamicFragment or HotTopicDetailFragment.
     */
    private fun initScrollListener() {

        mBinding.itemRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // isRecycleViewScroll makes the start report fire once per scroll rather than again on
            // a DRAGGING to SETTLING change.
            private var isRecycleViewScroll = false
            private var isTop = false
            private var isBottom = false // 当前滑动的位置是否recyclerview的底部

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Stopping always reports false and clears the flag, even when no start was
                // reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 停止滚动
                    isRecycleViewScroll = false
                    when (val parentFragment = this@DynamicItemFragment.parentFragment) {
                        is DynamicFragment -> parentFragment.scrollEvent(false)
                        is HotTopicDetailFragment -> parentFragment.scrollEvent(false)
                    }
                } else
                    if ((newState == RecyclerView.SCROLL_STATE_DRAGGING
                                || newState == RecyclerView.SCROLL_STATE_SETTLING)
                        && !isRecycleViewScroll
                        && !isTop
                        && !isBottom
                    ) { // 开始滚动
                        // The start report is skipped while the list sits at its top or bottom
                        // edge, using the flags from the last onScrolled call; dragging at the
                        // very top reports nothing.
                        isRecycleViewScroll = true
                        when (val parentFragment = this@DynamicItemFragment.parentFragment) {
                            is DynamicFragment-> parentFragment.scrollEvent(true)
                            is HotTopicDetailFragment-> parentFragment.scrollEvent(true)
                        }
                    }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false when no content is left below, and (-1) when
                // none is left above.
                isBottom = !recyclerView.canScrollVertically(1)
                isTop = !recyclerView.canScrollVertically(-1)
            }
        })
    }

    /**
     * Both list observers use the same paging rule, where 20 items count as a full page. Example:
     * page 1 with 12 items replaces the list and ends load more. Page 2 with 20 items is appended
     * and keeps load more open.
     */
    private fun initObserver() {
        mViewModel.listData.observe(viewLifecycleOwner) {
            mBinding.refresh.finishRefresh()
            val exception = it.exceptionOrNull()
            if (exception == null) {
                val result = it.getOrNull()
                // Pages after the first are appended; an empty one ends load more.
                if (mPage > 1) {
                    if (BlankUtil.isListEmpty(result))
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    else {
                        mAdapter.addData(result!!)
                        if (result.size < 20) {
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                } else if (mPage == 1) {
                    // A null or empty first page clears the list so the empty view shows.
                    if (result == null || result.isEmpty()) {
                        mAdapter.setList(null)
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }else {
                        mAdapter.setList(result)
                        if (result.size < 20) {
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                }
            } else {
                // A failed later page shows the load-more failure and moves mPage back, for
                // example from 3 to 2, so the next load more retries page 3.
                if (mPage > 1) {
                    mAdapter.loadMoreModule.loadMoreFail()
                    mPage--
                } else {
                    // A failed first page shows the error text and clears the list.
                    toast(exception.message)
                    mAdapter.setList(null)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        // Same paging as listData, but the items come from the result's moments field, and a
        // failed first page clears the list without a toast.
        mViewModel.dynamicListData.observe(viewLifecycleOwner) {
            mBinding.refresh.finishRefresh()
            val exception = it.exceptionOrNull()
            if (exception == null) {
                val result = it.getOrNull()
                if (mPage > 1) {
                    if (BlankUtil.isListEmpty(result?.moments))
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    else {
                        mAdapter.addData(result?.moments!!)
                        if (result?.moments!!.size < 20) {
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                } else if (mPage == 1) {
                    if (result?.moments == null || result.moments!!.isEmpty()) {
                        mAdapter.setList(null)
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }else {
                        mAdapter.setList(result.moments)
                        if (result.moments!!.size < 20) {
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                }
            } else {
                if (mPage > 1) {
                    mAdapter.loadMoreModule.loadMoreFail()
                    mPage--
                } else {
                    mAdapter.setList(null)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        // Handles the blacklist lookup started from the share button. True means the user is
        // already blacklisted, which turns the menu's first button into removal. Nothing opens
        // when no moment is selected.
        mViewModel.inBlackListData.observe(viewLifecycleOwner) {
            val exception = it.exceptionOrNull()
            if (exception == null) {
                val result = it.getOrNull() as Boolean
                mSelectItem?.let { item ->
                    if (mCheckIntention) showUserMenuDialogItem(
                        item.uid.toLong(),
                        item.nick ?: "",
                        result
                    ) else showUserMenuDialog(
                        item.uid.toLong(),
                        item.nick ?: "",
                        result
                    )
                }
            } else {
                showToast(exception.message)
            }
        }

        // A true result shows the added-to-blacklist text; any other result shows the generic
        // success text.
        mViewModel.blackListOperateData.observe(viewLifecycleOwner) {
            val exception = it.exceptionOrNull()
            if (exception == null) {
                val result = it.getOrNull() as Boolean
                showToast(if (result) com.torsafen.core.R.string.加入个人黑名单成功_Ta将无法与你私聊 else com.torsafen.core.R.string.Successful)
            } else {
                showToast(exception.message)
            }
        }

        // The Int is used as the adapter position of the praised moment. The like flag is flipped
        // and the count moved by one according to oldItem.isLikeFlag. The row is then rebound with
        // the "payloadPraise" payload so the adapter can update just that part.
        mViewModel.praiseData.observe(viewLifecycleOwner) {
            val exception = it.exceptionOrNull()
            if (exception == null) {
                val result = it.getOrNull() as Int // 被点赞项的位置
                val oldItem = mAdapter.getItem(result) as ZoneInfo
                val newItem = mAdapter.getItem(result) as ZoneInfo
                newItem.isLikeFlag = !oldItem.isLikeFlag
                var praiseCount = oldItem.likes
                if(oldItem.isLikeFlag) ++ praiseCount else -- praiseCount
                newItem.likes = praiseCount
                mAdapter.notifyItemChanged(result, "payloadPraise")
            } else {
                showToast(exception.message)
            }
        }

        // The Int is used as the adapter position of the row to remove after the delete succeeds.
        mViewModel.deleteMomentData.observe(viewLifecycleOwner) {
            val exception = it.exceptionOrNull()
            if (exception == null) {
                val result = it.getOrNull() as Int
                showToast(com.torsafen.core.R.string.操作成功)
                mAdapter.removeAt(result)
            } else {
                showToast(exception.message)
            }
        }

        // Both user and moment reports end here; the observer only shows success or the error
        // message.
        mViewModel.reportData.observe(viewLifecycleOwner) {
            val exception = it.exceptionOrNull()
            if (exception == null) {
                showToast(com.torsafen.core.R.string.举报成功_我们会尽快为您处理)
            } else {
                showToast(exception.message)
            }
        }
    }

    /**
     * Routes clicks on a row's child views to profile, chat, praise, topic, the share menu or the
     * detail page. Every click stores that row's moment in mSelectItem first.
     */
    private fun initAdapterChildListener() {
        // 获取头布局的位置
        val headerViewPosition = mAdapter.headerViewPosition

        // headerViewPosition is read once at setup and added to the click position to fetch the
        // item.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val chatInfo = adapter.getItem(headerViewPosition + position) as ZoneInfo
            mSelectItem = chatInfo

            when (view.id) {
                R.id.iv_avatar -> UIHelper.showUserInfoAct(context, chatInfo.uid.toLong())
                R.id.tv_unAttention -> {
                    context?.let { P2PMessageActivity.start(it, chatInfo.uid) }
                }
                // The click position goes to the view model, and the praise observer later uses
                // its Int result as an adapter position.
                R.id.tv_praise -> mViewModel.praiseOrCancel(chatInfo.id, position, this)
                R.id.tv_topic -> HotTopicDetailActivity.start(context, chatInfo.topic)
                // Your own moments get a delete menu with a confirmation step. Other users'
                // moments first trigger a blacklist lookup, whose result opens the user menu.
                R.id.iv_share -> {
                    if (isMySelfByUid(chatInfo.uid.toLong())) {
                        dialogManager?.showCommonPopupDialog(
                            listOf(
                                ButtonItem(getString(com.torsafen.core.R.string.Delete)) {
                                    OKCancelDialog.newInstance()
                                        .setTitle(getString(com.torsafen.core.R.string.Are_you_sure_to_delete_this_moment))
                                        .setOnConfirmClickListener(object : OKCancelDialog.OnConfirmClickListener {
                                            override fun onConfirm() {
                                                // The delete runs only after confirmation; the
                                                // observer then removes the row at the returned
                                                // position.
                                                mViewModel.deleteMoment(chatInfo.id, position, this@DynamicItemFragment)
                                            }
                                            override fun onCancel() {
                                            }
                                        }).showDialog(childFragmentManager, null)
                                },
                            ), getString(com.torsafen.core.R.string.Cancel)
                        )
                    } else {
                        // Both fields are set before the lookup because its observer reads
                        // mCheckIntention and report() reads mCommitReportType.
                        mCommitReportType = 1
                        mCheckIntention = true
                        mViewModel.inBlackListRequest(chatInfo.uid.toLong(), this)
                    }
                }
                R.id.tv_comment_list -> ZoneDetailsActivity.start(context, chatInfo)
            }
        }
    }

    /**
     * Menu opened from the share button: toggle the blacklist after confirmation, or report the
     * selected moment.
     */
    private fun showUserMenuDialogItem(uid: Long, nick: String, isBlackUser: Boolean) {
        val blackListString =
            getString(if (isBlackUser) com.torsafen.core.R.string.从个人黑名单移除 else com.torsafen.core.R.string.Block)
        dialogManager?.showCommonPopupDialog(
            listOf(
                ButtonItem(blackListString) {
                    val msgStr = if (isBlackUser)
                        getString(com.torsafen.core.R.string.是否将_移除黑名单列表, nick)
                    else getString(com.torsafen.core.R.string.是否将该用户拉入个人黑名单_加入后他将无法与你私聊)
                    dialogManager?.showCancelOkWithTitleDialog(
                        getString(com.torsafen.core.R.string.提示),
                        msgStr,
                        true
                    ) {
                        // Passing !isBlackUser asks to add a user who is not blacklisted and to
                        // remove one who is.
                        mViewModel.addBlackListOperate(!isBlackUser, uid, this)
                    }
                },
                ButtonItem(getString(com.torsafen.core.R.string.Report)) {
                    showReportDialog(false, nick)
                },
            ), getString(com.torsafen.core.R.string.Cancel)
        )
    }

    /**
     * Same blacklist toggle as showUserMenuDialogItem, but its report entry reports the user by
     * uid.
     */
    private fun showUserMenuDialog(uid: Long, nick: String, isBlackUser: Boolean) {
        dialogManager?.showCommonPopupDialog(
            listOf(
                ButtonItem(
                    getString(if (isBlackUser) com.torsafen.core.R.string.从个人黑名单移除 else com.torsafen.core.R.string.加入个人黑名单)
                ) {
                    val msgStr = if (isBlackUser)
                        getString(com.torsafen.core.R.string.是否将_移除黑名单列表, nick)
                    else getString(com.torsafen.core.R.string.是否将该用户拉入个人黑名单_加入后他将无法与你私聊)
                    dialogManager?.showCancelOkWithTitleDialog(
                        getString(com.torsafen.core.R.string.提示),
                        msgStr,
                        true
                    ) {
                        mViewModel.addBlackListOperate(!isBlackUser, uid, this)
                    }
                },
                ButtonItem(getString(com.torsafen.core.R.string.举报用户)) {
                    showReportDialog(true, nick, uid)
                },
            ), getString(com.torsafen.core.R.string.Cancel)
        )
    }

    /**
     * Each reason maps to a report code: the first two entries both use 1, then 2, 3 and 4. The
     * first entry sends the nick as the message, and the others send the reason text.
     */
    private fun showReportDialog(isUser: Boolean, nick: String="", uid: Long=0L) {
        dialogManager?.showCommonPopupDialog(
            listOf(
                ButtonItem(getString(com.torsafen.core.R.string.Report_name)) {
                    report(isUser, 1, uid, nick)
                },
                ButtonItem(getString(com.torsafen.core.R.string.政治敏感)) {
                    report(isUser, 1, uid, getString(com.torsafen.core.R.string.政治敏感))
                },
                ButtonItem(getString(com.torsafen.core.R.string.色情低俗)) {
                    report(isUser, 2, uid, getString(com.torsafen.core.R.string.色情低俗))
                },
                ButtonItem(getString(com.torsafen.core.R.string.广告骚扰)) {
                    report(isUser, 3, uid, getString(com.torsafen.core.R.string.广告骚扰))
                },
                ButtonItem(getString(com.torsafen.core.R.string.人身攻击)) {
                    report(isUser, 4, uid, getString(com.torsafen.core.R.string.人身攻击))
                },
            ), getString(com.torsafen.core.R.string.Cancel)
        )
    }

    /**
     * User reports send the reason code and uid. Moment reports send the selected moment's id,
     * mCommitReportType and the message, and do nothing when no moment is selected.
     */
    private fun report(isUser: Boolean, commitReportType: Int, uid: Long, message: String) {
        if (isUser) {
            mViewModel.reportUser(1, uid, commitReportType, this)
        }else {
            mSelectItem?.let {
                mViewModel.reportDynamic(mCommitReportType, 0, it.id.toLong(), message, this)
            }
        }
    }

    /**
     * Hiding the page stops audio; an exception from release is printed and not rethrown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            if (!userVisibleHint) {
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Audio is released on pause as well as on stop and view destruction, so release may run
     * several times in a row.
     */
    override fun onPause() {
        release()
        super.onPause()
    }

    override fun onStop() {
        release()
        super.onStop()
    }

    /**
     * Unregistering here matches the registration in initViews, so each new view registers exactly
     * once.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        release()
        super.onDestroyView()
    }

    /**
     * mCurrentPosition of -1 means no row is marked as playing. Otherwise that row is rebound with
     * "payloadAudioEnd". The shared player is released in both cases.
     */
    private fun release() {
        if (mAdapter.mCurrentPosition != -1) {
            mAdapter.notifyItemChanged(mAdapter.mCurrentPosition, "payloadAudioEnd")
        }
        AsyncAudioPlayManager.sInstance.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: DynamicTopicRefreshItemEvent) {
        // Only the instance whose data type matches the event reloads from page 1.
        if (event.type == mDataType) {
            mPage = 1
            request(mPage)
        }
    }

    /**
     * Every instance scrolls to the top on this event, whatever its type, and the same holds for
     * DynamicTopItemEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollEvent(event: DynamicScrollItemEvent) {
        mBinding.itemRv.scrollToPosition(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollTopEvent(event: DynamicTopItemEvent) {
        mBinding.itemRv.scrollToPosition(0)
    }

    /**
     * After login the list reloads from page 1.
     */
    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo) {
        mPage = 1
        request(mPage)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowCertTagDialogEvent(event: ShowCertTagDialogEvent) {
        // The tag is compared with the data type as text, so tag "2" matches mDataType 2; all
        // other instances ignore the event.
        if (!TextUtils.equals(event.tag, mDataType.toString())) return
        UserInfoCertDialog().create(childFragmentManager)
    }

    /**
     * Immersion bar handling is turned off for this fragment.
     */
    override fun isImmersionBarEnabled(): Boolean {
        return false
    }
}
