/*
 * Binds a list of named image groups for the tidy step, each row holding a nested three-column
 * RiskTidyImageAdapter grid. A row's grid adapter is created once, the first time that recycled
 * RecyclerView is bound. After that it is reconfigured from whichever item the row now shows.
 * Edits to the images are written back into the item, so the item list holds the current images.
 * The operate listener must be set before rows are first bound.
 */
package com.qualatix.measuring.ui.adapters.risk;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.app.DisplayUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.risk.RiskManageTidyImagesOption;
import com.qualatix.measuring.ui.adapters.RiskTidyImageAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.ui.views.recycler.DealScrollRecyclerView;
import com.qualatix.measuring.ui.views.recycler.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RiskManageTidyImagesAdapter extends BaseQuickAdapter<RiskManageTidyImagesOption, MyBaseViewHolder> {
    /**
     * Given to each nested adapter only when that adapter is created. Calling the setter later
     * does not reach grids that already exist.
     */
    private RiskTidyImageAdapter.OnOperateClickListener mOnOperateClickListener;

    public RiskManageTidyImagesAdapter(List<RiskManageTidyImagesOption> data) {
        super(R.layout.activity_risk_manage_tidy_item, data);
    }

    public void setOnImageOperateClickListener(RiskTidyImageAdapter.OnOperateClickListener onOperateClickListener) {
        this.mOnOperateClickListener = onOperateClickListener;
    }

    @Override
    protected void convert(@NonNull MyBaseViewHolder helper, @NonNull RiskManageTidyImagesOption item) {
        //名称控件
        helper.setText(R.id.tv_name, item.getName());
        //图片列表控件
        RecyclerView recycleView = helper.getView(R.id.rv_images);
        //图片列表适配器
        RiskTidyImageAdapter adapter = (RiskTidyImageAdapter) recycleView.getAdapter();
        //初始化图片适配器
        if (adapter == null) {
            // The decoration and layout manager are added only on first creation. A reused
            // RecyclerView therefore never gets a second decoration.
            recycleView.addItemDecoration(new BaseItemDecoration(3, DisplayUtil.dip2px(mContext, 18), false, ManagerType.GRID));
            adapter = new RiskTidyImageAdapter(mContext, item.getKey(), true, item.getMaxSize(), item.getName());
            // Attaches the new adapter to the row's view together with a three-column
            // FullyGridLayoutManager.
            DealScrollRecyclerView.dealAdapter(adapter, recycleView, new FullyGridLayoutManager(mContext, 3));
            adapter.setOnOperateClickListener(mOnOperateClickListener);
        }
        // The listener and option are detached before the adapter is refilled and reattached only
        // after refreshDatas. While the adapter still holds the previous row's state, no callback
        // can write that state into this row's item.
        adapter.setOnImageDataChangedListener(null);
        adapter.setOption(null);
        adapter.setKey(item.getKey());
        adapter.setShowName(true);
        adapter.setMaxCount(item.getMaxSize());
        adapter.setName(item.getName());
        adapter.refreshDatas(item.getImages());
        adapter.setOption(item);
        // Stores a fresh ArrayList copy, so the item does not share the list instance passed to
        // the callback.
        adapter.setOnImageDataChangedListener(images -> item.setImages(new ArrayList<>(images)));
    }
}
