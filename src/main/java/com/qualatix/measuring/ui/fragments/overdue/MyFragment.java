/*
 * Account page that shows the phone number, avatar and app version from the base fragment's
 * getters. It also shows order counts from the car service for all time, the current year, month
 * and day, plus today's dispute count. lazyData fills the fixed fields once and requests all five
 * counts; customOnResume requests the counts again each time it runs. Click handlers open other
 * screens, show a copyable QR code, check for updates or log out. A picked image passes through
 * getImageOss, uploadImage, updateEmployee and getUserData, each step started only from the
 * previous step's success callback.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.base.BaseAppManager;
import com.base.library.utils.MessageDialogCustom;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.app.TimeUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.base.library.utils.app.image.ImageLoader;
import com.base.library.views.PersonalItemView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xinlan.imageeditlibrary.editimage.utils.ACache;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.carresultbean.CarStaticFeeBean;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.marketbean.KeyValueData;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.domain.greendao.UserBeanDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.LoginService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.activitys.LoginActivity;
import com.qualatix.measuring.ui.activitys.homepage.MyMaintenanceListActivity;
import com.qualatix.measuring.ui.activitys.mine.CertificateInspectorActivity;
import com.qualatix.measuring.ui.activitys.mine.ChangeAccountActivity;
import com.qualatix.measuring.ui.activitys.mine.ReportStatisticsActivity;
import com.qualatix.measuring.ui.activitys.mine.RequestHistoryActivity;
import com.qualatix.measuring.ui.activitys.mine.SettingActivity;
import com.qualatix.measuring.utils.AppUpdateUtils;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.QRCodeUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Deprecated
public class MyFragment extends MyBaseFragment {

    /**
     * View fields are filled from the layout by ButterKnife ids, so they are usable only after the
     * base fragment has bound the view.
     */
    @BindView(R.id.iv_userPhoto)
    ImageView mIvUserPhoto;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @BindView(R.id.bt_exitLogin)
    Button mBtExitLogin;
    @BindView(R.id.piv_change_account)
    PersonalItemView mPivChangeAccount;

    @BindView(R.id.piv_now_version_code)
    PersonalItemView mPivNowVersionCode;

    @BindView(R.id.tv_statistics_dispute)
    TextView mTStatisticsDispute;
    @BindView(R.id.tv_statistics_day)
    TextView mTStatisticsDay;
    @BindView(R.id.tv_statistics_month)
    TextView mTStatisticsMonth;
    @BindView(R.id.tv_statistics_year)
    TextView mTStatisticsYear;
    @BindView(R.id.tv_business_total)
    TextView mTvBusinessTotal;

    @BindView(R.id.rv_report_statistics)
    LinearLayout mRvReportDtatistics;

    @BindView(R.id.piv_inspection_version_code)
    PersonalItemView mPivInspectionVersionCode;

    @BindView(R.id.piv_help)
    PersonalItemView mPivHelp;

    @BindView(R.id.rl_upLoad_image)
    RelativeLayout mRlUploadImage;

    /**
     * Same value as Activity.RESULT_OK; onActivityResult compares the picker's result code with
     * it.
     */
    public final int RESULT_OK = -1;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a Bundle rather than null.
     */
    public static MyFragment newInstance() {
        MyFragment myFragment = new MyFragment();
        Bundle args = new Bundle();
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void customOnResume() {
        super.customOnResume();
        // Each call is a separate asynchronous request, so replies can arrive in any order; each
        // reply is routed by its timeFormat, not by arrival order.
        getOrderStaticsFee(null, null, null, "");
        // YEAR spans TimeUtils.getYear() to now, MONTH spans getYearMonth() to now, and DAY uses
        // now for both ends.
        getOrderStaticsFee(TimeUtils.getYear(), TimeUtils.getNowString(), "YEAR", "");
        getOrderStaticsFee(TimeUtils.getYearMonth(), TimeUtils.getNowString(), "MONTH", "");
        getOrderStaticsFee(TimeUtils.getNowString(), TimeUtils.getNowString(), "DAY", "");
        getOrderDisPute(TimeUtils.getNowString(), TimeUtils.getNowString(), "DAY", "");
    }

    @Override
    protected void lazyData() {
        super.lazyData();

        // The version label is the installed version name with a "V" prefix.
        mPivNowVersionCode.setInfoValue("V" + AppUtils.getAppVersionName());
        mTvPhone.setText(getPhoneNumber());
        ImageLoader.getInstance().setOnlineAvatarImages(getContext(), mIvUserPhoto, getLogo());
        // Null start, end and timeFormat request the all-time total, which lands in
        // mTvBusinessTotal.
        getOrderStaticsFee(null, null, null, "");
        getOrderStaticsFee(TimeUtils.getYear(), TimeUtils.getNowString(), "YEAR", "");
        getOrderStaticsFee(TimeUtils.getYearMonth(), TimeUtils.getNowString(), "MONTH", "");
        getOrderStaticsFee(TimeUtils.getNowString(), TimeUtils.getNowString(), "DAY", "");
        getOrderDisPute(TimeUtils.getNowString(), TimeUtils.getNowString(), "DAY", "");
    }

    /**
     * Requests order statistics for one period. timeFormat picks the field that receives the first
     * element's num: null or empty sets the business total, and YEAR, MONTH or DAY set the
     * matching field. Any other value updates nothing. An empty data list leaves the text
     * unchanged.
     */
    private void getOrderStaticsFee(String startTime, String endTime, String timeFormat, String status) {
        CarService.newInstance().getOrderStaticsFee(getMarketId(), getInitiatorId(), startTime, endTime, timeFormat, status, null, new OnBaseResultClick<List<CarStaticFeeBean>>() {
            @Override
            public void success(BaseHttpBean<List<CarStaticFeeBean>> baseBean) {
                // Any open dialog is dismissed before the result is checked, so it closes on both
                // server success and server error.
                dismissDialogs();
                if (baseBean.isSucess()) {
                    if (ObjectUtils.isNotEmpty(baseBean.getData())) {
                        if (ObjectUtils.isEmpty(timeFormat)) {
                            // Only the first list element is read; String concatenation turns its
                            // num into text for setText.
                            mTvBusinessTotal.setText("" + baseBean.getData().get(0).getNum());
                        } else if ("YEAR".equals(timeFormat)) {
                            mTStatisticsYear.setText("" + baseBean.getData().get(0).getNum());
                        } else if ("MONTH".equals(timeFormat)) {
                            mTStatisticsMonth.setText("" + baseBean.getData().get(0).getNum());
                        } else if ("DAY".equals(timeFormat)) {
                            mTStatisticsDay.setText("" + baseBean.getData().get(0).getNum());
                        }
                    }
                } else {
                    // A server-side failure shows the server's message, while a transport failure
                    // in fail() shows the generic network warning.
                    showHintErrorDialog(baseBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    /**
     * Requests the dispute count for one period. Its reply always goes to mTStatisticsDispute,
     * whatever timeFormat is, and only the first element's num is shown.
     */
    private void getOrderDisPute(String startTime, String endTime, String timeFormat, String status) {
        CarService.newInstance().getOrderDisPute(getMarketId(), getInitiatorId(),null, startTime, endTime, timeFormat, status, null
                , new OnBaseResultClick<List<CarStaticFeeBean>>() {
                    @Override
                    public void success(BaseHttpBean<List<CarStaticFeeBean>> baseBean) {
                        dismissDialogs();
                        if (baseBean.isSucess()) {
                            if (ObjectUtils.isNotEmpty(baseBean.getData())) {
                                mTStatisticsDispute.setText("" + baseBean.getData().get(0).getNum());
                            }
                        } else {
                            showHintErrorDialog(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        LogUtils.e(e);
                        showHintWarningDialog(getString(R.string.NetWorkExcept));
                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    /**
     * Handles every listed id in one switch; any id not handled there falls to the default case
     * and does nothing.
     */
    @OnClick({R.id.me_setting, R.id.bt_exitLogin, R.id.iv_code, R.id.piv_change_account, R.id.pv_maintenance, R.id.pv_interface_request, R.id.rv_report_statistics
            , R.id.piv_inspection_version_code, R.id.piv_help, R.id.rl_upLoad_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.me_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.piv_change_account://切换账号
                startActivity(ChangeAccountActivity.class);
                break;
            case R.id.iv_code:
                // Shows a non-cancelable dialog whose custom view holds a QR code for a URL.
                MessageDialogCustom.build((AppCompatActivity) getActivity())
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setTheme(DialogSettings.THEME.LIGHT)
                        .setTitle(R.string.qrcode_url)
                        .setMessage(R.string.copy_url)
                        .setCancelable(false)
                        .setCustomView(R.layout.layout_qr_code, (customDialog, v) -> {
                            ImageView mImageView = v.findViewById(com.xcxcar.pdi.R.id.iv_qr_code);
                            // The URL comes from the "updateUrl" entry in ACache, passed through
                            // ImageLoadRequest.getDomainUrlForce.
                            String url = ImageLoadRequest.getDomainUrlForce(ACache.get(mContext).getAsString("updateUrl"));
                            QRCodeUtils.createQRcodeImage(url, mImageView);
                            // Tapping the QR image copies the same URL to the clipboard as plain
                            // text and shows a confirmation toast.
                            mImageView.setOnClickListener(view1 -> {
                                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("Label", url);
                                cmb.setPrimaryClip(clipData);
                                ToastUtils.showShort(getString(R.string.copySucess));
                            });
                        }).show();
                break;
            case R.id.bt_exitLogin://退出登录
                // Logout only runs after the user confirms. It removes the token, login name and
                // user id from preferences and deletes the local UserBean row whose Id equals
                // getInitiatorId(). It then opens LoginActivity and clears BaseAppManager.
                hintDialogSureAndCancle(getString(R.string.exitLogin), getString(R.string.sure_exit), (dialog, v) -> {
                    Sharedpreferences_Utils.getInstance(getActivity()).remove("UserToken");
                    Sharedpreferences_Utils.getInstance(getActivity()).remove("loginName");
                    Sharedpreferences_Utils.getInstance(getActivity()).remove("userId");
                    DbUtils.deleteDbData(UserBean.class, UserBeanDao.Properties.Id.eq(getInitiatorId()));
                    startActivity(LoginActivity.class);
                    BaseAppManager.getInstance().clear();
                    return false;
                });
                break;
            case R.id.pv_maintenance://待维护列表
                startActivity(MyMaintenanceListActivity.class);
                break;
            case R.id.pv_interface_request://接口历史请求
                startActivity(RequestHistoryActivity.class);
                break;
            case R.id.rv_report_statistics://报告统计
                startActivity(ReportStatisticsActivity.class);
                break;
            case R.id.piv_inspection_version_code://检查更新
                // Starts an update check through AppUpdateUtils for the hosting activity.
                AppUpdateUtils.getInstance().checkAppUpdate((AppCompatActivity) getActivity(), false);
                break;
            case R.id.piv_help://帮助
                // Help only shows a short toast and opens no screen.
                ToastUtils.showShort("暂未开发");
                break;
            case R.id.rl_upLoad_image:
                startActivity(CertificateInspectorActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        String imagePath = "";
        // Only request code CHOOSE_REQUEST with RESULT_OK is handled. If the picker returns no item or more
        // than one, imagePath stays "" and is still passed on.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if ((selectList = PictureSelector.obtainMultipleResult(data)) != null && selectList.size() == 1) {
                LocalMedia media = selectList.get(0);
                // The edited copy wins over the compressed one, which wins over the original. For
                // example, a picture that is both cropped and compressed uploads its cut path.
                if (media.isCut()) {
                    imagePath = media.getCutPath();
                } else if (media.isCompressed()) {
                    imagePath = media.getCompressPath();
                } else {
                    imagePath = media.getPath();
                }
            }
            getImageOss(imagePath);
        }
    }


    /**
     * 获取OSS上传凭证后上传图片
     */
    public void getImageOss(String imagePath) {
        // The suffix of the local path sets both the random object name and the MIME type "image/"
        // + type used in uploadImage.
        String type = FileUtils.getFileSuffix(imagePath);
        String imageNameUUID = ImageUtils.getRandomImage(type);
        // Asks the market service for upload credentials for this object name; uploading starts
        // only when that reply reports success.
        MarketService.newInstance().getImageOss(imageNameUUID, new OnBaseResultClick<ImageOssBean>() {
            @Override
            public void success(BaseHttpBean<ImageOssBean> baseBean) {
                if (baseBean.isSucess()) {
                    uploadImage(imageNameUUID, imagePath, baseBean.getData(), type);
                }
            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }

    /**
     * Builds a multipart form for the storage upload. policy, access id, signature and a fixed
     * success_action_status of 200 come from the credentials. key is the returned dir followed by
     * the random name, and the image file itself is the last part.
     */
    private void uploadImage(String imageNameUUID, String imagePath, ImageOssBean data, String type) {
        File imageFile = new File(imagePath);
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("image/" + type)
                , imageFile);
        requestBody.addFormDataPart("policy", data.getPolicy());
        requestBody.addFormDataPart("OSSAccessKeyId", data.getAccessid());
        requestBody.addFormDataPart("success_action_status", "200");
        requestBody.addFormDataPart("signature", data.getSignature());
        // The same dir + name string is later sent to updateEmployee, so the employee record
        // points at the object stored under this key.
        requestBody.addFormDataPart("key", data.getDir() + imageNameUUID);
        requestBody.addFormDataPart("file", imageFile.getName(), mRequestBody);
        // The form is built only to pull out its parts, which the service sends as the request
        // body.
        List<MultipartBody.Part> parts = requestBody.build().parts();
        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> baseBean) {
                if (baseBean.isSucess()) {
                    // After a successful upload, the employee record is updated only when the
                    // stored account has an employee; otherwise an error naming the missing
                    // employee is shown.
                    if (ObjectUtils.isNotEmpty(getDbQuaryBean().getEmployee())) {
                        updateEmployee(data.getDir() + imageNameUUID);
                    } else {
                        showHintErrorDialog("非employee" + getString(R.string.upLoadFail));
                    }
                }
            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }

    /**
     * Sends the employee's id, name and department id, the account id, and a one-entry fileList.
     * That entry's key is the vehicleUserPhoto string and its value is the uploaded object key.
     * With no stored account it returns before building anything.
     */
    private void updateEmployee(String filekey) {
        if (getDbQuaryBean() == null) return;
        List<KeyValueData> fileList = new ArrayList<>();
        KeyValueData keyValueData = new KeyValueData();
        keyValueData.setKey(getString(R.string.vehicleUserPhoto));
        keyValueData.setValue(filekey);
        HashMap<String, Object> params = new HashMap();
        params.put("id", getDbQuaryBean().getEmployee().getId());
        params.put("name", getDbQuaryBean().getEmployee().getName());
        params.put("departmentId", getDbQuaryBean().getEmployee().getDepartmentId());
        params.put("accountId", getDbQuaryBean().getId());
        fileList.add(keyValueData);
        // Arrays.asList over toArray() yields a fixed-size list holding the same single entry.
        params.put("fileList", Arrays.asList(fileList.toArray()));
        MarketService.newInstance().updateEmployee(params, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> baseBean) {
                if (baseBean.isSucess()) {
                    showHintSucessDialog(getString(R.string.submitSucess));
                    // On success the account is reloaded, so the local record picks up the new
                    // file entry.
                    getUserData(getDbQuaryBean().getId());
                } else {
                    showHintErrorDialog(baseBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                showHintErrorDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    /**
     * Fetches the account by id and stores it locally. With no stored account it inserts the
     * result; otherwise it updates the stored row.
     */
    public void getUserData(Long id) {
        LoginService.newInstance().getUserData(id, new OnBaseResultClick<UserBean>() {
            @Override
            public void success(BaseHttpBean<UserBean> baseBean) {
                if (baseBean.isSucess()) {
                    if (getDbQuaryBean() == null) {
                        DbUtils.insertDbData(baseBean.getData());
                    } else {
                        // Copying the stored dbid onto the fetched bean makes updateDbData
                        // overwrite that same local row rather than a new one.
                        baseBean.getData().setDbid(getDbQuaryBean().getDbid());
                        DbUtils.updateDbData(baseBean.getData());
                    }
                    // Both the employee and its fileList must be non-empty before the entries are
                    // filtered by the vehicleUserPhoto key.
                    if (ObjectUtils.isNotEmpty(baseBean.getData().getEmployee()) && ObjectUtils.isNotEmpty(baseBean.getData().getEmployee().getFileList())) {
                        List<KeyValueData> listFileData = Stream.of(baseBean.getData().getEmployee().getFileList()).filter(
                                value -> value.getKey().equals(getString(R.string.vehicleUserPhoto))).collect(Collectors.toList());
                        ObjectUtils.isNotEmpty(listFileData);
                    }

                } else {
                    // A failed reply shows the server message and leaves the local record
                    // unchanged.
                    showHintErrorDialog(baseBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });
    }
}
