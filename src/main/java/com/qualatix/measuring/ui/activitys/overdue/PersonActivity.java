/*
 * Shows the signed-in account's profile screen and runs a photo-replacement round trip. initData
 * fills the views from the locally stored account (getDbQuaryBean) and caches the stored photo URL
 * in photoUrl, and onClick dispatches every bound tap by view id. Replacing the photo is a chain
 * of asynchronous callbacks: the picker result in onActivityResult feeds getImageOss, its success
 * calls uploadImage, whose success calls updateEmployee, whose success calls getUserData to reload
 * the account, write it to the local database and refresh photoUrl and the image view. A transport
 * failure at any step shows a dialog and stops the chain.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.base.BaseAppManager;
import com.base.library.utils.MessageDialogCustom;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.Sharedpreferences_Utils;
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
import com.kongzue.dialog.v3.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xinlan.imageeditlibrary.editimage.utils.ACache;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.marketbean.KeyValueData;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.domain.greendao.UserBeanDao;
import com.qualatix.measuring.serviers.LoginService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.activitys.LoginActivity;
import com.qualatix.measuring.ui.activitys.homepage.MyMaintenanceListActivity;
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
public class PersonActivity extends MyBaseActivity {
    @BindView(R.id.iv_userPhoto)
    ImageView mIvUserPhoto;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.tv_UserName_Position)
    TextView mTvUserNamePosition;
    @BindView(R.id.piv_help)
    PersonalItemView mPivHelp;
    @BindView(R.id.piv_now_version_code)
    PersonalItemView mPivNowVersionCode;
    @BindView(R.id.piv_inspection_version_code)
    PersonalItemView mPivInspectionVersionCode;
    @BindView(R.id.piv_setting)
    PersonalItemView mPivSetting;
    @BindView(R.id.ll_up_image)
    LinearLayout mLlUpImage;
    @BindView(R.id.iv_vehicleUserPhoto)
    ImageView mIvVehicleUserPhoto;
    @BindView(R.id.bt_exitLogin)
    Button mBtExitLogin;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    /**
     * Relative URL of the stored photo, taken from the employee file entry whose key equals the
     * vehicleUserPhoto string. It stays null until initData or getUserData finds such an entry,
     * and its emptiness decides in onClick whether a view/re-upload menu is offered or the album
     * opens directly. getDomainUrlForce is applied to it before previewing.
     */
    String photoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initData, which writes into the bound views.
        setContentView(R.layout.activity_person);
        initData();
    }

    private void initData() {
        setFontIconDark(true, R.color.white);
        initBackImage();
        setTitle(getString(R.string.person));
        // Shown with an "id:" prefix, so an initiator id of 42 reads "id:42".
        mTvId.setText("id:" + getInitiatorId());
        // The version name gets a "V" prefix, so 2.1.0 is shown as V2.1.0.
        mPivNowVersionCode.setInfoValue("V" + AppUtils.getAppVersionName());
        // Name and position are joined by " | "; an empty position is replaced by the bracketed
        // placeholder, giving "<name> | [ 暂无职位 ]".
        mTvUserNamePosition.setText(getUserName() + " | " + (ObjectUtils.isNotEmpty(getPositionName()) ? getPositionName() : "[ 暂无职位 ]"));
        mTvPhone.setText(getPhoneNumber());
        ImageLoader.getInstance().setOnlineAvatarImages(this, mIvUserPhoto, getLogo());
        // Each level is checked because the employee record and its file list are optional; an
        // account without them leaves photoUrl null and the vehicle photo view unset.
        if (ObjectUtils.isNotEmpty(getDbQuaryBean().getEmployee())) {
            if (ObjectUtils.isNotEmpty(getDbQuaryBean().getEmployee().getFileList())) {
                // Keeps only entries whose key equals the localized vehicleUserPhoto string; if
                // several match, the first one is used.
                List<KeyValueData> photoEntries = Stream.of(getDbQuaryBean().getEmployee().getFileList()).filter(data -> data.getKey().equals(getString(R.string.vehicleUserPhoto))).collect(Collectors.toList());
                if (ObjectUtils.isNotEmpty(photoEntries)) {
                    photoUrl = photoEntries.get(0).getValue();
                    ImageLoader.getInstance().setOnlineImages(this, mIvVehicleUserPhoto, photoUrl);
                }
            }
        }
    }

    /**
     * Single handler for every tap bound here, dispatched on view id; the same nine ids get their
     * listeners in PersonActivity_ViewBinding.
     */
    @OnClick({R.id.pv_maintenance, R.id.iv_code, R.id.piv_help, R.id.piv_now_version_code, R.id.piv_setting, R.id.ll_up_image, R.id.pv_interface_request, R.id.piv_inspection_version_code, R.id.bt_exitLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pv_maintenance://维保详情
                startActivity(MyMaintenanceListActivity.class);
                break;
            case R.id.iv_code:
                // Non-cancelable dialog whose custom view holds the QR image, so back presses and
                // outside taps do not close it.
                MessageDialogCustom.build(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setTheme(DialogSettings.THEME.LIGHT)
                        .setTitle(R.string.qrcode_url)
                        .setMessage(R.string.copy_url)
                        .setCancelable(false)
                        .setCustomView(R.layout.layout_qr_code, (customBuilder, qrCodeItem) -> {
                            ImageView mQrCodeView = qrCodeItem.findViewById(com.xcxcar.pdi.R.id.iv_qr_code);
                            // The URL comes from the ACache entry "updateUrl" and is made absolute
                            // by getDomainUrlForce; the same string is encoded into the QR image
                            // and copied to the clipboard when the image is tapped.
                            String updateUrl = ImageLoadRequest.getDomainUrlForce(ACache.get(mContext).getAsString("updateUrl"));
                            QRCodeUtils.createQRcodeImage(updateUrl, mQrCodeView);
                            mQrCodeView.setOnClickListener(cdView -> {
                                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
                                // 将文本内容放到系统剪贴板里。
                                ClipData cd = ClipData.newPlainText("Label", updateUrl);
                                cm.setPrimaryClip(cd);
                                ToastUtils.showShort(getString(R.string.copySucess));
                            });
                        })
                        .show();
                break;
            case R.id.ll_up_image:
                // With a photo already on record the user picks between previewing it and choosing
                // a replacement; with none the album opens straight away for a single image.
                if (ObjectUtils.isNotEmpty(photoUrl)) {
                    BottomMenu.show(this, Arrays.asList(getString(R.string.look), getString(R.string.ReupLoad)), (text, index) -> {
                        if (getString(R.string.look).equals(text)) {
                            List<LocalMedia> selectList = new ArrayList<>();
                            LocalMedia localMedia = new LocalMedia();
                            // The preview takes a one-item list and opens index 0, using the
                            // absolute form of the stored URL.
                            localMedia.setPath(ImageLoadRequest.getDomainUrlForce(photoUrl));
                            selectList.add(localMedia);
                            showPhoto(0, selectList);
                        } else if (getString(R.string.ReupLoad).equals(text)) {
                            // Request code CHOOSE_REQUEST must equal the case in onActivityResult, or the
                            // picked image is never uploaded.
                            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
                        }
                    });
                } else {
                    openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
                }
                break;
            case R.id.pv_interface_request://接口请求数据
                startActivity(RequestHistoryActivity.class);
                break;
            case R.id.piv_help://帮助
                ToastUtils.showShort("暂未开发");
                break;
            case R.id.piv_setting://设置
                startActivity(SettingActivity.class);
                break;
            case R.id.piv_inspection_version_code://检测更新
                AppUpdateUtils.getInstance().checkAppUpdate(this, false);
                break;
            case R.id.bt_exitLogin://退出登录
                // After confirmation, logout removes the stored login name and user id, deletes
                // this account's row from the local database, opens the login screen and then
                // clears the app's activity stack through BaseAppManager.
                hintDialogSureAndCancle(getString(R.string.exitLogin), getString(R.string.sure_exit), (dialog, dialogView) -> {
                    Sharedpreferences_Utils.getInstance(getApplicationContext()).remove("loginName");
                    Sharedpreferences_Utils.getInstance(getApplicationContext()).remove("userId");
                    DbUtils.deleteDbData(UserBean.class, UserBeanDao.Properties.Id.eq(getInitiatorId()));
                    startActivity(LoginActivity.class);
                    BaseAppManager.getInstance().clear();
                    return false;
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; only CHOOSE_REQUEST is handled, matching the request code
        // passed to openPhotoAlbum in onClick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    String imagePath = "";
                    List<LocalMedia> saveLocalMedia = PictureSelector.obtainMultipleResult(data);
                    // Exactly one picked item is expected. Path priority is compressed, then
                    // cropped, then original, so the smallest prepared file is sent.
                    if (saveLocalMedia != null && saveLocalMedia.size() == 1) {
                        LocalMedia media = saveLocalMedia.get(0);
                        // For example, a cropped but uncompressed pick uploads getCutPath, and a
                        // cropped and compressed one uploads getCompressPath.
                        if (media.isCut() && !media.isCompressed()) {
                            imagePath = media.getCutPath();
                        } else if (media.isCompressed()) {
                            imagePath = media.getCompressPath();
                        } else {
                            imagePath = media.getPath();
                        }
                    }
                    getImageOss(imagePath);
                    break;
            }
        }
    }

    //获取图片上传凭证
    public void getImageOss(String imagePath) {
        // The local file's suffix is used twice: it builds the random object name here and the
        // image/ media type in uploadImage.
        String type = FileUtils.getFileSuffix(imagePath);
        String imageNameUUID = ImageUtils.getRandomImage(type);
        MarketService.newInstance().getImageOss(imageNameUUID, new OnBaseResultClick<ImageOssBean>() {
            @Override
            public void success(BaseHttpBean<ImageOssBean> data) {
                // A reply that is not successful ends the chain without a dialog; only a transport
                // failure shows the upload error.
                if (data.isSucess()) {
                    uploadImage(imageNameUUID, imagePath, data.getData(), type);
                }
            }

            @Override
            public void fail(Throwable t) {
                LogUtils.e(t);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }

    //上传车辆图片
    private void uploadImage(String imageNameUUID, String imagePath, ImageOssBean data, String type) {
        File file = new File(imagePath);
        // Builds a multipart form from the policy, access id, signature and directory returned by
        // getImageOss. The object key is that directory plus the random name, and the same string
        // is what updateEmployee later saves on the employee record.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //创建RequestBody对象
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/" + type), file);

        builder.addFormDataPart("policy", data.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", data.getAccessid());
        // Asks the storage service to answer a successful form upload with HTTP status 200.
        builder.addFormDataPart("success_action_status", "200");
        builder.addFormDataPart("signature", data.getSignature());
        builder.addFormDataPart("key", data.getDir() + imageNameUUID);
        // Keep the file part after the signing fields, since form-upload services read the fields
        // that come before the file.
        builder.addFormDataPart("file", file.getName(), requestBody);

        // The built body is used only to pull out its parts, which MarketService.uploadImage
        // receives as a list.
        List<MultipartBody.Part> parts = builder.build().parts();

        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> bean) {
                if (bean.isSucess()) {
                    // The new key is saved only when the stored account has an employee record;
                    // otherwise the upload is reported as failed and the stored object is not
                    // recorded anywhere.
                    if (ObjectUtils.isNotEmpty(getDbQuaryBean().getEmployee()))
                        updateEmployee(data.getDir() + imageNameUUID);
                    else {
                        showHintErrorDialog("非employee" + getString(R.string.upLoadFail));
                    }
                }
            }

            @Override
            public void fail(Throwable t) {
                LogUtils.e(t);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }

    //更新员工信息
    private void updateEmployee(String url) {
        // Returns quietly when no account is stored locally.
        if (getDbQuaryBean() == null) {
            return;
        }
        // The update sends the employee's id, name and department, the account id, and a fileList
        // holding just the new photo entry.
        KeyValueData fileBean = new KeyValueData();
        fileBean.setKey(getString(R.string.vehicleUserPhoto));
        fileBean.setValue(url);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", getDbQuaryBean().getEmployee().getId());
        map.put("name", getDbQuaryBean().getEmployee().getName());
        map.put("departmentId", getDbQuaryBean().getEmployee().getDepartmentId());
        map.put("accountId", getDbQuaryBean().getId());
        map.put("fileList", Arrays.asList(fileBean));
        MarketService.newInstance().updateEmployee(map, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> data) {
                if (data.isSucess()) {
                    showHintSucessDialog(getString(R.string.submitSucess));
                    // Reloads the account so that the local database row and photoUrl pick up the
                    // saved key.
                    getUserData(getDbQuaryBean().getId());
                } else {
                    showHintErrorDialog(data.getMessage());
                }
            }

            @Override
            public void fail(Throwable t) {
                LogUtils.e(t);
                showHintErrorDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    //获取帐号数据
    public void getUserData(Long initiatorId) {
        LoginService.newInstance().getUserData(initiatorId, new OnBaseResultClick<UserBean>() {
            @Override
            public void success(BaseHttpBean<UserBean> data) {
                if (data.isSucess()) {
                    // With no stored account the reply is inserted; otherwise it gets the stored
                    // row's dbid first, so the update targets the existing local row.
                    if (getDbQuaryBean() == null) {
                        DbUtils.insertDbData(data.getData());
                    } else {
                        data.getData().setDbid(getDbQuaryBean().getDbid());
                        DbUtils.updateDbData(data.getData());
                    }
                    if (ObjectUtils.isNotEmpty(data.getData().getEmployee())) {
                        if (ObjectUtils.isNotEmpty(data.getData().getEmployee().getFileList())) {
                            // Same vehicleUserPhoto filter as in initData, applied to the fresh
                            // account data.
                            List<KeyValueData> photoEntries = Stream.of(data.getData().getEmployee().getFileList()).filter(item -> item.getKey().equals(getString(R.string.vehicleUserPhoto))).collect(Collectors.toList());
                            if (ObjectUtils.isNotEmpty(photoEntries)) {
                                // The photo URL and the image view are refreshed here.
                                photoUrl = photoEntries.get(0).getValue();
                                ImageLoader.getInstance().setOnlineImages(PersonActivity.this, mIvVehicleUserPhoto, photoUrl);
                            }
                        }
                    }
                } else {
                    showHintErrorDialog(data.getMessage());
                }
            }

            @Override
            public void fail(Throwable t) {
                LogUtils.e(t);
                // On a transport failure the previously shown photo and the stored row are left as
                // they were.
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });
    }
}
