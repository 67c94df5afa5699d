/*
 * Keeps a remote inventory list in step with item edits posted on EventBus as this class's
 * DataChangeEvent. Events for items whose business type differs from mCarType are ignored. An
 * update replaces the matching row by id, carrying over its expand flag, when the item still fits
 * the status and register status filters, and removes the row otherwise. A delete removes the row.
 * AuctionCarListPresenter also subscribes to this event type.
 */
package com.qualatix.measuring.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 庫存列表
 */
public class InventoryListPresenter extends RefreshPagePresenter<InventoryItemEntity> {
    /**
     * Compared with the item's business type.
     */
    private String mCarType;
    /**
     * status and registerStatus together form the status filter; when both are empty, there is no
     * filtering.
     */
    private String status;
    private String registerStatus;

    public InventoryListPresenter(Context context, SmartRefreshLayout refresh, BaseQuickAdapter<InventoryItemEntity, ?> adapter, RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, String mCarType, String status, String registerStatus) {
        super(context, refresh, adapter, recyclerView, layoutManager);
        this.mCarType = mCarType;
        this.status = status;
        this.registerStatus = registerStatus;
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
        InventoryItemEntity inventoryItem = event.getInventoryItem();
        if (inventoryItem == null) {
            return;
        }
        //和当前车辆类型不一致，不处理
        if(!TextUtils.equals(inventoryItem.getBusinessType(),mCarType)){
            return;
        };
        switch (event.getChangeType()) {
            case UPDATE:
                //如果数据过滤前，当前项在列表中
                int index = getIdSameIndex(inventoryItem.getId(), InventoryItemEntity::getId);
                // Items that are not already in this list produce no old row and are not inserted.
                final InventoryItemEntity oldData = baseQuickAdapter.getItem(index);
                if (oldData != null) {
                    if (isCurrentStatusEmpty() || isSameStatus(inventoryItem)) {
                        // The old row's expand flag is copied onto the incoming entity so that the
                        // flag survives the replacement.
                        inventoryItem.setCustomExpandMore(oldData.isCustomExpandMore());
                        updateAdapterData(index, inventoryItem);
                    } else {
                        removeDataFromAdapter(index);
                    }
                }
                break;
            case DELETE:
                removeDataFromAdapter(getIdSameIndex(inventoryItem.getId(), InventoryItemEntity::getId));
                break;
        }
    }

    /**
     * True only when both filters are unset. If just one is set, isSameStatus still compares both
     * fields.
     */
    private boolean isCurrentStatusEmpty() {
        return StrUtil.isEmpty(status) && StrUtil.isEmpty(registerStatus);
    }

    /**
     * Both fields are compared exactly, including an unset one. With status set and registerStatus
     * null, an item stays only if its status equals status and its registerStatus is also null.
     */
    private boolean isSameStatus(InventoryItemEntity model) {
        return StrUtil.equals(status, model.getStatus()) && StrUtil.equals(registerStatus, model.getRegisterStatus());
    }

    public static class DataChangeEvent {
        private EnumConstants.DataChangeType changeType;
        private InventoryItemEntity inventoryItem;

        public DataChangeEvent(EnumConstants.DataChangeType changeType, InventoryItemEntity inventoryItem) {
            this.changeType = changeType;
            this.inventoryItem = inventoryItem;
        }

        public EnumConstants.DataChangeType getChangeType() {
            return changeType;
        }

        public InventoryItemEntity getInventoryItem() {
            return inventoryItem;
        }
    }
}
