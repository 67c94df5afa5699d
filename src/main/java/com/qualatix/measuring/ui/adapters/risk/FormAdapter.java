/*
 * Renders editable form rows from ItemInput beans, each with a title, a hint, the current value
 * and an optional required marker. Typing flows back into the bean through a per-row TextWatcher,
 * so reading the data list afterwards yields what the user entered. Rows keyed "idNo" accept only
 * digits and X, capped at 18 characters.
 */
package com.qualatix.measuring.ui.adapters.risk;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;

import cn.hutool.core.util.ObjectUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormAdapter extends BaseQuickAdapter<ItemInput, MyBaseViewHolder> {

    /**
     * Accepts an inserted chunk only if every character is a digit, X or x: returning null keeps
     * it, and returning "" drops the whole chunk. Pasting "12a" is therefore rejected entirely.
     * Deletions still work because their empty source is replaced by "" anyway.
     */
    InputFilter idNoFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern p = Pattern.compile("[0-9Xx]+");
            Matcher m = p.matcher(source.toString());
            if (m.matches()) {
                return null;
            } else {
                return "";
            }
        }
    };

    public FormAdapter(List<ItemInput> data) {
        this(R.layout.common_recycle_item_form,data);
    }

    public FormAdapter(int layoutResId, List<ItemInput> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, ItemInput item) {
        // Holders are kept out of the recycle pool, since each bind attaches a watcher that writes
        // into this particular item.
        helper.setIsRecyclable(false);
        helper.setHint(R.id.edt_form_item_content,item.getValueHint())
                .setText(R.id.tv_form_item_title,item.getTitle())
                .setText(R.id.edt_form_item_content,item.getValue());
        helper.addTextWatcherNoFocusDeal(R.id.edt_form_item_content,new MyTextWatcher(R.id.edt_form_item_content,item),mContext);
        // The required marker and editability are only switched off here; a true flag leaves the
        // view as the layout inflated it.
        if (!item.getNecessary()) {
            helper.setVisible(R.id.tv_form_item_necessary,false);
        }
        if (!item.getEditAble()) {
            helper.setEnabled(R.id.edt_form_item_content,false);
        }
        if (ObjectUtil.isNotEmpty(item.getInputType())) {
            helper.setInputType(R.id.edt_form_item_content,item.getInputType());
        }
        if ("idNo".equals(item.getKey())) {
            helper.setFilters(R.id.edt_form_item_content,new InputFilter[]{idNoFilter,new InputFilter.LengthFilter(18)});
            helper.setTransformationMethod(R.id.edt_form_item_content,true);
        }
    }
    class MyTextWatcher implements TextWatcher {
        Integer mId;
        ItemInput mItem;
        private MyTextWatcher(Integer id,ItemInput item) {
            mId = id;
            mItem = item;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // With no item bound there is nowhere to store the text.
            if (ObjectUtils.isEmpty(mItem)) {
                return;
            }
            if (mId == R.id.edt_form_item_content) {
                // Stores the entire current text, not just the changed part, so the bean mirrors
                // the field after every edit.
                mItem.setValue(editable.toString());
            }
        }
    }
}
