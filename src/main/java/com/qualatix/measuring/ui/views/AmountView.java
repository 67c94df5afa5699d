/*
 * The input box is the only store of the amount. current parses it, the buttons write a new value
 * back into it, and the text watcher reports each resulting change. setAmount raises settingAmount
 * around its own write, so that one write goes unreported.
 */
package com.qualatix.measuring.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qualatix.measuring.databinding.ViewAmountBinding;

/**
 * A whole-number amount with a minus button, an input box and a plus button (view_amount). The
 * buttons step the amount by one, never below 0. Changes made by the buttons or by typing go to
 * the amount listener as text; setAmount itself does not report.
 */
public class AmountView extends LinearLayout {

    public interface OnAmountChangeListener {
        void onAmountChange(View view, String amount);
    }

    private final ViewAmountBinding binding;
    private OnAmountChangeListener onAmountChangeListener;
    /**
     * Set only for the duration of setAmount's setText. The watcher runs inside that call, so it
     * sees the flag.
     */
    private boolean settingAmount;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewAmountBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnDecrease.setOnClickListener(v -> step(-1));
        binding.btnIncrease.setOnClickListener(v -> step(1));
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingAmount && onAmountChangeListener != null) {
                    onAmountChangeListener.onAmountChange(AmountView.this, s.toString());
                }
            }
        });
    }

    /**
     * Empty or non-numeric text, or a number beyond int range, counts as 0. So minus on "abc"
     * gives "0", and plus gives "1".
     */
    private int current() {
        try {
            return Integer.parseInt(binding.etAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void step(int delta) {
        // Example: "3" with minus becomes "2". "0" with minus is written again as "0" and still
        // reaches the watcher, and so the listener.
        binding.etAmount.setText(String.valueOf(Math.max(0, current() + delta)));
        // Puts the caret after the new value, so typing goes on at the end.
        binding.etAmount.setSelection(binding.etAmount.length());
    }

    public void setAmount(String amount) {
        settingAmount = true;
        binding.etAmount.setText(amount);
        settingAmount = false;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.onAmountChangeListener = onAmountChangeListener;
    }
}
