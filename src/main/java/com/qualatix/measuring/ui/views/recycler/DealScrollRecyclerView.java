package com.qualatix.measuring.ui.views.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a RecyclerView that sits inside a scrolling page: it does not scroll on its own (the page
 * scrolls it), does not take focus (so the page does not jump to it), and shows the adapter.
 */
public final class DealScrollRecyclerView {

    private DealScrollRecyclerView() {
    }

    /**
     * A null layoutManager keeps the one the RecyclerView already has, or gives it a vertical
     * LinearLayoutManager when it has none.
     */
    public static void dealAdapter(RecyclerView.Adapter<?> adapter, RecyclerView recyclerView,
                                   RecyclerView.LayoutManager layoutManager) {
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        } else if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
    }
}
