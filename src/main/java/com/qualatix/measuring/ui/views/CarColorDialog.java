/*
 * The choice lives in the isSelected flags of the caller's entities, not in the dialog. A swatch
 * tap sets the flag on its entity, clears it on all others and redraws the grid, and Done looks
 * for the first flagged one. Because the entities are shared, a color flagged before opening shows
 * as chosen, and a tap followed by Cancel leaves its flag set. The window spans the full width at
 * the bottom of the screen with a transparent background, so the layout's own shape is what shows.
 */
package com.qualatix.measuring.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatix.measuring.databinding.ColorChoseDialogLayoutBinding;
import com.qualatix.measuring.databinding.ColorChoseItemLayoutBinding;
import com.qualatix.measuring.domain.entity.FilterSourceEntity;

import java.util.List;

/**
 * Bottom sheet for picking a car's body color (color_chose_dialog_layout): a grid of color swatches
 * with their names, one of which can be chosen. Done reports the chosen color and its id (the
 * index its caller gave it) and closes; with none chosen it only closes. Cancel closes.
 */
public class CarColorDialog extends Dialog {

    public interface OnDoneListener {
        /**
         * checkedId is read from the entity's getId, not from its place in the grid.
         */
        void onDone(FilterSourceEntity.SubMenuEntity checked, int checkedId);
    }

    private final List<FilterSourceEntity.SubMenuEntity> colors;
    private OnDoneListener onDoneListener;

    public CarColorDialog(Context context, List<FilterSourceEntity.SubMenuEntity> colors) {
        super(context);
        this.colors = colors;
        // Has to come before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorChoseDialogLayoutBinding binding = ColorChoseDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // Four swatches per row.
        binding.rcvColorChose.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rcvColorChose.setAdapter(new ColorAdapter());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvDone.setOnClickListener(v -> {
            // Only the first flagged entity is reported. The tap handler leaves at most one
            // flagged, but flags set by the caller before opening could leave more.
            for (FilterSourceEntity.SubMenuEntity color : colors) {
                if (color.isSelected()) {
                    if (onDoneListener != null) {
                        onDoneListener.onDone(color, color.getId());
                    }
                    break;
                }
            }
            // Closes whether or not a color was found.
            dismiss();
        });
    }

    public void setOnDoneListener(OnDoneListener onDoneListener) {
        this.onDoneListener = onDoneListener;
    }

    private class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ColorChoseItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            FilterSourceEntity.SubMenuEntity color = colors.get(position);
            holder.binding.tvColorTitle.setText(color.getName());
            String code = color.getColor();
            // A "#RRGGBB" code fills the swatch; any other code (the "other" color) keeps the
            // layout's own swatch.
            if (code != null && code.startsWith("#")) {
                holder.binding.ivColor.setBackground(new ColorDrawable(Color.parseColor(code)));
            } else {
                // A recycled holder may still carry another row's ColorDrawable, so this case
                // restores the saved swatch rather than leaving the background as it is.
                holder.binding.ivColor.setBackground(holder.defaultSwatch);
            }
            holder.binding.ivFlag.setVisibility(color.isSelected() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                for (FilterSourceEntity.SubMenuEntity each : colors) {
                    // Compared by identity, so exactly the tapped entity is flagged, even if
                    // others are equal to it.
                    each.setSelected(each == color);
                }
                // Every row is redrawn, since the previously chosen swatch may be anywhere in the
                // grid.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return colors == null ? 0 : colors.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ColorChoseItemLayoutBinding binding;
            final Drawable defaultSwatch;

            Holder(ColorChoseItemLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Saved at creation, before any bind has replaced it, so it stays the layout's own
                // swatch.
                this.defaultSwatch = binding.ivColor.getBackground();
            }
        }
    }
}
