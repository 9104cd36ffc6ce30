/*
 * Shows the room background choices in a three-column pull-to-refresh grid and lets the user pick
 * one for the current room. initViews builds the list, reads the current room from
 * AvRoomDataManager and starts the first load through getRoomBackList. The click handler checks
 * the VIP tier, then posts a SelectRoomBackgroundEvent for another part of the app to apply. Both
 * the click handler and the refresh listener capture the roomInfo read at setup, so they always
 * act on that room.
 */
package com.torsafen.mobile.ui.room.avroom.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torsafen.core.R
import com.torsafen.core.eventbus.SelectRoomBackgroundEvent
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.room.bean.ChatSelectBgBean
import com.torsafen.core.user.IUserCore
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.CommonRefreshLayoutBinding
import com.torsafen.mobile.ui.room.avroom.adapter.RoomSelectBgAdapter
import com.torsafen.mobile.ui.room.model.NewRoomModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus

class RoomSystemBackgroundFragment : BaseFragment() {

    private lateinit var binding: CommonRefreshLayoutBinding
    private lateinit var mBackgroundAdapter: RoomSelectBgAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CommonRefreshLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(mRootView: View?) {
        binding.refreshLayout.setEnableLoadMore(false)
        // Three columns per row; load-more is turned off just above, so each request replaces the
        // whole grid.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mBackgroundAdapter = RoomSelectBgAdapter()
        binding.recyclerView.adapter = mBackgroundAdapter
        // The empty view is set before the room check below, so the placeholder message is ready
        // even if nothing ever loads.
        val inflate = layoutInflater.inflate(R.layout.layout_no_room_background, null)
        val message = inflate.findViewById<TextView>(R.id.tv_message)
        message.text = getString(R.string.There_is_no_room_background_yet)
        mBackgroundAdapter.setEmptyView(inflate)
        // With no current room the method stops here: no click listener, no refresh listener and
        // no request, so the grid stays empty.
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        // Marks the room's current background, matched against each item's id in the same way the
        // click handler compares item.id with backPic.
        mBackgroundAdapter.selectIndex = roomInfo.backPic
        mBackgroundAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (position >= mBackgroundAdapter.data.size) return@setOnItemClickListener
            val item = mBackgroundAdapter.data[position] as ChatSelectBgBean
            val cacheLoginUserInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
            // A vipType of 0 means anyone may pick the item. Otherwise the user's tier must be at
            // least the item's: an item with vipType 2 and a user with vipType 1 shows the tip for
            // "VIP2". A missing cached login user is always refused.
            if (item.vipType > 0 && (cacheLoginUserInfo == null || cacheLoginUserInfo.vipType < item.vipType)) {
                SingleToastUtil.showToast(getString(R.string.vip_room_theme_tips, "VIP" + item.vipType))
                return@setOnItemClickListener
            }
            // Choosing the background the room already has does nothing; the fragment stays open
            // and no event is sent.
            if (!TextUtils.equals(item.id, roomInfo.backPic)) {
                EventBus.getDefault().post(SelectRoomBackgroundEvent(item.picUrl, item.id))
                finish()
            }
        }
        // Pull-to-refresh reloads the same room's list, using the roomId captured at setup.
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            getRoomBackList(roomInfo.roomId.toString())
        }
        getRoomBackList(roomInfo.roomId.toString())
    }

    @SuppressLint("CheckResult")
    private fun getRoomBackList(roomId: String) {
        // The success path replaces the list and the failure paths leave the old list in place;
        // every path calls finishRefresh so the spinner always stops.
        NewRoomModel.getRoomBackList(roomId)
            .compose(RxHelper.bindContext(context))
            .subscribe({ result: ServiceResult<MutableList<ChatSelectBgBean>> ->
                binding.refreshLayout.finishRefresh()
                if (result.isSuccess) {
                    mBackgroundAdapter.setList(result.data)
                } else {
                    SingleToastUtil.showToast(result.message)
                }
            }) { throwable: Throwable ->
                binding.refreshLayout.finishRefresh()
                SingleToastUtil.showToast(throwable.message)
            }
    }
}
