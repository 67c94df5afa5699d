/*
 * Hosts the three-tab main screen and, on creation, refreshes cached server configuration into the
 * local database. onCreate registers with EventBus, builds the home, inventory and mine fragments
 * into a pager kept in step with a bottom tab bar, then starts requests whose success callbacks
 * replace or upsert rows keyed by type or market id. Failed requests are only logged, so earlier
 * cached rows stay in place. Back presses first return to the first tab, then need a second press
 * within two seconds to exit. Other code can switch tabs through changeToInventoryTab and
 * changeToHomeTab.
 */
package com.qualatix.measuring.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.base.library.base.BaseAppManager;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.app.image.ImageDomainUtil;
import com.base.library.views.NoScrollViewPager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.BasicConfigEntity;
import com.http.library.utils.DBManagerUtils;
import com.http.library.utils.RxHttp;
import com.http.library.utils.db.NetworkDBEntity;
import com.http.library.utils.db.greendao.NetworkDBEntityDao;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.carresultbean.ConfigurationDataBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.RiskOrderConfigEntity;
import com.qualatix.measuring.domain.beans.customer.EventData;
import com.qualatix.measuring.domain.beans.homebean.TabEntity;
import com.qualatix.measuring.domain.entity.CarConfigEntity;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.entity.FinaceConfigurationDataDbEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.entity.NewDictionaryEntity;
import com.qualatix.measuring.domain.greendao.CarConfigEntityDao;
import com.qualatix.measuring.domain.greendao.FinaceConfigurationDataDbEntityDao;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.rfid.BleManager;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.LoginService;
import com.qualatix.measuring.ui.activitys.mine.SettingActivity;
import com.qualatix.measuring.ui.adapters.MyPagerAdapter;
import com.qualatix.measuring.ui.fragments.main.InventoryFragment;
import com.qualatix.measuring.ui.fragments.main.MineFragment;
import com.qualatix.measuring.ui.fragments.main.NewHomeFragment;
import com.qualatix.measuring.utils.AppUpdateUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * FileName:  MainActivity.java
 * Description: 主页
 */
public class MainActivity extends MyBaseActivity {

    @BindView(R.id.MainHome_Viewpager)
    NoScrollViewPager MainHomeViewpager;
    @BindView(R.id.tab_home)
    CommonTabLayout mTabHome;
    @BindView(R.id.iv_setting)
    ImageView mIvSetting;
    @BindView(R.id.tv_market_name)
    TextView mTvMarketName;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;

    /**
     * Time of the last back press that showed the exit hint. It is 0 until then, so the first
     * qualifying press always shows the hint.
     */
    private long mPressedTime;

    private FragmentManager mFragmentManager;
    private MyPagerAdapter mPagerAdapter;
    private List<MyBaseFragment> mFragmentList;

    /**
     * Titles and both icon arrays are read by the same index in initTabLayout. They must keep the
     * same length and the same order as the fragments added there.
     */
    private String[] mTitles = {"首页", "库存", "我的"};
    private int[] mIconSelectIds = {
            R.mipmap.ic_tab_home_sec, R.mipmap.ic_tab_check_sec,
            R.mipmap.ic_tab_mine_sec};
    private int[] mIconUnselectIds = {
            R.mipmap.ic_tab_home_nor, R.mipmap.ic_tab_check_nor,
            R.mipmap.ic_tab_mine_nor
    };
    /**
     * Filled once in initTabLayout and handed to the tab bar.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    Intent mIntent;

    /**
     * The views marked with BindView must already be bound when initTabLayout and initData run,
     * since both use them directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initTabLayout();
        initData();
        initListen();
    }

    private void initTabLayout() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentList = new ArrayList<>();
        mFragmentList.add(NewHomeFragment.newInstance());
        mFragmentList.add(InventoryFragment.newInstance());
        mFragmentList.add(MineFragment.newInstance());
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mPagerAdapter = new MyPagerAdapter(mFragmentManager, mFragmentList);
        // A limit equal to the fragment count keeps all three pages alive. The instances in
        // mFragmentList therefore stay the ones on screen, which changeToInventoryTab relies on.
        MainHomeViewpager.setOffscreenPageLimit(mFragmentList.size());
        MainHomeViewpager.setAdapter(mPagerAdapter);
        mTabHome.setTabData(mTabEntities);
        // Tab taps drive the pager, and the page listener below drives the tab bar back. Either
        // way of changing page leaves both showing the same index.
        mTabHome.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                MainHomeViewpager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Keeps the tab highlight right when the page changes through setCurrentItem calls from
        // outside the tab bar, such as onBackPressed or changeToHomeTab.
        MainHomeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabHome.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        MainHomeViewpager.setCurrentItem(0);
    }

    private void initView() {
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initData() {
        mTvMarketName.setText(getMarketName());

        //清理删除无用的缓存
        DBManagerUtils.getInstance().deleteByKey(NetworkDBEntity.class, NetworkDBEntityDao.Properties.Url.like("%district/list?forceUpdate%"));
        // The LIKE pattern has % on both sides, so every cached row whose URL contains this
        // fragment anywhere is removed.
        DBManagerUtils.getInstance().deleteByKey(NetworkDBEntity.class, NetworkDBEntityDao.Properties.Url.like("%chaBoShi/list/all/brand%"));

        AppUpdateUtils.getInstance().checkAppUpdate(this, true);
        // Each call below sends its own request. Each result is written to the database only
        // inside its success callback, so the calls do not depend on each other's order.
        getAllDictionary();
        getBasicConfig();
        // One CarConfigEntity row is kept per type string. The seven calls therefore fill seven
        // independent rows.
        getConfigType(getString(R.string.usage));
        getConfigType(getString(R.string.transmission));
        getConfigType(getString(R.string.fuel));
        getConfigType(getString(R.string.driving));
        getConfigType(getString(R.string.color));
        getConfigType(getString(R.string.emission));
        getConfigType(getString(R.string.owner));
        getRiskFinacialConfigurationData();
        // If any call in this block throws, the remaining market-specific calls are skipped. The
        // watermark configuration is then requested with a null market id instead. Calls that ran
        // before the exception are not undone.
        try {
            getCarConfiguration(getString(R.string.auction_photo));
            getMarketInspectionConfiguration(getMarketId());
            getCarConfigurationByMarketId(getString(R.string.MARKET_BASE_AUCTION_IMAGE), getMarketId());
            getCarConfigurationByMarketId(getString(R.string.MARKET_BASE_IMAGE), getMarketId());
            getMaketConfiguration(getString(R.string.vehicle_record_water_mark), getMarketId());//获取市场配置的水印
        } catch (Exception e) {
            getMaketConfiguration(getString(R.string.vehicle_record_water_mark), null);//获取市场配置的水印
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors initView, so the activity is not left registered after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 获取市场质检配置项
     *
     * @param marketId 市场id
     */
    private void getMarketInspectionConfiguration(Long marketId) {
        CarService.newInstance().getMarketInspectionConfiguration(marketId, new OnBaseResultClick<BaseList<InspectionConfigEntity>>() {
            @Override
            public void success(BaseHttpBean<BaseList<InspectionConfigEntity>> result) {
                // A failed response, missing data or an empty list leaves the cached row for this
                // market unchanged.
                if (!result.isSucess() || ObjectUtils.isEmpty(result.getData()) || ObjectUtils.isEmpty(result.getData().getList()))
                    return;
                // Only the first list element is stored. It is tagged with the requested market id
                // so the lookup below and later reads can find it by market.
                InspectionConfigEntity inspectionConfigEntity = result.getData().getList().get(0);
                inspectionConfigEntity.setMarketId(marketId);
                InspectionConfigEntity inspectionConfigEntityDbData = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(inspectionConfigEntity.getMarketId()));
                if (inspectionConfigEntityDbData == null) {
                    //插入对象
                    DbUtils.insertDbData(inspectionConfigEntity);
                } else {
                    //更新对象
                    inspectionConfigEntity.setDbid(inspectionConfigEntityDbData.getDbid());
                    DbUtils.updateDbData(inspectionConfigEntity);
                }
            }

            @Override
            public void fail(Throwable throwable) {
                LogUtils.e(throwable);
            }
        });
    }

    /*
     * 获取基础配置
     * */
    private void getBasicConfig() {
        LoginService.newInstance().getBasicConfig(new OnBaseResultWrapper<BasicConfigEntity>() {
            @Override
            public void success(BasicConfigEntity bean) {
                // The image domain prefix is saved only when publicPic exists and its prefix is
                // non-empty. Otherwise the previously saved prefix stays in effect.
                if (ObjectUtil.isNotEmpty(bean.getPublicPic()) && StrUtil.isNotEmpty(bean.getPublicPic().getPrefix())) {
                    ImageDomainUtil.getInstance().saveImageUrlDomainSuffix(bean.getPublicPic().getPrefix());
                }

            }

            @Override
            public void fail(RxHttp.ApiException e) {
                e.printStackTrace();
                LogUtils.e(e);
            }
        });

    }

    /**
     * 获取配置项
     */
    private void getAllDictionary() {
        CarService.newInstance().getAllDictionary(new OnBaseResultClick<Object>() {
            @Override
            public void success(BaseHttpBean<Object> result) {
                // On success the table is cleared and the whole response body is stored as a
                // single row. A failed response leaves the old row untouched.
                if (result.isSucess()) {
                    //先删除再插入
                    DbUtils.deleteAll(DictionaryEntity.class);
                    DictionaryEntity dictionaryEntity = new DictionaryEntity(result.getData());
                    //插入对象
                    DbUtils.insertDbData(dictionaryEntity);
                }
            }

            @Override
            public void fail(Throwable throwable) {
                LogUtils.e(throwable);

            }
        });

        CarService.newInstance().getNewAllDictionary(new OnBaseResultClick<BaseList<NewDictionaryEntity>>() {
            @Override
            public void success(BaseHttpBean<BaseList<NewDictionaryEntity>> bean) {
                // Only the response data is checked for emptiness, not its list. Any successful
                // non-empty data clears the table before inserting the list as given.
                if (bean.isSucess() && ObjectUtils.isNotEmpty(bean.getData())) {
                    //先删除再插入
                    DbUtils.deleteAll(NewDictionaryEntity.class);
                    //插入对象
                    DbUtils.insertDbData(bean.getData().getList());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                LogUtils.e(throwable);

            }
        });
    }


    /**
     * 获取配置项-->表现行为  //用途  // 燃油类型  // 变速器  //排放
     */
    private void getConfigType(final String type) {
        CarService.newInstance().getConfigType(this, type, new OnBaseResultClick<List<CarConfig>>() {
            @Override
            public void success(BaseHttpBean<List<CarConfig>> result) {
                // Upsert keyed by type: an existing row for this type keeps its dbid and is
                // overwritten, otherwise a new row is inserted.
                if (result.isSucess() && ObjectUtils.isNotEmpty(result.getData())) {
                    CarConfigEntity carConfigEntity = new CarConfigEntity(type, result.getData());
                    CarConfigEntity carConfigEntityDbData = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(carConfigEntity.getType()));
                    if (carConfigEntityDbData == null) {
                        //插入对象
                        DbUtils.insertDbData(carConfigEntity);
                    } else {
                        //更新对象
                        carConfigEntity.setDbid(carConfigEntityDbData.getDbid());
                        DbUtils.updateDbData(carConfigEntity);
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {
                LogUtils.e(throwable);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Any tab other than the first is sent back to the first tab, and that press is consumed
        // without starting the exit countdown.
        if (MainHomeViewpager != null && MainHomeViewpager.getCurrentItem() != 0) {
            MainHomeViewpager.setCurrentItem(0, true);
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a press at 10000 ms after a previous hint at 7000 ms gives 3000 > 2000, so the
        // hint shows and 10000 is stored. A press at 11500 gives 1500, which falls through to
        // exit.
        if (currentTimeMillis - mPressedTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            mPressedTime = currentTimeMillis;
        } else {
            // BaseAppManager is cleared before the default back handling finishes this activity.
            BaseAppManager.getInstance().clear();
            super.onBackPressed();
        }
    }


    /**
     * Both icons route here; the message icon currently has no action.
     */
    @OnClick({R.id.iv_setting,R.id.iv_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.iv_message:
                break;
        }
    }


    private void initListen() {
    }

    /**
     * Index 1 is the inventory page, matching the order fragments are added in initTabLayout. The
     * type is then passed to the live InventoryFragment instance in mFragmentList. Nothing happens
     * while the pager field is null.
     */
    public void changeToInventoryTab(String type) {
        if (MainHomeViewpager != null) {
            MainHomeViewpager.setCurrentItem(1, true);
            for (MyBaseFragment fragment : mFragmentList) {
                if (fragment instanceof InventoryFragment) {
                    ((InventoryFragment) fragment).changeToOrderStatus(type);
                }
            }
        }
    }

    /**
     * Index 0 is the home page. The call is skipped while the pager field is null.
     */
    public void changeToHomeTab() {
        if (MainHomeViewpager != null) {
            MainHomeViewpager.setCurrentItem(0, true);
        }
    }

    //获取金融的订单配置项
    public void getRiskFinacialConfigurationData() {
        CarService.newInstance().getFinancialRiskOrderConfiguration(new OnBaseResultClick<ConfigurationDataBaseBean<RiskOrderConfigEntity>>() {
            @Override
            public void success(BaseHttpBean<ConfigurationDataBaseBean<RiskOrderConfigEntity>> result) {
                // Both a missing body and an empty list return early, so an empty response never
                // overwrites the cached finance configuration.
                if (!result.isSucess() || ObjectUtils.isEmpty(result.getData()))
                    return;
                ConfigurationDataBaseBean bean = result.getData();
                if (CollUtil.isEmpty(bean.getList()))
                    return;
                // The row is always stored under the fixed type key VEHICLE_FINANCE_ORDER. The
                // lookup and dbid copy below keep exactly one such row.
                FinaceConfigurationDataDbEntity riskEntity = new FinaceConfigurationDataDbEntity("VEHICLE_FINANCE_ORDER", result.getData());
                FinaceConfigurationDataDbEntity dataEntity = DbUtils.getDbData(FinaceConfigurationDataDbEntity.class, FinaceConfigurationDataDbEntityDao.Properties.Type.eq(riskEntity.getType()));
                if (dataEntity == null) {
                    //插入对象
                    DbUtils.insertDbData(riskEntity);
                } else {
                    //更新对象
                    riskEntity.setDbid(dataEntity.getDbid());
                    DbUtils.updateDbData(riskEntity);
                }
            }

            @Override
            public void fail(Throwable throwable) {
                LogUtils.e(throwable);
            }
        });
    }

    /**
     * 蓝牙连接失败（断开连接）的时候的一个事件
     * @param eventData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bleDisConnectEvent(EventData eventData) {
        // Only BLE_DISCONNECT is acted on. ThreadMode.MAIN delivers the event on the main thread.
        if (eventData.getEventType() == EventData.BLE_DISCONNECT) {
            BleManager.clear();
        }
    }
}
