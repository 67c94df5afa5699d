/*
 * Collects the app's shared constant values in one holder with no instance members. It holds
 * string keys, enumerated status and type strings, permission strings made of colon-separated
 * segments, integer codes that must stay distinct from one another, date-format patterns, and, in
 * the nested REGEX interface, regular expressions for identity numbers, licence plates, phone
 * numbers, version names and VINs. Every member is a static final primitive or String set from a
 * literal, so each is a compile-time constant that Java copies into the classes that read it.
 * After changing a value, those classes must be recompiled as well. No methods, shared state or
 * call order are involved.
 */
package com.qualatix.measuring.domain.beans.constant;

/**
 * 常量数据
 */

public class Constants {

    /**
     * The pattern letters follow the usual Java date-format rules: MM is month and mm is minutes,
     * and HH is the 24-hour clock. With a four-digit year, a formatted value is 19 characters
     * long. Swapping MM and mm, or using hh, yields wrong strings rather than an error.
     * RISK_APPLY_TIME_FORMAT further down uses the same letters without year or seconds, giving 11
     * characters.
     */
    public final static String TIME_FORMAT_API_RETURN = "yyyy-MM-dd HH:mm:ss";
    /**
     * BASEPHOTO, OTHERPHOTO and PROCEDURESPHOTO take the consecutive values 2000 to 2002, and
     * INPUT_PERSON_PHOTO below continues with 2003. Code that tells these photo groups apart by
     * number needs all four to stay distinct.
     */
    public final static int BASEPHOTO = 2000;
    public final static int OTHERPHOTO = 2001;
    public final static int PROCEDURESPHOTO = 2002;
    /**
     * The merchant file-list item names are case-sensitive literals, so a value compared with
     * equals must match the capitalisation exactly; IdCardFront is not the same as idCardFront.
     */
    public static final String MERCHANT_FILE_LIST_ITEM_IDENTITY_CODE = "IdentityCode";
    public static final String MERCHANT_FILE_LIST_ITEM_ID_CARD_BACK = "IdCardBack";
    public static final String MERCHANT_FILE_LIST_ITEM_ID_CARD_FRONT = "IdCardFront";
    public static final String CARCONDITION = "CarCondition";
    public static final String PERMISSIONSTRING="permissionString";


    public final static String SP_USERID = "userId";


    public final static String WAITING_APPLY = "WAITING_APPLY";
    public final static String HINT_RISK_CAMERA_ERROR = "视频录制异常，请退出并重新进入当前页面";


    public final static int INPUT_PERSON_PHOTO = 2003;
    /**
     * The value 9026 follows directly after the 9001 to 9025 range used by the risk-video and
     * risk-audit request codes, so every code from 9001 to 9026 is distinct.
     */
    public final static int REQUEST_CODE_BIND_LABEL = 9026;

    /**
     * 开始录制风险视频的请求码
     */
    public final static int REQUEST_RISK_RECORDING = 9001;
    /**
     * 风险视频录制结果的请求码
     */
    public final static int REQUEST_RISK_RECORD = 9002;
    /**
     * 本地风险视频路径前缀
     */
    public final static String TAG_RISK_LOCAL_VIDEO_PATH_PREFIX = "RISK_VIDEO";

    /**
     * The value 1000 lies below the 2000s photo codes and the 9000s risk codes, so it cannot
     * collide with either range.
     */
    public final static int SCAN_QR_CODE = 1000;

    public final static String ZG_BUSINESS_ORDER = "zg_business_order";

    public static final String CAR_VALUATION_VIN = "vinCarValuation";

    //存储basic_config 配置的数据
    public final static String BASIC_CONFIG = "BASIC_CONFIG";

    public static final String FORCE_CLEAR_CACHE_VERSION = "FORCE_CLEAR_CACHE_VERSION";



    /**
     * Fields declared in an interface are implicitly public, static and final. Each value here is
     * a regex source string for String.matches or Pattern.compile. String.matches succeeds only
     * when the whole input matches, and the ^ and $ anchors keep the same behaviour under find.
     */
    public interface REGEX {
        /**
         * There are two alternatives joined by |. The first is 18 characters: six digits with a
         * non-zero first digit, a year starting 18, 19 or 20, a month from 01 to 12, a day, three
         * digits, and a final digit or X in either case. The second is 15 digits with a two-digit
         * year and no final letter. The day part accepts 01 to 31 regardless of the month, and
         * only the form of the final character is tested, not its value.
         */
        public final static String CARD_ID = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";
        public final static String LICENSE = "^(京[A-HJ-NPQY]|沪[A-HJ-N]|津[A-HJ-NPQR]|渝[A-DFGHN]|冀[A-HJRST]|晋[A-FHJ-M]|蒙[A-HJKLM]|辽[A-HJ-NP]|吉[A-HJK]|黑[A-HJ-NPR]|苏[A-HJ-N]|浙[A-HJKL]|皖[A-HJ-NP-S]|闽[A-HJK]|赣[A-HJKLMS]|鲁[A-HJ-NP-SUVWY]|豫[A-HJ-NP-SU]|鄂[A-HJ-NP-S]|湘[A-HJ-NSU]|粤[A-HJ-NP-Y]|桂[A-HJ-NPR]|琼[A-F]|川[A-HJ-MQ-Z]|贵[A-HJ]|云[AC-HJ-NP-SV]|藏[A-HJ]|陕[A-HJKV]|甘[A-HJ-NP]|青[A-H]|宁[A-E]|新[A-HJ-NP-S])([0-9A-HJ-NP-Z]{4}[0-9A-HJ-NP-Z挂试]|[0-9]{4}学|[A-D0-9][0-9]{3}警|[DF][0-9A-HJ-NP-Z][0-9]{4}|[0-9]{5}[DF])$|^WJ[京沪津渝冀晋蒙辽吉黑苏浙皖闽赣鲁豫鄂湘粤桂琼川贵云藏陕甘青宁新]?[0-9]{4}[0-9JBXTHSD]$|^(V[A-GKMORTV]|K[A-HJ-NORUZ]|H[A-GLOR]|[BCGJLNS][A-DKMNORVY]|G[JS])[0-9]{5}$|^[0-9]{6}使$|^([沪粤川渝辽云桂鄂湘陕藏黑]A|闽D|鲁B|蒙[AEH])[0-9]{4}领$|^粤Z[0-9A-HJ-NP-Z][0-9]{3}[港澳]$";//车牌号
        /**
         * The number must be exactly eleven digits: a three-digit prefix from the listed sets,
         * such as 138, 147, 166, 177 or 199, followed by eight more digits. So 13812345678 passes,
         * while 12012345678 fails, as does any number carrying a country code or spaces.
         */
        public final static String TEL = "^((13[0-9])|(14[579])|(15([0-3,5-9]))|(16[6])|(17[0135678])|(18[0-9]|19[89]))\\d{8}$";//手机号
        /**
         * The value must be a v or V followed by three dot-separated digit runs, such as v1.2.10
         * or V2.0.0. Exactly two dots are required, so v1.2 fails, and so does 1.2.3 without the
         * leading letter.
         */
        public final static String VERION_NAME = "^[v V][0-9]*[.][0-9]*[.][0-9]*$";//版本号
        /**
         * Only length and character class are tested: exactly 17 ASCII letters or digits in either
         * case. A 16-character value or one containing a space fails, while the letters I, O and Q
         * are accepted and no check digit is computed.
         */
        public final static String VIN = "^[A-Za-z0-9]{17}$";//车架号
    }


    /**
     * GET and POST are upper-case literals, and equals comparisons are case-sensitive, so a
     * lower-case get does not match.
     */
    public static final String GET = "GET";
    /**
     * Each inspection-kind constant matches its own string except REVIEW_INSPECTING, whose string
     * is RE_INSPECTION. Data must carry that literal, not the constant's name.
     */
    public static final String INITIAL_INSPECTION = "INITIAL_INSPECTION";
    public static final String TJ_INSPECTION = "TJ_INSPECTION";
    public static final String PRE_INSPECTION = "PRE_INSPECTION";
    public static final String REVIEW_INSPECTING = "RE_INSPECTION";
    public static final String SALE = "SALE";

    public static final String POST = "POST";

    public static final String PROCESSING = "PROCESSING";
    public static final String DONE = "DONE";
    /**
     * CHECK_DONE holds the same literal as DONE, so either constant matches a DONE status, and the
     * two are interchangeable in equals checks.
     */
    public static final String CHECK_DONE = "DONE";
    public static final String CANCEL = "CANCEL";
    public static final String REJECT = "REJECT";

    public static final String SP_SAVEIMAGE = "saveimage";
    public static final String INSPECTIONID = "InspectionId";
    public static final String ISEDITVIDEO = "isEditVideo";
    public static final String INSPECTION = "inspectionCar";
    public static final String CARINSPECTION = "car_inspection";
    public static final String WAREHOUSINGINSPECTION = "WarehousingInspection";
    public static final String BASEPHOTOSAVE = "BasePhotoSave";
    public static final String PROCEDURESPHOTOSAVE = "ProceduresPhotoSave";
    public static final String OTHERPHOTOSAVE = "OtherPhotoSave";
    public static final String INSPECTIONDYNAMICSYSTEM = "dataDynamicSystemList";
    public static final String INSPECTIONINTERIOR = "dataInteriorList";
    public static final String INSPECTIONAPPEARANCE = "dataAppearanceList";
    public static final String INSPECTIONADDITIONAL = "additionalInformation";
    public static final String INSPECTIONBASECONFIGNAME = "base_config_name";
    public static final String INSPECTIONTYPE = "type";
    public static final String ADDITIONALINFORMATIONSAVE = "additionalInformationSave";
    public static final String ISCHIOCEBRAND = "isChioceBrand";
    public static final String USEDATATYPE = "use_data";
    public static final String FRAGILELABEL = "fragileLabel";
    public static final String EMISSIONSTANDARD = "emissionStandard";
    public static final String MODELNAME = "modelName";//车型名称
    public static final String SHOWNAME = "showName";

    public static final String VEHICLEMODELID = "VehicleModelId";
    //品牌
    public static final String BRANDID = "brandId";
    /**
     * The value is all lower case, brandname, unlike the camelCase brandId above. Key lookups are
     * case-sensitive, so the exact spelling must be used.
     */
    public static final String BRANDNAME = "brandname";
    //系列ID
    public static final String SERISEID = "seriseId";
    //vin代码
    public static final String VIN = "vin";
    public static final String SERISE = "serise";

    public static final String ISSREARCHHISTORY = "is_search_history";

    public static final String TITLE = "title";

    //车牌号
    public static final String LICENSE = "license";

    //注册时间
    public static final String REGISTERTIME = "registerTime";
    //车辆用途
    public static final String VEHICLEUSAGE = "vehicleUsage";
    //转让要求
    public static final String TRANSFERREQUIREMENLOCAL = "LOCAL";//本地
    public static final String TRANSFERREQUIREMENRELOCATION = "RELOCATION";//异地
    public static final String TRANSFERREQUIREMENUNLIMITED = "UNLIMITED";//不限
    /**
     * Unlike the three upper-case option values above, this constant is named in lower camel case
     * and holds the field name itself.
     */
    public static final String transferRequirement = "transferRequirement";//转让要求

    //过户次数
    public static final String TRANSFERTIMES = "transferTimes";


    //车辆基本信息
    public static final String VEHICLECONFIGURATION = "vehicleConfiguration";
    public static final String CUSTOMSHOWNAME = "customShowName";
    //车系名称
    public static final String SERIESNAME = "seriesName";
    //行驶里程
    public static final String apparentMileage = "apparentMileage";
    //排量
    public static final String LITER = "liter";
    //座位数
    public static final String SeatCount = "seatCount";
    /**
     * The only int in this group of string keys; it is a numeric limit and cannot be used where a
     * key name is expected.
     */
    public static final int SeatCountMax = 7;

    //现车关联
    public static final String CARID = "carId";

    public static final String SHOPID = "shopId";

    /**
     * TYPE_NONE through TYPE_NONE_CONFIG take the values 0 to 4 in order. A switch that covers
     * every TYPE_ code also needs a case for TYPE_ABNORMAL.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_NORMALSHOW = 2;
    public static final int TYPE_SUSPECTED = 3;
    public static final int TYPE_NONE_CONFIG = 4;

    /**
     * The value -1 lies outside the 0 to 4 run above, so it never equals any of those codes.
     */
    public static final int TYPE_ABNORMAL = -1;
    public static final String CUSTOMERNAME = "customerName";
    //客户电话
    public static final String CUSTOMERPHONE = "customerPhone";

    //价格
    public static final String PRICE = "price";
    //首期款
    public static final String DEPOSITPRICE = "depositPrice";
    //批发价
    public static final String WHOLESALEPRICE = "wholesalePrice";


    //静态费
    public static final String STATICFEE = "StaticFee";
    public static final String WEIBAO = "WEIBAO";
    public static final String CHUXIAN = "CHUXIAN";
    public static final String S4 = "S4";

    public static final String PICLEFTFRONT45 = "picLeftFront45";
    public static final String PICRIGHTBACK45 = "picRightBack45";


    public static final String INSPECTION_ESTIMATE_PRICE = "estimatePrice";
    public static final String INSPECTION_COMPREHENSIVE_ASSESSMENT = "comprehensiveAssessment";
    public static final String INSPECTION_RATE = "inspectionRate";
    public static final String IN_STOCK_REGISTER_RATE = "inStockRegisterRate";
    public static final String PRODUCTION_TIME = "productionTime";
    public static final String IN_SIDE_RATE = "inSideRate";
    public static final String PIC_INPUT_PERSON = "picInputPerson";
    public static final String PIC_INFOS = "picInfos";

    //车辆类型
    public static final String VEHICLE_TYPE = "vehicleType";
    //车辆型号
    public static final String VEHICLE_MODEL = "vehicleModel";

    /**
     * DbId and MerchantId begin with a capital letter, unlike most keys here, so lookups must use
     * exactly that casing.
     */
    public static final String DBID = "DbId";
    public static final String MERCHANTID = "MerchantId";

    /**
     * 车辆详情
     */
    public static final String CARBASELIST = "carBaseList";
    public static final String CARBASEDETAIL = "carBaseDetail";
    public static final String CARITEMLIST = "carItemList";

    public static final String PAYABLEFEE = "payableFee";
    public static final String NORMAL = "NORMAL";


    public static final String CLOSE = "CLOSE";

    public static final String PAY_SUCCESS = "PAY_SUCCESS";//支付成功
    public static final String PLACE_ORDER = "PLACE_ORDER";//下单-生成订单, 待支付


    /**
     * The value 13 is one past the 10 to 12 taken by the three ACTION_REQUEST edit-image codes
     * below, so all four edit-image codes are distinct.
     */
    public final static int INSPECTION_EDITIMAGE = 13;
    public final static int ACTION_REQUEST_EDITIMAGE = 10;
    public final static int ACTION_REQUEST_OTHER_EDITOIMAGE = 11;
    public final static int ACTION_REQUEST_PROCEDURES_EDITOIMAGE = 12;
    /**
     * LOCAL holds saveLocal, while the similarly named TRANSFERREQUIREMENLOCAL holds LOCAL. The
     * two constants carry different strings and cannot replace each other.
     */
    public final static String LOCAL = "saveLocal";
    public final static String VIEWPAGEPOSITION = "viewPagerPosition";


    /**
     * VEHICLE_CHECKER and VEHICLE_INSPECTION further down differ in their middle segment,
     * inspection versus vehicle_inspection, although both start with vehicle and end in edit.
     * MAINTENANCE_RECORD and AUCTION_REVIEW contain no colon, so splitting them on ':' yields a
     * single part.
     */
    public final static String VEHICLE_CHECKER = "vehicle:inspection:edit";
    public final static String ORDERMANAGE = "vehicle:vehicle_inspection_order:view";//订单管理(列表)
    public final static String DEPARTMENT = "market:department:view";
    public final static String AUCTION_RECORD = "market:auction_vehicle:edit";
    public final static String MAINTENANCE_RECORD = "maintenance_record";
    public final static String AUCTION_REVIEW = "vehicle_auction_recheck";
    public final static String DEALER_INSPECTION = "DealerInspection";
    public final static String INSPECTION_CODE = "inspectionCode";
    public final static String ELECTRONIC_EQUIPMENT = "ELECTRONIC_EQUIPMENT";
    public final static String FINANCE_INSPECTION = "FINANCE_INSPECTION";


    public final static String ISEDITCAR = "ISEDITCAR";
    public final static String UPDATEAPPURL = "updateUrl";
    public final static String STATUS = "status";
    public final static String NO_PERMISSION_MESSAGE = "没有权限";
    public final static String NO_PERMISSION_CODE = "NO_PERMISSION_CODE";
    public final static String MAINTENANCE_ADD = "vehicle:maintenance:add";//维保单
    public final static String MAINTENANCE_DRIVING_LICENSE = "MAINTENANCE_DRIVING_LICENSE";


    public final static String MAINTENANCEVIN = "vinMaintenance";


    /**
     * PERMISSION_INSURANCE_VOUCHER_OFFER_MANAGE_EDIT("offer_manage:edit"),//操作报价单
     * PERMISSION_INSURANCE_MANAGE_OFFER_MANAGE_VIEW("offer_manage:view"),//保险管理-报价单管理权限
     * PERMISSION_INSURANCE_MANAGE_VOUCHER_MANAGE_EDIT("voucher_manage:edit"),//操作保险保单
     * PERMISSION_INSURANCE_MANAGE_VOUCHER_MANAGE_VIEW("voucher_manage:view");//保险管理-保单管理权限
     */
    public final static String PERMISSION_INSURANCE_VOUCHER_OFFER_MANAGE_EDIT = "offer_manage:edit";
    /**
     * These insurance permission strings have only two segments, resource and action, with no
     * leading module segment like the vehicle: strings above.
     */
    public final static String PERMISSION_INSURANCE_MANAGE_OFFER_MANAGE_VIEW = "offer_manage:view";
    public final static String PERMISSION_INSURANCE_MANAGE_VOUCHER_MANAGE_EDIT = "voucher_manage:edit";
    public final static String PERMISSION_INSURANCE_MANAGE_VOUCHER_MANAGE_VIEW = "voucher_manage:view";
    /**
     * PERMISSION_MORTGAGE_MANAGE_TRY_SECOND_EDIT("try_second:edit"),//试乘试驾的编辑
     * PERMISSION_MORTGAGE_MANAGE_TRY_SECOND_VIEW("try_second:view"),//试乘试驾的查看
     * PERMISSION_MORTGAGE_MANAGE_LEND_MONEY_EDIT("lend_money:edit"),//发放借款的编辑
     * PERMISSION_MORTGAGE_MANAGE_LEND_MONEY_VIEW("lend_money:view");//发放借款的查看
     */
    public final static String PERMISSION_MORTGAGE_MANAGE_TRY_SECOND_EDIT = "try_second:edit";
    public final static String PERMISSION_MORTGAGE_MANAGE_TRY_SECOND_VIEW = "try_second:view";
    public final static String PERMISSION_MORTGAGE_MANAGE_LEND_MONEY_EDIT = "lend_money:edit";
    public final static String PERMISSION_MORTGAGE_MANAGE_LEND_MONEY_VIEW = "lend_money:view";
    /**
     * 线索管理权限
     */
    public final static String PERMISSION_CLUE_MANAGE_AUDIT = "clue_manage:audit";
    public final static String PERMISSION_CLUE_MANAGE_INPUT = "clue_manage:input";
    public final static String PERMISSION_CLUE_MANAGE_VIEW = "clue_manage:view";
    /**
     * 风控审核-铭牌功能 拆分
     */
    public final static String RISK_APPEAR_AUDIT = "vehicle_base_info_apply_ware_house:edit";
    /**
     * 车源跟进/调查
     */
    public final static String PERMISSION_CUSTOMER_MANAGE = "customer_manage";
    /**
     * 拜访管理_查看
     */
    public final static String PERMISSION_ASSESSMENT_PLAN_VIEW = "assessment_plan:appView";


    /**
     * 风控审核-铭牌功能 权限
     */
    public final static String PERMISSION_RISK_REVIEW = "vehicle_base_info_review_order_item:review";
    /**
     * 风控审核-风控单查看
     */
    public final static String PERMISSION_RISK_ORDER_VIEW = "vehicle_finance_order:view";
    /**
     * 风控审核-风控单编辑
     */
    public final static String PERMISSION_RISK_ORDER_EDIT = "vehicle_finance_order:edit";
    /**
     * 风控审核-风控单添加
     */
    public final static String PERMISSION_RISK_ORDER_ADD = "vehicle_finance_order:add";

    /**
     * 评估计划编辑
     */
    public final static String PERMISSION_ASSESSMENT_PLAN_CHECK = "assessment_plan:appEdit";


    //车辆信息
    public final static String VEHICLE_RECORD = "vehicle:vehicle_stock";//车辆入库
    /**
     * VEHICLE_RECORD holds the two-segment prefix vehicle:vehicle_stock, and the add and edit
     * strings extend it with a third segment, so a startsWith test on VEHICLE_RECORD matches both.
     */
    public final static String VEHICLE_RECORD_ADD = "vehicle:vehicle_stock:add";//车辆入库
    public final static String VEHICLE_RECORD_EDIT = "vehicle:vehicle_stock:edit";//车辆编辑
    public final static String VEHICLE_INSPECTION = "vehicle:vehicle_inspection:edit";


    public static final String RISK_PLAN_ID = "risk_plan_id";
    /**
     * 时间格式：MM-dd HH:mm
     *
     * @group 风控单
     */
    public static final String RISK_APPLY_TIME_FORMAT = "MM-dd HH:mm";

    /**
     * The three review states are ints spaced 0, 100 and 200 and are compared numerically. The
     * waiting state is 0, which is also the default value of an int field that was never assigned.
     */
    public static final int RISK_REVIEW_STATUS_ABSENT = 200; //缺席
    public static final int RISK_REVIEW_STATUS_IN = 100; //在场
    public static final int RISK_REVIEW_STATUS_WAIT = 0; //待处理

    /**
     * 选择相机拍摄
     */
    public static final int REQUEST_CODE_RISK_AUDIT_VEHICLE_LICENCE_FRONT_TAKE_PHOTO = 9003;
    /**
     * 选择相机拍摄
     */
    public static final int REQUEST_CODE_RISK_AUDIT_VEHICLE_LICENCE_BACK_TAKE_PHOTO = 9004;
    /**
     * 选择相册图片
     */
    public static final int REQUEST_CODE_RISK_AUDIT_VEHICLE_LICENCE_FRONT_SELECT_PHOTO = 9005;
    /**
     * 选择相册图片
     */
    public static final int REQUEST_CODE_RISK_AUDIT_VEHICLE_LICENCE_BACK_SELECT_PHOTO = 9006;
    /**
     * 选择相机拍摄
     */
    public static final int REQUEST_CODE_RISK_AUDIT_VEHICLE_REGISTER_LICENCE_TAKE_PHOTO = 9007;
    /**
     * 选择相册图片
     */
    public static final int REQUEST_CODE_RISK_AUDIT_VEHICLE_REGISTER_LICENCE_SELECT_PHOTO = 9008;
    /**
     * 选择相机拍摄
     */
    public static final int REQUEST_CODE_RISK_AUDIT_BUSINESS_LICENCE_TAKE_PHOTO = 9009;
    /**
     * 选择相册图片
     */
    public static final int REQUEST_CODE_RISK_AUDIT_BUSINESS_LICENCE_SELECT_PHOTO = 9010;
    /**
     * 选择相机拍摄
     */
    public static final int REQUEST_CODE_RISK_AUDIT_MERCHANT_AGENT_ID_CARD_TAKE_PHOTO = 9011;
    /**
     * 选择相册图片
     */
    public static final int REQUEST_CODE_RISK_AUDIT_MERCHANT_AGENT_ID_CARD_SELECT_PHOTO = 9012;
    /**
     * 选择相机拍摄
     */
    public static final int REQUEST_CODE_RISK_AUDIT_VEHICLE_AGENCY_AGREEMENT_TAKE_PHOTO = 9013;
    /**
     * 选择相册图片
     */
    public static final int REQUEST_CODE_RISK_AUDIT_VEHICLE_AGENCY_AGREEMENT_SELECT_PHOTO = 9014;
    /**
     * 选择相机拍摄
     */
    public static final int REQUEST_CODE_RISK_AUDIT_VEHICLE_AGENT_ID_CARD_TAKE_PHOTO = 9015;
    /**
     * 选择相册图片
     */
    public static final int REQUEST_CODE_RISK_AUDIT_VEHICLE_AGENT_ID_CARD_SELECT_PHOTO = 9016;
    /**
     * 选择相机拍摄
     */
    public static final int REQUEST_CODE_RISK_AUDIT_OTHER_DOCUMENT_TAKE_PHOTO = 9017;
    /**
     * 选择相册图片
     */
    public static final int REQUEST_CODE_RISK_AUDIT_OTHER_DOCUMENT_SELECT_PHOTO = 9018;
    /**
     * 选择相机拍摄
     */
    public static final int REQUEST_CODE_RISK_AUDIT_PRIMARY_AUDIT_TAKE_PHOTO = 9019;
    /**
     * 选择相册图片
     */
    public static final int REQUEST_CODE_RISK_AUDIT_PRIMARY_AUDIT_SELECT_PHOTO = 9020;

    /**
     * 选择相机拍摄
     */
    public static final int REQUEST_CODE_RISK_AUDIT_VEHICLE_LICENCE_TAKE_PHOTO = 9021;
    /**
     * 选择相册图片
     */
    public static final int REQUEST_CODE_RISK_AUDIT_VEHICLE_LICENCE_SELECT_PHOTO = 9022;
    /**
     * 选择相机拍摄
     */
    public static final int REQUEST_CODE_RISK_REVIEW_TAKE_PHOTO = 9023;
    /**
     * 选择相册图片
     */
    public static final int REQUEST_CODE_RISK_REVIEW_SELECT_PHOTO = 9024;
    /**
     * 扫描登记二维码
     */
    public static final int REQUEST_CODE_RISK_REGISTER_CODE_SCAN = 9025;

    /**
     * The value 8001 stands apart from the 9001 to 9026 request codes, which run without gaps.
     * Within that range, 9003 and 9004 are camera codes and 9005 and 9006 album codes. From 9007
     * to 9024 the codes alternate, with camera on odd and album on even numbers.
     */
    public static final int REQUEST_IMAGE_OCR_FRAGILE_SCAN = 8001;


    public final static String RISK_AUDIT_PHOTO_TITLE_VEHICLE_REGISTER_LICENCE = "机动车登记证书";
    public final static String RISK_AUDIT_PHOTO_TITLE_MERCHANT_BUSINESS_LICENCE = "营业执照";

    public final static String REVIEWORDERID = "ReviewOrderid";//评估单跳转风控核查单id

    /**
     * 选择车型的请求码
     */
    public final static int REQUST_CARMODEL = 5001;
    public final static String CARSTATUS = "carStatus";

    public final static String CARDATA = "car_data";//车辆检测

    /**
     * The value 3012 lies outside the other request-code values here: 10 to 13, 1000, 2000 to
     * 2003, 5001, 8001 and 9001 to 9026. It therefore does not clash with any of them.
     */
    public static final int REQUEST_SHOP = 3012;
    public final static String CARTYPE = "carType";
    /**
     * BURNING and WATERLOGGED are different literals from BURNING_OR_NOT and WATERLOGGED_OR_NOT
     * further down, so a check against one pair does not match the other.
     */
    public final static String BURNING = "BURNING";
    public final static String WATERLOGGED = "WATERLOGGED";

    //添加维保车 或 入库车信息
    public final static String ORDERCARD = "orderCard";
    public final static String VEHICLELICENSE = "vehicleLicense";
    public final static String ENGINE_NUMBER = "engineNumber";
    public final static String ORDER = "order";


    public final static String UPLOADCAR = "uploadCar";


    public final static String ADDITTONAL = "Additional";

    public static final String WAIT_CHECK = "WAIT_CHECK";

    /**
     * AUCTION and VEHICLE_AUCTION are distinct literals, and a check against one does not match
     * the other.
     */
    public static final String AUCTION = "AUCTION";
    public static final String VEHICLE_AUCTION = "VEHICLE_AUCTION";//车辆拍卖


    public final static String MARKET_TAG_TYPE_AREA = "AREA";//市场标签类型：区域

    public final static String BURNING_OR_NOT = "BURNING_OR_NOT";//是否火烧
    public final static String WATERLOGGED_OR_NOT = "WATERLOGGED_OR_NOT";//是否水淹

    /**
     * The value is VEHICLE_FINANCE_ORDER, without the _CONFIG suffix in the constant's name; data
     * must carry the shorter literal.
     */
    public final static String VEHICLE_FINANCE_ORDER_CONFIG = "VEHICLE_FINANCE_ORDER";//风控审核


    /**
     * 无权限判断KEY
     */
    public final static String PERMISSION_INVENTORY_VIEW = "inventory:view";//入库清单查看权限
    public final static String PERMISSION_INVENTORY_CHECK = "inventory:check";//入库清单核查更新信息权限
    public final static String INSPECTION_ORDER_ID = "INSPECTION_ORDER_ID";//订单ID


    public final static String locationIdOfLicense = "locationIdOfLicense";// 车牌所在地ID
    /**
     * locationOfLicense holds licenseLocationName rather than its own name, so code reading this
     * key must use that literal. locationIdOfLicense above, by contrast, matches its name.
     */
    public final static String locationOfLicense = "licenseLocationName";// 车牌所在地名称
    public static final String SP_CLOSE_TEST_HEADER = "SP_CLOSE_TEST_HEADER";
    public static final String compulsoryInsuranceExpired = "compulsoryInsuranceExpired"; //交强险
    public static final String compulsoryInsuranceLocationId = "compulsoryInsuranceLocationId";
    public static final String motExpired = "motExpired"; //车船税
    /**
     * ENDTIME and BEGINTIME are camelCase keys, while DAY, MONTH and YEAR below are upper-case
     * unit values. None of them is a date pattern like the format strings above.
     */
    public static final String ENDTIME = "endTime"; //结束时间
    public static final String BEGINTIME = "beginTime"; //开始时间
    /**
     * The unit values are compared as exact upper-case strings, so a lower-case day does not match
     * DAY.
     */
    public static final String DAY = "DAY"; //天
    public static final String MONTH = "MONTH"; //月
    public static final String YEAR = "YEAR"; //年
}
