/*
 * Collects picker settings into one PickerOptions made by the constructor; each setter writes one
 * field and returns the builder for chaining. build hands that same object to a new
 * OptionsPickerView without copying it. Building twice from one builder therefore gives views that
 * share one options object.
 */
package com.renvivex.library.common.view.picker;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

/**
 * Builds an OptionsPickerView: up to three linked wheels in a custom layout that holds the wheels
 * options1, options2 and options3.
 */
public class OptionsPickerBuilder {

    private final PickerOptions mOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mOptions = new PickerOptions(context);
        mOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        mOptions.layoutRes = res;
        mOptions.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        mOptions.textSizeContent = textSizeContent;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        mOptions.itemsVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder isCenterLabel(boolean isCenterLabel) {
        mOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        mOptions.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int bgColor) {
        mOptions.bgColor = bgColor;
        return this;
    }

    public OptionsPickerBuilder setTextXOffset(int xOffsetOne, int xOffsetTwo, int xOffsetThree) {
        // Indexes 0 to 2 stand for the first to the third wheel.
        mOptions.xOffsets[0] = xOffsetOne;
        mOptions.xOffsets[1] = xOffsetTwo;
        mOptions.xOffsets[2] = xOffsetThree;
        return this;
    }

    /**
     * Sets only the first wheel's start index; option2 and option3 keep whatever they held before.
     */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        mOptions.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        mOptions.option1 = option1;
        mOptions.option2 = option2;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        mOptions.option1 = option1;
        mOptions.option2 = option2;
        mOptions.option3 = option3;
        return this;
    }

    /**
     * Only stored here; nothing in this builder reads it.
     */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        mOptions.isDialog = isDialog;
        return this;
    }

    public OptionsPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        // Left null, the wheels keep their own divider type, since styleWheel applies it only when
        // it is set.
        mOptions.dividerType = dividerType;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        // T is chosen at the call site and is not checked against any data here.
        return new OptionsPickerView<>(mOptions);
    }
}
