/*
 * Shows a list of plain strings, one per row, writing each string as-is into the row's
 * tv_personality text view.
 */
package com.torsafen.mobile.ui.me.user.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;

public class PersonalityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PersonalityAdapter() {
        super(R.layout.recy_item_personality);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tvPersonality = helper.getView(R.id.tv_personality);
        tvPersonality.setText(item);
    }
}
