/*
 * Shows room background choices in a three-column grid. The first cell is always an empty
 * CustomizeBgListInfo that opens RoomCustomizeThemeActivity, and the backgrounds fetched for the
 * current room follow it. The list is fetched again in every onResume and on each pull-to-refresh.
 * Each successful fetch also stores the day price and day list that the first cell passes to the
 * theme page. Tapping any later cell posts a SelectRoomBackgroundEvent with that background's
 * picture URL and id, then calls finish().
 */
package com.torsafen.mobile.ui.room.avroom.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.torsafen.core.eventbus.SelectRoomBackgroundEvent
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.room.bean.CustomizeBgListInfo
import com.torsafen.core.room.model.RoomSettingModel
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.CommonRefreshLayoutBinding
import com.torsafen.mobile.ui.room.avroom.activity.RoomCustomizeThemeActivity
import com.torsafen.mobile.ui.room.avroom.adapter.RoomCustomizeBgAdapter
import org.greenrobot.eventbus.EventBus

class RoomCustomizeBackgroundFragment : BaseFragment() {

    private lateinit var mCustomizeAdapter: RoomCustomizeBgAdapter
    /**
     * Day options from the last successful fetch; stays null until one succeeds and is passed
     * unchanged to the theme page.
     */
    private var mDayPriceList: ArrayList<Int>? = null
    /**
     * Day price from the last successful fetch; 0 before any fetch succeeds or when the response
     * has no price.
     */
    private var mDayPrice: Int = 0
    private lateinit var binding: CommonRefreshLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CommonRefreshLayoutBinding.inflate(inflater, container, false)
        .also { binding = it }.root


    override fun initViews(view: View?) {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mCustomizeAdapter = RoomCustomizeBgAdapter()
        binding.recyclerView.adapter = mCustomizeAdapter
        // With no current room nothing below runs, so the grid stays empty and pull-to-refresh
        // gets no listener.
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        // The first item is the entry that opens the custom theme page
        val bgList = mutableListOf(CustomizeBgListInfo())
        mCustomizeAdapter.setList(bgList)
        // Passes the room's current backPic as the id of the selected cell.
        mCustomizeAdapter.setSelectItemId(roomInfo.backPic)
        mCustomizeAdapter.setOnItemClickListener { adapter, _, position ->
            if (position >= adapter.data.size) {
                return@setOnItemClickListener
            }
            // Position 0 is the placeholder entry. Before any fetch succeeds it passes a price of
            // 0 and a null day list.
            if (position == 0) {
                RoomCustomizeThemeActivity.start(context, mDayPrice, mDayPriceList)
                return@setOnItemClickListener
            }
            val item = adapter.data[position] as CustomizeBgListInfo
            EventBus.getDefault()
                .post(SelectRoomBackgroundEvent(item.picUrl, item.id.toString()))
            finish()
        }
        binding.refreshLayout.setOnRefreshListener {
            getRoomBackList(roomInfo.roomId)
        }
    }

    override fun onResume() {
        super.onResume()
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        getRoomBackList(roomInfo.roomId)
    }

    @SuppressLint("CheckResult")
    private fun getRoomBackList(roomId: Long) {
        RoomSettingModel.getRoomCustomizeBgList(roomId)
            .compose(RxHelper.bindContext(context))
            .subscribe({
                // The refresh indicator is stopped on success, on server error and on request
                // failure alike.
                binding.refreshLayout.finishRefresh()
                if (it.isSuccess) {
                    mDayPriceList = it.data.dayList
                    mDayPrice = it.data.dayPrice ?: 0
                    val bgList = it.data.bgList
                    // Rebuilds from a fresh placeholder so index 0 stays the theme entry; for
                    // example, 4 fetched backgrounds give 5 cells.
                    val list = mutableListOf(CustomizeBgListInfo())
                    if (!bgList.isNullOrEmpty()) {
                        list.addAll(bgList)
                    }
                    mCustomizeAdapter.setList(list)
                } else {
                    // On a server-reported failure the old list and prices are kept and only the
                    // message is shown.
                    SingleToastUtil.showToast(it.message)
                }
            }) {
                binding.refreshLayout.finishRefresh()
                SingleToastUtil.showToast(it.message)
            }
    }
}
