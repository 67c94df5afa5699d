package com.qualatix.measuring.ui.views;

import android.content.Context;

import com.qualatix.measuring.domain.beans.carresultbean.CityBean;
import com.qualatix.measuring.ui.adapters.MyCity_pop_Adapter;

import java.util.List;

/**
 * The side popup listing the cities or districts of a province; context must be an Activity.
 */
public class City_PopView extends SideListPopView {

    public City_PopView(Context context, List<CityBean> list) {
        super(context, new MyCity_pop_Adapter(context, list));
    }
}
