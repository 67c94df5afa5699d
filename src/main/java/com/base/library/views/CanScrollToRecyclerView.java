/*
 * RecyclerView subclass that adds no behaviour of its own. Its three constructors forward to the
 * matching RecyclerView constructors, so it can be built in code or inflated from a layout.
 */
package com.base.library.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CanScrollToRecyclerView extends RecyclerView {
    public CanScrollToRecyclerView(Context context) {
        super(context);
    }

    public CanScrollToRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanScrollToRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
