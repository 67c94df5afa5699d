/*
 * Shows a list of CarItemBean rows, each in one of six layouts, and writes what the user enters
 * back into the same list (mList), so that list holds the form's state. convert picks a binder by
 * view type. Each binder fills its widgets and attaches listeners that write into mList at the
 * row's position. Tapping a chip on the row keyed "type" rebuilds the chip options of the row
 * below it from the inspection config at the same index, then redraws every row. Values whose unit
 * contains the Thousand string are converted once, on first bind, and the isDivide flag stops the
 * conversion from running again on later rebinds.
 */
package com.qualatix.measuring.ui.adapters;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.ui.views.AmountView;
import com.qualatix.measuring.utils.TypeChangeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CarOrderDetailItemAdapter extends BaseMultiItemQuickAdapter<CarItemBean, MyBaseViewHolder> {
    /**
     * This is the same list handed to the base adapter, so writes through it change the data the
     * rows are bound from.
     */
    List<CarItemBean> mList;
    /**
     * Matched by index with the chips of the "type" row: tapping chip i selects element i.
     */
    List<InspectiontConfigValue> mInspectiontConfigValueList;
    public CarOrderDetailItemAdapter(List data, List<InspectiontConfigValue> inspectiontConfigValueList) {
        super(data);
        mList = data;
        mInspectiontConfigValueList = inspectiontConfigValueList;
        // Two and six share the date layout and are bound by the same method.
        addItemType(1, R.layout.item_car_input);
        addItemType(2, R.layout.item_car_date);
        addItemType(3, R.layout.item_car_flexbox);
        addItemType(4, R.layout.item_car_number);
        addItemType(5, R.layout.item_car_text);
        addItemType(6, R.layout.item_car_date);
    }

    /**
     * Either keeps or drops a whole inserted chunk: returning null keeps it, returning "" drops
     * it. For example, typing a single letter passes, but pasting "ab1" is dropped entirely
     * because "1" is not in the class. A deletion has an empty source, which fails the match, so
     * "" is returned and the deletion goes through unchanged.
     */
    InputFilter typeFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String speChat = "[a-zA-Z|\\u4E00-\\u9FA5]+";

            Pattern pattern = Pattern.compile(speChat);

            Matcher matcher = pattern.matcher(source.toString());

            if (matcher.matches()) {//如果不包含特殊字符
                return null;
            } else
                return "";
        }
    };

    @Override
    protected void convert(MyBaseViewHolder helper, CarItemBean item) {
        // Unknown view types bind nothing.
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
            default:
                break;
        }
    }

    /**
     * When there are no chip options, the flexbox is hidden and no listener is set. A tap stores
     * the chip's value as the row value and its key as upValue.
     */
    private void seFiexboxData(MyBaseViewHolder helper, ItemInput itemInput) {
        helper.setText(R.id.tv_item_title, itemInput.getTitle());
        if (itemInput.getConfigBeans() == null) {
            helper.setVisible(R.id.flexbox, false);
            return;
        }
        helper.setFiexbox(R.id.flexbox, itemInput.getConfigBeans(), mContext, index -> {
            // The position is read at tap time rather than at bind time, so it follows the row if
            // rows have shifted since it was bound.
            mList.get(helper.getLayoutPosition()).getItemInput().setValue(itemInput.getConfigBeans().get(index).getValue());
            mList.get(helper.getLayoutPosition()).getItemInput().setUpValue(itemInput.getConfigBeans().get(index).getKey());
            // Only the "type" row cascades, and only when config was supplied. The chip index is
            // used directly as an index into the config list.
            if ("type".equals(mList.get(helper.getLayoutPosition()).getItemInput().getKey()) && ObjectUtils.isNotEmpty(mInspectiontConfigValueList)) {
                setConfigBeans(helper.getLayoutPosition(), mInspectiontConfigValueList.get(index));
            }
            // A full redraw is needed because the row below this one has new chips.
            notifyDataSetChanged();
        }).setVisible(R.id.flexbox, true);
    }

    /**
     * Builds chips whose key and value are both the fee string. If the fee list is empty, a short
     * toast is shown and the next row is left as it was.
     */
    private void setConfigBeans(int layoutPosition, InspectiontConfigValue inspectiontConfigValue) {
        List<CarConfig> carConfigs = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(inspectiontConfigValue.getPayableFee())) {
            for (int i = 0; i < inspectiontConfigValue.getPayableFee().size(); i++) {
                CarConfig carConfig = new CarConfig();
                carConfig.setKey(inspectiontConfigValue.getPayableFee().get(i));
                carConfig.setValue(inspectiontConfigValue.getPayableFee().get(i));
                carConfig.setValue(inspectiontConfigValue.getPayableFee().get(i));
                carConfigs.add(carConfig);
            }
            // Expects the "payableFee" row to sit directly after the "type" row. Its old selection
            // is cleared so that a fee chosen for the previous type does not survive the change.
            if (mList.get(layoutPosition + 1).getItemInput().getKey().equals("payableFee")) {
                mList.get(layoutPosition + 1).getItemInput().setUpValue(null);
                mList.get(layoutPosition + 1).getItemInput().setValue(null);
                mList.get(layoutPosition + 1).getItemInput().setConfigBeans(carConfigs);
            }
        } else {
            ToastUtils.showShort("请配置检测价格");
        }
    }

    /**
     * Only displays the value. Picking a date is left to whoever handles the click and long-click
     * events registered on rv_item_date.
     */
    private void setDateData(MyBaseViewHolder helper, ItemInput itemInput) {
        helper.setTvHint(R.id.et_value, mContext.getString(R.string.please_chioce))
                .setText(R.id.tv_item_title, itemInput.getTitle())
                .setText(R.id.et_value, itemInput.getValue())
                .addOnLongClickListener(R.id.rv_item_date)
                .addOnClickListener(R.id.rv_item_date);
    }

    /**
     * Typed text goes through the watcher into value. A chip tap here sets only upValue and leaves
     * the typed value as it is.
     */
    private void setTextData(MyBaseViewHolder helper, ItemInput itemInput) {
        helper.addTextWatcher(R.id.et_value, new MyTextWatcher(R.id.et_value, helper.getLayoutPosition()), mContext)
                .setText(R.id.tv_item_title, itemInput.getTitle())
                .setText(R.id.et_value, itemInput.getValue());
        if (itemInput.getConfigBeans() == null) {
            helper.setVisible(R.id.flexbox, false);
            return;
        }
        helper.setFiexbox(R.id.flexbox, itemInput.getConfigBeans(), mContext, index -> {
            mList.get(helper.getLayoutPosition()).getItemInput().setUpValue(itemInput.getConfigBeans().get(index).getKey());
            notifyDataSetChanged();
        }).setVisible(R.id.flexbox, true);
    }

    /**
     * 正常输入框
     */
    private void setInputData(MyBaseViewHolder helper, ItemInput itemInput) {
        // customerPhone is capped at 11 characters, customerName gets the letter filter with no
        // length cap, and every other key is capped at 30.
        InputFilter[] filters = null;

        if ("customerPhone".equals(itemInput.getKey())) {
            filters = new InputFilter[]{new InputFilter.LengthFilter(11)};
        } else if ("customerName".equals(itemInput.getKey())) {
            filters = new InputFilter[]{typeFilter};
        } else {
            filters = new InputFilter[]{new InputFilter.LengthFilter(30)};
        }


        // Input type priority: an explicit inputType on the item wins. Otherwise a unit containing
        // the Thousand string gives signed decimal number input, and anything else gives plain
        // text.
        helper.setFilters(R.id.et_value, filters)
                .addTextWatcher(R.id.et_value, itemInput.getValue(), new MyTextWatcher(R.id.et_value, helper.getLayoutPosition()), mContext)
                .setHint(R.id.et_value, ObjectUtils.isNotEmpty(itemInput.getTitle()) ? mContext.getString(R.string.please_input) + itemInput.getTitle() : "")
                .setTransformationMethod(R.id.et_value, !"customShowName".equals(itemInput.getKey()) && !"customerName".equals(itemInput.getKey()))
                .setInputType(R.id.et_value, ObjectUtils.isNotEmpty(itemInput.getInputType()) ? itemInput.getInputType() : ObjectUtils.isNotEmpty(itemInput.getUnit()) && itemInput.getUnit().contains(mContext.getString(R.string.Thousand)) ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_CLASS_TEXT)
                .setText(R.id.tv_item_title, itemInput.getTitle())
                .setVisible(R.id.ll_right, ObjectUtils.isNotEmpty(itemInput.getUnit()))
                .setText(R.id.tv_item_unit, ObjectUtils.isNotEmpty(itemInput.getUnit()) ? itemInput.getUnit() : "");
        // The value is passed once through TypeChangeUtils.stringChangeFloat with "10000".
        // isDivide is then set to true, and the watcher also sets it, so user-typed text is never
        // converted.
        if (ObjectUtils.isNotEmpty(itemInput.getUnit()) && itemInput.getUnit().contains(mContext.getString(R.string.Thousand))) {
            if (!itemInput.isDivide() && ObjectUtils.isNotEmpty(itemInput.getValue())) {
                itemInput.setValue(TypeChangeUtils.stringChangeFloat(itemInput.getValue(), "10000"));
                itemInput.setDivide(true);
            }
            // Sets the text again so the field shows the converted value rather than the one given
            // to addTextWatcher.
            helper.setText(R.id.et_value, itemInput.getValue());
        }
    }

    /**
     * Writes each amount change into mList at the row's position at the moment of the change.
     */
    private void setNumberData(MyBaseViewHolder helper, ItemInput itemInput) {
        helper.setText(R.id.tv_item_title, itemInput.getTitle());
        AmountView amountView = helper.getView(R.id.amount_view);
        amountView.setAmount(itemInput.getValue());
        amountView.setOnAmountChangeListener((view, amount) -> {
            mList.get(helper.getLayoutPosition()).getItemInput().setValue(amount);
        });
    }

    /**
     * The position is captured when the watcher is created, and every write goes to that index in
     * mList.
     */
    class MyTextWatcher implements TextWatcher {
        Integer id;
        Integer positon;
        EditText mEt;
        /**
         * Set only by the four-argument constructor. The two-argument constructor used by this
         * adapter leaves it false, so onTextChanged does nothing.
         */
        boolean mIsDigit;

        private MyTextWatcher(Integer id, int positon) {
            this.id = id;
            this.positon = positon;

        }

        private MyTextWatcher(Integer id, int positon, boolean isDigit, EditText et) {
            this.id = id;
            this.positon = positon;
            mIsDigit = isDigit;
            mEt = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * EditText限制输入整数或小数
         */
        public void mangeEditextDigit(CharSequence temp, EditText editText, int bit) {
            String tempStr = temp.toString();
            int length = temp.length();
            if (tempStr.contains(".")) {

                // Trims to bit decimals. With bit 4, "1.23456" has its dot at index 1 and is cut
                // to 1+4+1 = 6 characters, giving "1.2345".
                if (length - 1 - tempStr.indexOf(".") > bit) {
                    temp = temp.subSequence(0,
                            tempStr.indexOf(".") + bit + 1);  //限制bit位小数
                    editText.setText(temp);
                    editText.setSelection(temp.length());
                }
            }

            //只输入了点时，前面补0
            if (tempStr.substring(0).equals(".")) {
                // "." becomes "0." and the cursor goes after the dot.
                temp = "0" + temp;
                editText.setText(temp);
                editText.setSelection(2);
            }

            //如果第一个数字为0，第二个不为点，就不允许输入
            if (tempStr.startsWith("0")
                    && length > 1) {
                // For example, "05" is reset to "0", while "0.5" is kept.
                if (!tempStr.substring(1, 2).equals(".")) {
                    editText.setText(temp.subSequence(0, 1));
                    editText.setSelection(1);
                }
            }

            //不允许输入多个点
            if (length - tempStr.replace(".", "").length() > 1) {
                // Each check tests the text as it was on entry. A second dot, as in "1.2.", is
                // removed by dropping the last character, giving "1.2".
                editText.setText(temp.subSequence(0, length - 1));
                editText.setSelection(temp.length() - 1);
            }


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (mIsDigit) {
                mangeEditextDigit(s, mEt, 4);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only edits to the et_value field are recorded. Both text binders create their
            // watchers with that id.
            if (id == R.id.et_value) {
                // Empty text is written back too, so clearing the field clears the value in the
                // list. Setting isDivide stops setInputData from converting a typed value.
                if (!s.toString().equals(mList.get(positon).getItemInput().getValue())) {
                    mList.get(positon).getItemInput().setValue(s.toString());
                    mList.get(positon).getItemInput().setDivide(true);
                }
            }

        }
    }
}
