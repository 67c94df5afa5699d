/*
 * Shows an order's vehicle and customer details, collects a price and takes payment through a
 * chain of three service calls that ends in a full-screen QR-code dialog. onClick disables the
 * commit button, and each step then either calls the next one or turns the button back on. The
 * chosen method is kept in payTypeString as a display label from R.string.WECHAT or R.string.ALI.
 * That label is mapped to a pay code at commit time and also picks the dialog colours.
 * mAddOrderBean is read from the intent in onCreate and must be set before any commit.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.FullScreenDialog;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.QRCodeUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;

import java.util.HashMap;

@Deprecated
public class PayActivity extends MyBaseActivity {
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(com.xcxcar.pdi.R.id.tv_vin)
    TextView mTvVin;
    @BindView(R.id.tv_license)
    TextView mTvLicense;
    @BindView(R.id.tv_inspection_type)
    TextView mInspectionType;
    @BindView(R.id.rv_wechat)
    RelativeLayout mRvWechat;
    @BindView(R.id.rv_ali)
    RelativeLayout mRvAli;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.iv_ali)
    ImageView mIvAli;
    /**
     * Order passed in under the "orderCard" extra; its id keys every request below.
     */
    private AddOrderBean mAddOrderBean;
    /**
     * QR bitmap of the order id from the last pre-pay response; the dialog shows it and its save
     * link writes it out.
     */
    private Bitmap mBitmap;
    /**
     * Label of the selected pay method, compared with R.string.ALI and R.string.WECHAT to derive
     * the pay code and the dialog colour.
     */
    String payTypeString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        initData();
    }

    private void initData() {
        initBackImage();
        setTitle("订单收款");
        // getExtras() is dereferenced directly, so the starting intent must carry extras; a
        // missing "orderCard" leaves mAddOrderBean null, which dealAddOrderBean tolerates but the
        // commit chain requires.
        mAddOrderBean = getIntent().getExtras().getParcelable("orderCard");
        // Set before any click, so onClick and the dialog colouring always have a label to
        // compare.
        payTypeString = getString(R.string.WECHAT);
        dealAddOrderBean();
    }

    /**
     * 处理车辆信息
     */
    private void dealAddOrderBean() {
        // Concatenating a null brand or series yields the text "null", which replace strips: a
        // null brand with series "S" gives "null S", shown as " S".
        if (mAddOrderBean != null) {
            //处理车辆信息
            mTvCarName.setText((mAddOrderBean.getVehicleBrandName()+" "+mAddOrderBean.getVehicleSeriesName()).replace("null", ""));
            mTvName.setText(getString(R.string.name) + (ObjectUtils.isNotEmpty(mAddOrderBean.getCustomerName()) ? mAddOrderBean.getCustomerName() : ""));
            mTvVin.setText(getString(R.string.vinCode) + mAddOrderBean.getVin());
            mTvOrderNo.setText(getString(R.string.order_code) + mAddOrderBean.getSerial());
            mInspectionType.setText(getNewDictionaryEntity(mAddOrderBean.getType(),"zg_business_order","type"));
            // License falls back from the order's own value to the one in vehicleBaseInfo, then to
            // an empty string.
            mTvLicense.setText( ObjectUtils.isNotEmpty(mAddOrderBean.getVehicleLicense())?mAddOrderBean.getVehicleLicense():
                    ObjectUtils.isNotEmpty(mAddOrderBean.getVehicleBaseInfo())?mAddOrderBean.getVehicleBaseInfo().getLicense():"");
            //处理价格
            if (ObjectUtils.isNotEmpty(mAddOrderBean.getPayableFee())&&mAddOrderBean.getPayableFee()!=0){
                // Fees are held in cents: a payable fee of 12345 shows as "123.45" and 1000 shows
                // as "10.0"; the field stays empty when the fee is null or 0.
                mEtPrice.setText(""+ mAddOrderBean.getPayableFee()/100.00);
            }
        }
    }


    // 订单扫码收款
    private void prePayCreat(final String optionType, String payType) {
        // Last step of the commit chain. optionType is forwarded to the service as given
        // ("pre_pay_create" from updateOrderActualFee), while payType goes into the body.
        HashMap<String, Object> map = getRequestData(payType);
        // Progress dialog; the success branch closes it with dismissDialogs.
        showDialog(getString(R.string.submit));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(map, optionType, new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    // The QR code encodes only the order id returned by the server, as decimal
                    // text.
                    mBitmap = QRCodeUtils.createQRcodeImage(String.valueOf(baseHttpBean.getData().getId()));
                    final FullScreenDialog fullScreenDialog = FullScreenDialog.show(PayActivity.this, R.layout.dialog_pay, new FullScreenDialog.OnBindView() {
                        @Override
                        public void onBind(FullScreenDialog dialog, View v) {
                            ConstraintLayout payLayout = v.findViewById(R.id.cl_bg);
                            // Any label other than the WECHAT one gets ali_blue; the same test is
                            // repeated for the save link and the dialog background.
                            payLayout.setBackgroundColor(payTypeString.equals(getString(R.string.WECHAT))?getResources().getColor(R.color.wechat_green):getResources().getColor(R.color.ali_blue)) ;
                            TextView payTitle = v.findViewById(R.id.tv_pay_title);
                            TextView price = v.findViewById(com.xcxcar.pdi.R.id.tv_price);
                            ImageView qrcodeImg = v.findViewById(R.id.iv_pay_qrcode);
                            TextView saveImgTv = v.findViewById(R.id.tv_saveImage);

                            payTitle.setText(payTypeString+"扫一扫向我付钱");
                            // Amount is read from the price field at bind time and prefixed with
                            // ￥.
                            price.setText("￥"+ mEtPrice.getText().toString());
                            qrcodeImg.setImageBitmap(mBitmap);
                            saveImgTv.setOnClickListener(view -> ImageUtils.savePhoto(mBitmap, mContext));
                            saveImgTv.setTextColor(payTypeString.equals(getString(R.string.WECHAT))?getResources().getColor(R.color.wechat_green):getResources().getColor(R.color.ali_blue)) ;
                        }
                    });
                    fullScreenDialog.setBackgroundColor(payTypeString.equals(getString(R.string.WECHAT))?getResources().getColor(R.color.wechat_green):getResources().getColor(R.color.ali_blue)) ;
                    fullScreenDialog.setTitleTextInfo(new TextInfo().setFontColor(getResources().getColor(R.color.white)));
                    fullScreenDialog.setTitle("扫码支付");
                    // Re-enabled once the QR dialog is up, so another tap runs the whole chain
                    // again.
                    mBtnCommit.setEnabled(true);
                    dismissDialogs();
                } else {
                    showHintErrorDialog(baseHttpBean.getMessage());
                    mBtnCommit.setEnabled(true);
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
                mBtnCommit.setEnabled(true);
            }
        });
    }

    /**
     * The order id goes at the top level and payment details go under businessOrderPay. Here
     * payType is the pay type code. totalFee and finalFee get the same converted price.
     */
    private HashMap<String, Object> getRequestData(String payType) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> payOrder = new HashMap<>();
        map.put("id",mAddOrderBean.getId());
        payOrder.put("payType", payType);
        payOrder.put("marketId", getMarketId());
        // Both fee fields come from the same call on the same text with "100", so they always hold
        // the same value.
        payOrder.put("totalFee", TypeChangeUtils.stringChangeInt(mEtPrice.getText().toString(), "100"));
        payOrder.put("finalFee", TypeChangeUtils.stringChangeInt(mEtPrice.getText().toString(), "100"));
        map.put("businessOrderPay",payOrder);
        return map;
    }

    /**
     * Second step: saves the entered price on the order as actualFee, and only if that succeeds
     * does prePayCreat run.
     */
    private void updateOrderActualFee(String payType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",mAddOrderBean.getId());
        // The current status is sent back unless it is "DONE", in which case the key is left out
        // of the update.
        if (!"DONE".equals(mAddOrderBean.getStatus())) {
            map.put("status",mAddOrderBean.getStatus());
        }
        // Yuan text to cents with rounding: "1.15" times 100 is 114.99999999999999 as a double,
        // which rounds to 115 where a plain cast would give 114.
        map.put("actualFee", (int) Math.round(Double.parseDouble(mEtPrice.getText().toString()) * 100));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(map, "update", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    prePayCreat("pre_pay_create", payType);
                } else {
                    showHintErrorDialog(baseHttpBean.getMessage());
                    mBtnCommit.setEnabled(true);
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
                mBtnCommit.setEnabled(true);
            }
        });
    }

    /**
     * First step on commit: checks the price text, fetches the order again and stops if its
     * payment already reports PAY_SUCCESS; otherwise it continues to updateOrderActualFee.
     */
    private void getCarOrderBase(String payType) {
        // Each early return turns the button back on, because onClick disabled it.
        if (ObjectUtils.isEmpty(mEtPrice.getText().toString())) {
            ToastUtils.showShort("收款价格不能为空");
            mBtnCommit.setEnabled(true);
            return;
        }
        // Rejects zero and negative amounts, e.g. "0" or "-5".
        if (Double.parseDouble(mEtPrice.getText().toString()) <= 0) {
            ToastUtils.showShort("收款价格必须大于0元");
            mBtnCommit.setEnabled(true);
            return;
        }
        CarService.newInstance().getCarOrderBase(mAddOrderBean.getId() , new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    AddOrderBean orderBean = baseHttpBean.getData();
                    // A missing businessOrderPay counts as unpaid; its status is compared only
                    // when it exists.
                    if (ObjectUtils.isNotEmpty(orderBean.getBusinessOrderPay())&&orderBean.getBusinessOrderPay().getStatus().equals("PAY_SUCCESS")){
                        ToastUtils.showShort("该订单已支付，无需再次支付");
                        mBtnCommit.setEnabled(true);
                    }else{
                        updateOrderActualFee(payType);
                    }
                } else {
                    showHintErrorDialog(baseHttpBean.getMessage());
                    mBtnCommit.setEnabled(true);
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
                mBtnCommit.setEnabled(true);
            }
        });
    }

    @OnClick({R.id.btn_commit, R.id.rv_wechat, R.id.rv_ali})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Disabled before the first request so repeated taps cannot start parallel chains;
                // each end of the chain turns it back on.
                mBtnCommit.setEnabled(false);
                // The ALI label maps to the code "ALI"; any other label maps to "WECHAT".
                getCarOrderBase(payTypeString.equals(getString(R.string.ALI)) ? "ALI" : "WECHAT");
                break;
            case R.id.rv_wechat:
                // Only the icons and payTypeString change here; the request reads payTypeString
                // alone.
                mIvWechat.setImageResource(R.mipmap.ic_pay_chioce);
                mIvAli.setImageResource(R.mipmap.ic_pay_unchioce);
                payTypeString = getString(R.string.WECHAT);
                break;
            case R.id.rv_ali:
                payTypeString = getString(R.string.ALI);
                mIvAli.setImageResource(R.mipmap.ic_pay_chioce);
                mIvWechat.setImageResource(R.mipmap.ic_pay_unchioce);
                break;
            default:
                break;
        }
    }

}
