/*
 * Pages through network request records cached in the local database and lists them, ten per page,
 * in a pull-to-refresh RecyclerView. initData reads the request type from the arguments and loads
 * the market's inspection config. lazyData then creates the list, builds the adapter and loads
 * page 1. Pull-to-refresh resets page to 1 and clears mList before reloading, while the adapter's
 * load-more callback increments page and appends, so page and mList have to move together. Each
 * load runs getLocalData, which queries one page and hands it to detalData to append it and update
 * the refresh and load-more states.
 */
package com.qualatix.measuring.ui.fragments.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.library.utils.app.DisplayUtil;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.DBManagerUtils;
import com.http.library.utils.db.NetworkDBEntity;
import com.http.library.utils.db.greendao.NetworkDBEntityDao;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.ui.adapters.InterfaceRequestAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：分页显示本地缓存的接口请求记录
 */

public class InterfaceFragment extends MyBaseFragment {


    @BindView(R.id.rv_interface)
    RecyclerView mRvInterface;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    String mRequestType;
    BaseQuickAdapter mAdapter;
    List<NetworkDBEntity> mList;
    /**
     * One-based page index into the cache query; it is reset to 1 on refresh and advanced by
     * load-more.
     */
    Integer page = 1;
    /**
     * Rows per query; detalData also compares each page's size with it to decide whether more
     * pages exist.
     */
    Integer pageSize = 10;
    String mCarStasus;
    String mTitle;
    boolean firstVisiable;
    /**
     * 配置表数据
     */
    List<InspectiontConfigValue> mInspectiontConfigValueList;

    /**
     * Only "carType" is written here, so mCarStasus and mTitle stay null unless the arguments are
     * set another way.
     */
    public static InterfaceFragment newInstance(String requestType) {
        InterfaceFragment interfaceFragment = new InterfaceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carType", requestType);
        interfaceFragment.setArguments(bundle);
        return interfaceFragment;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setEnableLoadMore(false);
        // Clearing before the reload keeps page 1 from being appended after older rows; the null
        // check covers a refresh fired before lazyData has created the list.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (mList != null)
                mList.clear();
            getLocalData();
        });

    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_interface_request;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            mRequestType = bundle.getString("carType");
            mCarStasus = bundle.getString("carStatus");
            mTitle = bundle.getString("title");
        }
        //查询配置表中的数据
        InspectionConfigEntity configData = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
        // The config list is set only when a record for the current market id exists and holds
        // data; otherwise it keeps its previous value, which is null at first.
        if (ObjectUtils.isNotEmpty(configData) && ObjectUtils.isNotEmpty(configData.getData()))
            mInspectiontConfigValueList = configData.getData();
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        firstVisiable = true;
        // getLocalData closes the dialog after its query returns the page directly, so the order
        // here is dialog, list, adapter, then load.
        showDialog(getString(R.string.loading));
        mList = new ArrayList<>();
        initAdapter();
        getLocalData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getLocalData() {
        if (mList == null)
            mList = new ArrayList<>();
        List<NetworkDBEntity> detalInspectionEntityList;
        // A non-empty request type limits the page to rows whose Type equals it; otherwise rows of
        // every type are paged. Both queries also pass the Dbid property.
        if (ObjectUtils.isNotEmpty(mRequestType))
            detalInspectionEntityList = DBManagerUtils.getInstance().quaryPage(NetworkDBEntity.class, page, pageSize, NetworkDBEntityDao.Properties.Type.eq(mRequestType), NetworkDBEntityDao.Properties.Dbid);
        else
            detalInspectionEntityList = DBManagerUtils.getInstance().quaryPage(NetworkDBEntity.class, page, pageSize, NetworkDBEntityDao.Properties.Dbid);
        detalData(detalInspectionEntityList);
        dismissDialogs();
    }

    private void detalData(List<NetworkDBEntity> detalInspectionEntityList) {
        mRefreshLayout.finishRefresh(true);
        mList.addAll(detalInspectionEntityList);
        // The adapter is null when a refresh happens before lazyData; rows are still collected in
        // mList but nothing is redrawn.
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
            //本页条数不足一页，说明没有更多数据了
            if (detalInspectionEntityList.size() < pageSize) {
                // With pageSize 10, a page of 7 rows ends loading, while a full page of 10 keeps
                // it open, so if exactly 10 rows remain the next load-more returns 0 rows and ends
                // it then.
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }


    private void initAdapter() {
        mAdapter = new
                InterfaceRequestAdapter(R.layout.adapter_interface_request, mList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(mContext, 1), true, ManagerType.LINEAR);

        mRvInterface.addItemDecoration(baseItemDecoration);
        mRvInterface.setLayoutManager(manager);
        mRvInterface.setAdapter(mAdapter);
        // Each load-more advances page by one and appends that page through getLocalData.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getLocalData();
        }, mRvInterface);
        setAdapterEmptyView(mAdapter);
    }


}
