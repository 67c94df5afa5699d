/*
 * Maps page class names, written as constant names, to a readable label and a tracking identifier.
 * collectorResume looks up each page by its simple class name and, on a match, stores the
 * identifier as the page's view name.
 */
package com.renvivex.library.collector;

public enum AppClassEnum {
    ConditionActivity("维保下单页", "cbs_app_wb_order"),
    ConditionSureActivity("维保付款页", "cbs_app_wb_pay"),
    MiddleListActivity("维保第三方报告选择页", "cbs_app_wb_thdorder"),
    DetectionActivity("检测套餐选择页", "cbs_app_jc_menu"),
    DetectionServiceActivity("检测服务详情页", "cbs_app_jc_detail"),
    CancelReasonActivity("检测订单列表订单取消页面", "cbs_app_jc_order_list_canceldetail"),
    InsurancePayActivity("检测订单付款页", "cbs_app_jc_pay"),
    WarrantyActivity("保修套餐选择页", "cbs_app_bx_menu"),
    WarrantyDetailActivity("保修服务服务详情页", "cbs_app_bx_detail"),
    WarrantySureActivity("保修下单页", "cbs_app_bx_order"),
    WarrantyCancelReasonActivity("保修订单列表订单取消页面", "cbs_app_bx_order_list_canceldetail"),
    WarrantyPayActivity("保修付款页", "cbs_app_bx_pay"),
    ValuationFreeFragment("免费估价页", "cbs_app_gj_free_order"),
    ValuationAccurateFragment("精准估价下单页", "cbs_app_gj_accurate_order"),
    ValuationAccurateSureActivity("精准估价付款页", "cbs_app_gj_accurate_pay"),
    ValuationConditionFragment("车况估价下单页", "cbs_app_gj_state_order"),
    ValuationSureActivity("车况估价付款页", "cbs_app_gj_state_pay"),
    MainActivity("首页","cbs_app_home"),
    VoucherActivity("代金券","cbs_app_wb_voucher_order"),
    VoucherSureActivity("代金券支付","cbs_app_wb_voucher_pay"),
    MyVoucherActivity("我的代金券","cbs_app_wb_order_list_myVoucher"),
    InsurancePackageActivity("检测产品列表","cbs_app_jc_menu_v2_page"),
    InsuranceSureActivity("填写检测订单","cbs_app_jc_fill_order_page"),
    /**
     * This constant's name equals its identifier, so it matches only a class whose simple name is
     * exactly that string.
     */
    cbs_app_jc_confirm_pay_page("检测确认付款","cbs_app_jc_confirm_pay_page"),
    InsuranceOrderDetailActivity("检测订单详情","cbs_app_jc_order_detail_page"),
    OrderActivity("我的订单页面","cbs_app_jc_my_orderlist_page"),
    InsuranceCancelActivity("申请取消","cbs_app_jc_apply_cancel_page");

    private String pageName;//页面名称
    private String pageTitle;//页面标识

    /**
     * Constants are fixed at class load, and neither field has a setter, so labels and identifiers
     * do not change at runtime.
     */
    AppClassEnum(String pageName, String pageTitle) {
        this.pageName = pageName;
        this.pageTitle = pageTitle;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * valueOf needs the exact, case-sensitive constant name. For example "MainActivity" yields the
     * constant whose getPageTitle is cbs_app_home. An unknown name gives null, but a null name
     * makes valueOf throw NullPointerException, which this method does not catch.
     */
    public static AppClassEnum getAppClassEnum(String pageName) {
        try {
            return AppClassEnum.valueOf(pageName);

        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
