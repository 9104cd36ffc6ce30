/*
 * Shows the detail page of one hot topic: a collapsing header with the topic's avatar, title, hot
 * count and expandable lead text, above a two-tab pager of post lists, plus a floating release
 * button that opens the post editor. The topic arrives as a parcelable argument from newInstance
 * and is read in initViews. Only when it is present are the header, pager adapter and listeners
 * set up, so setListener always runs after the adapter exists. scrollEvent slides the release
 * button half out of view and back after a two-second timer, sharing mDisposable so at most one
 * pending restore exists.
 */
package com.torsafen.mobile.ui.dynamic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.torsafen.core.R
import com.torsafen.core.eventbus.DynamicScrollItemEvent
import com.torsafen.core.eventbus.DynamicTopItemEvent
import com.torsafen.core.find.HotTopicInfo
import com.torsafen.framework.tab_expand.indicator.BaseIndicator
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FraHotTopicDetailBinding
import com.torsafen.mobile.ui.dynamic.activity.DynamicPostActivity
import com.torsafen.mobile.utils.AppBarStateChangeListener
import com.torsafen.mobile.utils.ext.loadUrl
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 *   热门话题列表 详情
 */
class HotTopicDetailFragment : BaseFragment() {
    //话题信息
    private var mHotTopicInfo: HotTopicInfo? = null

    //动态类型 // 1 精选  2 最新
    private var mDataType = 1

    //隐藏和显示发帖image
    private var mDisposable: Disposable? = null
 /**
  * Assigned in onCreateView and read by initViews, onResume and scrollEvent, so those must only
  * run while the view exists.
  */
 private lateinit var binding: FraHotTopicDetailBinding

    companion object {
        const val HOT_TOPIC_INFO = "hotTopicInfo"

        /**
         * The topic is kept in the arguments bundle so it survives fragment recreation; a null
         * topic is stored as well, and initViews then leaves the header and pager unset.
         */
        fun newInstance(hotTopicInfo: HotTopicInfo?): HotTopicDetailFragment {
            val mFragment = HotTopicDetailFragment()
            val mBundle = Bundle()
            mBundle.putParcelable(HOT_TOPIC_INFO, hotTopicInfo)
            mFragment.arguments = mBundle
            return mFragment
        }
    }

    private fun setListener() {
        // Only the fully expanded and fully collapsed states post events (DynamicTopItemEvent and
        // DynamicScrollItemEvent); any other state posts nothing.
        binding?.appbar?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, verticalOffset: Int) {
                if (state === State.EXPANDED) {
                    //展开状态
                    postEvent(DynamicTopItemEvent())
                } else if (state === State.COLLAPSED) {
                    //折叠状态
                    postEvent(DynamicScrollItemEvent())
                }
            }
        })

        //绑定tabLayout
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)

        // The indicator is drawn as a 17dp by 2dp bar using the secondary tab shape.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.linear_shape_secondary_tab)
        BaseIndicator.with(binding.tabLayout, CustomIndicator::class.java)
            .setDrawable(drawable)
            .setWidth(resources.getDimensionPixelSize(R.dimen.dp_17))
            .setHeight(resources.getDimensionPixelSize(R.dimen.dp_2))
            .bind()

        BaseText.with(binding.tabLayout, BaseText::class.java)
            .setSelectTextSize(17f)
            .setNormalTextSize(14f)
            .setNormalTextBold(false)
            .setSelectTextBold(true)
            .bind()

        binding?.viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Page 0 maps to data type 1 (featured) and page 1 to 2 (latest), the same types
            // HotTopicPagerAdapter passes to its pages; any other position leaves mDataType
            // unchanged.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        //精选
                        mDataType = 1

                    }
                    1 -> {
                        //最新
                        mDataType = 2
                    }
                }
            }
        })

        // Opens the post editor with the current topic, which may be null if no topic was passed.
        binding?.ivRelease?.setOnClickListener {
            DynamicPostActivity.start(
                context,
                mHotTopicInfo)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraHotTopicDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // A missing or null argument skips the whole let block below, leaving the header empty and
        // the pager without an adapter.
        mHotTopicInfo = arguments?.getParcelable(HOT_TOPIC_INFO)

        // The text colour is set even when no topic was passed, and only when the fragment has a
        // context.
        if (context != null) binding.colltext.setTextColor(ContextCompat.getColor(context!!, R.color.color_262626))
        mHotTopicInfo?.let { infoBean ->
            binding.avatar.loadUrl(infoBean.pic)
            binding.tvNick.text = infoBean.title
            binding.tvHot.text = "${infoBean.examine}"
            binding.colltext.setDesc(infoBean.lead, null)
            // With only two pages, a limit of 2 keeps both alive, so switching tabs does not
            // rebuild either list.
            binding.viewpager.offscreenPageLimit = 2
            // Using the child fragment manager makes the page fragments children of this fragment.
            binding.viewpager.adapter = HotTopicPagerAdapter(infoBean, this, childFragmentManager = childFragmentManager)
            // Called after the adapter is set because setupWithViewPager builds the tabs from the
            // adapter's count and titles.
            setListener()

        }
    }

    /**
     * Returns the release button to its resting position on every resume, undoing any hide left by
     * scrollEvent.
     */
    override fun onResume() {
        super.onResume()
        //开始动画
        binding.ivRelease.animate().translationX(0f)
            .setInterpolator(LinearInterpolator())
            .start()
    }


    /**
     * hide=true shifts the button right by half its width, e.g. width 120 px gives translationX
     * 60, and cancels any pending restore. hide=false starts a 2000 ms timer only if none is
     * running, so repeated show calls do not restart it and the button returns two seconds after
     * the first one.
     */
    fun scrollEvent(hide: Boolean) {
        if (hide) {
            binding?.ivRelease?.animate()?.translationX(binding.ivRelease.width.div(2).toFloat())
                ?.setInterpolator(LinearInterpolator())
                ?.start()
            // Cancelling here stops a timer from an earlier show call from pulling the button back
            // while it should stay hidden.
            if (mDisposable != null && !mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
                mDisposable = null

            }
        } else {
            if (mDisposable == null || mDisposable!!.isDisposed) {
                // The timer emits once; observeOn delivers that emission on the main thread, where
                // the view animation has to run.
                mDisposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(object : Consumer<Long> {
                        override fun accept(aLong: Long) {
                            binding?.ivRelease?.animate()?.translationX(0f)
                                ?.setInterpolator(LinearInterpolator())
                                ?.start()
                            // Clearing the field after the timer fires lets the next show call
                            // start a fresh timer.
                            mDisposable?.dispose()
                            mDisposable = null
                        }
                    })

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending restore so it cannot animate the button after the view is destroyed.
        mDisposable?.dispose()
    }
}
