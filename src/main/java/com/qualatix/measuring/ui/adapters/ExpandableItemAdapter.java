/*
 * Drives a two-level side menu. Menu rows (TYPE_MENU, LeftMenuBean) expand or collapse to show
 * their child rows (TYPE_ITEM, LeftMenuItemBean), and each type inflates its own layout. A menu
 * row shows its title, a done/total count and an open or closed icon, and it toggles itself on
 * tap. Item rows show a title and a chosen or unchosen mark and report taps on rl_menu_item as
 * child clicks. When isOnlyExpandOne is set, opening a menu first collapses every expanded one.
 */
package com.qualatix.measuring.ui.adapters;

import android.view.View;

import com.base.library.utils.app.ALog;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.homebean.LeftMenuBean;
import com.qualatix.measuring.domain.beans.homebean.LeftMenuItemBean;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_MENU = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * False by default, so several menus can be open at once; when true, opening one menu closes
     * the others first.
     */
    private boolean isOnlyExpandOne = false;

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_MENU, R.layout.adapter_left_menu);
        addItemType(TYPE_ITEM, R.layout.adapter_left_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_MENU:
                final LeftMenuBean mLeftMenuBean = (LeftMenuBean) item;
                holder.setText(R.id.tv_title, mLeftMenuBean.getSubTitle())
                        .setText(R.id.tv_item_count,mLeftMenuBean.getSuccessNum()+"/"+mLeftMenuBean.getCountNum())
                        .setImageResource(R.id.iv_open_close, mLeftMenuBean.isExpanded() ? R.mipmap.ic_open:R.mipmap.ic_close);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read when the tap happens, not at bind time, because
                        // expanding or collapsing other menus shifts rows after this listener was
                        // attached.
                        int pos = holder.getAdapterPosition();
                        ALog.e("Level 0 item pos: " + pos);
                        if (mLeftMenuBean.isExpanded()) {
                            collapse(pos);
                        } else {

                            if(isOnlyExpandOne){
                                // The target is captured as an object before anything collapses,
                                // because collapsing earlier menus removes their child rows and
                                // moves it up. With no header, if A at index 0 is open with 2
                                // children and B sits at 3, collapsing A puts B at 1, and indexOf
                                // finds it there for expand(1).
                                IExpandable expandItem = (IExpandable) getData().get(pos);
                                for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                                    if(((IExpandable) getData().get(i)).isExpanded()){
                                        collapse(i);
                                    }
                                }

                                expand(getData().indexOf(expandItem) + getHeaderLayoutCount());

                            }else{
                                expand(pos);
                            }
                        }
                    }
                });

                break;
            case TYPE_ITEM:
                final LeftMenuItemBean mMenuItemBean = (LeftMenuItemBean) item;
                holder.setText(R.id.tv_item_title, mMenuItemBean.getTitle())
                        .addOnClickListener(R.id.rl_menu_item)
                        .setImageResource(R.id.iv_chioce, mMenuItemBean.isHaveData() ? R.mipmap.ic_chioce:R.mipmap.ic_unchioce);

                break;
            default:
                break;
        }
    }

    public boolean isOnlyExpandOne() {
        return isOnlyExpandOne;
    }

    public void setOnlyExpandOne(boolean onlyExpandOne) {
        isOnlyExpandOne = onlyExpandOne;
    }
}
