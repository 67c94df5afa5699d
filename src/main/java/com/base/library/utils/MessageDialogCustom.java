package com.base.library.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.base.library.R;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

/**
 * Message dialog: title, message, an optional custom view and up to three buttons (ok, cancel,
 * other). A button listener returning true keeps the dialog open; otherwise the click closes it.
 * The body is built in code, or taken from a layout given to build(dialog, layoutId) that has the
 * ids txt_dialog_title, txt_dialog_tip, box_custom, box_button and btn_selectPositive /
 * btn_selectNegative / btn_selectOther.
 */
public class MessageDialogCustom extends BaseDialog {

    private AppCompatActivity activity;
    private int layoutId;
    private DialogSettings.STYLE style;
    private DialogSettings.THEME theme;
    private String title;
    private String message;
    private String okButton = "确定";
    private String cancelButton;
    private String otherButton;
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;
    private OnDismissListener onDismissListener;
    private int customLayoutId;
    private OnBindView onBindView;
    private boolean cancelable = true;
    private int buttonOrientation = LinearLayout.HORIZONTAL;
    private Dialog dialog;

    private MessageDialogCustom() {
    }

    public static MessageDialogCustom build(AppCompatActivity context) {
        MessageDialogCustom messageDialog = new MessageDialogCustom();
        messageDialog.activity = context;
        return messageDialog;
    }

    public static MessageDialogCustom show(AppCompatActivity context, String title, String message, String okButton) {
        return show(context, title, message, okButton, null, null);
    }

    public static MessageDialogCustom show(AppCompatActivity context, String title, String message, String okButton,
                                           String cancelButton, String otherButton) {
        MessageDialogCustom messageDialog = build(context);
        messageDialog.title = title;
        messageDialog.message = message;
        if (okButton != null) {
            messageDialog.okButton = okButton;
        }
        messageDialog.cancelButton = cancelButton;
        messageDialog.otherButton = otherButton;
        messageDialog.show();
        return messageDialog;
    }

    /**
     * Uses the given layout as the dialog body instead of the built-in one.
     */
    public void build(BaseDialog baseDialog, int layoutId) {
        if (baseDialog instanceof MessageDialogCustom) {
            ((MessageDialogCustom) baseDialog).layoutId = layoutId;
        }
    }

    public MessageDialogCustom setStyle(DialogSettings.STYLE style) {
        this.style = style;
        return this;
    }

    public MessageDialogCustom setTheme(DialogSettings.THEME theme) {
        this.theme = theme;
        return this;
    }

    public MessageDialogCustom setTitle(String title) {
        this.title = title;
        refreshView();
        return this;
    }

    public MessageDialogCustom setTitle(int titleResId) {
        return setTitle(activity.getString(titleResId));
    }

    public MessageDialogCustom setMessage(String message) {
        this.message = message;
        refreshView();
        return this;
    }

    public MessageDialogCustom setMessage(int messageResId) {
        return setMessage(activity.getString(messageResId));
    }

    public MessageDialogCustom setOkButton(String okButton) {
        this.okButton = okButton;
        refreshView();
        return this;
    }

    public MessageDialogCustom setOkButton(int okButtonResId) {
        return setOkButton(activity.getString(okButtonResId));
    }

    public MessageDialogCustom setOkButton(OnDialogButtonClickListener onOkButtonClickListener) {
        this.onOkButtonClickListener = onOkButtonClickListener;
        return this;
    }

    public MessageDialogCustom setOkButton(String okButton, OnDialogButtonClickListener onOkButtonClickListener) {
        this.onOkButtonClickListener = onOkButtonClickListener;
        return setOkButton(okButton);
    }

    public MessageDialogCustom setOnOkButtonClickListener(OnDialogButtonClickListener onOkButtonClickListener) {
        this.onOkButtonClickListener = onOkButtonClickListener;
        return this;
    }

    public MessageDialogCustom setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
        refreshView();
        return this;
    }

    public MessageDialogCustom setCancelButton(int cancelButtonResId) {
        return setCancelButton(activity.getString(cancelButtonResId));
    }

    public MessageDialogCustom setCancelButton(String cancelButton, OnDialogButtonClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
        return setCancelButton(cancelButton);
    }

    public MessageDialogCustom setButtonOrientation(int buttonOrientation) {
        this.buttonOrientation = buttonOrientation;
        refreshView();
        return this;
    }

    public MessageDialogCustom setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public MessageDialogCustom setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Puts the layout into the dialog below the message and hands it to onBindView when shown.
     */
    public MessageDialogCustom setCustomView(int customLayoutId, OnBindView onBindView) {
        this.customLayoutId = customLayoutId;
        this.onBindView = onBindView;
        return this;
    }

    public void show() {
        if (activity == null || activity.isFinishing() || dialog != null) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = layoutId != 0 ? LayoutInflater.from(activity).inflate(layoutId, null) : createDefaultView();
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null && layoutId == 0) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        bindButton(R.id.btn_selectPositive, () -> onOkButtonClickListener);
        bindButton(R.id.btn_selectNegative, () -> onCancelButtonClickListener);
        bindButton(R.id.btn_selectOther, () -> null);
        View boxInput = content.findViewById(R.id.box_input);
        if (boxInput != null) {
            boxInput.setVisibility(View.GONE);
        }
        ViewGroup boxCustom = content.findViewById(R.id.box_custom);
        if (customLayoutId != 0 && boxCustom != null) {
            View customView = LayoutInflater.from(activity).inflate(customLayoutId, boxCustom, false);
            boxCustom.removeAllViews();
            boxCustom.addView(customView);
            boxCustom.setVisibility(View.VISIBLE);
            if (onBindView != null) {
                onBindView.onBind(this, customView);
            }
        } else if (boxCustom != null) {
            boxCustom.setVisibility(View.GONE);
        }
        refreshView();
        dialog.show();
    }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private interface ListenerGetter {
        OnDialogButtonClickListener get();
    }

    private void bindButton(int id, ListenerGetter getter) {
        View button = dialog.findViewById(id);
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            OnDialogButtonClickListener listener = getter.get();
            if (listener == null || !listener.onClick(this, v)) {
                doDismiss();
            }
        });
    }

    /**
     * Applies the current texts to the views of a dialog that is built.
     */
    private void refreshView() {
        if (dialog == null) {
            return;
        }
        setText(R.id.txt_dialog_title, title);
        setText(R.id.txt_dialog_tip, message);
        setText(R.id.btn_selectPositive, okButton);
        setText(R.id.btn_selectNegative, cancelButton);
        setText(R.id.btn_selectOther, otherButton);
        View boxButton = dialog.findViewById(R.id.box_button);
        if (boxButton instanceof LinearLayout) {
            LinearLayout buttons = (LinearLayout) boxButton;
            buttons.setOrientation(buttonOrientation);
            if (layoutId == 0) {
                float density = activity.getResources().getDisplayMetrics().density;
                for (int i = 0; i < buttons.getChildCount(); i++) {
                    buttons.getChildAt(i).setLayoutParams(buttonOrientation == LinearLayout.VERTICAL
                            ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density))
                            : new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
                }
            }
        }
    }

    private void setText(int id, String text) {
        View view = dialog.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    private View createDefaultView() {
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (270 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        root.setBackground(background);

        TextView titleView = new TextView(activity);
        titleView.setId(R.id.txt_dialog_title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setPadding(padding, padding, padding, 0);
        root.addView(titleView);

        TextView tipView = new TextView(activity);
        tipView.setId(R.id.txt_dialog_tip);
        tipView.setGravity(Gravity.CENTER);
        tipView.setTextColor(Color.DKGRAY);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipView.setPadding(padding, padding / 2, padding, 0);
        root.addView(tipView);

        FrameLayout custom = new FrameLayout(activity);
        custom.setId(R.id.box_custom);
        custom.setPadding(padding, padding / 2, padding, 0);
        root.addView(custom);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setId(R.id.box_button);
        buttons.setPadding(0, padding / 2, 0, 0);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Cancel, other, ok from left to right (top to bottom when vertical).
        buttons.addView(createButton(R.id.btn_selectNegative, Color.GRAY, density));
        buttons.addView(createButton(R.id.btn_selectOther, Color.GRAY, density));
        buttons.addView(createButton(R.id.btn_selectPositive, Color.parseColor("#1DB0FF"), density));
        return root;
    }

    private TextView createButton(int id, int color, float density) {
        TextView button = new TextView(activity);
        button.setId(id);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        return button;
    }

    public interface OnBindView {
        void onBind(MessageDialogCustom dialog, View v);
    }
}
