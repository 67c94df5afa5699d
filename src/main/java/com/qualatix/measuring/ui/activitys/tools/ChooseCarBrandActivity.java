/*
 * Walks a brand, series and model picker through a single RecyclerView. Each level's list is
 * fetched from CarService and handed to the one CarBrandAdapter together with its level mode, and
 * the adapter's choose callbacks move on to the next level. mBrand and mSerise hold the current
 * path; the three tabs display it, lead back up a level or, depending on minLevel, finish at a
 * coarser level. finishWith packs whatever levels have been chosen into the result.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.AdapterNameInterface;
import com.qualatix.measuring.domain.beans.carresultbean.CarBrandBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarModelBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarSeriseBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.adapters.CarBrandAdapter;
import com.qualatix.measuring.utils.WordsNavigation;

import java.util.List;

/**
 * 品牌/车系/车型选择. Returns "brand"/"BrandID", "serise"/"SeriseID", "model"/"ModelID" (and the model's
 * price, seats, liter and emission standard). With minLevel 1 or 2 the "不限" tabs return early.
 */
public class ChooseCarBrandActivity extends MyBaseActivity implements CarBrandAdapter.OnItemChooseListener {

    private static final String MIN_LEVEL = "minLevel";
    private static final String SHOW_ALL = "showAll";

    private CarBrandAdapter mAdapter;
    private RecyclerView mRvList;
    private TextView mTvBrand, mTvSerise, mTvModel, mTvWord;
    /**
     * How deep the user must go before finishing: 1 lets the series tab finish with a brand only,
     * 2 lets the model tab finish with brand and series, and anything higher leaves only a model
     * choice to finish.
     */
    private int mMinLevel;
    private CarBrandBean mBrand;
    private CarSeriseBean mSerise;

    public static void startForResult(Activity activity, int requestCode, int minLevel, boolean showAll) {
        activity.startActivityForResult(getIntent(activity, minLevel, showAll), requestCode);
    }

    public static void startForResult(Fragment fragment, int requestCode, int minLevel, boolean showAll) {
        fragment.startActivityForResult(getIntent(fragment.getContext(), minLevel, showAll), requestCode);
    }

    /**
     * onlyBrand maps to minLevel 1; otherwise to CarBrandAdapter.MODEL + 1, the same default
     * onCreate uses.
     */
    public static void startForResult(Activity activity, int requestCode, boolean onlyBrand, boolean showAll) {
        startForResult(activity, requestCode, onlyBrand ? 1 : CarBrandAdapter.MODEL + 1, showAll);
    }

    public static void startForResult(Fragment fragment, int requestCode, boolean onlyBrand, boolean showAll) {
        startForResult(fragment, requestCode, onlyBrand ? 1 : CarBrandAdapter.MODEL + 1, showAll);
    }

    private static Intent getIntent(android.content.Context context, int minLevel, boolean showAll) {
        return new Intent(context, ChooseCarBrandActivity.class).putExtra(MIN_LEVEL, minLevel).putExtra(SHOW_ALL, showAll);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car_brand);
        setTitle("选择车型");
        mMinLevel = getIntent().getIntExtra(MIN_LEVEL, CarBrandAdapter.MODEL + 1);
        mRvList = findViewById(R.id.rv_list);
        mTvBrand = findViewById(R.id.tv_brand);
        mTvSerise = findViewById(R.id.tv_serise);
        mTvModel = findViewById(R.id.tv_model);
        mTvWord = findViewById(R.id.tv_word);
        mAdapter = new CarBrandAdapter(this, CarBrandAdapter.BRAND);
        mAdapter.setOnItemChooseListner(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        ((WordsNavigation) findViewById(R.id.nv_words)).setOnWordsChangeListener(this::scrollToWord);
        mTvBrand.setOnClickListener(v -> loadBrands());
        // With a brand and no series yet, minLevel 1 finishes with the brand alone; in every other
        // case the brand's series list is loaded again, clearing any chosen series.
        mTvSerise.setOnClickListener(v -> {
            if (mBrand == null) return;
            if (mMinLevel <= 1 && mSerise == null) finishWith(null);
            else loadSerise();
        });
        mTvModel.setOnClickListener(v -> {
            // Finishes with brand and series only when a series is chosen and minLevel is at most
            // 2.
            if (mSerise != null && mMinLevel <= 2) finishWith(null);
        });
        loadBrands();
    }

    /**
     * Scrolls to the first item whose group matches the letter, ignoring case; with no match the
     * list stays where it is.
     */
    private void scrollToWord(String word) {
        mTvWord.setText(word);
        List<AdapterNameInterface> datas = mAdapter.getDatas();
        for (int i = 0; datas != null && i < datas.size(); i++) {
            if (word.equalsIgnoreCase(datas.get(i).getAdapterShowGroup())) {
                ((LinearLayoutManager) mRvList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    private void loadBrands() {
        // Both levels are cleared so that the tabs and finishWith match the brand list shown.
        mBrand = null;
        mSerise = null;
        showTabs();
        showDialog();
        CarService.newInstance().getAllBrandList(new ListResult<>(CarBrandAdapter.BRAND));
    }

    /**
     * Needs mBrand to be set; the series is cleared first so the series tab reads 不限车系 while the
     * list loads.
     */
    private void loadSerise() {
        mSerise = null;
        showTabs();
        showDialog();
        CarService.newInstance().getSeriesByBrandId(mBrand.getBrand_id(), mBrand.getChaBoShiBrandId(), new ListResult<>(CarBrandAdapter.SERISE));
    }

    private void showTabs() {
        mTvBrand.setText(mBrand == null ? "品牌" : mBrand.getBrand_name());
        mTvSerise.setText(mSerise == null ? "不限车系" : mSerise.getSeries_name());
        // The model tab always reads 不限车型, because picking a model finishes at once.
        mTvModel.setText("不限车型");
    }

    @Override
    public void onBrandChoose(View view, int position, CarBrandBean o, CarBrandAdapter adapter) {
        mBrand = o;
        loadSerise();
    }

    @Override
    public void onSeriseChoose(View view, int position, CarSeriseBean o, CarBrandAdapter adapter) {
        mSerise = o;
        showTabs();
        showDialog();
        CarService.newInstance().getModelBySeriesId(o.getSeries_id(), o.getChaBoShiSeriesId(), new ListResult<>(CarBrandAdapter.MODEL));
    }

    @Override
    public void onModelChoose(View view, int position, CarModelBean o, CarBrandAdapter adapter) {
        finishWith(o);
    }

    /**
     * mBrand must be set; series extras are added only when a series is chosen, and model extras
     * only when a model is passed.
     */
    private void finishWith(CarModelBean model) {
        Intent intent = new Intent();
        intent.putExtra("brand", mBrand.getBrand_name());
        intent.putExtra("BrandID", mBrand.getBrand_id());
        if (mSerise != null) {
            intent.putExtra("serise", mSerise.getSeries_name());
            intent.putExtra("SeriseID", mSerise.getSeries_id());
        }
        if (model != null) {
            intent.putExtra("model", model.getModel_name());
            intent.putExtra("ModelID", model.getModel_id());
            intent.putExtra("model_price", model.getModel_price());
            intent.putExtra("seat_number", model.getSeat_number());
            intent.putExtra("liter", model.getLiter());
            intent.putExtra("discharge_standard", model.getDischarge_standard());
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Callback for one level's list request; mode tells the adapter which level the received list
     * belongs to.
     */
    private class ListResult<T> implements OnBaseResultClick<List<T>> {
        private final int mode;

        ListResult(int mode) {
            this.mode = mode;
        }

        @Override
        public void success(BaseHttpBean<List<T>> result) {
            dismissDialogs();
            if (result.isSucess()) {
                // The double cast only satisfies the compiler; the adapter uses the elements as
                // AdapterNameInterface items.
                mAdapter.refreshDatas(mode, (List<? extends AdapterNameInterface>) (List<?>) result.getData());
                mRvList.scrollToPosition(0);
            } else {
                // On either failure the loading dialog is dismissed and an error is shown, and the
                // list already on screen stays.
                showHintErrorDialog(result.getMessage());
            }
        }

        @Override
        public void fail(Throwable throwable) {
            dismissDialogs();
            showHintErrorDialog(throwable.toString());
        }
    }
}
