/*
 * Binds each HomeRoom search result to a row with the avatar, gender icon, optional country flag,
 * VIP-coloured nickname and ID label. The three child views registered in the constructor are the
 * ones SearchActivity's child click listener tells apart.
 */
package com.torsafen.mobile.ui.search;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.home.HomeRoom;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.utils.ImageLoadUtils;
import com.torsafen.mobile.utils.ext.ViewToolsExtKt;

public class SearchAdapter extends BaseQuickAdapter<HomeRoom, BaseViewHolder> {

    public SearchAdapter() {
        super(R.layout.core_activity_search_item);
        addChildClickViewIds(com.hjq.shape.R.id.container, R.id.layout_music, R.id.tv_attention);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeRoom item) {
        ImageView iv_header = helper.getView(R.id.iv_header);
        ImageView sexImage = helper.getView(R.id.gender);
        ImageLoadUtils.loadImage(iv_header.getContext(),
                item.getAvatar(),
                iv_header);
        // Gender 2 selects img_male; every other value falls through to img_female.
        if (item.getGender() == 2) {
            sexImage.setImageResource(R.drawable.img_male);
        } else {
            sexImage.setImageResource(R.drawable.img_female);
        }

        ImageView img_country = helper.getView(R.id.img_country);
        // Both branches set the flag view's visibility, so a recycled row is reset either way; the
        // image is loaded only when a flag URL exists.
        if (!TextUtils.isEmpty(item.getNationalFlagUrl())) {
            ViewToolsExtKt.disappearVisible(img_country, true);
            ImageLoadUtils.loadNoPlaceholderImage(getContext(), item.getNationalFlagUrl(), img_country);
        } else {
            ViewToolsExtKt.disappearVisible(img_country, false);
        }

        VipColorTextView tv_nick = helper.getView(R.id.tv_nick);
        // A null nick shows as empty text; color_262626 is passed to setVipColor along with the
        // VIP type.
        tv_nick.setText(item.getNick() != null ? item.getNick() : "");
        tv_nick.setVipColor(item.getVipType(), ContextCompat.getColor(getContext(), R.color.color_262626));

        helper.setText(R.id.tv_erban, "ID:" + item.getErbanNo());
    }
}
