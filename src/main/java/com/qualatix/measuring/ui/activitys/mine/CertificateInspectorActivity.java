/*
 * Lets the signed-in user view and replace their inspector certificate photo. On start it finds
 * the entry keyed by the vehicleUserPhoto string in the stored employee's file list and loads that
 * image. A new image passes through a chain of asynchronous calls: the album result gives a local
 * path, getImageOss fetches upload parameters for a random name, uploadImage posts a multipart
 * form, updateEmployee stores the new key, and getUserData reloads the user, saves it locally and
 * shows the photo. photoUrl holds the current image and decides what a tap does.
 */
package com.qualatix.measuring.ui.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.base.library.utils.app.image.ImageLoader;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.v3.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.marketbean.KeyValueData;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.serviers.LoginService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CertificateInspectorActivity extends MyBaseActivity{

    @BindView(R.id.iv_vehicleUserPhoto)
    ImageView mIvVehicleUserPhoto;
    @BindView(R.id.rl_upLoad_image)
    RelativeLayout rlUpLoadImage;

    /**
     * Key or URL of the current photo, null until a matching file entry is found; initData and
     * getUserData set it, and onClick reads it.
     */
    String photoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_inspector);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        initBackImage();
        setTitle("检测师资格证书");

        // Only the first file entry whose key equals the vehicleUserPhoto resource string is used;
        // if none matches, photoUrl stays null and nothing is loaded.
        if (ObjectUtils.isNotEmpty(getDbQuaryBean().getEmployee()) &&
                ObjectUtils.isNotEmpty(getDbQuaryBean().getEmployee().getFileList())){
            List<KeyValueData> list = Stream.of(getDbQuaryBean().getEmployee().getFileList())
                    .filter(e -> e.getKey().equals(getString(R.string.vehicleUserPhoto)))
                    .collect(Collectors.toList());
            if (ObjectUtils.isNotEmpty(list)){
                photoUrl = list.get(0).getValue();
                ImageLoader.getInstance().setOnlineImages(this, mIvVehicleUserPhoto, photoUrl);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST: 相册选图请求码
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                String imagePath = "";
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                if(selectList != null && selectList.size() == 1) {
                    LocalMedia media = selectList.get(0);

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
    }

    /**
     * 获取阿里云图片上传地址参数
     */
    public void getImageOss(final String imagePath){

        // The suffix is used both for the random remote name and, in uploadImage, as the subtype
        // in the "image/" MIME type.
        final String type = FileUtils.getFileSuffix(imagePath);
        final String imageNameUUID = ImageUtils.getRandomImage(type);

        // The random name is final and captured so the upload key and the employee update use the
        // same name. A reply with isSucess false shows nothing, while a call failure shows the
        // upload-failed dialog.
        MarketService.newInstance().getImageOss(imageNameUUID, new OnBaseResultClick<ImageOssBean>(){
            @Override
            public void success(BaseHttpBean<ImageOssBean> model) {
                if(model.isSucess()) {

                    uploadImage(imageNameUUID, imagePath, model.getData(), type);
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
     * 上传图片至阿里云
     */
    private void uploadImage(final String imageNameUUID, String imagePath, final ImageOssBean ossBean, String type) {

        File file = new File(imagePath);

        // Builds a multipart form from the server-issued policy, access key id and signature; key
        // is dir plus the random name, and success_action_status "200" asks for a plain 200 reply.
        // The file part is added after the signed fields.
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        RequestBody fileBody = RequestBody.create(MediaType.parse("image/" + type), file);

        requestBody.addFormDataPart("policy", ossBean.getPolicy());
        requestBody.addFormDataPart("OSSAccessKeyId", ossBean.getAccessid());
        requestBody.addFormDataPart("success_action_status", "200");
        requestBody.addFormDataPart("signature", ossBean.getSignature());
        requestBody.addFormDataPart("key", ossBean.getDir() + imageNameUUID);
        requestBody.addFormDataPart("file", file.getName(), fileBody);

        // MarketService.uploadImage takes the list of parts rather than the built body.
        List<MultipartBody.Part> parts = requestBody.build().parts();

        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>(){
            @Override
            public void success(BaseHttpBean<String> model) {
                if(model.isSucess()) {
                    // The saved key is dir plus name, the same key the form used, so the employee
                    // record points at the uploaded object; a stored user without an employee gets
                    // an error dialog instead.
                    if (ObjectUtils.isNotEmpty(getDbQuaryBean().getEmployee())){
                        updateEmployee(ossBean.getDir() + imageNameUUID);
                    }else {
                        showHintErrorDialog("非employee" + getString(R.string.upLoadFail));
                    }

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
     * 上传成功之后，更新个人信息
     */
    private void updateEmployee(String photoKey) {
        // Returns silently when no user is stored; otherwise the employee's id, name and
        // department and the account id are copied from the stored user into the request.
        if (getDbQuaryBean() == null) {
            return;
        }

        KeyValueData data = new KeyValueData();
        data.setKey(getString(R.string.vehicleUserPhoto));
        data.setValue(photoKey);

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", getDbQuaryBean().getEmployee().getId());
        map.put("name", getDbQuaryBean().getEmployee().getName());
        map.put("departmentId", getDbQuaryBean().getEmployee().getDepartmentId());
        map.put("accountId", getDbQuaryBean().getId());
        // fileList carries one entry keyed by the vehicleUserPhoto string, the same key that
        // initData and getUserData search for.
        map.put("fileList", Arrays.asList(data));

        MarketService.newInstance().updateEmployee(map, new OnBaseResultClick<String>(){
            @Override
            public void success(BaseHttpBean<String> model) {
                //修改成功，刷新数据
                if(model.isSucess()) {
                    showHintSucessDialog(getString(R.string.submitSucess));
                    //刷新数据
                    getUserData(getDbQuaryBean().getId());
                } else {
                    showHintErrorDialog(model.getMessage());
                }
            }

            @Override
            public void fail(Throwable error) {
                LogUtils.e(error);
                showHintErrorDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    /**
     * 刷新用户个人数据
     */
    public void getUserData(Long userId) {
        LoginService.newInstance().getUserData(userId, new OnBaseResultClick<UserBean>(){
            @Override
            public void success(BaseHttpBean<UserBean> model) {
                if(model.isSucess()) {

                    // With no stored user the fresh data is inserted; otherwise the stored dbid is
                    // copied onto it so updateDbData targets the existing row rather than adding
                    // another.
                    if (getDbQuaryBean() == null) {
                        DbUtils.insertDbData(model.getData());
                    } else {
                        //设置账户信息带上dbid
                        model.getData().setDbid(getDbQuaryBean().getDbid());
                        DbUtils.updateDbData(model.getData());
                    }

                    if (ObjectUtils.isNotEmpty(model.getData().getEmployee()) &&
                            ObjectUtils.isNotEmpty(model.getData().getEmployee().getFileList())){
                        // Same lookup as in initData, applied to the freshly loaded user.
                        List<KeyValueData> list = Stream.of(model.getData().getEmployee().getFileList())
                                .filter(e -> e.getKey().equals(CertificateInspectorActivity.this.getString(R.string.vehicleUserPhoto)))
                                .collect(Collectors.toList());
                        if (ObjectUtils.isNotEmpty(list)) {
                            photoUrl = list.get(0).getValue();
                            ImageLoader.getInstance().setOnlineImages(CertificateInspectorActivity.this, mIvVehicleUserPhoto, photoUrl);
                        }
                    }
                } else {
                    showHintErrorDialog(model.getMessage());
                }
            }

            @Override
            public void fail(Throwable error) {
                LogUtils.e(error);
                // A failed reload shows only a warning, because the employee update before it has
                // already succeeded.
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });

    }

    @OnClick({R.id.iv_vehicleUserPhoto, R.id.rl_upLoad_image})
    public void onClick(View view) {
        //点击空白也可进入头像上传功能
        switch (view.getId()) {
            case R.id.iv_vehicleUserPhoto:
                // Without a photo a tap on the image does nothing; otherwise the single image is
                // previewed at index 0, its path passed through
                // ImageLoadRequest.getDomainUrlForce.
                if (ObjectUtils.isNotEmpty(photoUrl)){
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia media = new LocalMedia();
                    media.setPath(ImageLoadRequest.getDomainUrlForce(photoUrl));
                    selectList.add(media);
                    showPhoto(0, selectList);
                }

                break;
            case R.id.rl_upLoad_image:
                // With a photo, a bottom menu offers viewing or re-uploading, chosen by comparing
                // the tapped text with the same string resources. Without one, the album opens
                // directly in single-pick mode with CHOOSE_REQUEST, the code onActivityResult
                // checks.
                if (ObjectUtils.isNotEmpty(photoUrl)){
                    BottomMenu.show(this, Arrays.asList(getString(R.string.look), getString(R.string.ReupLoad)),
                            (text, index) -> {
                                if (getString(R.string.look).equals(text)){
                                    List<LocalMedia> selectList = new ArrayList<>();
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(ImageLoadRequest.getDomainUrlForce(photoUrl));
                                    selectList.add(media);
                                    showPhoto(0, selectList);
                                }else if (getString(R.string.ReupLoad).equals(text)){
                                    openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
                                }
                            });
                }else {
                    openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
                }

                break;
        }
    }
}
