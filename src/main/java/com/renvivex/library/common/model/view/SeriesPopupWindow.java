/*
 * Shows a popup listing car series grouped by manufacturer, with a sticky manufacturer header over
 * the list and a three-column grid of manufacturer filters. The constructor flattens the entity's
 * manufacturer-to-series map into one list and optionally puts an extra leading entry first. It
 * binds that list to SeriesInfoAdapter and builds the filter grid through initFilter.
 * SeriesInfoAdapter tags each row and stores its manufacturer, and the scroll listener reads both
 * to drive the sticky header. Selection is shared through each bean's select flag and
 * lastPosition, which both row taps and setLastPosition update.
 */
package com.renvivex.library.common.model.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.adapter.BaseViewHolder;
import com.renvivex.library.common.http.Api;
import com.renvivex.library.common.model.entity.FilterInfoEntity;
import com.renvivex.library.common.model.entity.SeriesInfoEntity;
import com.renvivex.library.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

@SuppressLint("InflateParams")
public class SeriesPopupWindow extends PopupWindow {
    private Context mContext;
    /**
     * Receives the tapped bean before the selection is updated; while null, taps only change the
     * highlight.
     */
    OnItemClickListener mItemClickListener;
    /**
     * Index into the adapter list of the highlighted row, or -1 when none is highlighted; row taps
     * and setLastPosition both read and write it.
     */
    private int lastPosition = -1;
    private final ImageView icCarBrandLogo;
    private final TextView tvCarBrandName;
    private final SeriesInfoAdapter seriesInfoAdapter;
    private final RecyclerView rcvSeries;

    @SuppressWarnings("NullableProblems")
    public SeriesPopupWindow(Context context, boolean isAcc, SeriesInfoEntity entity) {
        this.mContext = context;
        // The popup spans the screen width less 60dp, and its height follows the content.
        setWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.module_popup_window_series, null);
        view.findViewById(R.id.tv_pack_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap on the root view also closes the popup, like the pack-up button.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        icCarBrandLogo = view.findViewById(R.id.brand_car_iv);
        tvCarBrandName = view.findViewById(R.id.brand_car_name_tv);
        final TextView tvStickyTitle = view.findViewById(R.id.tv_sticky_title);
        rcvSeries = view.findViewById(R.id.rcv_series);
        RecyclerView rcvFilter = view.findViewById(R.id.rcvFilter);
        rcvSeries.setLayoutManager(new LinearLayoutManager(mContext));
        // This flat list is shared by the adapter, the row click handler and the filter scroll
        // lookup. Its order matters because headers are shown by comparing each bean with the one
        // before it.
        List<SeriesInfoEntity.DataBeanX.SeriesBean> seriesBeans = new ArrayList<>();

        LinkedHashMap<String, List<SeriesInfoEntity.DataBeanX.SeriesBean>> data = entity.getData().getData();
        // Holds the manufacturer keys whose groups were actually added, in the same order; it
        // becomes the filter grid.
        List<String> list = new ArrayList<>();
        List<String> sort = entity.getData().getSort();
        // With a sort list, only keys that are non-empty, present in the map and mapped to a
        // non-null list are taken, in sort order. For example, sort [B, A] and data {A:[a1],
        // B:[b1,b2]} give beans [b1,b2,a1] and keys [B,A]. A key repeated in sort would add its
        // group twice.
        if (sort != null && !sort.isEmpty()) {
            sort.forEach((Consumer<String>) s -> {
                if (!TextUtils.isEmpty(s) && data != null && data.containsKey(s)) {
                    if (data.get(s) != null) {
                        seriesBeans.addAll(data.get(s));
                        list.add(s);
                    }
                }
            });
        } else if (data != null) {
            // Without a sort list, groups follow the map's insertion order, and groups with a null
            // list are skipped.
            for (Map.Entry<String, List<SeriesInfoEntity.DataBeanX.SeriesBean>> stringListEntry : data.entrySet()) {
                List<SeriesInfoEntity.DataBeanX.SeriesBean> seriesInfoEntities = stringListEntry.getValue();
                if (seriesInfoEntities != null) {
                    seriesBeans.addAll(seriesInfoEntities);
                    list.add(stringListEntry.getKey());
                }
            }
        }

        // The extra entry has a null id and manufacturer "#". It differs from every real group, so
        // it gets its own header, but it has no filter key. Every later row shifts down by one
        // position.
        if (isAcc) {
            SeriesInfoEntity.DataBeanX.SeriesBean seriesBean = new SeriesInfoEntity.DataBeanX.SeriesBean();
            seriesBean.setId(null);
            seriesBean.setManufacturer("#");
            seriesBean.setSeries("全部");
            seriesBeans.add(0, seriesBean);
        }

        seriesInfoAdapter = new SeriesInfoAdapter(mContext, seriesBeans);
        rcvSeries.setAdapter(seriesInfoAdapter);
        setContentView(view);
        // The popup takes no focus and closes on an outside touch.
        setFocusable(false);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.BrandSelectPopupStyle);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initFilter(rcvSeries, list, seriesBeans, rcvFilter);
        seriesInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(seriesBeans.get(position));
                }

                // The previously selected bean is cleared here and redrawn. The tapped row is
                // marked through its bean's select flag and redrawn.
                if (lastPosition != -1 && lastPosition != position) {
                    seriesBeans.get(lastPosition).setSelect(false);
                    seriesInfoAdapter.notifyItemChanged(lastPosition);
                }

                lastPosition = position;
                seriesBeans.get(position).setSelect(true);
                seriesInfoAdapter.notifyItemChanged(position);
            }
        });
        // Keeps the sticky manufacturer header in sync and pushes it up when the next group's header arrives
        rcvSeries.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The topmost visible row carries its manufacturer as content description, set in
                // convert. That text becomes the sticky title, and the title is hidden when no row
                // is present.
                View stickyInfoView = recyclerView.getChildAt(0);
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    tvStickyTitle.setVisibility(View.VISIBLE);
                    tvStickyTitle.setText(String.valueOf(stickyInfoView.getContentDescription()));
                } else {
                    tvStickyTitle.setVisibility(View.GONE);
                }

                // Finds the row under the bottom-middle point of the sticky title, which is the
                // row about to slide beneath it.
                View transInfoView = recyclerView.findChildViewUnder(tvStickyTitle.getMeasuredWidth() / 2, tvStickyTitle.getMeasuredHeight());

                if (transInfoView != null && transInfoView.getTag() != null) {
                    int transViewStatus = (int) transInfoView.getTag();
                    // For example, with a 40px title and a new group's row whose top is at 30px,
                    // dealtY is -10, so the title is pushed up by 10px to make room for the
                    // incoming header.
                    int dealtY = transInfoView.getTop() - tvStickyTitle.getMeasuredHeight();
                    // Only a row that starts a new group pushes the title. First and ordinary rows
                    // reset the offset, and so does a group row whose top has reached or passed
                    // the list top.
                    if (transViewStatus == SeriesInfoAdapter.HAS_STICKY_VIEW) {
                        if (transInfoView.getTop() > 0) {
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
     * Moves the highlight to the given adapter position, which counts any extra leading entry, or
     * clears it when given -1. A position outside the list makes List.get throw. The old flag is
     * cleared before the new one is set, so at most one bean stays selected through this path.
     */
    public void setLastPosition(int lastPosition) {
        if (this.lastPosition != -1) {
            if (seriesInfoAdapter != null) {
                seriesInfoAdapter.getList().get(this.lastPosition).setSelect(false);
            }
        }
        this.lastPosition = lastPosition;
        if (lastPosition != -1) {
            if (seriesInfoAdapter != null) {
                seriesInfoAdapter.getList().get(this.lastPosition).setSelect(true);
            }
        }
        if (rcvSeries != null) {
            // Posting delays the scroll until the list has been laid out. The row lands 200dp
            // below the top so it is not hidden under the sticky title.
            rcvSeries.post(new Runnable() {
                @Override
                public void run() {
                    if (rcvSeries != null) {
                        ((LinearLayoutManager) rcvSeries.getLayoutManager()).scrollToPositionWithOffset(SeriesPopupWindow.this.lastPosition, ScreenUtils.dip2px(mContext, 200));
                    }
                }
            });
        }

        if (seriesInfoAdapter != null) {
            // Rebinds every row so the changed select flags show.
            seriesInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the manufacturer filter grid. Tapping a filter scrolls rcvSeries to the first row of
     * that manufacturer, and tapping the selected filter again deselects it and returns to the
     * top.
     */
    private void initFilter(RecyclerView rcvSeries, List<String> filterList, List<SeriesInfoEntity.DataBeanX.SeriesBean> seriesBeans, RecyclerView rcvFilter) {
        List<FilterInfoEntity> seriesList = new ArrayList<>();

        // Creates one filter entry per manufacturer key, in the same order as the groups.
        filterList.forEach(s -> seriesList.add(new FilterInfoEntity(s)));
        rcvFilter.setLayoutManager(new GridLayoutManager(mContext, 3));
        FilterInfoAdapter adapterDis = new FilterInfoAdapter(mContext, seriesList);

        rcvFilter.setAdapter(adapterDis);
        adapterDis.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped filter was already selected, so it is toggled off and the series list
                // scrolls back to position 0.
                if (seriesList.get(position).isSelect()) {
                    seriesList.get(position).setSelect(false);
                    rcvSeries.post(new Runnable() {
                        @Override
                        public void run() {
                            ((LinearLayoutManager) rcvSeries.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                        }
                    });
                } else {
                    // Only one filter stays selected: every entry is cleared before the tapped one
                    // is set.
                    seriesList.forEach((Consumer<FilterInfoEntity>) filterInfoEntity -> filterInfoEntity.setSelect(false));
                    seriesList.get(position).setSelect(true);
                    int scrollToPosition = 0;
                    // Linear search for the first bean whose manufacturer equals the key. With
                    // keys [B,A] and beans [#,b1,b2,a1], tapping A gives 3. If no bean matches,
                    // the position stays 0 and the list scrolls to the top.
                    for (int i = 0; i < seriesBeans.size(); i++) {
                        SeriesInfoEntity.DataBeanX.SeriesBean seriesBean = seriesBeans.get(i);
                        if (filterList.get(position).equals(seriesBean.getManufacturer())) {
                            scrollToPosition = i;
                            break;
                        }
                    }
                    int finalScrollToPosition = scrollToPosition;
                    rcvSeries.post(new Runnable() {
                        @Override
                        public void run() {
                            ((LinearLayoutManager) rcvSeries.getLayoutManager()).scrollToPositionWithOffset(finalScrollToPosition, 0);
                        }
                    });
                }

                // Refreshes the whole grid because several select flags may have changed.
                adapterDis.notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Sets the brand name and logo in the header. A "res_" prefix marks a local drawable: the text
     * after the first four characters is parsed as a resource id, so "res_123" gives 123, and
     * non-numeric text makes parseInt throw. Any other non-empty value is loaded with Glide, with
     * the error drawable used when loading fails.
     */
    public void showBrandInfo(String brandName, String brandImg) {
        tvCarBrandName.setText(brandName);
        String brandLogo = null;

        if (brandImg != null && brandImg.startsWith("res_")) {
            String substring = brandImg.substring(4, brandImg.length());
            icCarBrandLogo.setImageResource(Integer.parseInt(substring));
        } else {
            if (!TextUtils.isEmpty(brandImg)) {
                // A value without "http" is treated as a relative path and appended to the image
                // base URL. Otherwise it is used as is, and an empty value leaves the load target
                // null.
                if (!brandImg.contains("http")) {
                    brandLogo = Api.BASE_IMG_URL + brandImg;
                } else {
                    brandLogo = brandImg;
                }
            }
            Glide.with(mContext)
                    .load(brandLogo)
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_pub_default_car_pic))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(icCarBrandLogo);
        }
    }

    /**
     * Callback that receives the bean of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(SeriesInfoEntity.DataBeanX.SeriesBean carInfo);
    }

    /**
     * Binds series rows. It tags each row view with one of the three constants, which the popup's
     * scroll listener reads to decide whether the sticky title should be pushed.
     */
    public class SeriesInfoAdapter extends BaseQuickAdapter<SeriesInfoEntity.DataBeanX.SeriesBean> {
        /**
         * Tag for a row in the same group as the row before it, so it has no visible header.
         */
        public static final int NONE_STICKY_VIEW = 3;
        /**
         * Tag for a row that starts a new manufacturer group after the first row.
         */
        public static final int HAS_STICKY_VIEW = 2;
        public static final int FIRST_STICKY_VIEW = 1;
        /**
         * This is the same list the popup shares, so each row can be compared with the row before
         * it.
         */
        private final List<SeriesInfoEntity.DataBeanX.SeriesBean> mSeriesBeanList;

        public SeriesInfoAdapter(Context context, List<SeriesInfoEntity.DataBeanX.SeriesBean> seriesBeanList) {
            super(context, R.layout.module_brand_item_content_view_lib, seriesBeanList);
            this.mSeriesBeanList = seriesBeanList;
        }

        @Override
        protected void convert(BaseViewHolder holder, SeriesInfoEntity.DataBeanX.SeriesBean mBean) {
            TextView carNameTv = holder.getView(R.id.brand_car_name_tv);
            // The layout position is used because the previous bean decides whether this row shows
            // a header.
            int position = holder.getLayoutPosition();
            if (position == 0) {
                holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                holder.getConvertView().setTag(FIRST_STICKY_VIEW);
            } else {
                // A header appears where the manufacturer changes, which only groups rows
                // correctly if beans of one manufacturer are contiguous, as the constructor builds
                // them.
                if (!mSeriesBeanList.get(position - 1).getManufacturer().equals(mBean.getManufacturer())) {
                    holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                    holder.getConvertView().setTag(HAS_STICKY_VIEW);
                } else {
                    holder.getView(R.id.tv_title).setVisibility(View.GONE);
                    holder.getConvertView().setTag(NONE_STICKY_VIEW);
                }
            }

            holder.setText(R.id.tv_title, mBean.getManufacturer());
            holder.getView(R.id.brand_car_iv).setVisibility(View.GONE);
            carNameTv.setText(mBean.getSeries());
            // Every row, with or without a visible header, exposes its manufacturer this way so
            // the sticky title can show the group of whichever row is topmost.
            holder.getConvertView().setContentDescription(mBean.getManufacturer());
            // The select flag, set by row taps or setLastPosition, decides the text colour and the
            // selected state of the content view.
            if (mBean.isSelect()) {
                carNameTv.setTextColor(mContext.getResources().getColor(R.color.theme_main, null));
                holder.getView(R.id.llContent).setSelected(true);
            } else {
                carNameTv.setTextColor(mContext.getResources().getColor(R.color.font_color, null));
                holder.getView(R.id.llContent).setSelected(false);
            }
        }
    }

    /**
     * Binds filter cells with the manufacturer name only.
     */
    public class FilterInfoAdapter extends BaseQuickAdapter<FilterInfoEntity> {
        public FilterInfoAdapter(Context context, List<FilterInfoEntity> mFilterInfoList) {
            super(context, R.layout.module_model_select_filter_rcv_item, mFilterInfoList);

        }

        @Override
        protected void convert(BaseViewHolder holder, FilterInfoEntity bean) {
            holder.setText(R.id.tv_filter_name, bean.getName());
        }
    }
}
