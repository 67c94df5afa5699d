/*
 * Builds the item lists for a home screen: two icon-and-title lists come from paired resource
 * arrays through one shared helper, and a three-item statistics list is built from counts passed
 * in by the caller.
 */
package com.qualatix.measuring.utils.login;

import android.content.Context;
import android.content.res.TypedArray;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.homebean.HomeDataStatisticsBean;
import com.qualatix.measuring.domain.beans.homebean.HomeIconTextBean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class HomeBeanGenerator {

    public static ArrayList<HomeIconTextBean> homeTopInfoBeans(Context context) {
        return getBeansByResIDs(context, R.array.arr_home_top_info_titles, R.array.arr_home_top_info_icons);
    }

    public static ArrayList<HomeIconTextBean> homeFunctionsBeans(Context context) {
        return getBeansByResIDs(context, R.array.arr_home_function_titles, R.array.arr_home_function_icons);
    }

    public static ArrayList<HomeDataStatisticsBean> homeDataStatisticsBeans(Context context, BigDecimal totalShops, BigDecimal totalOnSale, BigDecimal totalOnField) {
          /*totalShops/车商数，
  totalOnSale/在售车辆数，
  totalOnField/场内车辆数。*/
        HomeDataStatisticsBean dataShopCount = new HomeDataStatisticsBean(String.valueOf(totalShops), "个", "车商数");
        // String.valueOf turns a null count into the text "null", not an empty value.
        HomeDataStatisticsBean dataOnSale = new HomeDataStatisticsBean(String.valueOf(totalOnSale), context.getString(R.string.car_unit), "在售车辆数");
        HomeDataStatisticsBean dataOnField = new HomeDataStatisticsBean(String.valueOf(totalOnField), context.getString(R.string.car_unit), "场内车辆数");
        // The order of the add calls sets the list order: shops, then on sale, then on field.
        ArrayList<HomeDataStatisticsBean> beans = new ArrayList<>();
        beans.add(dataShopCount);
        beans.add(dataOnSale);
        beans.add(dataOnField);
        return beans;
    }



    private static ArrayList<HomeIconTextBean> getBeansByResIDs(Context context, int titlesRES, int iconsRES){
        String[] titles = context.getResources().getStringArray(titlesRES);
        TypedArray icons = context.getResources().obtainTypedArray(iconsRES);
        ArrayList<HomeIconTextBean> beans = new ArrayList<>();
        // Runs to the longer array, so 5 titles and 4 icons give 5 beans, the last with icon
        // Integer.MIN_VALUE.
        for(int i = 0, size = Math.max(titles.length, icons.length()); i < size; i++){
            String title = null;
            if(titles.length > i) title = titles[i];
            int icon = Integer.MIN_VALUE;
            // Integer.MIN_VALUE is also returned when the entry is not a resource reference.
            if(icons.length() > i) icon = icons.getResourceId(i, Integer.MIN_VALUE);
            beans.add(new HomeIconTextBean(title, icon));
        }
        // Recycled only after the loop, because the loop reads icons on every pass.
        icons.recycle();
        return beans;
    }
}
