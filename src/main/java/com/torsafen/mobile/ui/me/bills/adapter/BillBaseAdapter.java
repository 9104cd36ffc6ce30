/*
 * Base adapter for bill lists whose rows are BillItemEntity objects. convert draws type 1 rows
 * itself as date headers and hands type 2 rows to the subclass's convertNormal, so subclasses only
 * bind record rows.
 */
package com.torsafen.mobile.ui.me.bills.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.bills.bean.BillItemEntity;
import com.torsafen.framework.utils.TimeUtils;

/**
 * @Description : 交易记录的adapter基类，所有Adapter继承基类
 */
public abstract class BillBaseAdapter extends BaseMultiItemQuickAdapter<BillItemEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, BillItemEntity item) {
        // A null item returns early, and the recycled row keeps whatever it last showed.
        if (item == null) {
            return;
        }
        switch (item.getItemType()) {
            case 1:
                //设置日期
                helper.setText(R.id.tv_date, TimeUtils.getDateTimeString(Long.parseLong(item.time), "yyyy-MM-dd"));
                break;
            case 2:
                convertNormal(helper, item);
                break;
            default:
                break;
        }
    }

    public abstract void convertNormal(BaseViewHolder helper, BillItemEntity item);
}
