/*
 * Keeps a list of locally stored inventory cars of one car type in step with database changes
 * posted on EventBus as this class's DataChangeEvent. Events for other car types are dropped
 * before any lookup. An update either rebuilds the matching row as a CarBean or removes it, and a
 * delete removes it. Registration happens in the constructor and ends in onDestroy.
 */
package com.qualatix.measuring.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.domain.beans.LocalInventoryBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarBean;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventoryLocalListPresenter extends RefreshPagePresenter<CarBean> {
    /**
     * The car type this list shows; events for any other type are ignored entirely, deletes
     * included.
     */
    private final String mCarType;

    public InventoryLocalListPresenter(Context context, SmartRefreshLayout refresh, BaseQuickAdapter<CarBean, ?> adapter, RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, String carType) {
        super(context, refresh, adapter, recyclerView, layoutManager);
        this.mCarType = carType;
        // This guard prevents a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the handler edits adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInventoryChanged(DataChangeEvent event) {
        CarBaseDbEntity carBaseDbEntity = event.getCarBaseDbEntity();
        if (carBaseDbEntity == null) {
            return;
        }
        //和当前车辆类型不一致，不处理
        if (!TextUtils.equals(carBaseDbEntity.getCarType(), mCarType)) {
            return;
        }
        switch (event.getChangeType()) {
            case UPDATE:
                //如果数据过滤前，当前项在列表中
                int index = getIdSameIndex(carBaseDbEntity.getDbid(), CarBean::getDbId);
                // A dbid that is not in the list gives no old row, so an update never adds a row.
                CarBean oldData = baseQuickAdapter.getItem(index);
                if (oldData != null) {
                    // The type was already checked above. The row is rebuilt from the entity
                    // unless isEditCar() or isUseData() is true, in which case it is removed.
                    if (TextUtils.equals(carBaseDbEntity.getCarType(), mCarType) && !carBaseDbEntity.isEditCar() && !carBaseDbEntity.isUseData()) {
                        CarBean item = LocalInventoryBean.convertToCarBean(carBaseDbEntity);
                        updateAdapterData(index, item);
                    } else {
                        removeDataFromAdapter(index);
                    }
                }
                break;
            case DELETE:
                removeDataFromAdapter(getIdSameIndex(carBaseDbEntity.getDbid(), CarBean::getDbId));
                break;
        }
    }

    /**
     * EventBus routes events by class, so events posted as this type reach only subscribers of
     * this type, not those of AuctionLocalListPresenter.DataChangeEvent.
     */
    public static class DataChangeEvent {
        private EnumConstants.DataChangeType changeType;
        private CarBaseDbEntity carBaseDbEntity;

        public DataChangeEvent(EnumConstants.DataChangeType changeType, CarBaseDbEntity carBaseDbEntity) {
            this.changeType = changeType;
            this.carBaseDbEntity = carBaseDbEntity;
        }

        public EnumConstants.DataChangeType getChangeType() {
            return changeType;
        }

        public CarBaseDbEntity getCarBaseDbEntity() {
            return carBaseDbEntity;
        }
    }
}
