/*
 * Binds map search results (PoiItem) to list rows, showing each row's title, snippet, a logo and
 * either a distance or a marker for entries without a POI id. The layout mode is fixed by the
 * `type` given to the constructor, since there is no setter for it. The caller can later supply
 * the current location and a search keyword, which change how rows are drawn. The first occurrence
 * of the keyword in a title is coloured orange.
 */
package com.renvivex.library.common.map.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.adapter.BaseViewHolder;
import com.renvivex.library.utils.Utils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 地图条目的adapter
 */
public class MapAddressAdapter extends BaseQuickAdapter<PoiItem> {

    /**
     * Only checked for null in mode 0, where it decides whether a distance is shown; the distance
     * value itself comes from the item.
     */
    private LatLng mLocationLatLng;
    /**
     * 0 shows distance rows with a divider and no logo; 1 shows a logo and switches the row style
     * on whether the POI id is null; any other value only gets the position-based logo.
     */
    int type;
    private String keyword;

    /**
     * Neither this setter nor setKeyword calls a notify method, so the new value reaches only rows
     * bound afterwards.
     */
    public void setmLocationLatLng(LatLng mLocationLatLng) {
        this.mLocationLatLng = mLocationLatLng;
    }

    public MapAddressAdapter(Context context, int layoutResId, int type, List<PoiItem> data) {
        super(context, layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {
        ImageView ivLogo = holder.getView(R.id.iv_map_address_logo);
        // Row 0 gets the orange logo and all other rows the gray one; in mode 1 this is
        // overwritten below, and in mode 0 the logo is hidden.
        if (holder.getLayoutPosition() == 0) {
            ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.sha_map_address_orange));
        } else {
            ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.sha_map_address_gray));
        }
        TextView tvMoneyFree = holder.getView(R.id.tvMoneyFree);
        TextView tvTitle = holder.getView(R.id.tv_map_address_title);

        String title = Utils.isNullBar(item.getTitle());

        if (!TextUtils.isEmpty(keyword)) {
            SpannableString spannableString = new SpannableString(title);
            // Only the first match is coloured, and matching is case-sensitive; e.g. keyword "ab"
            // in "xabc" gives p=1, end=3, so characters 1 to 2 turn orange.
            int p = title.indexOf(keyword);
            int end = p + keyword.length();
            if (p == -1) {
                tvTitle.setText(title);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange)),
                        p, end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvTitle.setText(spannableString);
            }
        } else {
            tvTitle.setText(title);
        }

        String snippet = item.getSnippet();
        holder.setText(R.id.tv_map_address_desc, Utils.isNullBar(snippet));

        TextView tvDistance = holder.getView(R.id.tv_map_distance);
        View vLine = holder.getView(R.id.v_line);

        LatLonPoint latLonPoint = item.getLatLonPoint();
        LatLng searchLatlng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        if (type == 0) {
            ivLogo.setVisibility(View.GONE);
            vLine.setVisibility(View.VISIBLE);
            tvDistance.setVisibility(View.VISIBLE);
            if (mLocationLatLng != null) {
                int distanceM = item.getDistance();
                // Below 1000 the raw metre value is shown; otherwise e.g. 1234 becomes 1.234 after
                // moving the point three places, then 1.2 after rounding to one decimal half-up,
                // giving "1.2km", while 1250 gives "1.3km".
                if (distanceM < 1000) {
                    tvDistance.setText(distanceM+"m");
                }else {
                     BigDecimal bd =  new BigDecimal(distanceM).movePointLeft(3).setScale(1, BigDecimal.ROUND_HALF_UP);
                     tvDistance.setText(bd.floatValue()+"km");
                }
            } else {
                // Cleared explicitly because a recycled row may still hold an earlier distance.
                tvDistance.setText("");
            }
        } else if (type == 1) {
            ivLogo.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.GONE);
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(Utils.isNull(Integer.valueOf(item.getDistance()))+"m");

            // A null POI id selects the highlighted style: hide distance and snippet, show
            // tvMoneyFree, orange title and logo. The else branch restores every one of these
            // properties, because recycled rows keep earlier settings.
            if (item.getPoiId() == null) {
                tvMoneyFree.setVisibility(View.VISIBLE);
                tvDistance.setVisibility(View.GONE);
                holder.getView(R.id.tv_map_address_desc).setVisibility(View.GONE);
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.sha_map_address_orange));
            } else {
                tvMoneyFree.setVisibility(View.GONE);
                tvDistance.setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_map_address_desc).setVisibility(View.VISIBLE);
                tvTitle.setTextColor(Color.parseColor("#FF33373D"));
                ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.sha_map_address_gray));
            }

        }

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
