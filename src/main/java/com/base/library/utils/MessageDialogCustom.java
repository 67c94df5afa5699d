/*
 * Message dialog built on BaseDialog. Instances come only from build or show, which attach the
 * activity. The setters store values and then call refreshView, which copies them into the view
 * fields once createView has built those views, either from the default code layout or from a
 * layout set as customLayoutId. Until then the view fields are null and refreshView does nothing,
 * so values set before showing are applied by the refreshView call at the end of createView.
 * Button listeners are read at click time, so they may be set or changed after the dialog is
 * shown.
 */
package com.base.library.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

/**
 * Message dialog: title, message, an optional custom view and up to three buttons (ok, cancel,
 * other). A button listener returning true keeps the dialog open; otherwise the click closes it.
 * The body is built in code, or taken from a layout given to build(dialog, layoutId) that has the
 * views txt_dialog_title, txt_dialog_tip, box_custom, box_button and btn_selectPositive /
 * btn_selectNegative / btn_selectOther.
 */
public class MessageDialogCustom extends BaseDialog {

    private String title;
    private String message;
    /**
     * Default ok text. show(...) keeps it when passed a null okButton, while cancel and other stay
     * null and so stay hidden.
     */
    private String okButton = "确定";
    private String cancelButton;
    private String otherButton;
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;
    /**
     * 0 means no custom view, and createView then hides the custom box.
     */
    private int customViewLayoutId;
    private OnBindView onBindView;
    private int buttonOrientation = LinearLayout.HORIZONTAL;

    /**
     * Filled by createView. These are null before it runs, and also whenever a supplied layout
     * lacks the view; every later use checks for null.
     */
    private TextView titleView;
    private TextView messageView;
    private TextView okView;
    private TextView cancelView;
    private TextView otherView;
    private LinearLayout buttonBox;

    /**
     * Private so every instance passes through build, which sets context; the resource-id setters
     * and dp rely on it.
     */
    private MessageDialogCustom() {
    }

    public static MessageDialogCustom build(AppCompatActivity context) {
        MessageDialogCustom messageDialog = new MessageDialogCustom();
        messageDialog.context = context;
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
        return setTitle(context.getString(titleResId));
    }

    public MessageDialogCustom setMessage(String message) {
        this.message = message;
        refreshView();
        return this;
    }

    public MessageDialogCustom setMessage(int messageResId) {
        return setMessage(context.getString(messageResId));
    }

    public MessageDialogCustom setOkButton(String okButton) {
        this.okButton = okButton;
        refreshView();
        return this;
    }

    public MessageDialogCustom setOkButton(int okButtonResId) {
        return setOkButton(context.getString(okButtonResId));
    }

    /**
     * Sets only the ok listener and keeps the current ok text. No refresh is needed, since the
     * listener is looked up on each click.
     */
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
        return setCancelButton(context.getString(cancelButtonResId));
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
        applyWindow();
        return this;
    }

    public MessageDialogCustom setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Puts the layout into the dialog below the message and hands it to onBindView when shown.
     */
    public MessageDialogCustom setCustomView(int customViewLayoutId, OnBindView onBindView) {
        // Not followed by refreshView: the layout is inflated only in createView, so a call made
        // after the dialog's view exists has no effect until the view is built again.
        this.customViewLayoutId = customViewLayoutId;
        this.onBindView = onBindView;
        return this;
    }

    @Override
    protected View createView() {
        View root;
        ViewGroup customBox;
        // A layout set as customLayoutId provides its parts under these names. Any part may be
        // absent, and each later step skips the missing ones.
        if (customLayoutId != 0) {
            root = LayoutInflater.from(context).inflate(customLayoutId, null);
            titleView = find(root, "txt_dialog_title");
            messageView = find(root, "txt_dialog_tip");
            okView = find(root, "btn_selectPositive");
            cancelView = find(root, "btn_selectNegative");
            otherView = find(root, "btn_selectOther");
            customBox = find(root, "box_custom");
            View buttons = find(root, "box_button");
            // A button container of another type is ignored, so refreshView leaves orientation and
            // button sizes alone.
            buttonBox = buttons instanceof LinearLayout ? (LinearLayout) buttons : null;
            View boxInput = find(root, "box_input");
            if (boxInput != null) {
                // A message dialog does not use box_input, so it is hidden when the layout has
                // one.
                boxInput.setVisibility(View.GONE);
            }
        } else {
            root = createDefaultView();
            // Found by the tag that createDefaultView sets, since the code-built views have no
            // ids.
            customBox = (ViewGroup) root.findViewWithTag("box_custom");
        }
        if (customBox != null) {
            if (customViewLayoutId != 0) {
                // Inflated with customBox as parent so its layout params are resolved, but
                // attached by hand after removeAllViews. Rebuilding the view therefore replaces
                // the old custom view instead of adding a second one, and onBindView runs on each
                // build.
                View customView = LayoutInflater.from(context).inflate(customViewLayoutId, customBox, false);
                customBox.removeAllViews();
                customBox.addView(customView);
                customBox.setVisibility(View.VISIBLE);
                if (onBindView != null) {
                    onBindView.onBind(this, customView);
                }
            } else {
                customBox.setVisibility(View.GONE);
            }
        }
        // Listeners are wrapped in getters rather than passed as values, so a listener set after
        // createView is still the one called.
        bindButton(okView, () -> onOkButtonClickListener);
        bindButton(cancelView, () -> onCancelButtonClickListener);
        // The other button has no listener, so its click always dismisses.
        bindButton(otherView, () -> null);
        refreshView();
        return root;
    }

    private interface ListenerGetter {
        OnDialogButtonClickListener get();
    }

    private void bindButton(View button, ListenerGetter getter) {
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
     * Applies the current texts to the views once they are built.
     */
    private void refreshView() {
        setText(titleView, title);
        setText(messageView, message);
        setText(okView, okButton);
        setText(cancelView, cancelButton);
        setText(otherView, otherButton);
        if (buttonBox != null) {
            buttonBox.setOrientation(buttonOrientation);
            // Only the code-built buttons are resized; a supplied layout keeps its own button
            // sizes. Vertical gives each button a full-width row, and horizontal gives each an
            // equal weight of the row width. GONE buttons take no share, so a lone ok button fills
            // the row.
            if (customLayoutId == 0) {
                // 44 dp; at density 1.5 this is 44 * 1.5 + 0.5 = 66.5, truncated to 66 px.
                int height = dp(44);
                for (int i = 0; i < buttonBox.getChildCount(); i++) {
                    buttonBox.getChildAt(i).setLayoutParams(buttonOrientation == LinearLayout.VERTICAL
                            ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                            : new LinearLayout.LayoutParams(0, height, 1));
                }
            }
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
            // Null or empty text hides the view, which is how unused buttons and an absent title
            // disappear; e.g. a null cancelButton leaves the cancel view GONE.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    private int dp(float value) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. dp(16)
        // at density 2.75 gives 44.5 and so 44.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private View createDefaultView() {
        int padding = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth(dp(270));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setPadding(padding, padding, padding, 0);
        root.addView(titleView);

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(padding, padding / 2, padding, 0);
        root.addView(messageView);

        FrameLayout custom = new FrameLayout(context);
        // createView finds this box by its tag, so the tag string must match the one used there.
        custom.setTag("box_custom");
        custom.setPadding(padding, padding / 2, padding, 0);
        root.addView(custom);

        buttonBox = new LinearLayout(context);
        buttonBox.setPadding(0, padding / 2, 0, 0);
        // Full width is needed for the horizontal weights set in refreshView to spread the buttons
        // across the dialog.
        root.addView(buttonBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Cancel, other, ok from left to right (top to bottom when vertical).
        cancelView = createButton(Color.GRAY);
        otherView = createButton(Color.GRAY);
        okView = createButton(Color.parseColor("#1DB0FF"));
        buttonBox.addView(cancelView);
        buttonBox.addView(otherView);
        buttonBox.addView(okView);
        return root;
    }

    /**
     * Buttons get no layout params here; refreshView sets them by orientation.
     */
    private TextView createButton(int color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    public interface OnBindView {
        void onBind(MessageDialogCustom dialog, View v);
    }
}
