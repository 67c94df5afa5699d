/*
 * Shows a paged, filterable list of risk-appear applications and lets the user approve or reject
 * each one with a remark. Each page request is built from the filter view's current values, the
 * market id, and the page number and size. The filter view calls back to refresh, scan or pick a
 * merchant. Scan and merchant results return through onActivityResult, which sends a merchant
 * result to the filter and an image path to OCR. On a successful approve or reject, the returned
 * status and remark are copied into the existing list item instead of reloading the list.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;

import butterknife.BindView;

import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.luck.picture.lib.PictureSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.BasePageActivity;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.risk.RiskAppearApplyItemEntity;
import com.qualatix.measuring.domain.beans.userresultbean.AccountBean;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.other.ViewVisibilityOrGonePresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.loader.normal.model.DataModel;
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivity;
import com.qualatix.measuring.ui.adapters.risk.RiskAppearApplyAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.RiskAppearApplyFilterView;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.Map;

public class RiskAppearApplyListActivity extends BasePageActivity<RiskAppearApplyItemEntity> implements RiskAppearApplyFilterView.OnOperateClickListener {

    @BindView(R.id.filter_group)
    RiskAppearApplyFilterView filterGroup;

    private ViewVisibilityOrGonePresenter viewVisibilityOrGonePresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RiskAppearApplyListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk_appear_apply_list;
    }

    @Override
    protected int getTitleResources() {
        return R.string.new_home_business_risk_appear_audit;
    }

    @Override
    protected void initView() {
        // The same clear runs again in onDestroy, so the cache keyed by this class name is cleared
        // at both ends of the screen's life.
        FormatUtils.clearTagBindIdDataCache(this.getClass().getName(), MerchantBean.class, AccountBean.class);
    }

    @Override
    protected BaseQuickAdapter<RiskAppearApplyItemEntity, ?> getListAdapter() {
        return new RiskAppearApplyAdapter();
    }

    /**
     * Left empty: a loaded page needs no handling specific to this screen.
     */
    @Override
    protected void onRequestSuccess(SmartRefreshLayout smartRefresh, BaseList<RiskAppearApplyItemEntity> list, BaseHttpBean<BaseList<RiskAppearApplyItemEntity>> body) {

    }

    @Override
    protected Flowable<BaseHttpBean<BaseList<RiskAppearApplyItemEntity>>> getRequestFlowable(Map<String, Object> params, DataModel<BaseList<RiskAppearApplyItemEntity>> dataModel, Integer pageNo, Integer pageSize) {
        // The filter values are read on every request, so a filter change applies from the next
        // refresh. The merchant id is null when no merchant is chosen.
        return CarService.newInstance().getRiskApplyListFlowable(filterGroup.getVin(), filterGroup.getCarCode(), filterGroup.getStatus(), filterGroup.getCreateTimeStart(), filterGroup.getCreateTimeEnd(), getMarketId(), filterGroup.getMerchantId(), pageNo, pageSize);
    }

    @Override
    protected void initPagePresenter() {
        super.initPagePresenter();

        filterGroup.setOnOperateClickListener(this);
        viewVisibilityOrGonePresenter = new ViewVisibilityOrGonePresenter();
        // mRvList is cast to LogTouchRecyclerView, so the layout must supply that type or this
        // line throws ClassCastException.
        viewVisibilityOrGonePresenter.bind(mSmartRefresh, (LogTouchRecyclerView) mRvList, filterGroup);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<RiskAppearApplyItemEntity, ?> adapter, View view, RiskAppearApplyItemEntity entity, int position) {
        // Drops repeated fast taps so one tap opens only one remark dialog.
        if (BaseTimeClick.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_agree://同意
                hintOperateDialog(entity, true);
                break;
            case R.id.tv_reject://驳回
                hintOperateDialog(entity, false);
                break;
        }
    }

    /**
     * 弹出同意/驳回备注输入dialog
     */
    private void hintOperateDialog(RiskAppearApplyItemEntity entity, boolean  isAgree) {
        InputDialog dialog = InputDialog.build(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS);
        dialog.build(dialog, R.layout.dialog_risk_appear_apply_input);
        dialog.setBackgroundResId(R.drawable.bg_message_dialog_custom);
        dialog.setTitle(isAgree ? R.string.risk_apply_agree_hint : R.string.risk_apply_reject_hint)
                .setMessage(null)
                .setInputText("")
                .setOkButton(getString(R.string.sure), (baseDialog, v, inputStr) -> {
                    // The remark is sent as typed and may be empty.
                    requestCheckApply(entity,isAgree, inputStr);
                    return false;
                })
                .setCancelButton(R.string.cancle)
                .setInputInfo(new InputInfo().setMAX_LENGTH(100).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE))
                .setCancelable(false).show();
    }
    /**
     *确定通过风险单申请或者驳回风险单申请
     */
    private void requestCheckApply(RiskAppearApplyItemEntity item, boolean isAgree, String remark) {
        showDialog();
        // Agree maps to PASS and reject to REJECT. The server receives the status value from
        // getStatus, not the enum itself.
        EnumConstants.RiskAppearApplyStatus status = isAgree ? EnumConstants.RiskAppearApplyStatus.PASS : EnumConstants.RiskAppearApplyStatus.REJECT;
        CarService.newInstance().riskApplyCheck(item.getId(), status.getStatus(), remark, new OnBaseResultWrapper<RiskAppearApplyItemEntity>() {
            @Override
            public void success(RiskAppearApplyItemEntity entity) {
                // Only status and checkRemark are copied from the response into the item already
                // in the list, and the adapter is refreshed. The loaded pages and the scroll
                // position stay as they are.
                item.setStatus(entity.getStatus());
                item.setCheckRemark(entity.getCheckRemark());
                mPagePresenter.notifyDataSetChanged();
                dismissDialogs();
                ToastUtils.showShort(R.string.sys_hint_success);
            }

            @Override
            public void fail(RxHttp.ApiException e) {
                // On failure the item is left unchanged and the server's message is shown.
                dismissDialogs();
                showHintErrorDialog(e.getMessage());
            }
        });
    }



    @Override
    public void onFresh() {
        // Guards against the filter calling back before the page presenter exists.
        if(null!=mPagePresenter){
            mPagePresenter.smartRefresh();
        }
    }

    @Override
    public void openScan() {
        BottomMenuFactory.buildBlackTextMenu(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(Arrays.asList(new String[]{getString(R.string.vin_ocr),
                        getString(R.string.driving_license_ocr)}))
                .setOnMenuItemClickListener((text, index) -> {
                    // The choice is matched by label text, so the two menu labels must differ. VIN
                    // scanning uses request code 7191, which later selects VIN OCR;
                    // driving-licence scanning uses 7192, which selects vehicle OCR.
                    if (getString(R.string.vin_ocr).equals(text)) {
                        openScanCamera(7191, 6, 1);
                    } else {
                        openScanCamera(7192, 3, 2);
                    }
                })
                .show();
    }

    @Override
    public void openMerchantChoose() {
        // Request code 10001 is the one matched in onActivityResult to read the chosen merchant.
        ChooseMerchantActivity.startForResult(this, 10001, EnumConstants.MerchantType.MARKET, true, true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 10001) {
                // The extra keys "mechantId" and "mechantName" must match the sender exactly as
                // spelled. The default 0 means no merchant was chosen, so it is turned into null.
                Long merchantId = data.getLongExtra("mechantId", 0l);
                if(merchantId==0l){
                    merchantId=null;
                }
                String merchantName = data.getStringExtra("mechantName");
                filterGroup.setMerchantResult(merchantId, merchantName);
            } else {
                switch (requestCode) {
                    // Codes 7189 and 7190 carry a picture-selector result; 7191 and 7192 carry an
                    // image_path extra. Any other code is ignored.
                    case 7189://相册选图
                    case 7190:
                        String path = FormatUtils.getSinglePictureResult(PictureSelector.obtainMultipleResult(data));
                        uploadOcrImage(requestCode, path);
                        break;
                    case 7191://拍照识别
                    case 7192:
                        String images_path = data.getStringExtra("image_path");
                        uploadOcrImage(requestCode, images_path);
                        break;
                }
            }

        }
    }
    /**
     * Picks the recognizer by request code: 7189 or 7191 runs VIN OCR, and 7190 or 7192 runs
     * vehicle OCR. Both report a VinOcrBean whose VIN is written into the filter. An empty path
     * returns before the progress dialog is shown.
     */
    public void uploadOcrImage(int requestCode, String path) {

        if (ObjectUtils.isEmpty(path)) {
            return;
        }
        showDialog(getString(R.string.ocr));
        OnOcrResultListener onOcrResultListener = new OnOcrResultListener<VinOcrBean>() {

            @Override
            public void onSuccess(VinOcrBean vinOcrBean) {
                dismissDialogs();
                // A response that arrives but reports no success is treated the same as a failed
                // call.
                if (vinOcrBean.isSuccess()) {
                    // The callback can arrive after the views have been unbound, so a null filter
                    // view is skipped.
                    if (filterGroup!=null) {
                        filterGroup.setScanResult(vinOcrBean.getVin());
                    }
                } else {
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                LogUtils.e(throwable);
                dismissDialogs();
                showHintErrorDialog(getString(R.string.ocr_fail));
            }
        };
        if (7189 == requestCode
                || 7191 == requestCode) {
            OcrVinRequest.newInstance()
                    .setFilePath(path)
                    .start(onOcrResultListener);
        } else if (7190 == requestCode
                || 7192 == requestCode) {
            OcrVehicleRequest.newInstance()
                    .setFilePath(path)
                    .start(onOcrResultListener);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is null if initPagePresenter never ran.
        if(viewVisibilityOrGonePresenter!=null){
            viewVisibilityOrGonePresenter.destroy();
        }
        FormatUtils.clearTagBindIdDataCache(this.getClass().getName(), MerchantBean.class, AccountBean.class);
        super.onDestroy();
    }
}
