/*
 * Horizontal row of single-choice level buttons built from the inspection_evaluate_level string
 * array. Each level becomes an equally weighted TextView whose tag holds the level string, and
 * selection and callbacks use that tag. A tap toggles the tapped item and clears the rest, so at
 * most one item is selected after a tap. Every selection change, programmatic ones included,
 * reports the selected level or null to the registered consumer.
 */
package com.qualatix.measuring.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import cn.hutool.core.util.ArrayUtil;

import com.qualatix.measuring.R;
import com.qualatix.measuring.serviers.loader.consumer.Consumer1;
import com.qualatix.measuring.utils.others.ScreenUtil;

public class InspectionEvaluateLevelView extends LinearLayout {

    private Consumer1<String> consumer;

    public InspectionEvaluateLevelView(Context context) {
        this(context, null);
    }

    public InspectionEvaluateLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InspectionEvaluateLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InspectionEvaluateLevelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        String[] array = getResources().getStringArray(R.array.inspection_evaluate_level);
        // An empty array adds no children, so every later notification reports null.
        if (ArrayUtil.isEmpty(array)) {
            return;
        }
        for (String level : array) {
            TextView textView = new TextView(getContext());
            textView.setBackgroundResource(R.drawable.add_inspection_flexbox);
            ColorStateList textColor = AppCompatResources.getColorStateList(getContext(), R.color.text_inspection_evaluate);
            textView.setTextColor(textColor);
            textView.setGravity(Gravity.CENTER);
            // getDimensionPixelSize already converts the sp dimension to pixels, so the size is
            // applied in raw pixels to avoid scaling twice.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
            // Width 0 with weight 1 splits the row equally among all levels after the 8dp side
            // margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(ScreenUtil.dp2px(8f), 0, ScreenUtil.dp2px(8f), 0);
            addView(textView, params);
            textView.setText(level);
            textView.setTag(level);
            textView.setOnClickListener(v -> {
                for (int i = 0, count = InspectionEvaluateLevelView.this.getChildCount(); i < count; i++) {
                    View child = InspectionEvaluateLevelView.this.getChildAt(i);
                    if (v == child) {
                        // Tapping the selected item deselects it, so the row can return to no
                        // selection.
                        child.setSelected(!child.isSelected());
                    } else {
                        child.setSelected(false);
                    }
                }
                notifySelected();
            });
        }
    }

    public void setSelectNone() {
        for (int i = 0, count = InspectionEvaluateLevelView.this.getChildCount(); i < count; i++) {
            View child = InspectionEvaluateLevelView.this.getChildAt(i);
            child.setSelected(false);
        }
        notifySelected();
    }

    public void setSelectView(String level) {
        for (int i = 0, count = InspectionEvaluateLevelView.this.getChildCount(); i < count; i++) {
            View child = InspectionEvaluateLevelView.this.getChildAt(i);
            // Selects every child whose tag equals level; a null or unknown level leaves none
            // selected and reports null.
            child.setSelected(TextUtils.equals(level, (String) child.getTag()));
        }
        notifySelected();
    }

    /**
     * Only the first selected child is reported. If the array has duplicate strings, setSelectView
     * can select several children, but the consumer sees just the first.
     */
    private void notifySelected() {
        boolean notified = false;
        for (int i = 0, count = InspectionEvaluateLevelView.this.getChildCount(); i < count; i++) {
            View child = InspectionEvaluateLevelView.this.getChildAt(i);
            if (child.isSelected()) {
                notified = true;
                if (consumer != null) {
                    consumer.accept((String) child.getTag());
                }
                break;
            }
        }
        if (!notified) {
            if (consumer != null) {
                consumer.accept(null);
            }
        }
    }

    public void setOnLevelCheckListener(Consumer1<String> consumer) {
        this.consumer = consumer;
    }

}
