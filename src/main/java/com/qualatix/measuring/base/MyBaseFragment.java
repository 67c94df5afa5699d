/*
 * Abstract base for the app's fragments that bundles shared UI and data helpers. It starts the
 * image editor, the scan and continuous camera screens, the gallery picker and the full-screen
 * preview; results come back through onActivityResult with the caller's request code. Date pickers
 * call back into this fragment's onDateSet, which subclasses override. Profile values such as
 * market, user name, phone and logo are read once from the locally stored user record and then
 * cached in fields until a setter replaces them. Permission checks test codes against a permission
 * string kept in shared preferences.
 */
package com.qualatix.measuring.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;

import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.base.BaseFragment;
import com.base.library.utils.MessageDialogCustom;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.GlideEngine;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.ConfigConsts;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.domain.entity.NewDictionaryEntity;
import com.qualatix.measuring.domain.entity.OperationEntity;
import com.qualatix.measuring.domain.greendao.NewDictionaryEntityDao;
import com.qualatix.measuring.domain.greendao.OperationEntityDao;
import com.qualatix.measuring.domain.greendao.UserBeanDao;
import com.qualatix.measuring.ui.activitys.tools.Camera2Activity;
import com.qualatix.measuring.ui.activitys.tools.VinCameraActivity;
import com.qualatix.measuring.utils.db.DbUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public abstract class MyBaseFragment extends BaseFragment implements OnDateSetListener {

    /**
     * Lazily loaded caches: each getter below fills its field on the first call where the field is
     * null or an empty string. If no source supplies a value, the field stays empty and the lookup
     * runs again on the next call.
     */
    private UserBean mDbQuaryBean;
    private Long initiatorId;
    private Long marketId;
    private String marketName;
    private String phoneNumber;
    private String logo;
    private String address;
    private String positionName;
    private String userName;
    private String permissionString;


    /**
     * Turns null into an empty string and returns any other value unchanged, including an empty
     * string.
     */
    protected String getNotNullString(String info) {
        if (info == null) {
            return "";
        } else {
            return info;
        }
    }

    /**
     * 打开图片编辑
     *
     * @param path
     */
    public void gotoImageEditActivity(String path, int requestCode) {
        File editFile = FileUtils.getInstance(mContext).genEditFile();
        if (BaseTimeClick.isFastClick()) {
            return;
        }
        // Rejects a null or empty path, and also a path made only of the text "null": for example
        // "null" becomes "" after the replace and is rejected.
        if (TextUtils.isEmpty(path) || ObjectUtils.isEmpty(path.replace("null", ""))) {
            ToastUtils.showShort(getString(R.string.no_choose));
            return;
        }

        Intent intent = new Intent(getActivity(), EditImageActivity.class);
        intent.putExtra("file_path", path);
        intent.putExtra("extra_output", editFile.getAbsolutePath());
        intent.putExtra("is_show", false);
        // With SINGLE_TOP and CLEAR_TOP, an editor already in the task is reused and any
        // activities above it are closed, so a second editor is not stacked on the first.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The edited image is written to editFile's path, and the result arrives in
        // onActivityResult under requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 打开图片编辑
     *
     * @param path
     */
    public void gotoImageEditActivity(String path, String ImageMsgString, int requestCode) {
        File editFile = FileUtils.getInstance(mContext).genEditFile();
        if (BaseTimeClick.isFastClick()) {
            return;
        }
        // Only null or empty paths are rejected here; the text is passed along with
        // imageIsDescription set to true.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort(getString(R.string.no_choose));
            return;
        }

        Intent intent = new Intent(getActivity(), EditImageActivity.class);
        intent.putExtra("file_path", path);
        intent.putExtra("ImageMsgString", ImageMsgString);
        intent.putExtra("imageIsDescription", true);
        intent.putExtra("extra_output", editFile.getAbsolutePath());
        intent.putExtra("is_show", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, requestCode);
    }


    /**
     * 打开扫描页面
     *
     * @param requestCode
     */
    public void openScanCamera(int requestCode, int aspectRatioX, int aspectRatioY) {
        // The last two flags are passed as true and false; their meaning is defined by
        // VinCameraActivity.
        VinCameraActivity.start(this, requestCode, aspectRatioX, aspectRatioY, true, false);
    }




    /**
     * Uses a default 3:2 crop aspect ratio.
     */
    public void openPhotoAlbum(int requestCode, int selectionMode) {
        openPhotoAlbum(requestCode, 3, 2, selectionMode);
    }

    /**
     * 相册
     */
    public void openPhotoAlbum(int requestCode, int widthNum, int heightNum, int selectionMode) {
        // Allows between one and ten images with cropping and compression on. The saved format
        // string is ".jpeg" below Android Q and "image/png" from Q on.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(10)
                .minSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())// 图片加载
                .imageSpanCount(4)
                .selectionMode(selectionMode)
                .previewImage(true)// 是否可预览图片
                .imageFormat(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? ".jpeg" : "image/png")// PNG
                .isZoomAnim(true)
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(widthNum, heightNum)
                .compress(true)// 是否压缩裁剪后的图片
                .isDragFrame(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 方向
                .isMultipleSkipCrop(false)// 多图裁剪不跳过
                .rotateEnabled(false)// 关闭旋转功能
                .scaleEnabled(true)// 开启缩放
                .cutOutQuality(90)
                .openClickSound(false)// 是否打开点击声音
                .previewEggs(true)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(requestCode);//结果回调onActivityResult code
    }

    public void showPhoto(int position, List<LocalMedia> selectList) {

        // position is the index in selectList of the image the preview opens on.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_chioce_style)// 主题样式设置
                .loadImageEngine(GlideEngine.createGlideEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 方向
                .openExternalPreview(position, selectList);
    }

    /**
     * 显示时间对话框，不包括时分秒
     *
     * @param tag
     */
    public void showTimeDialog(String tag) {
        // Uses the default picker title, year-month-day columns and the default lower bound.
        showTimeDialog(tag, this.getResources().getString(R.string.picker_title), Type.YEAR_MONTH_DAY, null);
    }

    /**
     * 显示时间选择框
     *
     * @param tag
     * @param type
     */
    public void showTimeDialog(String tag, Type type) {
        showTimeDialog(tag, this.getResources().getString(R.string.picker_title), type, null);
    }

    /**
     * 显示时间选择框
     *
     * @param tag
     * @param title
     */
    public void showTimeDialog(String tag, String title) {
        showTimeDialog(tag, title, Type.YEAR_MONTH_DAY, null);
    }

    /**
     * minMill of null sets the earliest selectable time to 20 years of 365 days before now.
     * 31536000000 ms is 365 × 24 × 3600 × 1000. The latest selectable time is 10 such years ahead,
     * and the wheel starts at the current time.
     */
    public void showTimeDialog(String tag, String title, Type showType, Long minMill) {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId(this.getResources().getString(R.string.picker_cancel))
                .setSureStringId(this.getResources().getString(R.string.picker_sure))
                .setTitleStringId(title)
                .setYearText(this.getResources().getString(R.string.picker_year))
                .setMonthText(this.getResources().getString(R.string.picker_month))
                .setDayText(this.getResources().getString(R.string.picker_day))
                .setCyclic(false)
                .setMinMillseconds(minMill != null ? minMill : System.currentTimeMillis() - Long.parseLong("31536000000") * 20)//年
                .setMaxMillseconds(System.currentTimeMillis() + Long.parseLong("31536000000") * 10)//年
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(this.getResources().getColor(R.color.titleBar))
                .setType(showType)
                .setWheelItemTextNormalColor(this.getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(this.getResources().getColor(R.color.titleBar))
                .setWheelItemTextSize(18)
                .build();
        // The dialog is shown on the host activity's fragment manager under tag, so the fragment
        // must be attached when this is called.
        mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), tag);
    }

    /**
     * Empty callback for every picker opened by showTimeDialog, because each one registers this
     * fragment. Subclasses override it to receive the chosen time in milliseconds.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {

    }

    /**
     * 弹窗
     *
     * @param title
     * @param okClickListener
     */
    public void hintDialogSureAndCancle(String title, String msg, OnDialogButtonClickListener okClickListener) {
        // The host activity must be an AppCompatActivity, or the cast fails. The cancel button has
        // a fixed label and no listener of its own.
        MessageDialogCustom.build(((AppCompatActivity) getActivity()))
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setTitle(title)
                .setMessage(msg)
                .setOkButton(okClickListener)
                .setCancelButton("取消")
                .show();
    }

    public Long getInitiatorId() {
        // A Long counts as empty only when null, so the preference value is read once and then
        // cached.
        if (ObjectUtils.isEmpty(initiatorId)) {
            initiatorId = Sharedpreferences_Utils.getInstance(getActivity().getApplicationContext()).getLong("userId");
        }
        return initiatorId;
    }

    public void setInitiatorId(Long initiatorId) {
        this.initiatorId = initiatorId;
    }

    public Long getMarketId() {
        // Sources are checked in order: the employee's market, then the user's own market, then
        // the merchant's market id. getDbQuaryBean is called first to make sure the record is
        // loaded.
        if (ObjectUtils.isEmpty(marketId)) {
            getDbQuaryBean();
            if (ObjectUtils.isNotEmpty(mDbQuaryBean.getEmployee())) {
                marketId = mDbQuaryBean.getEmployee().getMarket().getId();
            } else if (ObjectUtils.isNotEmpty(mDbQuaryBean.getMarket())) {
                marketId = mDbQuaryBean.getMarket().getId();
            } else if (ObjectUtils.isNotEmpty(mDbQuaryBean.getMerchant())) {
                marketId = mDbQuaryBean.getMerchant().getMarketId();
            }
        }
        return marketId;
    }

    public String getUserName() {
        // Uses the employee's name if present, otherwise the contact name of the market or of the
        // merchant.
        if (ObjectUtils.isEmpty(userName)) {
            getDbQuaryBean();
            if (ObjectUtils.isNotEmpty(mDbQuaryBean.getEmployee())) {
                userName = mDbQuaryBean.getEmployee().getName();
            } else if (ObjectUtils.isNotEmpty(mDbQuaryBean.getMarket())) {
                userName = mDbQuaryBean.getMarket().getContactName();
            } else if (ObjectUtils.isNotEmpty(mDbQuaryBean.getMerchant())) {
                userName = mDbQuaryBean.getMerchant().getContactName();
            }
        }
        return userName;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public String getMarketName() {
        if (ObjectUtils.isEmpty(marketName)) {
            getDbQuaryBean();
            if (ObjectUtils.isNotEmpty(mDbQuaryBean.getEmployee())) {
                marketName = mDbQuaryBean.getEmployee().getMarket().getName();
            } else if (ObjectUtils.isNotEmpty(mDbQuaryBean.getMarket())) {
                marketName = mDbQuaryBean.getMarket().getName();
            } else if (ObjectUtils.isNotEmpty(mDbQuaryBean.getMerchant())) {
                // A merchant without a market yields "", which still counts as empty, so the
                // lookup repeats on the next call.
                marketName = ObjectUtils.isNotEmpty(mDbQuaryBean.getMerchant().getMarket()) ? mDbQuaryBean.getMerchant().getMarket().getName() : "";
            }
        }
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getPhoneNumber() {
        if (ObjectUtils.isEmpty(phoneNumber)) {
            getDbQuaryBean();
            if (ObjectUtils.isNotEmpty(mDbQuaryBean.getEmployee())) {
                // An employee without a phone number falls back to the telephone of the employee's
                // market.
                phoneNumber = ObjectUtils.isNotEmpty(mDbQuaryBean.getEmployee().getPhoneNumber()) ? mDbQuaryBean.getEmployee().getPhoneNumber() : mDbQuaryBean.getEmployee().getMarket().getTel();
            } else if (ObjectUtils.isNotEmpty(mDbQuaryBean.getMarket())) {
                phoneNumber = mDbQuaryBean.getMarket().getTel();
            } else if (ObjectUtils.isNotEmpty(mDbQuaryBean.getMerchant())) {
                phoneNumber = mDbQuaryBean.getMerchant().getTel();
            }
        }
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getLogo() {
        // The logo is taken only from the employee's market or from the user's own market.
        if (ObjectUtils.isEmpty(logo)) {
            getDbQuaryBean();
            if (ObjectUtils.isNotEmpty(mDbQuaryBean.getEmployee())) {
                logo = mDbQuaryBean.getEmployee().getMarket().getLogo();
            } else if (ObjectUtils.isNotEmpty(mDbQuaryBean.getMarket())) {
                logo = mDbQuaryBean.getMarket().getLogo();
            } else if (ObjectUtils.isNotEmpty(mDbQuaryBean.getMerchant())) {

            }
        }
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPositionName() {
        // Only employee accounts carry a position; for other accounts the result stays null.
        if (ObjectUtils.isEmpty(positionName)) {
            getDbQuaryBean();
            if (ObjectUtils.isNotEmpty(mDbQuaryBean.getEmployee())) {
                positionName = mDbQuaryBean.getEmployee().getPosition();
            }
        }
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public UserBean getDbQuaryBean() {
        if (ObjectUtils.isEmpty(mDbQuaryBean)) {
            // Looks up the stored user whose id equals getInitiatorId(), so the user id from
            // preferences decides which record every profile getter reads.
            mDbQuaryBean = DbUtils.getDbData(UserBean.class, UserBeanDao.Properties.Id.eq(getInitiatorId()));
        }
        return mDbQuaryBean;
    }

    public void setDbQuaryBean(UserBean mDbQuaryBean) {
        this.mDbQuaryBean = mDbQuaryBean;
    }

    /**
     * 默认消息弹框
     *
     * @param msg
     */
    public void showHintSucessDialog(String msg) {
        showHintDialog(msg, TipDialog.TYPE.SUCCESS, ConfigConsts.hintTime);
    }

    /**
     * 默认消息弹框
     *
     * @param msg
     */
    public void showHintWarningDialog(String msg) {
        // Unlike the success and error variants, any exception raised while showing the warning is
        // caught and printed instead of reaching the caller.
        try {
            showHintWarningDialog(msg, ConfigConsts.hintTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认消息弹框
     *
     * @param msg
     */
    public void showHintErrorDialog(String msg) {
        showHintErrorDialog(msg, ConfigConsts.hintTime);
    }

    /**
     * 获取地址
     *
     * @return
     */
    public String getAddress() {
        if (ObjectUtils.isEmpty(address)) {
            // Reads the location text from the operation record with Dbid 1. If that row is
            // missing, address stays null and the query runs again on later calls.
            OperationEntity operationEntity = DbUtils.getDbData(OperationEntity.class, OperationEntityDao.Properties.Dbid.eq(1));
            if (ObjectUtils.isNotEmpty(operationEntity)) {
                address = operationEntity.getLocationDescribe();
            }
        }
        return address;
    }

    /**
     * 数据字典转换
     *
     * @param code
     * @return
     */
    public String getNewDictionaryEntity(String code, String tableName, String columnName) {
        // Returns the label of the first dictionary row whose content, table name and column name
        // all match; otherwise it returns code unchanged. For example, code "1" with no matching
        // row yields "1".
        String value = code;
        List<NewDictionaryEntity> newDictionaryEntities = DbUtils.getDbList(NewDictionaryEntity.class, NewDictionaryEntityDao.Properties.Content.eq(code), NewDictionaryEntityDao.Properties.TableName.eq(tableName), NewDictionaryEntityDao.Properties.ColumnName.eq(columnName));
        if (ObjectUtils.isNotEmpty(newDictionaryEntities)) {
            value = newDictionaryEntities.get(0).getLabel();
        }
        return value;
    }

    /**
     * 进入连拍页面
     *
     * @param chiocePosition  选中的图片位置
     * @param requestCode     跳转requestCode
     * @param cameraImageList 图片对象，必须有图片路径
     */
    public void takePicture(int chiocePosition, int requestCode, List<CameraImageBean> cameraImageList, boolean isContinuous) {
        // The continuous camera screen requires Lollipop or newer; older systems only get a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(getContext(), Camera2Activity.class);
            intent.putExtra("PhotoAlbum", true);
            intent.putExtra("chiocePosition", chiocePosition);
            intent.putExtra("Continuous", isContinuous);
            intent.putExtra("IsSaveTransfer", false);
            // The list is passed as a Serializable extra, so its runtime type must be
            // serializable, such as ArrayList, or the cast throws.
            intent.putExtra("CameraImageList", (Serializable) cameraImageList);
            startActivityForResult(intent, requestCode);
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("当前系统版本过低，不支持连拍功能");
        }
    }

    /**
     * 图片预览进来的条件
     */
    public void photoPreView(int position, List<CameraImageBean> imageList) {
        // position must be a valid index. Preview opens only if the tapped item has either a
        // remote URL or a local path.
        if (ObjectUtils.isNotEmpty(imageList.get(position).getImageUrl()) || ObjectUtils.isNotEmpty(imageList.get(position).getImagePath())) {
            // Because && binds tighter than ||, an item is kept if it has a URL that is still
            // non-empty after removing "null", or if it has a local path. The local path is
            // preferred over the resolved URL.
            List<LocalMedia> selectList =
                    Stream.of(imageList)
                            .filter(o -> ObjectUtils.isNotEmpty(o.getImageUrl()) && ObjectUtils.isNotEmpty(o.getImageUrl().replace("null","")) || ObjectUtils.isNotEmpty(o.getImagePath()))
                            .map(o -> {
                                LocalMedia media = new LocalMedia();
                                media.setPath(ObjectUtils.isNotEmpty(o.getImagePath()) ? o.getImagePath() : ImageLoadRequest.getDomainUrlForce(o.getImageUrl()));
                                return media;
                            })
                            .collect(Collectors.toList());
            // Filtering can shift indices, so the tapped item is found again by path. For example,
            // with [no image, B] and position 1, the filtered list holds only B and id becomes 0.
            // With no match, id stays 0.
            int id = 0;
            for (int j = 0; j < selectList.size(); j++) {
                if (selectList.get(j).getPath().equals(ImageLoadRequest.getDomainUrlForce(imageList.get(position).getImageUrl())) || selectList.get(j).getPath().equals(imageList.get(position).getImagePath())) {
                    id = j;
                    break;
                }
            }
            showPhoto(id, selectList);
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.no_image));
        }
    }

    /**
     * 对象弹窗
     */
    public void showInputrDialog(Context mContext, String msg, String outDataString, Consumer<String> consumer) {
        // The dialog is built on the mContext argument, which must be an AppCompatActivity, while
        // colours come from the fragment's own mContext field. Input is limited to 20 plain-text
        // characters, and the dialog cannot be dismissed by cancelling.
        InputDialog.build(((AppCompatActivity) mContext))
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setButtonTextInfo(new TextInfo().setFontColor(this.mContext.getResources().getColor(R.color.titleBar)))
                .setTitle(msg)
                .setMessage("")
                .setInputText(outDataString)
                .setOkButton(getString(R.string.sure), new OnInputDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                        // The consumer receives the text exactly as entered, including an empty
                        // string.
                        consumer.accept(inputStr);
                        return false;
                    }

                })
                .setCancelButton(R.string.cancle)
                .setInputInfo(new InputInfo().setMAX_LENGTH(20).setInputType(InputType.TYPE_CLASS_TEXT).setTextInfo(new TextInfo().setFontColor(this.mContext.getResources().getColor(R.color.titleBar))))
                .setCancelable(false)
                .show();
    }

    /**
     * 获取权限
     *
     * @return
     */
    public String getPermissionString() {
        if (ObjectUtils.isEmpty(permissionString)) {
            // Read from shared preferences on first use and cached; an empty stored value is read
            // again on the next call.
            permissionString = Sharedpreferences_Utils.getInstance(_this).getString("permissionString");
        }
        return permissionString;
    }

    /**
     * 判断是否有这项权限
     *
     * @param permissionCode
     * @return
     */
    public boolean hasPermission(String permissionCode) {
        // An empty or null code counts as granted. Otherwise this is a plain substring test on the
        // stored permission string.
        if (StrUtil.isEmpty(permissionCode)) return true;
        return getPermissionString().contains(permissionCode);
    }

    /**
     * 判断是否有其中一项权限
     *
     * @param permissionCodes
     * @return
     */
    public boolean hasPermission(String... permissionCodes) {
        // Returns true as soon as any code passes, and an empty code passes at once. With no
        // arguments the loop does not run and the result is false.
        for (String permissionCode : permissionCodes) {
            if (hasPermission(permissionCode)) return true;
        }
        return false;
    }
}
