/*
 * Shows each room-function entry as one list row with a title, an icon and a tag marker; the rows
 * come from RoomFunctionBean objects, which RoomFunctionModel builds.
 */
package com.torsafen.mobile.ui.room.avroom.widget.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.room.bean.RoomFunctionBean;
import com.torsafen.mobile.utils.ext.ViewToolsExtKt;

public class RoomFunctionAdapter extends BaseQuickAdapter<RoomFunctionBean, BaseViewHolder> {
    public RoomFunctionAdapter() {
        super(R.layout.item_room_function_dialog);
    }

    @Override
    public void convert(BaseViewHolder helper, RoomFunctionBean item) {
        helper.setText(R.id.tv_room_function, item.getTitle());
        helper.setImageResource(R.id.iv_room_function, item.getImgRes());
        View vView = helper.getView(R.id.v_tag);
        // The v_tag marker's visibility follows the bean's tag flag through the shared view
        // extension helper, so a recycled row never keeps the previous item's marker state.
        ViewToolsExtKt.disappearVisible(vView, item.isTagEnable());
    }
}
