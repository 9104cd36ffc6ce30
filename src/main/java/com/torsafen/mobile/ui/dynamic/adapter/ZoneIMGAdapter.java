/*
 * Shows a list of image URLs as thumbnails and reports taps by index to an optional OnimgClick
 * callback. Each image is loaded through ImageLoadUtils.loadImage, with nim_avatar_default passed
 * as its drawable argument.
 */
package com.torsafen.mobile.ui.dynamic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torsafen.core.R;
import com.torsafen.mobile.base.adapter.FixBaseViewHolder;
import com.torsafen.mobile.ui.home.view.NoMultiClickListener;
import com.torsafen.mobile.utils.ImageLoadUtils;

import java.util.List;

public class ZoneIMGAdapter extends BaseQuickAdapter<String, FixBaseViewHolder> {

    private Context context;

    public ZoneIMGAdapter(int layoutResId, @Nullable List<String> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    public void convert(FixBaseViewHolder helper, String item) {
        ImageView iv_img=helper.getView(R.id.img_zone_layout);
        ImageLoadUtils.loadImage(context, item,iv_img,R.drawable.nim_avatar_default);
        // Each rebind replaces the click listener. The index is read from the holder through
        // getItemIndex when the tap happens, not captured at bind time.
        iv_img.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // Taps are ignored until setOnimgClick has supplied a callback.
                if(onimgClick!=null){
                    onimgClick.onimgClick(helper.getItemIndex());
                }
            }
        });
    }

    public void setOnimgClick(OnimgClick onimgClick) {
        this.onimgClick = onimgClick;
    }

    private OnimgClick onimgClick;

    public interface OnimgClick{
        public void onimgClick(int position);
    }
}
