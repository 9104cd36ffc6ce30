/*
 * Shows the current user's CP pairs as a bottom sheet, loaded page by page from CPModel, and marks
 * the pair passed in as uid and cpUid. The constructor sets up the window, list and listeners,
 * then loads page 1; pull to refresh reloads page 1 and load more asks for mPage + 1. mPage
 * changes only after a page arrives, so a failed request leaves the next page number unchanged.
 * While the dialog is started, a one-second ticker lowers each flagged row's autoRelieveTime and
 * redraws that row. Tapping a different pair opens that pair's space, closes the dialog and calls
 * the host's callback.
 */
package com.torsafen.mobile.ui.cp.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallavel.lib.utils.TimeUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torsafen.core.im.custom.bean.CPHistoryInfo
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.mobile.databinding.DialogCpSpaceListBinding
import com.torsafen.mobile.ui.cp.activity.CPSpaceActivity
import com.torsafen.mobile.ui.cp.adapter.CPSpaceListDialogAdapter
import com.torsafen.mobile.ui.me.user.model.CPModel
import com.torsafen.mobile.utils.ext.disappearVisible
import io.reactivex.rxjava3.functions.Consumer

/**
 * CP space - bottom sheet with my CP list. The pair (uid, cpUid) shown in the space is marked;
 * tapping another pair opens its space and tells the host through ItemClickCallback.
 */
class CPSpaceListDialog(context: Context, uid: Long?, cpUid: Long?) : AppCompatDialog(context) {
    private val binding = DialogCpSpaceListBinding.inflate(layoutInflater)
    private val mAdapter = CPSpaceListDialogAdapter()
    private val mCurrentUid = CoreManager.getCore(IAuthCore::class.java).currentUid
    /**
     * Last page that loaded successfully; load more asks for the page after it.
     */
    private var mPage = 1
    private var mCallback: ItemClickCallback? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper once a second between onStart and onStop, and edits the adapter's
     * rows in place.
     */
    private val mTicker = object : Runnable {
        override fun run() {
            mAdapter.data.forEachIndexed { index, item ->
                if (item.initiateRelieveFlag == true) {
                    // Counts down one second per tick and stops at 0; a missing time counts as 0.
                    // For example, 90 becomes 89, and 0 stays 0.
                    val left = ((item.autoRelieveTime ?: 0L) - 1).coerceAtLeast(0)
                    item.autoRelieveTime = left
                    item.locationCountTime = TimeUtil.secondsToTimeFormat(left.toInt())
                    mAdapter.setNotifyItemChanged(index)
                }
            }
            // Reposts itself, so a single removeCallbacks stops the whole loop.
            mHandler.postDelayed(this, 1000)
        }
    }

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Fills the screen width, sits at the bottom and dims what lies behind the sheet.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                dimAmount = 0.4f
            }
            decorView.setPaddingRelative(0, 0, 0, 0)
        }
        // Missing ids become 0 for the adapter, which marks the pair shown in the space.
        mAdapter.setSelectUid(uid ?: 0L, cpUid ?: 0L, mCurrentUid)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        binding.imgClose.setOnClickListener { dismiss() }
        // Load more stays off until a page shows that more may follow.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getList(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getList(mPage + 1)
            }
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            val item: CPHistoryInfo = mAdapter.data[position]
            // The pair's member who is not the current user; with current uid 5 and a row of uid 5
            // and cpUid 9, the space opened is 9's.
            val other = if (item.uid == mCurrentUid) item.cpUid else item.uid
            // The pair already on screen matches in either order, so the tap only closes the
            // dialog.
            if ((item.uid == uid && item.cpUid == cpUid) || (item.uid == cpUid && item.cpUid == uid)) {
                dismiss()
                return@setOnItemClickListener
            }
            CPSpaceActivity.start(context, other, true)
            dismiss()
            // Called only after a different space has been started.
            mCallback?.onClick()
        }
        getList(1)
    }

    fun setClickCallback(callback: ItemClickCallback?) {
        mCallback = callback
    }

    @SuppressLint("CheckResult")
    private fun getList(page: Int) {
        CPModel.getCPSpaceList(page)
            .compose(RxHelper.bindContext(context))
            .subscribe(Consumer {
                // Both finish calls run whether a refresh or a load more started the request.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                val records = it.cpList
                // Page 1 replaces the rows, and later pages append. An empty later page leaves the
                // list as it is.
                if (page == 1) mAdapter.setList(records) else if (records.isNotEmpty()) mAdapter.addData(records)
                mPage = page
                // Load more stays on only when this page returned exactly 20 records; any other
                // count turns it off.
                binding.smartRefreshLayout.setEnableLoadMore(records.size == 20)
                // The empty view depends on all loaded rows, not just this page.
                val empty = mAdapter.data.isEmpty()
                binding.imgEmpty.disappearVisible(empty)
                binding.tvDataEmpty.disappearVisible(empty)
            }, Consumer {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            })
    }

    override fun onStart() {
        super.onStart()
        // Removing first keeps repeated starts from running two tickers.
        mHandler.removeCallbacks(mTicker)
        mHandler.postDelayed(mTicker, 1000)
    }

    override fun onStop() {
        mHandler.removeCallbacks(mTicker)
        super.onStop()
    }

    interface ItemClickCallback {
        fun onClick()
    }
}
