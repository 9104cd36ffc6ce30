/*
 * Feeds a list of number strings to a list-style view, inflating one row per item and reusing rows
 * through a holder kept in each row's tag. One selected number is highlighted by comparing its
 * decimal text with each item's text. setSelectNumber stores that number and redraws the rows. The
 * highlight's shape depends on where the row sits: top and bottom rows get image backgrounds,
 * middle rows a solid colour, and all others are made transparent.
 */
package com.torsafen.mobile.ui.room.gift.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torsafen.core.R;

import java.util.List;

public class PopupWindowAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    /**
     * Matched as text, so 10 highlights an item "10" but not "010"; starts at 1.
     */
    private int selectNumber = 1;

    public PopupWindowAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the list without notifying, so rows refresh only after notifyDataSetChanged or
     * setSelectNumber.
     */
    public void setData(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable across setData.
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_popup_window, null);
            holder.tv = convertView.findViewById(R.id.tv_num);
            holder.layout = convertView.findViewById(R.id.gl_popup_view);

            // Storing the holder lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String num = list.get(position);
        holder.tv.setText(num);
        // TextUtils.equals tolerates a null item instead of throwing.
        if (TextUtils.equals(num, String.valueOf(selectNumber))) {
            // In a one-item list position 0 takes the top-image branch, since it is tested first.
            if (position == 0)
                holder.layout.setBackgroundResource(R.mipmap.live_action_send_gift_btn_more_bg_top);
            else if (position == list.size() - 1)
                holder.layout.setBackgroundResource(R.mipmap.live_action_send_gift_btn_more_bg_bottom);
            else
                holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_21D7D2));
        } else {
            // A recycled row may still carry an earlier highlight, so non-matches must be reset
            // explicitly.
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        }
        return convertView;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        TextView tv;
        LinearLayout layout;
    }
}
