// Stand-in for com.chad.library.adapter.base.listener.OnItemChildClickListener
// (BaseRecyclerViewAdapterHelper 2.x, the SimpleClickListener form): a touch listener added to a
// RecyclerView that reports a tap on a row's child view registered with addOnClickListener,
// with the adapter and the item's position.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector detector;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (detector == null) {
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent up) {
                    return dispatchTap(rv, up.getX(), up.getY());
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    private boolean dispatchTap(RecyclerView rv, float x, float y) {
        View row = rv.findChildViewUnder(x, y);
        if (row == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) return false;
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(row);
        if (!(holder instanceof BaseViewHolder)) return false;
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        BaseViewHolder helper = (BaseViewHolder) holder;
        for (int id : helper.getChildClickViewIds()) {
            View child = helper.getView(id);
            if (child == null || !child.isShown() || !child.isEnabled()) continue;
            Rect rect = new Rect();
            child.getDrawingRect(rect);
            rv.offsetDescendantRectToMyCoords(child, rect);
            // Unlike the library, which marks the child pressed around the callback and then
            // resets it, this stub only reports the tap.
            if (rect.contains((int) x, (int) y)) {
                onSimpleItemChildClick(adapter, child, helper.getLayoutPosition() - adapter.getHeaderLayoutCount());
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
