/*
 * Shows a popup that lists models grouped by year. Above the list sits a grid of year chips that
 * jumps the list to the first model of a year, and a header sticks to the top of the list showing
 * the year of the topmost row. The constructor copies the models, derives the year chips from runs
 * of equal years, builds both adapters and wires a scroll listener that moves the sticky header.
 * Clicking a model reports it to the registered listener and moves the selection flag tracked by
 * lastPosition, and setLastPosition can preselect a row and scroll it into view.
 */
package com.renvivex.library.common.model.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.adapter.BaseViewHolder;
import com.renvivex.library.common.model.entity.FilterInfoEntity;
import com.renvivex.library.common.model.entity.ModelInfoEntity;
import com.renvivex.library.utils.ScreenUtils;
import com.renvivex.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SeriesModelPopupWindow extends PopupWindow {

    private TextView tvYearTitle;
    private RecyclerView rcvFilter;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the model row flagged as selected by the last click or by setLastPosition, or -1
     * when there is none; each click uses it to clear the flag set before.
     */
    private int lastPosition = -1;
    private RecyclerView seriesRcv;
    private SeriesModelAdapter mModelAdapter;
    private View mLeftFillView;

    public SeriesModelPopupWindow(Context context, List<ModelInfoEntity.DataBeanX.ModelBean> modelListBeans) {
        this(context, modelListBeans, null);
    }

    public SeriesModelPopupWindow(Context context, List<ModelInfoEntity.DataBeanX.ModelBean> modelListBeanList, ModelPopupWindow.OnNotFoundClickListener onNotFoundClickListener) {
        super(context);
        this.mContext = context;
        // The popup is 90dp narrower than the screen, and its height follows the content.
        setWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(mContext, 90));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.module_brand_series_popup_view, null);
        // A tap on the root layout that no child view consumes closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The not-found entry is made visible only when a listener is given; its click handler
        // checks for null again because it is attached in either case.
        if (onNotFoundClickListener != null) {
            view.findViewById(R.id.tvNotFound).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tvNotFound).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onNotFoundClickListener != null) {
                    onNotFoundClickListener.onNotFoundClick();
                }
            }
        });

        final TextView tvStickyTitle = (TextView) view.findViewById(R.id.tv_sticky_title);
        tvYearTitle = (TextView) view.findViewById(R.id.tvYearTitle);
        rcvFilter = (RecyclerView) view.findViewById(R.id.rcvFilter);
        seriesRcv = (RecyclerView) view.findViewById(R.id.brand_series_model_rcv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        seriesRcv.setLayoutManager(layoutManager);

        List<String> yearTitles = new ArrayList<>();
        // The copy keeps a null or empty input from failing below: the loops then run zero times
        // and the list stays empty. The copy is shallow, so select flags set later land on the
        // caller's bean objects.
        List<ModelInfoEntity.DataBeanX.ModelBean> modelListBeans = new ArrayList<>();
        if (modelListBeanList != null && modelListBeanList.size() > 0) {
            modelListBeans.clear();
            modelListBeans.addAll(modelListBeanList);
        }

        // A title is added at index 0 and at each index whose year differs from the one before it,
        // so only adjacent repeats collapse; years 2020, 2020, 2019, 2020 yield the titles 2020,
        // 2019, 2020. Every getYear must be non-null, as equals is called on it.
        for (int i = 0; i < modelListBeans.size(); i++) {
            if (i == 0) {
                yearTitles.add(modelListBeans.get(i).getYear());
            } else if (!modelListBeans.get(i).getYear().equals(modelListBeans.get(i - 1).getYear())) {
                yearTitles.add(modelListBeans.get(i).getYear());
            }
        }

        if (yearTitles.size() > 0) {
            tvYearTitle.setVisibility(View.VISIBLE);
        }
        initFilter(yearTitles,modelListBeans);

        mModelAdapter = new SeriesModelAdapter(context, R.layout.module_brand_item_content_view_lib, modelListBeans);
        mModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(modelListBeanList.get(position));
                }
                // The previous row's model flag is cleared and rebound, and the clicked row's model
                // flag is set and rebound.
                if (lastPosition != -1 && lastPosition != position) {
                    modelListBeans.get(lastPosition).setSelect(false);
                    mModelAdapter.notifyItemChanged(lastPosition);
                }
                // The index is stored after the old flag is cleared, so the next click knows which
                // row to reset; a repeated click on the same row skips the clear and just rebinds
                // that row.
                lastPosition = position;
                modelListBeans.get(position).setSelect(true);
                mModelAdapter.notifyItemChanged(position);
            }
        });
        seriesRcv.setAdapter(mModelAdapter);

        setContentView(view);
        // Being focusable and outside-touchable with a non-null transparent background lets a tap
        // outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.BrandSelectPopupStyle);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        seriesRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first attached child is the topmost visible row; its content description
                // holds its year, set in SeriesModelAdapter.convert, and that text becomes the
                // sticky header.
                View firstChild = recyclerView.getChildAt(0);
                if (firstChild != null && firstChild.getContentDescription() != null) {
                    tvStickyTitle.setVisibility(View.VISIBLE);
                    tvStickyTitle.setText(String.valueOf(firstChild.getContentDescription()));
                } else {
                    tvStickyTitle.setVisibility(View.GONE);
                }
                // Finds the row lying just under the header's bottom edge, at the header's
                // horizontal centre. If that row starts a later year and its top is still below
                // the list top, the header is shifted up by its height minus that top, so the next
                // year's title pushes it off. With a 40px header and the row top at 25px,
                // translationY becomes -15.
                View stickyInfoView = recyclerView.findChildViewUnder(tvStickyTitle.getMeasuredWidth() / 2,
                        tvStickyTitle.getMeasuredHeight());

                if (stickyInfoView != null && stickyInfoView.getTag() != null) {
                    // The tag was stored as an int constant in convert, so the cast unboxes it.
                    // When no row lies under the point or the row has no tag, the previous
                    // translation is kept.
                    int tag = (int) stickyInfoView.getTag();
                    int dealtY = stickyInfoView.getTop() - tvStickyTitle.getMeasuredHeight();
                    if (tag == SeriesModelAdapter.HAS_STICKY_VIEW) {
                        if (stickyInfoView.getTop() > 0) {
                            tvStickyTitle.setTranslationY(dealtY);
                        } else {
                            tvStickyTitle.setTranslationY(0);
                        }
                    } else {
                        tvStickyTitle.setTranslationY(0);
                    }
                }
            }
        });

    }

    /**
     * Any value other than -1 must be a valid index into the adapter's list. The flag is set
     * without a rebind, and earlier flags are not cleared. The scroll is posted to the list, so it
     * runs on a later pass of the UI thread and places the row 200dp below the list top.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
        if (lastPosition != -1 && mModelAdapter != null) {
            mModelAdapter.getList().get(this.lastPosition).setSelect(true);
        }
        if (seriesRcv != null) {
            seriesRcv.post(new Runnable() {
                @Override
                public void run() {
                    if (seriesRcv != null) {
                        ((LinearLayoutManager) seriesRcv.getLayoutManager()).scrollToPositionWithOffset(SeriesModelPopupWindow.this.lastPosition, ScreenUtils.dip2px(mContext, 200));
                    }
                }
            });
        }

    }

    /**
     * Builds one FilterInfoEntity per year title and shows the filter grid and the year label only
     * when there is at least one. The chips are laid out four per row. Tapping a chip either
     * toggles between the collapsed and expanded views or selects a year and scrolls the model
     * list to it.
     */
    private void initFilter(List<String> yearList, List<ModelInfoEntity.DataBeanX.ModelBean> modeBeans) {
        List<FilterInfoEntity> fullStatusList = new ArrayList<>();
        yearList.forEach(s -> fullStatusList.add(new FilterInfoEntity(s)));
        rcvFilter.setVisibility(View.GONE);
        tvYearTitle.setVisibility(View.GONE);
        if (fullStatusList.size() > 0) {
            rcvFilter.setVisibility(View.VISIBLE);
            tvYearTitle.setVisibility(View.VISIBLE);
        }
        // A null entry is the expand/collapse toggle shown after the first 7 years
        List<FilterInfoEntity> yearReList = new ArrayList<>();
        // Collapsing happens only above 8 years, so exactly 8 years show in full with no toggle.
        // With 10 years the grid starts with 7 chips plus the toggle, which makes 8 entries.
        if (fullStatusList.size() > 8) {
            yearReList.addAll(fullStatusList.subList(0, 7));
            yearReList.add(null);
        } else {
            yearReList.addAll(fullStatusList);
        }
        rcvFilter.setLayoutManager(new GridLayoutManager(mContext, 4));
        FilterInfoAdapter adapterDis = new FilterInfoAdapter(mContext, yearReList);
        rcvFilter.setAdapter(adapterDis);
        adapterDis.setAdapterType(0);
        adapterDis.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FilterInfoEntity info = yearReList.get(position);
                TextView tv = (TextView) view.findViewById(R.id.tv_filter_name);
                int scrollToPosition = 0;
                // The toggle rebuilds yearReList in place from fullStatusList and always keeps the
                // toggle last. When collapsed the list holds 8 entries, which is not above 8, so a
                // click expands it to all years plus the toggle, 11 for 10 years. That size is
                // above 8, so the next click collapses it back to 7 chips plus the toggle.
                if (info == null) {
                    if (yearReList.size() > 8) {
                        yearReList.clear();
                        yearReList.addAll(fullStatusList.subList(0, 7));
                    } else {
                        yearReList.clear();
                        yearReList.addAll(fullStatusList);
                    }
                    yearReList.add(null);
                } else {
                    // Selecting a year first clears every chip's flag so that only one chip stays
                    // selected. The model list then scrolls so that the first model with that year
                    // sits at the top, or to index 0 if no model matches.
                    if (!info.isSelect()) {

                        fullStatusList.forEach(item -> {
                            if (item != null) {
                                item.setSelect(false);
                            }
                        });

                        yearReList.get(position).setSelect(true);

                        for (int i = 0; i < modeBeans.size(); i++) {
                            ModelInfoEntity.DataBeanX.ModelBean modelBean = modeBeans.get(i);
                            if (yearReList.get(position).getName().equals(modelBean.getYear())) {
                                scrollToPosition = i;
                                break;
                            }
                        }

                        int finalScrollToPosition = scrollToPosition;
                        seriesRcv.post(new Runnable() {
                            @Override
                            public void run() {
                                ((LinearLayoutManager) seriesRcv.getLayoutManager()).scrollToPositionWithOffset(finalScrollToPosition, 0);
                            }
                        });
                    } else {
                        // Tapping the already selected chip clears its flag and scrolls the model
                        // list back to the first row.
                        yearReList.get(position).setSelect(false);
                        seriesRcv.post(new Runnable() {
                            @Override
                            public void run() {
                                ((LinearLayoutManager) seriesRcv.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                            }
                        });
                    }
                }

                // Rebinds every chip so the arrow direction and the chip flags match the changed
                // list.
                adapterDis.notifyDataSetChanged();

            }
        });
    }

    public class FilterInfoAdapter extends BaseQuickAdapter<FilterInfoEntity> {

        /**
         * While this is -1, the chip text's selected state follows the select flag. setAdapterType
         * replaces it, and with any other value convert leaves that state as the recycled view had
         * it.
         */
        private int mType = -1;

        public FilterInfoAdapter(Context context, List<FilterInfoEntity> list) {
            super(context, R.layout.module_model_select_filter_rcv_item, list);
        }

        public void setAdapterType(int type) {
            mType = type;
        }

        @Override
        protected void convert(final BaseViewHolder holder, FilterInfoEntity item) {
            ImageView imageView = (ImageView) holder.getView(R.id.ivFilter);
            TextView tv = (TextView) holder.getView(R.id.tv_filter_name);
            // A null entry shows only an arrow. The arrow points up when the list holds more than
            // 8 entries, which is the expanded view, and down otherwise.
            if (item == null) {
                imageView.setVisibility(View.VISIBLE);
                tv.setVisibility(View.GONE);
                if (getList().size() > 8) {
                    imageView.setImageResource(R.drawable.m_ic_model_arrow_up);
                } else {
                    imageView.setImageResource(R.drawable.m_ic_model_arrow_down);
                }
            } else {
                imageView.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
                tv.setText(item.getName());
                if (mType == -1) {
                    if (item.isSelect()) {
                        tv.setSelected(true);
                    } else {
                        tv.setSelected(false);
                    }
                }
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    class SeriesModelAdapter extends BaseQuickAdapter<ModelInfoEntity.DataBeanX.ModelBean> {

        /**
         * Tags that the scroll listener reads from each row: the first row, the first row of a
         * later year, and a row that continues the year above it.
         */
        public static final int FIRST_STICKY_VIEW = 1;
        public static final int HAS_STICKY_VIEW = 2;
        public static final int NONE_STICKY_VIEW = 3;

        private List<ModelInfoEntity.DataBeanX.ModelBean> mModelBeans;

        public SeriesModelAdapter(Context context, int layoutId, List<ModelInfoEntity.DataBeanX.ModelBean> modelBeans) {
            super(context, layoutId, modelBeans);
            mModelBeans = modelBeans;
        }

        /**
         * Shows the year title on row 0 and on any row whose year differs from the row above, and
         * tags the row to match. The previous bean's year must be non-null. The year also goes
         * into the row's content description for the sticky header, and the bottom view shows only
         * on the last row. Selected rows get a selected content background and theme_main text;
         * all other rows use font_color.
         */
        @Override
        protected void convert(BaseViewHolder holder, ModelInfoEntity.DataBeanX.ModelBean modelListBean) {
            TextView brandCarNameTv = (TextView) holder.getView(R.id.brand_car_name_tv);
            int position = holder.getLayoutPosition();
            if (position == 0) {
                holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                holder.getConvertView().setTag(FIRST_STICKY_VIEW);
            } else {
                if (!mModelBeans.get(position - 1).getYear().equals(modelListBean.getYear())) {
                    holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                    holder.getConvertView().setTag(HAS_STICKY_VIEW);
                } else {
                    holder.getView(R.id.tv_title).setVisibility(View.GONE);
                    holder.getConvertView().setTag(NONE_STICKY_VIEW);
                }
            }
            if (position == getList().size() - 1) {
                holder.getView(R.id.vBottom).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.vBottom).setVisibility(View.GONE);
            }

            holder.getView(R.id.vBottom).setOnClickListener(null);
            holder.getView(R.id.brand_car_iv).setVisibility(View.GONE);
            holder.getConvertView().setContentDescription(Utils.isNull(modelListBean.getYear()));
            holder.setText(R.id.tv_title, Utils.isNull(modelListBean.getYear()));

            brandCarNameTv.setText(Utils.isNull(modelListBean.getModel()));
            if (modelListBean.isSelect()) {
                holder.getView(R.id.llContent).setSelected(true);
                brandCarNameTv.setTextColor(mContext.getResources().getColor(R.color.theme_main, null));

            } else {
                holder.getView(R.id.llContent).setSelected(false);
                brandCarNameTv.setTextColor(mContext.getResources().getColor(R.color.font_color, null));

            }

        }

    }

    /**
     * Receives the model bean of the row the user tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(ModelInfoEntity.DataBeanX.ModelBean modelListBean);
    }

    public interface OnNotFoundClickListener {
        void onNotFoundClick();
    }
}
