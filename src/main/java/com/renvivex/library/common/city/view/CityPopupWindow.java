/*
 * Shows a popup list of cities, optionally with each city's getCarNoHeader text, and reports the
 * tapped city to a listener set by the caller. The constructor builds the whole window: it
 * inflates the layout, wires the pack-up button to dismiss, and fills a vertical RecyclerView
 * through the inner adapter, which reads the popup's needShowCarNo flag. A row click is turned
 * back into the city object by indexing the constructor's list with the clicked position. It is
 * then forwarded only if a listener has been set.
 */
package com.renvivex.library.common.city.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.adapter.BaseViewHolder;
import com.renvivex.library.common.city.entity.CityNewEntity;
import com.renvivex.library.utils.ScreenUtils;

import java.util.List;

public class CityPopupWindow extends PopupWindow {
    private Context mContext;
    private View mLeftFillView;
    private boolean needShowCarNo;
    private CityAdapter mCityAdapter;
    private OnItemClickListener mOnItemClickListener;
    
    public CityPopupWindow(Context context, final List<CityNewEntity.DataBean.CityBean.CitysBean> modelSeriesList, boolean needShowCarNo) {
        super(context);
        this.mContext = context;
        this.needShowCarNo = needShowCarNo;
        // Width is the screen width minus dip2px of 90; for example, if dip2px gives 270 on a
        // 1080-pixel screen, the popup is 810 pixels wide.
        setWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(mContext, 90));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View content = LayoutInflater.from(context).inflate(R.layout.module_layout_city_popup_view, null);
        content.findViewById(R.id.tv_pack_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.brand_series_model_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mCityAdapter = new CityAdapter(context, R.layout.module_city_item_view, modelSeriesList);
        mCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks that arrive before setOnItemClickListener is called are dropped, and
                // position can index modelSeriesList because the same list backs the adapter.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(modelSeriesList.get(position));
                }
            }
        });
        recyclerView.setAdapter(mCityAdapter);
        setContentView(content);
        // Focusable plus outside-touchable lets a tap outside the popup close it, and the fully
        // transparent background means only the inflated layout is visible.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.BrandSelectPopupStyle);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class CityAdapter extends BaseQuickAdapter<CityNewEntity.DataBean.CityBean.CitysBean> {
        public CityAdapter(Context context, int layoutResId, List<CityNewEntity.DataBean.CityBean.CitysBean> cityList) {
            super(context, layoutResId, cityList);
        }

        @Override
        protected void convert(BaseViewHolder holder, CityNewEntity.DataBean.CityBean.CitysBean modelSeriesEntity) {
            holder.setText(R.id.brand_car_name_tv, modelSeriesEntity.getCity_name());
            if (needShowCarNo) {
                holder.setText(R.id.brand_car_name_des, modelSeriesEntity.getCarNoHeader());
            }
            // Both branches are needed because holders are recycled: a holder that was first and
            // is later reused lower down must get its pl view back.
            if (holder.getAdapterPosition() == 0) {
                holder.getView(R.id.pl).setVisibility(View.GONE);
            }else{
                holder.getView(R.id.pl).setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CityNewEntity.DataBean.CityBean.CitysBean modelSeriesEntity);
    }
}
