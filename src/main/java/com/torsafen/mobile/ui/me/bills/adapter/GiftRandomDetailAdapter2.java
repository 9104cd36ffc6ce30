/*
 * Binds a paged list of gift send records that can include random gifts. Unlike the other gift
 * adapters, convertNormal treats type 0 as the record row and type 1 as the date header, so a type
 * 2 item binds nothing here. A record row shows the recipient, the gift description, the send
 * time, the cost and the picture.
 */
package com.torsafen.mobile.ui.me.bills.adapter;

import android.widget.ImageView;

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
import com.torsafen.mobile.utils.ext.ViewToolsExtKt;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class GiftRandomDetailAdapter2 extends BillBaseAdapter2 implements LoadMoreModule {

    @Override
    public void convertNormal(BaseViewHolder helper, GiftRecordInfo item) {
        switch (item.getItemType()){
            case 0:
                SpanUtils.with(helper.getView(R.id.recharge_detail_title))
                        .append(getContext().getString(R.string.sent_to))
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_999999))
                        .append(item.getTargetNick())
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_pink_2))
                        .create();

                // The description is the name, then a random-gift label only when getGiftType is
                // 1, then x and the count with no spaces. Name Rose, type 0, count 2 gives Rosex2.
                helper.setText(R.id.record_describe, item.getGiftName()+(item.getGiftType() == 1?getContext().getString(R.string.随机礼物):"")+"x"+item.getGiftNum())
                        .setText(R.id.record_time_view,TimeUtils.getDateTimeString(item.getSendTimestamps(),"MM-dd HH:mm:ss"))
                        .setText(R.id.consume_diamond_number, "-"+ item.getConsumeGoldNum());
                ViewToolsExtKt.disappearVisible(helper.getView(R.id.consume_diamond_number),false);
                ViewToolsExtKt.disappearVisible(helper.getView(R.id.record_time_view),false);

                helper.setImageResource(R.id.image,R.drawable.icon_pay_gift_minus);
                ImageView iv_gift_pic = helper.getView(R.id.iv_gift_pic);
                ImageLoadUtils.loadImage(getContext(), item.getGiftPict(), iv_gift_pic);
                break;
            case 1:
                // Locale.US keeps Latin digits, and the header shows only the year-month-day part
                // of getTime in the device's default zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                helper.setText(R.id.tv_date, simpleDateFormat.format(item.getTime()));
                break;
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
