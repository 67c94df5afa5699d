/*
 * Shows an inspection's car video and lets the user replace it or remove it, keeping the
 * inspection record on the server in step. A replacement goes through a chain of calls, each
 * started from the previous one's success callback: pick a video, then compressVideo, then
 * getImageOss for signed upload fields, then uploadVideo, then getRequestData(false), then
 * commitInspectionData. Deleting skips straight to getRequestData(true). The shared field playUrl
 * is written by uploadVideo and read by getRequestData and commitInspectionData, so it must be set
 * before an update that is not a delete. mInspectionBean is the source for every other field of
 * each update.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.inspection.InspectionBean;
import com.qualatix.measuring.domain.beans.inspection.VideoBean;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.videocompresss.VideoCompress;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 添加车辆视频
 */
public class VideoActivity extends MyBaseActivity {
    @BindView(R.id.rv_play)
    RelativeLayout mRvPlay;
    @BindView(R.id.bt_upload)
    Button mBtUpload;
    @BindView(R.id.bt_delete)
    Button mBtDelete;
    /**
     * Read from the launching Intent; every field of it is copied into each update request, with
     * only videoList replaced.
     */
    InspectionBean mInspectionBean;
    @BindView(R.id.jz_video)
    JzvdStd mJzvdStd;
    /**
     * Holds the storage key (upload dir plus generated name), not a full address;
     * ImageLoadRequest.getDomainUrlForce turns it into a playable one.
     */
    String playUrl;
    /**
     * When false the screen is view-only and both buttons are hidden.
     */
    Boolean isEditVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        initData();

    }

    private void initData() {
        initBackImage();
        setTitle(getString(R.string.car_video));
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The launching Intent must carry extras holding this parcelable; without a bundle, extras
        // is null and this line throws.
        mInspectionBean = extras.getParcelable("InspectionBean");
        isEditVideo = extras.getBoolean("isEditVideo");
        // Only the first entry of the list is played; any further entries are ignored here.
        if (ObjectUtils.isNotEmpty(mInspectionBean.getVideoList())&&mInspectionBean.getVideoList().size()>0){
                mBtUpload.setText(R.string.chioceAgain);
                mJzvdStd.setUp(ImageLoadRequest.getDomainUrlForce(mInspectionBean.getVideoList().get(0).getVideo_url()), getString(R.string.carvideo));
                mBtDelete.setVisibility(View.VISIBLE);

        }else {
            ToastUtils.showShort(getString(R.string.video_null));
        }
        // Runs after the branch above so that view-only mode overrides the delete button being
        // made visible there.
        if (!isEditVideo){
            mBtUpload.setVisibility(View.GONE);
            mBtDelete.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.bt_upload, R.id.bt_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_upload: {
                // The request code CHOOSE_REQUEST must match the case in onActivityResult, or the picked
                // video is never handled.
                openVideoChioce(PictureConfig.CHOOSE_REQUEST);
                break;
            }
            case R.id.bt_delete: {
                // Delete needs no picking or upload; it sends the update with an empty videoList
                // at once.
                getRequestData(true, getString(R.string.delete));
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other result codes fall through with nothing done.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    String mVideoPath = "";
                    // A path is taken only when exactly one item came back.
                    if (images != null && images.size()==1){
                        mVideoPath = images.get(0).getPath();
                    }
                    compressVideo(mVideoPath);
                    break;

                }

            }
        }

    }

    private void compressVideo(String mVideoPath) {
        // Previews the original, uncompressed file right away; the path also serves as the
        // player's title.
        mJzvdStd.setUp(mVideoPath, mVideoPath);
        // Target is the public Downloads folder with a timestamped name of the form
        // VID_yyyyMMdd_HHmmss.mp4, formatted in the device locale.
        String destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale())
                .format(new Date()) + ".mp4";
        // Only onSuccess moves on, and it uploads the compressed file at destPath, not the
        // original.
        VideoCompress.compressVideoLow(mVideoPath, destPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                showDialog(getString(R.string.video_compress_ing));
            }

            @Override
            public void onSuccess() {
                getImageOss(destPath);
            }

            @Override
            public void onFail() {
                showHintErrorDialog(getString(R.string.video_compress_fail));
            }

            @Override
            public void onProgress(float percent) {
                // The fraction is dropped before display, so 42.7 is shown as "42%".
                showDialog((int) percent + "%");
            }
        });
    }

    /**
     * Android N and later use the first entry of the configuration's locale list; older versions
     * use the single locale field.
     */
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }
        return sysLocale;
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config){
        return config.locale;
    }
    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config){
        return config.getLocales().get(0);
    }

    /**
     * Asks the server for signed form-upload fields for a random name that keeps the file's
     * suffix. The same name and suffix are handed to uploadVideo so that the stored key and
     * content type match.
     */
    public void getImageOss(String mImagPosth) {
        showDialog(getString(R.string.videoUploading));
        String type = FileUtils.getFileSuffix(mImagPosth);
        String imageNameUUID = ImageUtils.getRandomImage(type);
        MarketService.newInstance().getImageOss(imageNameUUID, new OnBaseResultClick<ImageOssBean>() {
            @Override
            public void success(BaseHttpBean<ImageOssBean> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    uploadVideo(imageNameUUID, mImagPosth, baseHttpBean.getData(), type);
                } else {
                    showHintErrorDialog(getString(R.string.upLoadFail));
                }
            }

            @Override
            public void fail(Throwable error) {
                LogUtils.e(error);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }

    /**
     * Builds a multipart form from the signed fields: policy, access key id, signature, and key =
     * dir + generated name, with the file as the last part. success_action_status "200" asks
     * storage to answer with 200. The content type is "video/" plus the suffix, so "mp4" gives
     * video/mp4.
     */
    private void uploadVideo(String imageNameUUID, String mImagPosth, ImageOssBean data, String type) {
        final File file = new File(mImagPosth);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("video/" + type), file);
        builder.addFormDataPart("policy", data.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", data.getAccessid());
        builder.addFormDataPart("success_action_status", "200");
        builder.addFormDataPart("signature", data.getSignature());
        builder.addFormDataPart("key", data.getDir() + imageNameUUID);
        builder.addFormDataPart("file", file.getName(), fileBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    showHintSucessDialog(getString(R.string.upLoadSucess));
                    // Must be set before the getRequestData call below, which puts this key into
                    // the new videoList entry.
                    playUrl = data.getDir() + imageNameUUID;
                    // The compressed copy is deleted only after a successful upload; on failure it
                    // stays in Downloads.
                    com.blankj.utilcode.util.FileUtils.delete(mImagPosth);
                    getRequestData(false, getString(R.string.submit));
                } else {
                    showHintErrorDialog(getString(R.string.upLoadFail));
                }
            }

            @Override
            public void fail(Throwable error) {
                LogUtils.e(error);
                showHintErrorDialog(getString(R.string.upLoadFail));

            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * isDelete true means delete: videoList is sent empty. False sends one entry holding
     * playUrl. All other inspection fields are copied unchanged.
     */
    private void getRequestData(boolean isDelete, String progressText) {
        List<VideoBean> videoBeanList = new ArrayList<>();
        if (!isDelete){
            VideoBean videoBean = new VideoBean(getString(R.string.carvideo), playUrl);
            videoBeanList.add(videoBean);
        }
        showDialog(progressText);
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            // Converting the bean can throw IllegalAccessException. Its keys are copied first, so
            // the videoList put afterwards replaces any videoList that came from the bean.
            Map<String, Object> inspectionMap = JsonUtils.getObjectToMap(mInspectionBean);
            for (Object key : inspectionMap.keySet()) {
                String keyString = key.toString();
                map.put(keyString, inspectionMap.get(keyString));
            }
            map.put("videoList", videoBeanList);
            // The delete flag also decides the button state on success.
            commitInspectionData(map, "info/update",isDelete);
        } catch (IllegalAccessException e) {
            // On a conversion failure no request is sent; the error dialog shows the exception
            // text.
            e.printStackTrace();
            showHintErrorDialog(getString(R.string.upLoadFail)+e.toString());
        }

    }

    /**
     * Sends the map to updateInspection under the given operation path, and changes the UI only
     * after the server reports success. For a delete it hides the delete button, resets the upload
     * label and releases the player. Otherwise it shows the delete button and points the player at
     * the new playUrl.
     */
    private void commitInspectionData(HashMap<String, Object> map, final String operation,boolean isDelete) {
        CarService.newInstance().updateInspection(map, operation, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> baseBean) {
                if (baseBean.isSucess()) {
                    showHintSucessDialog(getString(R.string.submitSucess));
                    if (isDelete) {
                        mBtDelete.setVisibility(View.GONE);
                        mBtUpload.setText(R.string.video_upload);
                        Jzvd.releaseAllVideos();
                        // Clearing the data source keeps the removed video from being replayed.
                        mJzvdStd.jzDataSource = null;
                    } else {
                        mBtDelete.setVisibility(View.VISIBLE);
                        mBtUpload.setText(R.string.chioceAgain);
                        mJzvdStd.setUp(ImageLoadRequest.getDomainUrlForce(playUrl), getString(R.string.carvideo));
                    }
                } else {
                    // The server's own message is shown, and the buttons are left as they were.
                    showHintErrorDialog(baseBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable ex) {
                // A network failure leaves buttons and player unchanged, so the user can retry.
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(ex);
            }


        });
    }
}
