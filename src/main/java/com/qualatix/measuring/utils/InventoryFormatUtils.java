/*
 * Builds display data for one inventory vehicle: a list of its image URLs and a list of labelled
 * base-info rows. For images, the market id is resolved from the logged-in user's local record and
 * used to load an image configuration row from the local database. The first list of that
 * configuration is turned into camera beans and filled from the vehicle's reflected fields and
 * picture info, and only filled URLs are kept. For base info, the first dictionary row supplies
 * the data string used to translate coded fields, and rows are appended in a fixed order that
 * differs for auction vehicles. Every row value passes through getNotNullString, so null and the
 * literal text "null" show as "".
 */
package com.qualatix.measuring.utils;

import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.PdiApplication;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.InventoryDetailsBaseBean;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.domain.entity.ConfigurationEntity;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.greendao.ConfigurationEntityDao;
import com.qualatix.measuring.domain.greendao.UserBeanDao;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.others.MoneyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InventoryFormatUtils {

    private InventoryFormatUtils(){}

    /**
     * 将车源详情转换成包含所有图片地址的结合
     */
    public List<String> convertInventoryImages(InventoryItemEntity dataBean,String bussType){
        // A null or empty entity gives a fresh empty list, so callers never receive null.
        if(ObjectUtils.isEmpty(dataBean)){
            return new ArrayList<>();
        }

        ConfigurationEntity e = null;
        Long marketId = getMarketId();
        // The auction business type reads the auction image configuration and any other type reads
        // the base one, both scoped to the current market id. With no market id (a null query
        // value throws) both are skipped for the fallback below.
        if(marketId != null && bussType.equals("AUCTION")){
            e = DbUtils.getDbData(ConfigurationEntity.class, ConfigurationEntityDao.Properties.Type.eq(PdiApplication.getMContext().getString(R.string.MARKET_BASE_AUCTION_IMAGE)),
                    ConfigurationEntityDao.Properties.CreateId.eq(marketId));
        }else if(marketId != null){
            e = DbUtils.getDbData(ConfigurationEntity.class, ConfigurationEntityDao.Properties.Type.eq(PdiApplication.getMContext().getString(R.string.MARKET_BASE_IMAGE)),
                    ConfigurationEntityDao.Properties.CreateId.eq(marketId));

        }
        // If no market-scoped configuration was found, the lookup falls back to a row typed by the
        // auction_photo resource, with no market filter.
        if (e == null){
            e = DbUtils.getDbData(ConfigurationEntity.class, ConfigurationEntityDao.Properties.Type.eq(PdiApplication.getMContext().getString(R.string.auction_photo)));
        }

        List<String> result = null;
        // Only the first entry of the configuration list is used. Without a configuration or with
        // an empty list, result stays null and becomes an empty list at the return.
        if(ObjectUtils.isNotEmpty(e) && e.getMConfigurationBean().getList()!=null && e.getMConfigurationBean().getList().size()>0){

            Map jsonMap = null;
            try {
                // Reflection map of the entity's fields, which fillAllCameraImageBean uses to look
                // up values by key. If reflection fails, the map stays null and is still passed
                // on.
                jsonMap = JsonUtils.getObjectToMap(dataBean);
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            }
            // Copies value, key, multi and parent from each configured item into a new bean, in
            // configuration order, and drops keys that showPicOption rejects.
            List<CameraImageBean> cameraImageBeans = Stream.of(e.getMConfigurationBean().getList().get(0).getData())
                    .filter(bean -> FormatUtils.showPicOption(bean.getKey()))
                    .map(bean -> {
                        CameraImageBean cameraImageBean = new CameraImageBean();
                        cameraImageBean.setValue(bean.getValue());
                        cameraImageBean.setKey(bean.getKey());
                        cameraImageBean.setMulti(bean.getMulti());
                        cameraImageBean.setParent(bean.getParent());
                        return cameraImageBean;
                    })
                    .collect(Collectors.toList());

            List<CameraImageBean> list = FormatUtils.fillAllCameraImageBean(cameraImageBeans,jsonMap,dataBean!=null ? dataBean.getPicInfos():null);
            // Beans without an image URL are dropped, so the result can be shorter than the
            // configured list.
            result = Stream.of(list)
                    .filter(bean -> ObjectUtils.isNotEmpty(bean.getImageUrl()))
                    .map(bean -> bean.getImageUrl())
                    .collect(Collectors.toList());
        }
        return result==null? new ArrayList<>() : result;
    }

    /**
     * 获取集团Id
     */
    public Long getMarketId(){
        // The user id is read from shared preferences under "userId", and the matching user row is
        // then loaded from the local database.
        Long userId = Sharedpreferences_Utils.getInstance(PdiApplication.getMContext()).getLong("userId");

        UserBean data = DbUtils.getDbData(UserBean.class,
                UserBeanDao.Properties.Id.eq(userId));
        if(data == null){
            return null;
        }
        // The first non-empty source wins: the employee's market, then the user's own market, then
        // the merchant's market id. The result is null when none is set.
        if(ObjectUtils.isNotEmpty(data.getEmployee())){
            return data.getEmployee().getMarket().getId();
        }else if(ObjectUtils.isNotEmpty(data.getMarket())){
            return data.getMarket().getId();
        }else if (ObjectUtils.isNotEmpty(data.getMerchant())) {
            return data.getMerchant().getMarketId();
        }
        return null;
    }

    /**
     * 将车源详情转换成车源基本信息
     */
    public List<InventoryDetailsBaseBean> convertInventoryBases(InventoryItemEntity entity){
        if(ObjectUtils.isEmpty(entity)){
            return new ArrayList<>();
        }

        // Only the first dictionary row is used, and its data string serves every coded field
        // below. With no rows, data is null.
        List<DictionaryEntity> dictionaryEntities = DbUtils.getDbList(DictionaryEntity.class);
        DictionaryEntity dictionaryEntity = dictionaryEntities!=null&&dictionaryEntities.size()>0 ? dictionaryEntities.get(0) : null;
        String data = dictionaryEntity!=null?dictionaryEntity.getData():null;
        // Requires an exact "AUCTION" match, so a null business type counts as non-auction.
        boolean isAuction = "AUCTION".equals(entity.getBusinessType());

        List<InventoryDetailsBaseBean> list = new ArrayList<>();
        convertItemBean(list,"VIN码",getNotNullString(entity.getVin()));
        // A missing vehicle model is replaced by an empty bean so the model row is still added at
        // this position.
        InventoryItemEntity.VehicleModelBean vehicleModelBean = entity.getVehicleModel() != null ? entity.getVehicleModel() :
                new InventoryItemEntity.VehicleModelBean();
        convertItemBean(list,"品牌型号",vehicleModelBean.getModelName());
        convertItemBean(list,"车辆号牌",entity.getLicense());
        convertItemBean(list,"初登日期",getDictionaryMapping(entity.getRegisterTime(),data));
        convertItemBean(list,"使用性质",getDictionaryMapping(entity.getVehicleUsage(),data));
        convertItemBean(list,"所有人性质",getDictionaryMapping(entity.getOwnerType(),data));
        convertItemBean(list,"牌照所在地",entity.getLicenseLocationName());
        // For example, 2 transfers gives "2次". An empty value gives null, which the row shows as
        // "".
        convertItemBean(list,"过户次数",ObjectUtils.isNotEmpty(entity.getTransferTimes()) ?
                String.format("%s次",entity.getTransferTimes()): null );
        // Goes to the varargs overload, so the unit is appended only when the converted mileage is
        // non-empty and never shows on its own.
        convertItemBean(list,"表显里程",
                TypeChangeUtils.stringChangeFloat(entity.getApparentMileage(), "10000"),"万公里");
        // Joins value and unit with no separator, e.g. "1.5" and "L" give "1.5L". An empty
        // displacement leaves the row blank even if a unit is set.
        convertItemBean(list,"发动机排量",entity.getDisplacement(),entity.getDisplacementUnit());
        convertItemBean(list,"变速器类型",getDictionaryMapping(entity.getTransmissionType(),data));
        convertItemBean(list,"能源类型",getDictionaryMapping(entity.getFuelType(),data));
        convertItemBean(list,"驱动方式",getDictionaryMapping(entity.getDrivingMode(),data));
        convertItemBean(list,"座位数",getSeatCountText(entity));
        convertItemBean(list,"车身颜色",getDictionaryMapping(entity.getColor(),data));

        // Non-auction vehicles get merchant, shop and fragile-label rows here. Auction vehicles
        // instead get consignor, reserve price and transfer requirement after the shared rows.
        if(!isAuction){
            convertItemBean(list,"商户名称",entity.getMerchantName());
            convertItemBean(list,"商铺名称",entity.getShopName());
            convertItemBean(list,"易碎贴编号",entity.getFragileLabel());
        }

        convertItemBean(list,"车辆标签",entity.getVehicleTagListToString());
        convertItemBean(list,"年检到期",entity.getMotExpired());
        convertItemBean(list,"交强险到期",entity.getCompulsoryInsuranceExpired());

        if(isAuction){
            convertItemBean(list,"委托方",entity.getMerchantName());
            // The stored reserve price is treated as cents when MoneyUtils formats it.
            convertItemBean(list,"保留价",
                    MoneyUtils.getMoneyTextIfExit(entity.getVehicleBaseInfoExtAuctionProtectPrice(), MoneyUtils.MoneyUnit.CENT));


            // An unknown or missing requirement type yields null, which the row shows as "".
            EnumConstants.AuctionCarOwnershipWay auctionCarOwnershipWay = EnumConstants.AuctionCarOwnershipWay.getEnumByType(entity.getTransferRequirement());
            convertItemBean(list,"过户要求",auctionCarOwnershipWay!=null?auctionCarOwnershipWay.getAlias():null);
        }
        return list;
    }

    private String getSeatCountText(InventoryItemEntity entity) {
        Integer seatCount = FormatUtils.parseToInt(entity.getSeatCount());
        // Missing, non-numeric, zero or negative counts show "其它". For example, "5" parses to 5
        // and gives "5座".
        return seatCount ==null||seatCount < 1 ? "其它" : String.format("%s座",seatCount);
    }


    private String getDictionaryMapping(String key, String data){
       return DictionaryUtils.getDictionary(key,data);
    }

    /**
     * Java picks this fixed-arity overload over the varargs one for calls with exactly one String
     * value.
     */
    private void convertItemBean(List<InventoryDetailsBaseBean> list,String key,String value){
        list.add(new InventoryDetailsBaseBean(key,getNotNullString(value)));
    }

    /**
     * Handles calls with extra parts: the non-empty parts are joined with no separator, but only
     * if the first part is non-empty. Otherwise the row value is "".
     */
    private void convertItemBean(List<InventoryDetailsBaseBean> list,String key,String... value){
        String result = "";
        if(ArrayUtil.isNotEmpty(value) && StrUtil.isNotEmpty(value[0])){
            result = getNotNullString(ArrayUtil.join(deleteArrayNull(value),""));
        }
        list.add(new InventoryDetailsBaseBean(key,result));
    }

    /**
     * 清除数组中的Null
     */
    public String[] deleteArrayNull(String []array){
        // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow removal through
        // the iterator.
        List<String> arrayList = new ArrayList(Arrays.asList(array));
        Iterator<String> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            String x = iterator.next();
            // Removes null entries, empty strings and the literal text "null".
            if (ObjectUtils.isEmpty(x)|| x.equals("null")) {
                iterator.remove();
            }
        }
        return arrayList.toArray(new String[]{});
    }

    /**
     * 返回非空字符
     */
    private String getNotNullString(String value){
        return value==null || "null".equals(value)?"":value;
    }

}
