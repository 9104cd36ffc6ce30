/*
 * Binds charge records into a paged list. The inherited convert sends every row here, and each row
 * gets the title text, the gold amount with a plus sign, and the record time with a zone label on
 * a second line.
 */
package com.torsafen.mobile.ui.me.bills.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.gift.GiftRecordInfo;
import com.torsafen.framework.utils.TimeUtils;

public class ChargeBillsAdapter2 extends BillBaseAdapter2 implements LoadMoreModule {
    @Override
    public void convertNormal(BaseViewHolder helper, GiftRecordInfo item) {
        helper.setText(R.id.tv_pay_title, item.getShowStr())
                .setText(R.id.tv_charge_coin, "+"+item.getGoldNum())
                .setText(R.id.tv_pay_time, TimeUtils.getDateTimeToArString(item.getRecordTime(), "HH:mm:ss")+"\n(GTM+3)");
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Gives the load-more paging a plain module bound to this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
