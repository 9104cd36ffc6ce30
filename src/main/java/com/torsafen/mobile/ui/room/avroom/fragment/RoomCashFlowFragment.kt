/*
 * Shows a room's cash flow levels and, for the room owner, a second list of room admins from which
 * exactly four can be picked to receive rewards. initViews builds both lists and a pull-to-refresh
 * listener, and each refresh asks the presenter for either the admin list or the cash flow list,
 * depending on isShowAdmin. The presenter answers through the IRoomCashFlow callbacks, which fill
 * the adapters and update the paging state. mSelectMap is shared state: admin row taps change it,
 * the cash flow response can refill it, and the send button reads it. mHideFlag locks the
 * selection, and showAdminListState swaps which views are visible.
 */
package com.torsafen.mobile.ui.room.avroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.R
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.room.bean.RoomCashFlowBody
import com.torsafen.core.room.bean.RoomCashFlowInfo
import com.torsafen.core.room.bean.RoomCashFlowLevelList
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.FragmentRoomCashFlowBinding
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.torsafen.mobile.ui.room.avroom.adapter.RoomAdminAdapter
import com.torsafen.mobile.ui.room.avroom.adapter.RoomCashFlowAdapter
import com.torsafen.mobile.ui.room.avroom.presenter.RoomCashFlowPresenter
import com.torsafen.mobile.ui.room.avroom.view.IRoomCashFlow
import com.torsafen.mobile.ui.room.dialog.RoomCashFlowRuleDialog
import com.torsafen.mobile.utils.ext.disappearVisible
import com.scwang.smart.refresh.layout.api.RefreshLayout

@CreatePresenter(RoomCashFlowPresenter::class)
class RoomCashFlowFragment : BaseMvpFragment<IRoomCashFlow, RoomCashFlowPresenter>(),IRoomCashFlow, View.OnClickListener{

    // 数据展示的adapter
    private lateinit var mAdapter: RoomCashFlowAdapter
    private var mAdminAdapter: RoomAdminAdapter? = null//房间管理员列表 adapter
    // 是否正在展示房间管理员列表
    private var isShowAdmin: Boolean = false
    /**
     * Created on the first tap of the help icon, then reused; it is dismissed and dropped in
     * onDestroyView.
     */
    private var mRuleDialog: RoomCashFlowRuleDialog? = null

    /**
     * Starts at 1. Load-more increments it before the request, a failed load-more takes it back,
     * and a success sets it to the page that came back.
     */
    private var mAdminPage: Int = 1//房间管理员列表 页码
    private val mRoomId: Long// 当前房间id
    /**
     * Maps admin uid to whether that admin is selected. Deselected admins stay in the map as
     * false, so counts must check the values, not the size.
     */
    private var mSelectMap: MutableMap<Long, Boolean> = mutableMapOf()
    private val isRoomOwner: Boolean// 当前用户是否为房主
    /**
     * Starts true, so admin taps are ignored until a cash flow response sets it false. It is set
     * back to true after rewards are sent.
     */
    private var mHideFlag: Boolean// 是否隐藏了四个管理员名单

    private lateinit var binding : FragmentRoomCashFlowBinding

    /**
     * Runs when the fragment is constructed, so the room id and owner flag are read only once.
     * With no room info the id is 0, and the refresh listener then never asks for admins.
     */
    init {
        val roomInfo = AvRoomDataManager.get().roomInfo
        mRoomId = roomInfo?.roomId ?: 0
        isRoomOwner = AvRoomDataManager.get().isRoomOwner()
        mHideFlag = true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViews uses this binding, so it must be assigned first.
        binding = FragmentRoomCashFlowBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun initViews(rootView: View?) {
        // Without a context nothing is wired up and no request is made.
        val context = context ?: return
        binding.tvSendRewards.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.imgBack.drawable?.isAutoMirrored = true

        // The refresh layout only does pull-to-refresh; paging of the admin list goes through the
        // admin adapter's load-more module.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = RoomCashFlowAdapter()
        mAdapter.setEmptyView(R.layout.layout_empty_filled)
        binding.recyclerView.adapter = mAdapter

        // Only owners get the admin list. For everyone else mAdminAdapter stays null, and the safe
        // calls below do nothing.
        if (isRoomOwner) {
            binding.recyclerViewAdmin.layoutManager = LinearLayoutManager(context)
            mAdminAdapter = RoomAdminAdapter()
            mAdminAdapter?.setEmptyView(R.layout.layout_empty_filled)
            binding.recyclerViewAdmin.adapter = mAdminAdapter
            mAdminAdapter?.addChildClickViewIds(R.id.img_select)
            mAdminAdapter?.setOnItemClickListener { adapter, view, position ->
                if (mHideFlag) {
                    return@setOnItemClickListener
                }
                // Skips a tap whose position is past the end of the current data.
                if (mAdminAdapter!!.data.size <= position) {
                    return@setOnItemClickListener
                }
                val userInfo = mAdminAdapter!!.data[position]
                // An admin missing from the map counts as not selected.
                val select = mSelectMap[userInfo.uid].takeIf { it != null } ?: false
                // The limit is only checked when selecting; deselecting is always allowed. For
                // example, three true entries and one false give a count of 3, so a fourth pick
                // goes through, and a fifth pick is refused with a toast.
                if (!select) {
                    var selectCount = 0
                    for (entry in mSelectMap) {
                        if (entry.value) {
                            selectCount++
                        }
                    }

                    if (selectCount >= 4) {
                        SingleToastUtil.showToast(getString(R.string.Sorry_you_can_select_a_maximum_of_4_objects))
                        return@setOnItemClickListener
                    }
                }
                mSelectMap[userInfo.uid] = !select
                // The whole map is passed so the adapter can redraw this row's selection mark.
                mAdminAdapter!!.setNotifyItemChanged(position, mSelectMap)
            }
            // Load-more stays off until a full page arrives in getRoomAdminListSuccess.
            mAdminAdapter?.loadMoreModule?.isEnableLoadMore = false
            mAdminAdapter?.loadMoreModule?.setOnLoadMoreListener {
                mAdminPage++
                mvpPresenter?.getRoomAdminList(mRoomId,mAdminPage)
            }
        }
        mAdapter.addChildClickViewIds(R.id.tv_load_more)
        // A tap on the tv_load_more child in any cash flow row opens the admin view. Because
        // isShowAdmin is now true, the refresh it starts loads admin page 1.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            isShowAdmin = true
            showAdminListState(true)
            binding.smartRefreshLayout.autoRefresh()
        }

        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            if (isShowAdmin && isRoomOwner && mRoomId > 0L) {
                mAdminPage = 1
                //获取房间管理员列表数据
                mvpPresenter?.getRoomAdminList(mRoomId,mAdminPage)
            } else {
                //获取房间流水数据
                mvpPresenter?.getRoomCashFlowList()
            }
        }

        binding.imgHelp.setOnClickListener {
            if (mRuleDialog == null) {
                mRuleDialog = RoomCashFlowRuleDialog(context)
            }
            mRuleDialog?.show()
        }

        //获取房间流水数据
        mvpPresenter?.getRoomCashFlowList()
    }

    /**
     * 展示房间管理员的列表
     */
    private fun showAdminListState(isShowList: Boolean) {
        // The send button appears only when selection is not locked.
        if (isShowList) {
            if (!mHideFlag){
                disappearVisible(binding.tvSendRewards, true)
            }else{
                disappearVisible(binding.tvSendRewards,false)
            }
            disappearVisible(binding.recyclerViewAdmin, true)
            disappearVisible(binding.group, true)
            disappearVisible(binding.recyclerView, false)
            disappearVisible(binding.imgHelp, false)
        } else {
            disappearVisible(binding.tvSendRewards, false)
            disappearVisible(binding.recyclerViewAdmin, false)
            disappearVisible(binding.group, false)
            disappearVisible(binding.recyclerView, true)
            disappearVisible(binding.imgHelp, true)
        }
    }

    /**
     * 获取房间資金流水
     *
     * @param info
     */
    override fun getRoomCashFlowListSuccess(info: RoomCashFlowInfo?) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // With null info the refresh still ends, but the list is left as it was.
        if (info != null) {
            val list: List<RoomCashFlowLevelList>? = info.levelList
            // If levelList is null, the method returns before mHideFlag or the selection is
            // updated.
            list ?: return
            val hasManage = info.hasManager.takeIf { it !=null } ?: false
            // Missing flags default to false, and a missing level defaults to 0.
            mHideFlag = info.hideFlag.takeIf { it !=null } ?:false
            val hightLight = info.isHeightLight.takeIf { it !=null } ?:false
            val currentLevel = info.currentLevelType.takeIf { it !=null } ?: 0
            val showSelect = isRoomOwner && hasManage
            val alreadyRewardManagerUidList = info.alreadyRewardManagerUidList
            // When locked, the selection is replaced by the uids already rewarded, so the admin
            // list marks them. When unlocked, or when that list is empty, the local picks are
            // kept.
            if (mHideFlag && alreadyRewardManagerUidList != null && alreadyRewardManagerUidList.size > 0) {
                mSelectMap.clear()
                for (i in alreadyRewardManagerUidList.indices) {
                    val selectId: Long = alreadyRewardManagerUidList[i]
                    mSelectMap[selectId] = true
                }
            }
            mAdminAdapter?.setLocationMap(mSelectMap)
            mAdapter.setUIShowState(showSelect, hightLight, currentLevel)
            mAdapter.setList(list)
        }
    }

    /**
     * 获取房间管理员
     *
     */
    override fun getRoomAdminListSuccess(page:Int, list: List<UserInfo>?) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // A page of fewer than 10 is taken as the last one. For example, 7 admins turn load-more
        // off, while 10 leave it on for page 2.
        if (list == null || list.size < 10) {
            mAdminAdapter?.loadMoreModule?.isEnableLoadMore = false
            mAdminAdapter?.loadMoreModule?.loadMoreComplete()
        } else {
            mAdminAdapter?.loadMoreModule?.isEnableLoadMore = true
            mAdminAdapter?.loadMoreModule?.loadMoreComplete()
        }
        // Page 1 replaces the list; later pages are appended, and a null later page is ignored.
        if(page == 1){
            mAdminAdapter?.setList(list)
        }else{
            list ?: return
            mAdminAdapter?.addData(list)
        }
        mAdminPage = page
    }

    /**
     * 发放奖励成功
     */
    override fun sendRewardsSuccess() {
        SingleToastUtil.showToast(getString(R.string.Successful))
        // Locks selection again and goes back to the cash flow view. The refresh then reloads the
        // cash flow, since isShowAdmin is false.
        mHideFlag = true
        isShowAdmin = false
        showAdminListState(false)
        binding.smartRefreshLayout.autoRefresh()
    }

    /**
     * 请求失败
     *
     * @param error
     */
    override fun onRequestFail(error: String?) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // Only a failure during admin load-more steps the page back, so the next attempt asks for
        // the same page again.
        if (mAdminAdapter?.loadMoreModule?.isLoading == true) {
            mAdminPage--
            mAdminAdapter?.loadMoreModule?.loadMoreFail()
        }
        SingleToastUtil.showToast(error)
    }

    /**
     * 发放奖励失败
     *
     * @param error
     */
    override fun sendRewardsFail(error: String?) {
        SingleToastUtil.showToast(error)
    }

    override fun onClick(v: View?) {
        // Back returns to the cash flow view. It ends any running refresh or load before starting
        // a new refresh, which reloads the cash flow.
        if (v == binding.imgBack) {
            isShowAdmin = false
            showAdminListState(false)
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.autoRefresh()
        } else if (v == binding.tvSendRewards) {
            val list = mutableListOf<Long>()
            if (mSelectMap.isNotEmpty()) {

                // Only uids whose value is true are sent.
                val it = mSelectMap.filter { it.value }.toMap()
                list.addAll(it.keys)
            }
            // The tap handler caps selection at four, so this branch runs with exactly four. With
            // fewer, a tip dialog says four admins must be chosen.
            if (list.size >= 4) {
                // 打开确认弹框
                dialogManager?.showOkCancelDialog(
                    getString(R.string.Whether_to_select_the_four_users),
                    true, object : DialogManager.AbsOkDialogListener() {
                        override fun onOk() {
                            val roomInfo = AvRoomDataManager.get().roomInfo
                            // The request carries the room's uid, or 0 if there is no room info.
                            val uid = roomInfo?.uid ?: 0L
                            val cashFlowBody = RoomCashFlowBody(list, uid)
                            mvpPresenter?.roomCashFlowSendRewards(cashFlowBody)
                        }
                    }
                )
            } else {
                //展示图片弹框
                dialogManager?.showImageTipsDialog(
                    getString(R.string.If_four_administrators_are_not_selected_they_cannot_be_provisioned),
                    R.drawable.icon_yongjin,
                    DisplayUtil.dp2px(21.7f),
                    DisplayUtil.dp2px(19.4f),
                    DisplayUtil.dp2px(7.5f)
                )
            }
        }
    }

    override fun onDestroyView() {
        // Selections are cleared with the view. The rule dialog is released so a new one is built
        // with the next view's context.
        mSelectMap.clear()
        super.onDestroyView()
        if (mRuleDialog?.isShowing == true) {
            mRuleDialog?.dismiss()
        }
        mRuleDialog = null
        dialogManager?.dismissDialog()
    }

}
