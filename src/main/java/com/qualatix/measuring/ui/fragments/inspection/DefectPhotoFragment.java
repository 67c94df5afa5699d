/*
 * Shows and edits three grids of vehicle defect photos: appearance, interior and dynamic system,
 * each backed by its own list of ImageListBean. getData fills each list from an ACache JSON entry
 * or, when none exists, from one ImageListBean(true) entry, and merges in the defect images of the
 * InspectionBean argument only when no appearance entry was cached. Photos from the continuous
 * camera, the album and the image editor come back through onActivityResult, where mPositon (1, 2
 * or 3, set by the click handlers) picks the section and mSelectPositon picks the edited item.
 * Local images are uploaded one at a time by a callback chain (Luban compression, a signed policy
 * from MarketService, then a multipart form post), and the mUploading flag keeps a second chain
 * from starting. getImageList hands out deep copies of all three lists without their isTypeCamera
 * entries.
 */
package com.qualatix.measuring.ui.fragments.inspection;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.library.utils.app.ALog;
import com.base.library.utils.app.CloneUtils;
import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xinlan.imageeditlibrary.editimage.utils.ACache;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inspection.ImageListBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionBean;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.activitys.inspection.NewInspectionActivity;
import com.qualatix.measuring.ui.activitys.tools.Camera2Activity;
import com.qualatix.measuring.ui.adapters.DefectImageAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.ui.views.recycler.FullyGridLayoutManager;
import com.qualatix.measuring.utils.ImageUtils;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Lifecycle order matters: initData sets mCache and the cache-key parts, and lazyData calls
 * getData before initAdapter. The upload and result handlers then work on the lists and adapters
 * those two steps create.
 */
public class DefectPhotoFragment extends MyBaseFragment {

    @BindView(R.id.rv_appearance)
    RecyclerView mRvAppearance;
    /**
     * Argument keys shared by newInstance, initData and getData; the type is stored as a
     * Serializable String and the bean as a Parcelable.
     */
    private static final String INSPECTIONTYPE = "carInspectionType";
    private static final String INSPECTIONBEAN = "InspectionBean";
    private final int TAKE_PICTURE = 0;
    private final int REQUEST_CODE = 3;
    private String mCarInspectionType;
    /**
     * Holds the instance most recently created by newInstance; each call replaces it.
     */
    public static DefectPhotoFragment fragment;

    @BindView(R.id.rv_interior)
    RecyclerView mRvInterior;
    @BindView(R.id.rv_dynamic_system)
    RecyclerView mRvDynamicSystem;
    @BindView(R.id.tv_upload_image)
    TextView mTvUploadImage;

    InspectionBean inspectionBean;
    List<ImageListBean> imageListBeanList;
    /**
     * mPositon is the section code used by onActivityResult, dealPointPicture, dealAlbum and
     * takePhoto: 1 appearance, 2 interior, 3 dynamic system. mSelectPositon is the index of the
     * image opened in the editor.
     */
    Integer mPositon, mSelectPositon;
    String mImageMsg;
    ACache mCache;
    @BindView(R.id.ll_dynamic_syste)
    LinearLayout mll_dynamic_syste;
    DefectImageAdapter dataAppearanceAdapter, dataInteriorAdapter, dataDynamicSystemAdapter;
    /**
     * Each list ends with the entry that was created in getData; every insertion goes at size() -
     * 1 so that entry stays last.
     */
    List<ImageListBean> dataAppearanceList, dataInteriorList, dataDynamicSystemList;
    /**
     * Created on the first takePhoto and then reused, so later calls only relabel its first bean
     * with the current section.
     */
    List<CameraImageBean> mContinuousImageBeanList; //连续拍照的图片bean类集合；

    /**
     * The returned fragment reads both values back only in initData and getData, so it must be
     * shown before those run.
     */
    public static DefectPhotoFragment newInstance(String mCarInspectionType, InspectionBean inspectionBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(INSPECTIONTYPE, mCarInspectionType);
        bundle.putParcelable(INSPECTIONBEAN, inspectionBean);
        fragment = new DefectPhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_defect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    private String mUseDataType;
    private Long carBaseInfoId;

    /**
     * Reads "use_data" and "carBaseInfoId" from the host activity's extras, not from the fragment
     * arguments. If the activity has no extras, both fields stay null, and the cache keys then
     * contain the text "null" through string concatenation.
     */
    @Override
    protected void initData() {
        mCache = ACache.get(getActivity());
        Bundle bundle = getActivity().getIntent().getExtras();
        if (ObjectUtils.isNotEmpty(bundle)) {
            mUseDataType = bundle.getString("use_data");
            carBaseInfoId = bundle.getLong("carBaseInfoId",0L);
            // A missing "use_data" extra becomes "" so it adds nothing to the cache keys.
            if (ObjectUtils.isEmpty(mUseDataType)) {
                mUseDataType = "";
            }
        }
        mCarInspectionType = (String) getArguments().getSerializable(INSPECTIONTYPE);
        // For the auction type only the dynamic-system section is hidden; its list is still
        // loaded, saved and returned by getImageList.
        if (getString(R.string.VEHICLE_AUCTION).equals(mCarInspectionType)) {
            mll_dynamic_syste.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {


    }

    /**
     * getData must run before initAdapter because the adapters are built around the list objects
     * that getData creates.
     */
    @Override
    protected void lazyData() {
        super.lazyData();
        getData();
        initAdapter();
    }

    /**
     * Each of the three sections is restored separately: a cached JSON string is parsed into the
     * list, otherwise the list starts as a single ImageListBean(true) entry. With inspection type
     * "T", cache id "42" and use type "", the appearance key is "dataAppearanceListT42", the same
     * key saveInspectionData writes.
     */
    private void getData() {
        inspectionBean = getArguments().getParcelable(INSPECTIONBEAN);
        Type type = new TypeToken<List<ImageListBean>>() {
        }.getType();
        String appearance = mCache.getAsString("dataAppearanceList" + mCarInspectionType + getCacheInfoId() + mUseDataType);
        String interior = mCache.getAsString("dataInteriorList" + mCarInspectionType + getCacheInfoId() + mUseDataType);
        String dynamic = mCache.getAsString("dataDynamicSystemList" + mCarInspectionType + getCacheInfoId() + mUseDataType);
        // Only the appearance cache sets isCache, so a cached interior or dynamic list alone does
        // not stop the server images being merged in.
        Boolean isCache = false;
        if (ObjectUtils.isNotEmpty(appearance)) {
            dataAppearanceList = new Gson().fromJson(appearance, type);
            isCache = true;
        } else {
            dataAppearanceList = new ArrayList<>();
            dataAppearanceList.add(new ImageListBean(true));
        }

        if (ObjectUtils.isNotEmpty(interior)) {
            dataInteriorList = new Gson().fromJson(interior, type);
        } else {
            dataInteriorList = new ArrayList<>();
            dataInteriorList.add(new ImageListBean(true));
        }

        if (ObjectUtils.isNotEmpty(dynamic)) {
            dataDynamicSystemList = new Gson().fromJson(dynamic, type);
        } else {
            dataDynamicSystemList = new ArrayList<>();
            dataDynamicSystemList.add(new ImageListBean(true));
        }

        initInspectionBean(isCache);
    }

    /**
     * Sorts the InspectionBean defect images into sections by category: "APPEARANCE",
     * "INTERIOR_DECORATION" and "SKELETON". Any other category is ignored. Each image is inserted
     * before the last entry; for example a list [E] becomes [img, E], and after a second image
     * [img, img2, E].
     */
    private void initInspectionBean(boolean isCache) {
        if (ObjectUtils.isNotEmpty(inspectionBean) && !isCache) {
            imageListBeanList = inspectionBean.getDefectImageList();
            if (imageListBeanList != null) {
                for (int i = 0; i < imageListBeanList.size(); i++) {
                    ImageListBean item = imageListBeanList.get(i);
                    int keySize = 0;
                    // getCategory() is called on the item, so every server image is expected to
                    // carry a category.
                    if (item.getCategory().equals("APPEARANCE")) {
                        keySize = dataAppearanceList.size();
                        dataAppearanceList.add(keySize - 1, item);

                    } else if (item.getCategory().equals("INTERIOR_DECORATION")) {
                        keySize = dataInteriorList.size();
                        dataInteriorList.add(keySize - 1, item);

                    } else if (item.getCategory().equals("SKELETON")) {
                        keySize = dataDynamicSystemList.size();
                        dataDynamicSystemList.add(keySize - 1, item);

                    }
                }
            }
        }
        if (isCache) {
            ALog.e("数据取本地");
        } else {
            ALog.e("数据取服务器");
        }
    }

    /**
     * Builds three 3-column grids whose vertical scrolling is turned off, so the grids do not
     * scroll on their own inside the page. A separate FullyGridLayoutManager is made for each
     * RecyclerView because a layout manager can be attached to only one RecyclerView, while the
     * one spacing decoration of 4dp is shared.
     */
    private void initAdapter() {
        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(3, DisplayUtil.dip2px(mContext, 4), true, ManagerType.GRID);
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvAppearance.setLayoutManager(gridLayoutManager);
        mRvAppearance.addItemDecoration(baseItemDecoration);

        gridLayoutManager = new FullyGridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvInterior.setLayoutManager(gridLayoutManager);
        mRvInterior.addItemDecoration(baseItemDecoration);

        gridLayoutManager = new FullyGridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvDynamicSystem.setLayoutManager(gridLayoutManager);
        mRvDynamicSystem.addItemDecoration(baseItemDecoration);


        // The adapters wrap the same list objects that the handlers change, so each change is
        // followed by notifyDataSetChanged on the matching adapter.
        dataAppearanceAdapter = new DefectImageAdapter(R.layout.item_defect_image, dataAppearanceList);
        dataInteriorAdapter = new DefectImageAdapter(R.layout.item_defect_image, dataInteriorList);
        dataDynamicSystemAdapter = new DefectImageAdapter(R.layout.item_defect_image, dataDynamicSystemList);

        mRvAppearance.setAdapter(dataAppearanceAdapter);
        mRvInterior.setAdapter(dataInteriorAdapter);
        mRvDynamicSystem.setAdapter(dataDynamicSystemAdapter);

        initLister();
    }

    /**
     * All three sections use the same handler pattern. The take-picture button or a tap on an
     * isTypeCamera entry records the section and opens the camera/album chooser. A tap on a real
     * image also records its index and opens the editor. Delete asks for confirmation and then
     * removes the entry.
     */
    private void initLister() {

        // The upload button checks the sections in order, and the && stops at the first section
        // that has pending images, because that call starts a chain and returns false. The button
        // is hidden only when all three report nothing pending; otherwise the chain re-checks the
        // sections when it ends.
        mTvUploadImage.setOnClickListener(view -> {
            if (initPhotoBeanList(dataAppearanceList)
                    && initPhotoBeanList(dataInteriorList) &&
                    initPhotoBeanList(dataDynamicSystemList)) {
                mTvUploadImage.setVisibility(View.INVISIBLE);
            }

        });

        dataAppearanceAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            switch (view.getId()) {
                case R.id.iv_takepicture:
                    mPositon = 1;
                    showChioceWindow();

                    break;
                case R.id.iv_item:
                    mPositon = 1;
                    if (dataAppearanceList.get(i).isTypeCamera()) {
                        showChioceWindow();
                    } else {
                        mSelectPositon = i;
                        gotoImagePointActivity(dataAppearanceList.get(i));
                    }

                    break;
                case R.id.tv_del:
                    // The removal runs inside the confirmation callback, and the index i is the
                    // one captured when the delete view was clicked.
                    hintDialogSureAndCancle(getString(R.string.delete_image), "", (dialog, v) -> {
                        dataAppearanceList.remove(i);
                        dataAppearanceAdapter.notifyDataSetChanged();
                        return false;
                    });

                    break;
            }
        });

        dataInteriorAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            switch (view.getId()) {
                case R.id.iv_takepicture:
                    mPositon = 2;
                    showChioceWindow();

                    break;
                case R.id.iv_item:
                    mPositon = 2;
                    if (dataInteriorList.get(i).isTypeCamera()) {
                        showChioceWindow();
                    } else {
                        mSelectPositon = i;
                        gotoImagePointActivity(dataInteriorList.get(i));
                    }

                    break;
                case R.id.tv_del:
                    hintDialogSureAndCancle(getString(R.string.delete_image), "", (dialog, v) -> {
                        dataInteriorList.remove(i);
                        dataInteriorAdapter.notifyDataSetChanged();
                        return false;
                    });

                    break;
            }
        });

        dataDynamicSystemAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            switch (view.getId()) {
                case R.id.iv_takepicture:
                    mPositon = 3;
                    showChioceWindow();
                    break;
                case R.id.iv_item:
                    mPositon = 3;
                    if (dataDynamicSystemList.get(i).isTypeCamera()) {
                        showChioceWindow();
                    } else {
                        mSelectPositon = i;
                        gotoImagePointActivity(dataDynamicSystemList.get(i));
                    }

                    break;
                case R.id.tv_del:
                    hintDialogSureAndCancle(getString(R.string.delete_image), "", (dialog, v) -> {
                        dataDynamicSystemList.remove(i);
                        dataDynamicSystemAdapter.notifyDataSetChanged();
                        return false;
                    });


                    break;

            }
        });
    }

    /**
     * Opens the editor on the local file when the image has one, otherwise on the full remote URL
     * built from its stored key. Request code 13 routes the result to dealPointPicture.
     */
    private void gotoImagePointActivity(ImageListBean item) {
        String path = ObjectUtils.isNotEmpty(item.getPath()) ? item.getPath() : ImageLoadRequest.getDomainUrlForce(item.getUrl());
        gotoImageEditActivity(path, item.getDescription(), 13);
    }

    /**
     * Menu index 0 starts the continuous camera (request 0); any other index opens the
     * multi-select album (CHOOSE_REQUEST). Both results rely on mPositon, which the click handler
     * sets before calling this.
     */
    public void showChioceWindow() {
        BottomMenuFactory.buildBlackTextMenu((AppCompatActivity) getActivity())
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo))) // 设置菜单项文本
                .setOnMenuItemClickListener((text, index) -> {
                    if (index == 0) {
                        takePhoto();
                    } else {
                        // Code CHOOSE_REQUEST must match the album case in onActivityResult.
                        openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.MULTIPLE);
                    }
                }).show();
    }

    public String path = "";

    //图片 --拍照
    public void takePhoto() {
        String cameraType = "";
        if (mPositon == 1) {
            cameraType = "车辆外观";
        } else if (mPositon == 2) {
            cameraType = "车辆内饰";
        } else if (mPositon == 3) {
            cameraType = "动力系统+地盘";
        }
        //API 21 以下不支持连拍
        if (Build.VERSION.SDK_INT < 21) {
            ToastUtils.showShort("当前系统版本过低，不支持连拍功能");
        } else {
            Intent intent1 = new Intent(getActivity(), Camera2Activity.class);
            if (ObjectUtils.isEmpty(mContinuousImageBeanList)) {
                mContinuousImageBeanList = new ArrayList<>();
                mContinuousImageBeanList.add(new CameraImageBean(cameraType));
            } else {
                mContinuousImageBeanList.get(0).setValue(cameraType);
            }

            intent1.putExtra("PhotoAlbum", true);
            intent1.putExtra("chiocePosition", 0);
            intent1.putExtra("IsSaveTransfer", false);
            intent1.putExtra("Continuous", true);
            // The cast is valid because the list is always the ArrayList created above.
            intent1.putExtra("CameraImageList", (Serializable) mContinuousImageBeanList);
            intent1.putExtra("requestCode", 0);
            startActivityForResult(intent1, 0);
        }


    }


    /**
     * Lets the base fragment's save step persist all three lists under their cache keys.
     */
    @Override
    protected void saveData() {
        super.saveData();
        saveInspectionData();
    }

    /**
     * Dispatches on request code: 3 replaces the point list of the selected image, 13 applies an
     * editor result, 0 adds continuous-camera photos, and CHOOSE_REQUEST adds album picks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            // For request 3 the result code chooses the section: 1 appearance, 2 interior, 3
            // dynamic system. A non-empty "pointMsg" JSON array replaces the point list of the
            // item at mSelectPositon, and the lists are then saved in every case.
            case 3:
                switch (resultCode) {
                    case 1:
                        String marketMsg = data.getStringExtra("pointMsg");
                        if (!TextUtils.isEmpty(marketMsg)) {
                            List<ImageListBean.Point> imageList = (List<ImageListBean.Point>)
                                    JsonUtils.getInstance().getListBean(marketMsg, ImageListBean.Point.class);
                            dataAppearanceList.get(mSelectPositon).getList().clear();
                            dataAppearanceList.get(mSelectPositon).getList().addAll(imageList);

                        }
                        dataAppearanceAdapter.notifyDataSetChanged();
                        saveInspectionData();
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(data.getStringExtra("pointMsg"))) {
                            List<ImageListBean.Point> imageList = (List<ImageListBean.Point>)
                                    JsonUtils.getInstance().getListBean(data.getStringExtra("pointMsg"), ImageListBean.Point.class);
                            dataInteriorList.get(mSelectPositon).getList().clear();
                            dataInteriorList.get(mSelectPositon).getList().addAll(imageList);

                        }
                        dataInteriorAdapter.notifyDataSetChanged();
                        saveInspectionData();
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(data.getStringExtra("pointMsg"))) {
                            List<ImageListBean.Point> imageList = (List<ImageListBean.Point>)
                                    JsonUtils.getInstance().getListBean(data.getStringExtra("pointMsg"), ImageListBean.Point.class);
                            dataDynamicSystemList.get(mSelectPositon).getList().clear();
                            dataDynamicSystemList.get(mSelectPositon).getList().addAll(imageList);

                        }
                        dataDynamicSystemAdapter.notifyDataSetChanged();
                        saveInspectionData();
                        break;
                }
                break;

            case 13://图片编辑返回
                if (data != null) {
                    dealPointPicture(data);
                }
                break;

            // Camera beans with an empty image path are skipped. Each kept photo becomes a new
            // entry of the current section, inserted before the last entry, and an upload of the
            // section's pending images is then started.
            case 0://拍照返回
                if (data != null && data.getSerializableExtra("ImageList") != null) {
                    List<CameraImageBean> cameraBeans = (List<CameraImageBean>) data.getSerializableExtra("ImageList");
                    // If mPositon is not 1, 2 or 3, the returned photos are dropped.
                    if (mPositon == 1) {
                        for (int i = 0; i < cameraBeans.size(); i++) {
                            if (ObjectUtils.isNotEmpty(cameraBeans.get(i).getImagePath())) {
                                int keySize = dataAppearanceList.size();
                                ImageListBean imageListBean = new ImageListBean();
                                imageListBean.setPath(cameraBeans.get(i).getImagePath());
                                imageListBean.setCategory("APPEARANCE");
                                dataAppearanceList.add(keySize - 1, imageListBean);
                                dataAppearanceAdapter.notifyDataSetChanged();
                            }
                        }
                        initPhotoBeanList(dataAppearanceList);

                    } else if (mPositon == 2) {
                        for (int i = 0; i < cameraBeans.size(); i++) {
                            if (ObjectUtils.isNotEmpty(cameraBeans.get(i).getImagePath())) {
                                int keySize = dataInteriorList.size();
                                ImageListBean imageListBean = new ImageListBean();
                                imageListBean.setPath(cameraBeans.get(i).getImagePath());
                                imageListBean.setCategory("INTERIOR_DECORATION");
                                dataInteriorList.add(keySize - 1, imageListBean);
                                dataInteriorAdapter.notifyDataSetChanged();
                            }
                        }
                        initPhotoBeanList(dataInteriorList);
                    } else if (mPositon == 3) {
                        for (int i = 0; i < cameraBeans.size(); i++) {
                            if (ObjectUtils.isNotEmpty(cameraBeans.get(i).getImagePath())) {
                                int keySize = dataDynamicSystemList.size();
                                ImageListBean imageListBean = new ImageListBean();
                                imageListBean.setPath(cameraBeans.get(i).getImagePath());
                                imageListBean.setCategory("SKELETON");
                                dataDynamicSystemList.add(keySize - 1, imageListBean);
                                dataDynamicSystemAdapter.notifyDataSetChanged();
                            }
                        }
                        initPhotoBeanList(dataDynamicSystemList);
                    }
                }

                break;

            case PictureConfig.CHOOSE_REQUEST:
                if (data != null) {
                    dealAlbum(data);
                }
                break;

        }
    }


    /**
     * Applies an editor result to the item at mSelectPositon in the section given by mPositon. A
     * non-empty "ImageMsgString" replaces the item's points with one point at (0.0, 0.0) carrying
     * that text. When "image_is_edit" is true, the new file from "extra_output" replaces the path,
     * the stored URL is cleared so getUnUpLoad counts the item as pending again, and an upload is
     * started. Refresh and save happen only if at least one of the two changed.
     */
    private void dealPointPicture(Intent data) {
        Boolean isImageSucess = data.getBooleanExtra("image_is_edit", false);
        mImageMsg = data.getStringExtra("ImageMsgString");
        String path = data.getStringExtra("extra_output");
        switch (mPositon) {
            case 1:
                if (ObjectUtils.isNotEmpty(mImageMsg)) {
                    List<ImageListBean.Point> imageList = new ArrayList<>();
                    ImageListBean.Point imageDetails = new ImageListBean.Point();
                    imageDetails.setDescription(mImageMsg);
                    imageDetails.setX(0.0);
                    imageDetails.setY(0.0);
                    imageList.add(imageDetails);
                    dataAppearanceList.get(mSelectPositon).setList(imageList);
                }
                //判断图片是否进行编辑，
                if (isImageSucess) {
                    dataAppearanceList.get(mSelectPositon).setPath(path);
                    //更换图片即把连接置空，用新的URl替代
                    dataAppearanceList.get(mSelectPositon).setUrl("");
                    //提交图片
                    initPhotoBeanList(dataAppearanceList);
                }
                if (isImageSucess || ObjectUtils.isNotEmpty(mImageMsg)) {
                    dataAppearanceAdapter.notifyDataSetChanged();
                    //保存在本地
                    saveInspectionData();
                }

                break;
            case 2:
                if (ObjectUtils.isNotEmpty(mImageMsg)) {
                    List<ImageListBean.Point> imageList = new ArrayList<>();
                    ImageListBean.Point imageDetails = new ImageListBean.Point();
                    imageDetails.setX(0.0);
                    imageDetails.setY(0.0);
                    imageDetails.setDescription(mImageMsg);
                    imageList.add(imageDetails);
                    dataInteriorList.get(mSelectPositon).setList(imageList);
                }
                //判断图片是否进行编辑，
                if (isImageSucess) {
                    dataInteriorList.get(mSelectPositon).setPath(path);
                    dataInteriorList.get(mSelectPositon).setUrl("");
                    //提交图片
                    initPhotoBeanList(dataInteriorList);
                }
                if (isImageSucess || ObjectUtils.isNotEmpty(mImageMsg)) {
                    dataInteriorAdapter.notifyDataSetChanged();
                    //保存在本地
                    saveInspectionData();
                }
                break;
            case 3:
                if (ObjectUtils.isNotEmpty(mImageMsg)) {
                    List<ImageListBean.Point> imageList = new ArrayList<>();
                    ImageListBean.Point imageDetails = new ImageListBean.Point();
                    imageDetails.setDescription(mImageMsg);
                    imageDetails.setX(0.0);
                    imageDetails.setY(0.0);
                    imageList.add(imageDetails);
                    dataDynamicSystemList.get(mSelectPositon).setList(imageList);
                }
                //判断图片是否进行编辑，
                if (isImageSucess) {
                    dataDynamicSystemList.get(mSelectPositon).setPath(path);
                    //更换图片即把连接置空，用新的URl替代
                    dataDynamicSystemList.get(mSelectPositon).setUrl("");
                    //提交图片
                    initPhotoBeanList(dataDynamicSystemList);
                }
                if (isImageSucess || ObjectUtils.isNotEmpty(mImageMsg)) {
                    dataDynamicSystemAdapter.notifyDataSetChanged();
                    //保存在本地
                    saveInspectionData();
                }
                break;

        }
    }

    /**
     * Uses each selected media's compress path, so any pick without one is skipped; the rest are
     * added to the current section before its last entry, and an upload is then started.
     */
    private void dealAlbum(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList != null && selectList.size() > 0) {
            if (mPositon == 1) {
                for (int i = 0; i < selectList.size(); i++) {
                    if (ObjectUtils.isNotEmpty(selectList.get(i).getCompressPath())) {
                        int keySize = dataAppearanceList.size();
                        ImageListBean imageListBean = new ImageListBean();
                        imageListBean.setPath(selectList.get(i).getCompressPath());
                        imageListBean.setCategory("APPEARANCE");
                        dataAppearanceList.add(keySize - 1, imageListBean);
                        dataAppearanceAdapter.notifyDataSetChanged();
                    }
                }
                initPhotoBeanList(dataAppearanceList);

            } else if (mPositon == 2) {
                for (int i = 0; i < selectList.size(); i++) {
                    if (ObjectUtils.isNotEmpty(selectList.get(i).getCompressPath())) {
                        int keySize = dataInteriorList.size();
                        ImageListBean imageListBean = new ImageListBean();
                        imageListBean.setPath(selectList.get(i).getCompressPath());
                        imageListBean.setCategory("INTERIOR_DECORATION");
                        dataInteriorList.add(keySize - 1, imageListBean);
                        dataInteriorAdapter.notifyDataSetChanged();
                    }
                }
                initPhotoBeanList(dataInteriorList);
            } else if (mPositon == 3) {
                for (int i = 0; i < selectList.size(); i++) {
                    if (ObjectUtils.isNotEmpty(selectList.get(i).getCompressPath())) {
                        int keySize = dataDynamicSystemList.size();
                        ImageListBean imageListBean = new ImageListBean();
                        imageListBean.setPath(selectList.get(i).getCompressPath());
                        imageListBean.setCategory("SKELETON");
                        dataDynamicSystemList.add(keySize - 1, imageListBean);
                        dataDynamicSystemAdapter.notifyDataSetChanged();
                    }
                }
                initPhotoBeanList(dataDynamicSystemList);
            }
        }
    }

    /**
     * The list that the running upload chain indexes through unUpList; it is assigned only in
     * initPhotoBeanList.
     */
    List<ImageListBean> mUpImageListBean;

    /**
     * Starts a sequential upload of every pending image in the given list and returns false, or
     * returns true when nothing is pending. The list, the pending indexes and the cursor are
     * stored in fields that the async callbacks read. While a chain is running no new chain starts
     * and false is returned; the running chain checks all lists again when it ends.
     */
    private boolean initPhotoBeanList(List<ImageListBean> mUpImageListBean) {
        // Returning false here is also what stops the upload button's && chain while an upload is
        // already running.
        if (mUploading) {
            return false;
        }
        this.mUpImageListBean = mUpImageListBean;
        unUpList = getUnUpLoad(mUpImageListBean);
        if (unUpList.size() > 0) {
            mUploading = true;
            upIngPosition = 0;
            commPressImage(mUpImageListBean.get(unUpList.get(upIngPosition)).getPath());
            return false;
        } else {
            return true;
        }

    }

    /**
     * Compresses one file into the app's compress directory and, on success, hands the new file to
     * getImageOss. ignoreBy(100) tells Luban to leave files under 100 KB as they are. The stored
     * item path stays the original file; only the compressed copy is uploaded.
     */
    private void commPressImage(String path) {
        Luban.with(getActivity())
                .load(path)
                .ignoreBy(100)
                .setTargetDir(FileUtils.getCompressPhotoDir(getActivity()))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file != null) {
                            getImageOss(file.getPath());
                        } else {
                            // Without a file the flag is cleared so a later call can start again,
                            // but no message is shown and the button is left as it is.
                            mUploading = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //图片压缩失败
                        mUploading = false;
                        mTvUploadImage.setVisibility(View.VISIBLE);
                    }
                }).launch();
    }

    /**
     * unUpList holds the indexes of pending entries in mUpImageListBean, and upIngPosition is the
     * cursor into unUpList; both are reset in initPhotoBeanList. mUploading is true from the start
     * of a chain until it finishes or any step fails.
     */
    List<Integer> unUpList;
    int upIngPosition;
    private boolean mUploading;

    /**
     * An entry is pending when it has a local path but no URL. For example, for [uploaded, local,
     * local, E] with E having no path, the result is [1, 2].
     */
    private List<Integer> getUnUpLoad(List<ImageListBean> list) {
        List<Integer> intList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImageListBean imageListBean = list.get(i);
            if (ObjectUtils.isEmpty(imageListBean.getUrl()) && ObjectUtils.isNotEmpty(imageListBean.getPath())) {
                intList.add(i);
            }
        }
        return intList;
    }

    /**
     * The progress text shows the cursor before the current image, so with three pending images it
     * reads 0/3, 1/3 and then 2/3. A random file name with the same suffix is requested together
     * with a signed upload policy, which uploadImage needs.
     */
    public void getImageOss(String path) {
        showDialog(getString(R.string.image_upload) + upIngPosition + "/" + unUpList.size());
        String filetype = FileUtils.getFileSuffix(path);
        String image_name = ImageUtils.getRandomImage(filetype);
        MarketService.newInstance().getImageOss(image_name, new OnBaseResultClick<ImageOssBean>() {
            @Override
            public void success(BaseHttpBean<ImageOssBean> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    uploadImage(image_name, path, baseHttpBean.getData(), filetype);
                } else {
                    mUploading = false;
                    showHintErrorDialog(getString(R.string.upLoadFail));
                    mTvUploadImage.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                mUploading = false;
                showHintErrorDialog(getString(R.string.upLoadFail));
                mTvUploadImage.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Posts the file as a multipart form built from the policy fields: policy, access id,
     * signature, the object key dir + image_name, and a request for a 200 success status. On
     * success the same dir + image_name string is stored as the item's URL, which removes it from
     * the pending set.
     */
    private void uploadImage(String image_name, String path, ImageOssBean data, String filetype) {
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //单独处理文件
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/" + filetype), file);
        builder.addFormDataPart("policy", data.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", data.getAccessid());
        builder.addFormDataPart("success_action_status", "200");
        builder.addFormDataPart("signature", data.getSignature());
        builder.addFormDataPart("key", data.getDir() + image_name);
        builder.addFormDataPart("file", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    mUpImageListBean.get(unUpList.get(upIngPosition)).setUrl(data.getDir() + image_name);
                    // The cursor moves forward only after a successful post, so the next image is
                    // compressed and sent only once the previous one is stored.
                    upIngPosition++;
                    if (upIngPosition < unUpList.size()) {
                        commPressImage(mUpImageListBean.get(unUpList.get(upIngPosition)).getPath());
                    } else {
                        // At the end of a chain the lists are saved, and the adapter to refresh is
                        // picked from the category of the list's first entry. The three sections
                        // are then checked again, which can start a chain for the next section
                        // that has pending images; the button is hidden only when none remain.
                        mUploading = false;
                        showHintSucessDialog(getString(R.string.upLoadSucess));
                        saveInspectionData();
                        if (ObjectUtils.isNotEmpty(mUpImageListBean)) {
                            if (mUpImageListBean.get(0).getCategory().equals("APPEARANCE")) {
                                dataAppearanceAdapter.notifyDataSetChanged();
                            } else if (mUpImageListBean.get(0).getCategory().equals("INTERIOR_DECORATION")) {
                                dataInteriorAdapter.notifyDataSetChanged();
                            } else if (mUpImageListBean.get(0).getCategory().equals("SKELETON")) {
                                dataDynamicSystemAdapter.notifyDataSetChanged();
                            }
                        }
                        if (initPhotoBeanList(dataAppearanceList) && initPhotoBeanList(dataInteriorList) && initPhotoBeanList(dataDynamicSystemList)) {
                            mTvUploadImage.setVisibility(View.INVISIBLE);
                        }
                    }

                } else {
                    //图片上传失败
                    mUploading = false;
                    showHintErrorDialog(getString(R.string.upLoadFail));
                    mTvUploadImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                mUploading = false;
                showHintErrorDialog(getString(R.string.upLoadFail));
                mTvUploadImage.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * When the base class's isFirst flag is set, getData builds the lists from the cache and
     * arguments so there is data to return. Each section is deep-copied before its isTypeCamera
     * entries are removed, so the displayed lists keep those entries. The result lists appearance,
     * interior and then dynamic-system images.
     */
    public List<ImageListBean> getImageList() {
        if (isFirst) {
            getData();
        }
        List<ImageListBean> list = new ArrayList<>();

        if (dataAppearanceList != null) {
            List<ImageListBean> datalist = CloneUtils.deepCopyList(dataAppearanceList);
            Iterator<ImageListBean> iterator = datalist.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isTypeCamera()) {
                    iterator.remove();
                }
            }
            list.addAll(datalist);

        }
        if (dataInteriorList != null) {
            List<ImageListBean> datalist = CloneUtils.deepCopyList(dataInteriorList);
            Iterator<ImageListBean> iterator = datalist.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isTypeCamera()) {
                    iterator.remove();
                }
            }
            list.addAll(datalist);
        }
        if (dataDynamicSystemList != null) {
            List<ImageListBean> datalist = CloneUtils.deepCopyList(dataDynamicSystemList);
            Iterator<ImageListBean> iterator = datalist.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isTypeCamera()) {
                    iterator.remove();
                }
            }
            list.addAll(datalist);

        }

        return list;
    }

    /**
     * Writes all three lists as JSON under the same keys getData reads, so the key parts
     * (inspection type, cache id, use type) must not change between a save and a later load.
     */
    private void saveInspectionData() {
        mCache.put("dataAppearanceList" + mCarInspectionType + getCacheInfoId() + mUseDataType, new Gson().toJson(dataAppearanceList));
        mCache.put("dataInteriorList" + mCarInspectionType + getCacheInfoId() + mUseDataType, new Gson().toJson(dataInteriorList));
        mCache.put("dataDynamicSystemList" + mCarInspectionType + getCacheInfoId() + mUseDataType, new Gson().toJson(dataDynamicSystemList));
    }

    /**
     * Inside NewInspectionActivity the id comes from that activity; elsewhere it is the
     * "carBaseInfoId" extra as text, which is "0" when the extras lack it and "null" when the
     * activity had no extras.
     */
    public String getCacheInfoId(){
        if (getActivity() instanceof NewInspectionActivity) {
            return ((NewInspectionActivity) getActivity()).getCacheInfoId();
        }else{
            return carBaseInfoId + "";
        }
    }



}
