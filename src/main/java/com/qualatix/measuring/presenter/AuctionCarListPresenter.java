/*
 * Keeps an already loaded list of auction inventory items in step with edits made elsewhere, by
 * listening on EventBus for InventoryListPresenter.DataChangeEvent. Only items whose business type
 * is AUCTION are handled. An update replaces the matching row by id, or drops it when it no longer
 * fits auctionStatus, and a delete drops it. Registration happens in the constructor and is undone
 * in onDestroy.
 */
package com.qualatix.measuring.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.serviers.loader.normal.BasePageDataLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionCarListPresenter extends RefreshWithPageLoader<InventoryItemEntity> {
    /**
     * The status filter of this list; when empty, every auction item stays regardless of its
     * status.
     */
    private final String auctionStatus;

    public AuctionCarListPresenter(Context context, SmartRefreshLayout refresh, BaseQuickAdapter<InventoryItemEntity, ?> adapter, RecyclerView recyclerView, LinearLayoutManager layoutManager,BasePageDataLoader<InventoryItemEntity> pageDataLoader, String auctionStatus) {
        super(context, refresh, adapter, recyclerView, layoutManager,pageDataLoader);
        this.auctionStatus = auctionStatus;
        // The isRegistered guard avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before the parent's teardown means events stop arriving once the list is
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the handler edits adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInventoryChanged(InventoryListPresenter.DataChangeEvent event) {
        InventoryItemEntity inventoryItem = event.getInventoryItem();
        if (inventoryItem == null) {
            return;
        }
        //不是拍卖，不处理
        if(!TextUtils.equals(inventoryItem.getBusinessType(),"AUCTION")){
            return;
        };
        switch (event.getChangeType()) {
            case UPDATE:
                //如果数据过滤前，当前项在列表中
                int index = getIdSameIndex(inventoryItem.getId(), InventoryItemEntity::getId);
                // An item that is not already in this list yields no old row, so its update is
                // ignored rather than inserted.
                final InventoryItemEntity oldData = baseQuickAdapter.getItem(index);
                if (oldData != null) {
                    // With auctionStatus "X", an update whose status is still "X" replaces the row
                    // and keeps its expand flag. Any other status removes the row.
                    if (isCurrentStatusEmpty() || isSameStatus(inventoryItem)) {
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

    private boolean isCurrentStatusEmpty() {
        return StrUtil.isEmpty(auctionStatus);
    }

    private boolean isSameStatus(InventoryItemEntity model) {
        return StrUtil.equals(auctionStatus, model.getStatus());
    }


}
