/*
 * View holder that wraps an item view and caches its child views by id, so repeated lookups skip
 * findViewById. The setters return the holder itself, so several calls can be chained inside
 * convert.
 */
package com.renvivex.library.ptrpullrefresh;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ========================================================
 * 类 描 述：RecyclerView的ViewHolder
 * # ========================================================
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Cache keyed by view id, filled lazily by retrieveView.
     */
    private final SparseArray<View> views;
    private View convertView;
    public View getConvertView() {
        return convertView;
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
        convertView = itemView;
    }

    private <T extends View> T retrieveView(int viewId) {
        View view = views.get(viewId);
        // A failed lookup stores null, which reads back as null, so ids that are not found are
        // searched again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong type, e.g. setText on an ImageView id, throws
        // ClassCastException where the result is assigned.
        return (T) view;
    }

    /**
     * 设置值
     *
     * @param viewId
     * @param value
     * @return
     */
    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = retrieveView(viewId);
        // An id missing from the item view makes view null, and this call then throws
        // NullPointerException.
        view.setText(value);
        return this;
    }

    /**
     * 设置图片
     * @param viewId
     * @param resId
     * @return
     */
    public BaseViewHolder setImg(int viewId, int resId) {
        ImageView view = retrieveView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 返回view
     *
     * @param viewId
     * @return
     */
    public View getView(int viewId) {
        return retrieveView(viewId);
    }

    public <T extends View> T getViewById(int viewId) {
        return retrieveView(viewId);
    }
}
