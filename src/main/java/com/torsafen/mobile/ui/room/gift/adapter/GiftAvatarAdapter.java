package com.torsafen.mobile.ui.room.gift.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.room.queue.bean.MicMemberInfo;
import com.torsafen.mobile.ui.common.widget.CircleImageView;
import com.torsafen.mobile.utils.ImageLoadUtils;

/**
 * Recipients in the gift panel. With the corner flag on (mic list) a tap toggles a member and the
 * listener hears whether all are selected; with it off (one fixed recipient) taps change nothing.
 */
public class GiftAvatarAdapter extends BaseQuickAdapter<MicMemberInfo, BaseViewHolder> {
    private boolean cornerBoolean;
    private int selectCount;
    private OnCancelAllMicSelectListener onCancelAllMicSelectListener;

    public GiftAvatarAdapter() {
        super(R.layout.list_item_gift_avatar);
    }

    public void setCornerBoolean(boolean cornerBoolean) {
        this.cornerBoolean = cornerBoolean;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    /**
     * Only the count; the members' flags are set by the caller.
     */
    public void setAllSelect(boolean allSelect) {
        selectCount = allSelect ? getData().size() : 0;
    }

    public void setOnCancelAllMicSelectListener(OnCancelAllMicSelectListener listener) {
        this.onCancelAllMicSelectListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, MicMemberInfo item) {
        CircleImageView avatar = holder.getView(R.id.avatar);
        ImageLoadUtils.loadAvatar(getContext(), item.getAvatar(), avatar);
        CheckBox cbMemberSelect = holder.getView(R.id.cb_member_select);
        cbMemberSelect.setChecked(item.isSelect());
        cbMemberSelect.setClickable(false);
        ImageView ivBg = holder.getView(R.id.iv_bg);
        ivBg.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (!cornerBoolean) return;
            item.setSelect(!item.isSelect());
            selectCount += item.isSelect() ? 1 : -1;
            int position = holder.getBindingAdapterPosition();
            if (position != -1) notifyItemChanged(position);
            if (onCancelAllMicSelectListener != null) {
                onCancelAllMicSelectListener.onChange(selectCount == getData().size(), getData().size());
            }
        });
    }

    public interface OnCancelAllMicSelectListener {
        /**
         * @param allSelected every member is selected
         * @param positions   number of members listed
         */
        void onChange(boolean allSelected, int positions);
    }
}
