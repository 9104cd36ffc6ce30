/*
 * Shows a bottom dialog with a user's CP list in a three-column grid, using pull-to-refresh and
 * paged loading through CPModel.getMyCPSpaceList. The init block sets up the window, wires the
 * refresh and load-more listeners to getCPList, and requests page 1 at once. A page-1 response
 * replaces the list and fills the header from maxCp, including a VAP animation when a wing picture
 * exists. Later pages only append. mPage is shared between the listeners and the response
 * callbacks, and load-more stays enabled only after a full page of 9 arrives.
 */
package com.torsafen.mobile.ui.cp.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager

import com.torsafen.core.gift.GiftQueueInfo
import com.torsafen.core.webview.BaseUrl
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.StringUtils
import com.torsafen.mobile.R
import com.torsafen.mobile.databinding.DialogCpListBinding
import com.torsafen.mobile.ui.cp.adapter.CPListAdapter
import com.torsafen.mobile.ui.me.user.model.CPModel
import com.torsafen.mobile.ui.web.CommonWebViewActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.rxjava3.functions.Consumer

class CPListDialog(context: Context, private val mQueryUid: Long?) :
    AppCompatDialog(context) {
    /**
     * The binding is created at construction, so it already exists when the init block passes its
     * root to setContentView.
     */
    private val binding= DialogCpListBinding.inflate(layoutInflater)
    private var mPage = 1
    private val mAdapter = CPListAdapter()

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // 设置窗口参数
        window?.apply {
            // 关键：设置无背景
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                dimAmount = 0.4f
            }
            // Assigning attributes back pushes the edited parameters to the window, so the width,
            // gravity and dim take effect.
            attributes = attributes

            // 移除默认的 padding
            decorView.setPaddingRelative(0, 0, 0, 0)
        }

        val layoutManager = GridLayoutManager(context, 3)
        binding.smartRefreshLayout.apply {
            // Load-more stays off until a response shows a full page.
            setEnableLoadMore(false)
        }
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = mAdapter
        }
        mAdapter.apply {
            setEmptyView(R.layout.item_empty_cp)
        }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getCPList(mQueryUid, mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request. The error callback steps it back if
                // that request fails.
                mPage++
                getCPList(mQueryUid, mPage)
            }

        })

        binding.imgHelp.setOnClickListener {
            CommonWebViewActivity.start(context, BaseUrl.CP_RULES)
        }

        binding.animView.setLifecycleOwner(this)

        getCPList(mQueryUid, mPage)
    }

    @SuppressLint("CheckResult")
    private fun getCPList(mQueryUid: Long?, page: Int) {
        CPModel.getMyCPSpaceList(mQueryUid, page)
            .compose(RxHelper.bindContext(context))
            .subscribe(Consumer{
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                val records = it.cpList
                val maxCp = it.maxCp
                if (page == 1) {
                    // A missing maxCp leaves the nick and level blank and shows the value for 0
                    // intimacy.
                    binding.tvNick.text = (maxCp?.cpNick ?: "")
                    binding.tvLevel.text = maxCp?.let { cp -> "Lv.${cp.level}" } ?: ""
                    val cpIntimate = maxCp?.cpIntimate ?: 0
                    binding.tvValue.text = StringUtils.transformToW(cpIntimate)
                    mAdapter.setList(records)
                    val dynamicWingBigPic = maxCp?.dynamicWingBigPic ?: ""
                    if (!TextUtils.isEmpty(dynamicWingBigPic)){
                        val giftQueueInfo = GiftQueueInfo()
                        giftQueueInfo.effectUrl = dynamicWingBigPic
                        giftQueueInfo.avatar = (maxCp?.avatar ?: "")
                        giftQueueInfo.rightAvatar = (maxCp?.cpAvatar ?: "")
                        binding.animView.playVAPForBitmaps(giftQueueInfo,Int.Companion.MAX_VALUE)
                    }
                    else{
                        // Without a wing picture, any animation left from an earlier refresh is
                        // removed.
                        binding.animView.removeView()
                    }
                } else {
                    // An empty later page leaves the list as it is.
                    if (records.isEmpty().not()){
                        mAdapter.addData(records)
                    }
                }
                mPage = page
                // 9 records enables loading more, while 4 or 0 turns it off, so an empty page
                // stops further requests.
                binding.smartRefreshLayout.setEnableLoadMore(records.size == 9)
            }, Consumer {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // Rolls back only if no refresh has reset mPage in the meantime. For example, a
                // failed load of page 3 sets mPage back to 2, but after a refresh mPage is 1 and
                // is left alone.
                if (page > 1 && mPage == page) {
                    mPage = page - 1
                }
            })
    }
}
