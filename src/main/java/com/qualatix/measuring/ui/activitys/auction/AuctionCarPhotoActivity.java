/*
 * Collects a car's parameter rows, a grid of base photos and a remark, keeps them in a local
 * CarBaseDbEntity draft and submits them as a vehicle record. getData fills the lists from intent
 * extras, the draft, stored photo configuration and any existing record or order before the two
 * adapters are built on those lists. Each photo change calls inspectImage, which runs a compress,
 * credential and upload chain through unUpList one index at a time, writing each uploaded key back
 * into its slot. Next submits only when nothing is pending; auction cars may first find or create
 * an inspection order by VIN, then requestAddCar posts getRequestData and drops the draft.
 */
package com.qualatix.measuring.ui.activitys.auction;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.base.BaseAppManager;
import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.TimeUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carrequestbean.Operation;
import com.qualatix.measuring.domain.beans.carrequestbean.PhotoDesBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.entity.CarConfigEntity;
import com.qualatix.measuring.domain.entity.ConfigurationEntity;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.domain.greendao.CarConfigEntityDao;
import com.qualatix.measuring.domain.greendao.ConfigurationEntityDao;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.activitys.overdue.CarListActivity;
import com.qualatix.measuring.ui.activitys.overdue.CarStockListActivity;
import com.qualatix.measuring.ui.adapters.CarBasePhotoAdapter;
import com.qualatix.measuring.ui.adapters.CarDetailItemAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.ui.views.recycler.FullyLinearLayoutManager;
import com.qualatix.measuring.utils.DictionaryUtils;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 添加汽车基础信息（参数与照片）
 */
@Deprecated
public class AuctionCarPhotoActivity extends MyBaseActivity {
    @BindView(R.id.ImageBack)
    ImageView mImageBack;
    @BindView(R.id.rv_cardata_item)
    RecyclerView mRvCarDataItem;
    @BindView(R.id.rv_carphoto_item)
    RecyclerView mRvCarphotoItem;
    @BindView(R.id.et_evaluate)
    EditText mEtEvaluate;
    @BindView(R.id.bt_next)
    Button mBtNext;
    /**
     * Request code for the camera screen, matched in onActivityResult; its value 0 is the first
     * case there.
     */
    private static final int TAKE_PICTURE = 0;

    /**
     * Photo slots shown in the grid. The adapter holds this same list instance, so results are
     * written into its elements or replaced in place with clear/addAll rather than by assigning a
     * new list.
     */
    private List<CameraImageBean> mCameraImageBeanList;
    private CarDetailItemAdapter mAdapter;
    /**
     * Parameter rows for the upper list: restored from the draft, or built by addCarConfig and
     * prefilled from an order or an existing record.
     */
    private List<CarItemBean> mList;
    /**
     * Procedure photos restored from the draft; only entries with a URL are sent, as
     * proceduresPhotos for auction cars and vehicleDefectImageList otherwise.
     */
    private List<CameraImageBean> mCameraProceduresImageBeanList;
    /**
     * Basic item rows, taken from the intent and overridden by the draft when one is passed; they
     * are written into the request before mList, so mList wins on shared keys.
     */
    List<CarItemBean> mCarItemBeanList;
    List<InspectiontConfigValue> mInspectiontConfigValueList;

    /**
     * Draft passed in the intent; submission reads its VIN, model, merchant and shop ids and its
     * isUseData flag.
     */
    CarBaseDbEntity mCarBaseDbEntity;
    private String brandId;
    private String brandname;
    private String seriseId;
    private String serise;
    private AddOrderBean mAddOrderBean;
    String mInspectionType;
    /**
     * Index of the grid slot last tapped; album and editor results are written into this slot when
     * they return.
     */
    private int chiocePosition;
    /**
     * Indexes into mCameraImageBeanList that still need uploading, refreshed by each inspectImage
     * call.
     */
    List<Integer> unUpList;
    /**
     * Position within unUpList of the photo currently being uploaded; it moves on only after a
     * successful upload.
     */
    int upIngPosition;
    /**
     * Primary key of the draft row; while it is null saveDataDb does nothing and requestAddCar
     * deletes no draft.
     */
    Long mDbId;
    BaseQuickAdapter mGridImageAdapter;
    private DictionaryEntity mDictionaryEntity;
    CarBaseBean mCarBaseBean;
    /**
     * Field-name to value map made by JsonUtils.getObjectToMap from the existing record or the
     * order's extra data, used to prefill photos and rows.
     */
    Map<String, Object> carBaseToMap;
    String mTitle;
    /**
     * Business type; "AUCTION" and "SALE" choose photo configuration, request keys and the list
     * screen opened after submission.
     */
    String mCarType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_car_photo);
        initData();

    }

    private void initData() {
        initActivityBackImage();
        setTitle(getString(R.string.car_detail_input));
        // getData must run before both adapters are created, because they are given the lists it
        // loads.
        getData();
        initListAdapter();
        initPhotoAdapter();
    }

    private void initListAdapter() {
        // Vertical scrolling is turned off on this layout manager, so the rows never scroll by
        // themselves.
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvCarDataItem.setLayoutManager(layoutManager);
        mRvCarDataItem.setItemAnimator(new DefaultItemAnimator());
        mRvCarDataItem.setHasFixedSize(true);
        // The adapter's callback fires on row edits and saves the draft each time, so edits
        // survive leaving the screen.
        mAdapter = new CarDetailItemAdapter(mList, integer -> saveDataDb());
        mRvCarDataItem.setAdapter(mAdapter);
    }


    /**
     * Builds the four default rows, only when mList is empty: mileage as a plain input with a
     * unit, then transmission, tyre size and drive mode; transmission and drive mode use type 3,
     * which loads picker options from the database.
     */
    private void addCarConfig() {
        if (ObjectUtils.isEmpty(mList)) {
            mList = new ArrayList<>();
            getCarConfigData("表显里程", "（万公里）", 1, "apparentMileage");
            getCarConfigData("变速器类型", 3, "transmissionType");
            getCarConfigData("实车轮胎规格", 1, "tireSpecification");
            getCarConfigData("驱动方式", 3, "drivingMode");
        }
    }

    /**
     * The back row saves the draft before finishing, matching what onKeyDown does for the hardware
     * back key.
     */
    private void initActivityBackImage() {
        RelativeLayout rl_Back = findViewById(R.id.rl_Back);
        rl_Back.setVisibility(View.VISIBLE);
        rl_Back.setOnClickListener(view -> {
            saveDataDb();
            finish();
        });
    }

    private void initPhotoAdapter() {
        // Three-column photo grid with 16dp spacing added by the item decoration; nested scrolling
        // is off so the grid moves with the page.
        mRvCarphotoItem.setLayoutManager(new GridLayoutManager(this, 3));
        mRvCarphotoItem.setHasFixedSize(true);
        mRvCarphotoItem.setNestedScrollingEnabled(false);
        mRvCarphotoItem.setItemViewCacheSize(10);

        BaseItemDecoration mItemDecoration = new BaseItemDecoration(3, DisplayUtil.dip2px(mContext, 16), true, ManagerType.GRID);
        mRvCarphotoItem.addItemDecoration(mItemDecoration);
        mGridImageAdapter = new CarBasePhotoAdapter(R.layout.item_takepic, mCameraImageBeanList);
        mRvCarphotoItem.setAdapter(mGridImageAdapter);
        mGridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped position is stored before the menu opens, since album and editor results
            // come back through onActivityResult without the position.
            chiocePosition = position;
            if (view.getId() == R.id.iv_car_img) {
                BottomMenu.build(this).setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo), getString(R.string.map), getString(R.string.look)))
                        .setOnMenuItemClickListener((text, index) -> {
                            // The clicked text is compared with the same string resources that
                            // built the menu, so the four actions are matched by label rather than
                            // by index.
                            if (getString(R.string.take_picture).equals(text)) {
                                takePicture(position, TAKE_PICTURE, mCameraImageBeanList, false);
                            } else if (getString(R.string.photo).equals(text)) {
                                openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
                            } else if (getString(R.string.map).equals(text)) {
                                // The editor is given the local path when the slot has one;
                                // otherwise the stored key is turned into a full address by
                                // getDomainUrlForce; an empty slot passes null.
                                CameraImageBean cameraImageBean = mCameraImageBeanList.get(position);
                                String editImagePath;
                                if (ObjectUtils.isNotEmpty(cameraImageBean.getImagePath())) {
                                    editImagePath = cameraImageBean.getImagePath();
                                } else {
                                    editImagePath = ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl()) ? ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl()) : null;
                                }
                                gotoImageEditActivity(editImagePath, Constants.ACTION_REQUEST_EDITIMAGE);
                            } else if (getString(R.string.look).equals(text)) {
                                photoPreView(position, mCameraImageBeanList);
                            }
                        }).show();
            }
        });
    }


    /**
     * Loads state in this order: dictionary, intent extras, draft contents, then photo slots from
     * configuration, then parameter rows from the order or an existing record. Later steps only
     * fill what earlier ones left empty.
     */
    private void getData() {
        // Only the first dictionary row is kept; it maps stored codes to display labels when rows
        // are prefilled.
        if (mDictionaryEntity == null) {
            List<DictionaryEntity> dictionaryEntities = DbUtils.getDbList(DictionaryEntity.class);
            if (dictionaryEntities != null && dictionaryEntities.size() > 0) {
                mDictionaryEntity = dictionaryEntities.get(0);
            }
        }
        Bundle mBundle = getIntent().getExtras();
        mCarBaseDbEntity = mBundle.getParcelable("carItemList");
        mCarItemBeanList = mBundle.getParcelableArrayList("carBaseList");
        mAddOrderBean = mBundle.getParcelable("order");
        mTitle = mBundle.getString("title");
        mCarType = mBundle.getString("carType");
        mInspectionType = mBundle.getString("type");
        brandId = mBundle.getString("brandId");
        brandname = mBundle.getString("brandname");
        seriseId = mBundle.getString("seriseId");
        serise = mBundle.getString("serise");
        // A draft overrides the intent's item list, car type and remark, and supplies saved
        // photos, procedure photos and parameter rows.
        if (mCarBaseDbEntity != null) {
            mDbId = mCarBaseDbEntity.getDbid();
            mCarItemBeanList = mCarBaseDbEntity.getCarItemList();
            mCameraImageBeanList = mCarBaseDbEntity.getBasePhoto();
            mCameraProceduresImageBeanList = mCarBaseDbEntity.getProceduresPhoto();
            mEtEvaluate.setText(mCarBaseDbEntity.getAdditionalInformation());
            mCarType = mCarBaseDbEntity.getCarType();
            mCarBaseBean = mCarBaseDbEntity.getCarBaseBean();
            mList = mCarBaseDbEntity.getCarparametersItemList();
        }
        // Photo slots come from configuration only when no saved photos exist. Auction cars read
        // their own configuration type for this market, and when no market entry exists the
        // auction_photo type is read without a market filter.
        if (ObjectUtils.isEmpty(mCameraImageBeanList)) {//获取拍照配置，竞拍有独立的配置
            int titleId = mCarType.equals("AUCTION") ? R.string.MARKET_BASE_AUCTION_IMAGE : R.string.MARKET_BASE_IMAGE;
            ConfigurationEntity configurationEntity = DbUtils.getDbData(ConfigurationEntity.class, ConfigurationEntityDao.Properties.Type.eq(getString(titleId)), ConfigurationEntityDao.Properties.CreateId.eq(getMarketId()));
            if (configurationEntity == null) {
                configurationEntity = DbUtils.getDbData(ConfigurationEntity.class, ConfigurationEntityDao.Properties.Type.eq(getString(R.string.auction_photo)));
            }
            // The slots are built from the data of the configuration's first list entry, one
            // CameraImageBean per configured key.
            if (ObjectUtils.isNotEmpty(configurationEntity) && configurationEntity.getMConfigurationBean().getList() != null && configurationEntity.getMConfigurationBean().getList().size() > 0) {
                if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
                    mEtEvaluate.setText(mCarBaseBean.getAdditionalInformation());
                    try {
                        carBaseToMap = JsonUtils.getObjectToMap(mCarBaseBean);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                mCameraImageBeanList = Stream.of(configurationEntity.getMConfigurationBean().getList().get(0).getData()).map(configurationItem -> {
                    CameraImageBean cameraImageBean = new CameraImageBean();
                    cameraImageBean.setValue(configurationItem.getValue());
                    cameraImageBean.setKey(configurationItem.getKey());
                    if (ObjectUtils.isNotEmpty(carBaseToMap)) {
                        // String concatenation turns a missing map value into the text "null";
                        // getRequestData later strips that text from the URL before sending.
                        cameraImageBean.setImageUrl(carBaseToMap.get(configurationItem.getKey()) + "");
                    }
                    return cameraImageBean;
                }).collect(Collectors.toList());
            }

        }
        // Rows are prefilled only when no saved rows came from the draft; the order's extra data
        // takes priority over an existing car record.
        if (ObjectUtils.isEmpty(mList)) {
            addCarConfig();

            if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                if (ObjectUtils.isNotEmpty(mAddOrderBean.getExtraData())) {
                    try {
                        carBaseToMap = JsonUtils.getObjectToMap(mAddOrderBean.getExtraData());
                        // Only slots without a URL take the order's value, so keys already filled
                        // from the car record are kept.
                        mCameraImageBeanList = Stream.of(mCameraImageBeanList).map(cameraImageBean -> {
                            if (carBaseToMap != null && ObjectUtils.isEmpty(cameraImageBean.getImageUrl()) && ObjectUtils.isNotEmpty(carBaseToMap.get(cameraImageBean.getKey()))) {
                                cameraImageBean.setImageUrl((String) carBaseToMap.get(cameraImageBean.getKey()));
                            }
                            return cameraImageBean;
                        }).collect(Collectors.toList());

                        if (ObjectUtils.isNotEmpty(mList)) {
                            mList = Stream.of(mList).map(carItemBean -> {
                                // A row is updated when the map has a value for its key, or when
                                // its key is license, which reads vehicleLicense instead.
                                if (ObjectUtils.isNotEmpty(carBaseToMap.get(carItemBean.getItemInput().getKey())) || carItemBean.getItemInput().getKey().equals("license")) {

                                    // Location rows show the location name as value and keep the
                                    // id as upValue, which is what the request sends.
                                    if (carItemBean.getItemInput().getKey().equals("locationIdOfLicense")) {
                                        String upValue = String.valueOf(carBaseToMap.get("licenseLocationName"));
                                        String value = String.valueOf(carBaseToMap.get("locationIdOfLicense"));
                                        carItemBean.getItemInput().setValue(upValue);
                                        carItemBean.getItemInput().setUpValue(value);
                                    } else if (carItemBean.getItemInput().getKey().equals("license")) {
                                        String upValue = String.valueOf(carBaseToMap.get("vehicleLicense"));
                                        carItemBean.getItemInput().setValue(upValue);
                                        carItemBean.getItemInput().setUpValue(upValue);
                                    } else {
                                        // Missing values become "null" through String.valueOf, so
                                        // that text is removed; a non-empty code is shown through
                                        // its dictionary label and sent as the raw code.
                                        String upValue = String.valueOf(carBaseToMap.get(carItemBean.getItemInput().getKey())).replace("null","");
                                        carItemBean.getItemInput().setValue(ObjectUtils.isNotEmpty(upValue) ? DictionaryUtils.getDictionary(upValue, mDictionaryEntity.getData()) : "");
                                        carItemBean.getItemInput().setUpValue(upValue);
                                    }
                                }
                                return carItemBean;
                            }).collect(Collectors.toList());
                        }
                    } catch (IllegalAccessException e) {
                        LogUtils.e(e);
                    }
                }
            } else if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
                try {
                    carBaseToMap = JsonUtils.getObjectToMap(mCarBaseBean);
                    mList = Stream.of(mList).map(carItemBean -> {
                        // For liter the number comes from displacement and the unit is reduced to
                        // one of two codes: a unit containing "T" gives "T", anything else
                        // non-empty gives "L".
                        if (carItemBean.getItemInput().getKey().equals("liter")) {
                            String upValue = String.valueOf(carBaseToMap.get("displacement"));
                            String value = String.valueOf(carBaseToMap.get("displacementUnit"));
                            carItemBean.getItemInput().setValue(upValue);
                            if (ObjectUtils.isNotEmpty(value)) {
                                carItemBean.getItemInput().setUpValue(!value.contains("T") ? "L" : "T");
                            }
                        } else if (carItemBean.getItemInput().getKey().equals("locationIdOfLicense")) {
                            String upValue = String.valueOf(carBaseToMap.get("licenseLocationName"));
                            String value = String.valueOf(carBaseToMap.get("locationIdOfLicense"));
                            carItemBean.getItemInput().setValue(upValue);
                            carItemBean.getItemInput().setUpValue(value);
                        } else if (carItemBean.getItemInput().getKey().equals("transferRequirement")) {
                            String value = String.valueOf(carBaseToMap.get("transferRequirement"));
                            if ("LOCAL".equals(value)) {
                                carItemBean.getItemInput().setValue(getString(R.string.local_city));
                            } else if ("UNLIMITED".equals(value)) {
                                carItemBean.getItemInput().setValue(getString(R.string.UNLIMITED));
                            }
                            carItemBean.getItemInput().setUpValue(value);
                        } else if (carItemBean.getItemInput().getKey().equals("compulsoryInsuranceLocationId")) {
                            String upValue = String.valueOf(carBaseToMap.get("compulsoryInsuranceLocationName"));
                            String value = String.valueOf(carBaseToMap.get("compulsoryInsuranceLocationId"));
                            carItemBean.getItemInput().setValue(upValue);
                            carItemBean.getItemInput().setUpValue(value);
                        } else if (ObjectUtils.isNotEmpty(carBaseToMap.get(carItemBean.getItemInput().getKey()))) {
                            String upValue = String.valueOf(carBaseToMap.get(carItemBean.getItemInput().getKey())).replace("null","");
                            carItemBean.getItemInput().setValue(ObjectUtils.isNotEmpty(upValue) ? DictionaryUtils.getDictionary(upValue, mDictionaryEntity.getData()) : "");
                            carItemBean.getItemInput().setUpValue(upValue);
                        }
                        return carItemBean;
                    }).collect(Collectors.toList());
                    mAdapter.notifyDataSetChanged();
                    saveDataDb();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Codes 0, CHOOSE_REQUEST and ACTION_REQUEST_EDITIMAGE match the camera, album and editor
        // requests started from the photo menu.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    dealTakePicture(data, mCameraImageBeanList, mGridImageAdapter, Constants.BASEPHOTO);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    dealAlbum(data, mCameraImageBeanList, mGridImageAdapter, Constants.BASEPHOTO);
                    break;
                case Constants.ACTION_REQUEST_EDITIMAGE://编辑返回
                    handleEditorBaseImage(data, mCameraImageBeanList, mGridImageAdapter, Constants.BASEPHOTO);
                    break;
            }
        }
    }

    /**
     * 相册图片处理
     */
    private void dealAlbum(Intent data, List<CameraImageBean> mCameraImageBeanList, BaseQuickAdapter mGridImageAdapter, int code) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList != null && selectList.size() > 0) {
            LocalMedia localMedia = selectList.get(0);
            mCameraImageBeanList.get(chiocePosition).setImagePath(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
            mCameraImageBeanList.get(chiocePosition).setImageUrl("");
        }
        if (mGridImageAdapter != null) {
            mGridImageAdapter.notifyDataSetChanged();
        }
        // The upload pass and the draft save run even when nothing was selected; with nothing
        // pending, inspectImage just returns true.
        inspectImage(mCameraImageBeanList, code);
        saveDataDb();
    }

    /**
     * Returns true only when getUnUpLoad reports nothing to upload. Otherwise it starts the
     * asynchronous chain at the first index and returns false, so onClick does not submit; the
     * user must press next again after the uploads finish.
     */
    private boolean inspectImage(List<CameraImageBean> list, int code) {
        unUpList = getUnUpLoad(list);
        if (unUpList.size() > 0) {//需要上传的图
            upIngPosition = 0;
            commPressImage(list.get(unUpList.get(0)).getImagePath(), code);
            mBtNext.setEnabled(true);
            return false;
        } else {
            return true;
        }
    }

    private void commPressImage(String path, int code) {
        // Luban compresses the file into the app's compress directory and leaves files under 200
        // KB as they are; the resulting file is then uploaded.
        Luban.with(this)
                .load(path)
                .ignoreBy(200)
                .setFocusAlpha(false)
                .setTargetDir(FileUtils.getCompressPhotoDir(this))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后上传压缩后的图片文件
                        if (file != null) {
                            // Compression feeds the credential request, which leads on to
                            // uploadImage, where the chain picks the next index.
                            getImageOss(file.getPath(), code);
                        }
                    }

                    // A failed compression ends the chain and reports the failure.
                    // The button was already enabled again by inspectImage.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                        showHintErrorDialog(getString(R.string.upLoadFail));
                    }
                }).launch();
    }

    /**
     * 处理拍照图片结果
     */
    private void dealTakePicture(Intent data, List<CameraImageBean> ImageList, BaseQuickAdapter mGridImageAdapter, int code) {
        if (data != null) {
            if (data.getSerializableExtra("ImageList") != null) {
                List<CameraImageBean> mTempCameraImageBeanList = (List<CameraImageBean>) data.getSerializableExtra("ImageList");
                ImageList.clear();
                ImageList.addAll(mTempCameraImageBeanList);
                if (mGridImageAdapter != null) {
                    mGridImageAdapter.notifyDataSetChanged();
                }
            }
        }
        inspectImage(ImageList, code);
        saveDataDb();
    }

    /**
     * 处理编辑返回
     *
     * @param data 返回参数
     */
    private void handleEditorBaseImage(Intent data, List<CameraImageBean> mCameraImageBeanList, BaseQuickAdapter mGridImageAdapter, int code) {
        if (data != null) {
            boolean isEdit = data.getBooleanExtra("image_is_edit", false);
            if (isEdit) {
                String outPath = data.getStringExtra("extra_output");
                if (mCameraImageBeanList != null) {
                    mCameraImageBeanList.get(chiocePosition).setImagePath(outPath);
                    mCameraImageBeanList.get(chiocePosition).setImageUrl("");
                    if (mGridImageAdapter != null) {
                        mGridImageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        inspectImage(mCameraImageBeanList, code);
        saveDataDb();
    }

    /**
     * Posts the vehicle. It updates when an existing record is present and the draft is not marked
     * isUseData, otherwise it adds. orderId may be null when no order was passed.
     */
    private void requestAddCar(String orderId) {
        HashMap<String, Object> requestData = getRequestData();
        String operationType = !mCarBaseDbEntity.getIsUseData() && mCarBaseBean != null ? "update" : "add";
        showDialog(getString(R.string.submit));
        CarService.newInstance().insertUpdateCar(requestData, operationType, new OnBaseResultClick<InventoryItemEntity>() {
            @Override
            public void success(BaseHttpBean<InventoryItemEntity> entityBaseHttpBean) {
                if (entityBaseHttpBean.isSucess()) {
                    // With an existing record or a SALE car, and no isUseData flag, the flow ends
                    // here and opens a list screen. Otherwise the new car id is linked to the
                    // order. A new auction car therefore goes through updateOrderStatus.
                    if ((ObjectUtils.isNotEmpty(mCarBaseBean) || "SALE".equals(mCarType)) && !mCarBaseDbEntity.getIsUseData()) {
                        showHintSucessDialog(getString(R.string.submitSucess));
                        Bundle mBundle = new Bundle();
                        // Tab 2 is the default; SALE opens the stock list on tab 1, AUCTION opens
                        // the car list on tab 1, and other types open the car list on tab 2.
                        mBundle.putInt("viewPagerPosition", 2);
                        mBundle.putString("carType", mCarType);
                        mBundle.putString("title", mTitle);
                        mBundle.putString("type", ObjectUtils.isNotEmpty(mAddOrderBean) ? mAddOrderBean.getType() : mInspectionType);
                        if ("SALE".equals(mCarType)) {
                            mBundle.putInt("viewPagerPosition", 1);
                            gotoActivityAndBundleDelayed(CarStockListActivity.class, mBundle);
                        } else if ("AUCTION".equals(mCarType)) {
                            mBundle.putInt("viewPagerPosition", 1);
                            gotoActivityAndBundleDelayed(CarListActivity.class, mBundle);
                        } else {
                            gotoActivityAndBundleDelayed(CarListActivity.class, mBundle);
                        }
                        BaseAppManager.getInstance().clearCountActivities(2);
                    } else {
                        updateOrderStatus(String.valueOf(entityBaseHttpBean.getData().getId()), orderId);
                    }
                    // After a successful submit, the local drafts for this VIN and for the order
                    // id are deleted, so saveDataDb finds no row afterwards.
                    if (mDbId != null) {
                        DbUtils.deleteDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Vin.eq(mCarBaseDbEntity.getVin()));
                        if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                            DbUtils.deleteDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.OrderId.eq(mAddOrderBean.getId()));
                        }
                    }
                } else {
                    // Each failure path enables the button again, since onClick disabled it before
                    // submitting.
                    mBtNext.setEnabled(true);
                    showHintErrorDialog(entityBaseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                mBtNext.setEnabled(true);
                LogUtils.e(e);
            }
        });
    }

    /**
     * 获取上传图片凭证
     */
    public void getImageOss(String compressPath, int code) {
        showDialog(getString(R.string.image_upload) + upIngPosition + "/" + unUpList.size());
        String type = FileUtils.getFileSuffix(compressPath);
        String imageName = ImageUtils.getRandomImage(type);
        MarketService.newInstance().getImageOss(imageName, new OnBaseResultClick<ImageOssBean>() {
            @Override
            public void success(BaseHttpBean<ImageOssBean> entityBaseHttpBean) {
                if (entityBaseHttpBean.isSucess()) {
                    uploadImage(imageName, compressPath, entityBaseHttpBean.getData(), type, code);
                } else {
                    // Failure here stops the chain; unUpList keeps the remaining indexes, and the
                    // next inspectImage call starts again from index 0.
                    showHintErrorDialog(getString(R.string.upLoadFail));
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
     * Sends the compressed file as a multipart form with the policy, access id and signature from
     * the credential response. Its storage key is the returned directory plus the random name, and
     * that key, not a full address, is what the slot stores.
     */
    private void uploadImage(String imageName, String filePath, ImageOssBean entity, String type, int code) {
        File file = new File(filePath);
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + type), file);
        multipartBodyBuilder.addFormDataPart("policy", entity.getPolicy());
        multipartBodyBuilder.addFormDataPart("OSSAccessKeyId", entity.getAccessid());
        multipartBodyBuilder.addFormDataPart("success_action_status", "200");
        multipartBodyBuilder.addFormDataPart("signature", entity.getSignature());
        multipartBodyBuilder.addFormDataPart("key", entity.getDir() + imageName);
        multipartBodyBuilder.addFormDataPart("file", file.getName(), requestFile);
        List<MultipartBody.Part> part = multipartBodyBuilder.build().parts();
        MarketService.newInstance().uploadImage(part, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> entityBaseHttpBean) {
                // Only code BASEPHOTO stores the URL and moves on, and every caller in this class
                // passes BASEPHOTO. unUpList holds indexes into mCameraImageBeanList, and upIngPosition
                // steps through unUpList. With unUpList [1, 4], the first success sets the URL of
                // slot 1 and then compresses slot 4.
                if (entityBaseHttpBean.isSucess() && code == Constants.BASEPHOTO) {
                    mCameraImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(entity.getDir() + imageName);
                    upIngPosition++;
                    if (upIngPosition < unUpList.size()) {
                        commPressImage(mCameraImageBeanList.get(unUpList.get(upIngPosition)).getImagePath(), code);
                    } else {
                        showHintSucessDialog(getString(R.string.upLoadSucess));
                        saveDataDb();
                    }
                } else {
                    showHintErrorDialog(getString(R.string.upLoadFail));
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
     * Builds one flat map for the vehicle request. Basic items go in first, then parameter rows
     * overwrite shared keys, then photo keys hold the uploaded keys. Account, market, type, VIN
     * and model fields follow, then procedure photos and status fields depending on type and
     * whether a record exists.
     */
    private HashMap<String, Object> getRequestData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        if (ObjectUtils.isNotEmpty(mCarItemBeanList)) {
            paramsMapPutData(paramsMap, mCarItemBeanList);
        }
        if (ObjectUtils.isNotEmpty(mList)) {
            paramsMapPutData(paramsMap, mList);
        }
        if (ObjectUtils.isNotEmpty(mCameraImageBeanList)) {
            for (int i = 0; i < mCameraImageBeanList.size(); i++) {
                CameraImageBean item = mCameraImageBeanList.get(i);
                if (ObjectUtils.isNotEmpty(item.getImageUrl())) {
                    // Each photo slot's key becomes a request key; for example, a slot built from
                    // a missing value holds "null" and is sent as an empty string.
                    paramsMap.put(item.getKey(), item.getImageUrl().replace("null",""));
                }
            }
        }
        String textString = mEtEvaluate.getText().toString().trim();
        paramsMap.put("additionalInformation", textString);
        Operation operation = getOperation();
        operation.setAccountId(getInitiatorId() + "");
        paramsMap.put("operation", operation);
        paramsMap.put("marketId", getMarketId() + "");
        paramsMap.put("initiatorId", getInitiatorId() + "");
        paramsMap.put("handlerId", getInitiatorId() + "");
        paramsMap.put("businessType", mCarType);
        // ObjectUtils.isEmpty treats a missing key as empty, so these two fields are always
        // present: an empty emission standard and location id "0".
        if (ObjectUtils.isEmpty(paramsMap.get("emissionStandard"))) {
            paramsMap.put("emissionStandard", "");
        }
        if (ObjectUtils.isEmpty(paramsMap.get("compulsoryInsuranceLocationId"))) {
            paramsMap.put("compulsoryInsuranceLocationId", "0");
        }
        paramsMap.put("vin", mCarBaseDbEntity.getVin());
        paramsMap.put("vehicleModelId", mCarBaseDbEntity.getVehicleModelId());//车型id
        // Merchant and shop ids are sent only when set and non-zero, so a zero id leaves the key
        // out of the request.
        if (ObjectUtils.isNotEmpty(mCarBaseDbEntity)
                && ObjectUtils.isNotEmpty(mCarBaseDbEntity.getMerchantId()) && mCarBaseDbEntity.getMerchantId() != 0) {
            paramsMap.put("merchantId", mCarBaseDbEntity.getMerchantId());
        }
        if (ObjectUtils.isNotEmpty(mCarBaseDbEntity) && ObjectUtils.isNotEmpty(mCarBaseDbEntity.getShopId()) && mCarBaseDbEntity.getShopId() != 0) {
            paramsMap.put("shopId", mCarBaseDbEntity.getShopId());
        }
        List<PhotoDesBean> procedures_photo_info = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(mCameraProceduresImageBeanList)) {
            for (int i = 0; i < mCameraProceduresImageBeanList.size(); i++) {
                CameraImageBean item = mCameraProceduresImageBeanList.get(i);
                if (ObjectUtils.isNotEmpty(item.getImageUrl())) {
                    PhotoDesBean photoDesBean = new PhotoDesBean();
                    photoDesBean.setUrl(item.getImageUrl());
                    photoDesBean.setDescription(item.getImageMsg());
                    procedures_photo_info.add(photoDesBean);
                }
            }
        }
        // Update requests carry the record id. A draft flagged isUseData, or a new auction car, is
        // marked WAITING for auction instead.
        if (mCarBaseBean != null) {
            if (!mCarBaseDbEntity.getIsUseData()) {
                paramsMap.put("id", mCarBaseBean.getId());
            } else {
                paramsMap.put("vehicleJoinAuctionStatus", "WAITING");
            }
            if (mCarType.equals("AUCTION")) {
                paramsMap.put("proceduresPhotos", procedures_photo_info);
            } else {
                paramsMap.put("vehicleDefectImageList", procedures_photo_info);
            }
        } else {
            if (mCarType.equals("AUCTION")) {
                paramsMap.put("proceduresPhotos", procedures_photo_info);
                paramsMap.put("vehicleJoinAuctionStatus", "WAITING");
            } else {
                paramsMap.put("vehicleDefectImageList", procedures_photo_info);
            }
        }

        return paramsMap;
    }

    /**
     * Copies rows into the request by key, upper-casing upValue except for the two name keys.
     * Liter is split into displacement and displacementUnit, a unit containing the Thousand string
     * is converted with scale 10000, and an empty transfer requirement is left out.
     */
    private void paramsMapPutData(HashMap<String, Object> paramsMap, List<CarItemBean> carItemBeanList) {
        for (int i = 0; i < carItemBeanList.size(); i++) {
            ItemInput itemInput = carItemBeanList.get(i).getItemInput();
            String key = itemInput.getKey();
            if (!"customShowName".equals(key) && !"customerName".equals(key)) {
                itemInput.setUpValue(itemInput.getUpValue().toUpperCase());
            }
            if ("liter".equals(key)) {
                paramsMap.put("displacement", itemInput.getValue());
                paramsMap.put("displacementUnit", itemInput.getUpValue());
            } else {
                if (ObjectUtils.isNotEmpty(itemInput.getUnit()) && itemInput.getUnit().contains(getString(R.string.Thousand))) {
                    String upValue = itemInput.getUpValue();
                    String scaleNum = "depositPrice".equals(key) ? "10000" : "10000";
                    paramsMap.put(key, TypeChangeUtils.stringChangeInteger(upValue, scaleNum, null));
                } else if ("transferRequirement".equals(key)) {
                    //过户要求
                    if (ObjectUtils.isNotEmpty(itemInput.getUpValue())) {
                        paramsMap.put("transferRequirement", itemInput.getUpValue());
                    }
                } else if ("motExpired".equals(key)) {
                    if (ObjectUtils.isNotEmpty(itemInput.getUpValue())) {
                        // A year-month upValue of 7 characters such as yyyy-MM gets -01 appended
                        // to make a full day; longer values are sent unchanged.
                        if (itemInput.getUpValue().length() > 7) {
                            paramsMap.put(key, itemInput.getUpValue());
                        } else {
                            paramsMap.put(key, itemInput.getUpValue() + "-01");
                        }
                    }
                } else {
                    paramsMap.put(key, itemInput.getUpValue());
                }
            }
        }
    }

    /**
     * Reloads the draft row by id and overwrites its photos, parameter rows, remark and update
     * time. Nothing happens when mDbId is null or the row was already deleted by a successful
     * submit.
     */
    private void saveDataDb() {
        if (mDbId != null) {
            CarBaseDbEntity mCarBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Dbid.eq(mDbId));
            if (mCarBaseDbEntity != null) {
                long nowMills = TimeUtils.getNowMills();
                mCarBaseDbEntity.setBasePhoto(mCameraImageBeanList);
                mCarBaseDbEntity.setCarparametersItemList(mList);
                mCarBaseDbEntity.setAdditionalInformation(mEtEvaluate.getText().toString());
                mCarBaseDbEntity.setUpdateTimeStamp(nowMills);
                mCarBaseDbEntity.setUpdateTime(TimeUtils.millis2Date(nowMills));
                DbUtils.updateDbData(mCarBaseDbEntity);
            }
        }
    }


    /**
     * Links the new car id to the order and moves the order to INITIAL_INSPECTION, then opens the
     * car list on tab 1 for auction cars and tab 2 otherwise.
     */
    private void updateOrderStatus(String carId, String orderId) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", orderId);
        paramsMap.put("vehicleBaseInfoId", carId);
        paramsMap.put("status", "INITIAL_INSPECTION");
        CarService.newInstance().insertUpdateInspectionBusinessOrder(paramsMap, "update", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> entityBaseHttpBean) {
                if (entityBaseHttpBean.isSucess()) {
                    showHintSucessDialog(getString(R.string.submitSucess));
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("viewPagerPosition", "AUCTION".equals(mCarType) ? 1 : 2);
                    mBundle.putString("carType", mCarType);
                    mBundle.putString("title", mTitle);
                    mBundle.putString("type", ObjectUtils.isNotEmpty(mAddOrderBean) ? mAddOrderBean.getType() : "VEHICLE_AUCTION");
                    gotoActivityAndBundleDelayed(CarListActivity.class, mBundle);
                    BaseAppManager.getInstance().clearCountActivities(2);

                } else {
                    showHintErrorDialog(entityBaseHttpBean.getMessage());
                    mBtNext.setEnabled(true);
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
                mBtNext.setEnabled(true);
            }
        });
    }


    /**
     * Creates or updates the auction inspection order, then submits the car with the order's id. A
     * missing fee configuration gives an empty map, which re-enables the button and stops without
     * a request.
     */
    private void commitInspectionOrderData(String operationType) {
        HashMap<String, Object> paramsMap = getOrderRequestData();
        if (ObjectUtils.isEmpty(paramsMap)) {
            mBtNext.setEnabled(true);
            dismissDialogs();
            return;
        }
        showDialog(getString(R.string.submit));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(paramsMap, operationType, new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> entityBaseHttpBean) {
                if (entityBaseHttpBean.isSucess()) {
                    requestAddCar(String.valueOf(entityBaseHttpBean.getData().getId()));
                } else {
                    mBtNext.setEnabled(true);
                    showHintErrorDialog(entityBaseHttpBean.getMessage());
                }

            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                mBtNext.setEnabled(true);
                LogUtils.e(e);
            }
        });
    }

    /**
     * Reads this market's inspection configuration and takes the payable fee list of the
     * VEHICLE_AUCTION entry. The loop has no break, so with several matching entries the last one
     * wins.
     */
    private HashMap<String, Object> getOrderRequestData() {
        InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
        if (ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())) {
            mInspectiontConfigValueList = inspectionConfigEntity.getData();
        }
        List<String> innerPrice = null;
        for (int i = 0; mInspectiontConfigValueList != null && i < mInspectiontConfigValueList.size(); i++) {
            if ("VEHICLE_AUCTION".equals(mInspectiontConfigValueList.get(i).getKey())) {
                innerPrice = mInspectiontConfigValueList.get(i).getPayableFee();
            }
        }
        if (ObjectUtils.isEmpty(innerPrice)) {
            ToastUtils.showShort(R.string.no_inspection_config);
            return null;
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", "VEHICLE_AUCTION");
        // Only the first fee is sent, converted by TypeChangeUtils.stringChangeInt with scale
        // "100".
        paramsMap.put("payableFee", TypeChangeUtils.stringChangeInt(innerPrice.get(0), "100"));
        paramsMap.put("vin", mCarBaseDbEntity.getVin());
        if (mCarItemBeanList != null) {
            for (int i = 0; i < mCarItemBeanList.size(); i++) {
                ItemInput itemInput = mCarItemBeanList.get(i).getItemInput();
                // The first license row is upper-cased in place before it is sent, so the row's
                // stored value changes too.
                if ("license".equals(itemInput.getKey())) {
                    itemInput.setUpValue(itemInput.getUpValue().toUpperCase());
                    paramsMap.put("vehicleLicense", itemInput.getUpValue());
                    break;
                }
            }
        }
        paramsMap.put("vehicleBrandId", brandId);
        paramsMap.put("vehicleBrandName", brandname);
        paramsMap.put("vehicleSeriesId", seriseId);
        paramsMap.put("vehicleSeriesName", serise);
        paramsMap.put("marketId", getMarketId());
        paramsMap.put("initiatorId", getInitiatorId());
        paramsMap.put("processorId", getInitiatorId());
        paramsMap.put("appliedTime", TimeUtils.getNowDate());
        paramsMap.put("processorName", getUserName());
        paramsMap.put("remark", mEtEvaluate.getText().toString());
        // An existing order keeps its id and status for an update; a new order starts as
        // WAITING_APPLY.
        if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getId())) {
            paramsMap.put("id", mAddOrderBean.getId());
            paramsMap.put("status", mAddOrderBean.getStatus());
        } else {
            paramsMap.put("status", "WAITING_APPLY");
        }
        return paramsMap;
    }


    /**
     * 车辆参数信息
     */
    private void getCarConfigData(String title, String unit, int inputType, String key) {
        CarItemBean carItemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setUnit(unit);
        itemInput.setKey(key);
        carItemBean.setItemInput(itemInput);
        carItemBean.setItemType(inputType);
        mList.add(carItemBean);
    }

    private void getCarConfigData(String title, int inputType, String key) {
        CarItemBean carItemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setKey(key);
        // 3、5 为弹窗选择类型，需要填充可选项
        if (3 == inputType || 5 == inputType) {
            switch (key) {
                case "liter":
                    List<CarConfig> carConfigs = new ArrayList<>();
                    if (!"AUCTION".equals(mCarType)) {
                        carConfigs.add(new CarConfig("T", "T"));
                        carConfigs.add(new CarConfig("L", "L"));
                        carConfigs.get(1).setChioce(true);
                    } else {
                        carConfigs.add(new CarConfig("L", "L"));
                        carConfigs.get(0).setChioce(true);
                    }
                    itemInput.setConfigBeans(carConfigs);
                    break;
                case "transferRequirement":
                    List<CarConfig> carConfigBeans = new ArrayList<>();
                    carConfigBeans.add(new CarConfig("LOCAL", getString(R.string.local_city)));
                    carConfigBeans.add(new CarConfig("UNLIMITED", getString(R.string.UNLIMITED)));
                    itemInput.setConfigBeans(carConfigBeans);
                    break;
                case "emissionStandard":
                    CarConfigEntity mEmissionConfigEntity = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.emission)));
                    itemInput.setConfigBeans(mEmissionConfigEntity.getMCarConfigs());
                    break;
                case "drivingMode":
                    CarConfigEntity mDrivingEntity = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.driving)));
                    itemInput.setConfigBeans(mDrivingEntity.getMCarConfigs());
                    break;
                case "transmissionType":
                    CarConfigEntity mTransmissionConfigEntity = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.transmission)));
                    itemInput.setConfigBeans(mTransmissionConfigEntity.getMCarConfigs());
                    break;
                case "fuelType":
                    CarConfigEntity mFuelTypeConfigEntity = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.fuel)));
                    itemInput.setConfigBeans(mFuelTypeConfigEntity.getMCarConfigs());
                    break;
                case "vehicleUsage":
                    CarConfigEntity mCarConfigEntity = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.usage)));
                    itemInput.setConfigBeans(mCarConfigEntity.getMCarConfigs());
                    break;
                case "color":
                    CarConfigEntity mColorConfigEntity = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.color)));
                    itemInput.setConfigBeans(mColorConfigEntity.getMCarConfigs());
                    break;
                case "ownerType":
                    CarConfigEntity mOwnerConfigEntity = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.owner)));
                    itemInput.setConfigBeans(mOwnerConfigEntity.getMCarConfigs());
                    break;
            }
        }
        carItemBean.setItemInput(itemInput);
        carItemBean.setItemType(inputType);
        mList.add(carItemBean);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key saves the draft and finishes, returning true so the default handling does
        // not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveDataDb();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.bt_next})
    public void onClick(View view) {
        // Quick repeat taps are dropped before the button is disabled, so one press starts one
        // submission.
        if (BaseTimeClick.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.bt_next) {
            mBtNext.setEnabled(false);
            // Submission starts only when no photo is pending. Otherwise inspectImage has started
            // the uploads and re-enabled the button for a later press.
            if (inspectImage(mCameraImageBeanList, Constants.BASEPHOTO)) {
                // Auction cars without an existing record, or with a draft flagged isUseData, need
                // an inspection order, which is looked up by VIN first.
                if ("AUCTION".equals(mCarType) && (ObjectUtils.isEmpty(mCarBaseBean) || mCarBaseDbEntity.getIsUseData())) {
                    getOrderByVin(mCarBaseDbEntity.getVin());
                } else {
                    requestAddCar(ObjectUtils.isNotEmpty(mAddOrderBean) ? mAddOrderBean.getId().toString() : null);
                }
            }
        }
    }

    /**
     * Queries this market's VEHICLE_AUCTION orders for the VIN in WAIT_RECEIVE status. The first
     * order found is reused for requestAddCar; when none exists, a new order is created through
     * commitInspectionOrderData.
     */
    public void getOrderByVin(String vin) {
        showDialog();
        CarService.newInstance().getCarOrderList(vin, null, null, null, getMarketId(), 1, 1, String.valueOf(EnumConstants.OrderStatus.WAIT_RECEIVE.getCode()), "VEHICLE_AUCTION",
                new OnBaseResultClick<BaseList<AddOrderBean>>() {
                    @Override
                    public void success(BaseHttpBean<BaseList<AddOrderBean>> listBaseHttpBean) {
                        if (listBaseHttpBean.isSucess()) {
                            if (ObjectUtils.isNotEmpty(listBaseHttpBean.getData().getList())) {
                                requestAddCar(listBaseHttpBean.getData().getList().get(0).getId().toString());
                            } else {
                                commitInspectionOrderData("add");
                            }
                        } else {
                            mBtNext.setEnabled(true);
                            showHintErrorDialog(listBaseHttpBean.getMessage());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        LogUtils.e(e);
                        mBtNext.setEnabled(true);
                        showHintWarningDialog(getString(R.string.NetWorkExcept));
                    }
                });
    }
}
