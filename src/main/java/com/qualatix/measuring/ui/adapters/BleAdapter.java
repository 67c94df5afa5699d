/*
 * Binding and clicks read the caller's list live, by index. Each row takes its text from getName
 * and its selected state from getConnect, and the divider is hidden only on the row whose index is
 * the last. The click handler is set again on every bind, and a tap is reported through the
 * holder's current adapter position.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatix.measuring.databinding.LayoutBleItemBinding;
import com.qualatix.measuring.rfid.BleBean;

import java.util.List;

/**
 * The Bluetooth readers found by a scan, one name a row (layout_ble_item), with a line between
 * rows. The list is the caller's: it changes it and calls notifyDataSetChanged. A tap reports the
 * row and its position.
 */
public class BleAdapter extends RecyclerView.Adapter<BleAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    /**
     * Kept by reference, not copied, so getItemCount and every bind see the caller's later
     * additions and removals.
     */
    private final List<BleBean> list;
    private OnItemClickListener onItemClickListener;

    public BleAdapter(Context context, List<BleBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutBleItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BleBean bean = list.get(position);
        holder.binding.tvItemBleName.setText(bean.getName());
        // The connected flag becomes the text view's selected state, which a state-dependent style
        // in the layout can show.
        holder.binding.tvItemBleName.setSelected(bean.getConnect());
        // Only the last row hides its line. After an append, the old last row keeps its hidden
        // line until it is bound again, so the caller's notifyDataSetChanged is needed.
        holder.binding.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so a moved row
            // reports where it is now. NO_POSITION (a row being removed or not yet laid out) is
            // dropped.
            int current = holder.getAdapterPosition();
            if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final LayoutBleItemBinding binding;

        Holder(LayoutBleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
