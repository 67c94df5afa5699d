/*
 * Shows and hides the app's dialogs through static methods: a shared loading dialog, a recharge
 * tips dialog built from a layout, and a full-screen translucent loading dialog. Each of the two
 * loading dialogs is held in a static field, so a show call and its matching hide or dismiss call
 * act on the same instance. Hiding clears the field, so the next show builds a fresh dialog. The
 * recharge tips dialogs are not stored: each call builds, shows and wires up a new one whose
 * buttons dismiss it. All calls touch views and must run on the main thread.
 */
package com.renvivex.library.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.renvivex.library.R;
import com.renvivex.library.databinding.ModuleRecognitionIngViewBinding;

// 对话框工具类
public class DialogUtils {

    /**
     * Delegates to showAlertLoadingDialog, so it shares the same cached dialog.
     */
    public static void showLoadingDialog(Context context) {
        showAlertLoadingDialog(context);
    }

    /**
     * Same as dismissAlertLoadingDialog and pairs with showLoadingDialog.
     */
    public static void dismissLoadingView() {
        dismissAlertLoadingDialog();
    }

    /**
     * Cached loading dialog shared by both show entry points; null means none is held.
     */
    private static LoadingDialog sLoadingDialog;

    // 显示等待框
    public static void showAlertLoadingDialog(Context context) {
        // A dialog is created only when none is cached, so repeated show calls reuse the instance
        // built with the first context until a dismiss clears the field.
        if (sLoadingDialog == null)
            sLoadingDialog = new LoadingDialog(context);

        sLoadingDialog.show();
    }

    // 取消等待框
    public static void dismissAlertLoadingDialog() {
        // Exceptions from dismiss are caught and printed so the field reset below still runs.
        try {
            if (sLoadingDialog != null)
                sLoadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared even when dismiss threw, so the next show builds a new dialog instead of reusing
        // the old one.
        sLoadingDialog = null;
    }

    /**
     * Builds and shows the recharge tips dialog with plain text. The context must be an
     * AppCompatActivity or the cast throws ClassCastException, and a finishing activity gets no
     * dialog. A null message, content or sales value leaves that view at the layout's own
     * visibility, and a null strSure keeps the layout's button text. isSureShowTel true hides the
     * phone icon and false shows it.
     */
    public static void showRechargeTips(Context context, CharSequence strMessage, CharSequence strContent, String strSales, boolean isSureShowTel, CharSequence strSure, final View.OnClickListener onSureClickListener) {
        if (((AppCompatActivity) context).isFinishing()) {
            return;
        }

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Shown first so the window exists and the alert's own layout is installed; the
        // setContentView at the end then replaces that layout with the custom view.
        dialog.show();
        // A transparent window background keeps the default dialog frame from showing behind the
        // custom layout.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Inflated with no parent, because the dialog window becomes its container when
        // setContentView runs.
        View contentView = LayoutInflater.from(context).inflate(R.layout.module_pub_dialog_recharge_tips, null);
        TextView tvSure = (TextView)contentView.findViewById(R.id.tv_dialog_sure);
        TextView tvMessage = (TextView)contentView.findViewById(R.id.tv_dialog_message);
        TextView tvContent = (TextView)contentView.findViewById(R.id.tv_dialog_content);
        TextView tvSales = (TextView)contentView.findViewById(R.id.tv_dialog_sales);
        TableRow trSure = (TableRow)contentView.findViewById(R.id.tr_dialog_sure);
        ImageView imageView = (ImageView)contentView.findViewById(R.id.iv_dialog_tel);
        ImageView ivClose = (ImageView)contentView.findViewById(R.id.iv_dialog_close);

        if (strMessage != null) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(strMessage);
        }

        if (strContent != null) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(strContent);
        }

        if (strSure != null) {
            tvSure.setText(strSure);
        }

        if (isSureShowTel) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }

        // 销售
        if (strSales != null) {
            tvSales.setVisibility(View.VISIBLE);
            // Prefixes the sales value with a fixed label, so "A" is shown as "销售：A".
            tvSales.setText("销售：" + strSales);
        }

        // With a listener, the caller's callback runs first and the dialog is dismissed after it
        // returns. Without one, tapping the row only dismisses.
        if (onSureClickListener != null) {
            trSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSureClickListener.onClick(view);
                    dialog.dismiss();
                }
            });
        }
        else {
            trSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

        // The close icon always just dismisses and never calls onSureClickListener.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Set last, after all texts and listeners are in place on the inflated view.
        dialog.setContentView(contentView);
    }


    /**
     * Builds the same dialog as the CharSequence overload and is chosen at compile time when the
     * message is a SpannableStringBuilder. The only difference is that link spans in the message
     * respond to taps. The same AppCompatActivity cast requirement applies.
     */
    public static void showRechargeTips(Context context, SpannableStringBuilder strMessage, CharSequence strContent, String strSales, boolean isSureShowTel, CharSequence strSure, final View.OnClickListener onSureClickListener) {
        if (((AppCompatActivity) context).isFinishing()) {
            return;
        }

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View contentView = LayoutInflater.from(context).inflate(R.layout.module_pub_dialog_recharge_tips, null);
        TextView tvSure = (TextView)contentView.findViewById(R.id.tv_dialog_sure);
        TextView tvMessage = (TextView)contentView.findViewById(R.id.tv_dialog_message);
        TextView tvContent = (TextView)contentView.findViewById(R.id.tv_dialog_content);
        TextView tvSales = (TextView)contentView.findViewById(R.id.tv_dialog_sales);
        TableRow trSure = (TableRow)contentView.findViewById(R.id.tr_dialog_sure);
        ImageView imageView = (ImageView)contentView.findViewById(R.id.iv_dialog_tel);
        ImageView ivClose = (ImageView)contentView.findViewById(R.id.iv_dialog_close);

        if (strMessage != null) {
            tvMessage.setVisibility(View.VISIBLE);

            // 让消息中的链接可以点击
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvMessage.setText(strMessage);
        }

        if (strContent != null) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(strContent);
        }

        if (strSure != null) {
            tvSure.setText(strSure);
        }

        if (isSureShowTel) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }

        // 销售
        if (strSales != null) {
            tvSales.setVisibility(View.VISIBLE);
            tvSales.setText("销售：" + strSales);
        }

        if (onSureClickListener != null) {
            trSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSureClickListener.onClick(view);
                    dialog.dismiss();
                }
            });
        }
        else {
            trSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(contentView);
    }


    /**
     * Held so hideFullScreenDialogLoading can dismiss the dialog opened by the last show call;
     * null when none is tracked.
     */
    private static Dialog sFullScreenLoadingDialog;

    // 全屏等待框（如识别中）；关闭时回调 onDismissListener
    public static void showFullScreenDialogLoading(Context context, String message, DialogInterface.OnDismissListener onDismissListener) {
        // Any previous full-screen dialog is dismissed first, which also fires that dialog's own
        // dismiss listener, so at most one is tracked.
        hideFullScreenDialogLoading();
        ModuleRecognitionIngViewBinding binding = ModuleRecognitionIngViewBinding.inflate(LayoutInflater.from(context));
        binding.tvMessage.setText(message);
        // The translucent full-screen theme with no title bar covers the whole screen while the
        // screen below stays visible through it.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so the back key cannot close it; it closes through
        // hideFullScreenDialogLoading or a replacing show call.
        dialog.setCancelable(false);
        // onDismissListener runs whenever this dialog is dismissed, including through
        // hideFullScreenDialogLoading.
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
        sFullScreenLoadingDialog = dialog;
    }

    public static void hideFullScreenDialogLoading() {
        try {
            // The isShowing check skips a dialog that is already closed. The catch keeps a failing
            // dismiss from stopping the reset below.
            if (sFullScreenLoadingDialog != null && sFullScreenLoadingDialog.isShowing()) {
                sFullScreenLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sFullScreenLoadingDialog = null;
    }

}
