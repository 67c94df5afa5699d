/*
 * Lets the user pick a province and, where needed, a city, and returns the choice to the caller as
 * activity result extras. When the activity opens, it looks up the saved current city and loads
 * the top-level list, with parentId empty, sorted by header word into the main ListView. Tapping a
 * province either finishes at once, for the listed municipalities, or reloads with that province's
 * id as parentId, and the children then appear in a popup list. Both lists share onItemClick,
 * which tells them apart by the parent list's id. A letter index bar jumps the main list to a
 * letter, and scrolling moves the index highlight.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.xinlan.imageeditlibrary.editimage.utils.ACache;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.CityBean;
import com.qualatix.measuring.domain.entity.OperationEntity;
import com.qualatix.measuring.domain.greendao.OperationEntityDao;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.adapters.MyCityAdapter;
import com.qualatix.measuring.ui.views.City_PopView;
import com.qualatix.measuring.utils.WordsNavigation;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends MyBaseActivity implements WordsNavigation.onWordsChangeListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    @BindView(R.id.list)
    ListView lv;
    @BindView(R.id.words)
    WordsNavigation words;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.linear_current_city)
    LinearLayout linearCurrentCity;
    /**
     * Created in initViews; this class never reads it.
     */
    ACache mCache;
    /**
     * Created in initViews and used only to hide the letter overlay after a delay, so wordsChange
     * must not run before initViews.
     */
    private Handler handler;

    private Context mContext;

    private Intent mIntent;

    /**
     * getCityData branches on this: when empty, the result fills the main list; otherwise it fills
     * the popup list.
     */
    private String parentId = "";//查询父级地区id（为空查省份）
    private String localCity;
    /**
     * Stays 0 until the district lookup succeeds, and is returned as both geoId and geoId_next
     * when the current-city label is tapped.
     */
    private int localCityId;
    private City_PopView city_PopView;
    private PopupWindow city_Pop;

    private List<CityBean> list = new ArrayList<CityBean>();//省份
    private List<CityBean> list2 = new ArrayList<CityBean>();//市或者区

    /**
     * Last letter chosen on the index bar; onScroll stops syncing the bar while it is "Z".
     */
    private String selectword;
    private String fullName; //省或市的名字or-直辖市的名字
    private int geoId;//省或市的id

    private String fullName_next; // 市的名字，直辖市的名字要传“”
    private int geoId_next;//市的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        mContext = this;
        // Reads the single stored OperationEntity with Dbid 1. If there is no record, the
        // current-city label is left unchanged.
        OperationEntity operationEntity = DbUtils.getDbData(OperationEntity.class, OperationEntityDao.Properties.Dbid.eq(1));
        if (ObjectUtils.isNotEmpty(operationEntity)) {
            localCity = operationEntity.getCity();
            if (ObjectUtils.isNotEmpty(localCity)) {
                // The lookup is asynchronous; tvCity and localCityId are filled in only when it
                // succeeds.
                getLovalCityData(localCity);
            } else {
                tvCity.setText(R.string.location_fail);
            }
        }
        // initViews starts the top-level list request, so it runs after the current-city lookup
        // has been sent.
        initViews();
    }

    @SuppressWarnings("deprecation")
    public void initViews() {
        lv.setOnItemClickListener(this);
        initBackImage();
        setTitle(R.string.title_city);
        handler = new Handler();
        words.setOnWordsChangeListener(this);
        mCache = ACache.get(this);

        getCityData();
    }

    /**
     * 根据城市名称获取城市信息
     *
     * @param localCity 当前城市名称
     */
    private void getLovalCityData(String localCity) {
        // On success the label shows the server's full name rather than the stored city string,
        // and that label text is what onClick later returns.
        MarketService.newInstance().getDistrictInfo(localCity, new OnBaseResultClick<CityBean>() {
            @Override
            public void success(BaseHttpBean<CityBean> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    tvCity.setText(baseHttpBean.getData().getFullName());
                    localCityId = baseHttpBean.getData().getId();
                } else {
                    showHintErrorDialog(baseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                LogUtils.e(throwable);
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    /**
     * 获取市区数据
     */
    private void getCityData() {
        // The loading dialog is dismissed only on the success path. A failed response or a network
        // error shows a hint dialog instead.
        showDialog(getString(R.string.loading));
        MarketService.newInstance().getCityList(parentId, new OnBaseResultClick<List<CityBean>>() {
            @Override
            public void success(BaseHttpBean<List<CityBean>> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    dismissDialogs();
                    List<CityBean> cityLists = new ArrayList<>();
                    // A null data payload is treated as an empty list, so the deal methods still
                    // run and clear their list.
                    if (baseHttpBean.getData() != null) {
                        cityLists = baseHttpBean.getData();
                    }
                    // parentId has not been reset yet at this point, so it still says which level
                    // this response belongs to.
                    if (ObjectUtils.isNotEmpty(parentId)) {
                        dealCityNextData(cityLists);
                    } else {
                        dealCityData(cityLists);
                    }
                } else {
                    showHintErrorDialog(baseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                LogUtils.e(throwable);
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    private void dealCityNextData(List<CityBean> cityList) {
        list2.clear();
        // headerWord is set from the name and then used as the sort key. Sorting is plain
        // String.compareTo on that name, so the order follows character codes, not any locale
        // rule.
        List<CityBean> collect = Stream.of(cityList).map(cityBean -> {
            cityBean.setHeaderWord(cityBean.getName());
            return cityBean;
        }).sorted((cityBean, cityBean1) -> cityBean.getHeaderWord().compareTo(cityBean1.getHeaderWord())).collect(Collectors.toList());
        list2.addAll(collect);

        // A new popup is built for every child load and shown at the right edge over the main
        // list. Its list reuses this activity as the item listener.
        city_PopView = new City_PopView(mContext, list2);
        city_Pop = city_PopView.myPopView();
        city_Pop.showAtLocation(lv, Gravity.RIGHT, 0, 0);

        ListView lvPopFind = city_PopView.getLvPopFind();
        lvPopFind.setOnItemClickListener(this);
    }

    private void dealCityData(List<CityBean> cityList) {
        list.clear();
        List<CityBean> collect = Stream.of(cityList).map(cityBean -> {
            cityBean.setHeaderWord(cityBean.getName());
            return cityBean;
        }).sorted((cityBean, cityBean1) -> cityBean.getHeaderWord().compareTo(cityBean1.getHeaderWord())).collect(Collectors.toList());
        list.addAll(collect);
        // The refresh label is hidden once a top-level list has loaded, even if that list is
        // empty.
        if (tvRefresh != null) {
            tvRefresh.setVisibility(View.GONE);
        }
        MyCityAdapter cityAdapter = new MyCityAdapter(this, list);
        lv.setAdapter(cityAdapter);
        lv.setOnScrollListener(this);
    }

    /********************** ListView的阿方法 ********************/
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Guards against reading list before it is filled. For example, with an empty list and
        // firstVisibleItem 0, the check 0 >= 0 returns early.
        if (firstVisibleItem >= list.size()) {
            return;
        }
        // Highlights the index letter of the topmost visible row. While the last tapped letter is
        // "Z", scrolling leaves the bar alone.
        if (TextUtils.isEmpty(selectword) || !selectword.equals("Z")) {
            words.setTouchIndex(list.get(firstVisibleItem).getHeaderWord());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /****************** lv item 点击事件 **************/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mIntent = new Intent();
        // The main list and the popup list both report here. The parent view's id decides which
        // list the position indexes: list or list2.
        if (parent.getId() == R.id.list) {
            if (city_PopView != null) {
                city_PopView.dismiss();
            }
            if (city_Pop != null) {
                city_Pop.dismiss();
            }
            // Storing the tapped province's id as parentId makes the next getCityData call load
            // its children into the popup.
            parentId = "" + list.get(position).getId();
            fullName = list.get(position).getFullName();
            geoId = list.get(position).getId();
            // For the four names listed, no second level is loaded. fullname_next is empty and
            // geoId_next repeats geoId, so the caller gets the same id twice.
            if (fullName.equals("北京市") || fullName.equals("天津市") || fullName.equals("重庆市") || fullName.equals("上海市")) {//判断该城市是否是直辖市
                mIntent.putExtra("fullname", fullName);
                mIntent.putExtra("geoId", geoId);

                mIntent.putExtra("fullname_next", "");
                mIntent.putExtra("geoId_next", geoId);

                setResult(RESULT_OK, mIntent);
                finish();
            } else {
                getCityData();   //点开得到下一级数据
            }
        } else if (parent.getId() == R.id.lv_pop_find) {
            if (city_PopView != null) {
                city_PopView.dismiss();
            }
            if (city_Pop != null) {
                city_Pop.dismiss();
            }

            // position indexes list2, the popup's data. The first-level fullName and geoId come
            // from the earlier tap on the main list.
            fullName_next = list2.get(position).getFullName();
            geoId_next = list2.get(position).getId();
            mIntent.putExtra("fullname", fullName);
            mIntent.putExtra("geoId", geoId);

            mIntent.putExtra("fullname_next", fullName_next);
            mIntent.putExtra("geoId_next", geoId_next);
            setResult(RESULT_OK, mIntent);
            finish();
        }
    }

    /****************** wordsnavigation改变事件 **************/
    @Override
    public void wordsChange(String word) {
        // Shows the letter overlay and jumps the list first, then records the letter that onScroll
        // checks.
        updateWord(word);
        updateListView(word);
        selectword = word;
    }

    private void updateListView(String word) {
        // Selects the first row whose header word equals the letter. If no row matches, the list
        // does not move.
        for (int i = 0; i < list.size(); i++) {
            if (word.equals(list.get(i).getHeaderWord())) {
                lv.setSelection(i); // 选择到首字母出现的位置
                return;
            }
        }
    }

    private void updateWord(String word) {
        tv.setText(word);
        tv.setVisibility(View.VISIBLE);
        // Removing pending callbacks cancels the earlier hide, so the overlay stays up until 500
        // ms after the latest letter change.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                tv.setVisibility(View.GONE);
            }
        }, 500);
    }

    @OnClick({R.id.tv_city, R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Returns the current city only when the label holds a name, so an empty label or
                // the location-failure text does nothing. As with municipalities, fullname_next is
                // empty and geoId_next repeats the id.
                if (ObjectUtils.isNotEmpty(tvCity.getText().toString()) && !getString(R.string.location_fail).equals(tvCity.getText().toString())) {
                    mIntent = new Intent();
                    mIntent.putExtra("fullname", tvCity.getText().toString());
                    mIntent.putExtra("geoId", localCityId);
                    mIntent.putExtra("fullname_next", "");
                    mIntent.putExtra("geoId_next", localCityId);
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
                break;
            case R.id.tv_refresh:
                // Clearing parentId makes the reload fetch the top level, whose success handler
                // hides this refresh label again.
                parentId = "";
                getCityData();
                break;
            default:
                break;
        }
    }
}
