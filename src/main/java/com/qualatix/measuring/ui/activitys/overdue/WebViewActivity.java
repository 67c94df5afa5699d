/*
 * Shows a web page inside a WebView, with a progress bar that tracks loading. The page URL, title,
 * model name, status and inspection record all come from intent extras. onCreate reads these
 * extras before the setup methods run, because initView and initData depend on those fields. For
 * test-report URLs, a share icon opens a dialog with a QR code of the URL that the user can save.
 * For one fixed title with status RE_INSPECTION, a button marks the order DONE on the server and
 * then closes the screen.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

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
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.QRCodeUtils;

import java.util.HashMap;

@Deprecated
public class WebViewActivity extends MyBaseActivity {
    /**
     * ButterKnife.bind in onCreate assigns these view fields through the generated binding class,
     * so they must stay non-private.
     */
    @BindView(com.xcxcar.pdi.R.id.webView)
    WebView mWebView;
    @BindView(com.xcxcar.pdi.R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Both come from intent extras in onCreate; mUrl is loaded by the WebView and is also encoded
     * into the share QR code.
     */
    private String mTitle, mUrl;
    @BindView(R.id.iv_my)
    ImageView mIvShare;
    /**
     * The QR bitmap is built once in initLister and reused by both the dialog image and the save
     * action.
     */
    private Bitmap mBitmap;
    private String mModelName;
    @BindView(R.id.bt_auditr)
    Button mBtAuditr;
    private String status;
    /**
     * Read from the Parcelable extra "inspectionCar"; its id and the id of its vehicle business
     * order feed updateOrderStatus.
     */
    CarInspectionListBean carInspectionListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding must run before any of the methods below touch the @BindView fields.
        ButterKnife.bind(this);
        mUrl = getIntent().getStringExtra("Url");
        mTitle = getIntent().getStringExtra("Title");
        mModelName = getIntent().getStringExtra("modelName");
        status = getIntent().getStringExtra("status");
        carInspectionListBean = getIntent().getParcelableExtra("inspectionCar");
        initBackImage();
        setTitle(mTitle);
        // Order matters: the progress maximum is set before initView starts loading the URL, and
        // initData runs last to add the audit button.
        initProgressBar();
        initView();
        initData();
    }

    private void initData() {
        // The audit button is shown only for that exact title together with status RE_INSPECTION;
        // in every other case its visibility stays as the layout sets it.
        if (mTitle.equals("检测详情")) {
            if (ObjectUtils.isNotEmpty(status) && status.equals("RE_INSPECTION")) {
            mBtAuditr.setVisibility(View.VISIBLE);
            mBtAuditr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the inspection record id as vehicleBaseInfoId and the nested business
                    // order id as the order id; appending "" turns each number into a string.
                    updateOrderStatus(carInspectionListBean.getId()+"",carInspectionListBean.getVehicleBusinessOrder().getId()+"");
                }
            });
        }
        }
    }

    private void initLister() {
        // Builds the QR image when the listener is installed, before any tap, so the dialog can
        // show it at once.
        mBitmap = QRCodeUtils.createQRcodeImageAndTitle(mUrl, mModelName, "扫码查看车况报告");
        mIvShare.setOnClickListener(v -> {
            MessageDialogCustom.build(this)
                    .setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .setTheme(DialogSettings.THEME.LIGHT)
                    .setTitle(R.string.share_inspection)
                    .setMessage("")
                    .setCancelButton(R.string.cancel)
                    .setOkButton(R.string.save_photo)
                    .setCustomView(R.layout.layout_qr_code, (custom, qrView) -> {
                        ImageView imageView = qrView.findViewById(com.xcxcar.pdi.R.id.iv_qr_code);
                        imageView.setImageBitmap(mBitmap);
                    })
                    .setOkButton((baseDialog, v1) -> {
                        ImageUtils.savePhoto(mBitmap, mContext);
                        return false;
                    })
                    .show();
        });
    }

    private void initView() {
        // The share icon is shown and given a click handler only for URLs containing "TestReport";
        // for other URLs it keeps its layout state and has no handler.
        if (ObjectUtils.isNotEmpty(mUrl) && mUrl.contains("TestReport")) {
            mIvShare.setVisibility(View.VISIBLE);
            mIvShare.setImageResource(R.mipmap.ic_share);
            initLister();
        }
        mWebView.getSettings().setDomStorageEnabled(true);// 开启 DOM
        mWebView.getSettings().setJavaScriptEnabled(true);// 打开JavaScript权限
        // Wide viewport plus overview mode lays the page out at its own width and zooms out to fit
        // the screen; pinch zoom stays on while the on-screen zoom buttons are hidden.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(true);    // 设置出现缩放工具
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);    // 设置不用原来的工具栏
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding, so pages with certificate
                // errors are not displayed.
                handler.cancel();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The null check keeps a progress callback from failing if the bar field is null.
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    // The bar hides once progress reaches 100, and nothing in this class makes it
                    // visible again.
                    if (newProgress == 100) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            }
        });
        mWebView.loadUrl(mUrl);
    }

    private void initProgressBar() {
        mProgressBar.setMax(100);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and closes the screen only when there is
        // no earlier page.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Sends an update request that marks the business order DONE with the current user as handler;
     * the loading dialog is shown before the asynchronous call starts.
     */
    private void updateOrderStatus(String vehicleBaseInfoId, String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",orderId);
        map.put("handlerId",getInitiatorId());
        map.put("vehicleBaseInfoId", vehicleBaseInfoId);
        map.put("status", "DONE");
        showDialog();
        CarService.newInstance().insertUpdateInspectionBusinessOrder(map, "update", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> baseBean) {
                if (baseBean.isSucess()) {
                    // Only on a successful response is the order id saved under "ReviewOrderid" in
                    // shared preferences; the screen then finishes right after the success dialog
                    // is requested.
                    Sharedpreferences_Utils.getInstance(getApplicationContext()).setString("ReviewOrderid",orderId);
                    showHintSucessDialog(getString(R.string.submitSucess));
                    finish();
                } else {
                    // A response that fails the server's check shows the server message and keeps
                    // the screen open, so the user can tap again.
                    showHintErrorDialog(baseBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                // Transport failures show a generic network warning and log the throwable.
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });
    }
}
