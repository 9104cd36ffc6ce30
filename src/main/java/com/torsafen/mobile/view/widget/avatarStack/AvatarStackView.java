package com.torsafen.mobile.view.widget.avatarStack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torsafen.core.R;
import com.torsafen.core.bean.RankingXCInfo;
import com.torsafen.mobile.utils.ImageLoadUtils;

import java.util.List;

/**
 * A row of round avatars, each overlapping the one before it by a third of its size. The size is
 * the view's height (24dp while the height is not known).
 */
public class AvatarStackView extends LinearLayout {

    public AvatarStackView(Context context) {
        this(context, null);
    }

    public AvatarStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Replaces the shown avatars; null or empty clears the row.
     */
    public void setAvatarList(List<RankingXCInfo.ListBean> list) {
        removeAllViews();
        if (list == null) {
            return;
        }
        int size = getLayoutParams() != null && getLayoutParams().height > 0
                ? getLayoutParams().height : (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            RankingXCInfo.ListBean bean = list.get(i);
            ImageView iv = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            if (i > 0) {
                lp.setMarginStart(-size / 3);
            }
            iv.setLayoutParams(lp);
            // Later avatars sit under earlier ones, so the first of the list stays fully visible.
            iv.setTranslationZ(list.size() - i);
            addView(iv);
            ImageLoadUtils.loadCircleImage(getContext(), bean == null ? null : bean.getAvatar(), iv, R.drawable.default_bg_avatar);
        }
    }
}
