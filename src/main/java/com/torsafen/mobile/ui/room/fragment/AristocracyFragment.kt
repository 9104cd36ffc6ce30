/*
 * Shows a room's aristocracy tab: a vertical list of VIP users whose header holds a horizontal
 * strip of ride users and two links. Each pull-to-refresh asks the presenter for both lists, using
 * the room id taken from the fragment arguments. The presenter answers through the success and
 * fail callbacks, which fill the matching adapter or show a toast. Only the VIP list callbacks
 * stop the refresh spinner. Create the fragment through newInstance so the room id is set.
 */
package com.torsafen.mobile.ui.room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.find.VipListMultiItem
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.core.webview.BaseUrl
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.CommonRefreshLayoutBinding
import com.torsafen.mobile.databinding.LayoutEmptyViewBinding
import com.torsafen.mobile.databinding.LayoutHeaderAristocracyRideBinding
import com.torsafen.mobile.ui.me.activity.DressMallActivity
import com.torsafen.mobile.ui.room.adapter.PurchaseRideAdapter
import com.torsafen.mobile.ui.room.adapter.RoomVipUserAdapter
import com.torsafen.mobile.ui.room.presenter.AristocracyPresenter
import com.torsafen.mobile.ui.room.view.IAristocracyView
import com.torsafen.mobile.ui.web.CommonWebViewActivity
import com.torsafen.mobile.utils.ext.disappearVisible

@CreatePresenter(AristocracyPresenter::class)
class AristocracyFragment : BaseMvpFragment<IAristocracyView, AristocracyPresenter>(), IAristocracyView,
    View.OnClickListener {

    private lateinit var binding: CommonRefreshLayoutBinding
    private lateinit var headBinding: LayoutHeaderAristocracyRideBinding
    private lateinit var mRideAdapter: PurchaseRideAdapter
    private lateinit var mRoomVipUserAdapter: RoomVipUserAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CommonRefreshLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // A missing "ROOM_UID" argument falls back to 0, and that 0 is still passed to both
        // presenter requests.
        val roomId = arguments?.getLong("ROOM_UID", 0L) ?: 0L
        // The header is inflated with no parent because the VIP adapter attaches it as its header
        // view.
        headBinding = LayoutHeaderAristocracyRideBinding.inflate(layoutInflater, null, false)
        headBinding.tvRide.setOnClickListener(this)
        headBinding.tvVipMore.setOnClickListener(this)
        headBinding.recyclerViewRide.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRideAdapter = PurchaseRideAdapter()
        mRideAdapter.setEmptyView(LayoutEmptyViewBinding.inflate(layoutInflater).apply {
            // The ride strip's empty view hides its icon, while the VIP list's empty view keeps
            // the default layout.
            noDataIcon.disappearVisible(false)
        }.root)
        headBinding.recyclerViewRide.adapter = mRideAdapter
        mRoomVipUserAdapter = RoomVipUserAdapter()
        mRoomVipUserAdapter.setEmptyView(LayoutEmptyViewBinding.inflate(layoutInflater).root)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setPadding(0, DisplayUtil.dp2px(5f), 0, 0)
        mRoomVipUserAdapter.addHeaderView(headBinding.root)
        // Keeps the header visible when the VIP list is empty, so the ride strip and both links
        // still show.
        mRoomVipUserAdapter.headerWithEmptyEnable = true
        binding.recyclerView.adapter = mRoomVipUserAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        // Both requests go out on every refresh. The spinner stops only when a VIP list callback
        // calls finishRefresh, whatever the ride request returns.
        binding.refreshLayout.setOnRefreshListener {
            mvpPresenter?.getRoomCarUserInfo(roomId)
            mvpPresenter?.getRoomAdminAndViewerList(roomId)
        }
        // Fires the refresh listener at once, so the first load needs no user gesture.
        binding.refreshLayout.autoRefresh()
    }

    override fun getRoomCarUserInfoSuccess(list: List<UserInfo>?) {
        // Replaces the whole ride list and leaves the refresh state alone.
        mRideAdapter.setList(list)
    }

    override fun getRoomCarUserInfoFail(error: String?) {
        SingleToastUtil.showToast(error)
    }

    override fun getRoomVipUserLevelListSuccess(list: MutableList<VipListMultiItem>?) {
        binding.refreshLayout.finishRefresh()
        mRoomVipUserAdapter.setList(list)
    }

    override fun getRoomVipUserLevelListFail(error: String?) {
        binding.refreshLayout.finishRefresh()
        SingleToastUtil.showToast(error)
    }

    /**
     * Picks the target by view id, because the ride link and the VIP link share this one listener.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tvRide) {
            DressMallActivity.start(context, 1)
        } else if (v?.id == R.id.tvVipMore) {
            CommonWebViewActivity.start(context, BaseUrl.VIP)
        }
    }

    companion object {
        /**
         * Item type values for VIP levels five down to one.
         */
        const val ITEM_TYPE_LEVEL_FIVE = 5
        const val ITEM_TYPE_LEVEL_FOUR = 4
        const val ITEM_TYPE_LEVEL_THREE = 3
        const val ITEM_TYPE_LEVEL_TWO = 2
        const val ITEM_TYPE_LEVEL_ONE = 1

        @JvmStatic
        fun newInstance(roomId: Long): AristocracyFragment {
            val args = Bundle()
            val fragment = AristocracyFragment()
            args.putLong("ROOM_UID", roomId)
            fragment.arguments = args
            return fragment
        }
    }
}
