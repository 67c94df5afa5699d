/*
 * Plain data holder that Gson fills from the personal-info JSON, matching keys to field names. It
 * holds top-level flags and account values, plus nested beans for the user record, invoice data,
 * city, product prices and the bound salesman. Nothing here validates or derives values; each
 * getter returns the stored field. Boxed fields read null when their key is absent. The primitive
 * fields carDealer, carDealerTag and couponData fall back to false and 0, and their Boolean or
 * Integer accessors box and unbox across that gap. Nested beans stay null unless their key is
 * present.
 */
package com.renvivex.library.constants.entity;

import java.math.BigDecimal;

public class PersonalInfoEntity {

    /**
     * showBuyVoucherFlag : false
     * showMyVoucherFlag : false
     * userLevelFlag : true
     * authPopUpInfo : {"showAuthenticate":true// 是否显示去认证,"popUpFlag":true// 是否弹窗,"popUpType":1// 弹窗类型 1.用户信息填写页面弹窗 （2.个人中心页面弹窗 ）3.首页弹窗,"authenticate":1,// 认证状态 1.未认证,2.待审核(已经认证但未审核通过) 3.认证通过"list":[{"img":"","title":"","message":""// 权益描述}]}
     */

    /**
     * carService : false
     */

    private Boolean carService;//是否显示一键报名车主

    /**
     * These flags are boxed, so a missing key gives null rather than false. A test such as if
     * (getShowBuyVoucherFlag()) unboxes the value and throws NullPointerException on null, so
     * callers must handle null first.
     */
    private Boolean showBuyVoucherFlag;
    private Boolean showMyVoucherFlag;
    private Boolean userLevelFlag;
    /**
     * Decoded from the nested authPopUpInfo object, including its list of rights. Because
     * AuthInfoEntity is Parcelable, this part can be handed across a Parcel on its own, while the
     * enclosing entity is not Parcelable.
     */
    private AuthInfoEntity authPopUpInfo;

    public Boolean getShowBuyVoucherFlag() {
        return showBuyVoucherFlag;
    }

    public void setShowBuyVoucherFlag(Boolean showBuyVoucherFlag) {
        this.showBuyVoucherFlag = showBuyVoucherFlag;
    }

    public Boolean getShowMyVoucherFlag() {
        return showMyVoucherFlag;
    }

    public void setShowMyVoucherFlag(Boolean showMyVoucherFlag) {
        this.showMyVoucherFlag = showMyVoucherFlag;
    }

    public AuthInfoEntity getAuthPopUpInfo() {
        return authPopUpInfo;
    }

    public void setAuthPopUpInfo(AuthInfoEntity authPopUpInfo) {
        this.authPopUpInfo = authPopUpInfo;
    }

    public Boolean getUserLevelFlag() {
        return userLevelFlag;
    }

    public void setUserLevelFlag(Boolean userLevelFlag) {
        this.userLevelFlag = userLevelFlag;
    }

    /**
     * ageGroup : 2
     * bindseller : false
     * carDealer : false
     * companyName :
     * detectionReportCallSwitch : true
     * detectionReportDisplaySwitch : true
     * extend :
     * id :
     * keySecret :
     * messageable : false
     * mobile :
     * nickName :
     * password :
     * pid :
     * regTime :
     * registSource : 12
     * registWay : 0
     * sex : 1
     * unmeetDays : 0
     * userLevel : 1
     * userStatus : 0
     * userType : 1
     */

    private UserinfoBean userinfo;

    /**
     * Top-level report switches. The sample user record also lists keys with these names, but
     * UserinfoBean declares no such fields, so only the top-level keys are read.
     */
    private Boolean detectionReportCallSwitch;
    private Boolean detectionReportDisplaySwitch;

    /**
     * invoiceData has a getter but no setter. It is set only by Gson through reflection and stays
     * null on an entity built in code.
     */
    private InvoiceDataBean invoiceData;
    private Integer passwordFlag;
    /**
     * code : 0
     * city : {"name":"孝感市","city_id":"176","id":"176","city_name":"孝感市"}
     * nickName :
     * sex : 1
     * extend :
     * carDealer : false
     * carDealerTag : false
     * pid :
     * balance : 500.0
     * message : 请求成功
     */

    private Integer code;
    /**
     * Filled from the nested city object. CityBean shows which of its id and name fields stay null
     * on a city built in code.
     */
    private CityBean city;
    /**
     * Top-level nickName, sex and extend are separate from the same-named fields in userinfo.
     * Setting one does not update the other.
     */
    private String nickName;
    private Integer sex;
    private String extend;
    /**
     * carDealer and carDealerTag are primitives, so a missing key reads false. Their getters box
     * the value and never return null. Their setters unbox the argument, so passing null throws
     * NullPointerException.
     */
    private boolean carDealer;
    private boolean carDealerTag;
    /**
     * BigDecimal keeps the amount exactly as sent. A balance of 500.0 has scale 1, so equals
     * against new BigDecimal("500") is false while compareTo returns 0; amounts must be compared
     * with compareTo.
     */
    private BigDecimal balance;
    private String phone;

    private ProductPriceBean productPrice;
    /**
     * couponData : 0
     */

    private int couponData;
    /**
     * boundSalesman : {"areaNum":"","desc":"","email":"","headPicUrl":"","id":"","isLeader":0,"name":"","phone":"","position":"","typeSel":0,"wxId":""}
     */

    private OwnUserEntity boundSalesman;

    public InvoiceDataBean getInvoiceData() {
        return invoiceData;
    }

    public Integer getPasswordFlag() {
        return passwordFlag;
    }

    public void setPasswordFlag(Integer passwordFlag) {
        this.passwordFlag = passwordFlag;
    }

    /**
     * The sample also shows message and a top-level pid key, but no field here receives either, so
     * Gson skips them and only code is kept.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public Boolean getCarDealer() {
        return carDealer;
    }

    public void setCarDealer(Boolean carDealer) {
        this.carDealer = carDealer;
    }

    public Boolean getCarDealerTag() {
        return carDealerTag;
    }

    public void setCarDealerTag(Boolean carDealerTag) {
        this.carDealerTag = carDealerTag;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public ProductPriceBean getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(ProductPriceBean productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Boxes the primitive couponData, so it returns 0 rather than null when the key is absent.
     * setCouponData(null) throws NullPointerException on unboxing.
     */
    public Integer getCouponData() {
        return couponData;
    }

    public void setCouponData(Integer couponData) {
        this.couponData = couponData;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * boundSalesman has no setter in this class, so its value comes only from the boundSalesman
     * key during parsing.
     */
    public OwnUserEntity getBoundSalesman() {
        return boundSalesman;
    }

    public Boolean getDetectionReportDisplaySwitch() {
        return detectionReportDisplaySwitch;
    }

    public void setDetectionReportDisplaySwitch(Boolean detectionReportDisplaySwitch) {
        this.detectionReportDisplaySwitch = detectionReportDisplaySwitch;
    }

    public Boolean getDetectionReportCallSwitch() {
        return detectionReportCallSwitch;
    }

    public void setDetectionReportCallSwitch(Boolean detectionReportCallSwitch) {
        this.detectionReportCallSwitch = detectionReportCallSwitch;
    }

    public Boolean getCarService() {
        return carService;
    }

    public void setCarService(Boolean carService) {
        this.carService = carService;
    }

    /**
     * Mirror of the nested userinfo object. Every field is boxed, so a key missing from the JSON
     * reads back as null. For example, without "userLevel", getUserLevel() returns null, and
     * assigning it to an int throws NullPointerException.
     */
    public static class UserinfoBean {
        private Integer ageGroup;
        private Boolean bindseller;
        private Boolean carDealer;
        private String companyName;
        private String extend;
        private String id;
        private String keySecret;
        private Boolean messageable;
        private String mobile;
        private String nickName;
        private String password;
        private String pid;
        /**
         * regTime is a Long rather than an Integer, so a value above 2147483647 still fits.
         */
        private Long regTime;
        private Integer registSource;
        private Integer registWay;
        private Integer sex;
        private Integer unmeetDays;
        private Integer userLevel;
        private Integer userStatus;
        private Integer userType;

        public Integer getAgeGroup() {
            return ageGroup;
        }

        public void setAgeGroup(Integer ageGroup) {
            this.ageGroup = ageGroup;
        }

        public Boolean getBindseller() {
            return bindseller;
        }

        public void setBindseller(Boolean bindseller) {
            this.bindseller = bindseller;
        }

        public Boolean getCarDealer() {
            return carDealer;
        }

        public void setCarDealer(Boolean carDealer) {
            this.carDealer = carDealer;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKeySecret() {
            return keySecret;
        }

        public void setKeySecret(String keySecret) {
            this.keySecret = keySecret;
        }

        public Boolean getMessageable() {
            return messageable;
        }

        public void setMessageable(Boolean messageable) {
            this.messageable = messageable;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public Long getRegTime() {
            return regTime;
        }

        public void setRegTime(Long regTime) {
            this.regTime = regTime;
        }

        public Integer getRegistSource() {
            return registSource;
        }

        public void setRegistSource(Integer registSource) {
            this.registSource = registSource;
        }

        public Integer getRegistWay() {
            return registWay;
        }

        public void setRegistWay(Integer registWay) {
            this.registWay = registWay;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public Integer getUnmeetDays() {
            return unmeetDays;
        }

        public void setUnmeetDays(Integer unmeetDays) {
            this.unmeetDays = unmeetDays;
        }

        public Integer getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(Integer userLevel) {
            this.userLevel = userLevel;
        }

        public Integer getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(Integer userStatus) {
            this.userStatus = userStatus;
        }

        public Integer getUserType() {
            return userType;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }
    }

    /**
     * Gson matches keys to field names, not to the getAble and setAble accessors, so the key read
     * here is isAble. Renaming the field would stop it being filled.
     */
    public static class InvoiceDataBean {
        private Boolean isAble;
        private Integer count;

        public Boolean getAble() {
            return isAble;
        }

        public void setAble(Boolean able) {
            isAble = able;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }

    /**
     * id and city_id, like name and city_name, are separate fields filled from separate keys. The
     * sample gives each pair the same value, but nothing here copies one into the other.
     */
    public static class CityBean {
        /**
         * name : 孝感市
         * city_id : 176
         * id : 176
         * city_name : 孝感市
         */

        private String name;
        private String id;
        private String city_id;
        private String city_name;

        /**
         * The only constructor sets just id and name. A city built this way has null city_id and
         * city_name, so getCity_id and getCity_name return null on it.
         */
        public CityBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }
    }

    /**
     * Price table from the productPrice key. Every price is a nullable BigDecimal, so an omitted
     * key reads as null and must be checked before add or compareTo. assessSellpriceV3, for
     * example, is not in the sample, and BigDecimal arithmetic throws on a null argument.
     */
    public static class ProductPriceBean {
        /**
         * type : 2
         * assessSellprice : 140.0
         * warrantyD : 1499.0
         * sellCarPrice : 0.0
         * carProductSellPrice : 0.0
         * sellprice : 0.0
         * carConditionInsurenceSellprice : 3.0
         * archiveSellprice : 365.0
         * detectionReportSellprice : 0.0
         * remoteAccidentInsurenceSellprice : 5.0
         * accidentInsurenceSellprice : 10.0
         * carPriceInsurenceSellprice : 0.0
         * warrantyC : 1299.0
         * buyCarPrice : 0.0
         * warrantyB : 799.0
         * warrantyA : 599.0
         */

        private BigDecimal assessSellpriceV3;
        private int type;
        /**
         * assessSellprice and assessSellpriceV3 come from different keys, and neither falls back
         * to the other when missing.
         */
        private BigDecimal assessSellprice;
        /**
         * The four warranty prices are independent keys. In the sample they rise from A at 599.0
         * through B at 799.0 and C at 1299.0 to D at 1499.0, but nothing here enforces that order.
         */
        private BigDecimal warrantyD;
        private BigDecimal sellCarPrice;
        private BigDecimal carProductSellPrice;
        private BigDecimal sellprice;
        private BigDecimal carConditionInsurenceSellprice;
        private BigDecimal archiveSellprice;
        private BigDecimal detectionReportSellprice;
        private BigDecimal remoteAccidentInsurenceSellprice;
        private BigDecimal accidentInsurenceSellprice;
        private BigDecimal carPriceInsurenceSellprice;
        private BigDecimal warrantyC;
        private BigDecimal buyCarPrice;
        private BigDecimal warrantyB;
        private BigDecimal warrantyA;

        public BigDecimal getAssessSellpriceV3() {
            return assessSellpriceV3;
        }

        public void setAssessSellpriceV3(BigDecimal assessSellpriceV3) {
            this.assessSellpriceV3 = assessSellpriceV3;
        }

        public BigDecimal getAssessSellprice() {
            return assessSellprice;
        }

        public void setAssessSellprice(BigDecimal assessSellprice) {
            this.assessSellprice = assessSellprice;
        }

        public BigDecimal getCarConditionInsurenceSellprice() {
            return carConditionInsurenceSellprice;
        }

        public void setCarConditionInsurenceSellprice(BigDecimal carConditionInsurenceSellprice) {
            this.carConditionInsurenceSellprice = carConditionInsurenceSellprice;
        }

        public BigDecimal getRemoteAccidentInsurenceSellprice() {
            return remoteAccidentInsurenceSellprice;
        }

        public void setRemoteAccidentInsurenceSellprice(BigDecimal remoteAccidentInsurenceSellprice) {
            this.remoteAccidentInsurenceSellprice = remoteAccidentInsurenceSellprice;
        }

        public BigDecimal getAccidentInsurenceSellprice() {
            return accidentInsurenceSellprice;
        }

        public void setAccidentInsurenceSellprice(BigDecimal accidentInsurenceSellprice) {
            this.accidentInsurenceSellprice = accidentInsurenceSellprice;
        }

        /**
         * type is a primitive that reads 0 when its key is missing, so a 0 from the server cannot
         * be told apart from an absent value.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public BigDecimal getWarrantyD() {
            return warrantyD;
        }

        public void setWarrantyD(BigDecimal warrantyD) {
            this.warrantyD = warrantyD;
        }

        public BigDecimal getSellCarPrice() {
            return sellCarPrice;
        }

        public void setSellCarPrice(BigDecimal sellCarPrice) {
            this.sellCarPrice = sellCarPrice;
        }

        public BigDecimal getCarProductSellPrice() {
            return carProductSellPrice;
        }

        public void setCarProductSellPrice(BigDecimal carProductSellPrice) {
            this.carProductSellPrice = carProductSellPrice;
        }

        public BigDecimal getSellprice() {
            return sellprice;
        }

        public void setSellprice(BigDecimal sellprice) {
            this.sellprice = sellprice;
        }

        public BigDecimal getArchiveSellprice() {
            return archiveSellprice;
        }

        public void setArchiveSellprice(BigDecimal archiveSellprice) {
            this.archiveSellprice = archiveSellprice;
        }

        public BigDecimal getDetectionReportSellprice() {
            return detectionReportSellprice;
        }

        public void setDetectionReportSellprice(BigDecimal detectionReportSellprice) {
            this.detectionReportSellprice = detectionReportSellprice;
        }

        public BigDecimal getCarPriceInsurenceSellprice() {
            return carPriceInsurenceSellprice;
        }

        public void setCarPriceInsurenceSellprice(BigDecimal carPriceInsurenceSellprice) {
            this.carPriceInsurenceSellprice = carPriceInsurenceSellprice;
        }

        public BigDecimal getWarrantyC() {
            return warrantyC;
        }

        public void setWarrantyC(BigDecimal warrantyC) {
            this.warrantyC = warrantyC;
        }

        public BigDecimal getBuyCarPrice() {
            return buyCarPrice;
        }

        public void setBuyCarPrice(BigDecimal buyCarPrice) {
            this.buyCarPrice = buyCarPrice;
        }

        public BigDecimal getWarrantyB() {
            return warrantyB;
        }

        public void setWarrantyB(BigDecimal warrantyB) {
            this.warrantyB = warrantyB;
        }

        public BigDecimal getWarrantyA() {
            return warrantyA;
        }

        public void setWarrantyA(BigDecimal warrantyA) {
            this.warrantyA = warrantyA;
        }
    }

}
