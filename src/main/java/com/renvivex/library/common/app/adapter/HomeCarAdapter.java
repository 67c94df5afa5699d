/*
 * Fills one car-listing row for each CarEntity item. convert() sets the row margins by position
 * and by the isTabBuyCar mode, loads the first photo, and writes name, date, mileage and price. It
 * also toggles the video, flag-message and reason views and rebuilds up to three tag chips. Items
 * of any other type leave the views untouched. Because a held view can be bound again to another
 * item, every visibility and the tag container are reset on each bind rather than only when
 * something is shown.
 */
package com.renvivex.library.common.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.adapter.BaseViewHolder;
import com.renvivex.library.common.app.entity.CarEntity;
import com.renvivex.library.utils.GlideRoundTransform;
import com.renvivex.library.utils.OssCompressUtils;
import com.renvivex.library.utils.ScreenUtils;
import com.renvivex.library.utils.Utils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 首页车源列表adapter
 */
public class HomeCarAdapter extends BaseQuickAdapter<Object> {
    /**
     * Loaded from the app assets in the constructor and applied only to the price text;
     * createFromAsset throws if the font file is absent.
     */
    Typeface tf;
    private Map<Integer, View> mThirdAdMap;
    /**
     * Chooses the margin scheme in convert(); stays false when the adapter is built with the
     * three-argument constructor.
     */
    boolean isTabBuyCar;

    public HomeCarAdapter(Context context, int layoutResId, List<Object> data) {
        super(context, layoutResId, data);
        if (tf == null) {
            tf = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        }
    }

    public HomeCarAdapter(Context context, int layoutResId, List<Object> data,boolean isTabBuyCar) {
        super(context, layoutResId, data);
        if (tf == null) {
            tf = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        }
        this.isTabBuyCar = isTabBuyCar;
    }

    /**
     * Called for each bound position with that position's list item; only CarEntity items change
     * any view.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final Object o) {

        if (o instanceof CarEntity) {
            CarEntity carEntity = (CarEntity) o;
            // Outside the buy-car tab, the first row gets a 16 dp top gap and 10 dp sides, and
            // later rows get no top gap. Margins are set on every bind because a view that showed
            // row 0 may later show another row. The cast assumes ll_item_car sits in a
            // RelativeLayout.
            if(!isTabBuyCar){
                if (helper.getLayoutPosition() == 0) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.ll_item_car).getLayoutParams();
                    layoutParams.setMargins(ScreenUtils.dp2px(mContext, 10), ScreenUtils.dp2px(mContext, 16), ScreenUtils.dp2px(mContext, 10), ScreenUtils.dp2px(mContext, 0));
                    helper.getView(R.id.ll_item_car).setLayoutParams(layoutParams);
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.ll_item_car).getLayoutParams();
                    layoutParams.setMargins(ScreenUtils.dp2px(mContext, 10), ScreenUtils.dp2px(mContext, 0), ScreenUtils.dp2px(mContext, 10), ScreenUtils.dp2px(mContext, 0));
                    helper.getView(R.id.ll_item_car).setLayoutParams(layoutParams);
                }
            }else{
                // In the buy-car tab both branches set the same margins: 15 dp sides and no top or
                // bottom gap for every position.
                if (helper.getLayoutPosition() == 0) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.ll_item_car).getLayoutParams();
                    layoutParams.setMargins(ScreenUtils.dp2px(mContext, 15), ScreenUtils.dp2px(mContext, 0), ScreenUtils.dp2px(mContext, 15), ScreenUtils.dp2px(mContext, 0));
                    helper.getView(R.id.ll_item_car).setLayoutParams(layoutParams);
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.ll_item_car).getLayoutParams();
                    layoutParams.setMargins(ScreenUtils.dp2px(mContext, 15), ScreenUtils.dp2px(mContext, 0), ScreenUtils.dp2px(mContext, 15), ScreenUtils.dp2px(mContext, 0));
                    helper.getView(R.id.ll_item_car).setLayoutParams(layoutParams);
                }
            }

            ImageView carIv = helper.getView(R.id.iv_buy_car_logo);
            TextView carBrand = helper.getView(R.id.tv_buy_car_model);
            TextView carDate = helper.getView(R.id.tv_buy_car_date);
            TextView carMiles = helper.getView(R.id.tv_buy_car_miles);
            TextView carPirce = helper.getView(R.id.tv_buy_car_price);
            ImageView carCertification = helper.getView(R.id.iv_buy_car_certification_tag);
            // The badge is set to GONE when the flag is false, so a reused row drops a badge left
            // over from an earlier car.
            carCertification.setVisibility(carEntity.isCertificationFalg() ? View.VISIBLE : View.GONE);
            String url = null;
            // Only the first picture is shown; with a null or empty list, url stays null and is
            // passed as is to OssCompressUtils.compressUrl.
            if (carEntity.getPicList() != null && carEntity.getPicList().size() >= 1) {
                url = carEntity.getPicList().get(0);
            }
            // Loads with a 300 ms cross-fade and GlideRoundTransform given 4 dp in pixels, and
            // shows ic_pub_default_car if the load fails.
            Glide.with(mContext).load(OssCompressUtils.compressUrl(url))
                    .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                    .apply(new RequestOptions().error(R.drawable.ic_pub_default_car).transform(new GlideRoundTransform(ScreenUtils.dip2px(mContext, 4))))
                    .into(carIv);

            // Brand, series and model are joined with no separator after each passes through
            // Utils.isNull.
            carBrand.setText(Utils.isNull(carEntity.getBrandName()) + Utils.isNull(carEntity.getSeriesName()) + Utils.isNull(carEntity.getModelName()));
            carDate.setText(Utils.isNullBar(carEntity.getBuyTimeCH()));
            // The unit suffix is appended before Utils.isNullBar sees the value, so that call
            // receives the combined string.
            carMiles.setText(Utils.isNullBar(carEntity.getRundistance() + "万公里"));
            carPirce.setTypeface(tf);
            // The price is cut to two decimals, not rounded: 12.349 shows as 12.34 and 8 as 8.00.
            // A null price clears the text.
            carPirce.setText(carEntity.getPrice() != null ? String.valueOf(carEntity.getPrice().setScale(2, BigDecimal.ROUND_DOWN)) : "");
            boolean video = carEntity.getVideo();
            ImageView iv_buy_car_video = helper.getView(R.id.iv_buy_car_video);
            if (video) {
                iv_buy_car_video.setVisibility(View.VISIBLE);
            } else {
                iv_buy_car_video.setVisibility(View.GONE);
            }

            boolean retreatFalg = carEntity.isRetreatFalg();
            boolean warrantyFalg = carEntity.isWarrantyFalg();

            boolean maintenanceFlag = carEntity.isMaintenanceFlag();
            boolean maintainValueFlag = carEntity.isMaintainValueFlag();
            // youxuanCH is text, not a flag: a non-empty value becomes a chip carrying that text.
            String youxuanCH = carEntity.getYouxuanCH();
            boolean practiceFlag = carEntity.isPracticeFlag();
            boolean newCarFlag = carEntity.isNewCarFlag();
            boolean qualityGuaranteeFlag = carEntity.isQualityGuaranteeFlag();
            boolean dealNumFlag = carEntity.isDealNumFlag();
            boolean lowPriceFlag = carEntity.isLowPriceFlag();
            final HorizontalScrollView horizontal_scroll = helper.getView(R.id.horizontal_scroll);
            // Hidden first so a reused row that had chips does not keep showing them when this car
            // has none.
            horizontal_scroll.setVisibility(View.GONE);

            TextView tv_buy_car_real_car_source = helper.getView(R.id.tv_buy_car_real_car_source);
            TextView tv_home_car_intro = helper.getView(R.id.tv_home_car_intro);
            // The flag-message and see-reason lines are each shown only for non-empty text;
            // TextUtils.isEmpty treats null and "" alike.
            if (!TextUtils.isEmpty(carEntity.getFlagMessage())) {
                tv_buy_car_real_car_source.setVisibility(View.VISIBLE);
                tv_buy_car_real_car_source.setText(carEntity.getFlagMessage());
            } else {
                tv_buy_car_real_car_source.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(carEntity.getSeeReason())) {
                tv_home_car_intro.setVisibility(View.VISIBLE);
                tv_home_car_intro.setText(carEntity.getSeeReason());
            } else {
                tv_home_car_intro.setVisibility(View.GONE);
            }

            // Only the nine booleans are tested here, so youxuanCH can add a chip only when at
            // least one of them is true.
            if (retreatFalg || warrantyFalg || maintenanceFlag || maintainValueFlag || practiceFlag || newCarFlag || qualityGuaranteeFlag || dealNumFlag || lowPriceFlag) {
                horizontal_scroll.setVisibility(View.VISIBLE);
                LinearLayout bg = helper.getView(R.id.ll_buy_car_condition);
                // Cleared before adding, since the container may still hold chips from the item
                // previously bound to this view.
                bg.removeAllViews();
                if (retreatFalg) {
                    // Each chip inflates the shared tag layout with no parent, so LinearLayout's
                    // default layout params apply when it is added.
                    View taglayout = LayoutInflater.from(mContext).inflate(R.layout.module_home_car_tag_item, null);
                    TextView tvbg = taglayout.findViewById(R.id.tv_buy_car_buy_back);
                    // The retreat chip has empty text and white text color, so its drawable
                    // background alone makes up what is shown.
                    tvbg.setText("");
                    tvbg.setTextColor(Color.WHITE);
                    tvbg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_car_tag_90_retreat_flag));
                    bg.addView(taglayout);
                }

                // Warranty and maintenance chips, like the retreat chip, are added with no count
                // check, so these first three can always appear together.
                if (warrantyFalg) {
                    View taglayout = LayoutInflater.from(mContext).inflate(R.layout.module_home_car_tag_item, null);
                    TextView tvbg = taglayout.findViewById(R.id.tv_buy_car_buy_back);
                    tvbg.setText("一年保修");
                    tvbg.setTextColor(Color.parseColor("#FF8D8DA8"));
                    tvbg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sha_home_car_tag_bg_gray));
                    bg.addView(taglayout);
                }
                if (maintenanceFlag) {
                    View taglayout = LayoutInflater.from(mContext).inflate(R.layout.module_home_car_tag_item, null);
                    TextView tvbg = taglayout.findViewById(R.id.tv_buy_car_buy_back);
                    tvbg.setText("车况优秀");
                    tvbg.setTextColor(Color.parseColor("#FF8D8DA8"));
                    tvbg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sha_home_car_tag_bg_gray));
                    bg.addView(taglayout);
                }
                // Every later chip is added only while fewer than three are present, in this fixed
                // priority order. With retreat, maintainValue, newCar and lowPrice all set, the
                // chips are retreat (1), maintainValue (2) and newCar (3), and lowPrice is
                // skipped. The first three checks add at most three chips, so the row never holds
                // more than three.
                if (maintainValueFlag && bg.getChildCount() < 3) {
                    View taglayout = LayoutInflater.from(mContext).inflate(R.layout.module_home_car_tag_item, null);
                    TextView tvbg = taglayout.findViewById(R.id.tv_buy_car_buy_back);
                    tvbg.setText("高保值");
                    tvbg.setTextColor(Color.parseColor("#FF8D8DA8"));
                    tvbg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sha_home_car_tag_bg_gray));
                    bg.addView(taglayout);
                }
                if (!TextUtils.isEmpty(youxuanCH) && bg.getChildCount() < 3) {
                    View taglayout = LayoutInflater.from(mContext).inflate(R.layout.module_home_car_tag_item, null);
                    TextView tvbg = taglayout.findViewById(R.id.tv_buy_car_buy_back);
                    tvbg.setText(youxuanCH);
                    tvbg.setTextColor(Color.parseColor("#FF8D8DA8"));
                    tvbg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sha_home_car_tag_bg_gray));
                    bg.addView(taglayout);
                }
                if (practiceFlag && bg.getChildCount() < 3) {
                    View taglayout = LayoutInflater.from(mContext).inflate(R.layout.module_home_car_tag_item, null);
                    TextView tvbg = taglayout.findViewById(R.id.tv_buy_car_buy_back);
                    tvbg.setText("练手车");
                    tvbg.setTextColor(Color.parseColor("#FF8D8DA8"));
                    tvbg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sha_home_car_tag_bg_gray));
                    bg.addView(taglayout);
                }
                if (newCarFlag && bg.getChildCount() < 3) {
                    View taglayout = LayoutInflater.from(mContext).inflate(R.layout.module_home_car_tag_item, null);
                    TextView tvbg = taglayout.findViewById(R.id.tv_buy_car_buy_back);
                    tvbg.setText("准新车");
                    tvbg.setTextColor(Color.parseColor("#FF8D8DA8"));
                    tvbg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sha_home_car_tag_bg_gray));
                    bg.addView(taglayout);
                }
                if (qualityGuaranteeFlag && bg.getChildCount() < 3) {
                    View taglayout = LayoutInflater.from(mContext).inflate(R.layout.module_home_car_tag_item, null);
                    TextView tvbg = taglayout.findViewById(R.id.tv_buy_car_buy_back);
                    tvbg.setText("质保");
                    tvbg.setTextColor(Color.parseColor("#FF8D8DA8"));
                    tvbg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sha_home_car_tag_bg_gray));
                    bg.addView(taglayout);
                }
                if (dealNumFlag && bg.getChildCount() < 3) {
                    View taglayout = LayoutInflater.from(mContext).inflate(R.layout.module_home_car_tag_item, null);
                    TextView tvbg = taglayout.findViewById(R.id.tv_buy_car_buy_back);
                    tvbg.setText("0过户");
                    tvbg.setTextColor(Color.parseColor("#FF8D8DA8"));
                    tvbg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sha_home_car_tag_bg_gray));
                    bg.addView(taglayout);
                }
                // This is the lowest-priority chip, shown only when at most two chips were added
                // before it.
                if (lowPriceFlag && bg.getChildCount() < 3) {
                    View taglayout = LayoutInflater.from(mContext).inflate(R.layout.module_home_car_tag_item, null);
                    TextView tvbg = taglayout.findViewById(R.id.tv_buy_car_buy_back);
                    tvbg.setText("售价低");
                    tvbg.setTextColor(Color.parseColor("#FF8D8DA8"));
                    tvbg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sha_home_car_tag_bg_gray));
                    bg.addView(taglayout);
                }
            }
        }
    }
}
