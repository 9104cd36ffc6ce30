/*
 * Base adapter for gift and charge record lists of GiftRecordInfo. convert forwards every row to
 * the subclass's convertNormal, whatever its type, so each subclass decides for itself which types
 * are date headers and which are records.
 */
package com.torsafen.mobile.ui.me.bills.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.gift.GiftRecordInfo;

/**
 * @Description : 交易记录的adapter基类，所有Adapter继承基类
 */
public abstract class BillBaseAdapter2 extends BaseMultiItemQuickAdapter<GiftRecordInfo, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, GiftRecordInfo item) {
        // A null item throws NullPointerException at getItemType.
        switch (item.getItemType()) {
            // type 1 (date header) is passed on as well
            case GiftRecordInfo.ITEM_DATE:
                convertNormal(helper,item);
                break;
            case GiftRecordInfo.ITEM_NORMAL:
                convertNormal(helper,item);
                break;
            default:
                convertNormal(helper,item);
                break;
        }
    }

    public abstract void convertNormal(BaseViewHolder helper, GiftRecordInfo item);
}
