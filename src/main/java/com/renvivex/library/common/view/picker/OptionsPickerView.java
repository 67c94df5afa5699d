/*
 * Drives up to three linked wheels from nested lists. setPicker stores the lists, fills the first
 * wheel and hides the second and third when their lists are null. fillSecond and fillThird then
 * rebuild each lower wheel from the current items of the wheels above, so each wheel must be
 * positioned before the one below it is filled. A selection on the first wheel refills both lower
 * wheels at their first items, and a selection on the second refills the third. returnData reads
 * the wheels back and hands the three indexes to the options listener.
 */
package com.renvivex.library.common.view.picker;

import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.renvivex.library.R;

import java.util.List;

/**
 * One to three linked option wheels: the second wheel lists options2Items[first], the third
 * options3Items[first][second]. returnData reports the three indexes (0 for an absent wheel).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    /**
     * Option wheels get no label and take the first three of the six x offsets held in
     * PickerOptions.
     */
    OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = mContentView.findViewById(R.id.options1);
        mWheel2 = mContentView.findViewById(R.id.options2);
        mWheel3 = mContentView.findViewById(R.id.options3);
        styleWheel(mWheel1, null, options.xOffsets[0]);
        styleWheel(mWheel2, null, options.xOffsets[1]);
        styleWheel(mWheel3, null, options.xOffsets[2]);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * The initial selection comes from mOptions.option1 to option3, each checked against its own
     * list and set to 0 when out of range. The first wheel's current item is set before fillSecond
     * runs, because fillSecond picks the second-level list from it.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mWheel1.setAdapter(new ListWheelAdapter<>(options1Items));
        mWheel1.setCurrentItem(clamp(mOptions.option1, size(options1Items)));
        mWheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fillSecond(mOptions.option2, mOptions.option3);
        // A new first choice resets both lower wheels to item 0, since their old indexes belonged
        // to another sublist.
        mWheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillSecond(0, 0);
            }
        });
        // A new second choice resets the third wheel to item 0 within the newly selected sublist.
        mWheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillThird(0);
            }
        });
    }

    /**
     * With no second-level data, the method returns before touching the second or third wheel.
     * When the first index has no sublist (first >= size), the wheel gets a null list, so its size
     * and current item are 0. It ends by refilling the third wheel so that wheel follows the new
     * second choice.
     */
    private void fillSecond(int option2, int option3) {
        if (mOptions2Items == null) {
            return;
        }
        int first = mWheel1.getCurrentItem();
        List<T> items = first < mOptions2Items.size() ? mOptions2Items.get(first) : null;
        mWheel2.setAdapter(new ListWheelAdapter<>(items));
        mWheel2.setCurrentItem(clamp(option2, size(items)));
        fillThird(option3);
    }

    /**
     * Both indexes are checked before reading options3Items[first][second]. For example, first = 2
     * with only two outer lists leaves items null and the wheel empty.
     */
    private void fillThird(int option3) {
        if (mOptions3Items == null) {
            return;
        }
        int first = mWheel1.getCurrentItem();
        int second = mWheel2.getCurrentItem();
        List<T> items = null;
        if (first < mOptions3Items.size() && second < mOptions3Items.get(first).size()) {
            items = mOptions3Items.get(first).get(second);
        }
        mWheel3.setAdapter(new ListWheelAdapter<>(items));
        mWheel3.setCurrentItem(clamp(option3, size(items)));
    }

    private static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Out-of-range indexes go to 0, not to the nearest end. clamp(5, 3) is 0 and clamp(2, 3) is 2;
     * with size 0, every index gives 0.
     */
    private static int clamp(int index, int size) {
        return index < 0 || index >= size ? 0 : index;
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener == null || mOptions1Items == null) {
            return;
        }
        int option1 = mWheel1.getCurrentItem();
        // A wheel whose list was null reports 0, whatever item its hidden view still holds.
        int option2 = mOptions2Items == null ? 0 : mWheel2.getCurrentItem();
        int option3 = mOptions3Items == null ? 0 : mWheel3.getCurrentItem();
        mOptions.optionsSelectListener.onOptionsSelect(option1, option2, option3, mContentView);
    }
}
