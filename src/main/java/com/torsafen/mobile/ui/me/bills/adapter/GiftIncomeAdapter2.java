/*
 * Binds received gift records into a paged list of GiftRecordInfo rows, following the expense
 * adapter but showing the sender in place of the recipient. The inherited convert forwards every
 * row to convertNormal. There, type 1 draws a date header, and type 2 draws the sender, time,
 * received diamond amount, gift name and count, and picture.
 */
package com.torsafen.mobile.ui.me.bills.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.gift.GiftRecordInfo;
import com.torsafen.framework.utils.SpanUtils;
import com.torsafen.framework.utils.TimeUtils;
import com.torsafen.mobile.utils.ImageLoadUtils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class GiftIncomeAdapter2 extends BillBaseAdapter2 implements LoadMoreModule {

    @Override
    public void convertNormal(BaseViewHolder helper, GiftRecordInfo item) {
        // Types other than 1 and 2 bind nothing, so the recycled view keeps its old content.
        switch (item.getItemType()){
            case 1:
                // Locale.US keeps the digits Latin whatever the device locale, and the header
                // shows only the year-month-day part of getTime.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                helper.setText(R.id.tv_date, simpleDateFormat.format(item.getTime()));
                break;
            case 2:
                SpanUtils.with(helper.getView(R.id.recharge_detail_title))
                        .append(getContext().getString(R.string.receive_from))
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_999999))
                        .append(item.getSrcNick())
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_pink_2))
                        .create();

                // The time is formatted as month-day and clock time, and the zone label goes on a
                // second line.
                helper.setText(R.id.record_time_view, TimeUtils.getDateTimeToArString(item.getRecordTime(), "MM-dd HH:mm:ss")+"\n(GTM+3)");
                TextView coin_tv = helper.getView(R.id.consume_diamond_number);
                // The amount gets a plus sign, so 40 received diamonds shows +40, and the add icon
                // marks the row as income.
                coin_tv.setText("+" + item.getReciveDiamondNum());
                helper.setText(R.id.record_describe,item.getGiftName()+" x "+item.getGiftNum());
                helper.setImageResource(R.id.image,R.drawable.icon_pay_gift_add);
                ImageView iv_gift_pic = helper.getView(R.id.iv_gift_pic);
                ImageLoadUtils.loadImage(getContext(), item.getGiftPict(), iv_gift_pic);
                break;
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
