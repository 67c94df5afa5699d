/*
 * Collects three sets of car photos for one car: base slots built from a stored configuration, a
 * free "other" list with descriptions, and eleven fixed paperwork slots. It also uploads any that
 * lack a remote URL and submits the car record, first creating an inspection order for auction
 * cars when needed. Slots are restored from a stored draft passed in the intent, filled by camera,
 * album or the image editor, and written back to that draft after every change. Result handlers
 * write into the slot at chiocePosition. Uploads run as one chain per list: compress, fetch an OSS
 * policy, post the file, store the key, then move to the next pending index in unUpList.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.xinlan.imageeditlibrary.editimage.utils.ACache;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carrequestbean.Operation;
import com.qualatix.measuring.domain.beans.carrequestbean.PhotoDesBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.entity.ConfigurationEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.domain.greendao.ConfigurationEntityDao;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.adapters.CarBaseOtherPhotoAdapter;
import com.qualatix.measuring.ui.adapters.CarBasePhotoAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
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
 * 车辆拍照Activity
 */
@Deprecated
public class CarPhotoActivity extends MyBaseActivity {

    /**
     * Indices of the slots in the list now being uploaded that still need a remote URL, as
     * returned by getUnUpLoad. Only one list's chain can use it at a time, because each
     * inspectImage call overwrites it.
     */
    List<Integer> unUpList;
    /**
     * Position inside unUpList of the image now in flight. inspectImage resets it to 0 and
     * uploadImage advances it after each successful post, so the chain ends when it reaches
     * unUpList.size().
     */
    int upIngPosition;
    /**
     * Set on every grid item click before the menu opens. dealAlbum, handleEditorBaseImage and the
     * multi-album branch later write at this index, so it must still name the tapped slot when the
     * result comes back.
     */
    private int chiocePosition;//当前选中的图片位置
    /**
     * Request codes 0 to 4 reach onActivityResult unchanged. ALBUM_PROCEDURES is the single-pick
     * album for the paperwork grid.
     */
    private static final int ALBUM_PROCEDURES = 4;
    private static final int TAKE_PICTURE = 0;
    private static final int TAKE_PICTURE_OTHER = 1;
    private static final int TAKE_PICTURE_OTHER_ALBUM = 2;
    private static final int TAKE_PICTURE_PROCEDURES = 3;
    //上传图片类型
    private static final int TYPE_BASIC = 2000;
    private static final int TYPE_OTHER = 2001;
    private static final int TYPE_PROCEDURES = 2002;
    /**
     * Adapter for the base grid. It wraps the same list object as mCameraImageBeanList, which is
     * why handlers change that list in place instead of assigning a new one.
     */
    private BaseQuickAdapter mGridImageAdapter;
    /**
     * Adapter for the second grid. It shows the paperwork list for auction cars and the "other"
     * list otherwise, so handlers for both lists notify this one adapter.
     */
    private BaseQuickAdapter mGridOtherImageAdapter;

    /**
     * Draft passed in the intent. Its Dbid enables saveDataDb, and getRequestData,
     * getOrderRequestData and the submit flow read its VIN, model, merchant, shop and isUseData
     * flag.
     */
    CarBaseDbEntity mCarBaseDbEntity;
    /**
     * Field values of the car bean or of the order's extra data, keyed by field name, so a photo
     * slot's key can look up its stored URL.
     */
    Map<String, Object> carBaseToMap;

    /**
     * Order this car is entered for, if any. Its id is sent with the car and reused when the
     * inspection order is updated.
     */
    private AddOrderBean mAddOrderBean;//订单收购添加数据
    String mInspectionType;//检车单类型

    /**
     * Brand and series values from the intent, read only when an auction inspection order is
     * built.
     */
    private String brandId;
    private String brandname;
    private String seriseId;
    private String serise;

    /**
     * initData runs after the layout is set, since getPhotoData writes the stored text into the
     * evaluation field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_photo);
        initData();
    }

    @BindView(R.id.ImageBack)
    ImageView mImageBack;
    @BindView(R.id.et_evaluate)
    EditText mEtEvaluate;
    @BindView(R.id.bt_next)
    Button mBtNext;
    @BindView(R.id.rv_carphoto_item)
    RecyclerView mRvCarphotoItem;
    @BindView(R.id.rv_otherphoto)
    RecyclerView mRvOtherphoto;


    /**
     * Base slots, one per key of the photo configuration. Each slot's key is also its field name
     * in the car request.
     */
    private List<CameraImageBean> mCameraImageBeanList;//基础拍照
    /**
     * Photos with a free description, ending in one empty slot that serves as the add target.
     */
    private List<CameraImageBean> mCameraOtherImageBeanList;//其他拍照
    /**
     * Paperwork slots in the fixed order set by initProcedures, plus extra slots when the car
     * already has more photos.
     */
    private List<CameraImageBean> mCameraProceduresImageBeanList;//手续拍照
    private List<CarItemBean> mCarItemBeanList;
    private ACache mCache;

    /**
     * Business type. It is replaced by the draft's value when a draft exists. It is compared with
     * equals on the field itself, so it must be non-null by the time the adapters are built.
     */
    String mCarType;//车辆业务类型
    /**
     * Existing car record. When present, the submit updates that car, unless the draft is flagged
     * to reuse its data.
     */
    CarBaseBean mCarBaseBean;//车辆信息
    /**
     * Row id of the draft. When null, saveDataDb does nothing and no draft rows are deleted after
     * a submit.
     */
    Long mDbId;//数据库id

    String mTitle;

    /**
     * getPhotoData must finish before the adapters are built, because the adapters wrap the lists
     * it creates and initOtherPhotoAdapter branches on mCarType.
     */
    private void initData() {
        mCache = ACache.get(this);

        initActivityBackImage();
        setTitle(getString(R.string.car_detail_input));

        getPhotoData();

        initPhotoAdapter();
        initOtherPhotoAdapter();
    }

    /**
     * The title bar back button stores the current photos and text in the draft before closing,
     * just as the hardware back key does.
     */
    private void initActivityBackImage() {
        RelativeLayout back = findViewById(R.id.rl_Back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> {
            saveDataDb();
            finish();
        });
    }

    /**
     * Three-column grid with 16dp gaps. Nested scrolling is off so the outer page scrolls the
     * grid.
     */
    private void initPhotoAdapter() {
        mRvCarphotoItem.setLayoutManager(new GridLayoutManager(this, 3));
        mRvCarphotoItem.setHasFixedSize(true);//用于提升RecyclerView的性能，防止RecyclerView因为数据变化而申请重复的无意义的内存空间。
        mRvCarphotoItem.setNestedScrollingEnabled(false);//禁止滑动,解决滑动的焦点问题
        mRvCarphotoItem.setItemViewCacheSize(10);

        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(3, DisplayUtil.dip2px(mContext, 16), true, ManagerType.GRID);
        mRvCarphotoItem.addItemDecoration(baseItemDecoration);


        // The adapter keeps a reference to mCameraImageBeanList. Every later change to this list
        // is done through get, clear or addAll on the same object, so notify calls reach it.
        mGridImageAdapter = new CarBasePhotoAdapter(R.layout.item_takepic, mCameraImageBeanList);//初始化recyclerview

        mRvCarphotoItem.setAdapter(mGridImageAdapter);//设置Adapter
        // The slot index is stored first, so the menu actions and the activity result that follows
        // agree on which slot they refer to.
        mGridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            chiocePosition = position;
            switch (view.getId()) {
                case com.xcxcar.pdi.R.id.iv_car_img:
                    BottomMenu.build(CarPhotoActivity.this)
                            .setStyle(DialogSettings.STYLE.STYLE_IOS)
                            .setMenuTextInfo(new TextInfo().setFontColor(
                                    mContext.getResources().getColor(R.color.titleBar)))
                            .setMenuTextList(Arrays.asList(new String[]{
                                    getString(R.string.take_picture)
                                    , getString(R.string.photo),
                                    getString(R.string.map),
                                    getString(R.string.look)
                            }))
                            .setOnMenuItemClickListener((text, index) -> {

                                // Menu entries are matched by their text, not by index, so the
                                // four strings must stay distinct.
                                if (getString(R.string.take_picture).equals(text)) {
                                    // Camera capture for the base grid. Its result comes back with
                                    // code TAKE_PICTURE and is handled by dealTakePicture, which
                                    // replaces the whole base list.
                                    takePicture(position, TAKE_PICTURE, mCameraImageBeanList, false);
                                } else if (getString(R.string.photo).equals(text)) {
                                    // A single pick with the library's CHOOSE_REQUEST code.
                                    // dealAlbum then puts the picked file into slot chiocePosition
                                    // of the base list.
                                    openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
                                } else if (getString(R.string.map).equals(text)) {
                                    CameraImageBean cameraImageBean = mCameraImageBeanList.get(position);
                                    // The editor opens the local file when the slot has one,
                                    // otherwise the remote key turned into a full URL, otherwise
                                    // null. Result code 10 routes the edited file back into the
                                    // base list.
                                    gotoImageEditActivity(ObjectUtils.isNotEmpty(cameraImageBean.getImagePath())
                                                    ? cameraImageBean.getImagePath()
                                                    : ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())
                                                    ? ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl())
                                                    : null,
                                            10);
                                } else if (getString(R.string.look).equals(text)) {
                                    // Preview starts at the tapped slot within the base list.
                                    photoPreView(position, mCameraImageBeanList);
                                }
                            }).show();
                    break;
            }
        });
    }

    private void initOtherPhotoAdapter() {
        mRvOtherphoto.setLayoutManager(new GridLayoutManager(this, 3));
        mRvOtherphoto.setHasFixedSize(true);//用于提升RecyclerView的性能，防止RecyclerView因为数据变化而申请重复的无意义的内存空间。
        mRvOtherphoto.setNestedScrollingEnabled(false);//禁止滑动,解决滑动的焦点问题
        mRvOtherphoto.setItemViewCacheSize(10);
        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(3, DisplayUtil.dip2px(mContext, 16), true, ManagerType.GRID);
        mRvOtherphoto.addItemDecoration(baseItemDecoration);


        // Auction cars show the eleven paperwork slots in the second grid. Other types show the
        // described "other" photos with a text field per item.
        if (mCarType.equals("AUCTION")) {//拍卖车辆显示手续拍照
            mGridOtherImageAdapter = new CarBasePhotoAdapter(R.layout.item_takepic, mCameraProceduresImageBeanList);//初始化recyclerview

            mRvOtherphoto.setAdapter(mGridOtherImageAdapter);//设置Adapter

            mGridOtherImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                chiocePosition = position;
                switch (view.getId()) {
                    case com.xcxcar.pdi.R.id.iv_car_img:
                        BottomMenu.build(CarPhotoActivity.this)
                                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setMenuTextInfo(new TextInfo().setFontColor(
                                        mContext.getResources().getColor(R.color.titleBar)))
                                .setMenuTextList(Arrays.asList(new String[]{
                                        getString(R.string.take_picture),
                                        getString(R.string.photo),
                                        getString(R.string.map),
                                        getString(R.string.look)
                                }))
                                .setOnMenuItemClickListener((text, index) -> {

                                    if (getString(R.string.take_picture).equals(text)) {
                                        // Paperwork capture returns with TAKE_PICTURE_PROCEDURES,
                                        // so dealTakePicture writes into the paperwork list but
                                        // notifies the second grid's adapter.
                                        takePicture(position, TAKE_PICTURE_PROCEDURES, mCameraProceduresImageBeanList, false);
                                    } else if (getString(R.string.photo).equals(text)) {
                                        // Single pick that returns with ALBUM_PROCEDURES and is
                                        // handled by dealAlbum on the paperwork list.
                                        openPhotoAlbum(ALBUM_PROCEDURES, PictureConfig.SINGLE);
                                    } else if (getString(R.string.map).equals(text)) {
                                        CameraImageBean cameraImageBean = mCameraProceduresImageBeanList.get(position);

                                        // Result code 12 sends the edited image to the paperwork
                                        // list at chiocePosition.
                                        gotoImageEditActivity(ObjectUtils.isNotEmpty(cameraImageBean.getImagePath())
                                                        ? cameraImageBean.getImagePath()
                                                        : ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())
                                                        ? ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl())
                                                        : null,
                                                12);

                                    } else if (getString(R.string.look).equals(text)) {
                                        photoPreView(position, mCameraProceduresImageBeanList);
                                    }
                                }).show();

                        break;
                }
            });
        } else {
            // The "other" grid uses a layout with a description field, handled by the tv_item_msg
            // case below.
            mGridOtherImageAdapter = new CarBaseOtherPhotoAdapter(R.layout.item_photo_msg, mCameraOtherImageBeanList);//初始化recyclerview

            mRvOtherphoto.setAdapter(mGridOtherImageAdapter);//设置Adapter

            mGridOtherImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                chiocePosition = position;
                switch (view.getId()) {
                    case com.xcxcar.pdi.R.id.iv_car_img://点击图片
                        BottomMenu.build(CarPhotoActivity.this)
                                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setMenuTextInfo(new TextInfo().setFontColor(
                                        mContext.getResources().getColor(R.color.titleBar)))
                                .setMenuTextList(Arrays.asList(new String[]{
                                        getString(R.string.take_picture),
                                        getString(R.string.photo),
                                        getString(R.string.map),
                                        getString(R.string.look)
                                }))
                                .setOnMenuItemClickListener((text, index) -> {

                                    if (getString(R.string.take_picture).equals(text)) {
                                        // Camera results for this grid come back with
                                        // TAKE_PICTURE_OTHER and replace the whole "other" list.
                                        takePicture(position, TAKE_PICTURE_OTHER, mCameraOtherImageBeanList, true);
                                    } else if (getString(R.string.photo).equals(text)) {
                                        // Multiple picks are allowed here. The onActivityResult
                                        // branch inserts all of them at the tapped index instead
                                        // of filling one slot.
                                        openPhotoAlbum(TAKE_PICTURE_OTHER_ALBUM, PictureConfig.MULTIPLE);
                                    } else if (getString(R.string.map).equals(text)) {
                                        CameraImageBean cameraImageBean = mCameraOtherImageBeanList.get(position);
                                        gotoImageEditActivity(ObjectUtils.isNotEmpty(cameraImageBean.getImagePath())
                                                        ? cameraImageBean.getImagePath()
                                                        : ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())
                                                        ? ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl())
                                                        : null,
                                                11);
                                    } else if (getString(R.string.look).equals(text)) {
                                        photoPreView(position, mCameraOtherImageBeanList);
                                    }
                                }).show();
                        break;
                    // Edits the text of the tapped item. Only that item is rebound, and the new
                    // text is kept in memory until the next saveDataDb.
                    case R.id.tv_item_msg:
                        showInputrDialog(mContext, getString(R.string.text_desc), mCameraOtherImageBeanList.get(chiocePosition).getImageMsg(),
                                o -> {
                                    mCameraOtherImageBeanList.get(chiocePosition).setImageMsg(o);
                                    mGridOtherImageAdapter.notifyItemChanged(chiocePosition);
                                });
                        break;
                }
            });
        }
    }

    /**
     * Reads the intent extras, which must be present, then lets the draft override them. Each list
     * is built from config or car data only when nothing was restored.
     */
    private void getPhotoData() {
        Bundle bundle = getIntent().getExtras();
        mCarBaseDbEntity = bundle.getParcelable("carItemList");

        // Form items for the request. They are replaced by the draft's own list when a draft is
        // passed.
        mCarItemBeanList = bundle.getParcelableArrayList("carBaseList");
        mAddOrderBean = bundle.getParcelable("order");
        mTitle = bundle.getString("title");
        mCarType = bundle.getString("carType");
        mInspectionType = bundle.getString("type");//检车单类型

         brandId=bundle.getString("brandId");
         brandname=bundle.getString("brandname");
         seriseId=bundle.getString("seriseId");
         serise=bundle.getString("serise");

        // Every value a draft holds, including mCarType and the car bean, replaces what the intent
        // gave.
        if (mCarBaseDbEntity != null) {

            mDbId = mCarBaseDbEntity.getDbid();

            mCarItemBeanList = mCarBaseDbEntity.getCarItemList();
            mCameraImageBeanList = mCarBaseDbEntity.getBasePhoto();
            mCameraProceduresImageBeanList = mCarBaseDbEntity.getProceduresPhoto();
            mCameraOtherImageBeanList = mCarBaseDbEntity.getOtherPhoto();
            mEtEvaluate.setText(mCarBaseDbEntity.getAdditionalInformation());
            mCarType = mCarBaseDbEntity.getCarType();
            mCarBaseBean = mCarBaseDbEntity.getCarBaseBean();
        }

        //初始化基础拍照数据
        if (mCameraImageBeanList == null || mCameraImageBeanList.size() == 0) {
            // Auction cars use the auction image configuration and other types use the base one,
            // both looked up for the current market. If that lookup finds nothing, the lookup is
            // repeated by the auction_photo type without the market filter.
            int image = R.string.MARKET_BASE_AUCTION_IMAGE;
            if (!mCarType.equals("AUCTION")) {
                image = R.string.MARKET_BASE_IMAGE;
            }
            ConfigurationEntity configurationEntity = DbUtils.getDbData(ConfigurationEntity.class, ConfigurationEntityDao.Properties.Type.eq(getString(image)),
                    ConfigurationEntityDao.Properties.CreateId.eq(getMarketId()));
            if (configurationEntity == null) {
                configurationEntity = DbUtils.getDbData(ConfigurationEntity.class, ConfigurationEntityDao.Properties.Type.eq(getString(R.string.auction_photo)));
            }
            // Only the data of the first entry in the configuration list is used. Each data entry
            // becomes one slot with its key and value, and no slots are built when the
            // configuration or its list is empty.
            if (ObjectUtils.isNotEmpty(configurationEntity) && configurationEntity.getMConfigurationBean().getList() != null && configurationEntity.getMConfigurationBean().getList().size() > 0) {
                // With an existing car, its stored text replaces the draft text. The car bean is
                // flattened into carBaseToMap so each slot key can look up its URL.
                if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
                    mEtEvaluate.setText(mCarBaseBean.getAdditionalInformation());
                    try {
                        // If the conversion throws, carBaseToMap keeps its earlier value, normally
                        // null, and the slots are built without URLs.
                        carBaseToMap = JsonUtils.getObjectToMap(mCarBaseBean);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                // For example, a data entry whose key matches a car field holding a key string
                // yields a slot with that key, the entry's value as label, and that string as URL.
                mCameraImageBeanList = Stream.of(configurationEntity.getMConfigurationBean().getList().get(0).getData()).map(configurationDataBean -> {
                    CameraImageBean cameraImageBean = new CameraImageBean();
                    cameraImageBean.setValue(configurationDataBean.getValue());
                    cameraImageBean.setKey(configurationDataBean.getKey());

                    if (ObjectUtils.isNotEmpty(carBaseToMap)) {
                        Object o = carBaseToMap.get(configurationDataBean.getKey());
                         // A key missing from the car data leaves the slot without a URL.
                         if (o != null)
                             cameraImageBean.setImageUrl(""+o);
                    }
                    return cameraImageBean;
                }).collect(Collectors.toList());
            }
        }

        //收购单处理
        if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getExtraData())) {
            try {
                // This replaces carBaseToMap, so later code sees the order's fields rather than
                // the car's.
                carBaseToMap = JsonUtils.getObjectToMap(mAddOrderBean.getExtraData());

                mCameraImageBeanList = Stream.of(mCameraImageBeanList).map(cameraImageBean -> {
                    if (carBaseToMap != null && ObjectUtils.isEmpty(cameraImageBean.getImageUrl())) {
                        if (ObjectUtils.isNotEmpty(carBaseToMap.get(cameraImageBean.getKey())))
                            cameraImageBean.setImageUrl((String) carBaseToMap.get(cameraImageBean.getKey()));
                    }
                    return cameraImageBean;
                }).collect(Collectors.toList());
            } catch (IllegalAccessException e) {
                LogUtils.e(e);
            }
        }


        // The list is rebuilt only when none was restored; an empty restored list is kept as it
        // is. The car's defect images become one described slot each, followed by one empty slot.
        if ((mCameraOtherImageBeanList == null || mCameraOtherImageBeanList.size() == 0) && (mCameraOtherImageBeanList == null)) {
            mCameraOtherImageBeanList = new ArrayList<>();
            if (mCarBaseBean != null && ObjectUtils.isNotEmpty(mCarBaseBean.getVehicleDefectImageList())) {
                List<CameraImageBean> collect = Stream.of(mCarBaseBean.getVehicleDefectImageList()).map(proceduresPhotos -> {
                    CameraImageBean cameraImageBean = new CameraImageBean(getString(R.string.car_procedures_photo));
                    cameraImageBean.setImageUrl(proceduresPhotos.getUrl());
                    cameraImageBean.setImageMsg(proceduresPhotos.getDescription());
                    return cameraImageBean;
                }).collect(Collectors.toList());

                mCameraOtherImageBeanList.addAll(collect);
            }

            // The trailing empty slot is where the user adds the next photo.
            CameraImageBean cameraImageBean = new CameraImageBean(getString(R.string.car_procedures_photo));
            mCameraOtherImageBeanList.add(cameraImageBean);
        }

        // When the list is null or empty, the eleven fixed slots are created. If the car has more
        // paperwork photos, plain extra slots are appended. Photo i then fills slot i: 13 photos
        // add 2 slots and fill all 13, while 3 photos fill slots 0 to 2 and leave 8 empty.
        if ((mCameraProceduresImageBeanList == null || mCameraProceduresImageBeanList.size() == 0) && ObjectUtils.isEmpty(mCameraProceduresImageBeanList)) {
            initProcedures();
            if (mCarBaseBean != null && ObjectUtils.isNotEmpty(mCarBaseBean.getProceduresPhotos())) {
                int size = mCarBaseBean.getProceduresPhotos().size();
                if (mCameraProceduresImageBeanList.size() < size) {
                    for (int i = mCameraProceduresImageBeanList.size(); i < size; i++) {
                        mCameraProceduresImageBeanList.add(new CameraImageBean("其它"));
                    }
                }
                for (int i = 0; i < size; i++) {
                    mCameraProceduresImageBeanList.get(i).setImageUrl(mCarBaseBean.getProceduresPhotos().get(i).getUrl());
                    mCameraProceduresImageBeanList.get(i).setImageMsg(mCarBaseBean.getProceduresPhotos().get(i).getDescription());
                }
            }

        }


    }

    /**
     * Paperwork photos are matched to slots by position, so the order of these entries decides
     * which stored photo lands under which label.
     */
    private void initProcedures() {
        mCameraProceduresImageBeanList = new ArrayList<>();
        mCameraProceduresImageBeanList.add(new CameraImageBean("行驶证正本1"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("行驶证正本2"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("行驶证副本1"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("行驶证副本2"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("交强险保单"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("商业险保单"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("登记证1页"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("登记证2页"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("登记证3页"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("登记证4页"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("登记证5页"));
    }


    /**
     * Only RESULT_OK is handled. A cancelled capture, pick or edit changes nothing and does not
     * save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Codes 0 to 4 come from camera and album requests, CHOOSE_REQUEST is the base photo album,
                // and 10, 11 and 12 are editor results for the base, other and procedures lists.
                // The TYPE_ values are not request codes; they pick which list an upload writes
                // to.
                case TAKE_PICTURE:
                case TAKE_PICTURE_OTHER:
                case TAKE_PICTURE_PROCEDURES:
                    // 图片选择结果回调
                    switch (requestCode) {
                        case TAKE_PICTURE_OTHER:
                            dealTakePicture(data, mCameraOtherImageBeanList, mGridOtherImageAdapter, TYPE_OTHER);
                            break;
                        case TAKE_PICTURE:
                            dealTakePicture(data, mCameraImageBeanList, mGridImageAdapter, TYPE_BASIC);
                            break;
                        case TAKE_PICTURE_PROCEDURES:
                            dealTakePicture(data, mCameraProceduresImageBeanList, mGridOtherImageAdapter, TYPE_PROCEDURES);
                            break;
                    }
                    break;
                // Every picked file becomes a new described slot. The compressed path is used when
                // the picker produced one.
                case TAKE_PICTURE_OTHER_ALBUM:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list != null && list.size() > 0) {

                        List<CameraImageBean> collect = Stream.of(list)
                                .map(localMedia -> {
                                    CameraImageBean cameraImageBean = new CameraImageBean(getString(R.string.car_procedures_photo));
                                    cameraImageBean.setImagePath(localMedia.isCompressed()
                                            ? localMedia.getCompressPath()
                                            : localMedia.getPath());
                                    return cameraImageBean;
                                })
                                .collect(Collectors.toList());


                        // New slots go in before the tapped one: with slot 2 tapped and three
                        // files picked, the new ones take 2 to 4 and the tapped slot moves to 5.
                        mCameraOtherImageBeanList.addAll(chiocePosition, collect);
                    }
                    if (mGridOtherImageAdapter != null)
                        mGridOtherImageAdapter.notifyDataSetChanged();


                    // Starts uploading everything pending in the "other" list. The save below runs
                    // at once, so the draft holds local paths until the chain's final save stores
                    // the URLs.
                    inspectImage(mCameraOtherImageBeanList, TYPE_OTHER);

                    saveDataDb();
                    break;

                case ALBUM_PROCEDURES:
                    dealAlbum(data, mCameraProceduresImageBeanList, mGridOtherImageAdapter, TYPE_PROCEDURES);
                    break;
                case PictureConfig.CHOOSE_REQUEST://相册
                    dealAlbum(data, mCameraImageBeanList, mGridImageAdapter, TYPE_BASIC);
                    break;


                // Codes 10 to 12 are the editor results requested from the three grids' menus.
                case 10://编辑图片后的回调
                    handleEditorBaseImage(data, mCameraImageBeanList, mGridImageAdapter, TYPE_BASIC);
                    break;

                case 11://编辑图片后的回调
                    handleEditorBaseImage(data, mCameraOtherImageBeanList, mGridOtherImageAdapter, TYPE_OTHER);
                    break;

                case 12://编辑图片后的回调
                    handleEditorBaseImage(data, mCameraProceduresImageBeanList, mGridOtherImageAdapter, TYPE_PROCEDURES);
                    break;
            }

        }

    }

    /**
     * 相册处理
     *
     * @param data
     */
    private void dealAlbum(Intent data, List<CameraImageBean> cameraImageBeanList, BaseQuickAdapter adapter, int type) {
        // Only the first picked file is used. It replaces the slot's local path, and the URL is
        // cleared so the slot shows and sends the new file rather than the old remote one.
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list != null && list.size() > 0) {
            LocalMedia localMedia = list.get(0);
            cameraImageBeanList.get(chiocePosition).setImagePath(localMedia.isCompressed()
                    ? localMedia.getCompressPath()
                    : localMedia.getPath());
            cameraImageBeanList.get(chiocePosition).setImageUrl("");
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();

        inspectImage(cameraImageBeanList, type);

        saveDataDb();
    }

    /**
     * Returns true only when the list has nothing left to upload. Otherwise it starts the chain at
     * the first pending index and returns false, and the chain then runs in the background.
     */
    private boolean inspectImage(List<CameraImageBean> cameraImageBeanList, int type) {
        //判断是否有未上传的图片
        unUpList = getUnUpLoad(cameraImageBeanList);

        if (unUpList.size() > 0) {
            upIngPosition = 0;
            // Compression takes the local path of the first pending slot; the rest follow one by
            // one from uploadImage.
            commPressImage(cameraImageBeanList.get(unUpList.get(0)).getImagePath(), type);
            return false;
        }

        return true;
    }

    private void commPressImage(String imagePath, int type) {
        // Files of 200 KB or less are left uncompressed. Output goes to the app's compress folder,
        // and each success moves on to fetching an upload policy.
        Luban.with(this)
                .load(imagePath)
                .ignoreBy(200)
                .setFocusAlpha(false)
                .setTargetDir(FileUtils.getCompressPhotoDir(CarPhotoActivity.this))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file != null) {
                            getImageOss(file.getPath(), type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                        showHintErrorDialog(getString(R.string.upLoadFail));
                    }
                }).launch();
    }

    /**
     * 拍照处理
     *
     * @param data
     */
    private void dealTakePicture(Intent data, List<CameraImageBean> cameraImageBeanList, BaseQuickAdapter adapter, int type) {
        // The screen returns its full "ImageList". The target list is cleared and refilled in
        // place so the adapter keeps the same object. Without that extra, the list stays as it was
        // but pending uploads are still started.
        if (data != null && data.getSerializableExtra("ImageList") != null) {
            List<CameraImageBean> array = (List<CameraImageBean>) data.getSerializableExtra("ImageList");
            cameraImageBeanList.clear();
            cameraImageBeanList.addAll(array);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }

        inspectImage(cameraImageBeanList, type);

        saveDataDb();
    }

    /**
     * 照片编辑回调
     *
     * @param data
     */
    private void handleEditorBaseImage(Intent data, List<CameraImageBean> cameraImageBeanList, BaseQuickAdapter adapter, int type) {
        // Only a result whose "image_is_edit" flag is true replaces the slot. Otherwise uploads
        // are still checked and the draft saved.
        if (data != null && data.getBooleanExtra("image_is_edit", false)) {
            String stringExtra = data.getStringExtra("extra_output");

            if (cameraImageBeanList != null) {
                cameraImageBeanList.get(chiocePosition).setImagePath(stringExtra);
                // The URL is cleared so the edited local file will be uploaded and sent instead of
                // the older remote copy.
                cameraImageBeanList.get(chiocePosition).setImageUrl("");

                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }

        inspectImage(cameraImageBeanList, type);

        saveDataDb();
    }

    @OnClick(R.id.bt_next)
    public void onClick() {

        // The checks run left to right and stop at the first list with pending images, whose
        // upload then starts. So only one chain uses unUpList at a time, and the user presses
        // again once it ends.
        if (inspectImage(mCameraImageBeanList, TYPE_BASIC)
                && inspectImage(mCameraProceduresImageBeanList, TYPE_PROCEDURES)
                && inspectImage(mCameraOtherImageBeanList, TYPE_OTHER)) {
            // An auction car that has no existing record, or whose draft reuses data, first gets a
            // new inspection order, whose id is then passed to requestAddCar. Every other case
            // submits the car directly with the current order's id or null.
            if ("AUCTION".equals(mCarType)&&(ObjectUtils.isEmpty(mCarBaseBean)||mCarBaseDbEntity.getIsUseData())) {
                commitInspectionOrderData("add");
            } else {
                requestAddCar(ObjectUtils.isNotEmpty(mAddOrderBean) ? mAddOrderBean.getId().toString() : null);
            }
        }

    }

    /**
     * 车辆请求
     */
    private void requestAddCar(String orderId) {
        HashMap<String, Object> requestBody = getRequestData();
        showDialog(getString(R.string.submit));
        String optionType = "add";
        // The request is an update only when getRequestData put an existing car id, which it does
        // only when the draft does not reuse data.
        if (!mCarBaseDbEntity.getIsUseData() && requestBody.get("id") != null) {
            optionType = "update";
        }

        CarService.newInstance().insertUpdateCar(requestBody, optionType, new OnBaseResultClick<InventoryItemEntity>() {
            @Override
            public void success(BaseHttpBean<InventoryItemEntity> httpBean) {
                if (httpBean.isSucess()) {
                    // A new non-sale car, or one whose draft reuses data, is linked to its order
                    // through updateOrderStatus, which also navigates. Every other case opens the
                    // list screen here: tab 2 by default, and tab 1 for sale and auction.
                    if ((ObjectUtils.isEmpty(mCarBaseBean) && !"SALE".equals(mCarType)) || mCarBaseDbEntity.getIsUseData()) {
                        updateOrderStatus(String.valueOf(httpBean.getData().getId()), orderId);
                    } else {
                        showHintSucessDialog(getString(R.string.submitSucess));
                        Bundle bundle = new Bundle();
                        bundle.putInt("viewPagerPosition", 2);
                        bundle.putString("carType", mCarType);
                        bundle.putString("title", mTitle);
                        bundle.putString("type", ObjectUtils.isNotEmpty(mAddOrderBean) ? mAddOrderBean.getType() : mInspectionType);
                        if ("SALE".equals(mCarType)) {
                            bundle.putInt("viewPagerPosition", 1);
                            gotoActivityAndBundleDelayed(CarStockListActivity.class, bundle);
                        } else if ("AUCTION".equals(mCarType)) {
                            bundle.putInt("viewPagerPosition", 1);
                            gotoActivityAndBundleDelayed(CarListActivity.class, bundle);
                        } else {
                            gotoActivityAndBundleDelayed(CarListActivity.class, bundle);
                        }
                        BaseAppManager.getInstance().clearCountActivities(2);
                    }

                    // After a successful save, the draft rows for this VIN and for the order are
                    // deleted. This runs in both branches, before any order update has answered.
                    if (mDbId != null) {
                        DbUtils.deleteDbData(CarBaseDbEntity.class,
                                CarBaseDbEntityDao.Properties.Vin.eq(mCarBaseDbEntity.getVin()));
                        if (ObjectUtils.isNotEmpty(mAddOrderBean)){
                            DbUtils.deleteDbData(CarBaseDbEntity.class,
                                    CarBaseDbEntityDao.Properties.OrderId.eq(mAddOrderBean.getId()));
                        }
                    }
                } else {
                    showHintErrorDialog(httpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });
    }

    public void getImageOss(String filePath, int type) {
        // The progress text shows the count already done over the number pending.
        showDialog(getString(R.string.image_upload) + upIngPosition + "/" + unUpList.size());

        String fileType = FileUtils.getFileSuffix(filePath);
        // The object name is random but keeps the file's own suffix, which also sets the upload's
        // image media type.
        String fileName = ImageUtils.getRandomImage(fileType);
        MarketService.newInstance().getImageOss(fileName, new OnBaseResultClick<ImageOssBean>() {
            @Override
            public void success(BaseHttpBean<ImageOssBean> httpBean) {
                if (httpBean.isSucess()) {
                    // The policy from the server signs the direct upload. A failed policy request
                    // shows a message and stops the chain.
                    uploadImage(fileName, filePath, httpBean.getData(), fileType, type);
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
     * Posts the file as a form with the signed policy fields. The object key is the policy's dir
     * plus the random name, and that same relative key is stored as the slot's URL on success.
     */
    private void uploadImage(String randomImage, String filePath, ImageOssBean imageOssBean, String fileType, int type) {

        File file = new File(filePath);

        //创建MultipartBody
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/" + fileType), file);
        //添加请求数据
        builder.addFormDataPart("policy", imageOssBean.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", imageOssBean.getAccessid());
        // Asks the storage service for a plain 200 reply on success.
        builder.addFormDataPart("success_action_status", "200");
        builder.addFormDataPart("signature", imageOssBean.getSignature());
        builder.addFormDataPart("key", imageOssBean.getDir() + randomImage);
        builder.addFormDataPart("file", file.getName(), fileBody);

        List<MultipartBody.Part> parts = builder.build().parts();

        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> httpBean) {
                // Only a successful reply stores the key and moves on. Each branch differs only in
                // which list it writes, chosen by the TYPE_ value passed from inspectImage.
                if (httpBean.isSucess()) {
                    if (type == TYPE_BASIC) {
                        mCameraImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(imageOssBean.getDir() + randomImage);
                        upIngPosition++;

                        // If more indices are pending, the next one is compressed. After the last
                        // one, the draft is saved so the stored URLs replace the local-only state.
                        if (upIngPosition < unUpList.size()) {
                            commPressImage(mCameraImageBeanList.get(unUpList.get(upIngPosition)).getImagePath(), type);
                        } else {
                            showHintSucessDialog(getString(R.string.upLoadSucess));
                            saveDataDb();
                        }

                    } else if (type == TYPE_OTHER) {
                        mCameraOtherImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(imageOssBean.getDir() + randomImage);
                        upIngPosition++;

                        if (upIngPosition < unUpList.size()) {
                            commPressImage(mCameraOtherImageBeanList.get(unUpList.get(upIngPosition)).getImagePath(), type);
                        } else {
                            showHintSucessDialog(getString(R.string.upLoadSucess));
                            saveDataDb();
                        }

                    } else if (type == TYPE_PROCEDURES) {
                        mCameraProceduresImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(imageOssBean.getDir() + randomImage);
                        upIngPosition++;

                        if (upIngPosition < unUpList.size()) {
                            commPressImage(mCameraProceduresImageBeanList.get(unUpList.get(upIngPosition)).getImagePath(), type);
                        } else {
                            showHintSucessDialog(getString(R.string.upLoadSucess));
                            saveDataDb();
                        }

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
     * 获取上传数据
     *
     * @return
     */
    private HashMap<String, Object> getRequestData() {
        // Builds the car request from the form items, the base photo keys, the fixed account and
        // market fields, and the described photos.
        HashMap<String, Object> requestMap = new HashMap<>();
        if (mCarItemBeanList != null) {
            for (int i = 0; i < mCarItemBeanList.size(); i++) {
                ItemInput itemInput = mCarItemBeanList.get(i).getItemInput();
                String key = itemInput.getKey();
                // Name fields keep their case. Every other value is uppercased in the item itself,
                // so the change also shows in the form.
                if ("customShowName".equals(key) || "customerName".equals(key)) {
                } else {
                    itemInput.setUpValue(itemInput.getUpValue().toUpperCase());
                }
                // The liter item is sent as two fields: displacement with its value and
                // displacementUnit with its upValue.
                if ("liter".equals(key)) {
                    requestMap.put("displacement", itemInput.getValue());
                    requestMap.put("displacementUnit", itemInput.getUpValue());
                } else if (ObjectUtils.isNotEmpty(itemInput.getUnit()) && itemInput.getUnit().contains(getString(R.string.Thousand))) {
                    String upValue = itemInput.getUpValue();
                    // Shown or typed, the value is in 万 (divided); loaded and never shown, it is still in the unit it came in.
                    String times = itemInput.isDivide() ? "10000" : "1";
                    if ("depositPrice".equals(key))
                        requestMap.put(key, TypeChangeUtils.stringChangeInteger(upValue, times, null));
                    else
                        requestMap.put(key, TypeChangeUtils.stringChangeInteger(upValue, times, null));
                } else if ("transferRequirement".equals(key)) {
                    if (ObjectUtils.isNotEmpty(itemInput.getUpValue())) {
                        requestMap.put("transferRequirement", itemInput.getUpValue());
                    }
                } else if ("motExpired".equals(key)) {//只有年月时补上日
                    if (ObjectUtils.isNotEmpty(itemInput.getUpValue())) {
                        if (itemInput.getUpValue().length() > 7)
                            requestMap.put(key, itemInput.getUpValue());
                        else
                            requestMap.put(key, itemInput.getUpValue() + "-01");
                    }
                } else
                    requestMap.put(key, itemInput.getUpValue());
            }
        }

        // Each base slot with a URL is sent under its configuration key, so the key must match a
        // field name of the car record.
        if (mCameraImageBeanList != null) {
            for (int i = 0; i < mCameraImageBeanList.size(); i++) {
                CameraImageBean cameraImageBean = mCameraImageBeanList.get(i);
                if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())) {
                    // Removes any "null" text that an older stored draft may hold for keys missing
                    // from the car data.
                    requestMap.put(cameraImageBean.getKey(), cameraImageBean.getImageUrl().replace("null", ""));
                }
            }
        }

        requestMap.put("additionalInformation", mEtEvaluate.getText().toString().trim());

        //Operation
        Operation operation = getOperation();
        operation.setAccountId("" + getInitiatorId());
        requestMap.put("operation", operation);

        //其他参数
        requestMap.put("marketId", "" + getMarketId());
        requestMap.put("initiatorId", "" + getInitiatorId());
        requestMap.put("handlerId", "" + getInitiatorId());
        requestMap.put("businessType", mCarType);
        requestMap.put("fragileLabel", mCarBaseBean == null ? "" : mCarBaseBean.getFragileLabel());

        // Missing emission standard and insurance location are sent as "" and "0" rather than left
        // out.
        if(ObjectUtils.isEmpty(requestMap.get("emissionStandard"))){
            requestMap.put("emissionStandard", "");
        }

        if(ObjectUtils.isEmpty(requestMap.get("compulsoryInsuranceLocationId"))){
            requestMap.put("compulsoryInsuranceLocationId", "0");
        }

        // VIN and model always come from the draft, so a draft must have been passed for the
        // submit to work.
        requestMap.put("vin", mCarBaseDbEntity.getVin());
        requestMap.put("vehicleModelId",mCarBaseDbEntity.getVehicleModelId());

        //车辆来源
        if (ObjectUtils.isNotEmpty(mCarBaseDbEntity) &&
                ObjectUtils.isNotEmpty(mCarBaseDbEntity.getMerchantId()) &&
                mCarBaseDbEntity.getMerchantId()!=0) {
            requestMap.put("merchantId", mCarBaseDbEntity.getMerchantId());
        }

        if (ObjectUtils.isNotEmpty(mCarBaseDbEntity) &&
                ObjectUtils.isNotEmpty(mCarBaseDbEntity.getShopId())&&
                mCarBaseDbEntity.getShopId()!=0) {
            requestMap.put("shopId", mCarBaseDbEntity.getShopId());
        }

        // Photos from the "other" list and then the paperwork list are merged into one list,
        // skipping slots without a URL. Each entry keeps its description.
        List<PhotoDesBean> list = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(mCameraOtherImageBeanList)) {
            for (int i = 0; i < mCameraOtherImageBeanList.size(); i++) {
                CameraImageBean cameraImageBean = mCameraOtherImageBeanList.get(i);
                if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())) {
                    PhotoDesBean photoDesBean = new PhotoDesBean();
                    photoDesBean.setUrl(cameraImageBean.getImageUrl());
                    photoDesBean.setDescription(cameraImageBean.getImageMsg());
                    list.add(photoDesBean);
                }
            }
        }
        if (ObjectUtils.isNotEmpty(mCameraProceduresImageBeanList)) {
            for (int i = 0; i < mCameraProceduresImageBeanList.size(); i++) {
                CameraImageBean cameraImageBean = mCameraProceduresImageBeanList.get(i);
                if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())) {
                    PhotoDesBean photoDesBean = new PhotoDesBean();
                    photoDesBean.setUrl(cameraImageBean.getImageUrl());
                    photoDesBean.setDescription(cameraImageBean.getImageMsg());
                    list.add(photoDesBean);
                }
            }
        }

        // For an existing car the id is sent unless the draft reuses its data. Auction cars send
        // the photos as proceduresPhotos together with the car's current auction status.
        if (mCarBaseBean != null) {
            if (!mCarBaseDbEntity.getIsUseData())
                requestMap.put("id", mCarBaseBean.getId());


            if (mCarType.equals("AUCTION")) {
                requestMap.put("proceduresPhotos", list);
                requestMap.put("vehicleJoinAuctionStatus", mCarBaseBean.getVehicleJoinAuctionStatus());
            } else {
                requestMap.put("vehicleDefectImageList", list);
            }
        } else {//添加
            // A new auction car starts with auction status WAITING. Other new cars send the photos
            // as defect images.
            if (mCarType.equals("AUCTION")) {
                requestMap.put("proceduresPhotos", list);
                requestMap.put("vehicleJoinAuctionStatus", "WAITING");
            } else {
                requestMap.put("vehicleDefectImageList", list);
            }
        }

        return requestMap;
    }

    /**
     * 更新数据库数据
     */
    private void saveDataDb() {
        if (mDbId != null) {
            CarBaseDbEntity carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class,
                    CarBaseDbEntityDao.Properties.Dbid.eq(mDbId));

            if (carBaseDbEntity != null) {
                long millis = TimeUtils.getNowMills();
                carBaseDbEntity.setBasePhoto(mCameraImageBeanList);
                carBaseDbEntity.setOtherPhoto(mCameraOtherImageBeanList);
                carBaseDbEntity.setProceduresPhoto(mCameraProceduresImageBeanList);
                carBaseDbEntity.setAdditionalInformation(mEtEvaluate.getText().toString());
                carBaseDbEntity.setUpdateTimeStamp(millis);
                carBaseDbEntity.setUpdateTime(TimeUtils.millis2Date(millis));

                DbUtils.updateDbData(carBaseDbEntity);
            }
        }
    }

    /**
     * 更新订单状态
     */
    private void updateOrderStatus(String id, String orderId) {
        // Links the saved car to the order and sets the order status to INITIAL_INSPECTION.
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("id", orderId);
        requestBody.put("vehicleBaseInfoId", id);
        requestBody.put("status", "INITIAL_INSPECTION");

        CarService.newInstance().insertUpdateInspectionBusinessOrder(requestBody, "update", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> httpBean) {
                if (httpBean.isSucess()) {
                    showHintSucessDialog(getString(R.string.submitSucess));
                    Bundle bundle = new Bundle();
                    // The list opens on tab 1 for auction and tab 2 otherwise. Without an order,
                    // the type shown is VEHICLE_AUCTION.
                    bundle.putInt("viewPagerPosition", "AUCTION".equals(mCarType) ? 1 : 2);
                    bundle.putString("carType", mCarType);
                    bundle.putString("title", mTitle);
                    bundle.putString("type", ObjectUtils.isNotEmpty(mAddOrderBean) ? mAddOrderBean.getType() : "VEHICLE_AUCTION");

                    gotoActivityAndBundleDelayed(CarListActivity.class, bundle);
                    BaseAppManager.getInstance().clearCountActivities(2);
                } else {
                    showHintErrorDialog(httpBean.getMessage());
                }

            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });

    }

    //提交订单，并将结果返回去添加车辆
    private void commitInspectionOrderData(String type) {
        // A null map means no auction fee configuration was found. A toast was already shown, so
        // nothing is sent and no progress dialog opens.
        HashMap<String, Object> requestData = getOrderRequestData();
        if (ObjectUtils.isEmpty(requestData)) return;

        showDialog(getString(R.string.submit));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(requestData, type, new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> httpBean) {
                if (httpBean.isSucess()) {
                    // The new order's id is passed on, and updateOrderStatus links it to the car
                    // once the car is saved.
                    requestAddCar(String.valueOf(httpBean.getData().getId()));
                } else {
                    showHintErrorDialog(httpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });
    }

    /**
     * Inspection configuration for the market. If a later lookup finds nothing, the previous value
     * stays in use.
     */
    List<InspectiontConfigValue> mInspectiontConfigValueList;

    /**
     * 订单请求值处理
     *
     * @return
     */
    private HashMap<String, Object> getOrderRequestData() {
        // Uses the VEHICLE_AUCTION entry of the market's inspection configuration, where the last
        // matching entry wins. Only the first payable fee is sent, converted with factor "100".
        List<String> payableFeeList = null;
        InspectionConfigEntity dbData = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
        if (ObjectUtils.isNotEmpty(dbData) && ObjectUtils.isNotEmpty(dbData.getData())) {
            mInspectiontConfigValueList = dbData.getData();
        }
        if (mInspectiontConfigValueList != null) {
            for (int i = 0; i < mInspectiontConfigValueList.size(); i++) {
                if ("VEHICLE_AUCTION".equals(mInspectiontConfigValueList.get(i).getKey())) {
                    payableFeeList = mInspectiontConfigValueList.get(i).getPayableFee();
                }
            }
        }
        if (ObjectUtils.isEmpty(payableFeeList)) {
            ToastUtils.showShort(R.string.no_inspection_config);
            return null;
        }


        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("type", "VEHICLE_AUCTION");
        requestMap.put("payableFee", TypeChangeUtils.stringChangeInt(payableFeeList.get(0), "100"));
        requestMap.put("vin", mCarBaseDbEntity.getVin());
        if (mCarItemBeanList != null) {
            for (int i = 0; i < mCarItemBeanList.size(); i++) {
                ItemInput itemInput = mCarItemBeanList.get(i).getItemInput();
                String key = itemInput.getKey();
                // Only the first license item is used. It is uppercased in place and sent as
                // vehicleLicense.
                if ("license".equals(key)) {
                    itemInput.setUpValue(itemInput.getUpValue().toUpperCase());
                    requestMap.put("vehicleLicense", itemInput.getUpValue());
                    break;
                }
            }
        }

        requestMap.put("vehicleBrandId", brandId);
        requestMap.put("vehicleBrandName", brandname);
        requestMap.put("vehicleSeriesId", seriseId);
        requestMap.put("vehicleSeriesName", serise);

        requestMap.put("marketId", getMarketId());
        requestMap.put("initiatorId", getInitiatorId());
        requestMap.put("processorId", getInitiatorId());
        requestMap.put("appliedTime", TimeUtils.getNowDate());
        requestMap.put("processorName", getUserName());
        requestMap.put("remark", mEtEvaluate.getText().toString());

        // An existing order keeps its id and current status. A new one starts as WAITING_APPLY.
        if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getId())) {
            requestMap.put("id", mAddOrderBean.getId());
            requestMap.put("status", mAddOrderBean.getStatus());
        } else {
            requestMap.put("status", "WAITING_APPLY");
        }

        return requestMap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key stores the draft and closes, matching the title bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveDataDb();
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
