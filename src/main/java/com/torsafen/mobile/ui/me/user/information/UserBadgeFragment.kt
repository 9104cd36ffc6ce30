/*
 * Shows a user's badges in a four-column grid, along with their rank and star count, all loaded
 * through UserBadgePresenter. initViews reads the uid from the arguments, links the rank image to
 * a web page, and sets up the adapter and its empty view. It then requests the badge list once
 * immediately and again on every pull-to-refresh. The presenter answers through loadDataSuccess or
 * loadDataFail, and both of them end the refresh. Tapping a badge opens a details dialog held in
 * mBadgeDialog, which replaces any dialog already showing and is dismissed when the view is
 * destroyed.
 */
package com.torsafen.mobile.ui.me.user.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.torsafen.core.R
import com.torsafen.core.user.bean.MedalDetail
import com.torsafen.core.user.bean.MedalInfo
import com.torsafen.core.webview.BaseUrl
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.FragmentUserBadgeBinding
import com.torsafen.mobile.databinding.LayoutEmptyViewTopBinding
import com.torsafen.mobile.ui.me.user.adapter.UserBadgeAdapter
import com.torsafen.mobile.ui.me.user.dialog.BadgeDetailsDialog
import com.torsafen.mobile.ui.me.user.presenter.UserBadgePresenter
import com.torsafen.mobile.ui.me.user.view.IUserBadgeView
import com.torsafen.mobile.ui.web.CommonWebViewActivity

/**
 * 功能:用户徽章界面
 */
@CreatePresenter(UserBadgePresenter::class)
class UserBadgeFragment : BaseMvpFragment<IUserBadgeView, UserBadgePresenter>(),
        IUserBadgeView{
    private lateinit var binding: FragmentUserBadgeBinding
    private lateinit var mUserBadgeAdapter: UserBadgeAdapter
    /**
     * The uid whose badges are requested; it stays 0 when no "uid" argument was set.
     */
    private var mQueryUid: Long = 0
    /**
     * Kept so a still-showing dialog can be dismissed before a new one opens, and again in
     * onDestroyView.
     */
    private var mBadgeDialog: BadgeDetailsDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserBadgeBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(queryUid: Long): UserBadgeFragment {
            val fra = UserBadgeFragment()
            val bundle = Bundle()
            bundle.putLong("uid", queryUid)
            fra.arguments = bundle
            return fra
        }
    }
    override fun initViews(view: View?) {
        mQueryUid = arguments?.getLong("uid") ?: 0
        //勋章榜
        binding.imgRank.setOnClickListener {
            CommonWebViewActivity.start(context, BaseUrl.BADGE_RANK)
        }

        // Placeholder text until loadDataSuccess writes the real rank.
        binding.tvRank.text = " -- "

        // Only pull-to-refresh is used, because the whole list arrives in one response.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = GridLayoutManager(this.context,4 )
        mUserBadgeAdapter = UserBadgeAdapter()
        binding.recyclerView.adapter = mUserBadgeAdapter

        //填充空数据
        val emptyLayoutBinding = LayoutEmptyViewTopBinding.inflate(layoutInflater)
        emptyLayoutBinding.noDataIcon.setImageResource(2131231282)
        // Resizes the icon to a 170dp square with a 24dp top margin; the cast requires the icon's
        // parent to be a LinearLayout.
        val layoutParam = emptyLayoutBinding.noDataIcon.layoutParams as LinearLayout.LayoutParams
        layoutParam.width = resources.getDimensionPixelOffset(R.dimen.dp_170)
        layoutParam.height = resources.getDimensionPixelOffset(R.dimen.dp_170)
        layoutParam.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_24)
        emptyLayoutBinding.noDataIcon.layoutParams = layoutParam
        emptyLayoutBinding.noDataText.text = getString(R.string.No_badges_yet)

        // The adapter shows this view whenever its data list is empty, for example after a
        // successful load with no medals.
        mUserBadgeAdapter.setEmptyView(emptyLayoutBinding.root)

        binding.refreshLayout.setOnRefreshListener {
            // Reloads with the same uid; the spinner stops only when loadDataSuccess or
            // loadDataFail calls finishRefresh.
            mvpPresenter?.getBadgeList(mQueryUid)
        }
        mvpPresenter?.getBadgeList(mQueryUid)
        mUserBadgeAdapter.setOnItemClickListener { _, _, position ->
             val badge =   mUserBadgeAdapter.data[position] as MedalInfo
            // Closes a dialog that is still open so that only one is on screen.
            if( mBadgeDialog?.isShowing == true){
                mBadgeDialog?.dismiss()
                mBadgeDialog = null
            }
            // context is null once the fragment is detached, and in that case no dialog opens.
            context?.apply {
                // The dialog receives a list holding only the tapped badge.
                mBadgeDialog =  BadgeDetailsDialog(this, arrayListOf(badge),0)
                mBadgeDialog?.show()
            }
        }
    }

    override fun loadDataSuccess(info: MedalDetail) {
            binding.refreshLayout.finishRefresh()
            // Writes the rank as ": " followed by seqNo, and the star count as plain text.
            info.oneself.let {
                binding.tvRank.text = ": ${it.seqNo}"
                binding.tvStar.text = it.star.toString()
            }
            // setList replaces the data rather than appending, so a refresh does not duplicate
            // badges.
            mUserBadgeAdapter.setList(info.medalList)
    }

    override fun loadDataFail(error: String?) {
        // The grid keeps whatever data it already had; only the toast and the end of the refresh
        // happen here.
        SingleToastUtil.showToast(error)
        binding.refreshLayout.finishRefresh()
    }
    override fun onDestroyView() {
        // Dismisses the dialog here so it does not outlive the fragment's view.
        super.onDestroyView()
        if( mBadgeDialog?.isShowing == true){
            mBadgeDialog?.dismiss()
            mBadgeDialog = null
        }
    }
}
