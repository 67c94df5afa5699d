/*
 * Collects photos and two free-text descriptions for one car, then submits them as a new, updated
 * or audited car record. getPhotoData fills three photo lists from the intent, a saved draft, a
 * stored configuration and an order; the two grids share those list instances, and the second grid
 * shows the procedures list for AUCTION cars and the other-photos list otherwise. Taking, picking
 * or editing a photo writes into the slot at chiocePosition, then inspectImage starts a chain:
 * compress, fetch an upload policy, upload, store the key, and move on through unUpList using
 * upIngPosition. Each change is written back to the draft row when the screen came from one.
 * Submit sends nothing until all three lists have no pending uploads.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.util.KeyboardUtils;
import com.xinlan.imageeditlibrary.editimage.utils.ACache;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.CarReturnGroupBean;
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carrequestbean.Operation;
import com.qualatix.measuring.domain.beans.carrequestbean.PhotoDesBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.customer.EventData;
import com.qualatix.measuring.domain.beans.customer.VehicleTagEntity;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.entity.ConfigurationEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.domain.greendao.ConfigurationEntityDao;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.presenter.InventoryLocalListPresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.adapters.CarBaseOtherPhotoAdapter;
import com.qualatix.measuring.ui.adapters.CarBasePhotoAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.ui.views.roundView.view.RoundEditText;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.ViewKt;
import com.qualatix.measuring.utils.db.DbUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen state lives in fields shared by the menu callbacks, activity results and the upload
 * chain. chiocePosition, unUpList and upIngPosition act as one cursor for the whole screen, so
 * only one pick-and-upload sequence can be in flight at a time.
 */
public class InventoryCarPhotoActivity extends MyBaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rv_carphoto_item)
    RecyclerView mRvCarphotoItem;
    @BindView(R.id.rv_otherphoto)
    RecyclerView mRvOtherphoto;
    @BindView(R.id.et_car_info)
    RoundEditText et_car_info;
    @BindView(R.id.et_car_selling_point)
    RoundEditText et_car_selling_point;
    private CarBasePhotoAdapter mInputPersonImageAdapter;
    private static final int REQUEST_CHOOSE_INPUT_PERSON_PICTURE = 10001;
    private static final int REQUEST_EDIT_INPUT_PERSON_PICTURE = 10002;
    private static final int REQUEST_TAKE_INPUT_PERSON_PICTURE = 10000;
    private BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> mGridOtherImageAdapter;
    private CarBasePhotoAdapter mGridImageAdapter;

    /**
     * Base, other and procedures photo lists. The adapters are built on these same instances, so
     * changes made in place show up after a notify call. Assigning a new list to a field after the
     * adapters exist would leave the grid showing the old list.
     */
    private List<CameraImageBean> mCameraImageBeanList;
    private List<CameraImageBean> mCameraOtherImageBeanList;
    private List<CameraImageBean> mCameraProceduresImageBeanList;
    /**
     * Index of the slot last tapped in either grid. Picker and editor results are written at this
     * index of whichever list the request code selects, so a result must come back for the grid
     * that was tapped last.
     */
    private int chiocePosition;
    /**
     * Position within unUpList of the image being uploaded. It starts at zero in inspectImage and
     * is advanced once per stored key in uploadImage.
     */
    private int upIngPosition;
    /**
     * Indexes, taken from the list being checked, of images that still need uploading, as returned
     * by getUnUpLoad.
     */
    private List<Integer> unUpList;
    private List<CarItemBean> mCarItemBeanList;

    private CarBaseDbEntity mCarBaseDbEntity;
    private Long mDbId;
    private String mCarType;
    private String mInspectionType;
    /**
     * Request codes for onActivityResult. Each one picks the list, adapter and save code used
     * there. Java rejects duplicate constant case labels, so a new code must differ from every
     * other label in that switch, including the editor codes from Constants.
     */
    private final static int TAKE_PICTURE = 0;
    private final static int TAKE_PICTURE_OTHER = 1;
    private final static int TAKE_PICTURE_PROCEDURES = 3;
    private final static int TAKE_PICTURE_OTHER_ALBUM = 2;
    //行驶证照片
    private final static int ALBUM_PROCEDURES = 4;
    private CarBaseBean mCarBaseBean;
    private AddOrderBean mAddOrderBean;
    private String mTitle;
    private String brandId, brandname, seriseId, serise;
    /**
     * Field values of the stored car bean, or of the order's vehicle info when an order is
     * present, as a map. fillAllCameraImageBean uses it to fill base photo slots. It stays null
     * when neither source exists or the conversion throws.
     */
    private Map<String, Object> carBaseToMap;
    private List<InspectiontConfigValue> mInspectiontConfigValueList;
    private List<VehicleTagEntity> carTagList;
    /**
     * When non-empty, submit calls the audit endpoint instead of insert/update. The value
     * WAIT_AUDIT also adds the pass status and the audit fields to the request.
     */
    private String startAudit;
    private String showName;

    /**
     * Three overloads write the same extras, and each later overload adds more. Extras an overload
     * leaves out come back as null in getPhotoData, so carTagList, startAudit and showName are
     * null there. Note that the key carItemList carries the draft entity and carBaseList carries
     * the item list; these keys must match the reads in getPhotoData.
     */
    public static void start(Activity mContext, int requestCode, CarBaseDbEntity carBaseDbEntity, ArrayList<CarItemBean>
            carBaseBeanList, String type, String typeProcedures, String headerBack, String brandId, String brandName, String
                                     seriseId, String seriseName, AddOrderBean addOrderBean) {
        Intent intent = new Intent(mContext, InventoryCarPhotoActivity.class);
        intent.putExtra("carItemList", carBaseDbEntity);
        intent.putParcelableArrayListExtra("carBaseList", carBaseBeanList);
        intent.putExtra("carType", type);
        intent.putExtra("type", typeProcedures);
        intent.putExtra("title", headerBack);
        intent.putExtra("brandId", brandId);
        intent.putExtra("brandname", brandName);
        intent.putExtra("seriseId", seriseId);
        intent.putExtra("serise", seriseName);
        intent.putExtra("order", addOrderBean);
        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the first overload, and also passes the vehicle tag list that getRequestData sends
     * as vehicleTagList.
     */
    public static void start(Activity mContext, int requestCode, CarBaseDbEntity carBaseDbEntity, ArrayList<CarItemBean>
            carBaseBeanList, String type, String typeProcedures, String headerBack, String brandId, String brandName, String
                                     seriseId, String seriseName, AddOrderBean addOrderBean, ArrayList<VehicleTagEntity> carTagList) {
        Intent intent = new Intent(mContext, InventoryCarPhotoActivity.class);
        intent.putExtra("carItemList", carBaseDbEntity);
        intent.putParcelableArrayListExtra("carBaseList", carBaseBeanList);
        intent.putExtra("carType", type);
        intent.putExtra("type", typeProcedures);
        intent.putExtra("title", headerBack);
        intent.putExtra("brandId", brandId);
        intent.putExtra("brandname", brandName);
        intent.putExtra("seriseId", seriseId);
        intent.putExtra("serise", seriseName);
        intent.putExtra("order", addOrderBean);
        intent.putParcelableArrayListExtra("carTagList", carTagList);
        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * Full overload. startAudit switches submission to the audit endpoint, and showName is only
     * sent when startAudit is set as well.
     */
    public static void start(Activity mContext, int requestCode, CarBaseDbEntity carBaseDbEntity, ArrayList<CarItemBean>
            carBaseBeanList, String type, String typeProcedures, String headerBack, String brandId,
                             String brandName, String seriseId, String seriseName, AddOrderBean addOrderBean, ArrayList<VehicleTagEntity>
                                     carTagList,String startAudit, String showName) {
        Intent intent = new Intent(mContext, InventoryCarPhotoActivity.class);
        intent.putExtra("carItemList", carBaseDbEntity);
        intent.putParcelableArrayListExtra("carBaseList", carBaseBeanList);
        intent.putExtra("carType", type);
        intent.putExtra("type", typeProcedures);
        intent.putExtra("title", headerBack);
        intent.putExtra("brandId", brandId);
        intent.putExtra("brandname", brandName);
        intent.putExtra("seriseId", seriseId);
        intent.putExtra("serise", seriseName);
        intent.putExtra("order", addOrderBean);
        intent.putParcelableArrayListExtra("carTagList", carTagList);
        intent.putExtra("startAudit", startAudit);
        intent.putExtra("showName", showName);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_car_photo);
        initData();
    }

    /**
     * getPhotoData has to run before both adapter setups. The adapters are constructed with the
     * list fields it assigns, and initOtherPhotoAdapter reads the car type it resolves.
     */
    private void initData() {
        ACache.get(this);
        initActivityBackImage();
        setTitle(getString(R.string.car_detail_input));
        initSoftKeyboardUtils();
        getPhotoData();
        initPhotoAdapter();
        initOtherPhotoAdapter();


    }

    /**
     * Both description fields open the soft keyboard on a single tap through the shared click
     * helper.
     */
    private void initSoftKeyboardUtils() {
        //点击输入框时弹出软键盘
        ViewKt.INSTANCE.setOnSingleClickListener(et_car_info, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                KeyboardUtils.showSoftInput(et_car_info);
                return null;
            }
        });
        ViewKt.INSTANCE.setOnSingleClickListener(et_car_selling_point, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                KeyboardUtils.showSoftInput(et_car_selling_point);
                return null;
            }
        });
    }

    /**
     * The toolbar back button saves the draft before closing, the same as the hardware back key in
     * onKeyDown, so photo changes made since the last result are kept.
     */
    private void initActivityBackImage() {
        RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.rl_Back);
        rlBack.setVisibility(View.VISIBLE);
        rlBack.setOnClickListener(v -> {
            saveDataDb();
            finish();
        });
    }

    /**
     * Base photo grid with three columns and 16dp spacing. Nested scrolling is off so the grid
     * scrolls with the surrounding page rather than on its own.
     */
    private void initPhotoAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvCarphotoItem.setLayoutManager(layoutManager);
        mRvCarphotoItem.setHasFixedSize(true);//使RecyclerView保持固定的大小，这样会提高RecyclerView的性能
        mRvCarphotoItem.setNestedScrollingEnabled(false);
        mRvCarphotoItem.setItemViewCacheSize(10);
        BaseItemDecoration itemDecoration = new BaseItemDecoration(3, DisplayUtil.dip2px(mContext, 16), true, ManagerType.GRID);
        mRvCarphotoItem.addItemDecoration(itemDecoration);
        mGridImageAdapter = new CarBasePhotoAdapter(R.layout.item_takepic, mCameraImageBeanList, true);
        mRvCarphotoItem.setAdapter(mGridImageAdapter);
        mGridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Recorded before the switch so that a later activity result or editor result targets
            // this slot.
            chiocePosition = position;
            switch (view.getId()) {
                //删除图片
                case R.id.img_delete:
                    CameraImageBean cameraImageBean = mGridImageAdapter.getItem(position);
                    // A slot marked as multi-picture is removed outright. A configured single slot
                    // is kept in place with its path, URL and message cleared, so the configured
                    // layout keeps all its entries.
                    if (FormatUtils.isMultiPic(cameraImageBean)) {
                        mGridImageAdapter.remove(position);
                    } else {
                        cameraImageBean.setImageUrl(null);
                        cameraImageBean.setImagePath(null);
                        cameraImageBean.setImageMsg(null);
                        mGridImageAdapter.setData(position, cameraImageBean);
                    }
                    break;
                case com.xcxcar.pdi.R.id.iv_car_img:
                    //照片操作菜单
                    BottomMenuFactory.buildBlackTextMenu(this)
                            .setStyle(DialogSettings.STYLE.STYLE_IOS)
                            .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo), getString(R.string.map), getString(R.string.look)))
                            .setOnMenuItemClickListener((text, index) -> {
                                if (getString(R.string.take_picture).equals(text)) {
                                    // The camera screen answers with TAKE_PICTURE; dealTakePicture
                                    // then replaces the whole base list with the list it returns.
                                    takePicture(position, TAKE_PICTURE, mCameraImageBeanList, false);
                                } else if (getString(R.string.photo).equals(text)) {
                                    // Single selection. The result arrives under CHOOSE_REQUEST,
                                    // and dealAlbum writes the first pick into the slot at
                                    // chiocePosition.
                                    openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
                                } else if (getString(R.string.map).equals(text)) {
                                    CameraImageBean imageBean = mCameraImageBeanList.get(position);
                                    // The editor source is the local path when present, otherwise
                                    // the stored key turned into a full address by
                                    // getDomainUrlForce. With neither, null is passed on.
                                    String imagePath = null;
                                    if (ObjectUtils.isNotEmpty(imageBean.getImagePath())) {
                                        imagePath = imageBean.getImagePath();
                                    } else if (ObjectUtils.isNotEmpty(imageBean.getImageUrl())) {
                                        imagePath = ImageLoadRequest.getDomainUrlForce(imageBean.getImageUrl());
                                    }

                                    gotoImageEditActivity(imagePath, Constants.ACTION_REQUEST_EDITIMAGE);
                                } else if (getString(R.string.look).equals(text)) {
                                    photoPreView(position, mCameraImageBeanList);
                                }
                            })
                            .show();
                    break;
            }
        });
    }

    /**
     * mCarType must be non-null here, since equals is called on it. In AUCTION mode this grid
     * shows the procedures list with the photo adapter. Otherwise it shows the other-photos list
     * with the adapter that also displays a description per item. All procedures results in
     * onActivityResult go to mGridOtherImageAdapter for this reason.
     */
    private void initOtherPhotoAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvOtherphoto.setLayoutManager(layoutManager);
        mRvOtherphoto.setHasFixedSize(true);//使RecyclerView保持固定的大小，这样会提高RecyclerView的性能
        mRvOtherphoto.setNestedScrollingEnabled(false);
        mRvOtherphoto.setItemViewCacheSize(10);
        BaseItemDecoration itemDecoration = new BaseItemDecoration(3, DisplayUtil.dip2px(mContext, 16), true, ManagerType.GRID);
        mRvOtherphoto.addItemDecoration(itemDecoration);
        if (mCarType.equals("AUCTION")) {
            mGridOtherImageAdapter = new CarBasePhotoAdapter(R.layout.item_takepic, mCameraProceduresImageBeanList, true);
            mRvOtherphoto.setAdapter(mGridOtherImageAdapter);
            mGridOtherImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                chiocePosition = position;
                switch (view.getId()) {
                    //删除图片
                    case R.id.img_delete:
                        // Unlike the base grid, deletion here removes the slot itself, including
                        // the fixed labelled slots created by initProcedures.
                        mGridOtherImageAdapter.remove(position);
                        break;
                    case com.xcxcar.pdi.R.id.iv_car_img:
                        //照片操作菜单
                        BottomMenuFactory.buildBlackTextMenu(InventoryCarPhotoActivity.this)
                                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo), getString(R.string.map), getString(R.string.look)))
                                .setOnMenuItemClickListener((text, index) -> {
                                    if (getString(R.string.take_picture).equals(text)) {
                                        // Camera results for this grid come back under
                                        // TAKE_PICTURE_PROCEDURES and replace the procedures list.
                                        takePicture(position, TAKE_PICTURE_PROCEDURES, mCameraProceduresImageBeanList, false);
                                    } else if (getString(R.string.photo).equals(text)) {
                                        // Single album pick returned under ALBUM_PROCEDURES and
                                        // written into the tapped procedures slot by dealAlbum.
                                        openPhotoAlbum(ALBUM_PROCEDURES, PictureConfig.SINGLE);
                                    } else if (getString(R.string.map).equals(text)) {
                                        CameraImageBean imageBean = mCameraProceduresImageBeanList.get(position);
                                        String imagePath = null;
                                        if (ObjectUtils.isNotEmpty(imageBean.getImagePath())) {
                                            imagePath = imageBean.getImagePath();
                                        } else if (ObjectUtils.isNotEmpty(imageBean.getImageUrl())) {
                                            imagePath = ImageLoadRequest.getDomainUrlForce(imageBean.getImageUrl());
                                        }

                                        gotoImageEditActivity(imagePath, Constants.ACTION_REQUEST_PROCEDURES_EDITOIMAGE);
                                    } else if (getString(R.string.look).equals(text)) {
                                        photoPreView(position, mCameraProceduresImageBeanList);
                                    }
                                })
                                .show();
                        break;
                }
            });
        } else {
            // Non-auction mode: each entry of the other list has a photo and an editable
            // description.
            mGridOtherImageAdapter = new CarBaseOtherPhotoAdapter(R.layout.item_photo_msg, mCameraOtherImageBeanList, true);
            mRvOtherphoto.setAdapter(mGridOtherImageAdapter);
            mGridOtherImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                chiocePosition = position;
                switch (view.getId()) {
                    //删除图片
                    case R.id.img_delete:

                        mGridOtherImageAdapter.remove(position);
                        break;
                    case com.xcxcar.pdi.R.id.iv_car_img:
                        //照片操作菜单
                        BottomMenuFactory.buildBlackTextMenu(InventoryCarPhotoActivity.this)
                                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo), getString(R.string.map), getString(R.string.look)))
                                .setOnMenuItemClickListener((text, index) -> {
                                    if (getString(R.string.take_picture).equals(text)) {
                                        // Camera results come back under TAKE_PICTURE_OTHER, and
                                        // the returned list replaces the other list.
                                        takePicture(position, TAKE_PICTURE_OTHER, mCameraOtherImageBeanList, true);
                                    } else if (getString(R.string.photo).equals(text)) {
                                        // Multiple selection. onActivityResult inserts all picks
                                        // at the tapped index instead of overwriting a slot.
                                        openPhotoAlbum(TAKE_PICTURE_OTHER_ALBUM, PictureConfig.MULTIPLE);
                                    } else if (getString(R.string.map).equals(text)) {
                                        CameraImageBean imageBean = mCameraOtherImageBeanList.get(position);
                                        String imagePath = null;
                                        if (ObjectUtils.isNotEmpty(imageBean.getImagePath())) {
                                            imagePath = imageBean.getImagePath();
                                        } else if (ObjectUtils.isNotEmpty(imageBean.getImageUrl())) {
                                            imagePath = ImageLoadRequest.getDomainUrlForce(imageBean.getImageUrl());
                                        }

                                        gotoImageEditActivity(imagePath, Constants.ACTION_REQUEST_OTHER_EDITOIMAGE);
                                    } else if (getString(R.string.look).equals(text)) {
                                        photoPreView(position, mCameraOtherImageBeanList);
                                    }
                                })
                                .show();
                        break;
                    case R.id.tv_item_msg:
                        // The dialog opens with the slot's current message. The callback indexes
                        // by chiocePosition as it stands when the value is confirmed, then
                        // refreshes only that item.
                        showInputrDialog(mContext, getString(R.string.text_desc), mCameraOtherImageBeanList.get(chiocePosition).getImageMsg(), value -> {
                            mCameraOtherImageBeanList.get(chiocePosition).setImageMsg(value);
                            mGridOtherImageAdapter.notifyItemChanged(chiocePosition);
                        });
                        break;

                }
            });
        }
    }

    /**
     * Resolves the screen's data in order: intent extras, then draft overrides, then default base
     * slots from configuration, then the order's vehicle values. After that, the other and
     * procedures lists are built when they are missing.
     */
    private void getPhotoData() {
        Intent intent = getIntent();
        mCarBaseDbEntity = intent.getParcelableExtra("carItemList");
        mCarItemBeanList = intent.getParcelableArrayListExtra("carBaseList");
        mAddOrderBean = intent.getParcelableExtra("order");
        mTitle = intent.getStringExtra("title");
        mCarType = intent.getStringExtra("carType");
        mInspectionType = intent.getStringExtra("type");
        brandId = intent.getStringExtra("brandId");
        brandname = intent.getStringExtra("brandname");
        seriseId = intent.getStringExtra("seriseId");
        serise = intent.getStringExtra("serise");
        carTagList = intent.getParcelableArrayListExtra("carTagList");
        startAudit = intent.getStringExtra("startAudit");
        showName = intent.getStringExtra("showName");

        // A draft overrides the item list, all three photo lists, the car type and the car bean
        // taken from the extras. mDbId is set only here, and it switches on draft saving in
        // saveDataDb.
        if (mCarBaseDbEntity != null) {
            mDbId = mCarBaseDbEntity.getDbid();
            mCarItemBeanList = mCarBaseDbEntity.getCarItemList();
            mCameraImageBeanList = mCarBaseDbEntity.getBasePhoto();
            mCameraProceduresImageBeanList = mCarBaseDbEntity.getProceduresPhoto();
            mCameraOtherImageBeanList = mCarBaseDbEntity.getOtherPhoto();
            mCarType = mCarBaseDbEntity.getCarType();
            mCarBaseBean = mCarBaseDbEntity.getCarBaseBean();
        }


        // Base slots are built only when the draft gave none. The configuration type depends on
        // auction or not, and is looked up for the current market first. The fallback lookup uses
        // a different type and no market filter.
        if (mCameraImageBeanList == null || mCameraImageBeanList.size() == 0) {
            int marketWhere = mCarType.equals("AUCTION") ? R.string.MARKET_BASE_AUCTION_IMAGE : R.string
                    .MARKET_BASE_IMAGE;
            ConfigurationEntity marketConfig = DbUtils.getDbData(ConfigurationEntity.class, ConfigurationEntityDao.Properties.Type.eq(getString
                    (marketWhere)), ConfigurationEntityDao.Properties.CreateId.eq(getMarketId()));
            if (marketConfig == null) {
                marketConfig = DbUtils.getDbData(ConfigurationEntity.class, ConfigurationEntityDao.Properties.Type.eq(getString(R
                        .string.auction_photo)));
            }
            // Only the first configuration list entry is used, and only when the list exists and
            // is non-empty. Otherwise the base list keeps whatever it had, possibly null.
            if (ObjectUtils.isNotEmpty(marketConfig) && marketConfig.getMConfigurationBean().getList() != null && marketConfig.getMConfigurationBean().getList().size() > 0) {
                // A stored car bean pre-fills both description fields and becomes carBaseToMap, so
                // fillAllCameraImageBean can put its saved photo keys into the new slots.
                if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
                    et_car_info.setText(mCarBaseDbEntity.getCarBaseBean().getVehicleConditionDescription());
                    et_car_selling_point.setText(mCarBaseDbEntity.getCarBaseBean().getSellingPointDescription());
                    try {
                        carBaseToMap = JsonUtils.getObjectToMap(mCarBaseBean);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                // One slot is made per configuration entry whose key passes showPicOption. Value,
                // key, multi flag and parent are copied, and no image is set yet.
                mCameraImageBeanList = Stream.of(marketConfig.getMConfigurationBean().getList().get(0).getData())
                        .filter(configurationDataBean -> {
                            return FormatUtils.showPicOption(configurationDataBean.getKey());
                        })
                        .map(configurationDataBean -> {
                            CameraImageBean cameraImageBean = new CameraImageBean();
                            cameraImageBean.setValue(configurationDataBean.getValue());
                            cameraImageBean.setKey(configurationDataBean.getKey());
                            cameraImageBean.setMulti(configurationDataBean.getMulti());
                            cameraImageBean.setParent(configurationDataBean.getParent());
                            return cameraImageBean;
                        })
                        .collect(Collectors.toList());
                // carBaseToMap and the bean's picInfos may both be null here when no stored bean
                // exists.
                mCameraImageBeanList = FormatUtils.fillAllCameraImageBean(mCameraImageBeanList, carBaseToMap, mCarBaseBean != null ? mCarBaseBean.getPicInfos() : null);
            }
        }
        // An order's vehicle info replaces carBaseToMap and fills the base list again from the
        // order's picInfos. This runs even when the base list came from a draft. getExtraData must
        // be non-null whenever vehicle info is present.
        if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getVehicleBaseInfo())) {
            Map<String, Object> map;
            try {
                map = JsonUtils.getObjectToMap(mAddOrderBean.getVehicleBaseInfo());
                carBaseToMap = map;
                //订单照片
                mCameraImageBeanList = FormatUtils.fillAllCameraImageBean(mCameraImageBeanList, carBaseToMap, mAddOrderBean.getExtraData().getPicInfos());
            } catch (IllegalAccessException e) {
                LogUtils.e(e);
            }
        }

        // The combined condition holds only when the list is null; an empty list from a draft is
        // left unchanged. A new list gets the stored defect images first, then one trailing blank
        // entry.
        if ((mCameraOtherImageBeanList == null || mCameraOtherImageBeanList.size() == 0) && mCameraOtherImageBeanList == null) {
            mCameraOtherImageBeanList = new ArrayList<>();
            // Each defect image becomes an entry holding its URL and description, with the same
            // label as the blank entry.
            if (mCarBaseBean != null && ObjectUtils.isNotEmpty(mCarBaseBean.getVehicleDefectImageList())) {
                List<CameraImageBean> cameraImageBeanList = Stream.of(mCarBaseBean.getVehicleDefectImageList()).map(vehicleDefectImageBean -> {
                    CameraImageBean bean = new CameraImageBean(getString(R.string.car_procedures_photo));
                    bean.setImageUrl(vehicleDefectImageBean.getUrl());
                    bean.setImageMsg(vehicleDefectImageBean.getDescription());
                    return bean;
                }).collect(Collectors.toList());
                mCameraOtherImageBeanList.addAll(cameraImageBeanList);
            }
            CameraImageBean bean = new CameraImageBean(getString(R.string.car_procedures_photo));
            mCameraOtherImageBeanList.add(bean);
        }
        // Runs when the procedures list is null or empty, and always starts from the eleven fixed
        // slots of initProcedures.
        if ((mCameraProceduresImageBeanList == null || mCameraProceduresImageBeanList.size() == 0) && ObjectUtils.isEmpty(mCameraProceduresImageBeanList)) {
            initProcedures();
            if (mCarBaseBean != null && ObjectUtils.isNotEmpty(mCarBaseBean.getProceduresPhotos())) {
                // Stored procedures photos are assigned to slots by position. When there are more
                // photos than slots, extra labelled slots are appended first. For example, with 11
                // slots and 13 photos, 2 slots are added, and photos 0 to 12 fill slots 0 to 12.
                int proceduresPhotosSize = mCarBaseBean.getProceduresPhotos().size();
                if (mCameraProceduresImageBeanList.size() < proceduresPhotosSize) {
                    int missingCount = proceduresPhotosSize - mCameraProceduresImageBeanList.size();
                    for (int j = 0; j < missingCount; j++) {
                        mCameraProceduresImageBeanList.add(new CameraImageBean("\u5176\u5b83"));
                    }
                }
                for (int i = 0; i < proceduresPhotosSize; i++) {
                    mCameraProceduresImageBeanList.get(i).setImageUrl(mCarBaseBean.getProceduresPhotos().get(i).getUrl());
                    mCameraProceduresImageBeanList.get(i).setImageMsg(mCarBaseBean.getProceduresPhotos().get(i).getDescription());
                }
            }

        }


    }

    /**
     * Replaces the procedures list with eleven empty, labelled slots in a fixed order. The order
     * matters because stored procedures photos are matched to slots by index.
     */
    private void initProcedures() {

        mCameraProceduresImageBeanList = new ArrayList<>();
        mCameraProceduresImageBeanList.add(new CameraImageBean("\u884c\u9a76\u8bc1\u6b63\u672c1"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("\u884c\u9a76\u8bc1\u6b63\u672c2"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("\u884c\u9a76\u8bc1\u526f\u672c1"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("\u884c\u9a76\u8bc1\u526f\u672c2"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("\u4ea4\u5f3a\u9669\u4fdd\u5355"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("\u5546\u4e1a\u9669\u4fdd\u5355"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("\u767b\u8bb0\u8bc11\u9875"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("\u767b\u8bb0\u8bc12\u9875"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("\u767b\u8bb0\u8bc13\u9875"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("\u767b\u8bb0\u8bc14\u9875"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("\u767b\u8bb0\u8bc15\u9875"));


    }

    /**
     * Cancelled or failed results are ignored. Each request code routes to a handler with its
     * list, its adapter and the save code that tells the upload chain which list to write keys
     * into.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    dealAlbum(data, mCameraImageBeanList, mGridImageAdapter, Constants.BASEPHOTO);
                    break;
                case TAKE_PICTURE:

                    dealTakePicture(data, mCameraImageBeanList, mGridImageAdapter, Constants.BASEPHOTO);
                    break;
                case TAKE_PICTURE_OTHER:
                    dealTakePicture(data, mCameraOtherImageBeanList, mGridOtherImageAdapter, Constants.OTHERPHOTO);
                    break;
                case ALBUM_PROCEDURES:
                    dealAlbum(data, mCameraProceduresImageBeanList, mGridOtherImageAdapter, Constants.PROCEDURESPHOTO);
                    break;
                case TAKE_PICTURE_PROCEDURES:
                    dealTakePicture(data, mCameraProceduresImageBeanList, mGridOtherImageAdapter, Constants.PROCEDURESPHOTO);
                    break;
                case TAKE_PICTURE_OTHER_ALBUM:
                    // Picks are inserted before the tapped slot. When the trailing blank slot is
                    // tapped, the blank stays last. For example, with [A, B, blank], tapping index
                    // 2 and picking X and Y gives [A, B, X, Y, blank].
                    List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(data);
                    if (selectLists != null && selectLists.size() > 0) {
                        mCameraOtherImageBeanList.addAll(chiocePosition, Stream.of(selectLists)
                                .map(localMedia -> {
                                    // The compressed copy is used when the picker produced one,
                                    // otherwise the original path.
                                    boolean compressed = localMedia.isCompressed();
                                    CameraImageBean bean = new CameraImageBean(getString(R.string.car_procedures_photo));
                                    bean.setImagePath(compressed ? localMedia.getCompressPath() : localMedia.getPath());
                                    return bean;

                                }).collect(Collectors.toList()));

                    }
                    if (mGridOtherImageAdapter != null) {
                        mGridOtherImageAdapter.notifyDataSetChanged();
                    }
                    // Starts uploading the other list's pending images, then saves the draft at
                    // once; the chain saves again when it finishes.
                    inspectImage(mCameraOtherImageBeanList, Constants.OTHERPHOTO);
                    saveDataDb();
                    break;
                // The three editor codes are the editor results requested from the base, other and
                // procedures grid menus respectively.
                case Constants.ACTION_REQUEST_EDITIMAGE:
                    handleEditorBaseImage(data, mCameraImageBeanList, mGridImageAdapter, Constants.BASEPHOTO);
                    break;
                case Constants.ACTION_REQUEST_OTHER_EDITOIMAGE:
                    handleEditorBaseImage(data, mCameraOtherImageBeanList, mGridOtherImageAdapter, Constants.OTHERPHOTO);
                    break;
                case Constants.ACTION_REQUEST_PROCEDURES_EDITOIMAGE:
                    handleEditorBaseImage(data, mCameraProceduresImageBeanList, mGridOtherImageAdapter, Constants.PROCEDURESPHOTO);
                    break;

            }
        }
    }

    /**
     * Only the first selected item is used. Its path goes into the slot at chiocePosition and the
     * stored URL is emptied, so the slot no longer carries the key of the earlier upload. With
     * nothing selected, bean stays null when it is passed to addEmptyToAdapter.
     */
    private void dealAlbum(Intent data, List<CameraImageBean> cameraImageBeanList, BaseQuickAdapter<CameraImageBean, MyBaseViewHolder>
            adapter, int saveCode) {

        CameraImageBean bean = null;
        List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(data);
        if (selectLists != null && selectLists.size() > 0) {
            LocalMedia localMedia = selectLists.get(0);
            boolean compressed = localMedia.isCompressed();
            bean = cameraImageBeanList.get(chiocePosition);
            bean.setImagePath(compressed ? localMedia.getCompressPath() : localMedia.getPath());
            bean.setImageUrl("");
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            FormatUtils.addEmptyToAdapter(adapter, bean);
        }
        inspectImage(cameraImageBeanList, saveCode);
        saveDataDb();
    }

    /**
     * Returns true only when the list has nothing pending. Otherwise it resets the cursor, starts
     * the asynchronous chain at the first pending index and returns false right away. Starting a
     * new check while a chain runs replaces the unUpList that the running chain reads.
     */
    private boolean inspectImage(List<CameraImageBean> cameraImageBeanList, int saveCode) {
        //照片没有上传，先上传照片
        unUpList = getUnUpLoad(cameraImageBeanList);

        if (unUpList.size() > 0) {
            upIngPosition = 0;
            //有未上传的照片
            commPressImage(cameraImageBeanList.get(unUpList.get(0)).getImagePath(), saveCode);
            return false;

        } else {
            return true;
        }
    }

    /**
     * Luban compression, skipping files under 200 KB (Luban's threshold is in KB), written into
     * the compress directory. The resulting path goes to getImageOss with the same save code. A
     * null file ends the chain without a message.
     */
    private void commPressImage(String imagePath, final int saveCode) {
        Luban.with(this).load(imagePath).ignoreBy(200).setFocusAlpha(false)
                .setTargetDir(FileUtils.getCompressPhotoDir(this)).setCompressListener(new
                OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file != null) {
                            //上传图片
                            getImageOss(file.getPath(), saveCode);
                        }
                    }

                    // A compression error ends the chain with a failure notice. The remaining
                    // images stay without a URL, so the next submit tap queues them again.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                        showHintErrorDialog(getString(R.string.upLoadFail));
                    }
                }).launch();
    }

    /**
     * The camera screen returns the whole list as the ImageList extra. The list is cleared and
     * refilled in place so the adapter keeps the same instance. Without that extra the list is
     * unchanged, but the upload check and the save still run.
     */
    private void dealTakePicture(Intent data, List<CameraImageBean> cameraImageBeanList, BaseQuickAdapter<CameraImageBean,
            MyBaseViewHolder> adapter, int saveCode) {
        if (data != null && data.getSerializableExtra("ImageList") != null) {
            List<CameraImageBean> tempImageList = (List<CameraImageBean>) data.getSerializableExtra("ImageList");
            cameraImageBeanList.clear();
            cameraImageBeanList.addAll(tempImageList);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                FormatUtils.checkAndSupplementEmptyToAdapter(adapter);
            }
        }
        inspectImage(cameraImageBeanList, saveCode);
        saveDataDb();
    }

    /**
     * Only an edited image counts: the editor sets image_is_edit and puts the new file in
     * extra_output. The path replaces the tapped slot's image and the old key is emptied.
     * Otherwise only the check and the save run.
     */
    private void handleEditorBaseImage(Intent data, List<CameraImageBean> cameraImageBeanList, BaseQuickAdapter<CameraImageBean,
            MyBaseViewHolder> adapter, int saveCode) {
        CameraImageBean bean = null;
        if (data != null && data.getBooleanExtra("image_is_edit", false)) {
            String newFilePath = data.getStringExtra("extra_output");
            if (cameraImageBeanList != null) {
                bean = cameraImageBeanList.get(chiocePosition);
                bean.setImagePath(newFilePath);
                bean.setImageUrl("");
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    FormatUtils.addEmptyToAdapter(adapter, bean);
                }
            }
        }
        inspectImage(cameraImageBeanList, saveCode);

        saveDataDb();
    }

    @OnClick(R.id.btnOK)
    public void onClick() {
        // Repeated fast taps are dropped so that a double tap cannot start two submissions.
        if (BaseTimeClick.isFastClick()) {
            return;
        }
        // 判断图片是否有上传
        if (inspectImage(mCameraImageBeanList, Constants.BASEPHOTO) && inspectImage(mCameraProceduresImageBeanList, Constants.PROCEDURESPHOTO) && inspectImage
                (mCameraOtherImageBeanList, Constants.OTHERPHOTO)) {
            // The lists are checked in order: base, then procedures, then other. The && stops at
            // the first list with pending images, so only that list starts uploading and no
            // request is sent; another tap is needed once it finishes. An order bean present here
            // must have a non-null id.
            requestAddCar(ObjectUtils.isNotEmpty(mAddOrderBean) ? mAddOrderBean.getId().toString() : null);
        }
    }

    /**
     * True when the draft is marked to use its own data, or when there is no stored car bean or
     * bean id. mCarBaseDbEntity must be non-null.
     */
    private boolean beCreateInventory() {
        if (mCarBaseDbEntity.getIsUseData()) {
            return true;
        } else if (mCarBaseBean == null || mCarBaseBean.getId() == null) {
            return true;
        }
        return false;
    }

    /**
     * The action is add unless the draft is not in use-data mode and the request carries an id.
     * getRequestData sets id only for a stored bean outside WAIT_AUDIT, so that case becomes
     * update.
     */
    private void requestAddCar(String orderId) {
        // 新增车辆接口
        HashMap<String, Object> requestData = getRequestData();
        showDialog(getString(R.string.submit));
        String upTypes = "add";
        if (!mCarBaseDbEntity.getIsUseData() && requestData.get("id") != null) {
            upTypes = "update";
        }

        if (TextUtils.isEmpty(startAudit)) {
            CarService.newInstance().insertUpdateCarReturnInfo(requestData, upTypes, new OnBaseResultClick<CarReturnGroupBean>() {
                @Override
                public void success(BaseHttpBean<CarReturnGroupBean> httpBean) {
                    // The response wraps the car-base result. On success the entering screen opens
                    // with the returned bean and this screen finishes. Draft rows are deleted by
                    // VIN, and by order id when an order exists, only when the screen came from a
                    // draft; the local list then receives a DELETE event.
                    BaseHttpBean<CarBaseBean> carBaseBeanBaseHttpBean = httpBean.getData().getCarBase();
                    if (carBaseBeanBaseHttpBean != null && carBaseBeanBaseHttpBean.isSucess()) {
                        InventoryEnteringActivity.start(InventoryCarPhotoActivity.this, carBaseBeanBaseHttpBean.getData());
                        setResult(RESULT_OK);
                        finish();
                        if (mDbId != null) {

                            DbUtils.deleteDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Vin.eq(mCarBaseDbEntity.getVin
                                    ()));
                            if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                                DbUtils.deleteDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.OrderId.eq(mAddOrderBean.getId()));
                            }

                            EventBus.getDefault().post(new InventoryLocalListPresenter.DataChangeEvent(EnumConstants.DataChangeType.DELETE, mCarBaseDbEntity));
                        }
                    } else {
                        // A failed inner car-base result shows the outer response's message.
                        showHintErrorDialog(httpBean.getMessage());
                    }
                }

                @Override
                public void fail(Throwable e) {
                    showHintWarningDialog(getString(R.string.NetWorkExcept));
                    LogUtils.e(e);
                    e.printStackTrace();
                }
            });
        } else {
            //审核或修改车辆
            CarService.newInstance().auditCar(requestData, startAudit, new OnBaseResultClick<Object>() {
                @Override
                public void success(BaseHttpBean<Object> httpBean) {
                    // On success the caller gets RESULT_OK and a process event is posted. One of
                    // two fixed success texts is shown, chosen by whether startAudit is
                    // WAIT_AUDIT.
                    if (httpBean.isSucess()) {
                        setResult(RESULT_OK);
                        EventBus.getDefault().post(new EventData(EventData.PROCESS_CODE));
                        if (startAudit != null && startAudit.equals("WAIT_AUDIT")) {
                            showHintSucessDialog("\u5ba1\u6838\u6210\u529f");
                        } else {
                            showHintSucessDialog("\u4fee\u6539\u6210\u529f");
                        }
                        finish();
                    } else {
                        showHintErrorDialog(httpBean.getMessage());
                    }
                }

                @Override
                public void fail(Throwable e) {
                    e.printStackTrace();
                    showHintWarningDialog(getString(R.string.NetWorkExcept));
                }
            });
        }
    }

    /**
     * The progress text is the zero-based cursor over the queue size, so the first of three images
     * shows 0/3. The object name is random with the file's suffix. When the policy request returns
     * a non-success body, nothing more happens and the chain stops without a dialog.
     */
    public void getImageOss(final String imagePath, final int upTypes) {
        showDialog(getString(R.string.image_upload) + upIngPosition + "/" + unUpList.size());
        final String type = FileUtils.getFileSuffix(imagePath);
        final String imageNameUUID = ImageUtils.getRandomImage(type);
        MarketService.newInstance().getImageOss(imageNameUUID, new OnBaseResultClick<ImageOssBean>() {
            @Override
            public void success(BaseHttpBean<ImageOssBean> httpBean) {
                if (httpBean.isSucess()) {
                    uploadImage(imageNameUUID, imagePath, httpBean.getData(), type, upTypes);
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
     * Builds a form-post upload from the returned policy: access id, policy, signature, a fixed
     * 200 success status, and the object key made of the policy directory plus the random name.
     * The file part is added last, after the signed fields. The media type is built from the file
     * suffix.
     */
    private void uploadImage(final String imageNameUUID, String filePath, final ImageOssBean imageOssBean, String type, final int
            upTypes) {

        final File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/" + type), file);
        builder.addFormDataPart("policy", imageOssBean.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", imageOssBean.getAccessid());
        builder.addFormDataPart("success_action_status", "200");
        builder.addFormDataPart("signature", imageOssBean.getSignature());
        builder.addFormDataPart("key", imageOssBean.getDir() + imageNameUUID);
        builder.addFormDataPart("file", file.getName(), fileBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> httpBean) {
                if (httpBean.isSucess()) {
                    // saveCode picks which list receives the stored key: BASEPHOTO is base, OTHERPHOTO is
                    // other, PROCEDURESPHOTO is procedures. It must match the list that inspectImage queued,
                    // or the key lands in the wrong list.
                    if (upTypes == Constants.BASEPHOTO) {
                        // Stores the uploaded key in the queued slot and advances the cursor. It
                        // then compresses the next pending image, or shows success and saves when
                        // the queue is done. For example, with unUpList [2, 5], slot 2 gets its
                        // key, then slot 5 is compressed; after slot 5 the cursor equals 2, which
                        // is the size, so the chain ends.
                        mCameraImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(imageOssBean.getDir() + imageNameUUID);
                        upIngPosition++;
                        if (upIngPosition < unUpList.size()) {
                            commPressImage(mCameraImageBeanList.get(unUpList.get(upIngPosition)).getImagePath(), upTypes);
                        } else {
                            showHintSucessDialog(getString(R.string.upLoadSucess));
                            saveDataDb();
                        }
                    } else if (upTypes == Constants.OTHERPHOTO) {
                        mCameraOtherImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(imageOssBean.getDir() + imageNameUUID);
                        upIngPosition++;
                        if (upIngPosition < unUpList.size()) {
                            commPressImage(mCameraOtherImageBeanList.get(unUpList.get(upIngPosition)).getImagePath(), upTypes);
                        } else {
                            showHintSucessDialog(getString(R.string.upLoadSucess));
                            saveDataDb();
                        }
                    } else if (upTypes == Constants.PROCEDURESPHOTO) {
                        mCameraProceduresImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(imageOssBean.getDir() +
                                imageNameUUID);
                        upIngPosition++;
                        if (upIngPosition < unUpList.size()) {
                            commPressImage(mCameraProceduresImageBeanList.get(unUpList.get(upIngPosition)).getImagePath(), upTypes);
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
     * Builds the submit body from the draft entity, the item inputs, the photo lists, the
     * description fields and account data. Later puts overwrite earlier ones with the same key, so
     * the order of the sections matters. mCarBaseDbEntity must be non-null for the VIN and model
     * reads further down.
     */
    private HashMap<String, Object> getRequestData() {
        HashMap<String, Object> map = new HashMap<>();
        if (mCarBaseDbEntity != null && StrUtil.isNotBlank(mCarBaseDbEntity.getDrivingLicense())) {
            map.put("drivingLicense", mCarBaseDbEntity.getDrivingLicense());
        }
        //拍卖专属数据
        if ("AUCTION".equals(mCarType)) {
            Map<String, Object> auctionData = new HashMap<>();
            if (StrUtil.isNotEmpty(mCarBaseDbEntity.getReservePrice())) {
                auctionData.put("protectPrice", mCarBaseDbEntity.getReservePrice());
            } else {
                auctionData.put("protectPrice", StrUtil.emptyIfNull(null));
            }
            auctionData.put("status", Integer.parseInt(EnumConstants.AuctionCarStatus.WAIT.getCode()));
            map.put("vehicleBaseInfoExtAuction", auctionData);
        }
        if (mCarItemBeanList != null) {
            // Each item's upValue is uppercased in place, except the two name keys, so the items
            // themselves change. upValue must be non-null for every item.
            for (int i = 0; i < mCarItemBeanList.size(); i++) {
                ItemInput itemData = mCarItemBeanList.get(i).getItemInput();
                String key = itemData.getKey();
                if (!"customShowName".equals(key) && !"customerName".equals(key)) {
                    itemData.setUpValue(itemData.getUpValue().toUpperCase());
                }
                // liter splits into displacement, taken from the value, and displacementUnit,
                // taken from upValue.
                if ("liter".equals(key)) {
                    map.put("displacement", itemData.getValue());
                    map.put("displacementUnit", itemData.getUpValue());
                } else if ("transferRequirement".equals(key)) {
                    if (ObjectUtils.isNotEmpty(itemData.getUpValue())) {
                        map.put("transferRequirement", itemData.getUpValue());
                    }
                } else if ("motExpired".equals(key)) {
                    // A value of seven characters or fewer, such as yyyy-MM, gets -01 appended to
                    // become yyyy-MM-dd. Longer values are sent as they are. Empty values are
                    // skipped.
                    if (ObjectUtils.isNotEmpty(itemData.getUpValue()))
                        //日期格式 yyyy-MM-dd
                        if (itemData.getUpValue().length() > 7) {
                            map.put(key, itemData.getUpValue());
                        } else {
                            map.put(key, itemData.getUpValue() + "-01");
                        }
                } else {
                    // When the unit contains the thousand string and the item is marked to divide,
                    // the value goes through stringChangeInteger with the factor string 10000.
                    // Otherwise upValue is sent unchanged under the item's own key.
                    map.put(key, ObjectUtils.isNotEmpty(itemData.getUnit()) && itemData.getUnit().contains(getString(R.string.Thousand)) && itemData.isDivide() ? TypeChangeUtils.stringChangeInteger(itemData.getUpValue(), "10000", null) : itemData.getUpValue());
                }

            }
        }
        // Put after the item loop, so the draft's ownershipWay replaces any transferRequirement
        // taken from the items.
        if (mCarBaseDbEntity != null) {
            if (mCarBaseDbEntity.getOwnershipWay() != null) {
                map.put("transferRequirement", mCarBaseDbEntity.getOwnershipWay());
            }
        }
        if (mCameraImageBeanList != null) {
            for (int i = 0; i < mCameraImageBeanList.size(); i++) {
                CameraImageBean cameraImageBean = mCameraImageBeanList.get(i);
                // Base photos with a key are sent under their own slot key, unless their parent
                // marks them as picInfos entries. Any literal null text inside the key is removed.
                // The full list is also sent as picInfos.
                if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl()) && !FormatUtils.parentIsPicInfos(cameraImageBean.getParent())) {
                    map.put(cameraImageBean.getKey(), cameraImageBean.getImageUrl().replace("null", ""));
                }
            }
            map.put("picInfos", FormatUtils.getPicInfosList(mCameraImageBeanList));
        }

        map.put("vehicleConditionDescription", et_car_info.getText().toString().trim());
        map.put("sellingPointDescription", et_car_selling_point.getText().toString().trim());
        // Account ids are sent as strings. The operation object carries the same initiator id as
        // its account id.
        Operation operation = getOperation();
        operation.setAccountId(getInitiatorId() + "");
        map.put("operation", operation);
        map.put("marketId", "" + (getMarketId()));
        map.put("initiatorId", "" + (getInitiatorId()));
        map.put("handlerId", "" + (getInitiatorId()));
        map.put("fragileLabel", mCarBaseBean == null ? "" : mCarBaseBean.getFragileLabel());
        // Defaults are filled only when the items left these keys missing or empty: an empty
        // emission standard and location id 0.
        if (ObjectUtils.isEmpty(map.get("emissionStandard"))) {
            map.put("emissionStandard", "");
        }
        if (ObjectUtils.isEmpty(map.get("compulsoryInsuranceLocationId"))) {
            map.put("compulsoryInsuranceLocationId", "0");
        }
        map.put("vin", mCarBaseDbEntity.getVin());
        map.put("vehicleModelId", mCarBaseDbEntity.getVehicleModelId());
        // Merchant and shop ids are sent only when they are present and non-zero.
        if (ObjectUtils.isNotEmpty(mCarBaseDbEntity) && ObjectUtils.isNotEmpty(mCarBaseDbEntity.getMerchantId()) && mCarBaseDbEntity.getMerchantId() != 0) {
            map.put("merchantId",mCarBaseDbEntity.getMerchantId());
        }
        if (ObjectUtils.isNotEmpty(mCarBaseDbEntity) && ObjectUtils.isNotEmpty(mCarBaseDbEntity.getShopId()) && mCarBaseDbEntity.getShopId() != 0) {
            map.put("shopId", mCarBaseDbEntity.getShopId());
        }
        if (carTagList != null){
            map.put("vehicleTagList",carTagList);
        }
        if (startAudit != null&&startAudit.equals("WAIT_AUDIT")) {
            map.put("auditStatus", "pass");
        }

        // URL-bearing entries of the other list come first, then those of the procedures list, in
        // one list. The whole list is sent under proceduresPhotos for AUCTION, otherwise under
        // vehicleDefectImageList.
        List<PhotoDesBean> list = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(mCameraOtherImageBeanList)) {
            for (int i = 0; i < mCameraOtherImageBeanList.size(); i++) {
                final CameraImageBean cameraImageBean = mCameraOtherImageBeanList.get(i);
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
                final CameraImageBean cameraImageBean = mCameraProceduresImageBeanList.get(i);
                if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())) {
                    PhotoDesBean photoDesBean = new PhotoDesBean();
                    photoDesBean.setUrl(cameraImageBean.getImageUrl());
                    photoDesBean.setDescription(cameraImageBean.getImageMsg());

                    list.add(photoDesBean);
                }
            }
        }

        // These fields apply only to a stored car bean when the draft is not in use-data mode.
        // WAIT_AUDIT sends a SALE audit with the bean id as auditId and the reviewer name. Any
        // other case sends the car type and the bean id, which makes requestAddCar choose update.
        if (mCarBaseBean != null) {
            if (!mCarBaseDbEntity.getIsUseData()) {
                if (startAudit != null&&startAudit.equals("WAIT_AUDIT")){
                    map.put("businessType", "SALE");
                    map.put("auditId",mCarBaseBean.getId());
                    map.put("reviewUserName",getUserName());
                }else {
                    map.put("businessType", mCarType);
                    map.put("id", mCarBaseBean.getId());
                }

            }
            if (mCarType.equals("AUCTION")) {
                //拍卖
                map.put("proceduresPhotos", list);
                // An existing car keeps its stored auction join status; a new car is sent as
                // WAITING.
                map.put("vehicleJoinAuctionStatus", mCarBaseBean.getVehicleJoinAuctionStatus());
            } else {
                //售卖
                map.put("vehicleDefectImageList", list);
            }
        } else {
            if (mCarType.equals("AUCTION")) {
                //拍卖
                map.put("proceduresPhotos", list);
                map.put("vehicleJoinAuctionStatus", "WAITING");
            } else {
                //售卖
                map.put("vehicleDefectImageList", list);
            }
        }
        // showName is sent only in the audit or modify flow, when both values are non-empty.
        if (!TextUtils.isEmpty(startAudit)&&!TextUtils.isEmpty(showName)){
            map.put("showName",showName);
        }

        return map;
    }

    /**
     * Does anything only when the screen was opened from a saved draft. The row is reread by id,
     * and the photo lists and description texts are written back with a fresh timestamp. The local
     * list is then told with an UPDATE event. The description texts are written only when a stored
     * car bean exists.
     */
    private void saveDataDb() {
        if (mDbId != null) {

            CarBaseDbEntity carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Dbid.eq(mDbId));
            if (carBaseDbEntity != null) {
                long nowMills = TimeUtils.getNowMills();
                // The stored lists are the same instances the adapters show, so the draft matches
                // the grids as they stand at this moment.
                carBaseDbEntity.setBasePhoto(mCameraImageBeanList);
                carBaseDbEntity.setOtherPhoto(mCameraOtherImageBeanList);
                carBaseDbEntity.setProceduresPhoto(mCameraProceduresImageBeanList);
                if (carBaseDbEntity.getCarBaseBean() != null) {
                    carBaseDbEntity.getCarBaseBean().setVehicleConditionDescription(et_car_info.getText().toString().trim());
                    carBaseDbEntity.getCarBaseBean().setSellingPointDescription(et_car_selling_point.getText().toString().trim());
                }
                carBaseDbEntity.setUpdateTimeStamp(nowMills);
                carBaseDbEntity.setUpdateTime(TimeUtils.millis2Date(nowMills));
                DbUtils.updateDbData(carBaseDbEntity);
                EventBus.getDefault().post(new InventoryLocalListPresenter.DataChangeEvent(EnumConstants.DataChangeType.UPDATE, carBaseDbEntity));
            }
        }

    }

    /**
     * Builds the order body and stops when it is null; getOrderRequestData has already shown a
     * toast in that case. A successful order response passes the new order id to requestAddCar.
     */
    private void commitInspectionOrderData(String msg) {

        final HashMap<String, Object> requestData = getOrderRequestData();
        if (ObjectUtils.isEmpty(requestData)) {
            return;
        }
        showDialog(getString(R.string.submit));
        // 提交订单接口
        CarService.newInstance().insertUpdateInspectionBusinessOrder(requestData, msg, new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> addOrderBeanBaseHttpBean) {
                if (addOrderBeanBaseHttpBean.isSucess()) {
                    requestAddCar(String.valueOf(addOrderBeanBaseHttpBean.getData().getId()));
                } else {
                    showHintErrorDialog(addOrderBeanBaseHttpBean.getMessage());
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
     * Uses the payable fee list of the VEHICLE_AUCTION entry in the market's inspection
     * configuration; the last matching entry wins. mInspectiontConfigValueList must already be
     * non-null when no stored configuration is found. An empty or missing fee returns null.
     */
    private HashMap<String, Object> getOrderRequestData() {
        List<String> price = null;
        InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
        if (ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())) {
            mInspectiontConfigValueList = inspectionConfigEntity.getData();
        }

        for (int i = 0; i < mInspectiontConfigValueList.size(); i++) {
            if ("VEHICLE_AUCTION".equals(mInspectiontConfigValueList.get(i).getKey())) {
                price = mInspectiontConfigValueList.get(i).getPayableFee();
            }
        }


        if (ObjectUtils.isEmpty(price)) {
            ToastUtils.showShort(R.string.no_inspection_config);
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "VEHICLE_AUCTION");
        // The first fee value is converted with the factor string 100.
        map.put("payableFee", TypeChangeUtils.stringChangeInt(price.get(0), "100"));

        map.put("vin", mCarBaseDbEntity.getVin());
        if (mCarItemBeanList != null) {
            for (int i = 0; i < mCarItemBeanList.size(); i++) {
                ItemInput itemData = mCarItemBeanList.get(i).getItemInput();

                // Only the first license item is used. It is uppercased in place and sent as
                // vehicleLicense.
                if ("license".equals(itemData.getKey())) {
                    itemData.setUpValue(itemData.getUpValue().toUpperCase());
                    map.put("vehicleLicense", itemData.getUpValue());
                    break;
                }
            }
        }
        map.put("vehicleBrandId", brandId);
        map.put("vehicleBrandName", brandname);
        map.put("vehicleSeriesId", seriseId);
        map.put("vehicleSeriesName", serise);
        map.put("marketId", getMarketId());
        map.put("initiatorId", getInitiatorId());
        map.put("processorId", getInitiatorId());
        map.put("appliedTime", TimeUtils.getNowDate());
        map.put("processorName", getUserName());
        map.put("vehicleConditionDescription", et_car_info.getText().toString().trim());
        map.put("sellingPointDescription", et_car_selling_point.getText().toString().trim());

        // An existing order keeps its id and current status; a new order starts with the
        // WAIT_RECEIVE status code.
        if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getId())) {
            map.put("id", mAddOrderBean.getId());
            map.put("status", mAddOrderBean.getStatus());
        } else {
            map.put("status", EnumConstants.OrderStatus.WAIT_RECEIVE.getCode());
        }


        return map;
    }


    /**
     * The back key saves the draft and closes the screen, and the event is consumed so the default
     * back handling does not run as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveDataDb();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initInputPersonAdapter() {
    }
}
