/*
 * Builds the car detail form from six row types: text input, date row, single-choice chips,
 * numeric stepper, text with unit chips, and a city row bound the same way as the date row. Each
 * row edits the ItemInput inside its CarItemBean in mList: chip picks set value and upValue,
 * stepper changes set value, and text edits go through MyTextWatcher, which can also hold decimal
 * input to four places. Chip picks redraw the whole list, and chip and stepper changes report the
 * changed adapter position to the Consumer given to the constructor. Input rows whose unit
 * contains the R.string.Thousand text convert their stored value once through
 * TypeChangeUtils.stringChangeFloat with "10000" and default to a signed decimal number input
 * type.
 */
package com.qualatix.measuring.ui.adapters;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import com.annimon.stream.function.Consumer;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.ui.views.AmountView;
import com.qualatix.measuring.utils.TypeChangeUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CarDetailItemAdapter extends BaseMultiItemQuickAdapter<CarItemBean, MyBaseViewHolder> {
    Consumer<Integer> mConsumer;
    //方便修改集合
    List<CarItemBean> mList;
    InputFilter typeFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String speChat = "[a-zA-Z|\u4e00-\u9fa5]+";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.matches()) {
                return null;
            } else {
                return "";
            }
        }
    };

    public CarDetailItemAdapter(List data, Consumer<Integer> consumer) {
        super(data);
        this.mList = data;
        this.mConsumer = consumer;
        // Type numbers 1 to 6 map to these layouts and to the branches in convert, where 2 and 6
        // both use setDateData.
        addItemType(1, R.layout.item_car_input);
        addItemType(2, R.layout.item_car_date);
        addItemType(3, R.layout.item_car_flexbox);
        addItemType(4, R.layout.item_car_number);
        addItemType(5, R.layout.item_car_text);
        addItemType(6, R.layout.item_car_base_city);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CarItemBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                setInputData(helper, item.getItemInput());
                break;
            case 2:
                setDateData(helper, item.getItemInput());
                break;
            case 3:
                seFiexboxData(helper, item.getItemInput());
                break;
            case 4:
                setNumberData(helper, item.getItemInput());
                break;
            case 5:
                setTextData(helper, item.getItemInput());
                break;
            case 6:
                setDateData(helper, item.getItemInput());
                break;
        }
    }

    private void seFiexboxData(MyBaseViewHolder helper, ItemInput item) {
        helper.setText(R.id.tv_item_title, item.getTitle());
        if (item.getConfigBeans() == null) {
            helper.setVisible(R.id.flexbox, false);
            return;
        }
        // The callback gets the chosen chip's index into getConfigBeans: that bean's value becomes
        // the shown value and its key becomes upValue.
        helper.setFiexbox(R.id.flexbox, item.getConfigBeans(), mContext, (integer) -> {
            mList.get(helper.getLayoutPosition()).getItemInput().setValue(item.getConfigBeans().get(integer).getValue());
            mList.get(helper.getLayoutPosition()).getItemInput().setUpValue(item.getConfigBeans().get(integer).getKey());
            // The position is read before notifyDataSetChanged, because RecyclerView reports no
            // adapter position for holders after a full data change until the next layout.
            int position = helper.getAdapterPosition();
            notifyDataSetChanged();
            mConsumer.accept(position);
        }).setVisible(R.id.flexbox, true);

    }

    private void setDateData(MyBaseViewHolder helper, ItemInput item) {
        // An empty row shows the please_chioce hint, and both long and short taps on rv_item_date
        // are passed on as child events.
        helper.setTvHint(R.id.et_value, mContext.getString(R.string.please_chioce))
                .setText(R.id.tv_item_title, item.getTitle())
                .setText(R.id.et_value, item.getValue())
                .addOnLongClickListener(R.id.rv_item_date)
                .addOnClickListener(R.id.rv_item_date);//控制事件处理逻辑是否在activity中实现
    }

    private void setTextData(MyBaseViewHolder helper, ItemInput item) {
        // This watcher has no decimal limit and only stores the typed text as the item's value.
        helper.addTextWatcherNoFocusDeal(
                R.id.et_value,
                new MyTextWatcher(R.id.et_value, helper.getLayoutPosition()),
                mContext
        );
        helper.setText(R.id.tv_item_title, item.getTitle())
                .setText(R.id.et_value, item.getValue());
        if (item.getConfigBeans() == null) {
            helper.setVisible(R.id.flexbox, false);
            return;
        }
        helper.setUnitFiexbox(R.id.flexbox, item.getConfigBeans(), mContext,
                (integer) -> {
                    // Unit chips change only upValue, the chosen unit's key, and leave the typed
                    // value as it is.
                    mList.get(helper.getLayoutPosition()).getItemInput().setUpValue(item.getConfigBeans().get(integer).getKey());
                    int position = helper.getAdapterPosition();
                    notifyDataSetChanged();
                    mConsumer.accept(position);
                }).setVisible(R.id.flexbox, true);
    }

    private void setInputData(MyBaseViewHolder helper, ItemInput item) {
        if (ObjectUtils.isNotEmpty(item.getUnit())) {
            // Converts only when the unit contains the Thousand text and the value has not been
            // converted yet; setDivide(true) keeps a later rebind from converting the same value
            // again.
            if (item.getUnit().contains(mContext.getString(R.string.Thousand))) {
                if (item.isDivide() == false && ObjectUtils.isNotEmpty(item.getValue())) {
                    item.setValue(TypeChangeUtils.stringChangeFloat(item.getValue(), "10000"));
                    item.setDivide(true);
                }
            }
        }
        // Of the two setInputType calls the last applies: the item's own getInputType wins, else a
        // Thousand unit gives signed decimal numbers and anything else plain text. The last
        // setTransformationMethod call passes false for keys customShowName and customerName and
        // true for all others. customerPhone is capped at 11 characters and other keys at 40,
        // while customerName gets only typeFilter. Titles get the car_base_info_title_min_width
        // minimum width except for key showName, and the unit column shows only when a unit
        // exists.
        helper.addTextWatcherNoFocusDeal(
                R.id.et_value,
                item.getValue(),
                new MyTextWatcher(R.id.et_value, helper.getLayoutPosition(), ObjectUtils.isNotEmpty(item.getUnit()) ? item.getUnit().contains(mContext.getString(R.string.Thousand)) : false,
                        (EditText) helper.getView(R.id.et_value)),
                mContext
        ).setHint(R.id.et_value, ObjectUtils.isNotEmpty(item.getTitle()) ? mContext.getString(R.string.please_input) + item.getTitle() : "")
                .setTransformationMethod(R.id.et_value, !"customShowName".equals(item.getKey()))
                .setInputType(R.id.et_value, ObjectUtils.isNotEmpty(item.getUnit()) ? (item.getUnit().contains(mContext.getString(R.string.Thousand)) ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT) : InputType.TYPE_CLASS_TEXT).
                setTransformationMethod(R.id.et_value, !"customShowName".equals(item.getKey()) && !"customerName".equals(item.getKey()))
                .setInputType(R.id.et_value, ObjectUtils.isNotEmpty(item.getInputType()) ? item.getInputType() : (ObjectUtils.isNotEmpty(item.getUnit()) ? (item.getUnit().contains(mContext.getString(R.string.Thousand)) ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT) : InputType.TYPE_CLASS_TEXT))
                .setFilters(R.id.et_value, "customerPhone".equals(item.getKey()) ? new InputFilter[]{new InputFilter.LengthFilter(11)} : ("customerName".equals(item.getKey()) ? new InputFilter[]{typeFilter} : new InputFilter[]{new InputFilter.LengthFilter(40)}))
                .setTextMinWidth(R.id.tv_item_title, !"showName".equals(item.getKey()) ? mContext.getResources().getDimensionPixelSize(R.dimen.car_base_info_title_min_width) : 0)
                .setText(R.id.tv_item_title, item.getTitle())
                .setVisible(R.id.ll_right, ObjectUtils.isNotEmpty(item.getUnit()))
                .setText(R.id.tv_item_unit, ObjectUtils.isNotEmpty(item.getUnit()) ? item.getUnit() : "");
        helper.setGone(R.id.tv_item_necessary, item.getNecessary());
    }

    private void setNumberData(MyBaseViewHolder helper, ItemInput item) {
        helper.setText(R.id.tv_item_title, item.getTitle());
        AmountView amountView = helper.getView(R.id.amount_view);
        // The stepper shows the stored value; its listener writes each new amount into the list
        // entry at the holder's layout position and reports the adapter position.
        amountView.setAmount(item.getValue());
        amountView.setOnAmountChangeListener((view, amount) -> {
            mList.get(helper.getLayoutPosition()).getItemInput().setValue(amount);
            mConsumer.accept(helper.getAdapterPosition());
        });

    }

    /**
     * 按绑定时的位置记录操作目标，防止holder复用带来的数据错乱
     */
    class MyTextWatcher implements TextWatcher {
        /**
         * Bind-time layout position, used as the index into mList.
         */
        Integer positon;
        Integer id;
        boolean mIsDigit;
        EditText mEt;

        /**
         * Holds the field to at most dig decimal places and keeps the number well-formed,
         * rewriting the text and cursor when needed. Every check below tests the text as it was on
         * entry (editable, len), not the rewritten s.
         */
        public void mangeEditextDigit(CharSequence s, EditText et, int dig) {
            int digit = dig;
            String editable = s.toString();
            int len = s.length();
            if (editable.contains(".")) {//检测是否有“.”
                // With dig 4, "1.23456" has 5 digits after the dot at index 1, so it is cut to
                // subSequence(0, 6), which is "1.2345".
                if (len - 1 - editable.indexOf(".") > digit) {//最多保留 digit 位小数
                    s = editable.subSequence(0,
                            editable.indexOf(".") + digit + 1);
                    et.setText(s);
                    // 修改完后定位光标在最后一位
                    et.setSelection(s.length());
                }
            }
            // Text that is only "." becomes "0.", with the cursor after the dot.
            if (editable.substring(0).equals(".")) {// 第一位不能输入小数点
                s = "0" + s;
                et.setText(s);
                et.setSelection(2);
            }
            // A leading 0 must be followed by a dot, so "05" is cut back to "0".
            if (editable.startsWith("0") && len > 1 && !editable.substring(1, 2).equals(".")) {// 第二位必须是小数点
                et.setText(s.subSequence(0, 1));
                et.setSelection(1);
            }
            // The dot count is the length minus the length without dots: "1.2." has two, so its
            // last character is removed, giving "1.2".
            if (len - editable.replace(".", "").length() > 1) {//不允许出现两个“.”
                s = s.subSequence(0, len - 1);
                et.setText(s);
                et.setSelection(s.length());
            }

        }

        /**
         * This form leaves mIsDigit false and mEt null, so onTextChanged never touches the field.
         */
        private MyTextWatcher(Integer id, int positon) {
            this.id = id;
            this.positon = positon;
        }

        private MyTextWatcher(Integer id, int positon, boolean isDigit, EditText et) {
            this.id = id;
            this.positon = positon;
            this.mIsDigit = isDigit;
            mEt = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Applies only to Thousand-unit rows, with a limit of 4 decimals; each setText inside
            // the check re-enters this watcher with the corrected text.
            if (mIsDigit) {
                mangeEditextDigit(s, mEt, 4);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (id == R.id.et_value) {
                // Empty text is stored too, so clearing the field clears the model's value. Typed
                // values are marked divided so setInputData will not convert them by
                // "10000" again.
                if (!s.toString().equals(mList.get(positon).getItemInput().getValue())) {
                    mList.get(positon).getItemInput().setValue(s.toString());
                    mList.get(positon).getItemInput().setDivide(true);
                }
            }
        }
    }
}
