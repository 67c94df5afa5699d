/*
 * Screen where the user types a keyword to search brand/series or vehicle models and then picks
 * one result to return. Options passed in a nested "bundle" extra set the search type, level,
 * luxury flag and filter type. An IME search action validates the text and sends it through
 * HttpService. A successful response refills the shared list and toggles the empty, tips and
 * max-result labels. Tapping a row packs the chosen item's fields into a result intent with code
 * 2000 and closes the screen; the toolbar's right text closes it without a result.
 */
package com.renvivex.library.common.model;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.ui.BaseActivity;
import com.renvivex.library.common.http.HttpService;
import com.renvivex.library.common.model.adapter.SearchResultAdapter;
import com.renvivex.library.common.model.entity.SearchModelEntity;
import com.renvivex.library.http.BaseResponse;
import com.renvivex.library.http.HttpCallBack;
import com.renvivex.library.utils.UIUtils;
import com.renvivex.library.utils.Utils;
import com.renvivex.library.view.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity: 品牌车系搜索 & 车型搜索
 */
public class SearchPageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Keys into the incoming bundle; "type" is read as a literal string instead.
     */
    public static final String LEVEL = "LEVEL";
    public static final String FILTER_TYPE = "filterType";
    public static final String IS_LUXURY = "luxury";
    ClearableEditText mCetSearchKey;
    TextView mTvSearchKeyTips;
    TextView mTvSearchNone;
    TextView mTvResultMaxTips;
    RecyclerView mRcvSearchRes;

    List<SearchModelEntity> mModelList;
    SearchResultAdapter mAdapter;
    /**
     * Defaults to 0 when the bundle has no "type"; passed unchanged to the search request.
     */
    private int mType_ = 0;
    private String filterType = null;
    /**
     * Defaults to 3; the value 2 changes the hint texts and which ids a tapped row returns.
     */
    private int level = 3;
    /**
     * Null when absent; searchByKey treats null the same as false.
     */
    private Boolean isLuxury = null;

    @Override
    protected int getLayoutResID() {
        return R.layout.module_act_search_model;
    }

    @Override
    protected void init() {
        // Each option is applied only when its key is present, so a missing bundle or key keeps
        // the field defaults above.
        Bundle bundle = this.getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.containsKey("type")) {
            mType_ = bundle.getInt("type");
        }
        if (bundle != null && bundle.containsKey(LEVEL)) {
            level = bundle.getInt(LEVEL, 3);
        }
        if (bundle != null && bundle.containsKey(IS_LUXURY)) {
            isLuxury = bundle.getBoolean(IS_LUXURY);
        }
        if (bundle != null && bundle.containsKey(FILTER_TYPE)) {
            filterType = bundle.getString(FILTER_TYPE);
        }
        mCetSearchKey = findViewById(R.id.cet_search_keyword);
        mToolbarRightText.setOnClickListener(this);
        mCetSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAction();
                    return true;
                }
                return false;
            }
        });
        mTvSearchKeyTips = findViewById(R.id.tv_search_key_tips);
        mTvSearchNone = findViewById(R.id.tv_search_none_result);
        mTvResultMaxTips = findViewById(R.id.tv_result_max_tips);
        mRcvSearchRes = findViewById(R.id.rcv_search_result);
        if (level == 2) {
            mCetSearchKey.setHint("\u8f93\u5165\u54c1\u724c\u8f66\u7cfb");
            mTvSearchKeyTips.setText("\u63d0\u793a\uff1a\u5efa\u8bae\u8f93\u5165\u54c1\u724c/\u8f66\u7cfb\u5173\u952e\u8bcd\uff0c\u5173\u952e\u8bcd\u4e4b\u95f4\u7528\u7a7a\u683c\u9694\u5f00");
        }
        mRcvSearchRes.setLayoutManager(new LinearLayoutManager(mContext));
        // searchByKey clears and refills this same list object, and the click listener indexes
        // into it, so it must stay in step with what the adapter shows.
        mModelList = new ArrayList<>();
        mAdapter = new SearchResultAdapter(mContext, mModelList);
        mRcvSearchRes.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String name = Utils.isNull(mModelList.get(position).getName());
                String id = mModelList.get(position).getId();
                String minRegYear = mModelList.get(position).getMinRegYear();
                String maxRegYear = mModelList.get(position).getMaxRegYear();
                String seriesId = mModelList.get(position).getSupportBrandSeriesId();
                String brandId = mModelList.get(position).getSupportBrandId();
                String brandName = mModelList.get(position).getBrandName();
                String seriesName = mModelList.get(position).getSeriesName();
                String modelName = mModelList.get(position).getModelName();
                String modelLevelName = mModelList.get(position).getModelLevel();
                String buyPrice = mModelList.get(position).getSellPrice();

                Intent intent = new Intent();
                // At level 2, brandId and seriesId come from getBrandId/getSeriesId instead of the
                // support ids, and id, registration years, model name and price are left out.
                // Brand, series and level fields are always sent.
                if (level == 2) {
                    //level=2 说明点击选择品牌 --->获取品牌id和车系id
                    brandId = mModelList.get(position).getBrandId();
                    seriesId = mModelList.get(position).getSeriesId();
                } else {
                    //点击选择具体的车型
                    intent.putExtra("id", id);
                    intent.putExtra("minRegYear", minRegYear);
                    intent.putExtra("maxRegYear", maxRegYear);
                    intent.putExtra("modelName", modelName);
                    intent.putExtra("sellPrice", buyPrice);
                }
                intent.putExtra("brandName", brandName);
                intent.putExtra("seriesName", seriesName);
                intent.putExtra("seriesId", seriesId);
                intent.putExtra("brandId", brandId);
                intent.putExtra("modelLevel", modelLevelName);
                // The caller receives result code 2000 with these extras in onActivityResult once
                // finish() returns to it.
                setResult(2000, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_right_text) {
            //取消
            finish();
        }
    }

    @Override
    protected CharSequence getToolbarTitle() {
        return null;
    }

    private void searchAction() {
        // Trimmed first, so input made only of spaces counts as empty, shows the toast and sends
        // no request.
        String key = mCetSearchKey.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            UIUtils.showToast(mContext, "\u8bf7\u8f93\u5165\u641c\u7d22\u5173\u952e\u5b57");
            return;
        }
        Utils.hideSoftInput(mCetSearchKey, mContext);
        searchByKey(key);
    }

    private void searchByKey(String key) {
        // The luxury flag is sent as a string: "1" only when isLuxury is TRUE, otherwise "0".
        String temp = "0";
        if (null != isLuxury && isLuxury) {
            temp = "1";
        }
        // Only onSuccess is overridden here, so failures leave the list and labels unchanged.
        HttpService.searchModelByKey(mContext, key, mType_, temp, filterType, level, new HttpCallBack<BaseResponse<List<SearchModelEntity>>>() {

            @Override
            public void onSuccess(BaseResponse<List<SearchModelEntity>> response) {
                // Cleared before the null check, so a response with no data empties the list
                // instead of keeping stale rows.
                mModelList.clear();
                if (response != null && response.getData() != null) {
                    mModelList.addAll(response.getData());
                }
                // With no results, both the none-result label and the key tips are shown again.
                if (mModelList.size() > 0) {
                    mTvSearchNone.setVisibility(View.GONE);
                    mTvSearchKeyTips.setVisibility(View.GONE);
                } else {
                    mTvSearchNone.setVisibility(View.VISIBLE);
                    mTvSearchKeyTips.setVisibility(View.VISIBLE);
                }
                // Any response of 50 or more rows shows the max-results tip.
                if (mModelList.size() >= 50) {
                    mTvResultMaxTips.setVisibility(View.VISIBLE);
                } else {
                    mTvResultMaxTips.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
