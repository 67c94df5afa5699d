/*
 * Keeps one video in two fields: mVideo, a path already stored on the server, and mLocalPath, a
 * fresh camera recording. showVideo sets both and switches between the record placeholder and the
 * player. The upload button handles a local recording first: it fetches a signed form for a random
 * file name, posts the file, stores the resulting key in mVideo and calls submit, which posts the
 * review with status 100. With only a stored video it submits directly. A successful review ends
 * the activity with RESULT_OK.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.GlideEngine;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.databinding.ActivityRiskFinancialVehicleRecordActvityBinding;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.risk.RiskFinancialVehicleCheckBean;
import com.qualatix.measuring.domain.beans.RiskPlanCarDetailsBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.utils.ImageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 盘点记录: records (or re-records) the vehicle's video, uploads it and marks the vehicle as checked.
 * Returns "reviewStatus", "reviewTime" and "video" to RiskFinancialVehicleListActivity (9002).
 */
public class RiskFinancialVehicleRecordActivity extends MyBaseActivity {

    private ActivityRiskFinancialVehicleRecordActvityBinding mBinding;
    /**
     * Read back from a Serializable extra, matching the Long that start() puts in, and sent
     * unchanged as "id" in submit.
     */
    private Long mId;
    private String mVideo;
    /**
     * Non-empty only between a finished recording and a successful upload; while it is set, the
     * upload button uploads instead of submitting.
     */
    private String mLocalPath;

    /**
     * videoUrl may be null or empty when there is no saved video; the placeholder is then shown.
     */
    public static void start(Activity activity, Long id, String videoUrl) {
        activity.startActivityForResult(new Intent(activity, RiskFinancialVehicleRecordActivity.class)
                .putExtra("id", id).putExtra("video", videoUrl), Constants.REQUEST_RISK_RECORD);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRiskFinancialVehicleRecordActvityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle("盘点记录");
        initBackImage();
        mId = (Long) getIntent().getSerializableExtra("id");
        mVideo = getIntent().getStringExtra("video");
        // The placeholder and the re-record link share this listener; the recording comes back in
        // onActivityResult under REQUEST_RISK_RECORDING.
        View.OnClickListener record = v -> PictureSelector.create(this)
                .openCamera(PictureMimeType.ofVideo()).loadImageEngine(GlideEngine.createGlideEngine()).forResult(Constants.REQUEST_RISK_RECORDING);
        mBinding.clRiskCheckRecordPlaceholder.setOnClickListener(record);
        mBinding.tvRiskCheckRerecordOpt.setOnClickListener(record);
        // Clears both the stored and the local video, so the upload button warns until a new
        // recording is made.
        mBinding.cvDelete.setOnClickListener(v -> showVideo(null, null));
        // Priority: a local recording is uploaded and then submitted, a stored video is submitted
        // as is, and otherwise the user is asked to record first.
        mBinding.btnRiskCheckUploadVideo.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(mLocalPath)) uploadVideo(mLocalPath);
            else if (ObjectUtils.isNotEmpty(mVideo)) submit();
            else showHintWarningDialog("请先录制视频", 1500);
        });
        showVideo(mVideo, null);
    }

    /**
     * Both arguments empty shows the placeholder. Otherwise the player shows localPath when it is
     * non-null, else the stored path expanded to a full URL by getDomainUrlForce.
     */
    private void showVideo(String video, String localPath) {
        mVideo = video;
        mLocalPath = localPath;
        boolean hasVideo = ObjectUtils.isNotEmpty(video) || ObjectUtils.isNotEmpty(localPath);
        mBinding.clRiskCheckRecordPlaceholder.setVisibility(hasVideo ? View.GONE : View.VISIBLE);
        mBinding.rvPlay.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        if (hasVideo) {
            String url = localPath != null ? localPath : ImageLoadRequest.getDomainUrlForce(video);
            mBinding.jzVideoRiskRecord.setUp(url, "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recording leaves the current video in place.
        if (requestCode == Constants.REQUEST_RISK_RECORDING && resultCode == RESULT_OK) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            // Only the first returned item is used, and passing null for video means a new
            // recording replaces the stored one on this screen.
            if (ObjectUtils.isNotEmpty(media)) showVideo(null, media.get(0).getRealPath());
        }
    }

    private void uploadVideo(String path) {
        showDialog(getString(R.string.videoUploading));
        // The suffix drives both the random file name and the part's MIME type; a suffix of mp4,
        // for example, gives video/mp4.
        String type = FileUtils.getFileSuffix(path);
        String name = ImageUtils.getRandomImage(type);
        // First request: the upload policy, signature and target directory for that name.
        MarketService.newInstance().getImageOss(name, new OnBaseResultClick<ImageOssBean>() {
            @Override
            public void success(BaseHttpBean<ImageOssBean> bean) {
                if (!bean.isSucess()) {
                    dismissDialogs();
                    showHintErrorDialog(bean.getMessage());
                    return;
                }
                ImageOssBean oss = bean.getData();
                // The object key is the returned directory plus the random name; the same string
                // becomes mVideo once the upload succeeds.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("policy", oss.getPolicy())
                        .addFormDataPart("OSSAccessKeyId", oss.getAccessid())
                        .addFormDataPart("success_action_status", "200")
                        .addFormDataPart("signature", oss.getSignature())
                        .addFormDataPart("key", oss.getDir() + name)
                        .addFormDataPart("file", new File(path).getName(), RequestBody.create(MediaType.parse("video/" + type), new File(path)));
                MarketService.newInstance().uploadImage(builder.build().parts(), new OnBaseResultClick<String>() {
                    @Override
                    public void success(BaseHttpBean<String> result) {
                        if (!result.isSucess()) {
                            dismissDialogs();
                            showHintErrorDialog(getString(R.string.upLoadFail));
                            return;
                        }
                        // Clearing mLocalPath means a retry after a failed submit only resubmits,
                        // without uploading again.
                        mVideo = oss.getDir() + name;
                        mLocalPath = null;
                        // The upload dialog is left open; submit shows its own and closes the
                        // dialogs when the review returns.
                        submit();
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        dismissDialogs();
                        showHintErrorDialog(getString(R.string.upLoadFail));
                    }
                });
            }

            @Override
            public void fail(Throwable throwable) {
                dismissDialogs();
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }

    private void submit() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mId);
        // Always sends status 100, with the video wrapped in a DataBean.
        map.put("reviewStatus", 100);
        map.put("data", new RiskPlanCarDetailsBean.DataBean(mVideo));
        CarService.newInstance().riskVehicleReview(map, new OnBaseResultClick<RiskFinancialVehicleCheckBean>() {
            @Override
            public void success(BaseHttpBean<RiskFinancialVehicleCheckBean> result) {
                dismissDialogs();
                if (!result.isSucess()) {
                    showHintErrorDialog(result.getMessage());
                    return;
                }
                RiskFinancialVehicleCheckBean bean = result.getData();
                // Falls back to 100 when the response carries no bean or no status, and to a null
                // reviewTime when there is no bean.
                setResult(RESULT_OK, new Intent()
                        .putExtra("reviewStatus", bean != null && bean.getReviewStatus() != null ? bean.getReviewStatus() : 100)
                        .putExtra("reviewTime", bean != null ? bean.getReviewTime() : null)
                        .putExtra("video", mVideo));
                finish();
            }

            @Override
            public void fail(Throwable throwable) {
                // A failure keeps the activity open, so the user can tap upload again.
                dismissDialogs();
                showHintErrorDialog(throwable.getMessage());
            }
        });
    }
}
