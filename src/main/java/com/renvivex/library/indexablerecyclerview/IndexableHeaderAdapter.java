package com.renvivex.library.indexablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.indexablerecyclerview.database.HeaderFooterDataObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows shown above the indexed items. index is the letter the index bar shows for them (null for
 * none), indexTitle the text of a title row above them (null for no title row).
 */
public abstract class IndexableHeaderAdapter<T> {

    private final String mIndex;
    private final String mIndexTitle;
    private final List<T> mDatas;
    private final List<HeaderFooterDataObserver<IndexableHeaderAdapter<T>>> mObservers = new ArrayList<>();

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        mIndex = index;
        mIndexTitle = indexTitle;
        mDatas = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
    }

    /**
     * Distinguishes this header's rows from other headers' rows.
     */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public String getIndex() {
        return mIndex;
    }

    public String getIndexTitle() {
        return mIndexTitle;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Called when one of this header's rows is tapped.
     */
    protected void onItemClick(android.view.View v, int currentPosition, T entity) {
    }

    public void notifyDataSetChanged() {
        for (HeaderFooterDataObserver<IndexableHeaderAdapter<T>> observer : new ArrayList<>(mObservers)) {
            observer.onChanged();
        }
    }

    void registerDataSetObserver(HeaderFooterDataObserver<IndexableHeaderAdapter<T>> observer) {
        mObservers.add(observer);
    }
}
