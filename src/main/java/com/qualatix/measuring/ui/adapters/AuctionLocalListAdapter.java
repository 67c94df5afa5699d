/*
 * Binds locally stored cars for the auction list. The show name, reserve price and consignor name
 * come from the car's CarBaseDbEntity, and the cover image and VIN come from the CarBean itself.
 * Unlike the inventory list, nothing is loaded over the network per row, and there are no status
 * badges.
 */
package com.qualatix.measuring.ui.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;

import com.base.library.utils.app.image.ImageLoadRequest;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.carresultbean.CarBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.utils.others.MoneyUtils;

import java.util.ArrayList;

public class AuctionLocalListAdapter extends BaseQuickAdapter<CarBean, MyBaseViewHolder> {

    /**
     * The given list becomes the adapter's initial data.
     */
    public AuctionLocalListAdapter(ArrayList<CarBean> list) {
        super(R.layout.fragment_auction_local_list_item, list);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CarBean item) {
        // A car without a stored entity gets a fresh empty one, so the getters below never
        // dereference null.
        CarBaseDbEntity carBaseDbEntity;
        if (item.getCarBaseDbEntity() != null) {
            carBaseDbEntity = item.getCarBaseDbEntity();
        } else {
            carBaseDbEntity = new CarBaseDbEntity();
        }
        // Fallback order is the stored show name, then the vehicle model name, then an empty
        // string.
        String showNameStr = carBaseDbEntity.getShowName();
        if (StrUtil.isBlank(showNameStr)) {
            if (ObjectUtils.isNotEmpty(item.getVehicleModel()) &&
                    ObjectUtils.isNotEmpty(item.getVehicleModel().getModelName())) {
                showNameStr = item.getVehicleModel().getModelName();
            } else {
                showNameStr = "";
            }
        }
        ImageLoadRequest.newOnlineRequest(mContext, item.getPicLeftFront45())
                .roundClipDp(4)
                .errorImage(R.mipmap.img_auction_car_cover)
                .loadingImage(R.mipmap.img_auction_car_cover)
                .into((ImageView) helper.getView(R.id.img_left_front_45));
        // The reserve price in cents is formatted and prefixed with the currency sign, and the
        // span shrinks only that first character to 11dp.
        SpannableString str = new SpannableString(String.format("￥%s", MoneyUtils.getMoneyTextIfExit(carBaseDbEntity.getReservePrice(), MoneyUtils.MoneyUnit.CENT)));
        str.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the edit button is registered as a child click. The reserve price uses INVISIBLE
        // when blank, so its space is kept.
        helper
                .setTextOrNullGone(R.id.tv_show_name, showNameStr)
                .setTextOrNullInvisible(com.xcxcar.pdi.R.id.tv_vin, item.getVin())
                .setTextOrNullInvisible(R.id.tv_entrust, carBaseDbEntity.getMerchantName())
                .setText(R.id.tv_reserve_price, str)
                .setVisible(R.id.tv_reserve_price, StrUtil.isNotBlank(carBaseDbEntity.getReservePrice()))
                .addOnClickListener(R.id.tv_edit);
    }
}
