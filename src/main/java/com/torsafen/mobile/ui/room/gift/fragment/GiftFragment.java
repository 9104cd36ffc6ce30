/*
 * Shows one gift category, picked by the "TYPE" argument, as horizontally snapping pages of up to
 * eight gifts, with a row of dots marking the current page. onCreateView calls initiate, which
 * builds the adapter, the snap pager and a scroll listener that tracks the current page and its
 * dot, loads the list, and registers for EventBus events. Most other methods do nothing until
 * initiate has run. A matching click event records the chosen gift with its page and slot.
 * getGiftInfo returns that gift only while the same page is on screen and the adapter still holds
 * the same gift id in that slot.
 */
package com.torsafen.mobile.ui.room.gift.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.eventbus.ClickGiftItemEvent;
import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.gift.manager.GiftDataManager;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.BlankUtil;
import com.torsafen.framework.utils.DisplayUtil;
import com.torsafen.core.R;
import com.torsafen.mobile.databinding.FragmentGiftNormalBinding;
import com.torsafen.mobile.ui.room.gift.adapter.GiftGridAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftFragment extends Fragment {
    private FragmentGiftNormalBinding binding;
    /**
     * Read once when the fragment is constructed; it decides whether selectIndicator mirrors dot
     * order.
     */
    private final boolean isRtl = AppUtils.INSTANCE.isRTL();
    /**
     * Last loaded list; while it is non-empty it counts as cached, so refreshGiftList skips
     * reloading.
     */
    private CopyOnWriteArrayList<GiftInfo> normalGiftInfos;
    private GiftGridAdapter mGiftGridAdapter;
    /**
     * Page index last settled on screen, from the scroll listener; 0 until the first scroll.
     */
    private int mPosition = 0;
    private int mType = 0;
    private GiftInfo mGiftInfo = null;
    /**
     * Page and slot of the last clicked gift; getGiftInfo compares them with what is shown.
     */
    private int mPagerPosition = 0;
    private int mSelectPosition = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGiftNormalBinding.inflate(inflater, container, false);
        initiate();
        return binding.getRoot();
    }

    public void initiate() {
        // getArguments must be non-null here; a missing "TYPE" key yields 0.
        mType = getArguments().getInt("TYPE");
        mGiftGridAdapter = new GiftGridAdapter(mType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Makes each fling settle on exactly one page, so the first fully visible item is the
        // current page.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(mGiftGridAdapter);
        mGiftGridAdapter.setEmptyView(R.layout.layout_empty);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acting only when idle updates the dots once per settled scroll, not on every
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager helper = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (helper != null) {
                        int index = helper.findFirstCompletelyVisibleItemPosition();
                        // -1 means no page is fully visible, so the previous page is kept.
                        if (index != -1) {
                            mPosition = index;
                            selectIndicator(mPosition);
                        }
                    }
                }
            }
        });

        refreshGiftList();

        // The guard keeps a second initiate call from registering again, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void refreshGiftList() {
        // Before initiate there is no adapter or binding to fill.
        if (mGiftGridAdapter == null) return;
        // type 6 (backpack) is reloaded every time
        if (normalGiftInfos != null && !normalGiftInfos.isEmpty() && mType != 6)
            return;
        // A new list is built on each reload; a type with no case leaves it empty, and the dots
        // are then hidden.
        CopyOnWriteArrayList<GiftInfo> giftInfos = new CopyOnWriteArrayList<>();
        switch (mType) {
            case 0:
                giftInfos.addAll(GiftDataManager.INSTANCE.getNormalGiftList());
                break;
            case 1:
                giftInfos.addAll(GiftDataManager.INSTANCE.getLuckGiftList());
                break;
            case 2:
                giftInfos.addAll(GiftDataManager.INSTANCE.getCPGiftList());
                break;
            case 3:
                giftInfos.addAll(GiftDataManager.INSTANCE.getVIPGiftList());
                break;
            case 4:
                giftInfos.addAll(GiftDataManager.INSTANCE.getCustomizedGiftList());
                break;
            case 5:
                giftInfos.addAll(GiftDataManager.INSTANCE.getFlagGiftList());
                break;
            case 6:
                giftInfos.addAll(GiftDataManager.INSTANCE.getBackpackGiftList());
                break;
        }

        if (giftInfos == normalGiftInfos) {
            return;
        }
        normalGiftInfos = giftInfos;
        if (BlankUtil.isNotEmpty(normalGiftInfos)) {
            if (binding.llIndicator.getVisibility() != View.VISIBLE) {
                binding.llIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.llIndicator.getVisibility() != View.GONE) {
                binding.llIndicator.setVisibility(View.GONE);
            }
        }

        // The adapter is only given pages when the new list has gifts.
        if (normalGiftInfos != null && !normalGiftInfos.isEmpty()) {
            List<List<GiftInfo>> data = new ArrayList<>();
            try {
                // With 19 gifts the loop makes pages [0,8), [8,16) and [16,19), so three pages and
                // three dots; each page is a subList view of normalGiftInfos.
                int pageSize = 8;
                if (normalGiftInfos.size() > pageSize) {
                    int total = normalGiftInfos.size();
                    for (int i = 0; i < total; i += pageSize) {
                        int end = Math.min(i + pageSize, total);
                        List<GiftInfo> subList = normalGiftInfos.subList(i, end);
                        data.add(subList);
                    }
                } else {
                    // Eight or fewer gifts form one page holding the whole list.
                    data.add(normalGiftInfos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (data.size() > 0) {
                // The first gift becomes the default selection, and the adapter is repositioned to
                // the stored page and slot, passing false where a click passes true.
                mGiftInfo = normalGiftInfos.get(0);
                mGiftGridAdapter.resetPosition(mPagerPosition, mSelectPosition, false);
            }

            mGiftGridAdapter.setList(data);

            // Dots are rebuilt from scratch, one per page, so their count always matches the page
            // count.
            binding.llIndicator.removeAllViews();
            int dotSize = DisplayUtil.dp2px(4);
            int d2d = DisplayUtil.dp2px(2.5f);
            int size = data.size();
            for (int i = 0; i < size; i++) {
                View view = new View(getContext());
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(dotSize, dotSize);
                layoutParams.setMarginEnd(d2d);
                view.setLayoutParams(layoutParams);
                view.setBackgroundResource(R.drawable.selector_indicator);
                binding.llIndicator.addView(view);
            }
            // Re-marks the current page, because the new dots all start unselected.
            selectIndicator(mPosition);
        }
    }

    public void updateUI() {
        refreshGiftList();
    }

    /**
     * Marks the dot for a page by making it wider (11dp by 4dp, against 4dp by 4dp for the others)
     * and selected. In RTL the index is mirrored: with 3 dots, page 0 lights dot 2. Every child
     * gets fresh layout params, which clears the previous selection.
     */
    public final void selectIndicator(int position) {
        if (mGiftGridAdapter == null) return;
        int childCount = binding.llIndicator.getChildCount();
        if (childCount == 0) return;
        if (isRtl) {
            position = childCount - position - 1;
        }
        int dotSize = DisplayUtil.dp2px(4);
        int selectDotSize = DisplayUtil.dp2px(11);
        int d2d = DisplayUtil.dp2px(2.5f);
        for (int index = 0; index < childCount; index++) {
            View childView = binding.llIndicator.getChildAt(index);
            if (childView != null) {
                if (index == position) {
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(selectDotSize, dotSize);
                    layoutParams.setMarginEnd(d2d);
                    childView.setLayoutParams(layoutParams);
                    childView.setSelected(true);
                } else {
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(dotSize, dotSize);
                    layoutParams.setMarginEnd(d2d);
                    childView.setLayoutParams(layoutParams);
                    childView.setSelected(false);
                }
            }
        }
    }

    public GiftInfo getGiftInfo() {
        if (normalGiftInfos == null || normalGiftInfos.isEmpty()) {
            return null;
        }

        // A selection counts only while its page is the one on screen; on other pages no gift is
        // returned.
        if (mPagerPosition != mPosition) {
            return null;
        }

        if (mGiftInfo == null) {
            return null;
        }

        // The adapter may hold fewer pages than mPosition suggests after a reload, so the index is
        // bounds-checked first.
        if (mGiftGridAdapter == null || mGiftGridAdapter.getData().size() <= mPosition) {
            return null;
        }

        List<? extends GiftInfo> cache = mGiftGridAdapter.getData().get(mPosition);
        if (cache != null && cache.size() > mSelectPosition) {
            GiftInfo cacheGiftInfo = cache.get(mSelectPosition);
            // Matching ids confirm that the slot still holds the clicked gift after any reload of
            // the list.
            if (cacheGiftInfo.getGiftId() == mGiftInfo.getGiftId()) {
                return mGiftInfo;
            }
        }

        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickGiftItemEvent(ClickGiftItemEvent clickGiftItemEvent) {
        if (clickGiftItemEvent == null) return;
        // Every gift fragment receives the event, so only the one whose category matches reacts.
        if (clickGiftItemEvent.getType() != mType) {
            return;
        }

        // The gift is stored before the guards, so with an empty list the gift is kept but the
        // page and slot stay unchanged.
        mGiftInfo = clickGiftItemEvent.getGiftInfo();

        if (mGiftGridAdapter == null) {
            return;
        }

        if (normalGiftInfos == null || normalGiftInfos.isEmpty()) {
            return;
        }

        mPagerPosition = clickGiftItemEvent.getPagerPosition();
        mSelectPosition = clickGiftItemEvent.getPosition();
        mGiftGridAdapter.resetPosition(mPagerPosition, mSelectPosition, true);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initiate; without it the bus would keep delivering events
        // to a fragment whose view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
