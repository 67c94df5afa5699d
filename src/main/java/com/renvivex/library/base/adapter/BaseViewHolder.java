/*
 * Holds one row's root view and caches child lookups by id in a SparseArray, so later calls for
 * the same id reuse the found view instead of searching again. The chained setters return the
 * holder so several views can be set in one expression, and the payload list is stored by the
 * adapter for convert to read.
 */
package com.renvivex.library.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private List<Object> payloads;

    public List<Object> getPayloads() {
        return payloads;
    }

    public void setPayloads(List<Object> payloads) {
        this.payloads = payloads;
    }

    private final SparseArray<View> views;
    private View convertView;
    public View getConvertView(){
        return convertView;
    }

    public BaseViewHolder(View itemView)
    {
        super(itemView);
        views = new SparseArray<>();
        convertView = itemView;
    }

    /**
     * 通过viewId获取控件
     * @param viewId viewId
     * @return 返回对应的View
     */
    @SuppressWarnings("unchecked")
    private  <T extends View> T retrieveView(int viewId)
    {
        View view = views.get(viewId);
        if (view == null)
        {
            // An id that is not found is stored as null, so the next call for it searches again.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so a mismatched target type fails with ClassCastException at the
        // caller's assignment.
        return (T) view;
    }
    public BaseViewHolder setText(int viewId,CharSequence text){
        TextView view = retrieveView(viewId);
        view.setText(text);
        return this;
    }
    public BaseViewHolder setImg(int viewId,int resId){
        ImageView view = retrieveView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public <T extends View> T getView(int id){
        return retrieveView(id);
    }
}
