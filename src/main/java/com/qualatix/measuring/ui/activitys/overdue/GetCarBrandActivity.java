/*
 * Lets the user choose a car brand, then a series, then a model, and returns the choice to the
 * caller as result extras. Brands are fetched through CarService, sorted by header word and shown
 * with a letter index bar. When the "isChioceBrand" extra is true, tapping a brand ends the screen
 * with that brand. Otherwise its series are fetched into a popup, and tapping a series fetches its
 * models into a second popup. One onItemClick serves all three lists, told apart by list id, and
 * fields keep earlier picks for the final result.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.CarBrandBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarModelBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarSeriseBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.adapters.MyCarBrandAdapter;
import com.qualatix.measuring.ui.views.MyCart_ModelPopView;
import com.qualatix.measuring.ui.views.MyCart_SerisePopView;
import com.qualatix.measuring.utils.WordsNavigation;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索品牌 车系
 */
@Deprecated
public class GetCarBrandActivity extends MyBaseActivity implements
        WordsNavigation.onWordsChangeListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    @BindView(R.id.list)
    ListView mListView;
    @BindView(R.id.words)
    WordsNavigation mWords;
    @BindView(R.id.tv)
    TextView mTv;

    /**
     * Brands in sorted order; list rows map to it after the header count is subtracted, and the
     * scroll and letter-jump code read header words from it.
     */
    private List<CarBrandBean> CarList = new ArrayList<>();
    /**
     * Used only to hide the letter overlay after a delay.
     */
    private Handler handler;
    private MyCart_ModelPopView myCart_modelPopView;
    private MyCart_SerisePopView myCart_serisePopView;
    /**
     * Backs the series popup; refilled on each series response and cleared when another brand is
     * tapped.
     */
    private List<CarSeriseBean> carSeriseList = new ArrayList<>();
    private List<CarModelBean> carModelBeanList = new ArrayList<>();

    private PopupWindow serisePop;
    private PopupWindow modelPop;
    //车辆各种号码
    private String BrandID;
    private String SeriseID;
    private String ModelID;


    private String chaBoShiSeriesId;    //查博士车系ID
    private String chaBoShiBrandId;     //查博士品牌ID

    private String BrandName = "";         //品牌
    private String SeriseName = "";        //车系
    private String ModelName = "";         //车型
    private String seat_number;           //座位数
    private String model_price = "";        //指导价
    /**
     * When true, choosing a brand or the header row ends the screen at once, with no series step.
     */
    private boolean isChioceBrand;        //是否查找品牌


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_car_brand);

        initViews();
    }

    public void initViews() {
        mContext = this;
        isChioceBrand = getIntent().getBooleanExtra("isChioceBrand", false);
        initBackImage();
        setTitle(getResources().getString(R.string.title_brand));
        //设置监听
        mListView.setOnItemClickListener(this);
        // The single header row is added here, before dealBaradData sets the adapter, so list
        // positions are offset by one header throughout.
        View headerView = View.inflate(this, R.layout.lv_head, null);
        TextView mTvNoSelect = headerView.findViewById(R.id.tv_no_select);
        mListView.addHeaderView(headerView);
        //处理不属于品牌返回监听事件
        initAllClickResultListener(headerView);

        handler = new Handler();
        mWords.setOnWordsChangeListener(this);

        //先获取品牌
        getAllBrandList();
    }


    /**
     * 处理不属于品牌返回监听事件
     */
    private void initAllClickResultListener(View headerView) {
        // Outside brand-choice mode the header gets no click listener; a tap then reaches
        // onItemClick as position 0, becomes -1 after the header offset, and changes nothing.
        if (!isChioceBrand) {
            return;
        }
        headerView.setOnClickListener(v -> {
            //不属于品牌点击后返回品牌和车系的id 为空
            Intent intent = new Intent();
            // The intent carries no extras, so the caller gets RESULT_OK with no brand or series
            // id.
            setResult(Activity.RESULT_OK,intent);
            finish();
        });
    }

    /**
     * 获取所有品牌  字母排序
     */
    private void getAllBrandList() {
        // Each callback path, success or failure, dismisses the progress dialog before showing
        // data or an error.
        showDialog();

        CarService.newInstance().getAllBrandList(new OnBaseResultClick<List<CarBrandBean>>() {
            @Override
            public void success(BaseHttpBean<List<CarBrandBean>> result) {
                dismissDialogs();

                // A response can arrive yet report failure; its message is then shown instead of
                // data.
                if (result.isSucess()) {    //请求成功
                    dealBaradData(result.getData());
                } else {    //获取数据失败
                    showHintErrorDialog(result.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                dismissDialogs();
                showHintErrorDialog(throwable.toString());
            }
        });
    }

    /**
     * 根据品牌获取车系
     *
     * @param brandId
     */
    private void getSeriseList(String brandId, String chaBoShiBrandId) {
        showDialog();

        // Both ids of the tapped brand are passed; the series list comes back through
        // dealSeriesData.
        CarService.newInstance().getSeriesByBrandId(brandId, chaBoShiBrandId, new OnBaseResultClick<List<CarSeriseBean>>() {
            @Override
            public void success(BaseHttpBean<List<CarSeriseBean>> result) {
                dismissDialogs();

                if (result.isSucess()) {    //请求成功
                    dealSeriesData(result.getData());
                } else {    //获取数据失败
                    showHintErrorDialog(result.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                dismissDialogs();
                showHintErrorDialog(throwable.toString());
            }
        });
    }

    /**
     * 根据车系id获取车型
     *
     * @param series_id
     */
    private void getModelBySeriesId(String series_id, String chaBoShiSeriesId) {
        showDialog();

        // Same pattern as the series request, keyed by the series id pair; models are shown by
        // dealModelData.
        CarService.newInstance().getModelBySeriesId(series_id, chaBoShiSeriesId, new OnBaseResultClick<List<CarModelBean>>() {
            @Override
            public void success(BaseHttpBean<List<CarModelBean>> result) {

                dismissDialogs();

                if (result.isSucess()) {    //请求成功
                    dealModelData(result.getData());
                } else {    //获取数据失败
                    showHintErrorDialog(result.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                dismissDialogs();
                showHintErrorDialog(throwable.toString());
            }
        });
    }


    /**
     * 获取所有品牌:字母排序
     *
     * @param data
     */
    private void dealBaradData(List<CarBrandBean> data) {
        //更新数据源
        List<CarBrandBean> carBrandBeanList = Stream.of(data).map(carBrandBean -> {
            // Each brand's header word is set from its name, and the sort then orders by
            // getHeaderWord using String.compareTo, which is case-sensitive and goes by character
            // code.
            carBrandBean.setHeaderWord(carBrandBean.getBrand_name());
            return carBrandBean;
        }).sorted((left, right) -> left.getHeaderWord().compareTo(right.getHeaderWord())).collect(Collectors.toList());
        // Appended rather than replaced; the brand request runs once from initViews, so the list
        // is filled once.
        CarList.addAll(carBrandBeanList);
        //更新ListView
        MyCarBrandAdapter myCarBrandAdapter = new MyCarBrandAdapter(this, CarList);
        mListView.setAdapter(myCarBrandAdapter);
        // The scroll listener is attached only once brand data exists.
        mListView.setOnScrollListener(this);
    }

    /**
     * 品牌获取车系,加载车系的id
     *
     * @param data
     */
    private void dealSeriesData(List<CarSeriseBean> data) {
        if (carSeriseList == null) {
            return;
        }

        // Contents are replaced, and a new popup view is built for each response and shown against
        // the right edge of the brand list.
        carSeriseList.clear();
        carSeriseList.addAll(data);

        //显示pop
        myCart_serisePopView = new MyCart_SerisePopView(this, carSeriseList);
        serisePop = myCart_serisePopView.myPopView();
        serisePop.showAtLocation(mListView, Gravity.RIGHT, 0, 0);
        // Row taps in the popup are routed to this activity's onItemClick, which tells series from
        // model picks by the tapped list's id.
        myCart_serisePopView.getLvPopFind().setOnItemClickListener(this);
    }

    /**
     * 加载车型的id
     *
     * @param data
     */
    private void dealModelData(List<CarModelBean> data) {
        carModelBeanList.clear();
        carModelBeanList.addAll(data);
        //加载数据
        myCart_modelPopView = new MyCart_ModelPopView(this, carModelBeanList);
        modelPop = myCart_modelPopView.myPopView();

        // The popup is shown only while the brand list, its anchor, is bound; the item listener is
        // set either way.
        if (mListView != null) {
            modelPop.showAtLocation(mListView, Gravity.RIGHT, 0, 0);
        }
        myCart_modelPopView.getLvPopFind().setOnItemClickListener(this);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Last letter chosen on the index bar; onScroll stops tracking the scroll position while it is
     * "Z".
     */
    private String selectword;

    //右边的拖动mWords后执行的代码
    @Override
    public void wordsChange(String words) {
        // Shows the letter in the overlay, jumps the list to the first brand with that header
        // word, then remembers the letter for onScroll.
        upDateWord(words);
        updateListView(words);
        selectword = words;
    }

    //右边的滑动mListView刷新mWords上文字
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // 选中Z时不随滚动更新索引
        if (!TextUtils.isEmpty(selectword) && selectword.equals("Z")) {
            return;
        }
        // firstVisibleItem counts the header row, so the header count is taken off; the bound
        // check prevents an out-of-range get.
        int index = Math.max(0, firstVisibleItem - mListView.getHeaderViewsCount());
        // For example, firstVisibleItem 5 with one header gives index 4, and the bar highlights
        // that brand's header word; while only the header shows, the index is 0.
        if (index < CarList.size()) {
            mWords.setTouchIndex(CarList.get(index).getHeaderWord());
        }
    }

    /**
     * 更新ListView的相关数据。
     *
     * @param words
     */
    private void updateListView(String words) {
        // Linear search for the first brand with this header word; the header count is added back
        // to turn a data index into a list row, so with one header, index 4 becomes row 5. With no
        // match the list stays where it is.
        for (int i = 0; i < CarList.size(); i++) {
            if (words.equals(CarList.get(i).getHeaderWord())) {
                mListView.setSelection(i + mListView.getHeaderViewsCount());
                break;
            }
        }
    }

    /**
     * 更新DialogText显示的字符，并自动隐藏。
     *
     * @param words
     */
    private void upDateWord(String words) {
        mTv.setText(words);
        mTv.setVisibility(View.VISIBLE);
        // Clearing pending callbacks restarts the hide timer, so the overlay stays up while
        // letters keep changing and disappears 500 ms after the last one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTv.setVisibility(View.GONE);
            }
        }, 500);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The brand list's header count is subtracted for every list, the popups included; with
        // one header, brand row 5 maps to CarList index 4, and popup row 0 gives -1, which the
        // series and model branches treat as choosing none.
        position = position - mListView.getHeaderViewsCount();
        Intent intent = new Intent();
        if (parent.getId() == R.id.list) { //查找品牌
            // A negative position, from the header row, is ignored here.
            if (position >= 0 && CarList.size() > 0) {
                BrandID = CarList.get(position).getBrand_id();
                chaBoShiBrandId = CarList.get(position).getChaBoShiBrandId();
                BrandName = CarList.get(position).getBrand_name();
                //清空
                carSeriseList.clear();
                if (myCart_serisePopView != null) {
                    if (myCart_serisePopView.isShowing()) {
                        myCart_serisePopView.dismiss();
                    }
                    if (serisePop != null && serisePop.isShowing()) {
                        serisePop.dismiss();
                    }
                }

                // In brand-choice mode the screen ends here with only the brand name and id;
                // otherwise the series request continues the flow.
                if (!isChioceBrand) {
                    //获取车系id
                    getSeriseList(BrandID, chaBoShiBrandId);
                } else {
                    intent.putExtra("brand", BrandName);
                    intent.putExtra("BrandID", BrandID);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            }
        } else if (parent.getId() == R.id.lv_pop_find) {   //参数车系
            if (position >= 0 && carSeriseList.size() > 0) {
                SeriseID = carSeriseList.get(position).getSeries_id();
                chaBoShiSeriesId = carSeriseList.get(position).getChaBoShiSeriesId();
                SeriseName = carSeriseList.get(position).getSeries_name();

                // An open model popup from an earlier series is closed before models are fetched
                // again.
                if (myCart_modelPopView != null && myCart_modelPopView.isShowing()) {
                    myCart_modelPopView.dismiss();
                }
                if (modelPop != null && modelPop.isShowing()) {
                    modelPop.dismiss();
                }
                //获取车型列表
                getModelBySeriesId(SeriseID, chaBoShiSeriesId);

            } else {
                serisePop.dismiss();
                myCart_serisePopView.dismiss();

                // The series fields are reset to empty strings before being put, so the caller
                // receives an empty series rather than one picked earlier.
                SeriseName = "";
                SeriseID = "";
                chaBoShiSeriesId = "";

                intent.putExtra("brand", BrandName);
                intent.putExtra("BrandID", BrandID);
                intent.putExtra("serise", SeriseName);
                intent.putExtra("SeriseID", SeriseID);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (parent.getId() == R.id.lv_popcar_find) {   //查找车型
            // Both popups are closed first, because both branches below end the screen.
            modelPop.dismiss();
            myCart_modelPopView.dismiss();
            if (myCart_serisePopView != null) {
                if (myCart_serisePopView.isShowing()) {
                    myCart_serisePopView.dismiss();
                }
                if (serisePop != null && serisePop.isShowing()) {
                    serisePop.dismiss();
                }
            }
            if (position >= 0 && carModelBeanList.size() > 0) {
                ModelID = carModelBeanList.get(position).getModel_id();
                ModelName = carModelBeanList.get(position).getModel_name();
                ModelName = carModelBeanList.get(position).getModel_name();
                model_price = carModelBeanList.get(position).getModel_price();
                seat_number = carModelBeanList.get(position).getSeat_number();

                // The result carries the brand and series picked earlier along with the model's
                // id, name, seat count, price, liter and discharge standard.
                intent.putExtra("brand", BrandName);
                intent.putExtra("BrandID", BrandID);
                intent.putExtra("serise", SeriseName);
                intent.putExtra("SeriseID", SeriseID);
                intent.putExtra("ModelID", ModelID);
                intent.putExtra("model", ModelName);
                intent.putExtra("seat_number", seat_number);
                intent.putExtra("model_price", model_price);
                intent.putExtra("liter", carModelBeanList.get(position).getLiter());
                intent.putExtra("discharge_standard", carModelBeanList.get(position).getDischarge_standard());
                setResult(Activity.RESULT_OK, intent);
                finish();

            } else {   //车型
                // Choosing none resets only the model id and name; seat count and price keep any
                // values from an earlier model pick.
                ModelName = "";
                ModelID = "";
                intent.putExtra("brand", BrandName);
                intent.putExtra("BrandID", BrandID);
                intent.putExtra("serise", SeriseName);
                intent.putExtra("SeriseID", SeriseID);
                intent.putExtra("ModelID", ModelID);
                intent.putExtra("model", ModelName);
                intent.putExtra("seat_number", seat_number);
                intent.putExtra("model_price", model_price);
                intent.putExtra("liter", model_price);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

}
