/*
 * Adds chainable helpers to the BaseQuickAdapter view holder: each one finds a child view by id
 * through getView, configures it and returns the holder. Several helpers rebuild child views from
 * bean lists: flexbox chips, a row of labels, positioned markers and an image grid. Taps on those
 * views are reported to the caller's callbacks by index, and the caller updates its data and
 * rebinds. The text-watcher helpers keep the current watcher in the EditText's tag so the next
 * bind can detach it. Some of them also register a keyboard-visibility layout listener once per
 * view id through layoutListeners. getNewDictionaryEntity turns a code into a label by reading a
 * local database table.
 */
package com.qualatix.measuring.base;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Consumer;
import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.TextUtils;
import com.base.library.utils.app.image.ImageLoader;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.inspection.ImageListBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontStatusList;
import com.qualatix.measuring.domain.entity.NewDictionaryEntity;
import com.qualatix.measuring.domain.greendao.NewDictionaryEntityDao;
import com.qualatix.measuring.ui.adapters.ImageAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.ui.views.recycler.FullyGridLayoutManager;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.WidgetController;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.others.ScreenUtil;

import java.util.List;

/**
 * RecyclerView reuses one holder for many positions. Each helper therefore has to overwrite
 * whatever an earlier bind left behind, which is why the rebuilding helpers clear their containers
 * first.
 */
public class MyBaseViewHolder extends BaseViewHolder {

    public MyBaseViewHolder(View view) {
        super(view);
    }


    /**
     * 设置图片  URL
     */
    public MyBaseViewHolder setImageUrl(@IdRes int viewId, String Url, Context mcontext) {
        // Loading is handed to the ImageLoader singleton with the given context; the view must be
        // an ImageView or the assignment from getView throws ClassCastException.
        ImageView ivImage = getView(viewId);
        ImageLoader.getInstance().setOnlineImages(mcontext, ivImage, Url);
        return this;
    }

    /**
     * 设置图片  本地图片url
     */
    public MyBaseViewHolder setImagePath(@IdRes int viewId, String fileName, Context mcontext) {
        // Same as setImageUrl, but the file name is passed to the loader's local-image path
        // instead of its online one.
        ImageView ivImage = getView(viewId);
        ImageLoader.getInstance().setLocalImages(mcontext, ivImage, fileName);
        return this;
    }


    public MyBaseViewHolder setText(@IdRes int viewId, @StringRes int textRes, Object... args) {
        // Formats the string resource with args through the item view's own context, then
        // delegates to the inherited CharSequence setText.
        setText(viewId, itemView.getContext().getString(textRes, args));
        return this;
    }

    public String getText(@IdRes int viewId) {
        // The view must be a TextView or subclass; the CharSequence is copied out with toString,
        // so spans are dropped.
        TextView textView = getView(viewId);
        return textView.getText().toString();
    }

    public MyBaseViewHolder setTextOrNullGone(@IdRes int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        // ObjectUtils.isNotEmpty treats null and zero-length text as empty; in that case the old
        // text stays set but the view is removed from layout.
        if (ObjectUtils.isNotEmpty(text)) {
            tv.setVisibility(View.VISIBLE);
            // Unlike setTextOrNullInvisible, the text is passed through TextUtils.toDBC before
            // display.
            tv.setText(TextUtils.toDBC(text.toString()));
        } else {
            tv.setVisibility(View.GONE);
        }
        return this;
    }

    public MyBaseViewHolder setSelected(@IdRes int viewId, boolean isSelected) {
        View view = getView(viewId);
        view.setSelected(isSelected);
        return this;
    }

    public MyBaseViewHolder setTextOrNullInvisible(@IdRes int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        if (ObjectUtils.isNotEmpty(text)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
        } else {
            // INVISIBLE keeps the view's layout space, whereas setTextOrNullGone frees it with
            // GONE.
            tv.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public MyBaseViewHolder setTransformationMethod(@IdRes int viewId, Boolean isHideText) {
        TextView et = getView(viewId);
        // isHideText is unboxed, so null throws NullPointerException; true applies
        // UpperCaseTransform and false applies HideReturnsTransformationMethod.
        et.setTransformationMethod(isHideText ? new UpperCaseTransform() : new HideReturnsTransformationMethod());
        return this;
    }

    /**
     * Returns the BaseViewHolder type, so chaining a MyBaseViewHolder method after it needs a
     * cast.
     */
    public BaseViewHolder setTextMinWidth(int viewId, int minWidth) {
        TextView view = getView(viewId);
        view.setMinWidth(minWidth);
        // TextView keeps its own minimum width apart from View's minimum; both are set so either
        // measuring path sees the value.
        view.setMinimumWidth(minWidth);
        return this;
    }

    public MyBaseViewHolder setHint(@IdRes int viewId, CharSequence hintText) {
        // Requires an EditText; setTvHint does the same for any TextView.
        EditText et = getView(viewId);
        et.setHint(hintText);
        return this;
    }

    public BaseViewHolder setTvHint(int viewId, CharSequence hintText) {
        TextView tv = getView(viewId);
        tv.setHint(hintText);
        return this;
    }

    //    车况设置
    public BaseViewHolder setFiexbox(int viewId, List<CarConfig> data, Context context, Consumer<Integer> onclick) {
        // Drops all chips from the previous bind before adding one TextView per CarConfig; on an
        // empty list the layout ends up empty.
        FlexboxLayout getview = getView(viewId);
        getview.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TextView textView = new TextView(context);
            // Style comes only from isChioce at bind time; a click does not restyle, so the caller
            // must change the data and rebind to show a new selection.
            if (data.get(i).isChioce()) {
                textView.setBackgroundResource(R.drawable.add_inspection_flexbox_true);
                textView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                textView.setBackgroundResource(R.drawable.add_inspection_flexbox_false);
                textView.setTextColor(context.getResources().getColor(R.color.dark));
            }
            textView.setText(data.get(i).getValue());
            textView.setGravity(Gravity.CENTER);
            // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
            // second time as sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen.sp_14));
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            // Each chip's flex basis is 25% of the container's main size, plus 8dp side margins
            // and a 10dp top margin.
            lp.setFlexBasisPercent(0.25f);
            lp.setMargins(ScreenUtil.dp2px(8f), ScreenUtil.dp2px(10f), ScreenUtil.dp2px(8f), 0);
            textView.setLayoutParams(lp);
            // The lambda can only capture an effectively final value, so the loop index is copied;
            // the callback receives the chip's list position.
            int finalI = i;
            textView.setOnClickListener(view -> onclick.accept(finalI));
            getview.addView(textView);
        }
        return this;
    }


    /**
     * Same rebuild as setFiexbox, with its own drawables and colours, a 30% flex basis, a left
     * margin only and 14sp text.
     */
    public BaseViewHolder setUnitFiexbox(int viewId, List<CarConfig> data, Context context, Consumer<Integer> onclick) {
        FlexboxLayout getview = getView(viewId);
        getview.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TextView textView = new TextView(context);
            if (data.get(i).isChioce()) {
                textView.setBackgroundResource(R.drawable.add_inspection_flexbox_unit_true);
                textView.setTextColor(context.getResources().getColor(R.color.titleBar));
            } else {
                textView.setBackgroundResource(R.drawable.add_inspection_flexbox_unit_false);
                textView.setTextColor(context.getResources().getColor(R.color.dark));
            }
            textView.setText(data.get(i).getValue());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            lp.setFlexBasisPercent(0.3f);
            lp.setMargins(ScreenUtil.dp2px(8f), 0, 0, 0);
            textView.setLayoutParams(lp);
            int finalI = i;
            textView.setOnClickListener(view -> onclick.accept(finalI));
            getview.addView(textView);
        }
        return this;
    }


    /**
     * Replaces the field's text and watcher, then installs the keyboard-driven focus handling and
     * the tap-to-edit handler.
     */
    public MyBaseViewHolder addTextWatcher(@IdRes int viewId, String NewTxt, TextWatcher textWatcher, Context context) {
        EditText et = getView(viewId);
        // The tag holds the watcher from the previous bind; it is removed first so that text
        // written for a new position does not reach the old watcher.
        if (et.getTag() != null && et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
        // The text is set before the new watcher is added, so binding NewTxt does not fire the
        // caller's watcher.
        et.setText(NewTxt);
        et.addTextChangedListener(textWatcher);
        // The watcher is stored in the tag for the next bind; any other use of this view's tag
        // would be overwritten.
        et.setTag(textWatcher);
        // The global layout listener is added once per view; it only acts on this holder's view.
        addLayoutListenerOnce(viewId, et, () -> {
                    Rect r = new Rect();
                    et.getWindowVisibleDisplayFrame(r);
                    int screenHeight = et.getRootView().getHeight();
                    // Compares the root view height with the bottom of the visible window frame.
                    // With root 2000px and r.bottom 1200, the gap of 800 exceeds 200 and the
                    // keyboard counts as shown; with r.bottom 1950 the gap is 50.
                    int heightDifference = screenHeight - r.bottom;
                    boolean isKeyboardShowing = heightDifference > 200;

                    if (isKeyboardShowing) {
                        et.setFocusable(true);

                    } else {
                        // When the keyboard is judged hidden, the field drops focus and is made
                        // unfocusable, so it cannot take focus again until the click handler
                        // restores it.
                        et.clearFocus();
                        et.setFocusable(false);
                        et.setFocusableInTouchMode(false);
                    }
                });

        // Undoes the unfocusable state left by the layout listener, requests focus and forces the
        // soft keyboard open.
        et.setOnClickListener(v -> {
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            et.requestFocus();
            et.findFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(et, InputMethodManager.SHOW_FORCED);
        });
        return this;
    }
    /**
     * Does the same watcher swap and text set as addTextWatcher, but adds no layout listener or
     * click handler, so focus behaves normally.
     */
    public MyBaseViewHolder addTextWatcherNoFocusDeal(@IdRes int viewId, String NewTxt, TextWatcher textWatcher, Context context) {
        EditText et = getView(viewId);
        if (et.getTag() != null && et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
        et.setText(NewTxt);
        et.addTextChangedListener(textWatcher);
        et.setTag(textWatcher);
        return this;
    }

    /**
     * Swaps the watcher without touching the field's current text, then installs the same keyboard
     * listener and click handler as the four-argument overload.
     */
    public MyBaseViewHolder addTextWatcher(@IdRes int viewId, TextWatcher textWatcher, Context context) {
        EditText et = getView(viewId);
        if (et.getTag() != null && et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
        et.addTextChangedListener(textWatcher);
        et.setTag(textWatcher);
        addLayoutListenerOnce(viewId, et, () -> {
                    Rect r = new Rect();
                    et.getWindowVisibleDisplayFrame(r);
                    int screenHeight = et.getRootView().getHeight();
                    int heightDifference = screenHeight - r.bottom;
                    boolean isKeyboardShowing = heightDifference > 200;

                    if (isKeyboardShowing) {
                        et.setFocusable(true);

                    } else {
                        et.clearFocus();
                        et.setFocusable(false);
                        et.setFocusableInTouchMode(false);
                    }
                });

        et.setOnClickListener(v -> {
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            et.requestFocus();
            et.findFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(et, InputMethodManager.SHOW_FORCED);
        });


        return this;
    }
    /**
     * Behaves like the three-argument addTextWatcher: it swaps the watcher without changing the
     * text and installs the keyboard listener and click handler.
     */
    public MyBaseViewHolder addTextWatcherNoFocusDeal(@IdRes int viewId, TextWatcher textWatcher, Context context) {
        EditText et = getView(viewId);
        if (et.getTag() != null && et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
        et.addTextChangedListener(textWatcher);
        et.setTag(textWatcher);
        addLayoutListenerOnce(viewId, et, () -> {
                    Rect r = new Rect();
                    et.getWindowVisibleDisplayFrame(r);
                    int screenHeight = et.getRootView().getHeight();
                    int heightDifference = screenHeight - r.bottom;
                    boolean isKeyboardShowing = heightDifference > 200;

                    if (isKeyboardShowing) {
                        et.setFocusable(true);

                    } else {
                        et.clearFocus();
                        et.setFocusable(false);
                        et.setFocusableInTouchMode(false);
                    }
                });

        et.setOnClickListener(v -> {
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            et.requestFocus();
            et.findFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(et, InputMethodManager.SHOW_FORCED);
        });

        return this;
    }


    public MyBaseViewHolder setInputType(@IdRes int viewId, int type) {
        EditText et = getView(viewId);
        // Requires an EditText; the type is an InputType flag combination passed through
        // unchanged.
        et.setInputType(type);
        return this;
    }


    public MyBaseViewHolder setFilters(@IdRes int viewId, InputFilter[] filter) {
        EditText et = getView(viewId);
        // Replaces the whole filter array, which also drops any length filter that
        // android:maxLength added from XML.
        et.setFilters(filter);

        return this;
    }


    /**
     * 动态添加标签
     */
    public MyBaseViewHolder addBootypeTextView(@IdRes int viewId, Context context, List<InspectiontStatusList> list, BiConsumer<Integer, Boolean> onclick) {
        LinearLayout linearLayout = getView(viewId);
        // Null or empty hides the container without removing its children, so labels from an
        // earlier bind stay attached but unseen.
        if (list == null || list.size() == 0) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            // Cleared only on the non-empty path, before one label per bean is appended.
            linearLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                InspectiontStatusList bean = list.get(i);
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins and padding here are raw pixels, not dp.
                params.leftMargin = 1;
                params.rightMargin = 30;
                params.topMargin = 15;
                textView.setLayoutParams(params);
                textView.setBackgroundResource(R.drawable.tv_accident_gray);
                textView.setPadding(25, 15, 25, 15);
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                textView.setText(bean.getValue());
                linearLayout.addView(textView);
                // The chosen state picks the text colour and the final background that each label
                // shows.
                if (bean.isChioce()) {
                    textView.setTextColor(context.getResources().getColor(R.color.titleBar));
                    textView.setBackgroundResource(R.drawable.tv_accident_red);
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.tv_accident_error));
                    textView.setBackgroundResource(R.drawable.tv_accident_gray);
                }
                int finali = i;
                // bean.isChioce() is read at click time, and the callback gets the label's index
                // plus the opposite value: a chosen label reports false and an unchosen one true.
                textView.setOnClickListener(view -> {
                    if (bean.isChioce()) {
                        onclick.accept(finali, false);
                    } else {
                        onclick.accept(finali, true);
                    }
                });
            }


        }

        return this;
    }

    public MyBaseViewHolder setNewText(@IdRes int viewId, Context context, Double mLeft, Double mTop, String label, int index, int texIndex) {
        // mLeft and mTop are fractions of the container's size. A null value, or both being
        // exactly 0, adds nothing; a single 0 is still drawn, on an edge.
        if (ObjectUtils.isEmpty(mLeft) || ObjectUtils.isEmpty(mTop) || (mLeft == 0 && mTop == 0)) {
            return this;
        }
        RelativeLayout view = getView(viewId);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_fail_chioce);
        TextView textView = new TextView(context);
        // setCompoundDrawables uses the drawable's bounds as set, so they are fixed here at 25x25
        // px.
        drawable.setBounds(0, 0, 25, 25);
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.measure(0, 0);
        textView.setTextSize(12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setPadding(10, 5, 10, 5);
        // A marquee only scrolls when the view is selected and single-line, hence the two calls
        // that follow.
        textView.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
        textView.setSelected(true);
        textView.setSingleLine(true);
        textView.setTextColor(context.getResources().getColor(R.color.titleBar));
        textView.setBackgroundResource(R.drawable.rednull);
        if (!android.text.TextUtils.isEmpty(label)) {
            textView.setText(label);
        }
        textView.requestLayout();
        // 位置按容器测量后的宽高比例计算
        view.post(new Runnable() {
            @Override
            public void run() {
                int myWidth = view.getMeasuredWidth();
                int myHeight = view.getMeasuredHeight();
                // Measured sizes are only valid after layout, which is why this runs in post. With
                // mLeft 0.5, mTop 0.25 and an 800x400 container, the marker goes to (400, 100).
                WidgetController.setLayout(textView, (int) (mLeft * myWidth), (int) (mTop * myHeight));
                view.addView(textView);
            }
        });
        return this;

    }

    public MyBaseViewHolder setGirdAdapterSpanCount(@IdRes int viewId, Context context, Integer spanCount, List<ImageListBean> adapterData, BaseQuickAdapter.OnItemClickListener tvImageOnclick, BaseQuickAdapter.OnItemClickListener tvDelOnclick) {
        RecyclerView recyclerView = getView(viewId);
        // The decoration count works as a first-bind flag; the span count, layout manager and
        // click routing from the first bind stay in place afterwards.
        if (recyclerView.getItemDecorationCount() == 0) {
            ImageAdapter imAdapter = new ImageAdapter(R.layout.item_image, adapterData);
            // Vertical scrolling is turned off so the grid lays out all its rows inside the item
            // instead of scrolling on its own.
            FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(context, spanCount) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // Adds grid spacing of 4dp, converted to pixels, for spanCount columns.
            recyclerView.addItemDecoration(new BaseItemDecoration(spanCount, DisplayUtil.dip2px(context, 4), true, ManagerType.GRID));
            recyclerView.setLayoutManager(fullyGridLayoutManager);
            recyclerView.setAdapter(imAdapter);
            imAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Taps on iv_item go to tvImageOnclick and taps on tv_del go to tvDelOnclick;
                // other child ids are ignored.
                switch (view.getId()) {
                    case R.id.iv_item:
                        tvImageOnclick.onItemClick(adapter, view, position);
                        break;
                    case R.id.tv_del:
                        tvDelOnclick.onItemClick(adapter, view, position);
                        break;
                }
            });
        } else {
            // On later binds the existing adapter must be an ImageAdapter; only its data is
            // swapped.
            ImageAdapter imageAdapter = (ImageAdapter) recyclerView.getAdapter();
            imageAdapter.setNewData(adapterData);
        }

        return this;
    }


    public MyBaseViewHolder setAdapterSpanCount(@IdRes int viewId, Context context, BaseQuickAdapter adapter, Integer spanCount) {
        RecyclerView recyclerView = getView(viewId);
        // Installs a new GridLayoutManager and the given adapter on every call; spanCount is
        // unboxed, so null throws.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);
        return this;
    }

    public MyBaseViewHolder setGoneByType(@IdRes int viewId, Integer integer) {
        LinearLayout item_det_layout = getView(viewId);
        // The value is unboxed for the comparisons, so null throws. For example, 2 makes the
        // layout visible and 4 hides it; 0, 1 and 4 are the only values that hide it.
        item_det_layout.setVisibility((integer != 1 &&
                integer != 0 &&
                integer != 4) ? View.VISIBLE : View.GONE);
        return this;
    }

    public MyBaseViewHolder setAnimationDrawable(@IdRes int viewId, boolean isCanEdit) {
        ImageView view = getView(viewId);
        // The background must be an AnimationDrawable or the cast throws; visibility and running
        // state are switched together.
        AnimationDrawable anim = (AnimationDrawable) view.getBackground();
        if (isCanEdit) {
            view.setVisibility(View.VISIBLE);
            anim.start();
        } else {
            view.setVisibility(View.INVISIBLE);
            anim.stop();
        }
        return this;
    }

    /**
     * Gives each of three TextViews a right-side compound icon and a text colour, highlighting one
     * of them chosen by status; values not handled below leave the previous bind's look in place.
     */
    public MyBaseViewHolder setExceptTag(@IdRes int item_sucess, @IdRes int item_earnest, @IdRes int item_err, Integer status, Context context) {
        TextView item_sucesstv = getView(item_sucess);
        TextView item_earnesttv = getView(item_earnest);
        TextView item_errtv = getView(item_err);
        // Status 1 or 2 highlights the item_earnest view with the chosen success icon; the other
        // two get default icons.
        if (status == 1 || status == 2) {
            currentDrawable = context.getResources().getDrawable(R.mipmap.ic_sucess_chioce);
            // setCompoundDrawables draws nothing without bounds, so each icon is bounded to its
            // minimum width and height.
            currentDrawable.setBounds(0, 0, currentDrawable.getMinimumWidth(), currentDrawable.getMinimumHeight());
            item_earnesttv.setTextColor(context.getResources().getColor(R.color.titleBar));
            item_earnesttv.setCompoundDrawables(null, null, currentDrawable, null);
            currentDrawable = context.getResources().getDrawable(R.mipmap.ic_fail_default);
            currentDrawable.setBounds(0, 0, currentDrawable.getMinimumWidth(), currentDrawable.getMinimumHeight());
            item_errtv.setTextColor(context.getResources().getColor(R.color.tv_accident_error));
            item_errtv.setCompoundDrawables(null, null, currentDrawable, null);
            currentDrawable = context.getResources().getDrawable(R.mipmap.ic_sucess_default);
            currentDrawable.setBounds(0, 0, currentDrawable.getMinimumWidth(), currentDrawable.getMinimumHeight());
            item_sucesstv.setTextColor(context.getResources().getColor(R.color.tv_accident_error));
            item_sucesstv.setCompoundDrawables(null, null, currentDrawable, null);
        } else if (status == -1) {
            currentDrawable = context.getResources().getDrawable(R.mipmap.ic_fail_chioce);
            currentDrawable.setBounds(0, 0, currentDrawable.getMinimumWidth(), currentDrawable.getMinimumHeight());
            item_errtv.setTextColor(context.getResources().getColor(R.color.tv_accident_fail));
            item_errtv.setCompoundDrawables(null, null, currentDrawable, null);

            currentDrawable = context.getResources().getDrawable(R.mipmap.ic_sucess_default);
            currentDrawable.setBounds(0, 0, currentDrawable.getMinimumWidth(), currentDrawable.getMinimumHeight());
            item_earnesttv.setTextColor(context.getResources().getColor(R.color.tv_accident_error));
            item_earnesttv.setCompoundDrawables(null, null, currentDrawable, null);
            item_sucesstv.setTextColor(context.getResources().getColor(R.color.tv_accident_error));
            item_sucesstv.setCompoundDrawables(null, null, currentDrawable, null);
        } else if (status == 0 || status == 3 || status == 4) {
            currentDrawable = context.getResources().getDrawable(R.mipmap.ic_sucess_chioce);
            currentDrawable.setBounds(0, 0, currentDrawable.getMinimumWidth(), currentDrawable.getMinimumHeight());
            item_sucesstv.setTextColor(context.getResources().getColor(R.color.titleBar));
            item_sucesstv.setCompoundDrawables(null, null, currentDrawable, null);
            currentDrawable = context.getResources().getDrawable(R.mipmap.ic_sucess_default);
            currentDrawable.setBounds(0, 0, currentDrawable.getMinimumWidth(), currentDrawable.getMinimumHeight());
            item_earnesttv.setTextColor(context.getResources().getColor(R.color.tv_accident_error));
            item_earnesttv.setCompoundDrawables(null, null, currentDrawable, null);
            currentDrawable = context.getResources().getDrawable(R.mipmap.ic_fail_default);
            currentDrawable.setBounds(0, 0, currentDrawable.getMinimumWidth(), currentDrawable.getMinimumHeight());
            item_errtv.setTextColor(context.getResources().getColor(R.color.tv_accident_error));
            item_errtv.setCompoundDrawables(null, null, currentDrawable, null);
        }

        return this;

    }


    /**
     * Returns the BaseViewHolder type, so chaining MyBaseViewHolder methods after it needs a cast.
     */
    public BaseViewHolder setImagesetScaleType(int viewId, ImageView.ScaleType scaleType) {
        ImageView imageView = getView(viewId);
        imageView.setScaleType(scaleType);
        return this;
    }


    public String getNewDictionaryEntity(String code, String dic, String column) {
        // Matches rows whose Content equals code, TableName equals dic and ColumnName equals
        // column.
        List<NewDictionaryEntity> result = DbUtils.getDbList(NewDictionaryEntity.class,
                NewDictionaryEntityDao.Properties.Content.eq(code),
                NewDictionaryEntityDao.Properties.TableName.eq(dic),
                NewDictionaryEntityDao.Properties.ColumnName.eq(column));
        if (ObjectUtils.isNotEmpty(result)) {
            // When several rows match, only the first in the list DbUtils returns gives the label.
            return result.get(0).getLabel();
        } else {
            // With no match the code itself is returned, so the caller always gets a displayable
            // string; an unknown code "A1" comes back as "A1".
            return code;
        }
    }

    /**
     * Scratch field for setExceptTag only: each assignment there replaces the drawable being
     * configured, and it ends up holding the last one applied.
     */
    Drawable currentDrawable;

    /**
     * Keyed by view id for this holder's lifetime; entries are never removed, so each id gets at
     * most one listener per holder.
     */
    private final SparseArray<ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = new SparseArray<>();

    /**
     * Only the first listener offered for an id is registered and kept attached to that view's
     * tree observer; later calls with another listener for the same id have no effect.
     */
    private void addLayoutListenerOnce(@IdRes int viewId, View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (layoutListeners.get(viewId) == null) {
            layoutListeners.put(viewId, listener);
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }
}
