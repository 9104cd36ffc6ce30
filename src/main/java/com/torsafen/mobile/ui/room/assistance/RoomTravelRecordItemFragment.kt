/*
 * Pages through gift records for one tab, showing each row as name and count, a time and a
 * picture. newInstance stores the type in the arguments. initViews builds the adapter, connects
 * load-more to loadData and requests page 1. getRoomTravelRecord picks the travel or the space
 * record call by that type and applies the same rules to both: page 1 replaces the list, later
 * pages are appended, and a page shorter than 20 rows ends paging. The pageNum field holds the
 * last requested page and is stepped back when a later page fails.
 */
package com.torsafen.mobile.ui.room.assistance

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.gift.GiftRecordInfo
import com.torsafen.core.gift.model.GiftModel
import com.torsafen.framework.utils.BlankUtil
import com.torsafen.framework.utils.TimeUtils
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FraItemRoomTravelRecordBinding
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.rv.DynamicFinishLoadMoreView

class RoomTravelRecordItemFragment : BaseCommonFragment<FraItemRoomTravelRecordBinding>() {

    companion object {
        const val FRA_TYPE = "fraType"
        fun newInstance(type: Int): RoomTravelRecordItemFragment {
            val args = Bundle()
            args.putInt(FRA_TYPE, type)
            val fragment = RoomTravelRecordItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Last page requested, starting at 1; load-more asks for pageNum + 1.
     */
    private var pageNum = 1
    private var adapter: RoomTravelRecordAdapter? = null

    override fun initViews(view: View?) {
        adapter = RoomTravelRecordAdapter(2131493235, mutableListOf())

        mBinding.receiverTravelrecord.layoutManager = LinearLayoutManager(context)
        mBinding.receiverTravelrecord.adapter = adapter

        // The empty view appears whenever the list is set to null or empty, which the page-1
        // handlers below do on an empty result or an error.
        adapter!!.setEmptyView(2131493268)
        adapter!!.loadMoreModule.loadMoreView = DynamicFinishLoadMoreView()
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            // pageNum is advanced before the response arrives and stepped back if the load fails.
            loadData(pageNum + 1)
        }

        getRoomTravelRecord(pageNum)
    }

    /**
     * Records the page before requesting it, so a failure handler can roll this field back.
     */
    private fun loadData(pageNum: Int) {
        this.pageNum = pageNum
        getRoomTravelRecord(pageNum)
    }

    @SuppressLint("CheckResult")
    private fun getRoomTravelRecord(pageNum: Int) {
        // Missing arguments fall through to the space record
        val type = arguments?.getInt(FRA_TYPE)
        // Only 0 selects the travel record; any other value, or null, requests the space record.
        if (type == 0) {
            GiftModel.getStarTrekTravelRecord(pageNum.toString())
                .compose(bindToLifecycle())
                .subscribe({ data ->
                    if (adapter != null) {
                        // Append path: for example, page 2 with 20 rows appends them and keeps
                        // load-more open, while page 3 with 7 rows appends them and ends paging.
                        if (pageNum > 1) {
                            if (BlankUtil.isListEmpty(data)) {
                                // An empty later page means the previous page was the last full
                                // one; true hides the end-of-list footer.
                                adapter!!.loadMoreModule.loadMoreEnd(true)
                            } else {
                                adapter!!.addData(data)
                                if (data.size < 20) {
                                    adapter!!.loadMoreModule.loadMoreEnd(true)
                                } else {
                                    adapter!!.loadMoreModule.loadMoreComplete()
                                }
                            }

                        } else if (pageNum == 1) {
                            if (data.isNotEmpty()) {
                                adapter!!.setList(data)
                                // A full first page of 20 or more rows turns on load-more; a
                                // shorter one leaves it off, because no second page is expected.
                                adapter!!.loadMoreModule.isEnableLoadMore =
                                    data.size >= 20
                            } else {
                                adapter!!.setList(null)
                                adapter!!.loadMoreModule.loadMoreEnd(true)
                            }
                        }
                    }
                }, {
                    if (adapter != null) {
                        if (pageNum > 1) {
                            // If a page 3 request fails, pageNum goes back to 2 and loadMoreFail
                            // lets the user retry, which asks for page 3 again.
                            this.pageNum = pageNum - 1
                            adapter!!.loadMoreModule.loadMoreFail()
                        } else {
                            // A failed first page shows the error, clears the list so the empty
                            // view appears, and resets the load-more state.
                            toast(it.message)
                            adapter!!.setList(null)
                            adapter!!.loadMoreModule.loadMoreComplete()
                        }
                    }
                })
        } else {
            // Space record branch, with the same paging rules as the travel branch above.
            GiftModel.getStarTrekSpaceRecord(pageNum.toString())
                .compose(bindToLifecycle())
                .subscribe({ data ->
                    if (adapter != null) {
                        if (pageNum > 1) {
                            if (BlankUtil.isListEmpty(data)) {
                                adapter!!.loadMoreModule.loadMoreEnd(true)
                            } else {
                                adapter!!.addData(data)
                                if (data.size < 20) {
                                    adapter!!.loadMoreModule.loadMoreEnd(true)
                                } else {
                                    adapter!!.loadMoreModule.loadMoreComplete()
                                }
                            }

                        } else if (pageNum == 1) {
                            if (data.isNotEmpty()) {
                                adapter!!.setList(data)
                                adapter!!.loadMoreModule.isEnableLoadMore =
                                    data.size >= 20
                            } else {
                                adapter!!.setList(null)
                                adapter!!.loadMoreModule.loadMoreEnd(true)
                            }
                        }
                    }
                }, {
                    if (adapter != null) {
                        if (pageNum > 1) {
                            this.pageNum = pageNum - 1
                            adapter!!.loadMoreModule.loadMoreFail()
                        } else {
                            toast(it.message)
                            adapter!!.setList(null)
                            adapter!!.loadMoreModule.loadMoreComplete()
                        }
                    }
                })
        }
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Binds each GiftRecordInfo row, while the load-more behaviour comes from LoadMoreModule
     * through loadMoreModule.
     */
    inner class RoomTravelRecordAdapter(layoutResId: Int, data: MutableList<GiftRecordInfo>) :
        BaseQuickAdapter<GiftRecordInfo, BaseViewHolder>(layoutResId, data), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: GiftRecordInfo) {
            holder.getView<AppCompatTextView>(R.id.tv_travelrecord_title).text =
                "${item.giftName} x ${item.giftNum}"
            // createTime is passed as is to TimeUtils.ms2Date for display.
            holder.getView<AppCompatTextView>(R.id.tv_travelrecord_time).text =
                TimeUtils.ms2Date(item.createTime)
            ImageLoadUtils.loadImage(context, item.picUrl,
                holder.getView<ImageView>(R.id.iv_travelrecord_img)
            )
        }
    }
}
