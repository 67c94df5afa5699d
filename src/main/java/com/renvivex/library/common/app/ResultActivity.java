/*
 * Shows one shared success page after a payment or submission. It picks the title, message, icon
 * and button labels from an integer type read out of the launching intent's "bundle" extra. init
 * reads that type along with an order number, an entry marker and an optional message, then a
 * switch on mType configures the bound views. The same mType is read again when the user taps a
 * text button: onViewClicked sends tv_first to listenerFirst and tv_second to listenerSecond. Each
 * listener builds a Router bundle whose keys depend on whether ProjectUtils reports the CBS or the
 * CBS company flavor, opens the target page and finishes this one.
 */
package com.renvivex.library.common.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivex.library.R;
import com.renvivex.library.R2;
import com.renvivex.library.base.config.Router;
import com.renvivex.library.base.ui.BaseActivity;
import com.renvivex.library.base.utils.ProjectUtils;
import com.renvivex.library.common.http.Api;
import com.renvivex.library.common.route.RouteConfig;
import com.renvivex.library.common.utils.Contants;
import com.renvivex.library.constants.ModuleApp;
import com.renvivex.library.constants.entity.AuthInfoEntity;
import com.renvivex.library.utils.ActivityUtils;
import com.renvivex.library.utils.EventCenter;
import com.renvivex.library.utils.MobclickAgentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 公共结果页面
 */
public class ResultActivity extends BaseActivity {

    /**
     * Set once in init and read again by both click handlers. It stays 0, which equals
     * CONDITION_PAY, when the intent carries no "bundle" extra or the bundle has no TYPE key, so
     * such a launch shows the CONDITION_PAY layout.
     */
    private int mType = 0;//页面状态
    /**
     * Key under which callers put the type int inside the nested "bundle" extra, not at the
     * intent's top level.
     */
    public static String TYPE = "type";//页面状态的键

    /**
     * Result type codes that callers pass under TYPE. A code with no case in init keeps the
     * inflated layout unchanged. A code with no case in a listener makes that button do nothing.
     */
    public static final int CONDITION_PAY = 0;//车况鉴定支付成功
    public static final int CONDITION_OCR_ORDER = 1;//车况鉴定ocr认证提交成功
    public static final int VALUATION_ACCURATE_PAY = 2;//精准估值付款成功
    public static final int WARRANTY_ORDER = 5;//保修订单提交成功
    public static final int WARRANTY_PAY = 6;//保修订单付款成功
    public static final int CAR_SOURCE_PAY = 7;//货源信息付款成功
    public static final int FILLIN = 8;//车况报修提交成功
    public static final int COMMENT = 9;//评价完成
    public static final int CAR_SELL_ORDER = 10;//车源发布成功
    public static final int BUY_BACK = 11;//转回租付款成功
    public static final int IMPORT_PAY = 12;//进口车津贴页面
    public static final int CONDITION_VALUATION = 13;//车况鉴定付款成功(新)
    public static final int WARRANTY_DETETION_FIRST = 14;//保修工单检测费付款成功
    public static final int ACCURATE_VALUATION = 15;//定价评估付款成功
    public static final int CUSTOM_VALUATION_PAY = 16;//定制估值 付款成功

    /**
     * Codes 106 and 107 share a case in init and in both listeners, so this page treats them
     * identically.
     */
    public static final int WARRANTY_PAY_FIRST = 106;//保修工单提交成功
    public static final int WARRANTY_PAY_LAST = 107;//保修工单提交成功
    public static final int WARRANTY_SIGN_FINISH = 108;//保修签字完成

    public static final int DETECTION_BATCH_ORDER_PAY = 202;  // 批量检测预约检测费用
    public static final int WARRANTY_PAY_SPECIAL_PACKAGE = 203;  // 质保预约特殊送检方式支付
    public static final int WARRANTY_INSURANCE_UPGRADE = 204;  // 质保升级支付

    /**
     * ButterKnife injects these views from module_act_result. The annotations take R2 ids because
     * ButterKnife needs compile-time constant ids in a library module.
     */
    @BindView(R2.id.tv_result_content)
    TextView tvResultContent;
    @BindView(R2.id.tv_result_content_title)
    TextView tvResultContentTitle;
    @BindView(R2.id.tv_first)
    TextView tvFirst;
    @BindView(R2.id.tv_second)
    TextView tvSecond;
    @BindView(R2.id.iv_result)
    ImageView ivResult;
    @BindView(R2.id.iv_result_warranty_survey)
    ImageView ivResultWarranty;
    @BindView(R2.id.tr_result)
    TableRow trResult;
    @BindView(R2.id.iv_result_invite_coupon)
    ImageView ivResultInviteCoupon;

    /**
     * Read only when building the signing URL for the WARRANTY_PAY_FIRST and WARRANTY_PAY_LAST
     * second button.
     */
    private String orderNo;//订单编号
    /**
     * The "" defaults last only when no bundle is passed. Otherwise init overwrites them with
     * Bundle.getString, which returns null for a missing key, so the code treats null like empty:
     * "repoSubmit".equals(from) and TextUtils.isEmpty(content) both accept null.
     */
    private String from="";//入口标识
    private String content="";//提示语

    @Override
    protected int getLayoutResID() {
        return R.layout.module_act_result;
    }

    /**
     * No fixed title is returned here. Each case in init writes its own text into the inherited
     * mToolbarTitle instead.
     */
    @Override
    protected CharSequence getToolbarTitle() {
        return null;
    }

    @Override
    protected void init() {
        // A missing extra skips all four reads, so mType stays 0 while orderNo stays null and from
        // and content keep "".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (null != bundle) {
            mType = bundle.getInt(TYPE, 0);
            orderNo = bundle.getString("orderNo");
            from=bundle.getString("from");
            content=bundle.getString("content");
        }
        // Each case sets the toolbar text, the message, the result icon and the button labels or
        // visibility. Any view a case does not touch keeps what the layout defines.
        switch (mType) {
            case CONDITION_PAY://车况鉴定付款成功
                mToolbarTitle.setText("付款成功");
                String payContent = "支付成功，报告查询中，请稍后！";
                tvResultContent.setText(payContent);
                //reco为true时提示可在车型订单中查看
                if (bundle != null && bundle.containsKey("reco")) {
                    boolean reco = bundle.getBoolean("reco", false);
                    tvResultContent.setText(reco ? "提交成功，您也可以在车型订单中查看精准定型。" : payContent);
                }
                ivResult.setImageResource(R.drawable.ic_result_pay_success);
                tvFirst.setVisibility(View.VISIBLE);
                ivResultInviteCoupon.setVisibility(View.VISIBLE);
                ActivityUtils.getInstance().finishAllActivity();
                //CBS端并且个人信息已获取
                if (ProjectUtils.isCBS(mContext)  && ModuleApp.getPersonalInfo() != null ) {
                    AuthInfoEntity authPopUpInfo = ModuleApp.getPersonalInfo().getAuthPopUpInfo();
                    //打开开关权限
                    if (authPopUpInfo != null  && authPopUpInfo.getShowAuthenticate() != null  && authPopUpInfo.getShowAuthenticate()){
                        //未认证
                        if (authPopUpInfo.getAuthenticate() != null   && authPopUpInfo.getAuthenticate() == 0) {
                            ivResultInviteCoupon.setImageResource(R.drawable.ic_condition_pay_success_auth_entrance);
                            //审核中
                        } else if (authPopUpInfo.getAuthenticate() != null  && authPopUpInfo.getAuthenticate() == 2) {
                            ivResultInviteCoupon.setImageResource(R.drawable.ic_condition_pay_success_auth_entrance);
                        }
                    }
                }
                break;
            case CONDITION_OCR_ORDER://车况鉴定ocr认证提交成功
                mToolbarTitle.setText("提交成功");
                tvResultContent.setText("提交成功，图片审核中，审核通过后将自动为您查询。");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                ActivityUtils.getInstance().finishAllActivity();

                break;
            case VALUATION_ACCURATE_PAY://精准估值付款成功
                mToolbarTitle.setText("付款成功");
                tvSecond.setText("查看订单");
                tvFirst.setText("继续查询");
                tvResultContent.setText("付款成功，价格评估中，请稍后。");
                ivResult.setImageResource(R.drawable.ic_result_pay_success);
                tvFirst.setVisibility(View.VISIBLE);
                break;
            case WARRANTY_ORDER://保修订单提交成功
                mToolbarTitle.setText("提交成功");
                tvResultContent.setText("提交成功，请保持手机畅通，我们将尽快为您安排评估师，请耐心等待。");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                break;
            case WARRANTY_PAY://保修订单付款成功
                mToolbarTitle.setText("提交成功");
                tvResultContent.setText("付款成功！我们正在为您的爱车进行投保，请耐心等待。");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                ivResultWarranty.setVisibility(View.VISIBLE);
                ivResultInviteCoupon.setVisibility(View.GONE);
                break;
            case CAR_SOURCE_PAY://货源信息付款成功
                mToolbarTitle.setText("付款成功");
                tvResultContent.setText("购买成功，可以联系客户啦！");
                ivResult.setImageResource(R.drawable.ic_result_pay_success);
                tvFirst.setVisibility(View.VISIBLE);
                tvFirst.setText("继续购买");
                tvSecond.setText("查看线索");
                break;
            case FILLIN://报修提交成功
                mToolbarTitle.setText("提交成功");
                tvResultContent.setText("提交报修成功");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                tvSecond.setText("报修列表");
                break;
            case COMMENT://评论成功
                mToolbarTitle.setText("验收完成");
                tvResultContent.setText("评论成功");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                tvSecond.setText("个人中心");
                break;
            case CAR_SELL_ORDER://车源发布成功
                mToolbarTitle.setText("发布成功");
                tvResultContent.setText("客服将尽快与您联系，请保持手机畅通！");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                // Raises the shared static Contants.SELL_CAR_REFRESH flag. Nothing in this class
                // reads or resets it.
                Contants.SELL_CAR_REFRESH = true;
                break;
            case BUY_BACK://转回租付款成功
                mToolbarTitle.setText("付款成功");
                tvResultContent.setText("为保障您正常行使权益请尽快签订合同");
                tvSecond.setText("签订合同");
                // BUY_BACK is the only type that reveals the extra title line above the message.
                tvResultContentTitle.setVisibility(View.VISIBLE);
                tvResultContentTitle.setText("服务已购买");
                ivResult.setImageResource(R.drawable.ic_result_pay_success);
                break;
            case IMPORT_PAY://进口车津贴付款成功
                mToolbarTitle.setText("付款成功");
                tvResultContent.setText("付款成功！我们正在为您的爱车进行投保，请耐心等待。");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                tvSecond.setText("去签字");
                break;
            case CONDITION_VALUATION:
                mToolbarTitle.setText("提交成功");
                tvResultContent.setText("提交成功！我们正在为您努力生成报告，请耐心等待。");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                tvSecond.setText("查看报告");
                break;
            case WARRANTY_DETETION_FIRST:
                mToolbarTitle.setText("提交成功");
                tvResultContent.setText("您的车辆需要检测，检测师会在1-2个工作日内联系您，请您耐心等待。");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                tvSecond.setText("查看订单");
                break;
            case ACCURATE_VALUATION://定价评估
                mToolbarTitle.setText("提交成功");
                tvResultContent.setText("正在为您的爱车进行估价，请耐心等待。");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                tvSecond.setText("查看订单");
                tvFirst.setVisibility(View.VISIBLE);
                break;

            // 106 and 107 fall through to one branch. It shows both text buttons and the warranty
            // image, and hides the coupon image.
            case WARRANTY_PAY_FIRST://保修工单提交成功
            case WARRANTY_PAY_LAST://保修工单提交成功
                mToolbarTitle.setText("提交成功");
                tvResultContent.setText("您的投保资料已齐全，车辆正在投保中，请耐心等待。");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                tvFirst.setVisibility(View.VISIBLE);
                tvFirst.setText("查看订单");
                tvSecond.setText("去签字");
                ivResultWarranty.setVisibility(View.VISIBLE);
                ivResultInviteCoupon.setVisibility(View.GONE);
                break;
            case WARRANTY_SIGN_FINISH://保修签字完成
                mToolbarTitle.setText("提交成功");
                tvResultContent.setText("您好，您投保资料已齐全，安途车检会审核您的资料，届时会通知您投保情况，请耐心等待。");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                tvFirst.setVisibility(View.VISIBLE);
                tvFirst.setText("返回首页");
                tvSecond.setText("查看订单");
                ivResultWarranty.setVisibility(View.VISIBLE);
                ivResultInviteCoupon.setVisibility(View.GONE);
                break;
            case DETECTION_BATCH_ORDER_PAY:// 付款成功结果页
                mToolbarTitle.setText("付款成功");
                tvResultContent.setText("付款成功，请保持手机畅通，我们将尽快为您安排检测师，请耐心等待。");
                ivResult.setImageResource(R.drawable.ic_result_pay_success);
                tvSecond.setText("返回首页");
                ActivityUtils.getInstance().finishAllActivity();
                break;
            case WARRANTY_PAY_SPECIAL_PACKAGE:// 质保预约特殊送检
                mToolbarTitle.setText("提交成功");
                // A caller-supplied message wins when it is non-empty. Null or "" falls back to
                // the built-in text.
                if (!TextUtils.isEmpty(content)) {
                    tvResultContent.setText(content);
                }else {
                    tvResultContent.setText("支付成功，需检测师对车辆进行检测，请耐心等待！");
                }
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                ivResultWarranty.setVisibility(View.VISIBLE);
                ivResultInviteCoupon.setVisibility(View.GONE);
                break;
            case WARRANTY_INSURANCE_UPGRADE:      // 質保升级
                mToolbarTitle.setText("支付成功");
                tvResultContent.setText("支付成功！");
                ivResult.setImageResource(R.drawable.ic_result_submit_success);
                tvSecond.setText("查看订单");
                break;
            // An unrecognised code leaves every view as inflated and sets no toolbar text.
            default:
                break;
        }

    }

    /**
     * 底部监听
     */
    private void listenerSecond() {
        Router router = new Router();
        final Bundle bundle = new Bundle();
        // Most cases open the order list with keys chosen by flavor: CBS gets default_page, and
        // CBS company gets tab 3 plus an order value equal to that page number. For example,
        // WARRANTY_PAY gives default_page 2 on CBS and tab 3 with order 2 on the company flavor.
        // When neither flavor matches, the bundle stays empty but the order list still opens.
        // Types with no case here leave the switch without navigating or finishing.
        switch (mType) {
            case CONDITION_PAY:
                //查看订单
                bundle.clear();
                if (ProjectUtils.isCBS(mContext)) {
                    // The analytics event is logged before navigation, and only for the CBS
                    // flavor.
                    MobclickAgentUtils.onEvent(mContext, "Carreport_Orderlist");
                    bundle.putInt("default_page", 0);
                } else if (ProjectUtils.isCBSCompany(mContext)) {
                    bundle.putInt("tab", 3);
                    bundle.putInt("order", 0);
                }
                router.jumpPage(mContext, RouteConfig.getOrderList(), bundle);
                finish();
                break;
            case CONDITION_OCR_ORDER://车况鉴定ocr认证提交成功
                bundle.clear();
                if (ProjectUtils.isCBS(mContext)) {
                    bundle.putInt("default_page", 0);
                } else if (ProjectUtils.isCBSCompany(mContext)) {
                    bundle.putInt("tab", 3);
                    bundle.putInt("order", 0);
                }
                router.jumpPage(mContext, RouteConfig.getOrderList(), bundle);
                finish();
                break;
            case VALUATION_ACCURATE_PAY://精准估值付款成功
                bundle.clear();
                // For this type, navigation happens only on one of the two flavors, but finish
                // runs either way. On any other flavor the tap simply closes the page.
                if (ProjectUtils.isCBS(mContext)){
                    bundle.putInt("default_page", 3);
                    router.jumpPage(mContext, RouteConfig.getOrderList(), bundle);
                }else if (ProjectUtils.isCBSCompany(mContext)){
                    // The entry marker "repoSubmit" sends company users to the valuation record
                    // page on tab 2 instead of the order list. A null marker takes the else
                    // branch.
                    if ("repoSubmit".equals(from)) {
                        bundle.clear();
                        bundle.putInt("tab", 2);
                        router.jumpPage(mContext, RouteConfig.getValuationRecordPage(), bundle);
                    } else {
                        bundle.clear();
                        bundle.putInt("tab", 3);
                        bundle.putInt("order", 3);
                        router.jumpPage(mContext, RouteConfig.getOrderList(), bundle);
                    }
                }
                finish();
                break;
            case WARRANTY_ORDER://保修订单提交成功
            case WARRANTY_PAY://保修订单付款成功
                bundle.clear();
                if (ProjectUtils.isCBS(mContext)) {
                    bundle.putInt("default_page", 2);
                } else if (ProjectUtils.isCBSCompany(mContext)) {
                    bundle.putInt("tab", 3);
                    bundle.putInt("order", 2);
                }
                router.jumpPage(mContext, RouteConfig.getOrderList(), bundle);
                finish();
                break;
            case CAR_SOURCE_PAY://货源信息付款成功
                bundle.clear();
                if (ProjectUtils.isCBS(mContext)) {
                    // Only the CBS flavor adds list=true. The company flavor opens the clue page
                    // with an empty bundle.
                    bundle.putBoolean("list", true);
                }
                router.jumpPage(mContext, RouteConfig.getCluePage(), bundle);
                finish();
                break;
            case FILLIN://报修提交成功
                // Opens nothing, so the user lands on whichever activity sits beneath this one.
                finish();
                break;
            case COMMENT://评论成功
                // CHANGE_HOME_TAB_ME is posted before the main page is opened and before this
                // page finishes.
                EventBus.getDefault().post(new EventCenter<>(EventCenter.CHANGE_HOME_TAB_ME));
                bundle.clear();
                if (ProjectUtils.isCBSCompany(mContext)) {
                    // Only the company flavor asks for tab 4. CBS opens the main page with an
                    // empty bundle.
                    bundle.putInt("tab", 4);
                }
                router.jumpPage(mContext, RouteConfig.getMainPage(), bundle);
                finish();
                break;
            case CONDITION_VALUATION:
                finish();
                break;
            case WARRANTY_DETETION_FIRST:
                bundle.clear();
                if (ProjectUtils.isCBS(mContext)) {
                    bundle.putInt("default_page", 2);
                } else if (ProjectUtils.isCBSCompany(mContext)) {
                    bundle.putInt("tab", 3);
                    bundle.putInt("order", 2);
                }
                router.jumpPage(mContext, RouteConfig.getOrderList(), bundle);
                finish();
                break;
            case WARRANTY_PAY_FIRST:
            case WARRANTY_PAY_LAST:
                bundle.clear();
                // Stays "" when neither flavor matches, and that empty url is still passed to the
                // web page.
                String url = "";
                if (ProjectUtils.isCBS(mContext)) {
                    bundle.putInt("default_page", 2);
                    // For example, orderNo "W1" gives BASE_URL +
                    // "/wap/warranty/contract?orderno=W1" here. The company branch appends
                    // "app/warranty/contract?orderNo=W1" to BASE_URL_COMPANY, with no leading
                    // slash and a capitalised parameter name. Each suffix must stay paired with
                    // its own base.
                    url = Api.BASE_URL + "/wap/warranty/contract" + "?orderno=" + orderNo;
                } else if (ProjectUtils.isCBSCompany(mContext)) {
                    bundle.putInt("tab", 3);
                    bundle.putInt("order", 2);
                    url = Api.BASE_URL_COMPANY + "app/warranty/contract?orderNo=" + orderNo;
                }
                // The order list is requested first and the signing page second. finish only marks
                // this activity for closing, so the lines after it still run with mContext.
                router.jumpPage(mContext, RouteConfig.getOrderList(), bundle);
                finish();
                //拼接去签字url，并跳转页面
                Bundle signBundle = new Bundle();
                signBundle.putString("url", url);
                signBundle.putString("order", orderNo);
                // signBundle carries both the URL and the raw order number under "url" and
                // "order".
                new Router().jumpPage(mContext, RouteConfig.getWebviewActivity(), signBundle);
                // This event is logged after both navigation requests, regardless of flavor.
                MobclickAgentUtils.onEvent(mContext, "Warranty_order_toSign");
                break;
            case WARRANTY_SIGN_FINISH:
                bundle.clear();
                if (ProjectUtils.isCBS(mContext)) {
                    MobclickAgentUtils.onEvent(mContext, "Carreport_Orderlist");
                    bundle.putInt("default_page", 2);
                } else if (ProjectUtils.isCBSCompany(mContext)) {
                    bundle.putInt("tab", 3);
                    bundle.putInt("order", 2);
                }
                router.jumpPage(mContext, RouteConfig.getOrderList(), bundle);
                finish();
                break;
            case DETECTION_BATCH_ORDER_PAY:
                bundle.clear();
                // Batch detection payment returns to tab 0 of the main page for every flavor, with
                // no flavor check.
                bundle.putInt("tab", 0);
                router.jumpPage(mContext, RouteConfig.getMainPage(), bundle);
                finish();
                break;
            case WARRANTY_PAY_SPECIAL_PACKAGE:
                bundle.clear();
                if (ProjectUtils.isCBS(mContext)) {
                    bundle.putInt("default_page", 2);
                } else if (ProjectUtils.isCBSCompany(mContext)) {
                    bundle.putInt("tab", 3);
                    bundle.putInt("order", 2);
                }
                router.jumpPage(mContext, RouteConfig.getOrderList(), bundle);
                finish();
                break;
            case WARRANTY_INSURANCE_UPGRADE:
                bundle.clear();
                if (ProjectUtils.isCBS(mContext)) {
                    bundle.putInt("default_page", 2);
                } else if (ProjectUtils.isCBSCompany(mContext)) {
                    bundle.putInt("tab", 3);
                    bundle.putInt("order", 2);
                }
                router.jumpPage(mContext, RouteConfig.getOrderList(), bundle);
                finish();
                break;

        }
    }

    /**
     * 顶部监听
     */
    private void listenerFirst() {
        Router router = new Router();
        final Bundle bundle = new Bundle();
        // Only three groups of types have a first-button action. Any other type reaches the empty
        // default and the tap has no effect.
        switch (mType) {
            case WARRANTY_PAY_FIRST:
            case WARRANTY_PAY_LAST:
                bundle.clear();
                if (ProjectUtils.isCBS(mContext)) {
                    bundle.putInt("default_page", 2);
                } else if (ProjectUtils.isCBSCompany(mContext)) {
                    bundle.putInt("tab", 3);
                    bundle.putInt("order", 2);
                }
                router.jumpPage(mContext, RouteConfig.getOrderList(), bundle);
                finish();
                break;
            case CAR_SOURCE_PAY:
                bundle.clear();
                // Unlike the second button for the same type, this one never adds list=true, even
                // on CBS.
                router.jumpPage(mContext, RouteConfig.getCluePage(), bundle);
                finish();
                break;
            case WARRANTY_SIGN_FINISH:
                bundle.clear();
                // Tab 0 of the main page is requested for every flavor.
                bundle.putInt("tab",0);
                router.jumpPage(mContext, RouteConfig.getMainPage(), bundle);
                finish();
                break;
            default:
        }
    }


    /**
     * The annotation lists R2 ids, while the body compares view ids against R ids, which are the
     * runtime values of the same views. Only tv_first and tv_second lead to an action; the two
     * image ids pass both checks without effect.
     */
    @OnClick({R2.id.tv_first, R2.id.tv_second, R2.id.iv_result_invite_coupon, R2.id.iv_result_warranty_survey})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.tv_first) {
            listenerFirst();

        } else if (id == R.id.tv_second) {
            listenerSecond();

        }
    }

    /**
     * Back uses the default behaviour only. None of the per-type routing in the two listeners runs
     * when the user leaves this way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
