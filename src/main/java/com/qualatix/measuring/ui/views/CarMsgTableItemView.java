package com.qualatix.measuring.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.qualatix.measuring.R;
import com.qualatix.measuring.databinding.LayoutCarMsgTableItemViewBinding;

/**
 * One row of a car form: a title (ctiv_title) and either an input box (the default) or, with
 * ctiv_isSelect, a text chosen elsewhere with an arrow at the end, the whole row then reporting
 * taps to the select listener. ctiv_hint is the empty-field hint, ctiv_suffix a unit after the
 * input (e.g. 万元), ctiv_showLine (default true) the bottom line.
 */
public class CarMsgTableItemView extends FrameLayout {

    public interface OnAfterChangedListener {
        void afterTextChanged(Editable editable);
    }

    private final LayoutCarMsgTableItemViewBinding binding;

    public CarMsgTableItemView(Context context) {
        this(context, null);
    }

    public CarMsgTableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutCarMsgTableItemViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CarMsgTableItemView);
        String title = ta.getString(R.styleable.CarMsgTableItemView_ctiv_title);
        String hint = ta.getString(R.styleable.CarMsgTableItemView_ctiv_hint);
        String suffix = ta.getString(R.styleable.CarMsgTableItemView_ctiv_suffix);
        boolean select = ta.getBoolean(R.styleable.CarMsgTableItemView_ctiv_isSelect, false);
        boolean showLine = ta.getBoolean(R.styleable.CarMsgTableItemView_ctiv_showLine, true);
        ta.recycle();

        binding.tvMsgTitle.setText(title);
        binding.etInputMsg.setHint(hint);
        binding.tvInputMsg.setHint(hint);
        binding.etInputMsg.setVisibility(select ? GONE : VISIBLE);
        binding.tvInputMsg.setVisibility(select ? VISIBLE : GONE);
        binding.ivEndIcon.setVisibility(select ? VISIBLE : GONE);
        binding.tvEditSuffix.setText(suffix);
        binding.tvEditSuffix.setVisibility(!select && !TextUtils.isEmpty(suffix) ? VISIBLE : GONE);
        binding.lineView.setVisibility(showLine ? VISIBLE : GONE);
    }

    public void setEtInputMsg(String msg) {
        binding.etInputMsg.setText(msg);
    }

    public String getEtInputMsg() {
        return binding.etInputMsg.getText().toString();
    }

    public int getInputType() {
        return binding.etInputMsg.getInputType();
    }

    public void setInputType(int type) {
        binding.etInputMsg.setInputType(type);
    }

    /** Shows the end icon and reports taps on it. */
    public void setEndIcon(int resId, View.OnClickListener listener) {
        binding.ivEndIcon.setImageResource(resId);
        binding.ivEndIcon.setVisibility(VISIBLE);
        binding.ivEndIcon.setOnClickListener(listener);
    }

    /**
     * Writes the row's shown text: the chosen text of a select row, the input of an input row (left
     * as it is when it already reads msg, so its change listeners hear of no change).
     */
    public void setTvSelectMsg(String msg) {
        if (binding.etInputMsg.getVisibility() != VISIBLE) {
            binding.tvInputMsg.setText(msg);
        } else if (!TextUtils.equals(binding.etInputMsg.getText(), msg)) {
            binding.etInputMsg.setText(msg);
        }
    }

    /** Taps on the row (and on its chosen text) go to the listener. */
    public void addSelectListener(View.OnClickListener listener) {
        setOnClickListener(listener);
        binding.tvInputMsg.setOnClickListener(listener);
        binding.ivEndIcon.setOnClickListener(listener);
    }

    /** Only these characters can be typed into the input box. */
    public void setEtKeyListener(String digits) {
        binding.etInputMsg.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    public void addEtOnAfterChangedListener(OnAfterChangedListener listener) {
        addEtOnAfterChangedListener(listener, -1);
    }

    /**
     * Reports every change of the input; decimalDigits >= 0 also limits the input to that many
     * digits after the decimal point.
     */
    public void addEtOnAfterChangedListener(OnAfterChangedListener listener, int decimalDigits) {
        if (decimalDigits >= 0) {
            binding.etInputMsg.setFilters(new InputFilter[]{new DecimalDigitsFilter(decimalDigits)});
        }
        binding.etInputMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.afterTextChanged(s);
            }
        });
    }

    private static class DecimalDigitsFilter implements InputFilter {
        private final int digits;

        DecimalDigitsFilter(int digits) {
            this.digits = digits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            int dot = result.indexOf('.');
            if (dot >= 0 && (result.length() - dot - 1 > digits || (digits == 0))) {
                return "";
            }
            return null;
        }
    }
}
