/*
 * Validation helpers for Android input that check text for emptiness and match it against a regex
 * as a whole string. The view variants mark an empty or wrong field with the rednull background,
 * and IsNullEdit2 also shows a toast. The String-returning variants give "" when the input is
 * valid and otherwise a message. A null view gives false or the fixed message "输入框为空".
 */
package com.qualatix.measuring.utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.base.library.utils.app.ToastUtils;
import com.qualatix.measuring.R;

import java.util.regex.Pattern;

public class IsNullUtils {

    //判断输入框是否为空
    public static boolean IsNullEdit(EditText text) {

        if (text == null) {
            // A null view counts as not filled and is not marked.
            return false;
        }

        if (TextUtils.isEmpty(text.getText().toString())) {
            text.setBackgroundResource(R.drawable.rednull);
            return false;
        } else {
            return true;
        }
    }

    //判断输入框是否为空
    public static boolean IsNullEdit(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Zero is treated as empty, and any other value, negatives included, counts as filled.
     */
    public static boolean IsNullEdit(int text) {
        if (text == 0) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * *判断输入是否为空和输入是否正确
     */
    public static boolean IsNullEdit2(EditText edittext, String regular, String toastnull, String toastwrong) {

        if (edittext == null) {
            return false;
        }
        String text = edittext.getText().toString();
        // The empty check runs before the regex, so the empty-field toast is shown instead of the
        // wrong-format one.
        if (TextUtils.isEmpty(text)) {
            edittext.setBackgroundResource(R.drawable.rednull);
            ToastUtils.showShort(toastnull);
            return false;
        }

        if (checkAccountMark(text, regular)) {
            return true;
        } else {
            edittext.setBackgroundResource(R.drawable.rednull);
            ToastUtils.showShort(toastwrong);
            return false;
        }
    }

    /*
     * 判断输入框是否正确
     */
    public static boolean isMatch(EditText editText, String regular) {
        String text = editText.getText().toString();
        // Empty text is never a match, even when the regex accepts an empty string.
        if (StrUtil.isNotEmpty(text) && checkAccountMark(text, regular)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isMatch(String text, String regular) {

        if (StrUtil.isNotEmpty(text) && checkAccountMark(text, regular)) {
            return true;
        } else {
            return false;
        }
    }

    public static String IsNullText(String text, String regular, String toastnull, String toastwrong) {
        // Null text gets the fixed message rather than toastnull, and the regex is checked only
        // for non-empty text.
        if (text == null) {
            return "输入框为空";
        }
        if (TextUtils.isEmpty(text)) {
            return toastnull;
        }
        if (checkAccountMark(text, regular)) {
            return "";
        }
        return toastwrong;
    }

    /**
     * 判断输入框是否为空
     */
    public static String IsNullEditPL(EditText editText, String msg_request_userlicence, String type) {
        if (editText == null) {
            return "输入框为空";
        }

        String text = editText.getText().toString();
        // No trim is applied, so whitespace-only input counts as filled here, unlike IsNullTV.
        if (TextUtils.isEmpty(text)) {
            editText.setBackgroundResource(R.drawable.rednull);
            return msg_request_userlicence;
        }

        return "";
    }

    //判断输入框是否为空
    public static boolean IsNullTV(TextView text) {
        if (text == null) {
            return false;
        }
        // The text is trimmed first, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(text.getText().toString().trim())) {
            text.setBackgroundResource(R.drawable.rednull);
            return false;
        } else {
            return true;
        }
    }

    public static boolean checkAccountMark(String str, String regular) {
        // Pattern.matches compiles the regex on each call and requires the whole string to match,
        // e.g. "\\d{3}" accepts "123" but rejects "1234".
        return Pattern.matches(regular, str);
    }
}
