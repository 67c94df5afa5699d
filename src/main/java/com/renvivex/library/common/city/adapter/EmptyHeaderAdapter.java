/*
 * Supplies a header section for an indexable list that shows one caller-supplied view and binds no
 * data.
 */
package com.renvivex.library.common.city.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.indexablerecyclerview.IndexableHeaderAdapter;

import java.util.Collections;

public class EmptyHeaderAdapter extends IndexableHeaderAdapter {
    private View headerView;

    public EmptyHeaderAdapter(View headerView) {
        // Passes a one-element list so the header has one content row; the element itself is never
        // read, since binding does nothing.
        super(null, null, Collections.singletonList("a"));
        this.headerView = headerView;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(headerView) {
        };
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {

    }

}
