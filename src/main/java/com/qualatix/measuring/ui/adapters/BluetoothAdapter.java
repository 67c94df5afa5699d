/*
 * Lists Bluetooth search results, with the device name as the title and its address below.
 */
package com.qualatix.measuring.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.inuker.bluetooth.library.search.SearchResult;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;

import java.util.List;

public class BluetoothAdapter extends BaseQuickAdapter<SearchResult,MyBaseViewHolder> {
 /**
  * Holds the same list object that is passed to the base adapter.
  */
 List<SearchResult> mList;

    public BluetoothAdapter( int layoutResId, List<SearchResult> data) {
        super( layoutResId, data);
        mList =data;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, SearchResult searchResult) {
        helper
                .setText(R.id.tv_item_title, searchResult.getName())
                .setText(R.id.tv_item_name, searchResult.getAddress());
    }
}
