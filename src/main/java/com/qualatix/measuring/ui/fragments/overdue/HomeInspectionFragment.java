/*
 * Inspection home screen that shows the user's profile and a two-column grid of four inspection
 * types. Each type can be entered only when the current market's stored inspection configuration
 * lists its key. lazyData loads that configuration from the local database, fills the profile and
 * then builds the grid. A tap checks the market id, the configuration and the matching permission
 * before opening CarListActivity with the entry's title, type key and a car type.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.image.ImageLoader;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.ui.activitys.overdue.CarListActivity;
import com.qualatix.measuring.ui.adapters.HomeBigItemAdpter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Deprecated
public class HomeInspectionFragment extends MyBaseFragment {
    @BindView(R.id.rv_home)
    RecyclerView mRvHome;
    @BindView(R.id.iv_userPhoto)
    ImageView mIvUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_skill)
    TextView mTvSkill;
    @BindView(R.id.tv_home_phone)
    TextView mTvHomePhone;
    @BindView(R.id.tv_market_name)
    TextView mTvMarketName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    /**
     * Configuration entries of the current market. While this is null, initAdapter marks no grid
     * entry as configured.
     */
    List<InspectiontConfigValue> mInspectiontConfigValueList;

    private String address;
    /**
     * Creates the fragment with no arguments.
     */
    public static HomeInspectionFragment newInstance() {
        return new HomeInspectionFragment();
    }

    @Override
    protected void initListener() {

    }



    @Override
    protected void initData() {
    }


    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_inspection;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected void lazyData() {
        super.lazyData();
        // Reads the stored configuration row for the current market id. The list is replaced only
        // when the row exists and its data is non-empty; otherwise it keeps its previous value,
        // which is null on the first load.
        InspectionConfigEntity entity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
        if(ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getData())){
             mInspectiontConfigValueList = entity.getData();
        }

        setUserData();
        initAdapter();
    }

    private void initAdapter() {
        mTvAddress.setText(getAddress());
        //参数是要分多少列，默认是竖直
        mRvHome.setLayoutManager(new GridLayoutManager(mContext, 2));
        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(2, DisplayUtil.dip2px(mContext, 12f), DisplayUtil.dip2px(mContext, 12f), true, ManagerType.GRID);
        mRvHome.addItemDecoration(baseItemDecoration);
        // Each key serves three purposes: it looks up the label through getNewDictionaryEntity, it
        // is matched against configuration keys, and it is passed on as the "type" extra.
        List<HomeBigItemAdpter.Bean> list = new ArrayList<>(4);
        list.add(new HomeBigItemAdpter.Bean()
                .setKey("CarCondition")
                .setBgResId(R.mipmap.ic_inspection1_bg)
                .setText(getNewDictionaryEntity("CarCondition", "zg_business_order", "type"))
                .setTextColor("#52ACF0")
                .setPermision("vehicle:inspection:edit")
                .setLogResId(R.mipmap.ic_inspection1_logo)
        );
        list.add(new HomeBigItemAdpter.Bean()
                .setKey("WarehousingInspection")
                .setBgResId(R.mipmap.ic_inspection2_bg)
                .setText(getNewDictionaryEntity("WarehousingInspection", "zg_business_order", "type"))
                .setPermision("vehicle:inspection:edit")
                .setTextColor("#44E9D6")
                .setLogResId(R.mipmap.ic_inspection2_logo)
        );
        list.add(new HomeBigItemAdpter.Bean()
                .setKey("FINANCE_INSPECTION")
                .setBgResId(R.mipmap.ic_inspection3_bg)
                .setText(getNewDictionaryEntity("FINANCE_INSPECTION", "zg_business_order", "type"))
                .setPermision("vehicle:inspection:edit")
                .setTextColor("#FFC037")
                .setLogResId(R.mipmap.ic_inspection3_logo)
        );
        // Only this entry uses the auction permission and leads to the AUCTION car type.
        list.add(new HomeBigItemAdpter.Bean()
                .setKey("VEHICLE_AUCTION")
                .setBgResId(R.mipmap.ic_inspection4_bg)
                .setText(getNewDictionaryEntity("VEHICLE_AUCTION", "zg_business_order", "type"))
                .setPermision("market:auction_vehicle:edit")
                .setTextColor("#B385E5")
                .setLogResId(R.mipmap.ic_inspection4_logo)
        );
        // Marks an entry as configured when any configuration value has the same key;
        // Objects.equals tolerates null on either side. Example: configuration keys CarCondition
        // and VEHICLE_AUCTION enable those two entries, while tapping WarehousingInspection shows
        // the this_inspection_no_config toast. Entries without a match are never reset here, so
        // they keep the Bean's own default.
        if(mInspectiontConfigValueList!=null){
            for (int i = 0; i < mInspectiontConfigValueList.size(); i++) {
                InspectiontConfigValue inspectiontConfigValue = mInspectiontConfigValueList.get(i);
                for (int j = 0; j < list.size(); j++) {
                    HomeBigItemAdpter.Bean bean=list.get(j);
                    if(Objects.equals(bean.getKey(), inspectiontConfigValue.getKey())){
                        bean.setHasConfig(true);
                    }

                }
            }
        }

        BaseQuickAdapter adapter = new HomeBigItemAdpter(R.layout.home_page_item, list);
        mRvHome.setAdapter(adapter);

        // The checks run in order. A missing market id shows no_use. An unconfigured entry shows
        // this_inspection_no_config. Otherwise a substring check on the permission string chooses
        // between opening the list and showing a no-permission toast.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            HomeBigItemAdpter.Bean bean = (HomeBigItemAdpter.Bean) adapter1.getData().get(position);
            if(ObjectUtils.isEmpty(getMarketId())){
                ToastUtils.showShort(getString(R.string.no_use));
                return;
            }
            if(!bean.isHasConfig()){
                ToastUtils.showShort(getString(R.string.this_inspection_no_config));
                return;
            }
            // The dictionary label shown on the tile becomes the "title" extra of the list screen.
            String title = bean.getText();
            // All four entries set a key, so calling equals on it cannot hit null.
            if (bean.getKey().equals("VEHICLE_AUCTION")) {
                if (getPermissionString().contains("market:auction_vehicle:edit")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("carType", "AUCTION");
                    bundle.putString("type", bean.getKey());
                    startActivityAndBundle(CarListActivity.class, bundle);
                } else {
                    ToastUtils.showShort("当前账号没有录入拍卖车辆信息权限");
                }

            } else {
                if (getPermissionString().contains("vehicle:inspection:edit")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("type", bean.getKey());
                    bundle.putString("carType", "PRE_INSPECTION");
                    startActivityAndBundle(CarListActivity.class, bundle);
                } else {
                    ToastUtils.showShort("当前账号没有检测车辆权限");
                }
            }
        });

    }

    private void setUserData() {
        mTvUserName.setText(getUserName());

        mTvHomePhone.setText(getPhoneNumber());
        mTvMarketName.setText(getMarketName());
        // An empty position name shows the placeholder "[ 暂无职位 ]" instead.
        mTvSkill.setText(ObjectUtils.isNotEmpty(getPositionName()) ? getPositionName() : "[ 暂无职位 ]");

        ImageLoader.getInstance().setOnlineAvatarImages(getContext(), mIvUserPhoto, getLogo());
    }


}
