package com.renvivex.library.indexablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.indexablerecyclerview.database.DataObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Data and row views of an IndexableLayout. The layout sorts the items into letter groups and
 * asks for a title row per group and a content row per item. Positions given to the click
 * listener: originalPosition is the index in the list passed to setDatas (so getItems() gets
 * the item back), currentPosition the row in the layout.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    private final List<DataObserver> mObservers = new ArrayList<>();
    private List<T> mDatas = new ArrayList<>();
    private OnItemContentClickListener<T> mContentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyInited();
    }

    /**
     * The list last given to setDatas, in its own order.
     */
    public List<T> getItems() {
        return mDatas;
    }

    public void notifyDataSetChanged() {
        for (DataObserver observer : new ArrayList<>(mObservers)) {
            observer.onChanged();
        }
    }

    private void notifyInited() {
        for (DataObserver observer : new ArrayList<>(mObservers)) {
            observer.onInited();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
        for (DataObserver observer : new ArrayList<>(mObservers)) {
            observer.onSetListener(0);
        }
    }

    public OnItemContentClickListener<T> getOnItemContentClickListener() {
        return mContentClickListener;
    }

    void registerDataSetObserver(DataObserver observer) {
        mObservers.add(observer);
    }

    void unregisterDataSetObserver(DataObserver observer) {
        mObservers.remove(observer);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
