/*
 * Draws one row per member of a list it holds by reference; the owning screen fills that list and
 * then notifies. A remove tap hands the row's member to the registered listener, which decides
 * what removing means.
 */
package com.torsafen.mobile.ui.room.avroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.mobile.utils.ImageLoadUtils;

import java.util.List;

/**
 * Room members (e.g. managers) with a remove button per row.
 */
public class RoomNormalListAdapter extends RecyclerView.Adapter<RoomNormalListAdapter.NormalHolder> {
    private final Context context;
    private List<IMChatRoomMember> normalList;
    private OnRoomNormalListOperationClickListener listOperationClickListener;

    public RoomNormalListAdapter(Context context) {
        this.context = context;
    }

    public List<IMChatRoomMember> getNormalList() {
        return normalList;
    }

    public void setNormalList(List<IMChatRoomMember> normalList) {
        // Stores the caller's list itself, not a copy, so later changes to it show after a notify
        // call.
        this.normalList = normalList;
    }

    public void setListOperationClickListener(OnRoomNormalListOperationClickListener listener) {
        this.listOperationClickListener = listener;
    }

    @NonNull
    @Override
    public NormalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.list_item_room_normal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NormalHolder holder, int position) {
        IMChatRoomMember member = normalList.get(position);
        // Falls back to the account when the nick is null or empty.
        holder.nick.setText(TextUtils.isEmpty(member.getNick()) ? member.getAccount() : member.getNick());
        ImageLoadUtils.loadAvatar(context, member.getAvatar(), holder.avatar);
        // The listener is set anew on each bind and captures the member bound at that moment, so a
        // recycled row reports the member it currently shows.
        holder.removeOpration.setOnClickListener(v -> {
            // With no listener registered the tap does nothing.
            if (listOperationClickListener != null) listOperationClickListener.onRemoveOperationClick(member);
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows instead of failing.
        return normalList == null ? 0 : normalList.size();
    }

    static class NormalHolder extends RecyclerView.ViewHolder {
        final RoundedImageView avatar;
        final TextView nick;
        final TextView removeOpration;

        NormalHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            nick = itemView.findViewById(R.id.nick);
            removeOpration = itemView.findViewById(R.id.remove_opration);
        }
    }

    public interface OnRoomNormalListOperationClickListener {
        void onRemoveOperationClick(IMChatRoomMember member);
    }
}
