/*
 * Base activity holding shared helpers for the app's screens: PictureSelector gallery, video and
 * preview launchers, the camera and image-editor screens, delayed navigation, and lookups of the
 * logged-in user's data. The user fields are cached lazily: each getter fills its field on first
 * use, from shared preferences for the user id and from the UserBean row that getDbQuaryBean loads
 * with that id. setDbQuaryNull clears every cache, so the next getter call reloads. The
 * configuration requests go through CarService and MarketService callbacks that write the result
 * into the local database through DbUtils, or into ACache, instead of returning it. Delayed
 * navigation and the hint dialogs use the same ConfigConsts.hintTime, so a navigation started next
 * to a hint fires when the hint's display time ends.
 */
package com.qualatix.measuring.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.base.BaseActivity;
import com.base.library.utils.app.ALog;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.GlideEngine;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.ConfigConsts;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.jzxiang.pickerview.TimePickerDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.xinlan.imageeditlibrary.editimage.model.ImageDownBean;
import com.xinlan.imageeditlibrary.editimage.utils.ACache;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.carrequestbean.Operation;
import com.qualatix.measuring.domain.beans.carresultbean.ConfigurationBean;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.domain.entity.ConfigurationEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.entity.NewDictionaryEntity;
import com.qualatix.measuring.domain.entity.OperationEntity;
import com.qualatix.measuring.domain.greendao.ConfigurationEntityDao;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.domain.greendao.NewDictionaryEntityDao;
import com.qualatix.measuring.domain.greendao.OperationEntityDao;
import com.qualatix.measuring.domain.greendao.UserBeanDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.activitys.tools.Camera2Activity;
import com.qualatix.measuring.ui.activitys.tools.VinCameraActivity;
import com.qualatix.measuring.utils.db.DbUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyBaseActivity extends BaseActivity {

    /**
     * Uses the runtime subclass's simple name, so every screen that extends this class logs under
     * its own name.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * Cached user id. It is filled from the "userId" preference on first read, and every other
     * user lookup is keyed by it through getDbQuaryBean.
     */
    private Long initiatorId; //当前用户id
    private String userName;
    private Long marketId;
    private String marketName; //当前市场名称
    private String phoneNumber; //当前登录用户手机号
    private String logo;
    private String positionName; //职称
    private String permissionString;
    /**
     * Cached inspection configuration for the current market id. An empty list counts as not
     * loaded, so it is queried again on each call.
     */
    List<InspectiontConfigValue> mInspectiontConfigValueList;

    /**
     * Cached user record. The name, market, phone, logo and position getters all read from it, and
     * setDbQuaryNull resets it.
     */
    private UserBean mDbQuaryBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Logged before super.onCreate, so the page name appears ahead of anything the base class
        // logs during creation.
        ALog.i(String.format("Page-ActivityName-%s", TAG));
        super.onCreate(savedInstanceState);
    }

    /**
     * 延时跳转
     *
     * @param cls
     */
    protected void gotoActivityDelayed(final Class<?> cls) {
        // new Handler() binds to the looper of the calling thread, so this must be called from a
        // thread that has one. runOnUiThread then ensures startActivity and finish run on the main
        // thread. finish comes after the start, so this screen closes once the target screen is
        // launched.
        new Handler().postDelayed(() -> runOnUiThread(() -> {
            startActivity(cls);
            finish();
        }), ConfigConsts.hintTime);
    }

    /**
     * Closes this screen after ConfigConsts.hintTime, the same duration the hint dialogs below are
     * shown for.
     */
    protected void finishActivityDelayed() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }, ConfigConsts.hintTime);
    }

    /**
     * 延时跳转并且携带参数
     *
     * @param cls
     */
    protected void gotoActivityAndBundleDelayed(final Class<?> cls,
                                                final Bundle mBundle) {
        // Same delayed pattern as gotoActivityDelayed, except the bundle is passed to the started
        // screen before this one finishes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivityAndBundle(cls, mBundle);
                        finish();
                    }
                });
            }
        }, ConfigConsts.hintTime);
    }

    /**
     * 打开系统图库，选择图像后，启动裁剪程序
     *
     * @param requestCode
     */
    public void openPhotoAlbum(int requestCode, int selectionMode) {
        // Falls through the overload chain with a 3:2 crop ratio, then a maximum of 10 images. For
        // example, openPhotoAlbum(5, PictureConfig.MULTIPLE) ends as openPhotoAlbum(5, 3, 2,
        // MULTIPLE, 10).
        openPhotoAlbum(requestCode, 3, 2, selectionMode);
    }

    public void openPhotoAlbum(int requestCode, int selectionMode, int maxSelectNum) {
        // Keeps the caller's maximum but fixes the crop ratio at 3:2.
        openPhotoAlbum(requestCode, 3, 2, selectionMode, maxSelectNum);
    }


    /**
     * 打开系统图库，选择图像后，启动裁剪程序 默认进行裁剪
     *
     * @param requestCode
     */
    public void openPhotoAlbum(int requestCode, int x, int y, int selectionMode) {
        // Defaults the maximum selection to 10 images.
        openPhotoAlbum(requestCode, x, y, selectionMode, 10);
    }

    public void openPhotoAlbum(int requestCode, int x, int y, int selectionMode, int maxSelectNum) {
        // Opens the image-only gallery with at least one pick required, cropping to x:y, and
        // compression that skips files under 100 KB. The capture format string is ".jpeg" below
        // Android Q and "image/png" from Q on. The picked media come back through onActivityResult
        // under requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(selectionMode)
                .previewImage(true)
                .imageFormat(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? ".jpeg" : "image/png")
                .isZoomAnim(true)
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(x, y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compress(true) // 是否压缩 true or false
                .isDragFrame(true)//是否可拖动裁剪框
                .rotateEnabled(false)//裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大缩小图片
                .cutOutQuality(80)
                .openClickSound(false)
                .previewEggs(true)//是否显示勾选按钮
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true) //同步一个异步true false
                .forResult(requestCode);
    }

    /**
     * Same configuration as the five-argument overload, but mLocalMediaList is passed as
     * selectionData, so items picked earlier show as already selected when the gallery opens.
     */
    public void openPhotoAlbum(int requestCode, int x, int y, int selectionMode, int maxSelectNum, List<LocalMedia> mLocalMediaList) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .selectionData(mLocalMediaList)
                .minSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(selectionMode)
                .previewImage(true)
                .imageFormat(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? ".jpeg" : "image/png")
                .isZoomAnim(true)
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(x, y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compress(true) // 是否压缩 true or false
                .isDragFrame(true)//是否可拖动裁剪框
                .rotateEnabled(false)//裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大缩小图片
                .cutOutQuality(80)
                .openClickSound(false)
                .previewEggs(true)//是否显示勾选按钮
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true) //同步一个异步true false
                .forResult(requestCode);
    }

    /**
     * 打开系统图库，选择图像后不裁剪
     *
     * @param requestCode
     */
    public void openPhotoAlbumNotCrop(int requestCode, int selectionMode, int maxSelectNum) {
        // Image gallery with cropping turned off, so picked images are only compressed. It uses
        // the imageEngine/isPreviewImage/isCompress builder names instead of the
        // loadImageEngine/previewImage/compress names of the cropping variants.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(selectionMode)
                .isPreviewImage(true)
                .imageFormat(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? ".jpeg" : "image/png")
                .isZoomAnim(true)
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true) // 是否压缩 true or false
                .isDragFrame(true)//是否可拖动裁剪框
                .rotateEnabled(false)//裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大缩小图片
                .cutOutQuality(80)
                .isOpenClickSound(false)
                .isPreviewEggs(true)//是否显示勾选按钮
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true) //同步一个异步true false
                .forResult(requestCode);
    }


    /**
     * 选择视频
     *
     * @param requestCode
     */
    public void openVideoChioce(int requestCode) {
        // The hint toast is shown before the picker opens. The picker then allows exactly one
        // video of at most 60 seconds, and records up to 10 seconds when recording from the
        // picker.
        ToastUtils.showShort(getString(R.string.video_suggess));
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .videoMaxSecond(60)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)//是否可预览图片
                .previewVideo(true)//是否可预览视频
                .recordVideoSecond(10)//录制视频秒数 默认60s int
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageFormat(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? ".jpeg" : "image/png")//拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true) // 是否压缩 true or false
                .isDragFrame(true)//是否可拖动裁剪框(固定)
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .cutOutQuality(90)
                .openClickSound(false) // 是否开启点击声音 true or false
                .previewEggs(true)
                .cropCompressQuality(90)// 裁剪压缩质量 默认 90 int
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true) //同步一个异步true false
                .videoQuality(0)//视屏质量0 or 1
                .forResult(requestCode);
    }


    /**
     * 预览图片
     */
    public void showPhoto(int currentItem, List<LocalMedia> mLocalData) {
        // Opens the full-screen preview at index currentItem of mLocalData, with downloading from
        // the preview turned off. currentItem must index mLocalData, which photoPreView ensures by
        // computing it on the filtered list.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_chioce_style)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isNotPreviewDownload(true)
                .openExternalPreview(currentItem, mLocalData);
    }

    /**
     * 打开扫描相机
     *
     * @param requestCode
     */
    public void openScanCamera(int requestCode, int aspectRatioX, int aspectRatioY) {
        //跳转拍照界面
        VinCameraActivity.start(this, requestCode, aspectRatioX, aspectRatioY, true, false);
    }

    /**
     * 跳转图片编辑
     */
    public void gotoImageEditActivity(String path, int requestCode) {
        // The output file is obtained before the fast-click and path checks, so it is requested
        // even on calls that return early.
        File outputFile = FileUtils.getInstance(mContext).genEditFile(); //创建输出文件

        if (BaseTimeClick.isFastClick()) {
            return;
        }

        // A path made only of the text "null" counts as empty: replace removes every occurrence,
        // so "null" and "nullnull" both reduce to "" and show the no-choice toast.
        if (TextUtils.isEmpty(path) || ObjectUtils.isEmpty(path.replace("null", ""))) {
            Toast.makeText(MyBaseActivity.this, R.string.no_choose, Toast.LENGTH_SHORT).show();
            return;
        }

        Intent mIntent = new Intent(MyBaseActivity.this, EditImageActivity.class);
        mIntent.putExtra("file_path", path);
        mIntent.putExtra("extra_output",
                outputFile.getAbsolutePath());
        mIntent.putExtra("is_show", false);
        // CLEAR_TOP with SINGLE_TOP reuses an editor already on the stack instead of stacking a
        // second one. The edited image path is sent as extra_output and comes back under
        // requestCode.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(mIntent, requestCode);
    }

    public void photoPreView(int position, List<CameraImageBean> mImageList) {
        if (ObjectUtils.isEmpty(mImageList)) {
            com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.no_image));
            return;
        }

        // The tapped item must carry a URL or a local path. Only the filter below strips the text
        // "null", so an item whose URL is "null" and has no path passes this check, then drops out
        // of the list, leaving the preview index at 0.
        if (ObjectUtils.isNotEmpty(mImageList.get(position).getImageUrl()) || ObjectUtils.isNotEmpty(mImageList.get(position).getImagePath())) {

            //转相册数据
            List<LocalMedia> mLocalData = Stream.of(mImageList)
                    .filter(item -> (ObjectUtils.isNotEmpty(item.getImageUrl()) &&
                            ObjectUtils.isNotEmpty(item.getImageUrl().replace("null", ""))) || ObjectUtils.isNotEmpty(item.getImagePath()))
                    .map(item -> {
                        LocalMedia localMedia = null;
                        localMedia = new LocalMedia();
                        // A local path takes priority over the remote URL, which getDomainUrlForce
                        // turns into a full address. The match loop below uses the same two forms.
                        localMedia.setPath(ObjectUtils.isNotEmpty(item.getImagePath()) ? item.getImagePath() : ImageLoadRequest.getDomainUrlForce(item.getImageUrl()));
                        return localMedia;
                    }).collect(Collectors.toList());

            // Maps the tapped position to its index in the filtered list. For example, items
            // [empty, url "u1", path "/p"] with position 2 filter to [u1, /p], and "/p" matches at
            // index 1. Without this step the preview would open on the wrong image whenever an
            // earlier item was filtered out.
            int chiocePosition = 0;

            for (int i = 0; i < mLocalData.size(); i++) {
                if (mLocalData.get(i).getPath().equals(ImageLoadRequest.getDomainUrlForce(mImageList.get(position).getImageUrl())) || mLocalData.get(i).getPath().equals(mImageList.get(position).getImagePath())) {
                    chiocePosition = i;
                    break;
                }
            }

            //跳转预览显示
            showPhoto(chiocePosition, mLocalData);

        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.no_image));
        }

    }

    /**
     * 获取位置信息
     *
     * @return
     */
    public Operation getOperation() {
        // Reads the single location row stored with dbid 1 and returns its coordinates as strings.
        // When no row exists, both coordinates are "0".
        Operation mOperation = new Operation();
        //初始化位置信息
        OperationEntity mOperationEntity = DbUtils.getDbData(OperationEntity.class, OperationEntityDao.Properties.Dbid.eq(1));
        if (mOperationEntity != null) {
            mOperation.setLongitude(mOperationEntity.getLongitude() + "");
            mOperation.setLatitude(mOperationEntity.getLatitude() + "");
        } else {
            mOperation.setLongitude("0");
            mOperation.setLatitude("0");
        }
        return mOperation;
    }

    /**
     * 时间选择回调
     *
     * @param picker
     * @param millseconds
     */
    @Override
    public void onDateSet(TimePickerDialog picker, long millseconds) {
        // Only forwards to the base class, so subclasses can override this to receive the picked
        // time in milliseconds.
        super.onDateSet(picker, millseconds);
    }

    /**
     * 打开连续拍照
     *
     * @param chiocePosition
     * @param requestCode
     * @param mImageList
     * @param IsContinuous
     */
    public void takePicture(int chiocePosition, int requestCode, List<CameraImageBean> mImageList, boolean IsContinuous) {
        // Camera2Activity is launched only on API 21 (Lollipop) and above, where the Camera2 API
        // exists. Older devices get a toast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent mIntent = new Intent(this, Camera2Activity.class);
            mIntent.putExtra("PhotoAlbum", true);
            mIntent.putExtra("chiocePosition", chiocePosition);
            mIntent.putExtra("Continuous", IsContinuous);
            mIntent.putExtra("IsSaveTransfer", false);
            // The list is passed as a Serializable extra, so the list passed in must be
            // serializable (ArrayList is), or the cast fails.
            mIntent.putExtra("CameraImageList", (Serializable) mImageList);
            startActivityForResult(mIntent, requestCode);
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("当前系统版本过低，不支持连拍功能");
        }
    }

    public void setCrash() {

    }

    /**
     * Returns the indices, not the beans, of photos that have a local path but no uploaded URL.
     * For example, [{url "x"}, {path "/a"}, {url "", path "/b"}] gives [1, 2]. A null or empty
     * list gives an empty result.
     */
    public List<Integer> getUnUpLoad(List<CameraImageBean> mList) {
        //重新上传标志
        List<Integer> staySubmitList = new ArrayList<>();

        //过滤未上传的照片
        if (ObjectUtils.isNotEmpty(mList)) {
            for (int i = 0; i < mList.size(); i++) {
                CameraImageBean bean = mList.get(i);
                if (ObjectUtils.isEmpty(bean.getImageUrl()) && ObjectUtils.isNotEmpty(bean.getImagePath())) { //文件地址为空，本地地址有
                    staySubmitList.add(i);
                }
            }
        }
        return staySubmitList;
    }

    /**
     * Loaded once from the "permissionString" preference and cached until setDbQuaryNull clears
     * it.
     */
    public String getPermissionString() {
        if (ObjectUtils.isEmpty(permissionString)) {
            permissionString = Sharedpreferences_Utils.getInstance(this).getString("permissionString");
        }
        return permissionString;
    }

    public boolean hasPermission(String permissionString) {
        // The parameter shadows the field. An empty argument always grants. Otherwise the check is
        // a plain substring test on the stored string, so "ab" also matches when the stored string
        // contains "abc".
        return StrUtil.isEmpty(permissionString) || getPermissionString().contains(permissionString);
    }

    /**
     * Translates a stored content value into its display label for the given table and column. The
     * first matching dictionary row wins, and when nothing matches the input value is returned
     * unchanged.
     */
    public String getNewDictionaryEntity(String value, String tableName, String columnName) {
        List mNewDictionaryList = DbUtils.getDbList(NewDictionaryEntity.class,
                NewDictionaryEntityDao.Properties.Content.eq(value),
                NewDictionaryEntityDao.Properties.TableName.eq(tableName),
                NewDictionaryEntityDao.Properties.ColumnName.eq(columnName));
        if (ObjectUtils.isNotEmpty(mNewDictionaryList)) {
            NewDictionaryEntity mNewDictionaryEntity = (NewDictionaryEntity) mNewDictionaryList.get(0);
            value = mNewDictionaryEntity.getLabel();
        }
        return value;
    }

    /**
     * 查询基础配置
     *
     * @param type
     */
    public void getCarConfiguration(String type) {
        CarService.newInstance().
                getCarConfiguration(type, new OnBaseResultClick<ConfigurationBean>() {
                            @Override
                            public void success(BaseHttpBean<ConfigurationBean> responseContainer) {
                                // Only a successful response with a non-empty list is stored, so
                                // an empty answer leaves any earlier cached configuration in
                                // place. Failures are only logged.
                                if (responseContainer.isSucess() && responseContainer.getData().getList().size() > 0) {
                                    ConfigurationEntity requestEntity = new ConfigurationEntity(type, responseContainer.getData());
                                    //存在根据请求更新
                                    ConfigurationEntity mConfigurationEntity = DbUtils.getDbData(ConfigurationEntity.class,
                                            ConfigurationEntityDao.Properties.Type.eq(requestEntity.getType()));
                                    if (mConfigurationEntity == null) { //数据库不存在这个数据的时候
                                        DbUtils.insertDbData(requestEntity);
                                    } else {
                                        // Copying the existing row's dbid makes the update replace
                                        // that row instead of adding a second row of the same
                                        // type, which keeps one row per type.
                                        requestEntity.setDbid(mConfigurationEntity.getDbid());
                                        DbUtils.updateDbData(requestEntity);
                                    }
                                }
                            }

                            @Override
                            public void fail(Throwable e) {
                                LogUtils.e(e);
                            }
                        }
                );
    }

    /**
     * 查询基础配置
     *
     * @param type
     */
    public void getCarConfigurationByMarketId(String type, Long marketId) {
        MarketService.newInstance().
                getCarConfiguration(type, marketId, new OnBaseResultClick<ConfigurationBean>() {
                            @Override
                            public void success(BaseHttpBean<ConfigurationBean> responseContainer) {
                                if (responseContainer.isSucess()) {
                                    if (responseContainer.getData().getList().size() > 0) {
                                        // Built with the market id, but the existing row is looked
                                        // up by type alone. So a row of this type is overwritten
                                        // whichever market it was saved for.
                                        ConfigurationEntity requestEntity = new ConfigurationEntity(type, marketId, responseContainer.getData());

                                        //存在根据请求更新
                                        ConfigurationEntity mConfigurationEntity = DbUtils.getDbData(ConfigurationEntity.class,
                                                ConfigurationEntityDao.Properties.Type.eq(requestEntity.getType()));
                                        if (mConfigurationEntity == null) { //数据库不存在这个数据的时候
                                            DbUtils.insertDbData(requestEntity);
                                        } else {
                                            requestEntity.setDbid(mConfigurationEntity.getDbid());
                                            DbUtils.updateDbData(requestEntity);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void fail(Throwable e) {
                                LogUtils.e(e);
                            }
                        }
                );
    }

    /**
     * 查询水印信息
     *
     * @param level 水印类型
     */
    public void getMaketConfiguration(String level, Long marketId) {
        MarketService.newInstance()
                .getMarketConfigurationReturnString(level, marketId, new OnBaseResultClick<ImageDownBean>() {
                    @Override
                    public void success(BaseHttpBean<ImageDownBean> container) {
                        // A non-empty watermark result is stored as JSON under the "ImageDownBean"
                        // key of ACache, where the image editor side can read it.
                        if (container.isSucess()) {
                            if (container.getData().getTotal() > 0) {
                                ACache.get(mContext).put("ImageDownBean", JsonUtils.getInstance().
                                        objectToJson(container.getData()));
                            } else {
                                // When the market-specific query returns nothing, the query is
                                // retried once with the vehicle-record watermark level and a null
                                // market id. The null id fails this check on the retry, so the
                                // recursion stops after one extra request.
                                if (ObjectUtils.isNotEmpty(marketId)) {
                                    getMaketConfiguration(getString(R.string.vehicle_record_water_mark), null);
                                }
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        LogUtils.e(e);
                    }
                });
    }


    public Long getInitiatorId() {
        // Both null and empty count as missing here, so the preference is read again until a value
        // is cached.
        if (ObjectUtils.isEmpty(initiatorId)) {
            initiatorId = Sharedpreferences_Utils.getInstance(getApplicationContext()).getLong("userId");
        }
        return initiatorId;
    }

    public void setInitiatorId(Long initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getUserName() {
        // Name source priority: employee name first, then the market's contact name, then the
        // merchant's contact name. If none is present the field stays empty and is looked up again
        // on the next call.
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

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getMarketId() {
        // The market id comes from the employee's market, the user's own market, or the merchant's
        // market id, in that order.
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

    public Long getMerchantId() {
        // Loads the user record only when none is cached. A user without a merchant gets null
        // rather than an id.
        if (mDbQuaryBean == null) {
            getDbQuaryBean();
        }
        if (mDbQuaryBean.getMerchant() == null) {
            return null;
        }
        return mDbQuaryBean.getMerchant().getId();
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
                // A merchant with no linked market yields "", which isEmpty treats as missing, so
                // the lookup repeats on the next call.
                marketName = ObjectUtils.isNotEmpty(mDbQuaryBean.getMerchant().getMarket()) ? mDbQuaryBean.getMerchant().getMarket().getName() : "";
            }
        }

        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getPhoneNumber() {
        // Employee phone number first, then the market's tel, then the merchant's tel.
        if (ObjectUtils.isEmpty(phoneNumber)) {
            getDbQuaryBean();
            if (ObjectUtils.isNotEmpty(mDbQuaryBean.getEmployee())) {
                phoneNumber = mDbQuaryBean.getEmployee().getPhoneNumber();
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
        if (ObjectUtils.isEmpty(logo)) {
            getDbQuaryBean();
            if (ObjectUtils.isNotEmpty(mDbQuaryBean.getEmployee())) {
                // Only the employee and market branches set a logo, so a merchant-only user gets a
                // null logo.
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
        // Only employees carry a position, so other user types always get null.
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
            // Keyed by getInitiatorId, so a changed stored user id is picked up only after the
            // cache is cleared.
            mDbQuaryBean = DbUtils.getDbData(UserBean.class, UserBeanDao.Properties.Id.eq(getInitiatorId()));
        }
        return mDbQuaryBean;
    }

    public void setDbQuaryNull() {
        // Clears every lazily loaded value, including the preference-backed user id and
        // permissions. The next getter calls then read preferences and the database afresh.
        mDbQuaryBean = null;
        marketId = null;
        initiatorId = null;
        marketName = null;
        userName = null;
        phoneNumber = null;
        logo = null;
        positionName = null;
        permissionString = null;
        mInspectiontConfigValueList = null;
    }

    public List<InspectiontConfigValue> getInspectiontConfigValueList() {
        // Keyed by getMarketId, so the market id must be resolvable first. When no entity or no
        // data is found, the field stays null and the query repeats on every call.
        if (CollUtil.isEmpty(mInspectiontConfigValueList)) {
            InspectionConfigEntity mInspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
            if (ObjectUtils.isNotEmpty(mInspectionConfigEntity) && ObjectUtils.isNotEmpty(mInspectionConfigEntity.getData())) {
                mInspectiontConfigValueList = mInspectionConfigEntity.getData();
            }
        }
        return mInspectiontConfigValueList;
    }


    /**
     * Replaces the cached record directly. The derived fields already cached, such as the name or
     * market id, are not recomputed.
     */
    public void setDbQuaryBean(UserBean dbBean) {
        this.mDbQuaryBean = dbBean;
    }

    public void showHintSucessDialog(String msg) {
        // All three hint helpers show their dialog for ConfigConsts.hintTime, the same delay the
        // delayed navigation methods wait.
        showHintDialog(msg, TipDialog.TYPE.SUCCESS, ConfigConsts.hintTime);
    }

    public void showHintWarningDialog(String msg) {
        showHintWarningDialog(msg, ConfigConsts.hintTime);
    }

    public void showHintErrorDialog(String msg) {
        showHintErrorDialog(msg, ConfigConsts.hintTime);
    }

}
