/*
 * Adapts the message list to RecyclerView. MsgViewHolderFactory picks each message's view type and
 * builds the matching MsgViewHolderBase, and the RecyclerView holder only wraps that object and
 * its view. Binding passes each message together with a flag that says whether a time label goes
 * above it. indexOf lets callers find a message again, for example to update its status.
 */
package com.netease.nim.uikit.session.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Message list adapter; a time label is shown above the first message and after gaps of more
 * than five minutes.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.Holder> {

    /**
     * This is five minutes in milliseconds, which is 300000.
     */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    /**
     * Wraps the factory-made holder so the adapter can meet RecyclerView's ViewHolder type.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase msgHolder;

        Holder(View itemView, MsgViewHolderBase msgHolder) {
            super(itemView);
            this.msgHolder = msgHolder;
        }
    }

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
    }

    @Override
    public int getItemViewType(int position) {
        return MsgViewHolderFactory.getViewType(data.get(position));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MsgViewHolderBase msgHolder = MsgViewHolderFactory.create(viewType, this);
        View view = msgHolder.createView(LayoutInflater.from(parent.getContext()), parent);
        return new Holder(view, msgHolder);
    }

    @Override
    protected void convert(Holder holder, IMMessage item, int position) {
        // Each message is compared only with the one before it. For messages at 10:00, 10:04 and
        // 10:08, only the first gets a label, because each gap is 4 minutes. A gap of exactly five
        // minutes also shows no label.
        boolean showTime = position == 0
                || item.getTime() - data.get(position - 1).getTime() > SHOW_TIME_INTERVAL;
        holder.msgHolder.bind(item, showTime);
    }

    /**
     * Position of the message with the same uuid, or -1.
     */
    public int indexOf(IMMessage message) {
        // Scans from the newest end, so if several entries match, the one nearest the end is
        // returned.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).isTheSame(message)) {
                return i;
            }
        }
        return -1;
    }
}
