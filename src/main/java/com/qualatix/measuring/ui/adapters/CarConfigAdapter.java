/*
 * Lists inspection configuration entries in four row layouts chosen by item type: text input, date
 * row, yes/no switch, and text input with an identification icon. Edits are written back into the
 * item list held in mList: text through a TextWatcher holding the row's bind-time position, and
 * switch toggles at the holder's layout position. Switch changes also report the adapter position
 * to the Consumer passed to the constructor. Date rows and the identification icon only register
 * child click ids, so their taps are handled by whoever listens to the adapter's child clicks.
 */
package com.qualatix.measuring.ui.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Switch;

import com.annimon.stream.function.Consumer;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfig;

import java.util.List;

public class CarConfigAdapter extends BaseMultiItemQuickAdapter<InspectiontConfig, MyBaseViewHolder> {
    Consumer<Integer> mConsumer;
    //方便修改集合
    List<InspectiontConfig> mList;

    /**
     * Item types 1 to 4 map to these layouts, and convert branches on the same numbers.
     */
    public CarConfigAdapter(List data, Consumer<Integer> consumer) {
        super(data);
        this.mList = data;
        this.mConsumer = consumer;
        addItemType(1, R.layout.item_config_input);
        addItemType(2, R.layout.item_config_date);
        addItemType(3, R.layout.item_config_chioce);
        addItemType(4, R.layout.item_config_identification);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, InspectiontConfig item) {
        switch (helper.getItemViewType()) {
            case 1:
                setInputData(helper, item);
                break;
            case 2:
                setDateData(helper, item);
                break;
            case 3:
                setChioce(helper, item);
                break;
            case 4:
                setInputIdentifiCation(helper, item);
                break;
        }
    }

    private void setChioce(MyBaseViewHolder helper, InspectiontConfig item) {
        if (item == null) return;
        Switch smallSwitch = helper.getView(R.id.switchs);
        // The value field shows "有" when the item is chosen and "无" otherwise, matching the
        // switch.
        helper.setText(R.id.tv_item_title, item.getValue())
                .setText(R.id.et_value, item.isChioce() == true ? "有" : "无");
        smallSwitch.setChecked(item.isChioce());
        smallSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stores the toggle in the list entry at the holder's current layout position, then
            // updates the label and tells the consumer which adapter position changed.
            mList.get(helper.getLayoutPosition()).setChioce(isChecked);
            helper.setText(R.id.et_value, isChecked == true ? "有" : "无");
            mConsumer.accept(helper.getAdapterPosition());
        });
    }

    private void setDateData(MyBaseViewHolder helper, InspectiontConfig item) {
        if (item == null) return;
        helper.setText(R.id.tv_item_title, item.getValue())
                .setText(R.id.et_value, item.getUpValue())
                .addOnClickListener(R.id.rv_item_date);//控制事件处理逻辑是否在activity中实现
    }

    private void setInputData(MyBaseViewHolder helper, InspectiontConfig item) {
        if (item == null) return;
        // Prefills et_value with upValue and attaches a watcher that stores edits back into
        // upValue, while the title shows getValue.
        helper.addTextWatcher(
                R.id.et_value,
                item.getUpValue(),
                new MyTextWatcher(R.id.et_value, helper.getAdapterPosition()),
                mContext
        ).setText(R.id.tv_item_title, item.getValue()
        );
    }

    private void setInputIdentifiCation(MyBaseViewHolder helper, InspectiontConfig item) {
        if (item == null) return;
        // Same as setInputData, plus the identification icon registered as a child click so its
        // tap is handled outside the adapter.
        helper.addTextWatcher(
                R.id.et_value,
                item.getUpValue(),
                new MyTextWatcher(R.id.et_value, helper.getAdapterPosition()),
                mContext).
                setText(R.id.tv_item_title, item.getValue()
                ).
                addOnClickListener(R.id.iv_identification);
    }

    /**
     * 按绑定时的位置记录操作目标，防止holder复用带来的数据错乱
     */
    class MyTextWatcher implements TextWatcher {
        /**
         * Adapter position taken at bind time; afterTextChanged writes into mList at this index.
         */
        Integer positon;
        Integer id;

        private MyTextWatcher(Integer id, int positon) {
            this.id = id;
            this.positon = positon;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only et_value edits are stored: typing "12" in the row bound at position 3 sets
            // mList.get(3)'s upValue to "12".
            if (id == R.id.et_value) {
                mList.get(positon).setUpValue(s.toString());
            }
        }
    }
}
