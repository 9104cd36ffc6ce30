/*
 * Binds consumption records into a single-layout paged list. Each row shows the title, the
 * localized coins label followed by the gold cost, and the record time as month-day and clock
 * time.
 */
package com.torsafen.mobile.ui.me.bills.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.bills.bean.ConsumerRecordInfo;
import com.torsafen.framework.utils.TimeUtils;

public class RecommendAdapter extends BaseQuickAdapter<ConsumerRecordInfo, BaseViewHolder> implements LoadMoreModule {
    @Override
    public void convert(@NonNull BaseViewHolder helper, ConsumerRecordInfo item) {
        TextView tv_name = helper.getView(R.id.tv_title);
        // Concatenating with an empty string turns any value, null included, into text.
        tv_name.setText(""+item.getShowStr());
        TextView tv_coin = helper.getView(R.id.tv_coin);
        tv_coin.setText(getContext().getString(R.string.coins)+item.getGoldCost());
        TextView tv_time = helper.getView(R.id.tv_time);
        // Long.valueOf accepts either a long or a numeric string; a non-numeric string throws
        // NumberFormatException.
        tv_time.setText(TimeUtils.getDateTimeString(Long.valueOf(item.getRecordTime()), "MM-dd HH:mm:ss"));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * The constructor is protected, so only subclasses or classes in this package can create the
     * adapter; 0 is passed to the base class as the layout id.
     */
    protected RecommendAdapter() {
        super(0);
    }
}
