/*
 * Builds a settings-list row in code instead of from a layout. The row is a horizontal bar holding
 * an optional icon, a title that takes the free width, a hidden badge and a grey value text. Icon
 * and title come from the standard android:src and android:text attributes in XML; callers change
 * the badge and value afterwards through the two setters.
 */
package com.base.library.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a profile/settings list: icon and title (android:src, android:text) on the left, a
 * badge and a value on the right.
 */
public class PersonalItemView extends LinearLayout {

    /**
     * Read by position, so index 0 is src and index 1 is text; reordering this array means
     * changing the getDrawable and getText indexes below.
     */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final TextView tvBadge;
    private final TextView tvInfo;

    public PersonalItemView(Context context) {
        this(context, null);
    }

    public PersonalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(15);
        // The 15 dp side padding applies only when neither side was set in XML, so a layout's own
        // horizontal padding wins.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        setMinimumHeight(dp(50));

        ivIcon = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(dp(20), dp(20));
        iconParams.rightMargin = dp(10);
        addView(ivIcon, iconParams);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Zero width with weight 1 lets the title fill the row and pushes badge and value to the
        // right edge.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvBadge = new TextView(context);
        tvBadge.setTextColor(Color.RED);
        tvBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvBadge.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        badgeParams.rightMargin = dp(8);
        addView(tvBadge, badgeParams);

        tvInfo = new TextView(context);
        tvInfo.setTextColor(Color.parseColor("#999999"));
        tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(tvInfo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        CharSequence title = null;
        Drawable icon = null;
        // A row built in code has no attributes, so it starts with no title and no icon.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
            title = typedArray.getText(1);
            icon = typedArray.getDrawable(0);
            typedArray.recycle();
        }
        tvTitle.setText(title);
        ivIcon.setImageDrawable(icon);
        // A missing icon is gone rather than empty, so its 10 dp margin also drops and the title
        // starts at the padding.
        ivIcon.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setInfoValue(String value) {
        tvInfo.setText(value);
    }

    /**
     * Shows the badge text; empty text hides the badge.
     */
    public void setBadgeText(String text) {
        tvBadge.setText(text);
        // This is android.text.TextUtils, so null and "" both hide the badge.
        tvBadge.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private int dp(float value) {
        // Rounds half up: 15 dp at density 2.75 is 41.25, plus 0.5 gives 41.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
