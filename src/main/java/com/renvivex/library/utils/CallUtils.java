/*
 * Shows a confirmation dialog for a phone number and, on confirm, opens the system dialer with
 * that number. Each public overload funnels into the four-argument call. It passes either the
 * given number or the one from ServiceNumber.INSTANCE.serviceNumber, plus optional call and cancel
 * listeners. That method builds and shows the dialog and wires both buttons to run the caller's
 * listener first and then dismiss. The confirm button ends in callIntent.
 */
package com.renvivex.library.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renvivex.library.R;

/**
 * 打电话
 */

public class CallUtils {


    public static void call(Context context, String phoneNum) {
        call(context, phoneNum, null, null);
    }

    public static void call(Context context, View.OnClickListener onCallClickListener, String phoneNum) {
        call(context, phoneNum, onCallClickListener, null);
    }

    public static void call(Context context, String phoneNum, View.OnClickListener onCancelClickListener) {
        call(context, phoneNum, null, onCancelClickListener);
    }

    public static void callFast(Context context, String phoneNum) {
        call(context, phoneNum, null, null);
    }

    public static void callService(Context context) {
        call(context, ServiceNumber.INSTANCE.serviceNumber(context), null, null);
    }

    public static void callService(Context context, View.OnClickListener onCancelClickListener) {
        call(context, ServiceNumber.INSTANCE.serviceNumber(context), null, onCancelClickListener);
    }

    public static void callServiceFast(Context context) {
        call(context, ServiceNumber.INSTANCE.serviceNumber(context), null, null);
    }



    public static AlertDialog call(final Context context,final String phoneNum, View.OnClickListener onCallClickListener, View.OnClickListener onCancelClickListener) {
        try {
            // An empty or null number shows a toast and returns a dialog that is created but never
            // shown, so callers always get a non-null AlertDialog.
            if (TextUtils.isEmpty(phoneNum)) {
                UIUtils.showToast(context, "电话号码为空");
                return new AlertDialog.Builder(context).create();
            }
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            // show() runs before setContentView, so the dialog has already built its default
            // content, and the inflated layout then replaces it.
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                // Clears the window background so only the inflated layout's own background is
                // drawn.
                window.setBackgroundDrawableResource(R.color.transparent);
            }
            View inflate = LayoutInflater.from(context).inflate(R.layout.module_pub_dialog_call, null);

            TextView tv_dialog_phone_num = inflate.findViewById(R.id.tv_dialog_phone_num);
            TextView tv_dialog_cancel = inflate.findViewById(R.id.tv_dialog_cancel);
            TextView tv_dialog_sure = inflate.findViewById(R.id.tv_dialog_sure);
            tv_dialog_phone_num.setText(phoneNum);
            tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCancelClickListener!= null){
                        onCancelClickListener.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
            tv_dialog_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCallClickListener!= null){
                        onCallClickListener.onClick(v);
                    }
                    // The dialog is dismissed before the dialer activity starts.
                    dialog.dismiss();
                    callIntent(context, phoneNum);
                }
            });
            dialog.setContentView(inflate);
            return  dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return new AlertDialog.Builder(context).create();
        }
    }

    private static void callIntent(Context context, String number) {
        // Spaces are stripped, so a formatted number such as "12 34 56" becomes the URI
        // tel:123456.
        String replace = number.replace(" ", "");
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + replace);
        intent.setData(data);
        context.startActivity(intent);
    }

}
