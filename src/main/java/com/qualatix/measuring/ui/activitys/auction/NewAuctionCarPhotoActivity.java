/*
 * Collects photos of one vehicle in three lists: base photos, procedure-document photos and other
 * or defect photos. It also collects a free-text evaluation, uploads pending images to object
 * storage and submits the vehicle record to the server. getPhotoData seeds the lists from the
 * intent's draft entity, a cached configuration or the order's vehicle info. Every camera, album
 * or editor result changes a list in place and calls inspectImage, which runs commPressImage,
 * getImageOss and uploadImage one image at a time over the shared unUpList and upIngPosition, then
 * saveDataDb writes the draft row. The next button submits only when no list has pending images;
 * auction cars may first find or create an inspection order by VIN.
 */
package com.qualatix.measuring.ui.activitys.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.ALog;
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
import com.xinlan.imageeditlibrary.editimage.utils.ACache;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.CarReturnGroupBean;
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carrequestbean.Operation;
import com.qualatix.measuring.domain.beans.carrequestbean.PhotoDesBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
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
import com.qualatix.measuring.presenter.AuctionLocalListPresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.adapters.CarBaseOtherPhotoAdapter;
import com.qualatix.measuring.ui.adapters.CarBasePhotoAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.others.SoftKeyboardUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 拍照
 */

@Deprecated
public class NewAuctionCarPhotoActivity extends MyBaseActivity {

    /**
     * Request codes for camera and album results. onActivityResult switches on them together with
     * PictureConfig.CHOOSE_REQUEST and the three Constants editor codes, so a value equal to any
     * of those would not compile as a case.
     */
    private static final int TAKE_PICTURE = 0;
    /**
     * Camera request for the other-photo grid; its result replaces the other list's contents.
     */
    private static final int TAKE_PICTURE_OTHER = 1;
    /**
     * Multi-select album request for the other-photo grid; its result inserts new entries rather
     * than replacing one.
     */
    private static final int TAKE_PICTURE_OTHER_ALBUM = 2;
    /**
     * Camera request for the procedures grid, used only when the car type is "AUCTION".
     */
    private static final int TAKE_PICTURE_PROCEDURES = 3;
    /**
     * Single-select album request for the procedures grid.
     */
    private static final int ALBUM_PROCEDURES = 4;

    /**
     * Index of the last tapped item in whichever grid was tapped. It is set before the menu opens,
     * and every later single-item result, album insert or message edit applies at this index in
     * the list chosen by the request code.
     */
    private int chiocePosition;
    /**
     * Read from the intent, then replaced by the draft entity's car type when a draft is passed.
     * initOtherPhotoAdapter and getRequestData call equals on it, so one of the two sources has to
     * supply it.
     */
    private String mCarType;//车辆类型
    private String mInspectionType;//验车类型
    private String brandId;
    private String brandname;
    private String seriseId;
    private String serise;
    private String mTitle;
    /**
     * Row id of the local draft. It is null when no draft entity came in; then saveDataDb writes
     * nothing and a successful submit deletes no draft rows.
     */
    private Long mDbId;
    /**
     * Draft passed by the caller. onClick, requestAddCar and getRequestData read its VIN and its
     * use-data flag without a null check, so submitting depends on it being present.
     */
    private CarBaseDbEntity mCarBaseDbEntity;
    /**
     * Form items whose ItemInput keys and upValues become request fields in getRequestData. A
     * draft entity's list replaces the one from the intent.
     */
    private List<CarItemBean> mCarItemBeanList;//有数据的检车类型
    /**
     * Filled from the market's InspectionConfigEntity in getOrderRequestData. If the database has
     * no data it keeps any earlier value.
     */
    private List<InspectiontConfigValue> mInspectiontConfigValueList;//检测类型

    /**
     * Only ever set from the draft entity. Whether it is present decides between adding and
     * updating the car, and between linking an order and opening the entering screen.
     */
    private CarBaseBean mCarBaseBean;//上级界面的车辆基本信息
    /**
     * Field-name-to-value map of the known car or the order's vehicle info, handed to
     * FormatUtils.fillAllCameraImageBean. It stays null when the reflection call fails.
     */
    private Map<String, Object> carBaseToMap;//车辆基本信息对象转map
    /**
     * Order the screen was opened for. Its id is used for the car submit, for the order request
     * and for deleting the order's draft rows.
     */
    private AddOrderBean mAddOrderBean;

    /**
     * Kept current by the keyboard listener so that onPause hides the keyboard only when it is
     * actually open.
     */
    private boolean keyboardIsShowing;
    private SoftKeyboardUtils softKeyboardUtils;

    //车辆基本信息图片
    private CarBasePhotoAdapter mGridImageAdapter;
    /**
     * Base-photo list. The grid adapter is built on this list, and the result handlers change it
     * in place and then notify that adapter rather than assigning a new list.
     */
    private List<CameraImageBean> mCameraImageBeanList;
    //车辆其他图片
    private BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> mGridOtherImageAdapter;
    /**
     * Other or defect photos. They are shown in the second grid only for non-auction cars, but
     * getRequestData sends them for every car type.
     */
    private List<CameraImageBean> mCameraOtherImageBeanList;
    //车辆手续图片
    private List<CameraImageBean> mCameraProceduresImageBeanList;
    //上传图片是未完成的图片
    private List<Integer> unUpList;
    //当前上传至第几个
    private int upIngPosition;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rv_carphoto_item)
    RecyclerView mRvCarphotoItem;
    @BindView(R.id.rv_otherphoto)
    RecyclerView mRvOtherphoto;
    /**
     * Its text is saved in the draft, sent as additionalInformation with the car and sent as the
     * order remark.
     */
    @BindView(R.id.et_evaluate)
    EditText mEtEvaluate;
    /**
     * Disabled while the VIN order lookup runs.
     */
    @BindView(R.id.bt_next)
    TextView mBtNext;


    /**
     *
     * @param context 上级
     * @param requestCode 请求码
     * @param carItemBean 数据库对象
     * @param carItemList 记录数据
     * @param carType 车辆类型
     * @param type 验车类型
     * @param title title
     * @param brandId
     * @param brandname
     * @param seriseId
     * @param serise
     */
    public static void start(Activity context, int requestCode, CarBaseDbEntity carItemBean,
                             ArrayList<CarItemBean> carItemList, String carType, String type,
                             String title, String brandId, String brandname, String seriseId,
                             String serise, AddOrderBean order) {
        // These extra keys must match the ones getPhotoData reads: the draft entity goes under
        // "carItemList" and the form item list under "carBaseList".
        Intent intent = new Intent(context, NewAuctionCarPhotoActivity.class);
        intent.putExtra("carItemList", carItemBean);
        intent.putParcelableArrayListExtra("carBaseList", carItemList);
        intent.putExtra("carType", carType);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("brandId", brandId);
        intent.putExtra("brandname", brandname);
        intent.putExtra("seriseId", seriseId);
        intent.putExtra("serise", serise);
        intent.putExtra("order",order);
        // The caller receives this requestCode back. RESULT_OK is set only on the successful
        // submit paths.
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_auction_car_photo);
        // initData writes into mEtEvaluate and attaches adapters to the recycler views of this
        // layout, so it runs after the layout is set.
        initData();
    }

    /**初始化数据*/
    private void initData() {
        ACache.get(this);
        initActivityBackImage();
        setTitle(getString(R.string.car_detail_input));
        initSoftKeyboardUtils();

        // Must run before both adapter initialisers: they build their adapters on the lists this
        // fills, and initOtherPhotoAdapter also branches on the mCarType it sets.
        getPhotoData();

        initPhotoAdapter();
        initOtherPhotoAdapter();
    }

    /**键盘适配*/
    private void initSoftKeyboardUtils() {
        // Watches the root layout for the soft keyboard showing or hiding.
        softKeyboardUtils = new SoftKeyboardUtils(this, llRoot);
        softKeyboardUtils.setOnKeyboardChangeListener(isShown -> {
            keyboardIsShowing = isShown;
            if (isShown) {
                // Posting to the root delays the work until the current layout pass has handled
                // the keyboard change.
                llRoot.post(() -> {
                    View currentFocus = getCurrentFocus();
                    if (currentFocus instanceof EditText) {
                        EditText editText = (EditText) currentFocus;
                        int selectionStart = editText.getSelectionStart();
                        int selectionEnd = editText.getSelectionEnd();
                        // Setting the field's own text back into it, then restoring the saved
                        // selection and focus, leaves the content and cursor as they were while
                        // making the field redraw.
                        editText.setText(editText.getText());
                        editText.setSelection(selectionStart, selectionEnd);
                        editText.requestFocus();
                    }
                });
            }
        });
    }

    /**返回监听*/
    private void initActivityBackImage() {
        RelativeLayout mRlBack = findViewById(R.id.rl_Back);
        mRlBack.setVisibility(View.VISIBLE);
        // The back button in the title bar saves the draft before closing, exactly as the hardware
        // back key does in onKeyDown.
        mRlBack.setOnClickListener(v -> {
            saveDataDb();
            finish();
        });
    }

    /**初始化资料图片adapter*/
    private void initPhotoAdapter() {
        // Three-column grid with 16 dp spacing. Nested scrolling is off so the grid does not
        // scroll on its own inside the page.
        mRvCarphotoItem.setLayoutManager(new GridLayoutManager(this, 3));
        mRvCarphotoItem.setHasFixedSize(true);
        mRvCarphotoItem.setNestedScrollingEnabled(false);
        mRvCarphotoItem.setItemViewCacheSize(10);
        BaseItemDecoration dividerItemDecoration = new BaseItemDecoration(3, DisplayUtil.dip2px(mContext, 16f), true, ManagerType.GRID);
        mRvCarphotoItem.addItemDecoration(dividerItemDecoration);

        mGridImageAdapter = new CarBasePhotoAdapter(R.layout.item_takepic, mCameraImageBeanList, true);
        mRvCarphotoItem.setAdapter(mGridImageAdapter);
        mGridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored before any branch so that a camera, album or editor result arriving later is
            // written to this item.
            chiocePosition = position;
            switch (view.getId()) {
                case R.id.img_delete:
                    CameraImageBean bean = mGridImageAdapter.getItem(position);
                    // Items that FormatUtils.isMultiPic accepts are removed outright. Any other
                    // item is a fixed slot, so only its url, path and message are cleared and the
                    // slot stays in place.
                    if (FormatUtils.isMultiPic(bean)){
                        mGridImageAdapter.remove(position);
                    }else {
                        bean.setImageUrl(null);
                        bean.setImagePath(null);
                        bean.setImageMsg(null);
                        mGridImageAdapter.setData(position,bean);
                    }
                    break;
                case com.xcxcar.pdi.R.id.iv_car_img:
                    // The menu handler compares the chosen text with the same string resources
                    // instead of relying on the index, so the four labels and the branches below
                    // must stay in step.
                    BottomMenuFactory.buildBlackTextMenu(this).setStyle(DialogSettings.STYLE.STYLE_IOS)
                            .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo), getString(R.string.map), getString(R.string.look))).setOnMenuItemClickListener((text, index) -> {
                        if (getString(R.string.take_picture).equals(text)) {
                            // The camera screen receives the whole list, and dealTakePicture later
                            // replaces the list with the one it returns.
                            takePicture(position, TAKE_PICTURE, mCameraImageBeanList,false);
                        } else if (getString(R.string.photo).equals(text)) {
                            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST,PictureConfig.SINGLE);
                        } else if (getString(R.string.map).equals(text)) { //图片编辑
                            // The editor gets the local path if there is one; otherwise the stored
                            // url, which is an object key, is resolved through getDomainUrlForce.
                            // If both are empty, null is passed.
                            CameraImageBean cameraImageBean = mCameraImageBeanList.get(position);
                            String loadImgUrl = null;
                            if (ObjectUtils.isNotEmpty(cameraImageBean.getImagePath())){
                                loadImgUrl = cameraImageBean.getImagePath();
                            }else if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())){
                                loadImgUrl = ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl());
                            }
                            gotoImageEditActivity(loadImgUrl, Constants.ACTION_REQUEST_EDITIMAGE);
                        } else if (getString(R.string.look).equals(text)) {		//查看
                            photoPreView(position, mCameraImageBeanList);
                        }
                    }).show();
                    break;
            }
        });
    }

    /**初始化其他图片adapter*/
    private void initOtherPhotoAdapter() {
        mRvOtherphoto.setLayoutManager(new GridLayoutManager(this, 3));
        mRvOtherphoto.setHasFixedSize(true);
        mRvOtherphoto.setNestedScrollingEnabled(false);
        mRvOtherphoto.setItemViewCacheSize(10);
        BaseItemDecoration dividerItemDecoration = new BaseItemDecoration(3, DisplayUtil.dip2px(mContext, 16f), true, ManagerType.GRID);
        mRvOtherphoto.addItemDecoration(dividerItemDecoration);

        // Auction cars show the procedures list with the base-photo adapter. Other car types show
        // the other-photo list with a layout that carries a message per item.
        if (mCarType.equals("AUCTION")) {
            mGridOtherImageAdapter = new CarBasePhotoAdapter(R.layout.item_takepic, mCameraProceduresImageBeanList, true);
            mRvOtherphoto.setAdapter(mGridOtherImageAdapter);
            mGridOtherImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                chiocePosition = position;
                switch (view.getId()) {
                    case R.id.img_delete:
                        // Items in this grid are removed outright, unlike base-photo slots.
                        mGridOtherImageAdapter.remove(position);
                        break;
                    case com.xcxcar.pdi.R.id.iv_car_img:
                        BottomMenuFactory.buildBlackTextMenu(this).setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo), getString(R.string.map), getString(R.string.look))).setOnMenuItemClickListener((text, index) -> {
                            if (getString(R.string.take_picture).equals(text)) {
                                // The result comes back under TAKE_PICTURE_PROCEDURES, which
                                // dealTakePicture applies to the procedures list.
                                takePicture(position, TAKE_PICTURE_PROCEDURES, mCameraProceduresImageBeanList, false);
                            } else if (getString(R.string.photo).equals(text)) {
                                openPhotoAlbum(ALBUM_PROCEDURES, PictureConfig.SINGLE);
                            } else if (getString(R.string.map).equals(text)) { //图片编辑
                                CameraImageBean cameraImageBean = mCameraProceduresImageBeanList.get(position);
                                String loadImgUrl = null;
                                if (ObjectUtils.isNotEmpty(cameraImageBean.getImagePath())){
                                    loadImgUrl = cameraImageBean.getImagePath();
                                }else if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())){
                                    loadImgUrl = ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl());
                                }
                                // The editor result code makes handleEditorBaseImage write into
                                // the procedures list at chiocePosition.
                                gotoImageEditActivity(loadImgUrl, Constants.ACTION_REQUEST_PROCEDURES_EDITOIMAGE);
                            } else if (getString(R.string.look).equals(text)) {		//查看
                                photoPreView(position, mCameraProceduresImageBeanList);
                            }
                        }).show();
                        break;
                }

            });
        } else {
            // The non-auction grid uses an adapter whose items also show a tappable message field.
            mGridOtherImageAdapter = new CarBaseOtherPhotoAdapter(R.layout.item_photo_msg, mCameraOtherImageBeanList, true);
            mRvOtherphoto.setAdapter(mGridOtherImageAdapter);
            mGridOtherImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                chiocePosition = position;
                switch (view.getId()) {
                    case R.id.img_delete:
                        mGridOtherImageAdapter.remove(position);
                        break;
                    case com.xcxcar.pdi.R.id.iv_car_img:
                        BottomMenuFactory.buildBlackTextMenu(this).setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo), getString(R.string.map), getString(R.string.look))).setOnMenuItemClickListener((text, index) -> {
                            if (getString(R.string.take_picture).equals(text)) {
                                takePicture(position, TAKE_PICTURE_OTHER, mCameraOtherImageBeanList, true);
                            } else if (getString(R.string.photo).equals(text)) {
                                // Multiple selection is allowed here; the result inserts every
                                // picked image at the tapped position.
                                openPhotoAlbum(TAKE_PICTURE_OTHER_ALBUM, PictureConfig.MULTIPLE);
                            } else if (getString(R.string.map).equals(text)) { //图片编辑
                                CameraImageBean cameraImageBean = mCameraOtherImageBeanList.get(position);
                                String loadImgUrl = null;
                                if (ObjectUtils.isNotEmpty(cameraImageBean.getImagePath())){
                                    loadImgUrl = cameraImageBean.getImagePath();
                                }else if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())){
                                    loadImgUrl = ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl());
                                }
                                gotoImageEditActivity(loadImgUrl, Constants.ACTION_REQUEST_OTHER_EDITOIMAGE);
                            } else if (getString(R.string.look).equals(text)) {		//查看
                                photoPreView(position, mCameraOtherImageBeanList);
                            }
                        }).show();
                        break;
                    case R.id.tv_item_msg:
                        // The dialog is prefilled with the item's current message. The callback
                        // writes the new text back and refreshes only that item; it reads
                        // chiocePosition again at callback time.
                        showInputrDialog(mContext, getString(R.string.text_desc), mCameraOtherImageBeanList.get(chiocePosition).getImageMsg(), it -> {
                            mCameraOtherImageBeanList.get(chiocePosition).setImageMsg(it);
                            mGridOtherImageAdapter.notifyItemChanged(chiocePosition);
                        });
                        break;
                }
            });
        }
    }

    /**获取拍照数据*/
    private void getPhotoData() {
        // The extra keys must match those written in start.
        mCarBaseDbEntity = getIntent().getParcelableExtra("carItemList");
        mCarItemBeanList = getIntent().getParcelableArrayListExtra("carBaseList");
        mAddOrderBean = getIntent().getParcelableExtra("order");
        mTitle = getIntent().getStringExtra("title");
        mCarType = getIntent().getStringExtra("carType");
        mInspectionType = getIntent().getStringExtra("type");
        brandId = getIntent().getStringExtra("brandId");
        brandname = getIntent().getStringExtra("brandname");
        seriseId = getIntent().getStringExtra("seriseId");
        serise = getIntent().getStringExtra("serise");

        // A draft overrides the intent's item list and car type and supplies all three photo lists
        // and the evaluation text. mCarBaseBean can come only from here.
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

        // The base list is built from configuration only when the draft gave none. The lookup
        // first matches this market and the type string for the car type, then falls back to the
        // auction-photo type alone.
        if (mCameraImageBeanList == null || mCameraImageBeanList.size() == 0) {
            ConfigurationEntity entity = DbUtils.getDbData(ConfigurationEntity.class
                    , ConfigurationEntityDao.Properties.Type.eq(getString(mCarType.equals("AUCTION") ?
                            R.string.MARKET_BASE_AUCTION_IMAGE : R.string.MARKET_BASE_IMAGE)),
                    ConfigurationEntityDao.Properties.CreateId.eq(getMarketId()));

            if (ObjectUtils.isEmpty(entity)){
                entity = DbUtils.getDbData(ConfigurationEntity.class,
                        ConfigurationEntityDao.Properties.Type.eq(getString(R.string.auction_photo)));
            }

            // Needs a configuration with a non-empty list, and only the data of its first element
            // is used.
            if (ObjectUtils.isNotEmpty(entity) && entity.getMConfigurationBean().getList() != null && entity.getMConfigurationBean().getList().size() > 0) {
                if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
                    // When the car is known, its stored evaluation replaces any text set from the
                    // draft, and its fields become the map used to fill the new slots.
                    mEtEvaluate.setText(mCarBaseBean.getAdditionalInformation());
                    try {
                        carBaseToMap = JsonUtils.getObjectToMap(mCarBaseBean);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

                // Builds one empty slot for each configuration entry that
                // FormatUtils.showPicOption accepts, copying its value, key, multi flag and
                // parent.
                mCameraImageBeanList = Stream.of(entity.getMConfigurationBean().getList().get(0).getData()).
                        filter(value -> FormatUtils.showPicOption(value.getKey())).
                        map(temp -> {
                            CameraImageBean itemInput = new CameraImageBean();
                            itemInput.setValue(temp.getValue());
                            itemInput.setKey(temp.getKey());
                            itemInput.setMulti(temp.getMulti());
                            itemInput.setParent(temp.getParent());
                            return itemInput;
                        }).collect(Collectors.toList());

                // The fresh slots are then filled from the field map and the car's picInfos, when
                // a car is known.
                mCameraImageBeanList = FormatUtils.fillAllCameraImageBean(mCameraImageBeanList,carBaseToMap,mCarBaseBean != null ? mCarBaseBean.getPicInfos() : null);
            }
        }

        // Runs after the configuration step, so an order's vehicle info, when present, replaces
        // carBaseToMap and refills the base list from that info and the order's extra picInfos.
        if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getVehicleBaseInfo())){
            try {
                carBaseToMap = JsonUtils.getObjectToMap(mAddOrderBean.getVehicleBaseInfo());
                mCameraImageBeanList = FormatUtils.fillAllCameraImageBean(mCameraImageBeanList,carBaseToMap,mAddOrderBean.getExtraData().getPicInfos());
            } catch (IllegalAccessException e) {
                LogUtils.e(e);
            }
        }

        // The inner check means a non-null but empty list stays empty. Only a null list is
        // rebuilt.
        if (mCameraOtherImageBeanList == null || mCameraOtherImageBeanList.size() == 0) {
            if (mCameraOtherImageBeanList == null) {
                mCameraOtherImageBeanList = new ArrayList<>();
                //添加缺陷照片
                if (mCarBaseBean != null && ObjectUtils.isNotEmpty(mCarBaseBean.getVehicleDefectImageList())) {
                    List<CameraImageBean> vehicleDefectImageList =
                            Stream.of(mCarBaseBean.getVehicleDefectImageList()).
                            map(value -> {
                                CameraImageBean cameraImageBean = new CameraImageBean(getString(R.string.car_procedures_photo));
                                cameraImageBean.setImageUrl(value.getUrl());
                                cameraImageBean.setImageMsg(value.getDescription());
                                return cameraImageBean;
                            }).collect(Collectors.toList());
                    mCameraOtherImageBeanList.addAll(vehicleDefectImageList);
                }
                CameraImageBean cameraImageBean = new CameraImageBean(getString(R.string.car_procedures_photo));
                mCameraOtherImageBeanList.add(cameraImageBean);
            }
        }

        // When there are no procedure photos yet, the eleven fixed slots are created and the car's
        // stored procedure photos are copied into them by index.
        if (mCameraProceduresImageBeanList == null || mCameraProceduresImageBeanList.size() == 0) {
            if (ObjectUtils.isEmpty(mCameraProceduresImageBeanList)) {
                initProcedures();
                if (mCarBaseBean != null && ObjectUtils.isNotEmpty(mCarBaseBean.getProceduresPhotos())) {
                    int sizeDelet = mCarBaseBean.getProceduresPhotos().size();
                    // Pads the list when the car has more photos than slots. For example, 13
                    // photos add 2 extra entries for 13 in total, while 4 photos fill the first 4
                    // slots and leave 7 empty.
                    if (mCameraProceduresImageBeanList.size() < sizeDelet) {
                        int addCount = sizeDelet - mCameraProceduresImageBeanList.size();
                        for (int i = 0; i < addCount; i++) {
                            mCameraProceduresImageBeanList.add(new CameraImageBean("其它"));
                        }
                    }
                    for (int i = 0; i < sizeDelet; i++) {
                        mCameraProceduresImageBeanList.get(i).setImageUrl(mCarBaseBean.getProceduresPhotos().get(i).getUrl());
                        mCameraProceduresImageBeanList.get(i).setImageMsg(mCarBaseBean.getProceduresPhotos().get(i).getDescription());
                    }
                }
            }
        }
    }

    /**
     * 初始化手续列表并增加数据
     */
    private void initProcedures() {
        // Eleven labelled slots in a fixed display order. Stored procedure photos map onto them by
        // position, so the order must match the order in which photos are stored.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result changes nothing and triggers no upload or save.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    dealTakePicture(data,mCameraImageBeanList,mGridImageAdapter,Constants.BASEPHOTO);
                    break;
                case ALBUM_PROCEDURES:
                    dealAlbum(data,mCameraProceduresImageBeanList,mGridOtherImageAdapter,Constants.PROCEDURESPHOTO);
                    break;
                case TAKE_PICTURE_PROCEDURES:
                    dealTakePicture(data,mCameraProceduresImageBeanList,mGridOtherImageAdapter,Constants.PROCEDURESPHOTO);
                    break;
                // CHOOSE_REQUEST is the album request code for the base grid, passed from its menu.
                case PictureConfig.CHOOSE_REQUEST: //相册
                    dealAlbum(data,mCameraImageBeanList,mGridImageAdapter,Constants.BASEPHOTO);
                    break;
                case TAKE_PICTURE_OTHER: //拍照
                    dealTakePicture(data,mCameraOtherImageBeanList,mGridOtherImageAdapter,Constants.OTHERPHOTO);
                    break;
                // The three editor codes come back from the image editor for the base, other and
                // procedures grids.
                case Constants.ACTION_REQUEST_EDITIMAGE: //图片编辑
                    handleEditorBaseImage(data,mCameraImageBeanList,mGridImageAdapter,Constants.BASEPHOTO);
                    break;
                case Constants.ACTION_REQUEST_OTHER_EDITOIMAGE: //图片编辑
                    handleEditorBaseImage(data,mCameraOtherImageBeanList,mGridOtherImageAdapter,Constants.OTHERPHOTO);
                    break;
                case Constants.ACTION_REQUEST_PROCEDURES_EDITOIMAGE: //图片编辑
                    handleEditorBaseImage(data,mCameraProceduresImageBeanList,mGridOtherImageAdapter,Constants.PROCEDURESPHOTO);
                    break;
                case TAKE_PICTURE_OTHER_ALBUM:
                    // Each selected image becomes a new entry that uses the compressed path when
                    // the picker produced one.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (ObjectUtils.isNotEmpty(selectList)) {
                        final List<CameraImageBean> cameraImageBeans = Stream.of(selectList)
                                .map(localMedia -> {
                                    CameraImageBean cameraImageBean = new CameraImageBean(getString(R.string.car_procedures_photo));
                                    String photoPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                                    cameraImageBean.setImagePath(photoPath);
                                    return cameraImageBean;
                                })
                                .collect(Collectors.toList());
                        // Inserts at the tapped position and shifts the tapped item and all later
                        // ones right. For example, tapping index 2 of 3 entries and picking two
                        // images puts them at 2 and 3 and moves the old third entry to index 4.
                        mCameraOtherImageBeanList.addAll(chiocePosition, cameraImageBeans);
                    }
                    if (mGridOtherImageAdapter != null)
                        mGridOtherImageAdapter.notifyDataSetChanged();

                    // Starts uploading whatever is pending in the other list, then saves the draft
                    // at once, before the asynchronous uploads finish.
                    inspectImage(mCameraOtherImageBeanList, Constants.OTHERPHOTO);
                    saveDataDb();
                    break;
            }
        }
    }

    /**
     * Uses only the first picked image. Its path goes into the entry at chiocePosition, and its
     * url is cleared so the entry no longer carries the old uploaded key. If nothing came back,
     * the bean stays null and is passed to the adapter helper unchanged.
     */
    private void dealAlbum(Intent data, List<CameraImageBean> imageBeans, BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> adapter, int serverType){
        CameraImageBean cameraImageBean = null;
        List<LocalMedia> phoneSelectList = PictureSelector.obtainMultipleResult(data);
        if (phoneSelectList != null && phoneSelectList.size() > 0) {
            LocalMedia localMedia = phoneSelectList.get(0);
            cameraImageBean = imageBeans.get(chiocePosition);
            String photoPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
            cameraImageBean.setImagePath(photoPath);
            cameraImageBean.setImageUrl("");
        }

        if (adapter != null){
            adapter.notifyDataSetChanged();
            FormatUtils.addEmptyToAdapter(adapter,cameraImageBean);
        }

        // The draft is saved now with local paths and saved again by uploadImage once the whole
        // chain has stored its keys.
        inspectImage(imageBeans, serverType);
        saveDataDb();
    }

    /**判断是否有本地需要上传的数据*/
    private boolean inspectImage(List<CameraImageBean> imageBeans, int serverType) {
        unUpList = getUnUpLoad(imageBeans);
        if (unUpList.size() > 0) {
            upIngPosition = 0;
            CameraImageBean imgBean = imageBeans.get(unUpList.get(0));
            String imagePath = imgBean.getImagePath();
            commPressImage(imagePath, serverType);
            return false;
        } else {
            return true;
        }
    }

    /**压缩图片后上传*/
    private void commPressImage(String path, int serverType) {
        // Luban skips compressing files under 200 KB, writes output to the app's compress
        // directory and drops alpha. The resulting file path goes on to the storage request.
        Luban.with(this).load(path).ignoreBy(200).setFocusAlpha(false).setTargetDir(FileUtils.getCompressPhotoDir(this)).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {}

            @Override
            public void onSuccess(File file) {
                // A null file stops the chain without any message.
                if (file != null){
                    getImageOss(file.getPath(), serverType);
                }
            }

            // A compression error shows the upload failure, and the remaining pending images of
            // this chain are not uploaded.
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        }).launch();
    }

    private void dealTakePicture(Intent data, List<CameraImageBean> imageBeans, BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> adapter, int serverType){
        // The camera screen returns its full list under "ImageList". Clearing and refilling the
        // same list, instead of assigning the returned one, keeps the adapter and this list the
        // same object.
        if (data != null && data.getSerializableExtra("ImageList") != null) {
            List<CameraImageBean> returnList = (List<CameraImageBean>) data.getSerializableExtra("ImageList");
            imageBeans.clear();
            imageBeans.addAll(returnList);
            if(adapter != null){
                adapter.notifyDataSetChanged();
                FormatUtils.checkAndSupplementEmptyToAdapter(adapter);
            }
        }
        // Runs even when no list came back, so any images still pending in the list are uploaded.
        inspectImage(imageBeans, serverType);
        saveDataDb();
    }

    /**处理编辑图片*/
    private void handleEditorBaseImage(Intent data, List<CameraImageBean> imageBeans, BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> adapter, int serverType) {
        // Only an edit the editor reports as made replaces the entry's local path with the output
        // file. The url is cleared so the edited image is uploaded again.
        if (data != null && data.getBooleanExtra("image_is_edit", false)) {
            String outputPath = data.getStringExtra("extra_output");
            if (imageBeans != null){
                CameraImageBean cameraImageBean = imageBeans.get(chiocePosition);
                cameraImageBean.setImagePath(outputPath);
                cameraImageBean.setImageUrl("");

                if (adapter != null){
                    adapter.notifyDataSetChanged();
                    FormatUtils.addEmptyToAdapter(adapter,cameraImageBean);
                }
            }

        }
        // Also runs when the image was not edited.
        inspectImage(imageBeans, serverType);
        saveDataDb();
    }

    @OnClick(R.id.bt_next)
    public void onClick() {
        // Ignores repeated taps within the fast-click window.
        if (BaseTimeClick.isFastClick())
            return;
        // The checks run base, then procedures, then other, and && stops at the first list with
        // pending images. So one tap uploads at most one list, and the user taps again once that
        // upload completes.
        if (inspectImage(mCameraImageBeanList,Constants.BASEPHOTO) &&
                inspectImage(mCameraProceduresImageBeanList,Constants.PROCEDURESPHOTO) &&
                inspectImage(mCameraOtherImageBeanList, Constants.OTHERPHOTO)) {
            // An auction car with no known car record, or a draft marked to use its data, needs an
            // order first. Any other car is submitted directly with the passed order's id, or null
            // when there is none.
            if ("AUCTION".equals(mCarType) && (ObjectUtils.isEmpty(mCarBaseBean)
                    || mCarBaseDbEntity.getIsUseData())){
                getOrderByVin(mCarBaseDbEntity.getVin());
            }else{
                requestAddCar(ObjectUtils.isNotEmpty(mAddOrderBean) ? mAddOrderBean.getId().toString() : null);
            }
        }
    }

    public void getOrderByVin(String vin){
        showDialog();
        // The button is enabled again on the lookup failure paths and when no order can be built.
        mBtNext.setEnabled(false);
        // Asks for orders matching this VIN and market with the status "WAITING_APPLY" and the
        // type "VEHICLE_AUCTION".
        CarService.newInstance().getCarOrderList(vin,null,null,null,getMarketId(),1,1,"WAITING_APPLY",
                "VEHICLE_AUCTION",new OnBaseResultClick<BaseList<AddOrderBean>>(){

                    @Override
                    public void success(BaseHttpBean<BaseList<AddOrderBean>> mBaseHttpBean) {
                        if (mBaseHttpBean.isSucess()){
                            // If a matching order exists, the car is linked to the first one.
                            // Otherwise a new order is created with "add", and that order's id is
                            // used for the car.
                            if (!ObjectUtils.isEmpty(mBaseHttpBean.getData().getList())) {
                                requestAddCar(mBaseHttpBean.getData().getList().get(0).getId().toString());
                            } else {
                                commitInspectionOrderData("add");
                            }
                        } else {
                            mBtNext.setEnabled(true);
                            showHintErrorDialog(mBaseHttpBean.getMessage());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        ALog.e(e.toString());
                        mBtNext.setEnabled(true);
                        showHintWarningDialog(getString(R.string.NetWorkExcept));
                    }
                });
    }

    /**
     * 添加车辆信息
     */
    private void requestAddCar(String orderId) {
        // The map is built before the dialog opens. "update" is chosen only when the draft is not
        // marked use-data and the map has an id, which getRequestData sets only in that same case
        // when the car is known.
        HashMap<String, Object> mMap = getRequestData();
        showDialog(getString(R.string.submit));

        String operationString = "add";
        if (!mCarBaseDbEntity.getIsUseData() && mMap.get("id") != null){
            operationString="update";
        }

        CarService.newInstance().insertUpdateCarReturnInfo(mMap, operationString, new OnBaseResultClick<CarReturnGroupBean>() {

            @Override
            public void success(BaseHttpBean<CarReturnGroupBean> mBaseHttpBean) {
                // Success is judged by the nested carBase result. The outer message is shown when
                // that result is missing or unsuccessful.
                BaseHttpBean<CarBaseBean> carBean = mBaseHttpBean.getData().getCarBase();
                if (carBean != null && carBean.isSucess()) {
                    // && binds tighter than ||, so the order is linked when the draft is use-data,
                    // or when no car is known and the type is not "SALE". A "SALE" car with no
                    // known record and no use-data flag goes to the entering screen instead.
                    if (ObjectUtils.isEmpty(mCarBaseBean) && !"SALE".equals(mCarType) || mCarBaseDbEntity.getIsUseData()){
                        updateOrderStatus(String.valueOf(carBean.getData().getId()),orderId);
                    }else{
                        AuctionEnteringActivity.start(NewAuctionCarPhotoActivity.this, carBean.getData());
                        setResult(RESULT_OK);
                        finish();
                    }

                    // Runs after either branch. It deletes the draft rows matching this VIN and
                    // any row tied to the order, then posts a DELETE event so the local list can
                    // drop the entry.
                    if (mDbId != null) {
                        DbUtils.deleteDbData(CarBaseDbEntity.class,
                                CarBaseDbEntityDao.Properties.Vin.eq(mCarBaseDbEntity.getVin()));
                        if (ObjectUtils.isNotEmpty(mAddOrderBean)){
                            DbUtils.deleteDbData(CarBaseDbEntity.class,
                                    CarBaseDbEntityDao.Properties.OrderId.eq(mAddOrderBean.getId()));
                        }
                        EventBus.getDefault().post(new AuctionLocalListPresenter.DataChangeEvent(
                                EnumConstants.DataChangeType.DELETE, mCarBaseDbEntity));
                    }
                } else {
                    showHintErrorDialog(mBaseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
                e.printStackTrace();
            }
        });
    }

    //获取上传图片的OSS配置
    public void getImageOss(String imgPath, int serverType) {
        // Progress shows how many uploads have finished out of the total, for example "0/3" while
        // the first of three is being sent.
        showDialog(getString(R.string.image_upload) + upIngPosition + "/" + unUpList.size());
        String suffix = FileUtils.getFileSuffix(imgPath);
        // The object name is random but keeps the original file suffix, which uploadImage also
        // uses for the image media type.
        final String imageName = ImageUtils.getRandomImage(suffix);
        MarketService.newInstance().getImageOss(imageName, new OnBaseResultClick<ImageOssBean>() {

            @Override
            public void success(BaseHttpBean<ImageOssBean> mBaseHttpBean) {
                // Only a successful response continues to the upload step.
                if (mBaseHttpBean.isSucess()) {
                    uploadImage(imageName, imgPath, mBaseHttpBean
                            .getData(), suffix, serverType);
                }
            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }

    private void uploadImage(String imgName, String imgPath, ImageOssBean bean, String suffix, int serverType) {
        File file = new File(imgPath);
        // Builds the object-storage POST form: policy, access key id, the success status "200",
        // signature and the object key made of directory plus name. The file part is added last
        // because such forms ignore fields that come after the file.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody pictureBody = RequestBody.create(MediaType.parse("image/" + suffix), file);
        builder.addFormDataPart("policy", bean.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", bean.getAccessid());
        builder.addFormDataPart("success_action_status", "200");
        builder.addFormDataPart("signature", bean.getSignature());
        builder.addFormDataPart("key", bean.getDir() + imgName);
        builder.addFormDataPart("file", file.getName(), pictureBody);
        // Only the form parts, not the built body, are passed to the service.
        List<MultipartBody.Part> parts = builder.build().parts();

        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {

            @Override
            public void success(BaseHttpBean<String> mBaseHttpBean) {
                if (mBaseHttpBean.isSucess()) {
                    // serverType decides which list the indices in unUpList point into. BASEPHOTO is
                    // the base list, OTHERPHOTO the other list and PROCEDURESPHOTO the procedures list. Each
                    // success stores the key and then compresses the next pending image. After the
                    // last one the draft is saved with the new keys. A failure stops the chain
                    // without moving upIngPosition forward.
                    switch (serverType){
                        case Constants.BASEPHOTO:
                            // The stored url is the object key, not a full address, which is why
                            // the edit menu resolves it through getDomainUrlForce.
                            mCameraImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(bean.getDir() + imgName);
                            upIngPosition++;
                            if (upIngPosition < unUpList.size()) {
                                CameraImageBean imgBean = mCameraImageBeanList.get(unUpList.get(upIngPosition));
                                String imagePath = imgBean.getImagePath();
                                commPressImage(imagePath, serverType);
                            } else {
                                showHintSucessDialog(getString(R.string.upLoadSucess));
                                saveDataDb();
                            }
                            break;
                        case Constants.OTHERPHOTO:
                            mCameraOtherImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(bean.getDir() + imgName);
                            upIngPosition++;
                            if (upIngPosition < unUpList.size()) {
                                CameraImageBean imgBean = mCameraOtherImageBeanList.get(unUpList.get(upIngPosition));String imagePath = imgBean.getImagePath();
                                commPressImage(imagePath, serverType);
                            } else {
                                showHintSucessDialog(getString(R.string.upLoadSucess));
                                saveDataDb();
                            }
                            break;
                        case Constants.PROCEDURESPHOTO:
                            mCameraProceduresImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(bean.getDir() + imgName);
                            upIngPosition++;
                            if (upIngPosition < unUpList.size()) {
                                CameraImageBean imgBean = mCameraProceduresImageBeanList.get(unUpList.get(upIngPosition));String imagePath = imgBean.getImagePath();
                                commPressImage(imagePath, serverType);
                            } else {
                                showHintSucessDialog(getString(R.string.upLoadSucess));
                                saveDataDb();
                            }
                            break;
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
     * 封装请求参数并返回
     *
     */
    private HashMap<String, Object> getRequestData() {
        // Builds the car submit map from the form items, the base photos, the evaluation, the
        // account and market ids, the draft's identifiers and the combined other and procedure
        // photos.
        HashMap<String, Object> mMap = new HashMap<>();

        //key/value
        if (mCarItemBeanList != null) {
            for (int i = 0; i < mCarItemBeanList.size(); i++) {
                CarItemBean itemBean = mCarItemBeanList.get(i);
                ItemInput itemInput = itemBean.getItemInput();
                String key = itemInput.getKey();

                // Every other item's upValue is upper-cased in place on the item itself, so the
                // change persists beyond this request.
                if (!"customShowName".equals(key) && !"customerName".equals(key)) {
                    itemInput.setUpValue(itemInput.getUpValue().toUpperCase());
                }

                // The liter item is split into two fields: the value as displacement and the
                // upValue as its unit.
                if ("liter".equals(key)) {
                    mMap.put("displacement", itemInput.getValue());
                    mMap.put("displacementUnit", itemInput.getUpValue());
                } else if (ObjectUtils.isNotEmpty(itemInput.getUnit()) && itemInput.getUnit().contains(getString(R.string.Thousand))) {
                    String upValue = itemInput.getUpValue();
                    if ("depositPrice".equals(key)){
                        mMap.put(key,TypeChangeUtils.stringChangeInteger(upValue,"10000", null));
                    }else{
                        mMap.put(key,TypeChangeUtils.stringChangeInteger(upValue,"10000", null));
                    }
                } else if ("transferRequirement".equals(key)){
                    if (ObjectUtils.isNotEmpty(itemInput.getUpValue())){
                        mMap.put("transferRequirement", itemInput.getUpValue());
                    }
                } else if ("motExpired".equals(key)){
                    if (ObjectUtils.isNotEmpty(itemInput.getUpValue())) {
                        if (itemInput.getUpValue().length() > 7) {
                            mMap.put(key, itemInput.getUpValue());
                        } else {
                            mMap.put(key, itemInput.getUpValue() + "-01");
                        }
                    }
                } else{
                    mMap.put(key, itemInput.getUpValue());
                }
            }
        }

        //加入基础照片
        if (mCameraImageBeanList != null) {
            for (int i = 0; i < mCameraImageBeanList.size(); i++) {
                CameraImageBean cameraImageBean = mCameraImageBeanList.get(i);
                // Each uploaded base photo whose parent is not picInfos is sent under its own key,
                // with any literal "null" text removed from the url. Photos under picInfos go into
                // the picInfos list built from the whole list.
                if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl()) && !FormatUtils.parentIsPicInfos(cameraImageBean.getParent())) {
                    mMap.put(cameraImageBean.getKey(), cameraImageBean.getImageUrl().replace("null", ""));
                }
            }
            mMap.put("picInfos", FormatUtils.getPicInfosList(mCameraImageBeanList));
        }

        //加入车辆评估
        mMap.put("additionalInformation", mEtEvaluate.getText().toString().trim());

        Operation operation = getOperation();
        operation.setAccountId(getInitiatorId() + "");
        mMap.put("operation", operation);
        mMap.put("marketId", getMarketId() + "");
        mMap.put("initiatorId", getInitiatorId() + "");
        mMap.put("handlerId", getInitiatorId() + "");
        mMap.put("businessType", mCarType);//车辆类型
        mMap.put("fragileLabel",mCarBaseBean == null ? "" :
                mCarBaseBean.getFragileLabel());

        // Empty values are replaced with defaults, an empty emission standard and "0" for the
        // insurance location, so those keys are always present.
        if (ObjectUtils.isEmpty(mMap.get("emissionStandard"))){
            mMap.put("emissionStandard", "");
        }
        if (ObjectUtils.isEmpty(mMap.get("compulsoryInsuranceLocationId"))){
            mMap.put("compulsoryInsuranceLocationId", "0");
        }
        mMap.put("vin", mCarBaseDbEntity.getVin());
        mMap.put("vehicleModelId", mCarBaseDbEntity.getVehicleModelId());

        // Merchant and shop are sent only when the draft holds a non-zero id.
        if (ObjectUtils.isNotEmpty(mCarBaseDbEntity) && ObjectUtils.isNotEmpty(mCarBaseDbEntity.getMerchantId())
                && mCarBaseDbEntity.getMerchantId() != 0) {
            mMap.put("merchantId", mCarBaseDbEntity.getMerchantId());
        }
        if (ObjectUtils.isNotEmpty(mCarBaseDbEntity) && ObjectUtils.isNotEmpty(mCarBaseDbEntity.getShopId())
                && mCarBaseDbEntity.getShopId() != 0){
            mMap.put("shopId", mCarBaseDbEntity.getShopId());
        }
        //缺陷 手续照片添加
        List<PhotoDesBean> tempDefectBeans = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(mCameraOtherImageBeanList)){
            for (int i = 0; i < mCameraOtherImageBeanList.size(); i++) {
                CameraImageBean cameraImageBean = mCameraOtherImageBeanList.get(i);
                if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())){
                    PhotoDesBean photoDesBean = new PhotoDesBean();
                    photoDesBean.setUrl(cameraImageBean.getImageUrl());
                    photoDesBean.setDescription(cameraImageBean.getImageMsg());
                    tempDefectBeans.add(photoDesBean);
                }
            }
        }
        if (ObjectUtils.isNotEmpty(mCameraProceduresImageBeanList)){
            for (int i = 0; i < mCameraProceduresImageBeanList.size(); i++) {
                CameraImageBean cameraImageBean = mCameraProceduresImageBeanList.get(i);
                if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())){
                    PhotoDesBean photoDesBean = new PhotoDesBean();
                    photoDesBean.setUrl(cameraImageBean.getImageUrl());
                    photoDesBean.setDescription(cameraImageBean.getImageMsg());
                    tempDefectBeans.add(photoDesBean);
                }
            }
        }

        if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
            // The id is sent only when the draft is not use-data, which is what makes
            // requestAddCar choose "update".
            if (!mCarBaseDbEntity.getIsUseData()) {
                mMap.put("id", mCarBaseBean.getId());
            }
            if ((mCarType.equals("AUCTION"))) {
                mMap.put("proceduresPhotos", tempDefectBeans);
                // A known auction car keeps its current join-auction status, while a new auction
                // record starts as "WAITING".
                mMap.put("vehicleJoinAuctionStatus",mCarBaseBean.getVehicleJoinAuctionStatus()); //上架状态
            } else {
                mMap.put("vehicleDefectImageList", tempDefectBeans);
            }
        } else {
            if ((mCarType.equals("AUCTION"))) {
                mMap.put("proceduresPhotos", tempDefectBeans);
                mMap.put("vehicleJoinAuctionStatus","WAITING");
            } else {
                mMap.put("vehicleDefectImageList", tempDefectBeans);
            }
        }
        return mMap;
    }

    /**保存本地数据库*/
    private void saveDataDb() {
        // Reloads the row by id rather than saving mCarBaseDbEntity, then writes the three lists,
        // the evaluation text and a fresh timestamp, and posts UPDATE. If the row no longer
        // exists, nothing is written.
        if (mDbId != null) {
            CarBaseDbEntity cb = DbUtils.getDbData
                    (CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Dbid.eq(mDbId));
            if (cb != null) {
                long timeMillis = TimeUtils.getNowMills();
                cb.setBasePhoto(mCameraImageBeanList);
                cb.setOtherPhoto(mCameraOtherImageBeanList);
                cb.setProceduresPhoto(mCameraProceduresImageBeanList);
                cb.setAdditionalInformation(mEtEvaluate.getText().toString());
                cb.setUpdateTimeStamp(timeMillis);
                cb.setUpdateTime(TimeUtils.millis2Date(timeMillis));
                DbUtils.updateDbData(cb);
                EventBus.getDefault().post(
                        new AuctionLocalListPresenter.DataChangeEvent(
                                EnumConstants.DataChangeType.UPDATE, cb));
            }
        }
    }

    /**
     * 更新车商单状态
     *
     */
    private void updateOrderStatus(String id, String orderId) {
        // Links the order to the vehicle record and moves it to "INITIAL_INSPECTION". On success
        // the screen returns RESULT_OK and closes after a delay.
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",orderId);
        map.put("vehicleBaseInfoId",id);
        map.put("status","INITIAL_INSPECTION");
        CarService.newInstance().insertUpdateInspectionBusinessOrder(map, "update", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> mBaseHttpBean) {
                if (mBaseHttpBean.isSucess()) {
                    showHintSucessDialog(getString(R.string.submitSucess));
                    setResult(RESULT_OK);
                    finishActivityDelayed();
                } else {
                    showHintErrorDialog(mBaseHttpBean.getMessage());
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
     * 提交验车订单，成功后添加车辆信息
     */
    private void commitInspectionOrderData(String type) {
        HashMap<String, Object> mMap = getOrderRequestData();
        // A null map means no fee configuration was found. The button is enabled again, the dialog
        // is closed, and no order is sent.
        if (ObjectUtils.isEmpty(mMap)) {
            mBtNext.setEnabled(true);
            dismissDialogs();
            return;
        }

        showDialog(getString(R.string.submit));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(mMap, type, new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> mBaseHttpBean) {
                if (mBaseHttpBean.isSucess()) {
                    // The new order's id goes to requestAddCar, which then links that order to the
                    // vehicle record.
                    requestAddCar(String.valueOf(mBaseHttpBean.getData().getId()));
                } else {
                    showHintErrorDialog(mBaseHttpBean.getMessage());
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
     * 封装订单参数并返回
     *
     */
    private HashMap<String, Object> getOrderRequestData() {
        // Reads the market's inspection configuration to find the fee for "VEHICLE_AUCTION".
        InspectionConfigEntity entity = DbUtils.getDbData(InspectionConfigEntity.class,
                InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));

        if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getData())) {
            mInspectiontConfigValueList = entity.getData();
        }

        List<String> payableFee = null;
        if (mInspectiontConfigValueList != null) {
            // The loop does not stop at a match, so when several entries have that key, the last
            // one's fee wins.
            for (int i = 0; i < mInspectiontConfigValueList.size(); i++) {
                if ("VEHICLE_AUCTION".equals(mInspectiontConfigValueList.get(i).getKey())) {
                    payableFee = mInspectiontConfigValueList.get(i).getPayableFee();
                }
            }
        }

        if (ObjectUtils.isEmpty(payableFee)) {
            ToastUtils.showShort(R.string.no_inspection_config);
            return null;
        }

        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("type", "VEHICLE_AUCTION");
        // Only the first fee entry is used, converted by TypeChangeUtils.stringChangeInt with
        // "100".
        mMap.put("payableFee", TypeChangeUtils.stringChangeInt(payableFee.get(0), "100"));
        mMap.put("vin", mCarBaseDbEntity.getVin());

        if (mCarItemBeanList != null) {
            for (int i = 0; i < mCarItemBeanList.size(); i++) {
                CarItemBean itemBean = mCarItemBeanList.get(i);
                ItemInput itemInput = itemBean.getItemInput();
                // Stops at the first license item; its upValue is upper-cased in place before it
                // is sent as vehicleLicense.
                if ("license".equals(itemInput.getKey())) {
                    itemInput.setUpValue(itemInput.getUpValue().toUpperCase());
                    mMap.put("vehicleLicense", itemInput.getUpValue());
                    break;
                }
            }
        }

        mMap.put("vehicleBrandId", brandId);
        mMap.put("vehicleBrandName", brandname);
        mMap.put("vehicleSeriesId", seriseId);
        mMap.put("vehicleSeriesName", serise);
        mMap.put("marketId", getMarketId());
        mMap.put("initiatorId", getInitiatorId());
        mMap.put("processorId", getInitiatorId());
        mMap.put("appliedTime", TimeUtils.getNowDate());
        mMap.put("processorName", getUserName());
        mMap.put("remark",mEtEvaluate.getText().toString());
        // An existing order keeps its id and status, so the request updates it. Otherwise the new
        // order starts as "WAITING_APPLY".
        if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getId())){
            mMap.put("id", mAddOrderBean.getId());
            mMap.put("status", mAddOrderBean.getStatus());
        }else{
            mMap.put("status", "WAITING_APPLY");
        }
        return mMap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {                // 点击返回键
            // Saves the draft and closes, consuming the key so the default back handling does not
            // also run.
            saveDataDb();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard only when the listener last reported it open.
        if (keyboardIsShowing) {
            SoftKeyboardUtils.hideKeyboard(NewAuctionCarPhotoActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        if (softKeyboardUtils != null) {
            // Stops the keyboard listener before the activity is torn down.
            softKeyboardUtils.disable();
        }
        super.onDestroy();
    }
}
