/*
 * Shows a list of hot topics above three swipeable feed tabs, plus a floating release button that
 * opens the post screen. initViews builds the topic adapter, the pager with its tab styling, and
 * the button's listener. It then asks the presenter for the topic list and registers with
 * EventBus; requestDynamicListSuccess later fills the adapter with the result. Each
 * RequestTopicsEvent repeats the same request. scrollEvent(hide) slides the button half out of
 * view or brings it back after a delay, and mDisposable holds that pending delay. onDestroyView
 * releases both the delay and the EventBus registration that initViews set up.
 */
package com.torsafen.mobile.ui.dynamic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.R
import com.torsafen.core.eventbus.RequestTopicsEvent
import com.torsafen.core.find.HotTopicInfo
import com.torsafen.core.find.ZoneListInfo
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.framework.tab_expand.ext.*
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.FraDynamicBinding
import com.torsafen.mobile.ui.dynamic.activity.DynamicPostActivity
import com.torsafen.mobile.ui.dynamic.activity.HotTopicActivity
import com.torsafen.mobile.ui.dynamic.activity.HotTopicDetailActivity
import com.torsafen.mobile.ui.dynamic.adapter.MomentHotTopicAdapter
import com.torsafen.mobile.ui.dynamic.presenter.MomentPresenter
import com.torsafen.mobile.ui.dynamic.view.IMoment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@CreatePresenter(MomentPresenter::class)
class DynamicFragment : BaseMvpFragment<IMoment, MomentPresenter>(), IMoment {

    /**
     * Assigned in onCreateView; every later method reads views through it, so none may run before
     * the view is inflated.
     */
    private lateinit var binding: FraDynamicBinding
    /**
     * Created in initViews, which therefore has to run before requestDynamicListSuccess can
     * deliver topics.
     */
    private lateinit var mHotTopicAdapter: MomentHotTopicAdapter
    /**
     * The pending timer that slides the release button back; null or disposed means no restore is
     * scheduled.
     */
    private var mDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraDynamicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        mHotTopicAdapter = MomentHotTopicAdapter()
        // The cast assumes every item in this adapter is a HotTopicInfo, which holds because only
        // info.topics is ever set.
        mHotTopicAdapter.setOnItemClickListener { adapter, _, position: Int ->
            HotTopicDetailActivity.start(context, adapter.getItem(position) as HotTopicInfo)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mHotTopicAdapter

        binding.viewMore.setOnClickListener {
            HotTopicActivity.start(context, 1)
        }

        val list = ArrayList<Fragment>()

        // Each page differs only in its first argument (1, 2, 3); all three get 1 as the second.
        list.add(DynamicItemFragment.newInstance(1, 1))
        list.add(DynamicItemFragment.newInstance(2, 1))
        list.add(DynamicItemFragment.newInstance(3, 1))

        // The pages are built once and kept in list, so getItem hands back the same instances
        // instead of creating new ones.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                // Position 0 gets Featured, 1 gets Latest, and any other position (here only 2)
                // gets Followed.
                return when (position) {
                    0 -> {
                        getString(R.string.Featured)
                    }

                    1 -> {
                        getString(R.string.Latest)
                    }

                    else -> {
                        getString(R.string.Followed)
                    }
                }
            }
        }
        // With three pages this keeps all of them alive, so switching tabs does not rebuild any
        // page.
        binding.viewPager.offscreenPageLimit = list.size

        // The tabs take their count and labels from the pager adapter's getCount and getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Indicator
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_13dp2dp)
        binding.tabLayout.newInstance_2<CustomIndicator>()
            .setDrawable_2<CustomIndicator>(drawable)
            .setWidth_2<CustomIndicator>(resources.getDimensionPixelSize(R.dimen.dp_17))
            .setHeight_2<CustomIndicator>(resources.getDimensionPixelSize(R.dimen.dp_2))
            .bind()

        // Text
        binding.tabLayout.newInstance_2<BaseText>()
            .setSelectTextSize_2<BaseText>(17F)
            .setNormalTextSize_2<BaseText>(14F)
            .setNormalTextBold_2<BaseText>(false)
            .setSelectTextBold_2<BaseText>(true)
            .bind()
        binding.viewPager.currentItem = 0

        binding.ivRelease.setOnClickListener {
            DynamicPostActivity.start(context)
        }

        // Results arrive in requestDynamicListSuccess.
        mvpPresenter?.requestDynamicList(1)
        EventBus.getDefault().register(this)
    }

    /**
     * hide=true moves the button right by half its width (120 px wide gives 60 px) and cancels any
     * pending restore. hide=false schedules a single restore 2 seconds later.
     */
    fun scrollEvent(hide: Boolean) {
        if (hide) {
            binding.ivRelease.animate().translationX((binding.ivRelease.width / 2).toFloat())
                .setInterpolator(LinearInterpolator())
                .start()
            // Cancelling here stops a restore from a previous hide=false firing while the button
            // should stay hidden.
            if (mDisposable != null && !mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
                mDisposable = null
            }
        } else {
            // A restore already pending is left running, so repeated hide=false calls within the 2
            // seconds do not push the delay back.
            if (mDisposable == null || mDisposable!!.isDisposed) {
                mDisposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe {
                        binding.ivRelease.animate().translationX(0F)
                            .setInterpolator(LinearInterpolator())
                            .start()
                        // Clearing the field after firing lets the next hide=false schedule a new
                        // restore.
                        mDisposable?.dispose()
                        mDisposable = null
                    }
            }
        }
    }

    /**
     * Delivered on the main thread, so the presenter call starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollEvent(event: RequestTopicsEvent) {
        mvpPresenter?.requestDynamicList(1)
    }

    override fun onDestroyView() {
        // Disposing first keeps the timer callback from touching the binding of a destroyed view.
        mDisposable?.dispose()
        mDisposable = null
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun requestDynamicListSuccess(info: ZoneListInfo) {
        // setList replaces the adapter's contents instead of appending to them.
        mHotTopicAdapter.setList(info.topics)
    }
}
