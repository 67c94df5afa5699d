/*
 * Single-choice list for SingleChooseInterface items, with one optional footer row when
 * showItemAll is set. A click stores the clicked position as selectedIndex, or -1 for a null item,
 * redraws every row and then informs OnItemSelectedListener. onBindViewHolder shows the item's
 * getShowText(), or "全部" for a null item, and marks the chosen row through the view's selected
 * state.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualatix.measuring.domain.beans.SingleChooseInterface;

public class SingleChooseAdapter<K extends SingleChooseInterface> extends
        BaseAdapterWithHF<K, SingleChooseAdapter<K>.ViewHolder<K>> {

    /**
     * -1 means no data item is chosen, which marks the null "全部" row as selected instead.
     */
    private int selectedIndex = -1;

    private boolean showItemAll;

    private OnItemSelectedListener<K> onItemSelectedListener;

    public SingleChooseAdapter(Context context) {
        // The footer row is on unless the two-argument constructor turns it off.
        this(context, true);
    }

    public SingleChooseAdapter(Context context, boolean showAll) {
        super(context);
        this.showItemAll = showAll;
        setOnItemClickListener((view, position, item, adapter) -> {
            // The listener runs after the redraw and may receive null, so it must accept a null
            // item.
            selectedIndex = item == null ? -1 : position;
            adapter.notifyDataSetChanged();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(item);
            }
        });
    }

    public void setShowItemAll(boolean showItemAll) {
        // True only when the new value differs from the current one, so setting the same value
        // causes no redraw.
        if (!showItemAll==this.showItemAll){
            this.showItemAll=showItemAll;
            notifyDataSetChanged();
        }
    }

    public boolean isShowItemAll() {
        return showItemAll;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return this.showItemAll?1:0;
    }

    public K getSelectedItem() {
        return getItemData(selectedIndex);
    }

    /**
     * Scans positions from 0 and selects the first item equal to selectedItem by equals; with
     * items A, B, C and selectedItem equal to B, the index becomes 1. If nothing matches, the
     * previous selection stays and nothing is redrawn.
     */
    public void setSelectedItem(K selectedItem) {
        if (selectedItem==null){
            setSelectedIndex(-1);
            return;
        }
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            K item = getItemData(i);
            if (item != null && item.equals(selectedItem)) {
                setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * The index is stored as given, with no range check, and every row redraws.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder<K> holder, int position, K item) {
        holder.tvItemName.setText(item!=null?item.getShowText():"全部");
        // A null item counts as selected only while selectedIndex is -1; a data row counts as
        // selected only when its position equals selectedIndex.
        holder.tvItemName.setSelected(item!=null?(position == selectedIndex):(-1 == selectedIndex));
    }

    @Override
    public ViewHolder<K> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(com.qualatix.measuring.R.layout.popup_single_choose_item, parent, false);
        return new ViewHolder<>(view);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<K> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public class ViewHolder<SCI extends SingleChooseInterface>
            extends BaseAdapterWithHF<SCI, SingleChooseAdapter<K>.ViewHolder<SCI>>.ViewHolder {

        @BindView(com.qualatix.measuring.R.id.tv_item_name)
        TextView tvItemName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemSelectedListener<R> {
        void onItemSelected(R item);
    }

}
