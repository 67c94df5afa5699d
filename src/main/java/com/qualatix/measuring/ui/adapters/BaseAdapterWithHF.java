package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T with getHeaderCount() rows before the data and
 * getFooterCount() rows after it (none unless a subclass says so). Positions handed to
 * onBindViewHolder and to the click listener are adapter positions, headers included;
 * getItemData(position) gives the datum at such a position, or null for a header, footer or a
 * position out of range. View types: 0 data row, 1 header, 2 footer.
 */
public abstract class BaseAdapterWithHF<T, VH extends BaseAdapterWithHF<T, VH>.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> datas = new ArrayList<>();
    private OnItemClickListener<T, VH> onItemClickListener;

    public BaseAdapterWithHF(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public int getHeaderCount() {
        return 0;
    }

    public int getFooterCount() {
        return 0;
    }

    /** Number of data rows, without headers and footers. */
    public int getItemRealCount() {
        return datas.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + datas.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        if (position >= getHeaderCount() + datas.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_CONTENT;
    }

    public T getItemData(int position) {
        int index = position - getHeaderCount();
        if (index < 0 || index >= datas.size()) {
            return null;
        }
        return datas.get(index);
    }

    public List<T> getDatas() {
        return datas;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItemData(position));
    }

    public abstract void onBindViewHolder(VH holder, int position, T data);

    /** Replaces the data; null leaves the list empty. */
    public void refreshDatas(List<? extends T> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<? extends T> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        datas.add(data);
        notifyDataSetChanged();
    }

    public void clearDatas() {
        datas.clear();
        notifyDataSetChanged();
    }

    public void removeItemData(T data) {
        datas.remove(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T, VH> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<T, VH> getOnItemClickListener() {
        return onItemClickListener;
    }

    public interface OnItemClickListener<T, VH extends BaseAdapterWithHF<T, VH>.ViewHolder> {
        void onItemClick(View view, int position, T data, BaseAdapterWithHF<T, VH> adapter);
    }

    /**
     * Listens to clicks on its item view (and on any child a subclass gives this listener) and
     * reports them with the clicked view, the adapter position and that position's datum.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, position, getItemData(position), BaseAdapterWithHF.this);
            }
        }
    }
}
