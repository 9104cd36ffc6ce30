/*
 * Builds the home "recommend" screen: a headline card, a scrolling message strip, a main banner, a
 * three-card ranking banner and a tab row over a pager of room-list pages. Pull-to-refresh, the
 * login event, onResume and the start-up check ask the presenter for data, and its results come
 * back through the view callbacks below. getPublicTopInfoSuccess fills the headline and message
 * strip, and getHomeRoomListSuccess fills the tabs and both banners. The fragments list and
 * mCurIndex carry the pager state from one data load to the next. isExpanded records the app bar
 * state and decides when pull-to-refresh is allowed.
 */
package com.torsafen.mobile.ui.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.torsafen.core.R
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.bean.HomeTalkInfo
import com.torsafen.core.bean.RankMap
import com.torsafen.core.bean.RankingInfo
import com.torsafen.core.bean.SearchTagsBean
import com.torsafen.core.eventbus.HomeMainItemEvent
import com.torsafen.core.home.PublicTopResultInfo
import com.torsafen.core.manager.HomeBannerDataManager
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.tab_expand.indicator.BaseIndicator
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.FragmentRecommendBinding
import com.torsafen.mobile.ui.home.adpater.BannerAllRoomAdapter
import com.torsafen.mobile.ui.home.adpater.BannerRankAdapter
import com.torsafen.mobile.ui.home.presenter.RecommendFragmentPresenter
import com.torsafen.mobile.ui.home.view.IRecommendFragment
import com.torsafen.mobile.ui.square.PublicSquareActivity
import com.torsafen.mobile.utils.AppBarStateChangeListener
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

/**
 * Implements IRecommendFragment, so the presenter reports its results through the overridden
 * callbacks.
 */
@CreatePresenter(RecommendFragmentPresenter::class)
class RecommendFragment : BaseMvpFragment<IRecommendFragment, RecommendFragmentPresenter>() ,
    IRecommendFragment {
    /**
     * Set in onCreateView; every other method reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var binding: FragmentRecommendBinding
    /**
     * One page per search tag, rebuilt only when the tag count changes. The pager adapter reads
     * this list directly, so it must not change without the adapter being replaced.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Index of the tag page shown now. The pager listener updates it and a rebuild resets it to 0;
     * initTabLayout uses it to pick which tag id to re-post.
     */
    private var mCurIndex = 0
    /**
     * Starts false, so the first EXPANDED report turns refresh on and the first other state leaves
     * it unchanged.
     */
    private var isExpanded: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Connects listeners and banner setup once per view. It also starts the first home request
     * only for a logged-in user.
     */
    override fun initViews(view: View?) {
        binding.homeAppbarLayout.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?,
                verticalOffset: Int
            ) {
                // Refresh is allowed only while the bar is fully expanded. For example, collapsing
                // turns refresh off once, and re-expanding turns it back on once; repeated reports
                // of the same state change nothing.
                if (state == State.EXPANDED) {
                    if (!isExpanded) {
                        binding.swipe.setEnableRefresh(true)
                    }
                    isExpanded = true
                } else {
                    if (isExpanded) {
                        binding.swipe.setEnableRefresh(false)
                    }
                    isExpanded = false
                }
            }
        })
        binding.banner.setIntercept(false)
        binding.swipe.setEnableLoadMore(false)
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.setIndicator(CircleIndicator(context), true)
        binding.bannerRank.addBannerLifecycleObserver(this)
        binding.bannerRank.viewPager2?.offscreenPageLimit = 5 // 设置缓存更多页面

        // With no attached context, the dimension is null and the corner radius falls back to 0f.
        val dimension: Float? = context?.resources?.getDimension(R.dimen.dp_10)
        binding.bannerRank.setBannerRound2(dimension ?: 0f)

        binding.bannerRank.addOnPageChangeListener(object: OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Positions 0, 1 and 2 follow the RICH, CHARM, ROOM order built in setBannerRankData;
            // any position from 2 up gets the rooms title and card.
            override fun onPageSelected(position: Int) {

                when (position){
                    0 -> {
                        binding.tvTitle.text = getString(R.string.NABD_Billionaire)
                        binding.bannerRank.setBackgroundResource(R.drawable.shape_rank_card_1)
                    }
                    1 -> {
                        binding.tvTitle.text = getString(R.string.Top_Stars)
                        binding.bannerRank.setBackgroundResource(R.drawable.shape_rank_card_2)
                    }
                    else -> {
                        binding.tvTitle.text = getString(R.string.Top_Rooms)
                        binding.bannerRank.setBackgroundResource(R.drawable.shape_rank_card_3)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // State 0 is the idle scroll state, so the title is hidden while a page is dragged
                // or settling and shown again when it stops.
                binding.tvTitle.alpha = if (state == 0) 1f else 0f
            }
        })

        // A refresh reloads both the headline data and the home lists. finishRefresh is called in
        // the home list callbacks.
        binding.swipe.setOnRefreshListener {
            mvpPresenter?.getPublicTopInfo()
            mvpPresenter?.getHomeHead()
        }
        // A uid of 0 or less means no one is logged in; the home lists then wait for onLogin.
        // Headline data is requested in onResume.
        if (CoreManager.getCore(IAuthCore::class.java).currentUid > 0){
            mvpPresenter?.getHomeHead()
        }
        binding.msgDanMuView.setOnClickListener {
            PublicSquareActivity.start(requireContext())
        }
        binding.imgMakeHeadline.setOnClickListener {
            PublicSquareActivity.start(requireContext())
        }
        binding.topbg.setOnClickListener {
            PublicSquareActivity.start(requireContext())
        }
    }

    /**
     * Shows either the current headline holder or the prompt to make one, then feeds the message
     * strip.
     */
    override fun getPublicTopInfoSuccess(info: PublicTopResultInfo) {

        // A null DTO hides the headline group and shows the make-headline image instead.
        info.userPublicTopResultDTO?.let { dto ->
            disappearVisible(binding.groupMakeHeadline,true)
            disappearVisible(binding.imgMakeHeadline,false)
            ImageLoadUtils.loadImage(context, dto.avatar, binding.avatar)
            binding.tvName.text = dto.nick?:""
            context?.apply {
                binding.tvName.setVipColor(
                    dto.vipType,
                    ContextCompat.getColor(this, R.color.white)
                )
            }
            binding.tvContent.ellipsize = TextUtils.TruncateAt.MARQUEE // 启用文本滚动
            binding.tvContent.isSingleLine=true
            // A marquee only scrolls while the view is selected or focused, so these flags start
            // the scrolling.
            binding.tvContent.isSelected=true
            binding.tvContent.isFocusable=true
            binding.tvContent.isFocusableInTouchMode=true;
            binding.tvContent.text = dto.msg ?: ""
        }?:apply {
            disappearVisible(binding.groupMakeHeadline,false)
            disappearVisible(binding.imgMakeHeadline,true)
        }

        // An empty list leaves the strip's earlier data and play state as they were.
        if (info.homeSquareInfos.isNotEmpty()){
            binding.msgDanMuView.setAutoPlay(true)
            binding.msgDanMuView.setDanMuData(info.homeSquareInfos)
        }
    }

    override fun showToast(msg: String?) {
        SingleToastUtil.showToast(msg)
    }


    /**
     * Stops the refresh spinner first, then updates the tabs and both banners from the same
     * response.
     */
    override fun getHomeRoomListSuccess(info: HomeTalkInfo) {
        binding.swipe.finishRefresh()
        initTabLayout(info.searchTags)
        setBannerData(info)
        setBannerRankData(info.rankMap)
    }

    /**
     * The empty state is shown only when no pages were ever built; otherwise the existing pages
     * stay visible.
     */
    override fun getHomeRoomListFail(error: String?) {
        binding.swipe.finishRefresh()
        SingleToastUtil.showToast(error)
        if (fragments.isEmpty()) {
            disappearVisible(binding.noDataIcon, true)
            disappearVisible(binding.noDataText, true)
        } else {
            disappearVisible(binding.noDataIcon, false)
            disappearVisible(binding.noDataText, false)
        }

    }

    /**
     * A null or empty tag list shows the empty state and leaves any existing pages and adapter
     * unchanged.
     */
    private fun initTabLayout(searchTags: List<SearchTagsBean>?) {
        if (searchTags.isNullOrEmpty()) {
            disappearVisible(binding.noDataIcon, true)
            disappearVisible(binding.noDataText, true)
            return
        } else {
            disappearVisible(binding.noDataIcon, false)
            disappearVisible(binding.noDataText, false)
        }

        // When the tag count is unchanged and this view's pager already has its adapter, the
        // existing pages are kept and only the current tag's id is re-posted. A recreated view
        // takes the rebuild below. mCurIndex comes from the pager's selected position and goes
        // back to 0 when the pages are rebuilt, so it stays below searchTags.size here.
        if (fragments.isNotEmpty() && fragments.size == searchTags.size && binding.viewPager.adapter != null) {
            postEvent(HomeMainItemEvent(searchTags[mCurIndex].id))

        } else {
            // rebuild the pages so they stay in step with the new tags
            fragments.clear()
            // The first tag gets the all-rooms page and every other tag a per-tag page, each
            // created with the tag id as a string.
            searchTags.forEachIndexed { index, it ->
                if (index == 0) {
                    fragments.add(HomeAllRoomFragment.newInstance(it.id.toString()))
                } else {
                    fragments.add(HomeMainItemFragment.newInstance(it.id.toString()))
                }
            }

            // getItem hands back the instances already built in fragments instead of creating new
            // ones. Page titles read the tag list captured by this rebuild.
            binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return searchTags[position].name ?: ""
                }
            }

            // Creates one tab per adapter page, using getPageTitle for its label.
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            // Draws the selected-tab indicator from the slide drawable at 17 by 2 in
            // dimension-resource size.
            var drawable = ContextCompat.getDrawable(requireContext(), R.drawable.slide)
            val indicator: BaseIndicator = CustomIndicator::class.java.newInstance()
            indicator.bindTabLayout(binding.tabLayout)
            (indicator as CustomIndicator).setDrawable_2(drawable)
                .setWidth_2(resources.getDimensionPixelSize(R.dimen.dp_17))
                .setHeight_2(resources.getDimensionPixelSize(R.dimen.dp_2)).bind()
            // The selected tab is shown in 17 bold text, the others in 14 regular text.
            val textBuilder = BaseText::class.java.newInstance()
            textBuilder.bindTabLayout(binding.tabLayout)
            textBuilder.setSelectTextSize_2(17f)
                .setNormalTextSize_2(14f)
                .setNormalTextBold_2(false)
                .setSelectTextBold_2(true)
                .bind()
            // Keeps mCurIndex in step with swipes and tab taps, so a later reload re-posts the tag
            // that is actually shown.
            binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mCurIndex = position
                }
            })

            // Keeps every page alive. With 5 tags, for example, up to 4 pages stay loaded on each
            // side.
            binding.viewPager.offscreenPageLimit = fragments.size
            binding.viewPager.currentItem = 0
            mCurIndex = 0
        }
    }

    /**
     * bannersBelow goes to HomeBannerDataManager even when the main banner list is empty. An empty
     * list then returns and keeps the old banner adapter.
     */
    private fun setBannerData(info: HomeTalkInfo) {
        HomeBannerDataManager.setBannerLis(info.bannersBelow)
        if (info.bannerInfoList.isNullOrEmpty()) return
        // Without a context (fragment detached), the banner is left untouched.
        context?.let {
            val mBannerAdapter = BannerAllRoomAdapter(it, info.bannerInfoList)
            binding.banner.setAdapter(mBannerAdapter)
        }
    }

    private fun setBannerRankData(info: RankMap?) {
        if(info ==null) return
        // The list order sets card positions 0, 1 and 2, which onPageSelected maps to titles and
        // backgrounds.
        val list: MutableList<List<RankingInfo>> = ArrayList()
        list.add(info.RICH)
        list.add(info.CHARM)
        list.add(info.ROOM)
        val mBannerAdapter = BannerRankAdapter(requireContext(), list)
        binding.bannerRank.setAdapter(mBannerAdapter)
    }

    /**
     * Runs when the auth client reports a login and loads the same data as pull-to-refresh.
     */
    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo) {
        mvpPresenter?.getPublicTopInfo()
        mvpPresenter?.getHomeHead()
    }

    /**
     * Reloads the headline data on every return to the screen and resumes the message strip.
     */
    override fun onResume() {
        super.onResume()
        mvpPresenter?.getPublicTopInfo()
        binding.msgDanMuView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.msgDanMuView.onPause()
    }


    /**
     * Releases the message strip and ranking banner while the binding is still valid, before the
     * base class tears the view down.
     */
    override fun onDestroyView() {
        binding.msgDanMuView.onDestroy()
        binding.bannerRank.destroy()
        super.onDestroyView()
    }

}
