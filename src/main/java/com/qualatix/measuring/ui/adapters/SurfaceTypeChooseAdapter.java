/*
 * Single-choice list of SurfaceTypeEntity rows with no header or footer. A click records the
 * position, redraws all rows and passes the item to OnItemSelectedListener. Rows show the entity's
 * name and mark the chosen one through the view's selected state; the selection can also be set
 * from outside by entity key or by index.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.inspection.SurfaceTypeEntity;

public class SurfaceTypeChooseAdapter extends
        BaseAdapterWithHF<SurfaceTypeEntity, SurfaceTypeChooseAdapter.ViewHolder> {

    /**
     * -1 means nothing is selected.
     */
    private int selectedIndex = -1;
    private OnItemSelectedListener onItemSelectedListener;

    public SurfaceTypeChooseAdapter(Context context) {
        this(context, true);
    }

    public SurfaceTypeChooseAdapter(Context context, boolean showAll) {
        super(context);
        setOnItemClickListener((view, position, item, adapter) -> {
            // Stores the clicked position, or -1 when the item is null.
            selectedIndex = item != null ? position : -1;
            // Every row is redrawn so the previously selected row loses its selected state.
            adapter.notifyDataSetChanged();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(item);
            }
        });
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    public SurfaceTypeEntity getSelectedItem() {
        return getItemData(selectedIndex);
    }

    /**
     * Matches by key rather than by object, using TextUtils.equals, so two null keys also match.
     * The first match wins, and no match leaves the selection unchanged without a redraw.
     */
    public void setSelectedItem(SurfaceTypeEntity selectedItem) {
        if (selectedItem == null) {
            setSelectedIndex(-1);
            return;
        }
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            SurfaceTypeEntity item = getItemData(i);
            if (item != null && TextUtils.equals(item.getKey(),
                    selectedItem.getKey())) {
                setSelectedIndex(i);
                break;
            }
        }
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position,
                                 SurfaceTypeEntity item) {
        // A null item shows "全部" and counts as selected while selectedIndex is -1.
        holder.tvItemName.setText(item != null ? item.getName() : "全部");
        holder.tvItemName.setSelected(
                item != null ? (position == selectedIndex)
                        : (-1 == selectedIndex));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.popup_surface_type_choose_item,
                parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseAdapterWithHF<SurfaceTypeEntity, SurfaceTypeChooseAdapter.ViewHolder>.ViewHolder {

        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnItemSelectedListener(
            OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(SurfaceTypeEntity item);
    }

}
