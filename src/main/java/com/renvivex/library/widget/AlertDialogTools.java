/*
 * Builds and shows ready-made dialogs from shared layouts: a confirmation card with no, one or two
 * buttons, one with a close icon, a statement variant, a full-screen image overlay, and a plain
 * Dialog around any caller layout. Each builder creates and shows the dialog, sets the window size
 * and a transparent background, inflates and fills a layout, then sets it as content and returns
 * the dialog. Most builders also apply the optional cancel flag first. Button and close taps run
 * the caller's listener and then dismiss. Title, message and label arguments left null keep
 * whatever text the layout already holds.
 */
package com.renvivex.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.renvivex.library.R;
import com.renvivex.library.utils.ScreenUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds only static builders and no state, so each call makes a separate, independent dialog.
 */
public class AlertDialogTools {

    /**
     * Source-only marker with no members: it is dropped at compile time and checks nothing, so any
     * int reaches the gravity parameters it tags.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AlertGravityFlag {

    }

    /**
     * 确认提示弹框
     */
    public static AlertDialog showAlertDialogNoButton(Context activity, CharSequence title, SpannableStringBuilder message, Boolean cancelable) {
        // The context must be an AppCompatActivity or the cast throws; a finishing activity gets
        // null instead of a dialog, so callers must check the result before using it.
        if (((AppCompatActivity) activity).isFinishing()) {
            return null;
        }
        // show() comes before any window or content change so the window exists and its default
        // alert content is built; setContentView at the end then swaps that content for the
        // inflated layout.
        final AlertDialog dialog = (new AlertDialog.Builder(activity)).create();
        dialog.show();
        // A null flag leaves the dialog's default cancel behaviour; false blocks both back-press
        // and outside-touch dismissal, and since this variant hides every button the caller must
        // then dismiss the returned dialog itself.
        if (cancelable != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
        }

        // Full width, height fitted to content; the changed attributes take effect only once
        // written back with setAttributes.
        WindowManager.LayoutParams parames = dialog.getWindow().getAttributes();
        parames.width = WindowManager.LayoutParams.MATCH_PARENT;
        parames.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setAttributes(parames);
        // Inflated with no parent, so the root's layout attributes are not applied; sizing comes
        // from the window attributes set above.
        View view = LayoutInflater.from(activity).inflate(R.layout.module_pub_alert_dialog_layout, null);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = view.findViewById(R.id.tv_dialog_message);
        // A non-null title goes through isNullBar, which here only turns it into a plain String,
        // so any spans in the title are dropped.
        if (title != null) {
            tvTitle.setText(Tools.isNullBar(title));
        }
        if (message != null) {
            // LinkMovementMethod makes clickable spans in the message respond to taps; the message
            // keeps its spans because it is set directly.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvMessage.setText(message);
        }
        TableRow trOneButton = view.findViewById(R.id.tr_one_button);
        TableRow trTwoButton = view.findViewById(R.id.tr_two_button);
        // Hiding both rows leaves this variant with no button at all.
        trOneButton.setVisibility(View.GONE);
        trTwoButton.setVisibility(View.GONE);
        dialog.setContentView(view);

        return dialog;
    }

    /**
     * 确认提示弹框
     */
    public static AlertDialog showAlertDialogOneButton(Context activity, CharSequence title, SpannableStringBuilder message, CharSequence buttonText, final View.OnClickListener onBtnClickListener, Boolean cancelable) {
        // Same cast and finishing-activity guard as the no-button builder, so null can come back
        // here too.
        if (((AppCompatActivity) activity).isFinishing()) {
            return null;
        }
        final AlertDialog dialog = (new AlertDialog.Builder(activity)).create();
        dialog.show();
        if (cancelable != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
        }

        WindowManager.LayoutParams parames = dialog.getWindow().getAttributes();
        parames.width = WindowManager.LayoutParams.MATCH_PARENT;
        parames.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setAttributes(parames);
        View view = LayoutInflater.from(activity).inflate(R.layout.module_pub_alert_dialog_layout, null);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = view.findViewById(R.id.tv_dialog_message);

        if (title != null) {
            tvTitle.setText(Tools.isNullBar(title));
        }
        if (message != null) {
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvMessage.setText(message);
        }
        TableRow trOneButton = view.findViewById(R.id.tr_one_button);
        TableRow trTwoButton = view.findViewById(R.id.tr_two_button);
        // Shows only the single-button row; the two-button row stays hidden.
        trOneButton.setVisibility(View.VISIBLE);
        trTwoButton.setVisibility(View.GONE);
        Button buttonOne = view.findViewById(R.id.btn_dialog_center);
        if (buttonText != null) {
            buttonOne.setText(Tools.isNullBar(buttonText));
        }
        // The caller's listener runs before dismiss, so if it throws the dialog stays open; a null
        // listener just dismisses.
        buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);

        return dialog;
    }

    /**
     * Two-button confirmation whose left and right labels and listeners are independent.
     */
    public static AlertDialog showAlertDialogTwoButton(Context activity, CharSequence title, SpannableStringBuilder message, CharSequence leftMessage, CharSequence rightMessage, final View.OnClickListener leftBtnClickListener, final View.OnClickListener rightBtnClickListener, Boolean cancelable) {
        if (((AppCompatActivity) activity).isFinishing()) {
            return null;
        }
        final AlertDialog dialog = (new AlertDialog.Builder(activity)).create();
        dialog.show();
        if (cancelable != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
        }

        WindowManager.LayoutParams parames = dialog.getWindow().getAttributes();
        parames.width = WindowManager.LayoutParams.MATCH_PARENT;
        parames.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setAttributes(parames);
        View view = LayoutInflater.from(activity).inflate(R.layout.module_pub_alert_dialog_layout, null);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = view.findViewById(R.id.tv_dialog_message);
        // Unlike the one-button builder it never toggles row visibility, so which rows show
        // depends on the layout's own defaults.
        Button buttonLeft = view.findViewById(R.id.btn_dialog_left);
        Button buttonRight = view.findViewById(R.id.btn_dialog_right);

        if (title != null) {
            tvTitle.setText(Tools.isNullBar(title));
        }
        if (message != null) {
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvMessage.setText(message);
        }
        // Each label is replaced only when its argument is non-null.
        if (leftMessage != null) {
            buttonLeft.setText(Tools.isNullBar(leftMessage));
        }
        if (rightMessage != null) {
            buttonRight.setText(Tools.isNullBar(rightMessage));
        }
        // Both handlers call their listener, if any, and then dismiss, so a tap on either side
        // closes the dialog unless the listener throws.
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftBtnClickListener != null) {
                    leftBtnClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightBtnClickListener != null) {
                    rightBtnClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);

        return dialog;
    }


    /**
     * 判断加桩规则
     */
    public static AlertDialog showFullScreenDialogGuidanceAddRule(Context activity, int imageResource, int left, int top, int right, int bottom, int gravity) {
        // No cast, no finishing check and no cancel flag here, so the dialog keeps its default
        // cancel behaviour.
        final AlertDialog dialog = (new AlertDialog.Builder(activity)).create();
        dialog.show();
        WindowManager.LayoutParams parames = dialog.getWindow().getAttributes();
        parames.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions match parent, so the transparent window covers the whole screen as an
        // overlay.
        parames.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setAttributes(parames);
        View view = LayoutInflater.from(activity).inflate(R.layout.module_pub_full_screen_dialog, null);
        RelativeLayout rl_content = view.findViewById(R.id.rl_content);
        ImageView iv_content = view.findViewById(R.id.iv_content);

        // Gravity on the RelativeLayout places the image inside the screen-sized content, e.g.
        // Gravity.BOTTOM pins it to the bottom edge before margins apply.
        rl_content.setGravity(gravity);

        // The cast requires the image's parent in the layout to be a RelativeLayout; margins are
        // in pixels, e.g. (0, 200, 0, 0) adds 200 px of space above the image.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) iv_content.getLayoutParams();
        linearParams.setMargins(left, top, right, bottom);
        iv_content.setLayoutParams(linearParams);
        iv_content.setImageResource(imageResource);

        // Tapping the image is the only built-in way to close the overlay besides the default back
        // and outside-touch cancel.
        iv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        return dialog;
    }

    /**
     * 确认提示弹框
     */
    public static AlertDialog showAlertDialogOneButtonHasCloseView(Context activity, CharSequence title, SpannableStringBuilder message, CharSequence buttonText, @AlertGravityFlag Integer messageGravity, final View.OnClickListener onBtnClickListener, final View.OnClickListener onCloseClickListener, Boolean cancelable) {
        // Same guard as the other confirmation builders: an AppCompatActivity context is required
        // and null comes back while it finishes.
        if (((AppCompatActivity) activity).isFinishing()) {
            return null;
        }
        final AlertDialog dialog = (new AlertDialog.Builder(activity)).create();
        dialog.show();
        if (cancelable != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
        }

        WindowManager.LayoutParams parames = dialog.getWindow().getAttributes();
        parames.width = WindowManager.LayoutParams.MATCH_PARENT;
        parames.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setAttributes(parames);
        View view = LayoutInflater.from(activity).inflate(R.layout.module_pub_alert_dialog_layout, null);
        ImageView iv_dialog_close = view.findViewById(R.id.iv_dialog_close);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = view.findViewById(R.id.tv_dialog_message);

        // Only this builder makes the close icon visible; the others leave its layout visibility
        // untouched.
        iv_dialog_close.setVisibility(View.VISIBLE);
        if (title != null) {
            tvTitle.setText(Tools.isNullBar(title));
        }
        if (message != null) {
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvMessage.setText(message);
        }
        // A null gravity keeps the layout's alignment; any value goes straight to setGravity, e.g.
        // Gravity.CENTER centres each line of the message.
        if (messageGravity != null) {
            tvMessage.setGravity(messageGravity);
        }
        TableRow trOneButton = view.findViewById(R.id.tr_one_button);
        TableRow trTwoButton = view.findViewById(R.id.tr_two_button);
        trOneButton.setVisibility(View.VISIBLE);
        trTwoButton.setVisibility(View.GONE);
        Button buttonOne = view.findViewById(R.id.btn_dialog_center);
        if (buttonText != null) {
            buttonOne.setText(Tools.isNullBar(buttonText));
        }
        // Close icon and button each run their own listener and then dismiss, so the caller can
        // tell which way the dialog was left.
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCloseClickListener != null) {
                    onCloseClickListener.onClick(view);
                }
                dialog.dismiss();
            }
        });
        buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);

        return dialog;
    }

    /**
     * 确认提示弹框
     */
    public static AlertDialog showStatementAlertDialog(Context activity, CharSequence title, SpannableStringBuilder message, CharSequence leftMessage, CharSequence rightMessage, final View.OnClickListener leftBtnClickListener, final View.OnClickListener rightBtnClickListener, Boolean cancelable) {
        // Unlike the other confirmation builders it neither casts the context nor checks
        // isFinishing, and it inflates a separate statement layout.
        final AlertDialog dialog = (new AlertDialog.Builder(activity)).create();
        dialog.show();
        if (cancelable != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
        }

        WindowManager.LayoutParams parames = dialog.getWindow().getAttributes();
        parames.width = WindowManager.LayoutParams.MATCH_PARENT;
        parames.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setAttributes(parames);
        View view = LayoutInflater.from(activity).inflate(R.layout.module_pub_alert_dialog_statement_layout, null);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = view.findViewById(R.id.tv_dialog_message);
        // The left control is looked up as a TextView, so the layout may use plain text there; it
        // still gets a label and a click handler like a button.
        TextView buttonLeft = view.findViewById(R.id.btn_dialog_left);
        Button buttonRight = view.findViewById(R.id.btn_dialog_right);

        if (title != null) {
            tvTitle.setText(Tools.isNullBar(title));
        }
        if (message != null) {
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvMessage.setText(message);
        }
        if (leftMessage != null) {
            buttonLeft.setText(Tools.isNullBar(leftMessage));
        }
        if (rightMessage != null) {
            buttonRight.setText(Tools.isNullBar(rightMessage));
        }
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftBtnClickListener != null) {
                    leftBtnClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightBtnClickListener != null) {
                    rightBtnClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);

        return dialog;
    }

    /**
     * 动态视图，示意图dialog
     */
    public static Dialog showCustomDialog(Context activity, int customLayoutId, float widthPercent, @AlertGravityFlag int gravity, Boolean cancelable, DialogCreateViewListener dialogCreateViewListener) {
        // A plain Dialog rather than an AlertDialog, so no alert content is built first; the
        // context is neither cast nor checked.
        final Dialog dialog = new Dialog(activity);
        dialog.show();
        if (cancelable != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
        }

        WindowManager.LayoutParams parames = dialog.getWindow().getAttributes();
        // Width is a fraction of the screen width, truncated by the int cast: if getScreenWidth
        // returns 1080, widthPercent 0.8 gives 864 and 0.333 gives 359.
        parames.width = (int) (ScreenUtils.getScreenWidth(activity) * widthPercent);
        parames.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Window gravity positions the sized window on screen, e.g. Gravity.BOTTOM docks it to the
        // bottom edge.
        parames.gravity = gravity;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setAttributes(parames);
        View view = LayoutInflater.from(activity).inflate(customLayoutId, null);

        // The listener must be non-null; it runs after inflation and before setContentView, so it
        // binds views on the raw view and can keep the dialog to dismiss it later.
        dialogCreateViewListener.onCreateView(dialog, view);

        dialog.setContentView(view);

        return dialog;
    }
}
