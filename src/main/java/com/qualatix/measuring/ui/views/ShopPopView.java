package com.qualatix.measuring.ui.views;

import android.content.Context;

import com.qualatix.measuring.domain.beans.marketbean.ShopBean;
import com.qualatix.measuring.ui.adapters.ShopAdapter;

import java.util.List;

/**
 * The side popup listing the shops of a merchant; context must be an Activity.
 */
public class ShopPopView extends SideListPopView {

    public ShopPopView(Context context, List<ShopBean> list) {
        super(context, new ShopAdapter(context, list));
    }
}
