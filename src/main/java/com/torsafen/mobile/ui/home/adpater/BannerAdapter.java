/*
 * Builds one clickable ImageView page per banner entry for a rolling pager. getView inflates the
 * banner layout, can force a fixed size, and loads the picture with a default placeholder. It then
 * attaches a click action chosen by the banner's skip type. getCount reports zero when no list was
 * given.
 */
package com.torsafen.mobile.ui.home.adpater;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torsafen.core.home.BannerInfo;
import com.torsafen.framework.rollpagerview.adapter.StaticPagerAdapter;
import com.torsafen.framework.utils.JavaUtil;
import com.torsafen.core.R;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
import com.torsafen.mobile.utils.ImageLoadUtils;

import java.util.List;

public class BannerAdapter extends StaticPagerAdapter {

    private Context context;
    private List<BannerInfo> bannerInfoList;
    private LayoutInflater mInflater;
    private int imgWidth;
    private int imgHeight;

    /**
     * Leaves the list null, so getCount returns zero and no page is built.
     */
    public BannerAdapter() {
    }

    public BannerAdapter(List<BannerInfo> bannerInfoList, Context context) {
        this.context = context;
        this.bannerInfoList = bannerInfoList;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        final BannerInfo info = bannerInfoList.get(position);
        ImageView view = (ImageView) mInflater.inflate(
                R.layout.item_banner, container, false);
        // imgWidth and imgHeight are not assigned anywhere in this class, so with their default of
        // zero the layout's own size is kept.
        if (imgWidth != 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = imgWidth;
            layoutParams.height = imgHeight;
            view.setLayoutParams(layoutParams);
        }
        ImageLoadUtils.loadBannerImage(context, info.getBannerPic(), view, R.drawable.ic_banner_default);
        view.setOnClickListener(view1 -> {
            // Any type other than 2 or 3 does nothing; type 2 parses the skip string into a room
            // id, and type 3 passes it unchanged as the "url" extra.
            switch (info.getSkipType()){
                case 1://不跳转
                    break;
                case 2://跳转房间
                    if (!TextUtils.isEmpty(info.getSkipUri())){
                        RoomFrameActivity.start(context, JavaUtil.str2long(info.getSkipUri()));
                    }
                    break;
                case 3://跳转H5
                    Intent intent = new Intent(context, CommonWebViewActivity.class);
                    intent.putExtra("url", info.getSkipUri());
                    context.startActivity(intent);
                    break;
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        return bannerInfoList == null ? 0 : bannerInfoList.size();
    }
}
