/*
 * Shows one section of a vehicle inspection, either as a list of base-config fields
 * (mInspectiontConfigList) or as the categories of a TitleValue, and keeps the edits in an ACache
 * entry under the key mCarInspectionType + Type + getCacheInfoId() + mUseDataType. initData reads
 * the arguments and activity extras, then lazyData runs getData to load from that cache or from
 * the arguments, and initAdapter to build the list and its click handling. Each edit, date pick,
 * OCR result, photo upload or Bluetooth reading changes the shared model and then calls
 * saveInspectionData, which writes it back under the same key. Photos return through
 * onActivityResult and are compressed, given an upload policy, and posted one at a time in a chain
 * before their URLs go into the row at chioceDatePosition. The paint-surface section can also
 * search for Bluetooth devices, connect, try each characteristic in turn for notifications, and
 * append readings ending in "u" to the current row.
 */
package com.qualatix.measuring.ui.fragments.inspection;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.ALog;
import com.base.library.utils.app.CloneUtils;
import com.base.library.utils.app.DateUtils;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnResultClick;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.jzxiang.pickerview.TimePickerDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xinlan.imageeditlibrary.editimage.utils.ACache;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.inspection.AttributeBean;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inspection.DetailItem;
import com.qualatix.measuring.domain.beans.inspection.ImageListBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionBaseBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontCategoryList;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfig;
import com.qualatix.measuring.domain.beans.inspection.InspectiontStatusList;
import com.qualatix.measuring.domain.beans.inspection.PaintSurfaceAttributeBean;
import com.qualatix.measuring.domain.beans.inspection.TitleValue;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.ocrbean.CardIDBean;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.serviers.OcrService;
import com.qualatix.measuring.ui.activitys.inspection.NewInspectionActivity;
import com.qualatix.measuring.ui.activitys.overdue.InspectionActivity;
import com.qualatix.measuring.ui.activitys.tools.Camera2Activity;
import com.qualatix.measuring.ui.adapters.BluetoothAdapter;
import com.qualatix.measuring.ui.adapters.CarConfigAdapter;
import com.qualatix.measuring.ui.adapters.InspectionAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.RecycleViewDivider;
import com.qualatix.measuring.utils.BluetoothUtils;
import com.qualatix.measuring.utils.DictionaryUtils;
import com.qualatix.measuring.utils.ImageUtils;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Works in one of two modes, chosen by which newInstance built it: config mode fills
 * mInspectiontConfigList and leaves mTitleValue null, and category mode fills mTitleValue. Several
 * handlers index one model or the other, so they only work in the matching mode.
 */
public class InspectionFragment extends MyBaseFragment {

    @BindView(R.id.recycle_inspection)
    RecyclerView mRecycleInspection;
    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    @BindView(R.id.tv_TitleText)
    TextView mTvTitleText;

    /**
     * Found only after the paint-surface ViewStub is inflated, so it stays null in every other
     * section. Its text also tells the click handler whether a search is already running.
     */
    TextView mBleSetrch;

    /**
     * Type is the section type, and it is also part of every cache key. In config mode it starts
     * empty, and getData fills it from CONFIGTYPE.
     */
    private String Type,mCarInspectionType;
    private TitleValue mTitleValue;

    /**
     * Argument keys. TYPE is set only by the category-mode factory, and CONFIGTYPE only by the
     * config-mode factory, which lets getData tell the modes apart.
     */
    private static final String TYPE = "type";
    private static final String CONFIGTYPE = "configType";
    private static final String INSPECTIONTYPE = "carInspectionType";
    private static final String TITLEVALUE = "titleValue";
    private static final String BASECONFIG = "baseConfig";
    private static final String INSPECTIONBEAN = "InspectionBean";


    /**
     * The config-mode model. It is shown by CarConfigAdapter and serialised as a whole on each
     * save.
     */
    List<InspectiontConfig> mInspectiontConfigList;
    BaseQuickAdapter mAdapter;

    /**
     * chioceDatePosition is the row being acted on: a date pick, an image add, a Bluetooth reading
     * or the "next item" cursor. pointPoisiton is the index of the image being edited in that row,
     * with -1 meaning new images are appended. paintDataSize caps the readings kept per row at 9.
     */
    private int chioceDatePosition = 0, pointPoisiton = 0, paintDataSize = 9;
    /**
     * Devices found by the current search. It backs mBluetoothAdapter and is cleared when each
     * search starts.
     */
    private List<SearchResult> mSearchResultList;
    private BluetoothAdapter mBluetoothAdapter;
    private BleGattProfile mProfile;

    /**
     * The key prefix taken from the tapped identification row. While it is non-empty, album
     * results go to OCR instead of to the upload queue.
     */
    private String mSpliteOcrString;
    /**
     * One entry per GATT characteristic of the connected device. detailItemsPosition is the one
     * getNotify is trying now.
     */
    private List<DetailItem> detailItems;
    private int detailItemsPosition;
    private String mac;
    private InspectionBaseBean mInspectionBaseBean;

    ACache mCache;
    /**
     * mTitleString is the config-mode header, cached separately under a "base_config_name" prefix.
     * mUseDataType is the "use_data" extra, turned into "" when that extra is empty, and it is
     * appended to every cache key.
     */
    private String mTitleString,mUseDataType;
    /**
     * The description returned from the image editor. After a replacing upload it becomes the
     * single point description of the edited image.
     */
    private String mImageMsg;
    /**
     * The batch of images for the current photo action. getUnUpLoad picks the entries still to
     * upload, and uploadImage fills in their URLs before merging them into the row.
     */
    private List<ImageListBean> mImageListBean;
    private InspectionBean inspectionBean;
    private Long carBaseInfoId;

    /**
     * Category-mode factory. It sets TYPE, so getData takes the TitleValue branch and falls back
     * to this titleValue when nothing is cached.
     */
    public static InspectionFragment newInstance(String carInspectionType, String type, TitleValue titleValue, InspectionBean inspectionBean) {
        Bundle args = new Bundle();
        args.putSerializable(TYPE, type);
        args.putSerializable(INSPECTIONTYPE, carInspectionType);
        args.putParcelable(TITLEVALUE, titleValue);
        args.putParcelable(INSPECTIONBEAN, inspectionBean);
        InspectionFragment inspectionFragment = new InspectionFragment();
        inspectionFragment.setArguments(args);

        return inspectionFragment;
    }

    /**
     * Config-mode factory. It leaves TYPE unset, so getData reads CONFIGTYPE and falls back to
     * inspectionBaseBean's field list when nothing is cached.
     */
    public static InspectionFragment newInstance(String carInspectionType, String configType, InspectionBaseBean inspectionBaseBean, InspectionBean inspectionBean) {
        Bundle args = new Bundle();
        args.putSerializable(CONFIGTYPE, configType);
        args.putSerializable(INSPECTIONTYPE, carInspectionType);
        args.putParcelable(BASECONFIG, inspectionBaseBean);
        args.putParcelable(INSPECTIONBEAN, inspectionBean);
        InspectionFragment inspectionFragment = new InspectionFragment();
        inspectionFragment.setArguments(args);

        return inspectionFragment;
    }

    /**
     * getData must run before initAdapter, because initAdapter picks the adapter from which model
     * getData filled. Both depend on mCache and Type, which initData sets.
     */
    @Override
    protected void lazyData() {
        super.lazyData();
        getData();

        initAdapter();
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_inspection;
    }

    @Override
    protected void initListener() {

    }

    /**
     * mCache must be ready here because getData and saveInspectionData both use it. carBaseInfoId
     * defaults to 0L, so a missing extra makes the id part of the key "0".
     */
    @Override
    protected void initData() {
        mCache = ACache.get(getActivity());
        Type = (String) getArguments().getSerializable(TYPE);
        mCarInspectionType = (String) getArguments().getSerializable(INSPECTIONTYPE);
        inspectionBean = getArguments().getParcelable(INSPECTIONBEAN);

        Bundle bundle = getActivity().getIntent().getExtras();
        if (ObjectUtils.isNotEmpty(bundle)) {
            mUseDataType = bundle.getString("use_data");
            carBaseInfoId = bundle.getLong("carBaseInfoId",0L);
            if (ObjectUtils.isEmpty(mUseDataType)) {
                mUseDataType = "";
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Builds or reuses the list adapter, fits the category rows to the section's state, and
     * installs one child-click handler that covers every row button of both adapters.
     */
    private void initAdapter() {
        // In none-config sections these buffers gather category values from the cached
        // electronic-equipment section. electronData takes the values of the rows marked 4 there,
        // and the other buffer takes the remaining rows.
        StringBuffer electronData = new StringBuffer();
        StringBuffer none_apperanceElementName = new StringBuffer();
        // Config mode needs mTitleValue empty and a non-empty field list. Every other case takes
        // the category branch, which reads mTitleValue directly.
        if (ObjectUtils.isEmpty(mTitleValue) && ObjectUtils.isNotEmpty(mInspectiontConfigList)) {
            mTvTitleText.setText(mTitleString);
            mAdapter = new CarConfigAdapter(mInspectiontConfigList, position -> saveInspectionData());
        } else {
            if (mTitleValue.isNoneConfig()) {
                // The electronic section's key is this section's key with "ELECTRONIC_EQUIPMENT"
                // in place of Type. Example: type "A", id "7" and use data "" give
                // "AELECTRONIC_EQUIPMENT7".
                String assetAsString = mCache.getAsString(mCarInspectionType + "ELECTRONIC_EQUIPMENT" + getCacheInfoId() + mUseDataType);
                if (ObjectUtils.isNotEmpty(assetAsString)) {
                    TitleValue electronicTitleValue = new Gson().fromJson(assetAsString, TitleValue.class);
                    List<InspectiontCategoryList> categoryList = electronicTitleValue.getValue().getCategoryList();
                    for (InspectiontCategoryList inspectiontCategoryList : categoryList) {
                        if (inspectiontCategoryList.getExceptType() == 4) {
                            electronData.append(inspectiontCategoryList.getValue());
                        } else {
                            none_apperanceElementName.append(inspectiontCategoryList);
                        }
                    }
                }
            }
            mTvTitleText.setText(mTitleValue.getKey().getValue());

            // Reconciles each category with the electronic section. A value found in electronData
            // (by substring match) is forced to state 4. A row that was 4 but is now listed among
            // the other electronic rows gets back state 2 if it has a description or more than one
            // image, and state 1 otherwise. Image lists end with the camera tile, so more than one
            // entry means at least one real photo.
            int size = mTitleValue.getValue().getCategoryList().size();
            for (int j = 0; j < size; j++) {
                List<InspectiontStatusList> statusList = mTitleValue.getValue().getCategoryList().get(j).getStatusList();

                if (mTitleValue.isNoneConfig() && ObjectUtils.isNotEmpty(electronData)) {
                    if (electronData.toString().contains(mTitleValue.getValue().getCategoryList().get(j).getValue())) {
                        mTitleValue.getValue().getCategoryList().get(j).setExceptType(4);
                    } else if (none_apperanceElementName.toString().contains(mTitleValue.getValue().getCategoryList().get(j).getValue()) && mTitleValue.getValue().getCategoryList().get(j).getExceptType() == 4) {

                        if ((ObjectUtils.isNotEmpty(mTitleValue.getValue().getCategoryList().get(j).getImageListBeans())
                                && mTitleValue.getValue().getCategoryList().get(j).getImageListBeans().size() > 1)
                                || ObjectUtils.isNotEmpty(mTitleValue.getValue().getCategoryList().get(j).getDescription())) {
                            mTitleValue.getValue().getCategoryList().get(j).setExceptType(2);
                        } else {
                            mTitleValue.getValue().getCategoryList().get(j).setExceptType(1);
                        }
                    }
                }
                // Rows without their own status options get a deep copy of the section-wide list,
                // so ticking a defect on one row does not tick it on rows that share the same
                // objects. If copying throws, the row keeps an empty list.
                if (statusList == null || statusList.size() == 0) {
                    mTitleValue.getValue().getCategoryList().get(j).setStatusList(new ArrayList<InspectiontStatusList>());
                    try {
                        mTitleValue.getValue().getCategoryList().get(j).getStatusList().addAll(CloneUtils.deepCopyList(mTitleValue.getValue().getStatusList()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The adapter is built only once. Later calls, such as from showAndData, re-run the
            // reconciliation above on the same category objects and reuse this adapter. Image taps
            // go to addImageOnlister, and every other edit callback saves.
            if (mAdapter == null) {
                mAdapter = new InspectionAdapter(R.layout.item_inspection, mTitleValue.getValue().getCategoryList(), mTitleValue.getType(), mTitleValue.isNoneConfig(), mTitleValue.getKey().getKey(), (position, imagePosition) ->

                        addImageOnlister(position, imagePosition)

                        , (position, isScrollItem) ->

                        saveInspectionData());

                // Only the paint-surface section inflates the stub that holds the Bluetooth search
                // button. The guard on mAdapter keeps this to one inflate per fragment instance.
                if (getString(R.string.paint_surface).equals(mTitleValue.getKey().getKey())) {
                    mViewStub.inflate();
                    if (mBleSetrch == null) {
                        mBleSetrch = (TextView) rootView.findViewById(R.id.tv_paint_search);
                        mSearchResultList = new ArrayList<>();
                    }

                    // The listener is removed and then added again, so repeated taps leave one
                    // registration. With Bluetooth on, a search starts unless the button already
                    // shows the searching text. With it off, the user is asked to enable it, and
                    // mBluetoothStateListener starts the search once the adapter reports it is on.
                    mBleSetrch.setOnClickListener(v -> {
                        BluetoothUtils.getClient(getActivity()).unregisterBluetoothStateListener(mBluetoothStateListener);
                        BluetoothUtils.getClient(getActivity()).registerBluetoothStateListener(mBluetoothStateListener);
                        boolean bluetoothOpened = BluetoothUtils.getClient(getActivity()).isBluetoothOpened();
                        if (bluetoothOpened) {
                            if (!getString(R.string.searching_bluetooth).equals(mBleSetrch.getText().toString())) {
                                searchBleList();
                            }
                        } else {
                            ToastUtils.showShort("请开启蓝牙");
                            BluetoothUtils.getClient(getActivity()).openBluetooth();
                        }
                    });
                }else {
                    mAdapter.setNewData(mTitleValue.getValue().getCategoryList());
                }
            }
        }
        // The layout manager is replaced on every call, but the divider is added only when none
        // exists, so repeated calls do not stack dividers.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleInspection.setLayoutManager(layoutManager);
        if (mRecycleInspection.getItemDecorationCount() == 0) {
            mRecycleInspection.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divide_line));
        }
        mRecycleInspection.setAdapter(mAdapter);

        // Child views from both adapters arrive here. Identification and date rows index
        // mInspectiontConfigList, and the state buttons and "next" index mTitleValue's categories,
        // so each case only fires in its own mode.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // The part of the key before "Name" picks the OCR target fields. Example: key
                // "ownerName" gives "owner", and the result later fills ownerName,
                // ownerIdentityNumber or ownerIdCardNumber, and ownerAddress. The album result
                // returns as request CHOOSE_REQUEST.
                case R.id.iv_identification:
                    // The part of the key before "Name" picks the OCR target fields. Example: key
                    // "ownerName" gives "owner", and the result later fills ownerName,
                    // ownerIdentityNumber or ownerIdCardNumber, and ownerAddress. The album result
                    // returns as request CHOOSE_REQUEST.
                    mSpliteOcrString = mInspectiontConfigList.get(position).getKey().split("Name")[0];
                    openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
                    break;
                // The "none" button clears any ticked defects. The burning and waterlogging
                // questions go to state 3, the same value inspectionNoPaint uses for DOUBT. Every
                // other row goes to state 4 (NONE) and loses its description and images.
                case R.id.linear_itme_none_layout:
                    String key = mTitleValue.getValue().getCategoryList().get(position).getKey();
                    List<InspectiontStatusList> statusLists = mTitleValue.getValue().getCategoryList().get(position).getStatusList();

                    if (statusLists != null) {
                        for (int j = 0; j < statusLists.size(); j++) {
                            if (statusLists.get(j).isChioce()) {
                                mTitleValue.getValue().getCategoryList().get(position).getStatusList().get(j).setChioce(false);
                            }
                        }
                    }
                    if (key.equals("BURNING_OR_NOT") || key.equals("WATERLOGGED_OR_NOT") || key.equals("BURNING") || key.equals("WATERLOGGED")) {
                        mTitleValue.getValue().getCategoryList().get(position).setExceptType(3);
                    } else {
                        mTitleValue.getValue().getCategoryList().get(position).setExceptType(4);
                        mTitleValue.getValue().getCategoryList().get(position).setDescription("");
                        mTitleValue.getValue().getCategoryList().get(position).setImageListBeans(null);
                    }
                    adapter.notifyItemChanged(position);
                    saveInspectionData();
                    break;
                // State -1 is the abnormal state, the one FAIL maps to when loading.
                case R.id.linear_itme_inspection_error:
                    mTitleValue.getValue().getCategoryList().get(position).setExceptType(-1);
                    adapter.notifyItemChanged(position);
                    saveInspectionData();
                    break;
                // State 2 matches SUCCESS. Ticked defects are cleared so that a passed row carries
                // no defect choices.
                case R.id.linear_itme_inspection_right:
                    mTitleValue.getValue().getCategoryList().get(position).setExceptType(2);
                    List<InspectiontStatusList> statusList = mTitleValue.getValue().getCategoryList().get(position).getStatusList();
                    if (statusList != null) {
                        for (int j = 0; j < statusList.size(); j++) {
                            if (statusList.get(j).isChioce()) {
                                mTitleValue.getValue().getCategoryList().get(position).getStatusList().get(j).setChioce(false);
                            }
                        }
                    }
                    adapter.notifyItemChanged(position);
                    saveInspectionData();
                    break;
                // The row is remembered here, and the dialog is tagged with its key so that
                // onDateSet can tell the result belongs to this row.
                case R.id.rv_item_date:
                    chioceDatePosition = position;
                    showTimeDialog(mInspectiontConfigList.get(position).getKey());
                    break;
                // Moves the inspecting cursor forward unless it is already on the last category.
                // Example: with 5 categories, position 3 becomes 4 and position 4 stays.
                // chioceDatePosition follows the cursor, so later Bluetooth readings go to the new
                // row.
                case R.id.tv_nextItem:
                    if (((InspectionAdapter) mAdapter).getInspectingPosition() < mTitleValue.getValue().getCategoryList().size() - 1) {
                        ((InspectionAdapter) mAdapter).setInspectingPositionAdd();
                        chioceDatePosition = ((InspectionAdapter) mAdapter).getInspectingPosition();
                        mAdapter.notifyDataSetChanged();
                        mRecycleInspection.scrollToPosition(chioceDatePosition);
                    }
                    saveInspectionData();
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * Prefers a locally cached copy, which keeps earlier edits, over the argument data. The
     * argument path also merges any existing inspection record through configEditData or
     * inspectionEditData. In config mode Type is filled from CONFIGTYPE here, before it is used in
     * the key.
     */
    private void getData() {

        if (ObjectUtils.isEmpty(Type)) {
            Type = (String) getArguments().getSerializable(CONFIGTYPE);
            String baseConfigAsset = mCache.getAsString(mCarInspectionType + Type + getCacheInfoId() + mUseDataType);
            if (ObjectUtils.isNotEmpty(baseConfigAsset)) {
                ALog.e("数据取本地");
                Type type = new TypeToken<List<InspectiontConfig>>() {
                }.getType();
                // Config mode caches two entries: the field list as JSON and, under the
                // "base_config_name" prefix, the header text.
                mInspectiontConfigList = new Gson().fromJson(baseConfigAsset, type);

                mTitleString = mCache.getAsString("base_config_name" + mCarInspectionType + Type + getCacheInfoId() + mUseDataType);
            } else {
                ALog.e("数据取服务器");
                mInspectionBaseBean = getArguments().getParcelable(BASECONFIG);
                mInspectiontConfigList = mInspectionBaseBean.getInspectionBaseInfoList();
                configEditData();
                mTitleString = mInspectionBaseBean.getInspectionBaseName();
            }
        } else {
            String baseConfigAsset = mCache.getAsString(mCarInspectionType + Type + getCacheInfoId() + mUseDataType);
            if (ObjectUtils.isNotEmpty(baseConfigAsset)) {
                ALog.e("数据取本地");
                Type type = new TypeToken<TitleValue>() {
                }.getType();
                mTitleValue = new Gson().fromJson(baseConfigAsset, type);
            } else {
                ALog.e("数据取服务器");
                mTitleValue = getArguments().getParcelable(TITLEVALUE);
                inspectionEditData();
            }
        }
    }

    /**
     * Pre-fills fields from an existing inspection record. The record is turned into JSON once,
     * and each field key is looked up in it through DictionaryUtils. "EXIST" ticks the field,
     * "NONE" unticks it, and any other non-empty value that differs from the key becomes the field
     * value. An empty lookup leaves the field unchanged.
     */
    private void configEditData(){
        if(inspectionBean!=null){
            String jsonStr = JsonUtils.getInstance().objectToJson(inspectionBean);
            mInspectiontConfigList = Stream.of(mInspectiontConfigList).map(
                    inspectiontConfig -> {
                        String dictionary = DictionaryUtils.getDictionary(inspectiontConfig.getKey(), jsonStr);
                        if(ObjectUtils.isNotEmpty(dictionary)) {
                            if ("EXIST".equals(dictionary)) {
                                inspectiontConfig.setChioce(true);
                            } else if ("NONE".equals(dictionary)) {
                                inspectiontConfig.setChioce(false);
                            } else if (!inspectiontConfig.getKey().equals(dictionary)) {
                                inspectiontConfig.setUpValue(dictionary);
                            }
                        }
                        return inspectiontConfig;
                    }).collect(Collectors.toList());
        }
    }

    /**
     * Runs only when an existing record was passed. The paint-surface section reads the paint
     * attribute list, and every other section reads the general attribute list.
     */
    private void inspectionEditData() {
        if(inspectionBean!=null){
            if (getString(R.string.paint_surface).equals(mTitleValue.getKey().getKey())){
                inspectionPaint();
            }else {
                inspectionNoPaint();
            }
        }
    }


    /**
     * Matches each category to the paint attributes whose position equals its key. When several
     * match, the last one wins. FAIL maps to -1 and SUCCESS to 2. Any other non-empty status is a
     * comma-separated list of defect keys: the row becomes -1 and the matching entries of a
     * deep-copied status list are ticked. Example: status "A,B" ticks the entries with keys A and
     * B.
     */
    private void inspectionPaint() {
        List<PaintSurfaceAttributeBean> paintSurfaceAttributeList = inspectionBean.getPaintSurfaceAttributeList();
        //处理外观数据
        List<InspectiontCategoryList> categoryList = mTitleValue.getValue().getCategoryList();
        for (int i = 0; i < categoryList.size(); i++) {
            for (int j = 0; j < paintSurfaceAttributeList.size(); j++) {
                PaintSurfaceAttributeBean attributeBean = paintSurfaceAttributeList.get(j);
                String attributeStatus = attributeBean.getStatus();
                if (attributeBean.getPosition().equals(categoryList.get(i).getKey())) {
                    if ("FAIL".equals(attributeStatus)) {
                        //异常
                        categoryList.get(i).setExceptType(-1);
                    } else if ("SUCCESS".equals(attributeStatus)) {
                        //无瑕疵
                        categoryList.get(i).setExceptType(2);
                    } else {
                        //异常情况
                        categoryList.get(i).setExceptType(-1);
                        if (ObjectUtils.isNotEmpty(attributeStatus)) {
                            String[] attributeStatusSpilt= attributeStatus.split(",");

                            // The copy is taken from the row's own options, or from the
                            // section-wide options when the row has none, so the ticks stay
                            // private to this row.
                            List<InspectiontStatusList> deepCopyList = CloneUtils.deepCopyList(categoryList.get(i).getStatusList());
                            if(ObjectUtils.isEmpty(deepCopyList)){
                                deepCopyList = CloneUtils.deepCopyList(mTitleValue.getValue().getStatusList());
                            }
                            if(ObjectUtils.isNotEmpty(deepCopyList)){
                                for (int k = 0; k < attributeStatusSpilt.length; k++) {
                                    for (int l = 0; l < deepCopyList.size(); l++) {
                                        if (attributeStatusSpilt[k].equals(deepCopyList.get(l).getKey())){
                                            deepCopyList.get(l).setChioce(true);
                                        }
                                    }
                                }
                                categoryList.get(i).setStatusList(deepCopyList);
                            }
                        }
                    }
                    // The stored readings are comma-separated. Example: "12,15,13" becomes three
                    // readings shown on the row.
                    if (ObjectUtils.isNotEmpty(attributeBean.getValue())) {
                        List<String> belData = Arrays.asList(attributeBean.getValue().split(","));
                        categoryList.get(i).setBelData(belData);
                    }
                    categoryList.get(i).setDescription(attributeBean.getDescription());
                }
            }
        }
        mTitleValue.getValue().setCategoryList(categoryList);
    }


    /**
     * Matches on both the section key (the category) and the row key (the attribute category).
     * Status maps to a state: FAIL -1, SUCCESS 2, YES 1, NO 0, NONE 4, DOUBT 3. Any other
     * non-empty status is treated as a comma-separated list of defect keys, as in inspectionPaint.
     */
    private void inspectionNoPaint() {
        List<AttributeBean> attributeList = inspectionBean.getAttributeList();
        //处理外观数据
        List<InspectiontCategoryList> categoryList = mTitleValue.getValue().getCategoryList();
        for (int i = 0; i < categoryList.size(); i++) {
            for (int j = 0; j < attributeList.size(); j++) {
                AttributeBean attributeBean = attributeList.get(j);
                String attributeStatus = attributeBean.getStatus();
                if (mTitleValue.getKey().getKey().equals(attributeBean.getCategory())&&
                        attributeBean.getAttributeCategory().equals(categoryList.get(i).getKey())) {
                    if ("FAIL".equals(attributeStatus)) {
                        //异常
                        categoryList.get(i).setExceptType(-1);
                    } else if ("SUCCESS".equals(attributeStatus)) {
                        //无瑕疵
                        categoryList.get(i).setExceptType(2);
                    } else if("YES".equals(attributeStatus)){
                        //声明有
                        categoryList.get(i).setExceptType(1);
                    } else if("NO".equals(attributeStatus)){
                        //声明无
                        categoryList.get(i).setExceptType(0);
                    }else if("NONE".equals(attributeStatus)){
                        //盲区
                        categoryList.get(i).setExceptType(4);
                    }else if("DOUBT".equals(attributeStatus)){
                        //存疑
                        categoryList.get(i).setExceptType(3);
                    }else {
                        //异常情况
                        categoryList.get(i).setExceptType(-1);
                        if (ObjectUtils.isNotEmpty(attributeStatus)) {
                            String[] attributeStatusSpilt= attributeStatus.split(",");

                            List<InspectiontStatusList> deepCopyList = CloneUtils.deepCopyList(categoryList.get(i).getStatusList());
                            if(ObjectUtils.isEmpty(deepCopyList)){
                                deepCopyList = CloneUtils.deepCopyList(mTitleValue.getValue().getStatusList());
                            }
                            if(ObjectUtils.isNotEmpty(deepCopyList)){
                                for (int k = 0; k < attributeStatusSpilt.length; k++) {
                                    for (int l = 0; l < deepCopyList.size(); l++) {
                                        if (attributeStatusSpilt[k].equals(deepCopyList.get(l).getKey())){
                                            deepCopyList.get(l).setChioce(true);
                                        }
                                    }
                                }
                                categoryList.get(i).setStatusList(deepCopyList);
                            }
                        }
                    }
                    // The saved image list is taken over, and a camera tile is appended when the
                    // last entry is not one, so the row again ends with the tile used for adding
                    // photos. An empty saved list gets no tile.
                    categoryList.get(i).setImageListBeans(attributeBean.getImageList());
                    if (ObjectUtils.isNotEmpty(attributeBean.getImageList())&&!attributeBean.getImageList().get(attributeBean.getImageList().size()-1).isTypeCamera()) {
                        categoryList.get(i).getImageListBeans().add(new ImageListBean(true));
                    }
                    categoryList.get(i).setDescription(attributeBean.getDescription());
                }
            }
        }
        mTitleValue.getValue().setCategoryList(categoryList);
    }

    /**
     * Tapping the trailing camera tile starts append mode (pointPoisiton -1) with a choice of
     * camera (request 0) or album (multiple pick). Tapping an existing image opens the editor
     * (request 13) on its local path, or on its full remote URL when no local path is kept, and
     * remembers its index for replacement.
     */
    private void addImageOnlister(Integer chiocePosition, Integer itemPosition) {
        chioceDatePosition = chiocePosition;
        if (mTitleValue.getValue().getCategoryList().get(chiocePosition).getImageListBeans().get(itemPosition).isTypeCamera()) {
            if (getActivity() instanceof NewInspectionActivity) {
                ((NewInspectionActivity) getActivity()).hideKeyboard();
            }
            pointPoisiton = -1;
            List<String> menuArray = Arrays.asList(getString(R.string.take_picture), getString(R.string.photo));


            BottomMenuFactory.buildBlackTextMenu((AppCompatActivity) getActivity()).setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .setMenuTextList(menuArray).setOnMenuItemClickListener((text, index) -> {

                if (getString(R.string.take_picture).equals(text)) {
                    takePicture(0);

                } else if (getString(R.string.photo).equals(text)) {

                    openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.MULTIPLE);

                }
            }).show();

        } else {

            ImageListBean imageListBean = mTitleValue.getValue().getCategoryList().get(chiocePosition).getImageListBeans().get(itemPosition);
            pointPoisiton = itemPosition;

            gotoImageEditActivity(ObjectUtils.isNotEmpty(imageListBean.getPath()) ? imageListBean.getPath() : ImageLoadRequest.getDomainUrlForce(imageListBean.getUrl()), imageListBean.getDescription(), 13);

        }
    }

    /**
     * Continuous capture needs API 21 or higher. The camera screen gets one labelled slot, and its
     * result comes back as the "ImageList" extra that dealTakePicture reads.
     */
    private void takePicture(int requestCode) {
        if (Build.VERSION.SDK_INT < 21) {
            ToastUtils.showShort("当前系统版本过低，不支持连拍功能");
            return;
        }
        List<CameraImageBean> listBeans = Arrays.asList(new CameraImageBean("缺陷照片"));

        Intent intent_camera = new Intent(getActivity(), Camera2Activity.class);
        intent_camera.putExtra("PhotoAlbum", true);
        intent_camera.putExtra("chiocePosition", 0);
        intent_camera.putExtra("Continuous", true);
        intent_camera.putExtra("IsSaveTransfer", false);
        intent_camera.putExtra("CameraImageList", (Serializable) listBeans);
        startActivityForResult(intent_camera, requestCode);
    }

    private SearchRequest requestBle;

    /**
     * Built once and reused. Using the library builder, it scans for LE devices for 3000 ms three
     * times, then for classic devices for 5000 ms, then for LE devices for 2000 ms.
     */
    private SearchRequest getBleRequest() {
        if (requestBle == null) {
            requestBle = new SearchRequest.Builder()
                    .searchBluetoothLeDevice(3000, 3)
                    .searchBluetoothClassicDevice(5000)
                    .searchBluetoothLeDevice(2000)
                    .build();
        }
        return requestBle;
    }

    /**
     * Swaps the inspection list for a device list in the same RecyclerView. The device adapter and
     * its divider are created on the first search only. Tapping a device shows a loading dialog
     * and connects to its address.
     */
    private void searchBleList() {
        if (mBluetoothAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            mBluetoothAdapter = new BluetoothAdapter(R.layout.item_bluetooth, mSearchResultList);
            mRecycleInspection.setLayoutManager(layoutManager);
            mRecycleInspection.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divide_line));
            mBluetoothAdapter.setOnItemClickListener((adapter, view, position) -> {
                showDialog(getString(R.string.loadingConn));
                connectBluetooth(mSearchResultList.get(position).getAddress());
            });
        }
        mRecycleInspection.setAdapter(mBluetoothAdapter);
        BluetoothUtils.getClient(getActivity()).search(getBleRequest(), new SearchResponse() {
            @Override
            public void onSearchStarted() {
                // The searching text doubles as the busy flag that the button's click handler
                // checks.
                mBleSetrch.setText(getString(R.string.searching_bluetooth));
                mSearchResultList.clear();
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                Beacon beacon = new Beacon(device.scanRecord);
                // Devices already in the list, judged by contains, and devices without a name are
                // skipped. The adapter is reset with the whole list after each addition.
                if (!mSearchResultList.contains(device)) {
                    if (ObjectUtils.isNotEmpty(device.device.getName())) {
                        mSearchResultList.add(device);
                        mBluetoothAdapter.setNewData(mSearchResultList);
                    }
                }
            }

            @Override
            public void onSearchStopped() {
                mBleSetrch.setText(R.string.repeat_search);
            }

            @Override
            public void onSearchCanceled() {

            }
        });
    }

    private BleConnectOptions options;
    private final BleConnectStatusListener mBleConnectStatusListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
        }
    };


    /**
     * Stops the search before connecting. The options are built once: up to 3 connect retries with
     * a 30 s timeout, and up to 3 service-discovery retries with a 20 s timeout. Code 0 means
     * connected, and the characteristics are then tried from index 0 by getNotify. A profile with
     * no characteristics starts no subscription.
     */
    private void connectBluetooth(String mac) {
        this.mac = mac;
        //停止搜索
        BluetoothUtils.getClient(getActivity()).stopSearch();

        BluetoothUtils.getClient(getActivity()).registerConnectStatusListener(mac, mBleConnectStatusListener);

        if (options == null) {
            options = new BleConnectOptions.Builder()
                    .setConnectRetry(3)   // 连接如果失败重试3次
                    .setConnectTimeout(30000)   // 连接超时30s
                    .setServiceDiscoverRetry(3)  // 发现服务如果失败重试3次
                    .setServiceDiscoverTimeout(20000)  // 发现服务超时20s
                    .build();
        }

        BluetoothUtils.getClient(getActivity()).connect(mac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                if (code == 0) {
                    mProfile = data;
                    detailItems = setGattProfile(mProfile);
                    detailItemsPosition = 0;
                    if (detailItems.size() > 0) {
                        getNotify();
                    }
                } else {
                    showHintErrorDialog(getString(R.string.connfail));
                }
            }
        });
    }

    /**
     * Subscribes to the current characteristic. A failed subscription moves on to the next one,
     * and after the last it disconnects and reports failure. Success restores the inspection
     * adapter in the RecyclerView.
     */
    private void getNotify() {
        BluetoothUtils.getClient(getActivity()).notify(mac, detailItems.get(detailItemsPosition).getService(), detailItems.get(detailItemsPosition).getUuid(), new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                // Payloads are decoded as text and must contain "u". The reading is the trimmed
                // text before its first "u". Example: " 123um" trims to "123um", "u" is at index
                // 3, and the reading is "123".
                String s = new String(value);
                if (s.contains("u")) {
                    String ss = s.trim();
                    int lastPointPosition = ss.indexOf("u");
                    String paintData = ss.trim().substring(0, lastPointPosition);
                    // Readings are kept only while the row holds fewer than 9. The list is
                    // scrolled back to the row when it reaches 5.
                    if (mTitleValue.getValue().getCategoryList().get(chioceDatePosition).getBelData().size() < paintDataSize) {
                        saveInspectionData();
                        mTitleValue.getValue().getCategoryList().get(chioceDatePosition).getBelData().add(paintData);
                        mAdapter.notifyItemChanged(chioceDatePosition);
                        if (mTitleValue.getValue().getCategoryList().get(chioceDatePosition).getBelData().size() == 5) {
                            mRecycleInspection.scrollToPosition(chioceDatePosition);
                        }
                    }
                } else {
                    showHintErrorDialog(getString(R.string.only_um));
                }
            }

            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    showHintSucessDialog(getString(R.string.connSucess));
                    mRecycleInspection.setAdapter(mAdapter);
                    mBleSetrch.setText(R.string.connecBluetoothSuccess);
                } else {
                    // 当前特征订阅失败时依次尝试下一个
                    if (detailItemsPosition < detailItems.size() - 1) {
                        detailItemsPosition++;
                        getNotify();
                    } else {
                        BluetoothUtils.getClient(getActivity()).disconnect(mac);
                        showHintErrorDialog(getString(R.string.connfail));
                    }
                }
            }
        });
    }

    /**
     * 获取该设备的服务列表
     */
    public List<DetailItem> setGattProfile(BleGattProfile profile) {
        List<DetailItem> result = new ArrayList<>();
        for (BleGattService service : profile.getServices()) {
            for (BleGattCharacter character : service.getCharacters()) {
                result.add(new DetailItem(1, character.getUuid(), service.getUUID()));
            }
        }

        return result;
    }

    /**
     * Registered from the search button. When Bluetooth turns on, the search starts automatically.
     */
    private final BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            if (openOrClosed) {
                searchBleList();
            } else {
                ToastUtils.showShort("蓝牙已关闭");
            }
        }
    };

    /**
     * Saves only when the host is one of the two inspection activities and that activity does not
     * report isClear. Under other hosts nothing is written. Config mode stores the field list and
     * the header, and category mode stores the whole TitleValue, under the same keys getData
     * reads.
     */
    private void saveInspectionData() {
        if (getActivity() instanceof InspectionActivity) {
            boolean isClear = ((InspectionActivity) getActivity()).isClear();
            if (!isClear) {
                if (mInspectiontConfigList != null && (ObjectUtils.isEmpty(mTitleValue))) {
                    mCache.put(mCarInspectionType + Type + getCacheInfoId()+mUseDataType, new Gson().toJson(mInspectiontConfigList));
                    mCache.put("base_config_name" + mCarInspectionType + Type + getCacheInfoId()+mUseDataType, mTitleString);
                } else {
                    mCache.put(mCarInspectionType + Type + getCacheInfoId()+mUseDataType, new Gson().toJson(mTitleValue));
                }
            }
        }else if(getActivity() instanceof NewInspectionActivity){
            boolean isClear = ((NewInspectionActivity) getActivity()).isClear();
            if (!isClear) {
                if (mInspectiontConfigList != null && (ObjectUtils.isEmpty(mTitleValue))) {
                    mCache.put(mCarInspectionType + Type + getCacheInfoId()+mUseDataType, new Gson().toJson(mInspectiontConfigList));
                    mCache.put("base_config_name" + mCarInspectionType + Type + getCacheInfoId()+mUseDataType, mTitleString);
                } else {
                    mCache.put(mCarInspectionType + Type + getCacheInfoId()+mUseDataType, new Gson().toJson(mTitleValue));
                }
            }
        }
    }

    /**
     * The tag check ignores results from a dialog opened for another row. The chosen time is
     * stored as a year-and-month value.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        if (mInspectiontConfigList.get(chioceDatePosition).getKey().equals(timePickerView.getTag())) {
            mInspectiontConfigList.get(chioceDatePosition).setUpValue(DateUtils.longChangeYearAndMonth(millseconds));
            mAdapter.notifyItemChanged(chioceDatePosition);
            saveInspectionData();
        }
    }

    /**
     * When the base-class flag isFirst is set, this returns a fresh copy from the cache, or null
     * if nothing is cached. Otherwise it returns the live model this fragment edits.
     */
    public TitleValue getTitleValue() {
        if (isFirst) {
            TitleValue titleValue = null;
            String baseConfigAsset = mCache.getAsString(mCarInspectionType + Type + getCacheInfoId()+mUseDataType);
            if (ObjectUtils.isNotEmpty(baseConfigAsset)) {
                Type type2 = new TypeToken<TitleValue>() {
                }.getType();
                titleValue = new Gson().fromJson(baseConfigAsset, type2);
            }
            return titleValue;
        } else {
            return mTitleValue;
        }
    }

    /**
     * Returns the live list, so the caller sees, and can change, the same objects this fragment
     * saves.
     */
    public List<InspectiontConfig> getInspectiontConfigList() {
        return mInspectiontConfigList;
    }


    /**
     * Request 0 handles a null intent itself. The other codes need an intent. Request 3 replaces
     * the points of the image at pointPoisiton in the current row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ALog.e("onActivityResult" + requestCode);
        // 0: 拍照, CHOOSE_REQUEST: 相册, 13: 图片编辑, 3: 标注编辑
        switch (requestCode) {
            case 0:
                dealTakePicture(intent);
                break;
            case PictureConfig.CHOOSE_REQUEST:
                if (intent != null) {
                    dealAlbum(intent);
                }
                break;
            case 13:
                if (intent != null) {
                    dealPointPicture(intent);
                }
                break;
            case 3:
                if (intent != null) {
                    String pointMsg = intent.getStringExtra("pointMsg");
                    if (!TextUtils.isEmpty(pointMsg)) {
                        List<ImageListBean.Point> points = JsonUtils.getInstance().getListBean(pointMsg, ImageListBean.Point.class);
                        mTitleValue.getValue().getCategoryList().get(chioceDatePosition).getImageListBeans().get(pointPoisiton).setPoints(points);
                    }
                    mAdapter.notifyItemChanged(chioceDatePosition);
                    saveInspectionData();
                }
                break;
        }
    }

    /**
     * An edited picture comes back as a new file. It is queued, and after upload it replaces the
     * image at pointPoisiton. Without an edit, only the description is applied, as a single point.
     */
    private void dealPointPicture(Intent intent) {
        boolean isEdit = intent.getBooleanExtra("image_is_edit", false);
        mImageMsg = intent.getStringExtra("ImageMsgString");
        if (isEdit) {
            String path = intent.getStringExtra("extra_output");
            mImageListBean = new ArrayList<>();
            mImageListBean.add(new ImageListBean(path));
        } else {
            List<ImageListBean.Point> points = new ArrayList<>();
            ImageListBean.Point point = new ImageListBean.Point();
            point.setDescription(mImageMsg);
            points.add(point);

            mTitleValue.getValue().getCategoryList().get(chioceDatePosition).getImageListBeans().get(pointPoisiton).setPoints(points);
            mAdapter.notifyItemChanged(chioceDatePosition);
        }
        saveInspectionData();
        inspectImage();
    }

    /**
     * Keeps only the captured entries that have a path, then starts the upload chain for this
     * batch.
     */
    private void dealTakePicture(Intent intent) {
        List<CameraImageBean> cameraImageList;
        if (intent != null && intent.getSerializableExtra("ImageList") != null) {
            cameraImageList = (List<CameraImageBean>) intent.getSerializableExtra("ImageList");
            mImageListBean = new ArrayList<>();
            if (cameraImageList != null && cameraImageList.size() > 0) {
                for (int j = 0; j < cameraImageList.size(); j++) {
                    if (ObjectUtils.isNotEmpty(cameraImageList.get(j).getImagePath())) {
                        mImageListBean.add(new ImageListBean(cameraImageList.get(j).getImagePath()));
                    }
                }
            }
        }
        inspectImage();
    }

    /**
     * In OCR mode each picture goes to OCR and nothing is queued, so inspectImage finds no
     * uploads. Otherwise each compressed path is queued for upload.
     */
    private void dealAlbum(Intent intent) {
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(intent);
        mImageListBean = new ArrayList<>();
        if (localMedias != null && localMedias.size() > 0) {
            for (int j = 0; j < localMedias.size(); j++) {
                if (ObjectUtils.isNotEmpty(mSpliteOcrString)) {
                    showDialog(getString(R.string.ocr));
                    commPressImageOcr(localMedias.get(j).getCompressPath());
                }else {
                    mImageListBean.add(new ImageListBean(localMedias.get(j).getCompressPath()));
                }
            }
        }
        inspectImage();
    }

    /**
     * Luban skips compressing files under 100 KB and writes the others to the app's
     * compressed-photo directory. Each result is uploaded through getImageOss, which continues the
     * chain.
     */
    private void commPressImage(String path) {
        Luban.with(getActivity())
                .load(path)                                   // 传入要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(FileUtils.getCompressPhotoDir(getActivity()))                        // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (file != null) {
                            getImageOss(file.getPath());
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
     * Sends the compressed picture to OCR. On success, the name, the identity number (under either
     * of two key suffixes) and the address go into the fields that share the mSpliteOcrString
     * prefix. The list is refreshed and saved.
     */
    private void commPressImageOcr(String path) {
        Luban.with(getActivity())
                .load(path)                                   // 传入要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(FileUtils.getCompressPhotoDir(getActivity()))                        // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (file != null) {
                            OcrService.newInstance().ocrIdCard(file, new OnResultClick<CardIDBean>() {
                                @Override
                                public void success(CardIDBean cardIDBean) {
                                    if (cardIDBean.isSuccess()) {
                                        showHintSucessDialog(getString(R.string.ocr_sucess));
                                        for (int i = 0; i < mInspectiontConfigList.size(); i++) {
                                            if (mInspectiontConfigList.get(i).getKey().equals(mSpliteOcrString + "Name")) {
                                                mInspectiontConfigList.get(i).setUpValue(cardIDBean.getName());
                                            } else if (mInspectiontConfigList.get(i).getKey().equals(mSpliteOcrString + "IdentityNumber")
                                                    ||mInspectiontConfigList.get(i).getKey().equals(mSpliteOcrString + "IdCardNumber")) {
                                                mInspectiontConfigList.get(i).setUpValue(cardIDBean.getNum());
                                            } else if (mInspectiontConfigList.get(i).getKey().equals(mSpliteOcrString + "Address")) {
                                                mInspectiontConfigList.get(i).setUpValue(cardIDBean.getAddress());
                                            }
                                        }

                                        mAdapter.notifyDataSetChanged();
                                        saveInspectionData();
                                    } else {
                                        showHintErrorDialog(getString(R.string.ocr_fail));
                                    }
                                }

                                @Override
                                public void fail(Throwable ex) {
                                    LogUtils.e(ex);
                                    showHintErrorDialog(getString(R.string.ocr_fail));
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                        showHintErrorDialog(getString(R.string.ocr_fail));
                    }
                }).launch();
    }

    /**
     * Finds the entries still to upload and starts with the first one. uploadImage moves on to the
     * next after each success. Example: entries [uploaded, new, new] give unUpList [1, 2].
     */
    private void inspectImage() {
        unUpList = getUnUpLoad(mImageListBean);

        if (unUpList.size() > 0) {
            upIngPosition = 0;
            commPressImage(mImageListBean.get(unUpList.get(0)).getPath());

        }
    }

    /**
     * An entry needs upload when it has a local path but no URL, and the result holds its index. A
     * null or empty list gives an empty result.
     */
    private List<Integer> getUnUpLoad(List<ImageListBean> imageBeanList) {
        List<Integer> result = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(imageBeanList)) {
            for (int i = 0; i < imageBeanList.size(); i++) {
                ImageListBean imageBean = imageBeanList.get(i);
                if (ObjectUtils.isEmpty(imageBean.getUrl()) && ObjectUtils.isNotEmpty(imageBean.getPath())) {
                    result.add(i);
                }
            }
        }
        return result;
    }

    /**
     * The dialog counter shows how many uploads are already done, for example "0/2" while the
     * first of two runs. A random name with the file's suffix is requested together with an upload
     * policy for it.
     */
    public void getImageOss(final String imagePath) {
        showDialog(getString(R.string.image_upload) + upIngPosition + "/" + unUpList.size());
        final String fileSuffix = FileUtils.getFileSuffix(imagePath);
        final String imageName = ImageUtils.getRandomImage(fileSuffix);

        MarketService.newInstance().getImageOss(imageName, new OnBaseResultClick<ImageOssBean>() {
            @Override
            public void success(BaseHttpBean<ImageOssBean> baseHttpBean) {

                if (baseHttpBean.isSucess()) {
                    uploadImage(imageName, imagePath, baseHttpBean.getData(), fileSuffix);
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
     * Posts the file as a multipart form together with the policy, access id and signature from
     * the server. The key is the policy directory plus the random name, and that same value later
     * becomes the stored URL.
     */
    private void uploadImage(final String imageName, String imagePath, final ImageOssBean ossBean, String type) {
        File file = new File(imagePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/" + type), file);

        builder.addFormDataPart("policy", ossBean.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", ossBean.getAccessid());
        builder.addFormDataPart("success_action_status", "200");
        builder.addFormDataPart("signature", ossBean.getSignature());
        builder.addFormDataPart("key", ossBean.getDir() + imageName);
        builder.addFormDataPart("file", file.getName(), requestBody);

        List<MultipartBody.Part> parts = builder.build().parts();

        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> baseHttpBean) {
                if (baseHttpBean.isSucess()) {

                    // Marks the current entry as uploaded and compresses the next, so uploads run
                    // one after another. A failure stops the chain and leaves the later entries
                    // without URLs.
                    mImageListBean.get(unUpList.get(upIngPosition)).setUrl(ossBean.getDir() + imageName);

                    upIngPosition++;
                    if (upIngPosition < unUpList.size()) {
                        commPressImage(mImageListBean.get(unUpList.get(upIngPosition)).getPath());
                    } else {
                        // In append mode the batch is inserted before the last entry, the camera
                        // tile. Example: [p1, tile] becomes [p1, n1, n2, tile]. An empty list gets
                        // nothing. In replace mode the edited image takes the path and URL of the
                        // last uploaded entry, plus a single point that carries mImageMsg.
                        if (pointPoisiton == -1) {
                            int size = mTitleValue.getValue().getCategoryList().get(chioceDatePosition).getImageListBeans().size();
                            if (size > 0) {
                                mTitleValue.getValue().getCategoryList().get(chioceDatePosition).getImageListBeans().addAll(size - 1, mImageListBean);
                            }
                        } else {
                            mTitleValue.getValue().getCategoryList().get(chioceDatePosition).getImageListBeans().get(pointPoisiton).setPath(mImageListBean.get(unUpList.get(upIngPosition - 1)).getPath());
                            mTitleValue.getValue().getCategoryList().get(chioceDatePosition).getImageListBeans().get(pointPoisiton).setUrl(mImageListBean.get(unUpList.get(upIngPosition - 1)).getUrl());

                            List<ImageListBean.Point> points = new ArrayList<>();
                            ImageListBean.Point point = new ImageListBean.Point();
                            point.setDescription(mImageMsg);
                            points.add(point);
                            mTitleValue.getValue().getCategoryList().get(chioceDatePosition).getImageListBeans().get(pointPoisiton).setPoints(points);
                        }
                        mAdapter.notifyItemChanged(chioceDatePosition);
                        showHintSucessDialog(getString(R.string.upLoadSucess));

                        saveInspectionData();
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
     * upIngPosition indexes unUpList, and each unUpList value indexes mImageListBean.
     */
    private int upIngPosition;
    private List<Integer> unUpList;
    public String path = "";
    /**
     * These equal the request codes 0 and 3 that onActivityResult handles as literals.
     */
    private final int TAKE_PICTURE = 0;
    private final int REQUEST_CODE = 3;

    /**
     * None-config sections rebuild when shown again, so the cross-check against the cached
     * electronic-equipment section picks up changes saved there.
     */
    @Override
    protected void showAndData() {
        super.showAndData();
        if (ObjectUtils.isNotEmpty(mTitleValue) && mTitleValue.isNoneConfig()) {
            initAdapter();
        }
    }

    @Override
    protected void saveData() {
        super.saveData();
        saveInspectionData();
    }

    /**
     * Removes the Bluetooth state listener before the view goes away, so a later state change does
     * not start a search on a destroyed view.
     */
    @Override
    public void onDestroyView() {
        BluetoothUtils.getClient(getActivity()).unregisterBluetoothStateListener(mBluetoothStateListener);
        super.onDestroyView();
    }

    /**
     * Under NewInspectionActivity the id comes from the activity. Otherwise it is carBaseInfoId as
     * text: "0" when the extra is missing, and "null" when the activity had no extras at all.
     */
    public String getCacheInfoId() {
        FragmentActivity activity = getActivity();
        if (activity instanceof NewInspectionActivity) {
            return  ((NewInspectionActivity)activity).getCacheInfoId();
        }
        return "" +carBaseInfoId;
    }
}
