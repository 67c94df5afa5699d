/*
 * Shows stored network request records on three swipeable pages (unfiltered, POST, GET) whose tabs
 * stay in step with the pager, and uploads selected records as a JSON file. onCreate sets the
 * layout and then builds the tabs, the fragments and the listeners, in that order. Tapping the
 * right-hand text asks for confirmation and then starts a chain: getLocalData queries the
 * database, detalData reverses the records, converts them to JSON and saves them to a file,
 * getImageOss asks the server for upload credentials, and uploadFlie posts the file as a multipart
 * form. Each failing step shows an error dialog and ends the chain.
 */
package com.qualatix.measuring.ui.activitys.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.base.library.utils.app.ALog;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.DBManagerUtils;
import com.http.library.utils.db.NetworkDBEntity;
import com.http.library.utils.db.greendao.NetworkDBEntityDao;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.util.BaseDialog;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.adapters.MyPagerAdapter;
import com.qualatix.measuring.ui.fragments.mine.InterfaceFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestHistoryActivity extends MyBaseActivity {

    /**
     * Tab labels by index; index i must match fragment i in initFragment, because both sync
     * listeners pass positions straight across.
     */
    String[] mTabString = new String[]{"所有", "Post请求", "Get请求"};
    @BindView(R.id.tb_request_history)
    TabLayout mTbRequestHistory;
    @BindView(R.id.tv_rightText)
    TextView mRightText;
    @BindView(R.id.vp_request_history)
    ViewPager mVpRequestHistory;
    private FragmentManager mFragmentManager;
    private List<MyBaseFragment> mFragments;
    private MyPagerAdapter mTabAdapter;
    /**
     * Index of the page and tab selected at start; 0 is the unfiltered page.
     */
    private int defalutPosition = 0;
    private List<NetworkDBEntity> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_history);

        // Runs after setContentView so that the layout views exist when the tabs and pager are set
        // up.
        initData();
    }


    /**
     * 初始化
     */
    private void initData() {
        initBackImage();
        setTitle(getString(R.string.intetface_request));
        // Must run before initFragment, which selects a tab through getTabAt and would get null if
        // no tabs had been added.
        initTab();
        initFragment();
        // Listeners are attached after the first page and tab are set, so that setup does not go
        // through these callbacks.
        initLister();
    }

    private void initTab() {
        mRightText.setText("上传数据");
        mRightText.setVisibility(View.VISIBLE);
        for (int i = 0; i < mTabString.length; i++) {
            mTbRequestHistory.addTab(mTbRequestHistory.newTab());
            // Tabs are appended in order, so getTabAt(i) returns the tab just added.
            TabLayout.Tab tabAt = mTbRequestHistory.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_item);
            TextView myBaseTextView = tabAt.getCustomView().findViewById(R.id.tb_text);
            myBaseTextView.setText(mTabString[i]);
        }

    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        mFragments = new ArrayList<>(3);
        // The first page gets an empty string and the others get the method names, in the same
        // order as the tab labels.
        mFragments.add(InterfaceFragment.newInstance(""));
        mFragments.add(InterfaceFragment.newInstance("POST"));
        mFragments.add(InterfaceFragment.newInstance("GET"));
        mTabAdapter = new MyPagerAdapter(mFragmentManager, mFragments);
        mVpRequestHistory.setAdapter(mTabAdapter);
        // A limit of 3 with 3 pages keeps every page alive, so switching tabs does not rebuild
        // fragments.
        mVpRequestHistory.setOffscreenPageLimit(3);
        // false jumps to the page without a scroll animation.
        mVpRequestHistory.setCurrentItem(defalutPosition, false);
        mTbRequestHistory.getTabAt(defalutPosition).select();

    }

    /**
     * 监听
     */
    private void initLister() {
        mRightText.setOnClickListener(view -> {
            hintDialogSureAndCancle(getString(R.string.upload_requested_data), getString(R.string.continue_commit), (BaseDialog baseDialog, View v) -> {
                // The progress dialog is shown before the query starts; the chain later ends with
                // a success or error dialog.
                showDialog("上传数据中");
                getLocalData();
                return false;
            });
        });
        mVpRequestHistory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page swipes select the matching tab, which fires onTabSelected below.
                mTbRequestHistory.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mTbRequestHistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ALog.e("onTabSelected data--->" + tab.getPosition());
                // Guard stops the loop: after a swipe the pager is already on this position, so
                // only taps on a tab move the pager.
                if (mVpRequestHistory.getCurrentItem() != tab.getPosition())
                    mVpRequestHistory.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getLocalData() {
        if (mList == null) mList = new ArrayList<>();
        // Loads only records whose StartTime is greater than TimeUtils.dayTimeInMillis().
        List<NetworkDBEntity> list =
                DBManagerUtils.getInstance().quary(NetworkDBEntity.class, NetworkDBEntityDao.Properties.StartTime.gt(TimeUtils.dayTimeInMillis()));
        detalData(list);
    }


    /**
     * 处理数据
     *
     * @param list 请求记录
     */
    private void detalData(List<NetworkDBEntity> list) {
        // Name is now-string, user name and current millis joined by dashes with a .json suffix;
        // the millis part keeps names from different uploads apart.
        String filname = TimeUtils.getNowString() + "-" + getUserName() + "-" + TimeUtils.getNowMills() + ".json";
        ALog.e(list.size() + "条数据");
        if (ObjectUtils.isNotEmpty(list)) {
            //倒序
            Collections.reverse(list);

            // Turns string fields that hold JSON into nested objects, e.g. "body":"{\"a\":1}"
            // loses its backslashes and the quotes around the braces and becomes "body":{"a":1};
            // every other backslash in the output is dropped too.
            String json = JsonUtils.getInstance().listToJson(list).replace("\\", "").replace("\"{", "{").replace("}\"", "}");
            ALog.e(json);
            // Returns the saved path; getImageOss treats an empty path as a failed save.
            String savedataToFile = FileUtils.saveDataToFile(mContext, json, filname);
            getImageOss(savedataToFile, filname);
        } else {
            showHintErrorDialog(getString(R.string.upLoadFail));
        }
    }

    /**
     * 根据文件名获取上传凭证
     *
     * @param path 文件路径
     */
    public void getImageOss(String path, String fileName) {
        // No credential request is made when there is no file to send.
        if (ObjectUtils.isEmpty(path)) {
            showHintErrorDialog(getString(R.string.getFileFail));
            return;
        }
        /**请求并上传*/
        ImageOssBean imageOssBean = new ImageOssBean();
        // The directory and file name go to the credential request; the directory returned in the
        // response later forms the object key.
        imageOssBean.setDir("static/app_log/");
        imageOssBean.setFileName(fileName);
        MarketService.newInstance().getFileOss(imageOssBean, new OnBaseResultClick<ImageOssBean>() {
            @Override
            public void success(BaseHttpBean<ImageOssBean> response) {
                /**请求成功*/
                if (response.isSucess()) {
                    /**上传文件*/
                    uploadFlie(fileName, path, response.getData());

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
     * 上传文件
     *
     * @param fileName  文件名
     * @param imagePath 文件路径
     * @param data      上传凭证
     */
    private void uploadFlie(String fileName, String imagePath, ImageOssBean data) {
        File file = new File(imagePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The whole file is sent as the body, typed as UTF-8 JSON.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);

        builder.addFormDataPart("policy", data.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", data.getAccessid());
        builder.addFormDataPart("success_action_status", "200");
        builder.addFormDataPart("signature", data.getSignature());
        // Object key is the returned directory plus the file name, e.g. static/app_log/ followed
        // by the .json name if the server echoes the directory.
        builder.addFormDataPart("key", data.getDir() + fileName);
        // The file part is added after all the signed form fields.
        builder.addFormDataPart("file", file.getName(), fileBody);
        // The body is built only to get its part list, which is what uploadImage accepts.
        List<MultipartBody.Part> parts = builder.build().parts();

        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> response) {
                // The success dialog appears only when the response reports success; every other
                // outcome shows the failure message.
                if (response.isSucess()) {
                    showHintSucessDialog(getString(R.string.upLoadSucess));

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


}
