/*
 * Shows a page in a WebView under a given title, with a back key that walks the web history before
 * closing. start packs ids, URL, title, model name, status and allowCheck into the intent, and
 * onCreate reads them back before setting up the views. A URL containing "TestReport" adds a share
 * action that renders the URL as a QR image, shown in a dialog and savable. A "检测详情" page whose
 * status is WAIT_CHECK, opened with allowCheck, shows an audit button that posts the order as DONE
 * and then opens the status result screen.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.library.utils.MessageDialogCustom;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.util.DialogSettings;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.inspection.OrderStatusResultActivity;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.QRCodeUtils;

import java.util.HashMap;

public class NewWebViewActivity extends MyBaseActivity {
    @BindView(com.xcxcar.pdi.R.id.webView)
    WebView mWebView;
    @BindView(R.id.iv_my)
    ImageView mIvShare;
    @BindView(com.xcxcar.pdi.R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.bt_auditr)
    TextView mBtAuditr;

    private String mModelName;
    private String mTitle;
    private String mUrl;
    /**
     * Read with a default of 0, so an id left out by start becomes 0 and is sent as "0" by the
     * audit request.
     */
    private Long orderId,vehicleBaseInfoId;
    private String status;
    /**
     * Must also be true for the audit button to appear.
     */
    private boolean allowCheck;
    private Bitmap mBitmap;

    /**
     * Null ids are left out of the intent rather than stored.
     */
    public static void start(Context context, Long inspectionId, Long inspectionOrderId, String url, String title, String modelName, String status,boolean allowCheck) {
        Intent intent = new Intent(context, NewWebViewActivity.class);
        if (inspectionId != null) intent.putExtra("InspectionId", inspectionId.longValue());
        if (inspectionOrderId != null) intent.putExtra("INSPECTION_ORDER_ID", inspectionOrderId.longValue());
        intent.putExtra("Url", url);
        intent.putExtra("Title", title);
        intent.putExtra("modelName", modelName);
        intent.putExtra("status", status);
        intent.putExtra("allowCheck", allowCheck);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Views must be bound before any of the init steps below use them; initProgressBar also
        // runs before initView starts the page load.
        ButterKnife.bind(this);
        mUrl = getIntent().getStringExtra("Url");
        mTitle = getIntent().getStringExtra("Title");
        mModelName = getIntent().getStringExtra("modelName");
        status = getIntent().getStringExtra("status");
        allowCheck =getIntent().getBooleanExtra("allowCheck",false);
        orderId = getIntent().getLongExtra("INSPECTION_ORDER_ID", 0);
        vehicleBaseInfoId = getIntent().getLongExtra("InspectionId", 0);
        initBackImage();
        setTitle(mTitle);
        initProgressBar();
        initView();
        initData();
    }

    @Override
    public void initBackImage() {
        RelativeLayout btBack = (RelativeLayout) findViewById(R.id.rl_Back);
        btBack.setVisibility(View.VISIBLE);
        btBack.setOnClickListener(view -> onBackPressed());
    }

    private void initData() {
        // Requires a non-null title. The button appears only when the title matches, allowCheck is
        // set and the status code maps to WAIT_CHECK; the click passes both ids as strings.
        if (mTitle.equals("检测详情")&&allowCheck && ObjectUtils.isNotEmpty(status) && EnumConstants.OrderStatus.WAIT_CHECK == EnumConstants.OrderStatus.getEnumByCode(status)) {
            mBtAuditr.setVisibility(View.VISIBLE);
            mBtAuditr.setOnClickListener(view->updateOrderStatus(String.valueOf(vehicleBaseInfoId),String.valueOf(orderId)));
        }

    }

    private void initLister() {
        // The QR image is built once from the URL with the model name, or an empty string when
        // null, and the same bitmap is both shown and saved by the dialog.
        mBitmap = QRCodeUtils.createQRcodeImageAndTitle(mUrl, mModelName == null ? "" : mModelName, "扫码查看车况报告");
        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MessageDialogCustom dialog = MessageDialogCustom.build(NewWebViewActivity.this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS);
                dialog.build(dialog, R.layout.dialog_inspection_report_qrcode_share);
                dialog.setTitle(R.string.share_inspection)
                        .setMessage(null)
                        .setCancelButton(R.string.cancel)
                        .setOkButton(R.string.save_photo)
                        .setCustomView(R.layout.layout_qr_code, (dia, v1) -> {
                            ImageView ivQRCode = v1.findViewById(com.xcxcar.pdi.R.id.iv_qr_code);
                            ivQRCode.setImageBitmap(mBitmap);
                        })
                        .setOkButton((dia, v1) -> {
                            ImageUtils.savePhoto(mBitmap, mContext);
                            return false;
                        })
                        .show();
            }
        });
    }

    private void initView() {
        // Share is offered only for non-empty URLs containing "TestReport".
        if (ObjectUtils.isNotEmpty(mUrl) && mUrl.contains("TestReport")) {
            mIvShare.setVisibility(View.VISIBLE);

            mIvShare.setImageResource(R.mipmap.ic_inspection_report_share);
            initLister();
        }
        // Clears web storage for all WebViews of the app before loading, so the page starts
        // without stored DOM data.
        WebStorage.getInstance().deleteAllData();
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        //如果不调用，要使图片适应WebView，table的宽度不适应屏幕
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(false);           //不支持缩放
        mWebView.getSettings().setBuiltInZoomControls(false);    //不启用内置缩放装置
        mWebView.getSettings().setDisplayZoomControls(false);    //不显示webview缩放按钮
        mWebView.getSettings().setBlockNetworkImage(false);      //不阻止加载网络图片
        mWebView.getSettings().setUseWideViewPort(true);         //支持viewport

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load for any page with a certificate error.
                handler.cancel();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    // Once hidden at 100, the bar stays gone for later navigations in this view.
                    if (newProgress >= 100) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            }
        });
        mWebView.loadUrl(mUrl);// 页面地址
    }

    private void initProgressBar() {
        mProgressBar.setMax(100);
    }
    @Override
    public void onBackPressed() {
        // Web history is used first; the activity closes only when there is no page to go back to.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Marks the order as DONE with the current handler id. On success the order id is stored under
     * "ReviewOrderid", the result screen opens with the returned order and this activity closes; a
     * server refusal shows its message and a network failure shows a warning.
     */
    private void updateOrderStatus(String _inspectionId, final String _orderId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", _orderId);
        hashMap.put("handlerId", getInitiatorId());

        hashMap.put("vehicleBaseInfoId", _inspectionId);
        hashMap.put("status", EnumConstants.OrderStatus.DONE.getCode());
        showDialog();
        CarService.newInstance().insertUpdateInspectionBusinessOrder(hashMap, "update", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> bean) {

                if (bean.isSucess()) {
                    Sharedpreferences_Utils.getInstance(getApplicationContext()).setString("ReviewOrderid", _orderId);
                    OrderStatusResultActivity.startByAudit(NewWebViewActivity.this, bean.getData());
                    finish();
                } else {
                    showHintErrorDialog(bean.getMessage());
                }
            }

            @Override
            public void fail(Throwable error) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(error);
            }
        });

    }

}
