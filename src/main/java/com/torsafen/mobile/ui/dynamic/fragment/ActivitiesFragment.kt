/*
 * Shows a list of home activities plus two avatar rankings, a CP pair and a recharge top three,
 * each under a banner image that opens a web page. The same three presenter requests are fired
 * together in three places: first view setup when a user id is known, pull-to-refresh, and the
 * login event. The presenter answers through the IActivitiesView callbacks below. Every callback
 * reads the lateinit binding and adapter, so onCreateView and initViews must have run before any
 * result arrives.
 */
package com.torsafen.mobile.ui.dynamic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.bean.HomeActivityInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.core.webview.BaseUrl
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.ActivitiesFragmentBinding
import com.torsafen.mobile.ui.dynamic.adapter.ActivitiesAdapter
import com.torsafen.mobile.ui.dynamic.presenter.ActivitiesPresenter
import com.torsafen.mobile.ui.dynamic.view.IActivitiesView
import com.torsafen.mobile.ui.web.CommonWebViewActivity
import com.torsafen.mobile.utils.ImageLoadUtils

/**
 * The fragment is both the view the presenter reports to and the click listener for the two banner
 * images.
 */
@CreatePresenter(ActivitiesPresenter::class)
class ActivitiesFragment : BaseMvpFragment<IActivitiesView, ActivitiesPresenter>(),
    IActivitiesView, View.OnClickListener {
    private lateinit var binding: ActivitiesFragmentBinding
    /**
     * Read from the auth core in initViews; zero or below means no logged-in user, so the first
     * load is skipped.
     */
    private var uid: Long = 0
    private lateinit var adapter: ActivitiesAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActivitiesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.imgCpBg.setOnClickListener(this)
        binding.imgRechargeBg.setOnClickListener(this)
        // Only pull-to-refresh is used; the activity list is never paged.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        adapter = ActivitiesAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.app_layout_empty)
        // Only the list callbacks call finishRefresh, so the spinner stops once the activity list
        // answers, whether or not the rank requests have finished.
        binding.refreshLayout.setOnRefreshListener {
            getMvpPresenter()?.getHomeActivityList()
            getMvpPresenter()?.getRechargeActivityRank()
            getMvpPresenter()?.getCPActivityRank()
        }
        // Only load data once a user is logged in
        uid = CoreManager.getCore(IAuthCore::class.java).currentUid
        if (uid > 0) {
            getMvpPresenter()?.getHomeActivityList()
            getMvpPresenter()?.getRechargeActivityRank()
            getMvpPresenter()?.getCPActivityRank()
        }
    }

    override fun loadDataSuccess(list: List<HomeActivityInfo>?) {
        binding.refreshLayout.finishRefresh()
        // Replaces the whole list on each success rather than appending, which matches
        // refresh-only loading.
        adapter.setList(list)
    }

    /**
     * On failure the previous list stays on screen; the refresh still has to be finished or the
     * spinner would keep running.
     */
    override fun loadDataFail(error: String?) {
        SingleToastUtil.showToast(error)
        binding.refreshLayout.finishRefresh()
    }

    override fun loadCPActivityRankSuccess(list: List<UserInfo>?) {
        // Fills two slots by list size. With one entry, the left slot gets entry 0 and the right
        // gets the default avatar. With null or empty, both get the default. With five entries,
        // only the first two are shown.
        if (list?.size == 1) {
            ImageLoadUtils.loadImage(context, list[0].avatar, binding.imgCpLeftAvatar)
            ImageLoadUtils.loadDefaultImage(context, binding.imgCpRightAvatar, R.drawable.default_avatar)
        } else if ((list?.size ?: 0) >= 2) {
            ImageLoadUtils.loadImage(context, list?.get(0)?.avatar, binding.imgCpLeftAvatar)
            ImageLoadUtils.loadImage(context, list?.get(1)?.avatar, binding.imgCpRightAvatar)
        } else {
            ImageLoadUtils.loadDefaultImage(context, binding.imgCpLeftAvatar, R.drawable.default_avatar)
            ImageLoadUtils.loadDefaultImage(context, binding.imgCpRightAvatar, R.drawable.default_avatar)
        }
    }

    /**
     * Leaves whatever avatars were loaded before and does not touch the refresh state.
     */
    override fun loadCPActivityRankFail(error: String?) {
        SingleToastUtil.showToast(error)
    }

    /**
     * Fills three slots the same way: each of the first three entries takes its slot and missing
     * slots get the default avatar. With two entries, slots one and two come from the list and
     * slot three is the default. Entries beyond three are ignored.
     */
    override fun loadRechargeActivityRankSuccess(list: List<UserInfo>?) {
        if (list?.size == 1) {
            ImageLoadUtils.loadImage(context, list.get(0).avatar, binding.imgRankAvatar)
            ImageLoadUtils.loadDefaultImage(
                context,
                binding.imgRankAvatarTwo,
                R.drawable.default_avatar
            )
            ImageLoadUtils.loadDefaultImage(
                context,
                binding.imgRankAvatarThree,
                R.drawable.default_avatar
            )
        } else if (list?.size == 2) {
            ImageLoadUtils.loadImage(context, list.get(0).avatar, binding.imgRankAvatar)
            ImageLoadUtils.loadImage(context, list.get(1).avatar, binding.imgRankAvatarTwo)
            ImageLoadUtils.loadDefaultImage(
                context,
                binding.imgRankAvatarThree,
                R.drawable.default_avatar
            )
        } else if ((list?.size ?: 0) >= 3) {
            ImageLoadUtils.loadImage(context, list?.get(0)?.avatar, binding.imgRankAvatar)
            ImageLoadUtils.loadImage(context, list?.get(1)?.avatar, binding.imgRankAvatarTwo)
            ImageLoadUtils.loadImage(context, list?.get(2)?.avatar, binding.imgRankAvatarThree)
        } else {
            ImageLoadUtils.loadDefaultImage(context, binding.imgRankAvatar, R.drawable.default_avatar)
            ImageLoadUtils.loadDefaultImage(context, binding.imgRankAvatarTwo, R.drawable.default_avatar)
            ImageLoadUtils.loadDefaultImage(context, binding.imgRankAvatarThree, R.drawable.default_avatar)
        }
    }

    override fun loadRechargeActivityRankFail(error: String?) {
        SingleToastUtil.showToast(error)
    }

    /**
     * Reloads all three sources on login without updating the uid field, so uid keeps its value
     * from initViews.
     */
    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo) {
        getMvpPresenter()?.getHomeActivityList()
        getMvpPresenter()?.getRechargeActivityRank()
        getMvpPresenter()?.getCPActivityRank()
    }

    /**
     * Compares the clicked view by identity against the two banner views; any other view is
     * ignored.
     */
    override fun onClick(v: View?) {
        if (v == binding.imgCpBg) {
            CommonWebViewActivity.start(context, BaseUrl.CP_H5)
        } else if (v == binding.imgRechargeBg) {
            CommonWebViewActivity.start(context, BaseUrl.RECHARGE_H5)
        }
    }
}
