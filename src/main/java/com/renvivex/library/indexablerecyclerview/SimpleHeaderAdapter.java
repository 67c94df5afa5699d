/*
 * Passes the index, title and entities to the IndexableHeaderAdapter base and hands every view
 * holder creation and binding to the wrapped adapter, so header rows and content rows share one
 * layout and one binding path.
 */
package com.renvivex.library.indexablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Header rows drawn like the content rows of an IndexableAdapter. A tap reaches that adapter's
 * content click listener with originalPosition -1.
 */
public class SimpleHeaderAdapter<T extends IndexableEntity> extends IndexableHeaderAdapter<T> {

    /**
     * The single view type returned for every row of this header.
     */
    private static final int TYPE_SIMPLE_HEADER = 1;
    private final IndexableAdapter<T> mAdapter;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
        mAdapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return TYPE_SIMPLE_HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return mAdapter.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        mAdapter.onBindContentViewHolder(holder, entity);
    }

    @Override
    protected void onItemClick(View v, int currentPosition, T entity) {
        IndexableAdapter.OnItemContentClickListener<T> listener = mAdapter.getOnItemContentClickListener();
        // With no content listener set on the wrapped adapter, the tap is dropped. The -1 fills
        // the originalPosition argument so the listener can tell a header tap from a content tap,
        // while currentPosition is passed through unchanged.
        if (listener != null) {
            listener.onItemClick(v, -1, currentPosition, entity);
        }
    }
}
