/*
 * Builds an InputFilter for amount fields that caps the integer part at numberDigits and the
 * fraction at decimalDigits. Android calls the filter on each edit, with source[start, end)
 * replacing dest[dstart, dend). Returning "" drops the edit, null keeps it as typed, and any other
 * string replaces it. Rejected edits show a toast. The branches are tested in order, and the first
 * match decides.
 */
package com.qualatix.measuring.utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import com.base.library.utils.app.ToastUtils

object InputFilterUtils {
    /**
     * 输入框过滤器 （带消息弹出时，建议用软键盘消失时机弹出）
     * numberDigits 整数位数
     * decimalDigits 小数位数
     */
    fun inputFilter(numberDigits:Int, decimalDigits: Int, context: Context, msg:String):InputFilter{
        //总位数
        val maxSize = numberDigits + decimalDigits + 1
        val inputFilter = InputFilter {
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int ->
            if (maxSize - (dest.length - (dend - dstart)) <= 0) {
                //判断是否是输入带.的时候，进行删除.后的位数
                val dotIndex = dest.toString().indexOf(".")
                if (start < end
                    && dstart > dotIndex
                    && dotIndex >= 0
                    && dest.length - dotIndex > decimalDigits
                ) {
                    ToastUtils.showShort("小数点后只能输两位")
                } else {
                    ToastUtils.showShort("请输入正确格式的金额")
                }
                return@InputFilter ""
            }

            // With no dot and a full integer part, any non-dot edit is dropped; a deletion has an
            // empty source, so "" still removes the text, only without a toast.
            if (source != "." && !dest.toString().contains(".") && dest.toString().length == numberDigits) {
                if(!TextUtils.isEmpty(source)){
                    ToastUtils.showShort(msg)
                }

                return@InputFilter ""
            } else if (start < end
                && dstart > dest.toString().indexOf(".")
                && dest.toString().indexOf(".") >= 0
                && dest.length - dest.toString().indexOf(".") > decimalDigits
            )
            // 限制小数点后的位数
            {
                ToastUtils.showShort("小数点后只能输两位")
                return@InputFilter ""
            } else if (source != "." && //禁止输入.
                dstart == dest.toString().indexOf(".") && //强制输入.
                dest.toString().contains(".") &&
                dest.toString().length >= maxSize
            ) {
                ToastUtils.showShort(msg)
                return@InputFilter "."
            } else if (dstart <= 0 && dest.toString().indexOf(".") == -1 && source == ".") {
                if (dest.length >= numberDigits && numberDigits > decimalDigits) {
                    ToastUtils.showShort("请输入正确格式的金额")
                    return@InputFilter ""
                } else {
                    return@InputFilter "0."
                }
            } else if (start < end && dest.toString().indexOf(".") > 1 && dest.toString() == "0." && source == "0") {
                ToastUtils.showShort("请输入正确格式的金额")
                return@InputFilter ""
            } else if (start < end && dest.toString().indexOf(".") < 0 && dest.toString() == "0" && source != ".") {
                ToastUtils.showShort("请输入正确格式的金额")
                return@InputFilter ""
            } else {
                return@InputFilter null
            }
        }
        return inputFilter
    }
}
