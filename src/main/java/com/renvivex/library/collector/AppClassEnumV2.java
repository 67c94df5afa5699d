/*
 * Defines the app's tracking events as enum constants, each holding an action id, a page name and
 * a display title. The constants fall into page-view events and button-click events, grouped by
 * feature. Page-view constants are often named after the screen class they record, and click
 * constants after their action id. The getters read the three values and the setters can overwrite
 * them, while getAppClassEnum finds a constant by its declared name and returns null when no
 * constant has that name. Action ids and page names repeat across constants, so neither one can
 * serve as a key on its own.
 */
package com.renvivex.library.collector;

/**
 * The declaration order fixes ordinal() and the order of values(), so inserting a constant in the
 * middle shifts the ordinal of every constant after it. Constant names must stay unique because
 * getAppClassEnum matches on them.
 */
public enum AppClassEnumV2 {

	//--------------------C端----------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	MainActivity("cbs_app_home_view", "MainActivity", "浏览首页"),

	/**
	 * InsurancePackageActivity, InsuranceSureActivity and InsurancePayActivity form the detection
	 * flow of list, order form and payment. The click constants cbs_jc_order_click and
	 * cbs_jc_pay_click below reuse the last two page names, so a page name identifies a screen,
	 * not a single event.
	 */
	InsurancePackageActivity("cbs_jc_list_view", "InsurancePackageActivity", "浏览检测套餐选择页"),
	InsuranceSureActivity("cbs_jc_order_view", "InsuranceSureActivity", "浏览检测订单信息填写页"),
	InsurancePayActivity("cbs_jc_pay_view", "InsurancePayActivity", "浏览检测订单付款页"),
	CitySelectActivity("cbs_jc_citylist_view", "CitySelectActivity", "浏览检测城市列表页"),

	/**
	 * The maintenance flow has only a query page and a payment page, so cbs_wb_order_click further
	 * down carries ConditionActivity as its page name rather than a separate order page.
	 */
	ConditionActivity("cbs_wb_order_view", "ConditionActivity", "浏览维保查询页"),
	ConditionSureActivity("cbs_wb_pay_view", "ConditionSureActivity", "浏览维保付款页"),

	/**
	 * The warranty flow mirrors detection with list, order form and payment pages.
	 * COM_WarrantyActivity further down reuses this constant's action id, cbs_bx_list_view.
	 */
	WarrantyActivity("cbs_bx_list_view", "WarrantyActivity", "浏览保修套餐选择页"),
	WarrantySureActivity("cbs_bx_order_view", "WarrantySureActivity", "浏览保修订单信息填写页"),
	WarrantyPayActivity("cbs_bx_pay_view", "WarrantyPayActivity", "浏览保修订单付款页"),

	/**
	 * Both valuation payment pages carry the same title, so only the action id (ckgj versus jzgj)
	 * or the constant name tells them apart.
	 */
	ValuationSureActivity("cbs_ckgj_pay_view", "ValuationSureActivity", "浏览估价付款页"),
	ValuationAccurateSureActivity("cbs_jzgj_pay_view", "ValuationAccurateSureActivity", "浏览估价付款页"),

	/**
	 * These three share the page name ValuationActivity and a title, and each constant name equals
	 * its action id. So getAppClassEnum("cbs_jzgj_order_view") returns the matching constant,
	 * while a match on page name would hit all three and the three click constants after them.
	 */
	cbs_mfgj_order_view("cbs_mfgj_order_view", "ValuationActivity", "估价页"),
	cbs_jzgj_order_view("cbs_jzgj_order_view", "ValuationActivity", "估价页"),
	cbs_ckgj_order_view("cbs_ckgj_order_view", "ValuationActivity", "估价页"),

	cbs_mfgj_order_click("cbs_mfgj_order_click", "ValuationActivity", "免费估价下单"),
	cbs_jzgj_order_click("cbs_jzgj_order_click", "ValuationActivity", "精准估价下单"),
	cbs_ckgj_order_click("cbs_ckgj_order_click", "ValuationActivity", "车况估价下单"),

	/**
	 * Each order click carries the page name of its flow's order page: InsuranceSureActivity for
	 * jc, ConditionActivity for wb and WarrantySureActivity for bx.
	 */
	cbs_jc_order_click("cbs_jc_order_click", "InsuranceSureActivity", "点击检测下单按钮"),
	cbs_wb_order_click("cbs_wb_order_click", "ConditionActivity", "点击维保下单按钮"),
	cbs_bx_order_click("cbs_bx_order_click", "WarrantySureActivity", "点击保修下单按钮"),

	/**
	 * Pay clicks pair with the payment pages above: jc with InsurancePayActivity, wb with
	 * ConditionSureActivity and bx with WarrantyPayActivity.
	 */
	cbs_jc_pay_click("cbs_jc_pay_click", "InsurancePayActivity", "点击检测付款按钮"),
	cbs_wb_pay_click("cbs_wb_pay_click", "ConditionSureActivity", "点击维保付款按钮"),
	cbs_bx_pay_click("cbs_bx_pay_click", "WarrantyPayActivity", "点击保修付款按钮"),
	/**
	 * The jzgj pay click carries ValuationAccurateSureActivity, whose page-view action id is
	 * cbs_jzgj_pay_view. The ckgj click carries ValuationSureActivity, whose id is
	 * cbs_ckgj_pay_view. Swapping these two page names would attribute clicks to the other payment
	 * page.
	 */
	cbs_jzgj_pay_click("cbs_jzgj_pay_click", "ValuationAccurateSureActivity", "点击估价付款按钮"),
	cbs_ckgj_pay_click("cbs_ckgj_pay_click", "ValuationSureActivity", "点击估价付款按钮"),

	/**
	 * The four home-button clicks all carry MainActivity, the same page name as the MainActivity
	 * view constant, and differ only by the suffix of their action id.
	 */
	cbs_app_home_jc("cbs_app_home_jc", "MainActivity", "点击首页检测按钮"),
	cbs_app_home_wb("cbs_app_home_wb", "MainActivity", "点击首页维保按钮"),
	cbs_app_home_bx("cbs_app_home_bx", "MainActivity", "点击首页保修按钮"),
	cbs_app_home_gj("cbs_app_home_gj", "MainActivity", "点击首页估价按钮"),

	/**
	 * SplashActivity appears as a page name only here.
	 */
	cbs_app_open("cbs_app_open", "SplashActivity", "唤起AP"),

	//        首页-58
	cbs_home_rzpxkc("cbs_home_rzpxkc", "cbs_home", "首页认证培训课程"),
	/**
	 * 固定为58
	 */
	cbs_home_pxkc("cbs_home_pxkc", "cbs_home", "58"),

	//        更多工具页-58
	cbs_gdgjy_rzpxkc("cbs_gdgjy_rzpxkc", "cbs_gdgjy", "更多工具页认证培训课程"),
	/**
	 * Like cbs_home_pxkc, this constant's page name is a page key (cbs_gdgjy) rather than a screen
	 * class. Its title is the fixed value "58" instead of a description, so pageTitle is not a
	 * readable label for these two constants.
	 */
	cbs_gdgjy_pxkc("cbs_gdgjy_pxkc", "cbs_gdgjy", "58"),

	// C端
	/**
	 * 浏览企业版首页
	 */
	COM_MainActivity("capp_home", "MainActivity", "浏览企业版首页"),

	/**
	 * 浏览我的消息
	 */
	COM_ChatListActivity("capp_messages", "ChatListActivity", "浏览我的消息"),

	/**
	 * 搜索入口
	 */
	COM_SearchPageActivity("capp_search", "SearchPageActivity", "浏览搜索"),

	/**
	 * 按钮上报
	 */
	/**
	 * 点击搜索按钮
	 */
	COM_capp_search_submit("capp_search_submit", "SearchPageActivity", "点击搜索按钮"),

	/**
	 * 点击banner
	 */
	COM_capp_home_banner0("capp_home_banner0", "MainActivity", "点击Banner0"),

	/**
	 * Banner constants are numbered 0 to 9 in both the constant name and the action id, so a name
	 * built as "COM_capp_home_banner" + index resolves through getAppClassEnum for indexes 0
	 * through 9.
	 */
	COM_capp_home_banner1("capp_home_banner1", "MainActivity", "点击Banner1"),

	COM_capp_home_banner2("capp_home_banner2", "MainActivity", "点击Banner2"),

	COM_capp_home_banner3("capp_home_banner3", "MainActivity", "点击Banner3"),

	COM_capp_home_banner4("capp_home_banner4", "MainActivity", "点击Banner4"),

	COM_capp_home_banner5("capp_home_banner5", "MainActivity", "点击Banner5"),

	COM_capp_home_banner6("capp_home_banner6", "MainActivity", "点击Banner6"),

	COM_capp_home_banner7("capp_home_banner7", "MainActivity", "点击Banner7"),

	COM_capp_home_banner8("capp_home_banner8", "MainActivity", "点击Banner8"),

	/**
	 * Banner9 is the last one. Index 10 gives "COM_capp_home_banner10", which matches no constant,
	 * so getAppClassEnum returns null.
	 */
	COM_capp_home_banner9("capp_home_banner9", "MainActivity", "点击Banner9"),

	/**
	 * 浏览我的线索
	 */
	COM_capp_myclues("capp_myclues", "CarManagerDetailActivity", "浏览我的线索"),

	/**
	 * 浏览抖音微店
	 */
	COM_capp_tiktok("capp_tiktok", "WebNoActionBarActivity", "浏览抖音微店"),

	/**
	 * 车况查询
	 */
	COM_ConditionActivity("capp_conditionInquiry", "ConditionActivity", "车况查询"),

	/**
	 * 检测
	 */
	COM_InsurancePackageActivity("cbs_jc_list_view", "InsurancePackageActivity", "检测"),

	/**
	 * 保修页面
	 */
	COM_WarrantyActivity("cbs_bx_list_view", "WarrantyActivity", "保修页面"),

	/**
	 * 浏览估价页面
	 */
	COM_ValuationCustomizeActivity("capp_valuation", "ValuationCustomizeActivity", "估价页面"),

	/**
	 * 浏览微店
	 */
	COM_capp_weidian("capp_weidian", "CarManagerDetailActivity", "微店"),

	/**
	 * 浏览定金找车
	 */
	COM_FindCarByDepositActivity("capp_depositForCar", "FindCarByDepositActivity", "定金找车"),

	/**
	 * 浏览求购广场
	 */
	COM_FindCarPubListActivity("capp_requestSquare", "FindCarPubListActivity", "浏览求购广场"),

	/**
	 * 提交定金找车
	 */
	COM_capp_depositForCar_submit("capp_depositForCar_submit", "FindCarByDepositActivity", "提交定金找车"),

	/**
	 * 点击求购广场收藏
	 */
	COM_capp_requestSquare_collect("capp_requestSquare_collect", "FindCarPubListActivity", "点击求购广场收藏"),

	/**
	 * 浏览求购广场收藏
	 */
	COM_capp_requestSquare_myCollect("capp_requestSquare_myCollect", "FindCarPubListActivity", "浏览求购广场收藏"),

	/**
	 * 全国价差
	 */

	COM_capp_jiacha("capp_jiacha", "WebNoActionBarActivity", "全国价差"),

	/**
	 * 车源详情
	 */

	COM_WholesaleCarDetailActivity("capp_carinfo", "WholesaleCarDetailActivity", "车源详情"),

	/**
	 * tab传车页面
	 */

	COM_capp_tab_carlist("capp_tab_carlist", "MainActivity", "tab传车页面"),

	/**
	 * 我的页面
	 */
	COM_capp_my("capp_my", "MainActivity", "浏览个人中心"),

	/**
	 * 订单列表
	 */
	COM_OrderActivity("capp_orderlist", "OrderActivity", "浏览订单列表"),

	/**
	 * 我的车源列表
	 */
	COM_capp_mysaascarlist("capp_mysaascarlist", "CarManageListActivity", "浏览我的车源列表"),

	/**
	 * 我的传车列表
	 */
	COM_capp_mywholesalelist("capp_mywholesalelist", "CarSourceMyWholesaleActivity", "浏览我的传车列表"),

	/**
	 * 浏览免费发车
	 */
	COM_capp_publishcar("capp_publishcar", "PublishCarSourceActivity", "浏览免费发车"),

	/**
	 * 点击免费发车
	 */
	COM_capp_publishcar_submit("capp_publishcar_submit", "PublishCarSourceActivity", "点击免费发车"),

	/**
	 * 浏览免费发车，快速发车的订单列表页面
	 */
	COM_capp_publishcar_fast("capp_publishcar_fast", "PublishCarActivity", "浏览免费发车-快速发车的订单列表页面"),

	/**
	 * 点击快速发车的订单列表的选择车辆
	 */
	COM_capp_publishcar_fast_submit("capp_publishcar_fast_submit", "PublishCarActivity", "点击快速发车的订单列表的选择车辆"),

	/**
	 * 浏览定金购车的买家订单页面
	 */
	COM_DepositCarListActivity("capp_buyerlist", "DepositCarListActivity", "浏览定金购车的买家订单页面"),

	/**
	 * 首页点击编辑车商的画像
	 */
	COM_capp_home_editProfiling("capp_home_editProfiling", "MainActivity", "首页点击编辑车商的画像"),

	/**
	 * 点击今日数据
	 */
	COM_capp_home_mydata("capp_home_mydata", "MainActivity", "点击今日数据"),

	/**
	 * 浏览tab-消息列表
	 */
	COM_capp_messages("capp_messages", "ChatListFragment", "浏览tab-消息列表"),

	/**
	 * 浏览消息列表-车源消息页面
	 */
	COM_capp_messages_carmsg("capp_messages_carmsg", "CarMessageListActivity", "浏览消息列表-车源消息页面"),

	/**
	 * 消息列表-车源消息页面 猜你喜欢页面
	 */
	COM_capp_messages_carmsg_carlist("capp_messages_carmsg_carlist", "WholesaleCarLikeActivity", "点击消息列表-车源消息-猜你喜欢页面"),

	/**
	 * 消息列表-车源消息页面 猜你喜欢 车源页面
	 */
	COM_capp_messages_carmsg_carlist_info("capp_messages_carmsg_carlist_info", "WholesaleCarDetailActivity", "点击消息列表-车源消息-猜你喜欢-车源页面"),

	/**
	 * The search and call events on the guess-you-like list keep WholesaleCarLikeActivity as their
	 * page name. The detail constant just above uses WholesaleCarDetailActivity, the same page
	 * name as COM_WholesaleCarDetailActivity (capp_carinfo).
	 */
	COM_capp_messages_carmsg_carlist_search("capp_messages_carmsg_carlist_search", "WholesaleCarLikeActivity", "消息列表-车源消息-猜你喜欢-搜索"),

	COM_capp_messages_carmsg_carlist_call("capp_messages_carmsg_carlist_call", "WholesaleCarLikeActivity", "消息列表-车源消息-猜你喜欢-点击联系页面"),

	//----------企业版------------------------------------------------------------------------------------------------------------------------------------------------------
	/**
	 * 账号授权页
	 */
	COM_cbs_ent_app_zhsqy_bsqlb("cbs_ent_app_zhsqy_bsqlb", "", "点击账号授权页被授权列表按钮"),
	/**
	 * In the enterprise section, which starts one line above, every constant is a click event with
	 * an empty page name, so pageName cannot separate them. Each action id is cbs_ent_app_, then a
	 * page code, then a button code, and the constant name is that id prefixed with COM_.
	 */
	COM_cbs_ent_app_zhsqy_sq("cbs_ent_app_zhsqy_sq", "", "点击账号授权页授权按钮"),
	COM_cbs_ent_app_zhsqy_xz("cbs_ent_app_zhsqy_xz", "", "点击账号授权页新增按钮"),
	COM_cbs_ent_app_zhsqy_jcsq("cbs_ent_app_zhsqy_jcsq", "", "点击账号授权页解除授权按钮"),
	/**
	 * 在售列表页
	 */
	COM_cbs_ent_app_zslby_fb("cbs_ent_app_zslby_fb", "", "点击在售列表页发布按钮"),
	COM_cbs_ent_app_zslby_zs("cbs_ent_app_zslby_zs", "", "点击在售列表页在售按钮"),
	COM_cbs_ent_app_zslby_sh("cbs_ent_app_zslby_sh", "", "点击在售列表页审核按钮"),
	COM_cbs_ent_app_zslby_ys("cbs_ent_app_zslby_ys", "", "点击在售列表页已售按钮"),
	COM_cbs_ent_app_zslby_xj("cbs_ent_app_zslby_xj", "", "点击在售列表页下架按钮"),
	COM_cbs_ent_app_zslby_tcc("cbs_ent_app_zslby_tcc", "", "点击在售列表页推传车按钮"),
	COM_cbs_ent_app_zslby_gxbg("cbs_ent_app_zslby_gxbg", "", "点击在售列表页更新报告按钮"),
	COM_cbs_ent_app_zslby_fxlb("cbs_ent_app_zslby_fxlb", "", "点击在售列表页分享列表按钮"),
	/**
	 * The last entry of a group, such as zslb here, records a tap on the list itself, and its
	 * title lacks the word for button used by the clicks before it.
	 */
	COM_cbs_ent_app_zslby_zslb("cbs_ent_app_zslby_zslb", "", "点击在售列表页在售列表"),
	/**
	 * 在售车源详情页
	 */
	COM_cbs_ent_app_zscyxqy_jcbg("cbs_ent_app_zscyxqy_jcbg", "", "点击在售车源详情页检测报告按钮"),
	COM_cbs_ent_app_zscyxqy_gd("cbs_ent_app_zscyxqy_gd", "", "点击在售车源详情页更多按钮"),
	COM_cbs_ent_app_zscyxqy_xj("cbs_ent_app_zscyxqy_xj", "", "点击在售车源详情页下架按钮"),
	COM_cbs_ent_app_zscyxqy_tk("cbs_ent_app_zscyxqy_tk", "", "点击在售车源详情页退库按钮"),
	COM_cbs_ent_app_zscyxqy_ys("cbs_ent_app_zscyxqy_ys", "", "点击在售车源详情页已售按钮"),
	COM_cbs_ent_app_zscyxqy_tcc("cbs_ent_app_zscyxqy_tcc", "", "点击在售车源详情页推传车按钮"),
	COM_cbs_ent_app_zscyxqy_wdxj("cbs_ent_app_zscyxqy_wdxj", "", "点击在售车源详情页微店下架按钮"),
	COM_cbs_ent_app_zscyxqy_wdsj("cbs_ent_app_zscyxqy_wdsj", "", "点击在售车源详情页微店上架按钮"),
	COM_cbs_ent_app_zscyxqy_bj("cbs_ent_app_zscyxqy_bj", "", "点击在售车源详情页编辑按钮"),
	COM_cbs_ent_app_zscyxqy_fx("cbs_ent_app_zscyxqy_fx", "", "点击在售车源详情页分享按钮"),
	/**
	 * 员工详情页
	 */
	COM_cbs_ent_app_ygxqy_bj("cbs_ent_app_ygxqy_bj", "", "点击员工详情页编辑按钮"),
	/**
	 * 员工管理页
	 */
	COM_cbs_ent_app_yggly_xzyg("cbs_ent_app_yggly_xzyg", "", "点击员工管理页新增员工按钮"),
	COM_cbs_ent_app_yggly_cx("cbs_ent_app_yggly_cx", "", "点击员工管理页查询按钮"),
	COM_cbs_ent_app_yggly_yglb("cbs_ent_app_yggly_yglb", "", "点击员工管理页员工列表"),
	/**
	 * 已售车源详情页
	 */
	COM_cbs_ent_app_yscyxqy_cxcg("cbs_ent_app_yscyxqy_cxcg", "", "点击已售车源详情页重新采购按钮"),
	COM_cbs_ent_app_yscyxqy_cgxx("cbs_ent_app_yscyxqy_cgxx", "", "点击已售车源详情页采购信息按钮"),
	/**
	 * 下架车源详情页
	 */
	COM_cbs_ent_app_xjcyxqy_cxfb("cbs_ent_app_xjcyxqy_cxfb", "", "点击下架车源详情页重新发布按钮"),

	/**
	 * 我的线索页
	 */
	COM_cbs_ent_app_wdxsy_wxly("cbs_ent_app_wdxsy_wxly", "", "点击我的线索页微信来源按钮"),
	COM_cbs_ent_app_wdxsy_dyly("cbs_ent_app_wdxsy_dyly", "", "点击我的线索页抖音来源按钮"),
	COM_cbs_ent_app_wdxsy_ksly("cbs_ent_app_wdxsy_ksly", "", "点击我的线索页快手来源按钮"),
	COM_cbs_ent_app_wdxsy_cy("cbs_ent_app_wdxsy_cy", "", "点击我的线索页车源按钮"),
	COM_cbs_ent_app_wdxsy_qbfx("cbs_ent_app_wdxsy_qbfx", "", "点击我的线索页全部分享按钮"),
	COM_cbs_ent_app_wdxsy_cllb("cbs_ent_app_wdxsy_cllb", "", "点击我的线索页车辆列表按钮"),
	COM_cbs_ent_app_wdxsy_dtfx("cbs_ent_app_wdxsy_dtfx", "", "点击我的线索页多图分享按钮"),
	COM_cbs_ent_app_wdxsy_ptfx("cbs_ent_app_wdxsy_ptfx", "", "点击我的线索页拼图分享按钮"),
	COM_cbs_ent_app_wdxsy_ljfx("cbs_ent_app_wdxsy_ljfx", "", "点击我的线索页链接分享按钮"),
	COM_cbs_ent_app_wdxsy_wdfx("cbs_ent_app_wdxsy_wdfx", "", "点击我的线索页微店分享按钮"),
	/**
	 * 我的线索页
	 */
	COM_cbs_ent_app_wdxsy_jcbg("cbs_ent_app_wdxsy_jcbg", "", "点击我的线索页检测报告按钮"),
	COM_cbs_ent_app_wdxsy_wxxcx("cbs_ent_app_wdxsy_wxxcx", "", "点击我的线索页微信小程序按钮"),
	COM_cbs_ent_app_wdxsy_xslb("cbs_ent_app_wdxsy_xslb", "", "点击我的线索页线索列表"),


	/**
	 * 首页
	 */
	COM_cbs_ent_app_home_cygl("cbs_ent_app_home_cygl", "", "点击首页车源管理按钮"),
	COM_cbs_ent_app_home_wdxs("cbs_ent_app_home_wdxs", "", "点击首页我的线索按钮"),
	COM_cbs_ent_app_home_wd("cbs_ent_app_home_wd", "", "点击首页微店按钮"),
	COM_cbs_ent_app_home_kccl("cbs_ent_app_home_kccl", "", "点击首页库存车辆按钮"),
	COM_cbs_ent_app_home_xrk("cbs_ent_app_home_xrk", "", "点击首页新入库按钮"),
	COM_cbs_ent_app_home_wxlll("cbs_ent_app_home_wxlll", "", "点击首页微信浏览量按钮"),
	COM_cbs_ent_app_home_dylll("cbs_ent_app_home_dylll", "", "点击首页抖音浏览量按钮"),
	COM_cbs_ent_app_home_wdcc("cbs_ent_app_home_wdcc", "", "点击首页我的传车按钮"),
	COM_cbs_ent_app_home_dywd("cbs_ent_app_home_dywd", "", "点击首页抖音微店按钮"),
	COM_cbs_ent_app_home_ckcx("cbs_ent_app_home_ckcx", "", "点击首页车况查询按钮"),
	COM_cbs_ent_app_home_jcfw("cbs_ent_app_home_jcfw", "", "点击首页检测服务按钮"),
	COM_cbs_ent_app_home_dzgj("cbs_ent_app_home_dzgj", "", "点击首页定制估价按钮"),
	COM_cbs_ent_app_home_bxfw("cbs_ent_app_home_bxfw", "", "点击首页保修服务按钮"),
	COM_cbs_ent_app_home_gdgj("cbs_ent_app_home_gdgj", "", "点击首页更多工具按钮"),
	COM_cbs_ent_app_home_djzc("cbs_ent_app_home_djzc", "", "点击首页定金找车按钮"),
	COM_cbs_ent_app_home_qggc("cbs_ent_app_home_qggc", "", "点击首页求购广场按钮"),
	COM_cbs_ent_app_home_jycl("cbs_ent_app_home_jycl", "", "点击首页交易车辆按钮"),
	COM_cbs_ent_app_home_dgcl("cbs_ent_app_home_dgcl", "", "点击首页订购车辆按钮"),
	COM_cbs_ent_app_home_bj("cbs_ent_app_home_bj", "", "点击首页编辑按钮"),
	/**
	 * Action ids under cbs_ent_app_home_ differ from the client section's cbs_app_home_ ids, so
	 * the two home pages never share an id.
	 */
	COM_cbs_ent_app_home_cylb("cbs_ent_app_home_cylb", "", "点击首页车源列表"),
	/**
	 * 门店详情页
	 */
	COM_cbs_ent_app_mdxqy_bj("cbs_ent_app_mdxqy_bj", "", "点击门店详情页编辑按钮"),
	/**
	 * 门店管理页
	 */
	COM_cbs_ent_app_mdgly_xzmd("cbs_ent_app_mdgly_xzmd", "", "点击门店管理页新增门店按钮"),
	COM_cbs_ent_app_mdgly_mdlb("cbs_ent_app_mdgly_mdlb", "", "点击门店管理页门店列表"),
	/**
	 * 更多工具页
	 */
	COM_cbs_ent_app_gdgjy_fcjc("cbs_ent_app_gdgjy_fcjc", "", "点击更多工具页发车教程按钮"),
	COM_cbs_ent_app_gdgjy_ckcx("cbs_ent_app_gdgjy_ckcx", "", "点击更多工具页车况查询按钮"),
	COM_cbs_ent_app_gdgjy_smsc("cbs_ent_app_gdgjy_smsc", "", "点击更多工具页扫码识车按钮"),
	COM_cbs_ent_app_gdgjy_jcfw("cbs_ent_app_gdgjy_jcfw", "", "点击更多工具页检测服务按钮"),
	COM_cbs_ent_app_gdgjy_scgj("cbs_ent_app_gdgjy_scgj", "", "点击更多工具页收车估价按钮"),
	COM_cbs_ent_app_gdgjy_cygl("cbs_ent_app_gdgjy_cygl", "", "点击更多工具页车源管理按钮"),
	COM_cbs_ent_app_gdgjy_wdcc("cbs_ent_app_gdgjy_wdcc", "", "点击更多工具页我的传车按钮"),
	COM_cbs_ent_app_gdgjy_wdxs("cbs_ent_app_gdgjy_wdxs", "", "点击更多工具页我的线索按钮"),
	COM_cbs_ent_app_gdgjy_wd("cbs_ent_app_gdgjy_wd", "", "点击更多工具页微店按钮"),
	COM_cbs_ent_app_gdgjy_dywd("cbs_ent_app_gdgjy_dywd", "", "点击更多工具页抖音微店按钮"),
	COM_cbs_ent_app_gdgjy_bxfw("cbs_ent_app_gdgjy_bxfw", "", "点击更多工具页保修服务按钮"),
	COM_cbs_ent_app_gdgjy_jzgj("cbs_ent_app_gdgjy_jzgj", "", "点击更多工具页精准估价按钮"),
	COM_cbs_ent_app_gdgjy_sfjd("cbs_ent_app_gdgjy_sfjd", "", "点击更多工具页司法鉴定按钮"),
	COM_cbs_ent_app_gdgjy_dkjsq("cbs_ent_app_gdgjy_dkjsq", "", "点击更多工具页贷款计算器按钮"),
	COM_cbs_ent_app_gdgjy_dzgj("cbs_ent_app_gdgjy_dzgj", "", "点击更多工具页定制估价按钮"),
	COM_cbs_ent_app_gdgjy_dspzz("cbs_ent_app_gdgjy_dspzz", "", "点击更多工具页短视频制作按钮"),
	COM_cbs_ent_app_gdgjy_bsyc("cbs_ent_app_gdgjy_bsyc", "", "点击更多工具页博士运车按钮"),
	COM_cbs_ent_app_gdgjy_mccm("cbs_ent_app_gdgjy_mccm", "", "点击更多工具页卖车参谋按钮"),
	COM_cbs_ent_app_gdgjy_xqcx("cbs_ent_app_gdgjy_xqcx", "", "点击更多工具页限迁查询按钮"),
	COM_cbs_ent_app_gdgjy_qwbj("cbs_ent_app_gdgjy_qwbj", "", "点击更多工具页全网比价按钮"),
	COM_cbs_ent_app_gdgjy_xlkdb("cbs_ent_app_gdgjy_xlkdb", "", "点击更多工具页新老款对比按钮"),
	/**
	 * These gdgjy codes match the page key cbs_gdgjy used by cbs_gdgjy_pxkc in the client section,
	 * but the cbs_ent_app_ prefix keeps the action ids distinct.
	 */
	COM_cbs_ent_app_gdgjy_gxcx("cbs_ent_app_gdgjy_gxcx", "", "点击更多工具页供需查询按钮"),
	/**
	 * 个人中心页
	 */
	COM_cbs_ent_app_grzxy_tx("cbs_ent_app_grzxy_tx", "", "点击个人中心页头像按钮"),
	COM_cbs_ent_app_grzxy_zs("cbs_ent_app_grzxy_zs", "", "点击个人中心页在售按钮"),
	COM_cbs_ent_app_grzxy_sh("cbs_ent_app_grzxy_sh", "", "点击个人中心页审核按钮"),
	COM_cbs_ent_app_grzxy_ys("cbs_ent_app_grzxy_ys", "", "点击个人中心页已售按钮"),
	COM_cbs_ent_app_grzxy_xj("cbs_ent_app_grzxy_xj", "", "点击个人中心页下架按钮"),
	COM_cbs_ent_app_grzxy_mffc("cbs_ent_app_grzxy_mffc", "", "点击个人中心页免费发车按钮"),
	COM_cbs_ent_app_grzxy_zhsq("cbs_ent_app_grzxy_zhsq", "", "点击个人中心页账号授权按钮"),
	COM_cbs_ent_app_grzxy_mdgl("cbs_ent_app_grzxy_mdgl", "", "点击个人中心页门店管理按钮"),
	COM_cbs_ent_app_grzxy_yggl("cbs_ent_app_grzxy_yggl", "", "点击个人中心页员工管理按钮"),
	COM_cbs_ent_app_grzxy_sm("cbs_ent_app_grzxy_sm", "", "点击个人中心页扫描按钮"),
	COM_cbs_ent_app_grzxy_sz("cbs_ent_app_grzxy_sz", "", "点击个人中心页设置按钮"),
	COM_cbs_ent_app_grzxy_ye("cbs_ent_app_grzxy_ye", "", "点击个人中心页余额按钮"),
	COM_cbs_ent_app_grzxy_dqr("cbs_ent_app_grzxy_dqr", "", "点击个人中心页待确认按钮"),
	COM_cbs_ent_app_grzxy_djf("cbs_ent_app_grzxy_djf", "", "点击个人中心页待交付按钮"),
	COM_cbs_ent_app_grzxy_ycj("cbs_ent_app_grzxy_ycj", "", "点击个人中心页已成交按钮"),
	COM_cbs_ent_app_grzxy_ysx("cbs_ent_app_grzxy_ysx", "", "点击个人中心页已失效按钮"),
	COM_cbs_ent_app_grzxy_ckqb("cbs_ent_app_grzxy_ckqb", "", "点击个人中心页查看全部按钮"),
	COM_cbs_ent_app_grzxy_ck("cbs_ent_app_grzxy_ck", "", "点击个人中心页车况按钮"),
	COM_cbs_ent_app_grzxy_jc("cbs_ent_app_grzxy_jc", "", "点击个人中心页检测按钮"),
	COM_cbs_ent_app_grzxy_bx("cbs_ent_app_grzxy_bx", "", "点击个人中心页保修按钮"),
	COM_cbs_ent_app_grzxy_gj("cbs_ent_app_grzxy_gj", "", "点击个人中心页估价按钮"),
	COM_cbs_ent_app_grzxy_wdsc("cbs_ent_app_grzxy_wdsc", "", "点击个人中心页我的收藏按钮"),
	COM_cbs_ent_app_grzxy_wddy("cbs_ent_app_grzxy_wddy", "", "点击个人中心页我的订阅按钮"),
	COM_cbs_ent_app_grzxy_wdyg("cbs_ent_app_grzxy_wdyg", "", "点击个人中心页我的员工按钮"),
	COM_cbs_ent_app_grzxy_wdyq("cbs_ent_app_grzxy_wdyq", "", "点击个人中心页我的邀请按钮"),
	COM_cbs_ent_app_grzxy_wdyhq("cbs_ent_app_grzxy_wdyhq", "", "点击个人中心页我的优惠券按钮"),
	COM_cbs_ent_app_grzxy_bxyhdj("cbs_ent_app_grzxy_bxyhdj", "", "点击个人中心页保修用户等级按钮"),
	COM_cbs_ent_app_grzxy_bgdy("cbs_ent_app_grzxy_bgdy", "", "点击个人中心页报告调用按钮"),
	COM_cbs_ent_app_grzxy_xxcl("cbs_ent_app_grzxy_xxcl", "", "点击个人中心页消息处理按钮"),
	/**
	 * Grouping by the grzxy page code collects all 30 constants from the head of this group down
	 * to here.
	 */
	COM_cbs_ent_app_grzxy_xxfk("cbs_ent_app_grzxy_xxfk", "", "点击个人中心页消息反馈按钮"),
	/**
	 * 发车页
	 */
	COM_cbs_ent_app_fcy_ksfc("cbs_ent_app_fcy_ksfc", "", "点击发车页快速发车按钮"),
	COM_cbs_ent_app_fcy_xdjc("cbs_ent_app_fcy_xdjc", "", "点击发车页下单检测按钮"),
	COM_cbs_ent_app_fcy_tj("cbs_ent_app_fcy_tj", "", "点击发车页提交按钮"),
	COM_cbs_ent_app_fcy_scsfbg("cbs_ent_app_fcy_scsfbg", "", "点击发车页上传三方报告按钮"),
	/**
	 * 待发布列表页
	 */
	COM_cbs_ent_app_dfblby_ddlb("cbs_ent_app_dfblby_ddlb", "", "点击待发布列表页订单列表"),
	/**
	 * 首页底部
	 */
	COM_cbs_ent_app_fc("cbs_ent_app_fc", "", "点击首页底部发车按钮"),
	/**
	 * The bottom-bar clicks carry no page code, so these five ids have only one segment after
	 * cbs_ent_app_, unlike every other enterprise id.
	 */
	COM_cbs_ent_app_sy("cbs_ent_app_sy", "", "点击底部首页按钮"),
	COM_cbs_ent_app_cc("cbs_ent_app_cc", "", "点击底部传车按钮"),
	COM_cbs_ent_app_xx("cbs_ent_app_xx", "", "点击底部消息按钮"),
	COM_cbs_ent_app_wd("cbs_ent_app_wd", "", "点击底部我的按钮"),
	/**
	 * The semicolon closes the constant list. A new constant goes above it, separated by a comma,
	 * and needs a name not yet used.
	 */
	;


	/**
	 * The three values are not final: the constructor sets them and the setters below can replace
	 * them. Each constant is one instance for the whole process, so any change is seen by every
	 * reader of that constant.
	 */
	private String actionId, pageName, pageTitle;

	/**
	 * Enum constructors are private by rule, so these values exist only for the constants declared
	 * above. All three parameters are Strings, so arguments given in the wrong order still
	 * compile; the order here is action id, page name, title.
	 */
	AppClassEnumV2(String actionId, String pageName, String pageTitle) {
		this.actionId = actionId;
		this.pageName = pageName;
		this.pageTitle = pageTitle;
	}

	/**
	 * Returns the page name. It is empty for the enterprise constants, and for cbs_home_pxkc and
	 * cbs_gdgjy_pxkc it is a page key instead of a class name.
	 */
	public String getPageName() {
		return pageName;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	/**
	 * Returns the action id, which is not unique: cbs_jc_list_view, cbs_bx_list_view and
	 * capp_messages each belong to two constants. Mapping an id back to one constant therefore
	 * needs a rule for choosing between them.
	 */
	public String getActionId() {
		return actionId;
	}

	/**
	 * Setters change the shared constant. For example, setActionId("x") on MainActivity makes
	 * every later getActionId() on MainActivity return "x" until it is set again.
	 */
	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	/**
	 * Looks up by declared constant name, not by action id or page name.
	 * getAppClassEnum("MainActivity") gives the MainActivity constant, but
	 * getAppClassEnum("capp_home") gives null even though COM_MainActivity has that action id.
	 * Matching is case-sensitive.
	 */
	public static AppClassEnumV2 getAppClassEnum(String name) {

		try {
			// Enum.valueOf throws IllegalArgumentException for an unknown name and
			// NullPointerException for a null name. Only the former is caught, so a null argument
			// still throws.
			return valueOf(name);
		}catch (IllegalArgumentException i){
			// An unknown name maps to null, so callers must check the result before using it.
			return null;
		}
	}
}
