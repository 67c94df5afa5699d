/*
 * Holds the values of one car record as private fields with public accessors and no other
 * behavior. Fields are mostly plain Strings and primitive booleans, read and written through
 * matching getters and setters that store and return values as given. Two getters differ from a
 * direct read: getVideo and getStatus turn a null wrapper value into false and 0. CarListEntity
 * groups these objects in a list.
 */
package com.renvivex.library.common.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor sets anything, so each field starts at its Java default: null for objects and
 * wrappers, false for primitive booleans.
 */
public class CarEntity {

    /**
     * String fields are held as raw text, and no accessor trims, parses or validates them, so null
     * and empty values reach callers unchanged.
     */
    private String adverttype;
    private String carLevel;
    private String brand;
    private String brandName;
    private String buyTimeCH;
    private String buytime;
    private String caraddress;
    private String carchexing;
    private String cbsCityId;
    /**
     * Primitive boolean flags like this one read false until set and can never be null, unlike the
     * wrapper-typed status and video below.
     */
    private boolean certificationFalg;
    private String chexi;
    private String city;
    private String clickurl;
    private String goblianxiren;
    private String infoid;
    private String lowHigh;
    private String percentage;
    /**
     * BigDecimal keeps exact decimal digits. This field and price start as null and no getter
     * supplies a default, so callers must check for null before arithmetic.
     */
    private BigDecimal minprice;
    private String modelName;
    private String objecttype;
    private String paifangbiaozhun;
    private String pic;
    private String shangpainianyue;
    private String shangpaiyuefen;
    private String sourcekey;
    private boolean retreatFalg;
    private String title;
    private String uniqueid;
    private String userid;
    /**
     * The same list reference is stored and returned, so changes made through the list returned by
     * getPicList show up in this object as well.
     */
    private List<String> picList;
    private String seriesName;
    private BigDecimal price;
    private boolean warrantyFalg;
    private boolean collectFalg;
    private String youxuanCH;
    private boolean practiceFlag;
    private boolean newCarFlag;
    private boolean qualityGuaranteeFlag;

    /**
     * Wrapper types, so an unset value is null; getStatus and getVideo map that null to 0 and
     * false.
     */
    private Integer status;
    private Boolean video;

    /**
     * Read through getRundistance, spelled with a lower-case d, which returns the stored text with
     * no default.
     */
    private String runDistance;

    private boolean maintenanceFlag;
    private String id;

    private String flagMessage;
    private String seeReason;
    private String clientId;
    private boolean dealNumFlag;
    private boolean lowPriceFlag;

    private String vin;

    private String wubaCityId;
    private String source;

    private boolean wuba;

    private boolean maintainValueFlag;

    public String getClientId() {
        return clientId;
    }

    public String getSeeReason() {
        return seeReason;
    }

    public void setSeeReason(String seeReason) {
        this.seeReason = seeReason;
    }

    public String getFlagMessage() {
        return flagMessage;
    }

    public void setFlagMessage(String flagMessage) {
        this.flagMessage = flagMessage;
    }

    /**
     * As a primitive boolean this property uses the is prefix, the JavaBeans convention the other
     * boolean accessors here also follow.
     */
    public boolean isWuba() {
        return wuba;
    }

    public void setWuba(boolean wuba) {
        this.wuba = wuba;
    }

    /**
     * The null check must come first: the conditional mixes a boolean literal with Boolean, so
     * video is unboxed, and unboxing null would throw. Example: video null returns false and video
     * TRUE returns true, so callers never receive null.
     */
    public Boolean getVideo() {
        return video == null ? false : video;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isCollectFalg() {
        return collectFalg;
    }

    public void setCollectFalg(boolean collectFalg) {
        this.collectFalg = collectFalg;
    }

    public boolean isRetreatFalg() {
        return retreatFalg;
    }

    public void setRetreatFalg(boolean retreatFalg) {
        this.retreatFalg = retreatFalg;
    }

    public boolean isWarrantyFalg() {
        return warrantyFalg;
    }

    public void setWarrantyFalg(boolean warrantyFalg) {
        this.warrantyFalg = warrantyFalg;
    }

    public boolean isCertificationFalg() {
        return certificationFalg;
    }

    public void setCertificationFalg(boolean certificationFalg) {
        this.certificationFalg = certificationFalg;
    }

    public String getAdverttype() {
        return adverttype;
    }

    public void setAdverttype(String adverttype) {
        this.adverttype = adverttype;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public void setCarLevel(String carLevel) {
        this.carLevel = carLevel;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBuyTimeCH() {
        return buyTimeCH;
    }

    public void setBuyTimeCH(String buyTimeCH) {
        this.buyTimeCH = buyTimeCH;
    }

    public String getBuytime() {
        return buytime;
    }

    public void setBuytime(String buytime) {
        this.buytime = buytime;
    }

    public String getCaraddress() {
        return caraddress;
    }

    public void setCaraddress(String caraddress) {
        this.caraddress = caraddress;
    }

    public String getCarchexing() {
        return carchexing;
    }

    public void setCarchexing(String carchexing) {
        this.carchexing = carchexing;
    }

    public String getCbsCityId() {
        return cbsCityId;
    }

    public void setCbsCityId(String cbsCityId) {
        this.cbsCityId = cbsCityId;
    }

    public String getChexi() {
        return chexi;
    }

    public void setChexi(String chexi) {
        this.chexi = chexi;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getClickurl() {
        return clickurl;
    }

    public void setClickurl(String clickurl) {
        this.clickurl = clickurl;
    }

    public String getGoblianxiren() {
        return goblianxiren;
    }

    public void setGoblianxiren(String goblianxiren) {
        this.goblianxiren = goblianxiren;
    }

    public String getInfoid() {
        return infoid;
    }

    public void setInfoid(String infoid) {
        this.infoid = infoid;
    }

    public String getLowHigh() {
        return lowHigh;
    }

    public void setLowHigh(String lowHigh) {
        this.lowHigh = lowHigh;
    }

    /**
     * Returned as stored text; no numeric conversion happens here.
     */
    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    /**
     * May return null when minprice was never set; callers get the same BigDecimal object this
     * entity holds.
     */
    public BigDecimal getMinprice() {
        return minprice;
    }

    public void setMinprice(BigDecimal minprice) {
        this.minprice = minprice;
    }

    public String getObjecttype() {
        return objecttype;
    }

    public void setObjecttype(String objecttype) {
        this.objecttype = objecttype;
    }

    public String getPaifangbiaozhun() {
        return paifangbiaozhun;
    }

    public void setPaifangbiaozhun(String paifangbiaozhun) {
        this.paifangbiaozhun = paifangbiaozhun;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Returns runDistance unchanged, null when unset.
     */
    public String getRundistance() {
        return runDistance;
    }

    public String getShangpainianyue() {
        return shangpainianyue;
    }

    public void setShangpainianyue(String shangpainianyue) {
        this.shangpainianyue = shangpainianyue;
    }

    public String getShangpaiyuefen() {
        return shangpaiyuefen;
    }

    public void setShangpaiyuefen(String shangpaiyuefen) {
        this.shangpaiyuefen = shangpaiyuefen;
    }

    public String getSourcekey() {
        return sourcekey;
    }

    public void setSourcekey(String sourcekey) {
        this.sourcekey = sourcekey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getWubaCityId() {
        return wubaCityId;
    }

    public void setWubaCityId(String wubaCityId) {
        this.wubaCityId = wubaCityId;
    }


    /**
     * Returns null, not an empty list, if setPicList was never called, so callers iterating it
     * need a null check.
     */
    public List<String> getPicList() {
        return picList;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list are visible
     * through this entity.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public boolean isMaintenanceFlag() {
        return maintenanceFlag;
    }

    public void setMaintenanceFlag(boolean maintenanceFlag) {
        this.maintenanceFlag = maintenanceFlag;
    }

    public boolean isMaintainValueFlag() {
        return maintainValueFlag;
    }

    public void setMaintainValueFlag(boolean maintainValueFlag) {
        this.maintainValueFlag = maintainValueFlag;
    }

    public String getYouxuanCH() {
        return youxuanCH;
    }

    public void setYouxuanCH(String youxuanCH) {
        this.youxuanCH = youxuanCH;
    }

    public boolean isPracticeFlag() {
        return practiceFlag;
    }

    public void setPracticeFlag(boolean practiceFlag) {
        this.practiceFlag = practiceFlag;
    }

    public boolean isNewCarFlag() {
        return newCarFlag;
    }

    public void setNewCarFlag(boolean newCarFlag) {
        this.newCarFlag = newCarFlag;
    }

    public boolean isQualityGuaranteeFlag() {
        return qualityGuaranteeFlag;
    }

    public void setQualityGuaranteeFlag(boolean qualityGuaranteeFlag) {
        this.qualityGuaranteeFlag = qualityGuaranteeFlag;
    }

    public boolean isDealNumFlag() {
        return dealNumFlag;
    }

    public void setDealNumFlag(boolean dealNumFlag) {
        this.dealNumFlag = dealNumFlag;
    }

    public boolean isLowPriceFlag() {
        return lowPriceFlag;
    }

    public void setLowPriceFlag(boolean lowPriceFlag) {
        this.lowPriceFlag = lowPriceFlag;
    }

    /**
     * Returns brandName as held, null when never assigned.
     */
    public String getBrandName() {
        return brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getModelName() {
        return modelName;
    }

    /**
     * May be null; unlike getStatus there is no fallback value.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    /**
     * Same pattern as getVideo: the int literal forces status to be unboxed, so the null check
     * must precede it. Status null returns 0 and status 3 returns 3, which means an unset status
     * and an explicit 0 look the same to callers.
     */
    public Integer getStatus() {
        return status == null ? 0 : status;
    }
}
