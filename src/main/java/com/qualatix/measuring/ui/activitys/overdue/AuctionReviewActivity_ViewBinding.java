/*
 * Wires AuctionReviewActivity to its layout. The constructor sets ten fields on the activity,
 * walking the layout in one fixed order. Six of those views also get a debouncing click listener
 * that forwards to onClick; those six are kept here as well. unbind nulls all ten fields and
 * removes the six listeners, and may run only once.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the review list, its refresh layout, the search row and the filter texts, and sends their
 * clicks to onClick(View). unbind() undoes it all.
 */
public class AuctionReviewActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; that null is what marks the binding as cleared.
     */
    private AuctionReviewActivity target;

    /**
     * Only the views with listeners are kept here, so unbind can remove their listeners; views
     * bound as fields alone are reached through target.
     */
    private View llChioceTypeView;
    private View tvSearchCarView;
    private View chioceInspectypeTextView;
    private View chioceStatusTextView;
    private View chioceTimeTextView;
    private View ivImageOcrView;

    public AuctionReviewActivity_ViewBinding(AuctionReviewActivity target) {
        // Looks views up in the window's decor view, so this needs setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    public AuctionReviewActivity_ViewBinding(final AuctionReviewActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the field's name if the id is missing, so a failure leaves every
        // later field and listener unset.
        target.mRvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'mRvCarList'", RecyclerView.class);
        // The description names both the field and the method, so an error message covers both
        // uses of the view.
        view = Utils.findRequiredView(source, R.id.ll_chioce_type, "field 'mLlChioceType' and method 'onClick'");
        // castView checks the type of the view already found, so the field and the listener share
        // one view.
        target.mLlChioceType = Utils.castView(view, R.id.ll_chioce_type, "field 'mLlChioceType'", LinearLayout.class);
        llChioceTypeView = view;
        // ButterKnife's debouncing listeners share one enabled flag, so a second tap on any of the
        // six views before the main thread re-enables it is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_car, "field 'mTvSearchCar' and method 'onClick'");
        target.mTvSearchCar = Utils.castView(view, R.id.tv_search_car, "field 'mTvSearchCar'", TextView.class);
        tvSearchCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a field only; it gets no click listener.
        target.mTvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'mTvSearchType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ChioceInspectypeText, "field 'mChioceInspectypeText' and method 'onClick'");
        target.mChioceInspectypeText = Utils.castView(view, R.id.ChioceInspectypeText, "field 'mChioceInspectypeText'", TextView.class);
        chioceInspectypeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Also bound as a field only.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ChioceStatusText, "field 'mChioceStatusText' and method 'onClick'");
        target.mChioceStatusText = Utils.castView(view, R.id.ChioceStatusText, "field 'mChioceStatusText'", TextView.class);
        chioceStatusTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ChioceTimeText, "field 'mChioceTimeText' and method 'onClick'");
        target.mChioceTimeText = Utils.castView(view, R.id.ChioceTimeText, "field 'mChioceTimeText'", TextView.class);
        chioceTimeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same find, cast and listen steps as the views above, for the image view.
        view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr' and method 'onClick'");
        target.mIvImageOcr = Utils.castView(view, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr'", ImageView.class);
        ivImageOcrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last field; like mTvSearchType, it is bound without a listener.
        target.mEtVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.et_vin, "field 'mEtVin'", EditText.class);
    }

    @Override
    public void unbind() {
        AuctionReviewActivity target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The ten fields cleared here match the ten set in the constructor.
        target.mRvCarList = null;
        target.mLlChioceType = null;
        target.mTvSearchCar = null;
        target.mTvSearchType = null;
        target.mChioceInspectypeText = null;
        target.mRefreshLayout = null;
        target.mChioceStatusText = null;
        target.mChioceTimeText = null;
        target.mIvImageOcr = null;
        target.mEtVin = null;

        // Removing the listeners drops the anonymous objects that hold target, so these views no
        // longer keep the activity.
        llChioceTypeView.setOnClickListener(null);
        llChioceTypeView = null;
        tvSearchCarView.setOnClickListener(null);
        tvSearchCarView = null;
        chioceInspectypeTextView.setOnClickListener(null);
        chioceInspectypeTextView = null;
        chioceStatusTextView.setOnClickListener(null);
        chioceStatusTextView = null;
        chioceTimeTextView.setOnClickListener(null);
        chioceTimeTextView = null;
        ivImageOcrView.setOnClickListener(null);
        ivImageOcrView = null;
    }
}
