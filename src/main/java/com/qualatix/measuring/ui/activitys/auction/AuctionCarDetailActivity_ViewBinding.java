/*
 * Binds the views of an AuctionCarDetailActivity window to the activity's fields and sends clicks
 * on seven of them to the activity's single onClick method. The constructor finds each view by id
 * under the source view, checks its class, and stores it on the target. For each clickable view it
 * also keeps a private reference, so unbind can remove that listener later. unbind may run only
 * once after construction: it nulls the fourteen target fields, detaches every listener and drops
 * the held views, and a second call throws.
 */
package com.qualatix.measuring.ui.activitys.auction;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xcxcar.pdi.R;

/**
 * Holds the activity between construction and unbind; null here marks the bindings as already
 * cleared.
 */
public class AuctionCarDetailActivity_ViewBinding implements Unbinder {
  private AuctionCarDetailActivity target;

  /**
   * Each of the seven view fields holds one clickable view, kept only so unbind can detach its
   * listener.
   */
  private View view2131296487;

  private View view2131296688;

  private View view2131296678;

  private View view2131296423;

  private View view2131296364;

  private View view2131296359;

  private View view2131297185;

  /**
   * Searches the window's decor view, so the activity's layout must already be set; any id not
   * found makes findRequiredView throw at bind time.
   */
  public AuctionCarDetailActivity_ViewBinding(AuctionCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionCarDetailActivity_ViewBinding(final AuctionCarDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the quoted text only names the
    // field in that error.
    target.mEtVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'mEtVin'", EditText.class);
    // Views that also get a listener are fetched untyped first and then cast, so the same View
    // object can be both stored on the target and kept here.
    view = Utils.findRequiredView(source, R.id.iv_image_ocr, "field 'mIvImageOcr' and method 'onClick'");
    target.mIvImageOcr = Utils.castView(view, R.id.iv_image_ocr, "field 'mIvImageOcr'", ImageView.class);
    view2131296487 = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // reaches target.onClick once; all seven listeners pass the clicked view, and onClick must
    // tell them apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_car_model, "field 'mTvSearchCarModel' and method 'onClick'");
    target.mTvSearchCarModel = Utils.castView(view, R.id.tv_search_car_model, "field 'mTvSearchCarModel'", TextView.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from com.qualatix.measuring.R, while some others use com.xcxcar.pdi.R. Both must
    // name views in the same inflated layout.
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.tv_maintenance_find, "field 'mTvMaintenanceFind' and method 'onClick'");
    target.mTvMaintenanceFind = Utils.castView(view, com.qualatix.measuring.R.id.tv_maintenance_find, "field 'mTvMaintenanceFind'", TextView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.rv_chioce_car_model, "field 'mRvChioceCarModel' and method 'onClick'");
    // The cast fails at bind time, with an error naming mRvChioceCarModel, if the layout puts a
    // class other than RelativeLayout at this id.
    target.mRvChioceCarModel = Utils.castView(view, com.qualatix.measuring.R.id.rv_chioce_car_model, "field 'mRvChioceCarModel'", RelativeLayout.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvGroupName = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mTvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'mTvModelName'", TextView.class);
    target.mTvChioceMerchant = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_chioce_merchant, "field 'mTvChioceMerchant'", TextView.class);
    // The id is a generic item title id; if it occurs more than once under source, the first match
    // in the view tree is the one bound.
    target.mTvChioceMerchantTitle = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_item_title, "field 'mTvChioceMerchantTitle'", TextView.class);
    target.mRvCarItem = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.rv_car_item, "field 'mRvCarItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.cv_merchant, "field 'mCvMerchant' and method 'onClick'");
    target.mCvMerchant = Utils.castView(view, com.qualatix.measuring.R.id.cv_merchant, "field 'mCvMerchant'", CardView.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.bt_next, "field 'mBtNext' and method 'onClick'");
    target.mBtNext = Utils.castView(view, com.qualatix.measuring.R.id.bt_next, "field 'mBtNext'", Button.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.rl_find_car_inspection, "field 'mRlFindCarInspection' and method 'onClick'");
    target.mRlFindCarInspection = Utils.castView(view, com.qualatix.measuring.R.id.rl_find_car_inspection, "field 'mRlFindCarInspection'", LinearLayout.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvOtherphoto = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.rv_otherphoto, "field 'mRvOtherphoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so its views can still be nulled
    // while any repeat call hits the null check.
    AuctionCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtVin = null;
    target.mIvImageOcr = null;
    target.mTvSearchCarModel = null;
    target.mTvMaintenanceFind = null;
    target.mRvChioceCarModel = null;
    target.mTvGroupName = null;
    target.mTvModelName = null;
    target.mTvChioceMerchant = null;
    target.mTvChioceMerchantTitle = null;
    target.mRvCarItem = null;
    target.mCvMerchant = null;
    target.mBtNext = null;
    target.mRlFindCarInspection = null;
    target.mRvOtherphoto = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives the activity does not keep it alive.
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
