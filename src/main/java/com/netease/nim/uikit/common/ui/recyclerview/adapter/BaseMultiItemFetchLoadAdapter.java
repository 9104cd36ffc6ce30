/*
 * Adapter that binds items from a caller-supplied list through the subclass's convert. Binding
 * position 0 requests older items: when fetching is enabled and idle, it sets fetching and posts
 * the listener call to the RecyclerView. The caller must answer with fetchMoreComplete or
 * fetchMoreEnd, which clear the flag; without an answer no further fetch is ever requested.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list of items of several view types that can fetch older items
 * when the list reaches its top (chat history).
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    protected final RecyclerView recyclerView;
    /**
     * Shared with the caller rather than copied, so changes made elsewhere need their own notify
     * calls.
     */
    protected final List<T> data;
    private RequestFetchMoreListener fetchMoreListener;
    private boolean fetchMoreEnable;
    private boolean fetching;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.data = data;
    }

    protected abstract void convert(K holder, T item, int position);

    public Context getContext() {
        return recyclerView.getContext();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (position == 0 && fetchMoreEnable && !fetching && fetchMoreListener != null) {
            fetching = true;
            // Posting moves the request out of the bind pass, where changing the adapter's data is
            // not allowed.
            recyclerView.post(fetchMoreListener::onFetchMoreRequested);
        }
        convert(holder, data.get(position), position);
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        this.fetchMoreListener = listener;
        // Setting a listener enables fetching again, even after fetchMoreEnd; passing null
        // disables it.
        this.fetchMoreEnable = listener != null;
    }

    /**
     * Puts the fetched (older) items in front of the list.
     */
    public void fetchMoreComplete(List<T> older) {
        fetching = false;
        if (older != null && !older.isEmpty()) {
            // Inserting at 0 shifts the existing items: adding 20 older items in front of 30 moves
            // them to positions 20 to 49.
            data.addAll(0, older);
            notifyItemRangeInserted(0, older.size());
        }
    }

    /**
     * No more items to fetch.
     */
    public void fetchMoreEnd() {
        fetching = false;
        // Stays off until setOnFetchMoreListener is called again with a listener.
        fetchMoreEnable = false;
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }
}
