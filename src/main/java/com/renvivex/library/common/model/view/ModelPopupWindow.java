/*
 * Shows a popup list of vehicle models grouped by year, with a filter header above the list and a
 * four-column year grid whose chips scroll the list to a year. The constructor flattens the
 * entity's year map into modelBeans and keeps a copy in unfilteredModelBeans. It then builds
 * ModelInfoAdapter over that list, builds the year grid with initFilter, and parses the param JSON
 * in initFilterV3 into the header's transmission and displacement grids. Taps on those grids set
 * transmissionTag or displacementTag and call filterResV2, which refills modelBeans and rebuilds
 * the year grid. Model taps and the optional 'all' entry are reported through OnItemClickListener,
 * and setLastPosition highlights and scrolls to a row from outside. The header occupies adapter
 * position 0, so data index plus one is the row position throughout.
 */
package com.renvivex.library.common.model.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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
import com.renvivex.library.common.model.entity.TransmissionArrayBean;
import com.renvivex.library.utils.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModelPopupWindow extends PopupWindow {

    private Context mContext;
    /**
     * Displayed list, held by the same reference in ModelInfoAdapter's mModelBeanList; filterResV2
     * clears and refills this object, so reassigning it would leave the adapter on the old list.
     */
    private List<ModelInfoEntity.DataBeanX.ModelBean> modelBeans;
    private final ModelInfoAdapter adapter;
    private TextView tvYearTitle;
    /**
     * Data index in modelBeans of the highlighted model, or -1 when none; set by row taps and by
     * setLastPosition.
     */
    private int lastPosition = -1;
    private RecyclerView rcvModel;
    private RecyclerView rcvFilter;
    private List<ModelInfoEntity.DataBeanX.ModelBean> unfilteredModelBeans = new ArrayList<>();// 仅用于车型筛选的FILTER
    /**
     * Displacement choices listed under the automatic (自动) and manual (手动) transmission entries of
     * the param JSON; they stay null when param is empty.
     */
    private List<FilterInfoEntity> automaticDisplacementList;
    private List<FilterInfoEntity> manualDisplacementList;
    /**
     * Displacement choices from the top-level displacement array; they are shown when no
     * transmission is selected, or when the selected one is neither automatic nor manual.
     */
    private List<FilterInfoEntity> displacementList;
    /**
     * Selected filter text read by filterResV2; an empty string means that filter is off.
     */
    private String transmissionTag = "";
    private String displacementTag = "";
    private int lastPosition1 = -1;
    private int lastPosition2 = -1;

    /**
     * Moves the select flag from the old index to the new one in adapter.getList(); both must be
     * valid indexes there, and -1 only clears. The adapter is not notified here, so the flag shows
     * when rows are next bound. The posted scroll puts row index + 1 at 200dp from the top:
     * setLastPosition(4) scrolls adapter position 5.
     */
    public void setLastPosition(int lastPosition) {
        if (this.lastPosition != -1 && adapter != null) {
            adapter.getList().get(this.lastPosition).setSelect(false);
        }
        this.lastPosition = lastPosition;
        if (lastPosition != -1 && adapter != null) {
            adapter.getList().get(this.lastPosition).setSelect(true);
        }
        if (null != rcvModel) {
            // Posted so the scroll runs after pending layout, when the layout manager can place
            // rows.
            rcvModel.post(new Runnable() {
                @Override
                public void run() {
                    if (null != rcvModel) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) rcvModel.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(ModelPopupWindow.this.lastPosition + 1, ScreenUtils.dip2px(mContext, 200));
                    }
                }
            });
        }
    }

    /**
     * Same as the five-argument constructor with no not-found listener, so the not-found button is
     * never made visible and its tap does nothing.
     */
    public ModelPopupWindow(final Context mContext, boolean isShowAll, String param, ModelInfoEntity entity) {
        this(mContext, isShowAll, param, entity, null);
    }

    /**
     * Builds the popup in order: window size and behaviour, the flattened model list, the year
     * grid, the header filters, then the list listeners. param is the JSON for the transmission
     * and displacement filters and may be empty; isShowAll adds the 'all' row to the header.
     */
    public ModelPopupWindow(final Context mContext, boolean isShowAll, String param, ModelInfoEntity entity, OnNotFoundClickListener notFoundClickListener) {
        this.mContext = mContext;
        // Width leaves 130dp of the screen uncovered; for example, a 1080px-wide screen at density
        // 3 gives 1080 - 390 = 690px.
        setWidth(ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 130));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //  设置弹窗的View
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.module_popup_window_model, null);
        // 收起
        contentView.findViewById(R.id.tv_pack_up).setOnClickListener(view -> {
            dismiss();
        });
        // 点外部关闭
        contentView.setOnClickListener(view -> {
            dismiss();
        });
        // The button is made visible only when a listener is given; the click handler below is
        // registered either way, so it null-checks again.
        if (notFoundClickListener != null) {
            contentView.findViewById(R.id.tvNotFound).setVisibility(View.VISIBLE);
        }
        contentView.findViewById(R.id.tvNotFound).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notFoundClickListener != null) {
                    notFoundClickListener.onNotFoundClick();
                }
            }
        });

        // 设置弹出窗体焦点及外部点击
        setFocusable(false);
        // Not focusable, so the window behind keeps input focus, while touches outside the popup
        // are still delivered to it.
        setOutsideTouchable(true);
        setContentView(contentView);

        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.BrandSelectPopupStyle);

        // 设置背景
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        TextView tvStickyTitle = contentView.findViewById(R.id.tv_sticky_title);
        tvYearTitle = contentView.findViewById(R.id.tvYearTitle);
        rcvModel = contentView.findViewById(R.id.rcv_model);
        rcvFilter = contentView.findViewById(R.id.rcvFilter);
        rcvModel.setLayoutManager(new LinearLayoutManager(mContext));


        modelBeans = new ArrayList<>();
        List<String> years = new ArrayList<>();
        // addAll(0, …) and add(0, …) prepend each year's group, so the flattened list reverses the
        // map's iteration order but keeps each group's own order. A map iterating 2019 -> [A],
        // 2020 -> [B, C] yields modelBeans [B, C, A] and years [2020, 2019].
        entity.getData().getData().forEach((year, modelList) -> {
            modelBeans.addAll(0, modelList);
            years.add(0, year);
        });
        // unfilteredModelBeans keeps a copy, and filterResV2 rebuilds modelBeans from it.
        unfilteredModelBeans.addAll(modelBeans);
        // ModelInfoAdapter keeps this exact list object for its previous-year lookups in convert.
        adapter = new ModelInfoAdapter(mContext, modelBeans);
        rcvModel.setAdapter(adapter);


        View headerView = LayoutInflater.from(mContext).inflate(R.layout.module_popup_window_model_filter_view, null);
        if (years.size() > 0) {
            tvYearTitle.setVisibility(View.VISIBLE);
        }
        // initFilter reads tvYearTitle and rcvFilter, so those views must already be found; it
        // runs before the header is attached.
        initFilter(years, modelBeans);
        initFilterV3(isShowAll, param, headerView);
        // The header becomes adapter position 0, which is why data indexes are shifted by one when
        // scrolling and in ModelInfoAdapter.convert.
        adapter.addHeaderView(headerView);

        // position is used directly as an index into modelBeans. The listener is told first, then
        // the highlight is redrawn and lastPosition is recorded.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(modelBeans.get(position));
                }
                // Clears every bean's flag and sets the tapped row's, so the rebind draws the
                // highlight.
                modelBeans.forEach(modelBean -> modelBean.setSelect(false));
                modelBeans.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                lastPosition = position;
            }
        });

        // Keeps a sticky year label over the list. Its text comes from the top child's content
        // description, and it is pushed up as the next year's first row approaches.
        rcvModel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // convert sets each row's content description to its year label; a top child
                // without one hides the sticky label.
                View viewByPosition = recyclerView.getChildAt(0);
                if (viewByPosition != null && viewByPosition.getContentDescription() != null) {
                    tvStickyTitle.setVisibility(View.VISIBLE);
                    tvStickyTitle.setText(String.valueOf(viewByPosition.getContentDescription()));
                } else {
                    tvStickyTitle.setVisibility(View.GONE);
                }

                // Looks up the row under the sticky label's bottom edge at its horizontal centre.
                // Rows carry a FIRST, HAS or NONE sticky tag from convert, and a view without a
                // tag leaves the label's offset unchanged.
                View view = recyclerView.findChildViewUnder(tvStickyTitle.getMeasuredWidth() / 2, tvStickyTitle.getMeasuredHeight());
                if (view != null && view.getTag() != null) {
                    int position = (int) view.getTag();
                    // dX is negative while a new year's row overlaps the label. With a 40px label
                    // and a row top of 25px, dX = -15, so the label shifts 15px up as the incoming
                    // title pushes it out; once the top reaches 0 the offset resets.
                    int dX = view.getTop() - tvStickyTitle.getMeasuredHeight();

                    if (position == ModelInfoAdapter.HAS_STICKY_VIEW) {
                        if (view.getTop() > 0) {
                            tvStickyTitle.setTranslationY(dX);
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
     * Builds the year grid and its listener. Given years, it uses those labels directly. Given
     * null, it derives them from models, adding a label whenever a model's year differs from the
     * last label added, so only adjacent duplicates merge: years 2021, 2021, 2020, 2021 give chips
     * 2021, 2020, 2021. Each call creates a fresh chip list and adapter, so an earlier year
     * selection is not carried over.
     */
    private void initFilter(List<String> years, List<ModelInfoEntity.DataBeanX.ModelBean> models) {
        List<FilterInfoEntity> filterEntityList = new ArrayList<>();
        List<FilterInfoEntity> reFilterEntityList = new ArrayList<>();
        if (years != null) {
            // 年款列表
            years.forEach(s -> filterEntityList.add(new FilterInfoEntity(s)));
        } else {
            // 年款列表v2
            for (int i = 0; i < models.size(); i++) {
                ModelInfoEntity.DataBeanX.ModelBean temp = models.get(i);
                if (i == 0) {
                    filterEntityList.add(new FilterInfoEntity(temp.getYear()));
                } else {
                    if (!filterEntityList.get(filterEntityList.size() - 1).getName().equals(temp.getYear())) {
                        filterEntityList.add(new FilterInfoEntity(temp.getYear()));
                    }
                }
            }
        }

        // The grid and title are hidden first and shown only for a non-empty list, so a filter
        // that removes every model also hides the year section.
        rcvFilter.setVisibility(View.GONE);
        tvYearTitle.setVisibility(View.GONE);
        if (filterEntityList.size() > 0) {
            rcvFilter.setVisibility(View.VISIBLE);
            tvYearTitle.setVisibility(View.VISIBLE);
        }
        // A list longer than 8 collapses to the first 7 chips plus a null entry, which
        // FilterInfoAdapter draws as the expand arrow in the last cell of the second four-column
        // row. A list of exactly 8 is shown whole, with no arrow.
        if (filterEntityList.size() > 8) {
            // 限定列表长度
            reFilterEntityList.addAll(filterEntityList.subList(0, 7));
            reFilterEntityList.add(null);
        } else {
            reFilterEntityList.addAll(filterEntityList);
        }

        rcvFilter.setLayoutManager(new GridLayoutManager(mContext, 4));
        FilterInfoAdapter adapterDis = new FilterInfoAdapter(mContext, reFilterEntityList);
        rcvFilter.setAdapter(adapterDis);
        // Type 0 makes convert skip the selected-state binding, so year chips do not show their
        // isSelect flag as a selected view.
        adapterDis.setAdapterType(0);

        adapterDis.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                FilterInfoEntity entity = reFilterEntityList.get(position);
                TextView tvFilterName = view.findViewById(R.id.tv_filter_name);

                // The arrow toggles. An expanded list holds every chip plus null, so its size
                // exceeds 8 and a tap collapses it to 7 + null. A collapsed list holds exactly 8,
                // so a tap expands it. With 10 years: 8 entries, a tap gives 11, another tap gives
                // 8 again.
                if (entity == null) {
                    if (reFilterEntityList.size() > 8) {
                        reFilterEntityList.clear();
                        reFilterEntityList.addAll(filterEntityList.subList(0, 7));
                    } else {
                        reFilterEntityList.clear();
                        reFilterEntityList.addAll(filterEntityList);
                    }
                    reFilterEntityList.add(null);
                } else if (!entity.isSelect()) {
                    // Only one year chip is selected at a time; flags are cleared on the full
                    // list, which also covers chips hidden by collapsing.
                    filterEntityList.forEach(filterEntity -> {
                        if (filterEntity != null) {
                            filterEntity.setSelect(false);
                        }
                    });
                    reFilterEntityList.get(position).setSelect(true);
                    int scrollToPosition = 0;
                    // Finds the first model of the chosen year; if none matches, scrollToPosition
                    // stays 0 and the list goes to the first data row.
                    for (int i = 0; i < models.size(); i++) {
                        ModelInfoEntity.DataBeanX.ModelBean temp = models.get(i);
                        if (reFilterEntityList.get(position).getName().equals(temp.getYear())) {
                            scrollToPosition = i;
                            break;
                        }
                    }
                    // The +1 skips the header at adapter position 0; the first 2020 model at data
                    // index 3 is adapter position 4, scrolled to the top with no offset.
                    int finalScrollToPosition = scrollToPosition + 1;
                    // 滚动至对应年款
                    rcvModel.post(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) rcvModel.getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(finalScrollToPosition, 0);
                        }
                    });
                } else {
                    // Tapping the selected year again clears it and scrolls back to position 0,
                    // bringing the header filters into view.
                    reFilterEntityList.get(position).setSelect(false);
                    // 滚动至最顶部
                    rcvModel.post(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) rcvModel.getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(0, 0);
                        }
                    });
                }
                adapterDis.notifyDataSetChanged();
            }
        });

    }

    /**
     * Fills the header: the optional 'all' row, then, from the param JSON, a three-column
     * transmission grid and a four-column displacement grid. A transmission tap swaps in that
     * transmission's displacement choices and resets displacementTag. A displacement tap sets or
     * clears displacementTag. Both call filterResV2 at the end. A JSONException is only printed,
     * and every step after the failing one is skipped, including the grid listeners.
     */
    private void initFilterV3(boolean isShowAll, String param, View headerView) {
        if (isShowAll) {
            headerView.findViewById(R.id.ll_all).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.tv_all).setOnClickListener(view -> {
                if (mItemClickListener != null) {
                    // The 'all' entry is reported as a newly constructed, empty ModelBean, not as
                    // a list entry.
                    mItemClickListener.onItemClick(new ModelInfoEntity.DataBeanX.ModelBean());
                }
            });
        } else {
            headerView.findViewById(R.id.ll_all).setVisibility(View.GONE);
        }
        // Without param, the transmission and displacement sections stay as inflated and
        // transmissionTag and displacementTag stay empty.
        if (TextUtils.isEmpty(param)){
            return;
        }
        automaticDisplacementList = new ArrayList<>();
        manualDisplacementList = new ArrayList<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(param);
            List<FilterInfoEntity> transmissionList = new ArrayList<>();
            if (jsonObject.has("transmissionArray")) {

                JSONArray transmissionArray = jsonObject.getJSONArray("transmissionArray");
                if (!TextUtils.isEmpty(transmissionArray.toString())) {
                    Gson gson = new Gson();
                    // The array is read twice: Gson gives fulcrums for the displacement lists, and
                    // the raw JSONArray gives each transmission name; the two are paired by index
                    // i.
                    List<TransmissionArrayBean> fulcrums = gson.fromJson(transmissionArray.toString(), new TypeToken<List<TransmissionArrayBean>>() {
                    }.getType());
                    transmissionList.clear();

                    for (int i = 0; i < transmissionArray.length(); i++) {
                        JSONObject transmissionJson = new JSONObject(transmissionArray.get(i).toString());
                        String transmission = transmissionJson.get("transmission").toString();
                        // Name and tag are both the transmission text, so transmissionTag later
                        // holds this text for the substring match in filterResV2.
                        transmissionList.add(new FilterInfoEntity(transmission, transmission));
                        // A transmission with no displacement list ends the loop. Its chip is
                        // kept, but no later transmission is read.
                        if (fulcrums.get(i).getDisplacement() == null) {
                            break;
                        }
                        TransmissionArrayBean temp = fulcrums.get(i);
                        // Only the manual (手动) and automatic (自动) labels fill a per-transmission
                        // displacement list; any other label falls back to displacementList when
                        // tapped.
                        if (transmission.equals("手动")) {
                            for (int j = 0; j < temp.getDisplacement().size(); j++) {
                                manualDisplacementList.add(new FilterInfoEntity(temp.getDisplacement().get(j), temp.getDisplacement().get(j)));
                            }
                        }
                        if (transmission.equals("自动")) {
                            for (int j = 0; j < temp.getDisplacement().size(); j++) {
                                automaticDisplacementList.add(new FilterInfoEntity(temp.getDisplacement().get(j), temp.getDisplacement().get(j)));
                            }
                        }
                    }
                }
            }
            List<FilterInfoEntity> reFilterEntityList = new ArrayList<>();
            displacementList = new ArrayList<>();
            if (jsonObject.has("displacement")) {
                JSONArray displacement = jsonObject.getJSONArray("displacement");
                if (displacement != null) {
                    for (int i = 0; i < displacement.length(); i++) {
                        displacementList.add(new FilterInfoEntity(displacement.get(i).toString(), displacement.get(i).toString()));
                    }
                }
            }
            // Same 7-plus-arrow cap as the year grid, applied to the initial, unfiltered
            // displacement list.
            if (displacementList.size() > 8) {
                // 限定列表长度
                reFilterEntityList.addAll(displacementList.subList(0, 7));
                reFilterEntityList.add(null);
            } else {
                reFilterEntityList.addAll(displacementList);
            }
            TextView tvTransmission = headerView.findViewById(R.id.tv_trans);
            TextView tvDisplacement = headerView.findViewById(R.id.tv_dis);
            RecyclerView rcvTransType = headerView.findViewById(R.id.rcv_filter_trans);
            rcvTransType.setLayoutManager(new GridLayoutManager(mContext, 3));
            FilterInfoAdapter adapterTrans = new FilterInfoAdapter(mContext, transmissionList);
            rcvTransType.setAdapter(adapterTrans);
            RecyclerView rcvDis = headerView.findViewById(R.id.rcv_filter_dis);
            rcvDis.setLayoutManager(new GridLayoutManager(mContext, 4));
            FilterInfoAdapter adapterDis = new FilterInfoAdapter(mContext, reFilterEntityList);
            rcvDis.setAdapter(adapterDis);
            // Sections are only ever switched to visible here; an empty list leaves them as the
            // layout inflates them.
            if (transmissionList.size() > 0) {
                tvTransmission.setVisibility(View.VISIBLE);
                rcvTransType.setVisibility(View.VISIBLE);
            }
            if (reFilterEntityList.size() > 0) {
                tvDisplacement.setVisibility(View.VISIBLE);
                rcvDis.setVisibility(View.VISIBLE);
            }

            // The chip's on-screen selected state, set by convert from isSelect, picks the branch.
            // Deselecting clears both tags and restores the full displacement list. Selecting sets
            // transmissionTag, clears displacementTag and swaps in the matching displacement
            // source.
            adapterTrans.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    TextView tvFilterName = view.findViewById(R.id.tv_filter_name);
                    if (tvFilterName.isSelected()) {
                        transmissionTag = "";
                        displacementTag = "";
                        transmissionList.get(position).setSelect(false);
                        reFilterEntityList.clear();
                        if (displacementList.size() > 8) {
                            reFilterEntityList.addAll(displacementList.subList(0, 7));
                            reFilterEntityList.add(null);

                        } else {
                            reFilterEntityList.addAll(displacementList);
                        }

                    } else {
                        transmissionTag = transmissionList.get(position).getTag();
                        displacementTag = "";
                        if (transmissionList.get(position).getName().equals("自动")) {
                            reFilterEntityList.clear();
                            if (automaticDisplacementList.size() > 8) {
                                // 限定列表长度
                                reFilterEntityList.addAll(automaticDisplacementList.subList(0, 7));
                                reFilterEntityList.add(null);
                            } else {
                                reFilterEntityList.addAll(automaticDisplacementList);
                            }
                        } else {
                            // Labels other than automatic and manual use the overall
                            // displacementList.
                            List<FilterInfoEntity> source = transmissionList.get(position).getName().equals("手动") ? manualDisplacementList : displacementList;
                            reFilterEntityList.clear();
                            if (source.size() > 8) {
                                // 限定列表长度
                                reFilterEntityList.addAll(source.subList(0, 7));
                                reFilterEntityList.add(null);
                            } else {
                                reFilterEntityList.addAll(source);
                            }
                        }
                        // Single selection: every transmission flag is cleared before the tapped
                        // one is set.
                        for (int j = 0; j < transmissionList.size(); j++) {
                            transmissionList.get(j).setSelect(false);
                        }
                        transmissionList.get(position).setSelect(true);
                    }
                    // Any displacement choice is dropped on both branches, in step with
                    // displacementTag having been cleared.
                    reFilterEntityList.forEach(disEntity -> {
                        if (disEntity != null) {
                            disEntity.setSelect(false);
                        }
                    });
                    // Only the section labels are updated here; the displacement grid keeps its
                    // current visibility.
                    if (transmissionList.size() > 0) {
                        tvTransmission.setVisibility(View.VISIBLE);
                    } else {
                        tvTransmission.setVisibility(View.GONE);
                    }
                    if (reFilterEntityList.size() > 0) {
                        tvDisplacement.setVisibility(View.VISIBLE);
                    } else {
                        tvDisplacement.setVisibility(View.GONE);
                    }
                    adapterDis.notifyDataSetChanged();
                    adapterTrans.notifyDataSetChanged();
                    // Refilters the model list with the new tags, which also rebuilds the year
                    // grid.
                    filterResV2();
                }
            });

            adapterDis.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    FilterInfoEntity entity = reFilterEntityList.get(position);
                    TextView tvFilterName = view.findViewById(R.id.tv_filter_name);

                    // Arrow toggle. The source is the list for the currently selected
                    // transmission, or displacementList when none is selected; the same size rule
                    // as the year grid picks collapse or expand.
                    if (entity == null) {
                        List<FilterInfoEntity> source = displacementList;
                        for (FilterInfoEntity trans : transmissionList) {
                            if (trans.isSelect()) {
                                source = trans.getName().equals("自动") ? automaticDisplacementList
                                        : trans.getName().equals("手动") ? manualDisplacementList : displacementList;
                            }
                        }
                        if (reFilterEntityList.size() > 8) {
                            reFilterEntityList.clear();
                            reFilterEntityList.addAll(source.subList(0, 7));
                        } else {
                            reFilterEntityList.clear();
                            reFilterEntityList.addAll(source);
                        }
                        reFilterEntityList.add(null);
                    } else if (tvFilterName.isSelected()) {
                        // Tapping the selected chip clears displacementTag, leaving only the
                        // transmission filter active.
                        reFilterEntityList.get(position).setSelect(false);
                        displacementTag = "";
                        // 取消选择 重制displacementTag
                    } else {
                        // Single selection among the listed displacement chips; the chip's tag
                        // becomes the filter text.
                        displacementTag = reFilterEntityList.get(position).getTag();
                        reFilterEntityList.forEach(dis -> {
                            if (dis != null) {
                                dis.setSelect(false);
                            }
                        });
                        reFilterEntityList.get(position).setSelect(true);
                    }
                    // Arrow taps only change which chips are listed, so the model list is not
                    // refiltered.
                    if (entity != null) {
                        filterResV2();
                    }
                    adapterDis.notifyDataSetChanged();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * transmissionTag and displacementTag hold the selected tags. A match is a substring of the
     * model's tag, and models with an empty tag drop out once either filter is set.
     */
    private void filterResV2() {
        // Clears and refills modelBeans in place, the list that ModelInfoAdapter's mModelBeanList
        // also holds. With transmissionTag 'X' and displacementTag 'Y', a model tagged 'X Y' stays
        // and one tagged 'X' alone is dropped; with both tags empty, every model returns. The
        // beans are the same objects as in unfilteredModelBeans, so a highlighted model keeps its
        // flag if it survives.
        modelBeans.clear();
        for (int i = 0; i < unfilteredModelBeans.size(); i++) {
            ModelInfoEntity.DataBeanX.ModelBean bean = unfilteredModelBeans.get(i);
            String tag = bean.getTag();
            // 满足以下条件则添加：
            // 1、变速箱和排量均未选择
            // 2、仅选择排量 且 标签包含排量
            // 3、仅选择变速箱 且 标签包含变速箱
            // 4、两者均选择 且 标签同时包含两者
            if ((TextUtils.isEmpty(transmissionTag) && TextUtils.isEmpty(displacementTag))
                    || (TextUtils.isEmpty(transmissionTag) && !TextUtils.isEmpty(displacementTag) && !TextUtils.isEmpty(tag) && tag.contains(displacementTag))
                    || (!TextUtils.isEmpty(transmissionTag) && TextUtils.isEmpty(displacementTag) && !TextUtils.isEmpty(tag) && tag.contains(transmissionTag))
                    || !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(transmissionTag) && !TextUtils.isEmpty(displacementTag) && tag.contains(transmissionTag) && tag.contains(displacementTag)) {
                modelBeans.add(bean);
            }
        }
        // Year chips are rebuilt from the filtered models, so years with no remaining model
        // disappear and any chosen year is reset.
        initFilter(null, modelBeans);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Receives model-row taps and the 'all' entry; when it is null the callback is skipped.
     */
    OnItemClickListener mItemClickListener;

    /**
     * Supplying one makes the not-found button visible and routes its taps here.
     */
    public interface OnNotFoundClickListener {
        void onNotFoundClick();
    }

    /**
     * Receives the tapped bean from modelBeans, or a new empty bean for the 'all' entry.
     */
    public interface OnItemClickListener {
        void onItemClick(ModelInfoEntity.DataBeanX.ModelBean modelBean);
    }

    /**
     * Binds each model row and tags it for the sticky-title logic in the constructor's scroll
     * listener. Layout positions include the header at 0, so a row's data index is position - 1.
     */
    public class ModelInfoAdapter extends BaseQuickAdapter<ModelInfoEntity.DataBeanX.ModelBean> {

        /**
         * Same list object as the popup's modelBeans, used to look up the previous row's year.
         */
        private List<ModelInfoEntity.DataBeanX.ModelBean> mModelBeanList;

        /**
         * Row tags mark the first data row, the first row of a later year, and a row continuing
         * the previous row's year; only HAS_STICKY_VIEW moves the sticky label.
         */
        public static final int FIRST_STICKY_VIEW = 1;
        public static final int HAS_STICKY_VIEW = 2;
        public static final int NONE_STICKY_VIEW = 3;

        public ModelInfoAdapter(Context mContext, List<ModelInfoEntity.DataBeanX.ModelBean> mModelBeanList) {
            super(mContext, R.layout.module_brand_item_content_view_lib, mModelBeanList);
            this.mModelBeanList = mModelBeanList;
        }

        @Override
        protected void convert(BaseViewHolder holder, ModelInfoEntity.DataBeanX.ModelBean bean) {
            TextView tvCarName = (TextView) holder.getView(R.id.brand_car_name_tv);
            int position = holder.getLayoutPosition();
            // Position 1 is the first data row and always starts a year group. Otherwise position
            // - 2 is the previous bean. With beans [2021 A, 2021 B, 2020 C] at positions 1 to 3, C
            // is compared with B; the years differ, so C shows its title and gets HAS_STICKY_VIEW.
            if (position == 1) {
                holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                holder.getConvertView().setTag(FIRST_STICKY_VIEW);
            } else {
                if (!mModelBeanList.get(position - 2).getYear().equals(bean.getYear())) {
                    holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                    holder.getConvertView().setTag(HAS_STICKY_VIEW);
                } else {
                    holder.getView(R.id.tv_title).setVisibility(View.GONE);
                    holder.getConvertView().setTag(NONE_STICKY_VIEW);
                }
            }

            // position equals the list size only for the last data row (data index size - 1), so
            // only that row shows the bottom view.
            if (position == getList().size()) {
                holder.getView(R.id.vBottom).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.vBottom).setVisibility(View.GONE);
            }
            holder.getView(R.id.vBottom).setOnClickListener(null);
            holder.setText(R.id.tv_title, bean.getYear() + "款");
            holder.getView(R.id.brand_car_iv).setVisibility(View.GONE);
            tvCarName.setText(bean.getModel());
            // The scroll listener reads this year label back to fill the sticky title.
            holder.getConvertView().setContentDescription(bean.getYear() + "款");
            // isSelect drives both the container's selected state and the name colour, so a flag
            // change shows once the row is rebound.
            if (bean.isSelect()) {
                holder.getView(R.id.llContent).setSelected(true);
                tvCarName.setTextColor(mContext.getResources().getColor(R.color.theme_main, null));
            } else {
                holder.getView(R.id.llContent).setSelected(false);
                tvCarName.setTextColor(mContext.getResources().getColor(R.color.font_color, null));
            }
        }
    }

    /**
     * Binds chips for the year, transmission and displacement grids; a null entry is the
     * expand/collapse arrow.
     */
    public class FilterInfoAdapter extends BaseQuickAdapter<FilterInfoEntity> {

        /**
         * -1, the default, copies isSelect onto the name view; any other type, such as 0 for the
         * year grid, leaves that state unset.
         */
        private int mType = -1;

        public void setAdapterType(int type) {

            mType = type;
        }

        public FilterInfoAdapter(Context mContext, List<FilterInfoEntity> mList) {
            super(mContext, R.layout.module_model_select_filter_rcv_item, mList);
        }

        @Override
        protected void convert(BaseViewHolder holder, FilterInfoEntity bean) {
            ImageView ivFilter = (ImageView) holder.getView(R.id.ivFilter);
            TextView tvFilterName = (TextView) holder.getView(R.id.tv_filter_name);
            if (bean == null) {
                ivFilter.setVisibility(View.VISIBLE);
                tvFilterName.setVisibility(View.GONE);
                // A collapsed list holds exactly 8 entries and an expanded one holds more, so the
                // arrow points up when expanded and down when collapsed.
                if (getList().size() > 8) {
                    ivFilter.setImageResource(R.drawable.m_ic_model_arrow_up);
                } else {
                    ivFilter.setImageResource(R.drawable.m_ic_model_arrow_down);
                }
            } else {
                ivFilter.setVisibility(View.GONE);
                tvFilterName.setVisibility(View.VISIBLE);
                tvFilterName.setText(bean.getName());
                // The transmission and displacement click handlers read this selected state back
                // through isSelected(), so it has to match isSelect for their branches to be
                // chosen correctly.
                if (mType == -1) {
                    if (bean.isSelect()) {
                        tvFilterName.setSelected(true);
                    } else {
                        tvFilterName.setSelected(false);
                    }
                }
            }
        }
    }
}
