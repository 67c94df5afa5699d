/*
 * Shows rows of label/value pairs as two vertical Flow columns of TextViews inside a
 * ConstraintLayout. A Barrier refers to the same views as the left Flow, so it sits at the right
 * edge of the widest label. The right column starts at that barrier, plus the gap. Texts come from
 * comma-separated XML attributes or from the setters. Each setter calls makeLayout, which uses
 * addViews to grow or shrink the pool of TextViews and updateViews to set their text. Colors are
 * stored for views created later and also applied to the views that already exist.
 */
package com.base.library.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.base.library.R;

import java.util.Arrays;

/**
 * 描述：多行文本两列展示，左边文本，右边内容
 */

public class TwoColsTextView extends ConstraintLayout {

    /**
     * Gets the left column's view ids in makeLayout, so it moves whenever the labels change.
     */
    private Barrier barrier;
    private Flow leftViewsFlow;
    private Flow rightViewsFlow;
    private CharSequence[] leftTexts;
    private CharSequence[] rightTexts;
    private boolean autoColon = false;
    private int gap = 0;
    private String rightTextPlaceholder;
    private int leftTextColor = Color.BLACK;
    private int rightTextColor = Color.BLACK;

    public TwoColsTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        barrier = new Barrier(context);
        barrier.setId(View.generateViewId());
        barrier.setType(Barrier.RIGHT);
        addView(barrier);

        leftViewsFlow = new Flow(context);
        leftViewsFlow.setId(View.generateViewId());
        leftViewsFlow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START);

        rightViewsFlow = new Flow(context);
        rightViewsFlow.setId(View.generateViewId());
        rightViewsFlow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START);

        addView(leftViewsFlow);
        addView(rightViewsFlow);


        // Clone must happen after the barrier and flows are added and given ids, or their
        // constraints would not be known to the set.
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        set.connect(leftViewsFlow.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.connect(leftViewsFlow.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(leftViewsFlow.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        set.connect(rightViewsFlow.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.connect(rightViewsFlow.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        set.connect(rightViewsFlow.getId(), ConstraintSet.START, barrier.getId(), ConstraintSet.END);

        set.applyTo(this);

        leftViewsFlow.setOrientation(Flow.VERTICAL);
        rightViewsFlow.setOrientation(Flow.VERTICAL);

        leftViewsFlow.setMaxElementsWrap(1);
        rightViewsFlow.setMaxElementsWrap(1);


        // The defStyleAttr and defStyleRes values are not passed here, so only attributes set
        // directly and the theme are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoColsTextView);

        String leftTexts = typedArray.getString(R.styleable.TwoColsTextView_leftTexts);
        String rightTexts = typedArray.getString(R.styleable.TwoColsTextView_rightTexts);
        autoColon = typedArray.getBoolean(R.styleable.TwoColsTextView_autoColon, autoColon);
        gap = typedArray.getDimensionPixelSize(R.styleable.TwoColsTextView_gap, gap);

        int leftColor = typedArray.getColor(R.styleable.TwoColsTextView_leftTextColor, Color.BLACK);
        int rightColor = typedArray.getColor(R.styleable.TwoColsTextView_rightTextColor, Color.BLACK);

        float spacing = typedArray.getFloat(R.styleable.TwoColsTextView_spacing, 1f);

        typedArray.recycle();

        // The text is split on commas with no trimming. For example, "Name,Age" gives two labels,
        // and "Name, Age" gives "Name" and " Age". An XML label cannot contain a comma.
        if (leftTexts != null) {
            setLeftTexts(leftTexts.split(","));
        }
        if (rightTexts != null) {
            setRightTexts(rightTexts.split(","));
        }
        // A gap of 0 leaves the barrier margin at its default.
        if (gap != 0) {
            barrier.setMargin(gap);
        }

        // The TextViews made by the setters above were given the default black. These calls
        // recolor them with the attribute colors.
        setLeftTextColor(leftColor);
        setRightTextColor(rightColor);

        // This local shadows the gap field. The result is in raw pixels with no density scaling
        // and is truncated. For example, spacing 1.5 gives 30 px between rows.
        int gap = (int) (20f * spacing);
        leftViewsFlow.setVerticalGap(gap);
        rightViewsFlow.setVerticalGap(gap);
    }

    public TwoColsTextView(Context context) {
        this(context, null);
    }

    public TwoColsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoColsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The array is stored as given, and every call rebuilds both columns, not only the left one.
     */
    public void setLeftTexts(CharSequence... texts) {
        this.leftTexts = texts;
        makeLayout();
    }

    public CharSequence[] getLeftTexts() {
        return leftTexts;
    }

    public void setRightTexts(CharSequence... texts) {
        this.rightTexts = texts;
        makeLayout();
    }

    public CharSequence[] getRightTexts() {
        return rightTexts;
    }

    /**
     * Recolors the current label views. The stored color is used for labels created later.
     */
    public void setLeftTextColor(@ColorInt int color) {
        this.leftTextColor = color;
        int[] ids = leftViewsFlow.getReferencedIds();
        for (int id : ids) {
            TextView res = findViewById(id);
            res.setTextColor(color);
        }
    }

    public void setRightTextColor(int color) {
        this.rightTextColor = color;
        int[] ids = rightViewsFlow.getReferencedIds();
        for (int id : ids) {
            TextView res = findViewById(id);
            res.setTextColor(color);
        }
    }

    /**
     * Only HORIZONTAL_ALIGN_END moves the column to the parent's end edge. Any other value changes
     * only the Flow alignment and leaves the constraints as they are.
     */
    public void setRightHorizontalAlign(int align) {
        rightViewsFlow.setHorizontalAlign(align);
        if (align == Flow.HORIZONTAL_ALIGN_END) {
            ConstraintSet set = new ConstraintSet();
            set.clone(this);
            set.clear(rightViewsFlow.getId(), ConstraintSet.START);
            set.connect(rightViewsFlow.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.applyTo(this);
        }
        requestLayout();
    }

    /**
     * Nothing is redrawn here. The placeholder takes effect the next time setLeftTexts or
     * setRightTexts runs makeLayout.
     */
    public void setRightTextPlaceholder(String rightTextPlaceholder) {
        this.rightTextPlaceholder = rightTextPlaceholder;
    }

    /**
     * Columns whose array is still null are skipped, so one column can be filled before the other.
     */
    private void makeLayout() {

        if (leftTexts != null) {
            if (autoColon) {
                CharSequence[] texts = new CharSequence[leftTexts.length];
                for (int i = 0; i < leftTexts.length; i++) {
                    CharSequence text = leftTexts[i];
                    // Only non-empty labels that don't end in ':' get a colon. For example, "Name"
                    // becomes "Name:", while "Time:" and "" stay as they are. The stored leftTexts
                    // are never changed, so repeated rebuilds never add a second colon.
                    if (text.length() > 0 && text.charAt(text.length() - 1) != ':') {
                        texts[i] = text + ":";
                    } else {
                        texts[i] = text;
                    }
                }
                addViews(texts, leftViewsFlow);
            } else {
                addViews(leftTexts, leftViewsFlow);
            }
            barrier.setReferencedIds(leftViewsFlow.getReferencedIds());
        }

        if (rightTexts != null) {
            // Null or empty values are replaced for display only. For example, {"Tom", ""} with
            // placeholder "-" shows "Tom" and "-".
            if (!TextUtils.isEmpty(rightTextPlaceholder)) {
                CharSequence[] texts = new CharSequence[rightTexts.length];
                for (int i = 0; i < rightTexts.length; i++) {
                    CharSequence text = rightTexts[i];
                    if (TextUtils.isEmpty(text)) {
                        text = rightTextPlaceholder;
                    }
                    texts[i] = text;
                }
                addViews(texts, rightViewsFlow);
            } else {
                addViews(rightTexts, rightViewsFlow);
            }
        }
    }

    /**
     * Reuses the existing TextViews where possible, so each column always holds exactly
     * texts.length views before their text is set.
     */
    private void addViews(CharSequence[] texts, ConstraintHelper helper) {

        int[] referencedIds = helper.getReferencedIds();

        // Example: with 2 ids and 4 texts, copyOf pads the array to 4 and slots 2 and 3 get fresh
        // ids and new views.
        if (referencedIds.length < texts.length) {
            int i = referencedIds.length;
            referencedIds = Arrays.copyOf(referencedIds, texts.length);
            while (i < referencedIds.length) {
                int id = View.generateViewId();
                TextView textView = new TextView(getContext());
                textView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT));
                textView.setId(id);
                // The helper is compared by reference to pick the column color, because a new view
                // starts in the right color before any later color change.
                textView.setTextColor(helper == leftViewsFlow ? leftTextColor : rightTextColor);
                referencedIds[i] = id;
                addView(textView);
                i++;
            }
            helper.setReferencedIds(referencedIds);
        } else if (referencedIds.length > texts.length) {


            // 移除多出来的文本控件
            int i = texts.length;
            // Example: with 5 ids and 3 texts, the first 3 are kept and the views for ids 3 and 4
            // are removed from the layout.
            int[] keptIds = Arrays.copyOf(referencedIds, texts.length);

            while (i < referencedIds.length) {
                View view = findViewById(referencedIds[i]);
                removeView(view);
                i++;
            }
            helper.setReferencedIds(keptIds);
        }
        updateViews(texts, helper);
    }

    private void updateViews(CharSequence[] texts, ConstraintHelper helper) {
        int id[] = helper.getReferencedIds();
        // After addViews the lengths match, so this return only covers the case where they do not.
        if (id.length != texts.length) {
            return;
        }
        for (int i = 0; i < id.length; i++) {
            TextView textView = findViewById(id[i]);
            textView.setText(texts[i]);
        }
    }
}
