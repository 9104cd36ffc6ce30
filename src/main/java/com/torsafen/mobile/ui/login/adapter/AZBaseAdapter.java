/*
 * Base RecyclerView adapter over AZItemEntity items grouped by sort letter, giving subclasses the
 * backing list, item count and helpers that read group letters. getNextSortLetterPosition relies
 * on items with equal letters being contiguous.
 */
package com.torsafen.mobile.ui.login.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.bean.AZItemEntity;

import java.util.List;

  public abstract class AZBaseAdapter<T,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<AZItemEntity<T>>mDataList ;
    public OnSelectRegionListener onSelectRegionListener;
    public interface OnSelectRegionListener{
    }

    public void setOnSelectRegion(OnSelectRegionListener listener){

    }

    public List<AZItemEntity<T>> getDataList() {
        return mDataList ;
    }

    /**
     * 获取索引
     */
    public String getSortLetters(int position) {
        // Returns null for a null or empty list; otherwise position must be a valid index.
        if (null == mDataList || mDataList.isEmpty()) {
            return null;
        }
        return mDataList.get(position).getSortLetters();
    }

    /**
     * 获取下一个索引序列值
     */
    public int getNextSortLetterPosition(int position) {
        // Scans forward from position for the first item whose letter differs. With letters [A, A,
        // B], position 0 or 1 gives 2, and position 2 gives -1 because no item follows it.
        if (null == mDataList || mDataList.isEmpty() || mDataList.size() <= position + 1) {
            return -1;
        }
        for (int i = position + 1; i < mDataList.size(); i++) {
            if (!mDataList.get(position).getSortLetters().equals(mDataList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return null == mDataList ? 0 : mDataList.size();
    }
}
