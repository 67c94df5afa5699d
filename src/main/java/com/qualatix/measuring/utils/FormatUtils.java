/*
 * Turns server status codes into display text and colour values, moves photo-slot data between
 * saved records and a camera list adapter, resolves licence location ids to city records, and
 * checks objects against JSON rules read from assets. Status helpers look up an EnumConstants enum
 * and switch on it, giving null, an empty string or a default value for unknown codes. Photo data
 * moves in stages: fillAllCameraImageBean fills slots from saved data, addEmptyToAdapter adds
 * blank slots, and getPicInfosList folds the adapter list back into one PicInfoBean per key.
 * Location helpers collect distinct ids, build one cache-or-network Flowable per id, zip them into
 * an id-to-city map, and the fill methods then copy each city's full name into the response beans.
 */
package com.qualatix.measuring.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.core.util.Pair;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.PdiApplication;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.CheckRuleItemBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.CityBean;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inspection.PicInfoBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.beans.risk.RiskOrderEntity;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.domain.greendao.CityBeanDao;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.serviers.loader.id.TagBindIdDataRequest;
import com.qualatix.measuring.utils.db.DbUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class FormatUtils {
    /**
     * Every resource string in this class is read through the application context, so these
     * helpers need no Activity but do depend on PdiApplication having set that context first.
     */
    static Context getContext() {
        return PdiApplication.getMContext();
    }




    /**
     * A null or empty label number gives the bind text; any other value gives the change text.
     */
    public static String getFragileOptStatus(String fragileLabelNo) {
        if(TextUtils.isEmpty(fragileLabelNo))
            return getContext().getString(R.string.inventory_opt_fragile_label_bind);
        else
            return getContext().getString(R.string.inventory_opt_fragile_label_change);
    }

    public static String getFragileLabelStatus(String fragileLabelNo) {

        if(TextUtils.isEmpty(fragileLabelNo))
            return getContext().getString(R.string.inventory_status_fragile_label_unbound);
        else
            return getContext().getString(R.string.inventory_status_fragile_label_bound);
    }



    /**
     * Unknown or null codes return the default that color starts with, and any status the switch
     * does not list also keeps that default.
     */
    public static int getOrderStatusColor(String status) {

        EnumConstants.OrderStatus es = EnumConstants.OrderStatus.getEnumByCode(status);
        int color = -13421773;

        if (null == es) return -13421773;

        switch (es) {
            case WAIT_INSPECTION:   // 待检测
            case WAIT_RECEIVE:      // 待接单
                color = -13597954;
                break;
            case WAIT_CHECK:        // 待审核
            case CANCEL:            // 取消
                color = -678365;
                break;
            case DONE:              // 完成
                color = -9977286;

                break;
        }

        return color;
    }

    /**
     * Gives the action label for an order row; an unknown code, or a status the switch does not
     * list such as CANCEL, returns null.
     */
    public static String getOrderStatusOperate(Context context, String status, Long orderId) {

        EnumConstants.OrderStatus es = EnumConstants.OrderStatus.getEnumByCode(status);
        String operateText = null;

        if (null == es) return operateText;

        switch (es) {
            case WAIT_RECEIVE:      // 待接单
                operateText = "接单";
                break;
            case WAIT_INSPECTION:   // 待检测 检测 - 未检测 继续检测- 已检测
                // Reads local CarBaseDbEntity rows for this order whose IsUseData is false, on the
                // calling thread; if any row exists the continue label is returned, otherwise the
                // start label.
                List<CarBaseDbEntity> tempCarbase = DbUtils.getDbList(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.OrderId.eq(orderId), CarBaseDbEntityDao.Properties.IsUseData.eq(false));
                if(CollUtil.isEmpty(tempCarbase)){
                    operateText = "检测";
                }else {
                    operateText =  "继续检测";
                }
                break;
            case WAIT_CHECK:        // 待审核
            case DONE:              // 完成
                operateText = "检测报告";
                break;
        }

        return operateText;
    }

    public static String getOrderStatusResult(String status) {

        // getNotNullString turns null into an empty string before the lookup, and unlike
        // getOrderStatusOperate this method returns an empty string rather than null for unknown
        // codes.
        EnumConstants.OrderStatus es = EnumConstants.OrderStatus.getEnumByCode(getNotNullString(status));
        String statusResultValue = "";

        if (null == es) return "";

        switch (es) {
            case WAIT_RECEIVE:      // 待接单
                statusResultValue = "下单成功";
                break;
            case WAIT_INSPECTION:   // 待检测
                statusResultValue = "接单成功";
                break;
            case WAIT_CHECK:        // 待审核
                statusResultValue = "检测完成";
                break;
            case DONE:              // 完成
                statusResultValue = "审核完成";
                break;
            case CANCEL:              // 取消
                statusResultValue = "取消成功";
                break;
        }

        return statusResultValue;
    }


    /**
     * 获取仓库状态名称
     * @param status
     * @param condition
     * @return
     */
    public static String getInventoryStatusName(String status, String condition){
        // Status and condition together choose the enum; if no enum matches, the overload below
        // returns null.
        return getInventoryStatusName(EnumConstants.InventoryStatus.getEnumByCode(status, condition));
    }

    /**
     * 获取仓库状态名称
     * @param inventoryStatus
     * @return
     */
    public static String getInventoryStatusName(EnumConstants.InventoryStatus inventoryStatus){
        if(null!=inventoryStatus){
            return inventoryStatus.getAlias();
        }else {
            return null;
        }
    }

    /**
     * 根据库存状态 判断是否能够编辑
     * @param status
     * @param condition
     * @return
     */
    public static boolean isInventoryAllowEdit(String status, String condition){
        // Only WAIT_CHECK and IN_STORAGE allow editing; a pair of codes with no matching enum
        // gives null, which is false.
        return isInventoryAllowEdit(EnumConstants.InventoryStatus.getEnumByCode(status, condition));
    }

    /**
     * 根据库存状态 判断是否能够编辑
     * @param status
     * @return
     */
    public static boolean isInventoryAllowEdit(EnumConstants.InventoryStatus status){
        return EnumConstants.InventoryStatus.WAIT_CHECK == status || EnumConstants.InventoryStatus.IN_STORAGE == status;
    }


    /**
     * 根据库存状态 判断是否展示左滑按钮
     * @param status
     * @param condition
     * @return
     */
    public static boolean isInventoryAllowMore(String status, String condition){
        // Always true whatever the codes are, because the enum overload ignores its argument.
        return isInventoryAllowMore(EnumConstants.InventoryStatus.getEnumByCode(status, condition));
    }

    /**
     * 根据库存状态 判断是否展示左滑按钮
     * @param status
     * @return
     */
    public static boolean isInventoryAllowMore(EnumConstants.InventoryStatus status){
        // 所有状态都支持 操作库存入出库
        return true;
    }

    /**
     * 根据库存状态 获取右滑按钮展示文字介绍
     * @param status
     * @param condition
     * @return
     */
    public static String getInventoryOperateText(String status, String condition){
        return getInventoryOperateText(EnumConstants.InventoryStatus.getEnumByCode(status, condition));
    }

    /**
     * 根据库存状态 获取右滑按钮展示文字介绍
     * @param status
     * @return
     */
    public static String getInventoryOperateText(EnumConstants.InventoryStatus status){
        // Returns null for a null status and also for any status other than the three listed.
        if(null == status)return null;
        String operateText = null;
        switch (status){
            case WAIT_CHECK:
                operateText = getContext().getString(R.string.inventory_opt_stock_verify);
                break;
            case IN_STORAGE:
                operateText = getContext().getString(R.string.inventory_opt_stock_out);
                break;
            case OUT_STORAGE:
                operateText = getContext().getString(R.string.inventory_opt_stock_in);
                break;
        }
        return operateText;
    }

    /**
     * 是否可以上架 String -> 文字
     * @param availableStatus
     * @return
     */
    public static String getInventoryPutawayText(String availableStatus){
        // The text returned names the action opposite the current state: AVAILABLE maps to the
        // cancel resource and NOTAVAILABLE to the make-available resource; an unknown code gives
        // null.
        EnumConstants.InventoryPutawayStatus status = EnumConstants.InventoryPutawayStatus.getEnumByStatus(availableStatus);
        if(null == status)return null;
        String putawayStatusText = null;
        switch (status){
            case AVAILABLE:
                putawayStatusText = getContext().getString(R.string.inventory_opt_putaway_cancel);
                break;
            case NOTAVAILABLE:
                putawayStatusText = getContext().getString(R.string.inventory_opt_putaway_available);
                break;
        }
        return putawayStatusText;
    }

    /**
     * 是否放在仓库内 String -> 文字
     * @param wareHouseStatus
     * @return
     */
    public static String getInventoryWareHouseText(String wareHouseStatus){
        // Same inversion as the putaway text: INSIDE maps to the outside resource and OUTSIDE to
        // the inside resource.
        EnumConstants.InventoryWareHouseStatus status = EnumConstants.InventoryWareHouseStatus.getEnumByStatus(wareHouseStatus);
        if(null == status)return null;
        String wareHouseStatusText = null;
        switch (status){
            case INSIDE:
                wareHouseStatusText = getContext().getString(R.string.inventory_opt_ware_hose_outside);
                break;
            case OUTSIDE:
                wareHouseStatusText = getContext().getString(R.string.inventory_opt_ware_hose_inside);
                break;
        }
        return wareHouseStatusText;
    }


    /**
     * 是否加锁 String -> 文字
     * @param lockStatus
     * @return
     */
    public static String getInventoryLockText(String lockStatus){
        // LOCK maps to the unlock resource and UNLOCK to the lock resource, so the text reads as
        // the next action.
        EnumConstants.InventoryLockStatus status = EnumConstants.InventoryLockStatus.getEnumByStatus(lockStatus);
        if(null == status)return null;
        String lockStatusText = null;
        switch (status){
            case LOCK:
                lockStatusText = getContext().getString(R.string.inventory_opt_lock_status_unlock);
                break;
            case UNLOCK:
                lockStatusText = getContext().getString(R.string.inventory_opt_lock_status_lock);
                break;
        }
        return lockStatusText;
    }




    /**
     * 分割字符串
     * @param value
     * @param separate
     * @return
     */
    public static List<String> splitToList(String value, String separate) {
        // An empty or null separator throws instead of returning a list; an empty or null value
        // returns an empty list.
        if(TextUtils.isEmpty(separate))throw new NullPointerException("separate can not be null");
        List<String> result = new ArrayList<>();
        if(!TextUtils.isEmpty(value)){
            // String.split treats the separator as a regular expression, so characters such as a
            // dot or a pipe must be escaped by the caller. For example "a,,b," splits to a, an
            // empty string and b, and the empty piece is then dropped, giving [a, b].
            String[] array = value.split(separate);
            if(array.length>0){
                for (String temp : array) {
                    if(!TextUtils.isEmpty(temp)){
                        result.add(temp);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 分割字符串
     * @param value
     * @return
     */
    public static List<String> splitToList(String value){
        return splitToList(value, ",");
    }


    /**
     * 相机参数 是否为 动态参数
     * @param parent
     * @return
     */
    public static boolean parentIsPicInfos(CameraImageBean parent){
        // Null-safe; true only when the bean's parent is exactly the text picInfos.
        return null!=parent && parentIsPicInfos(parent.getParent());
    }

    public static boolean parentIsPicInfos(String parent){
        return "picInfos".equals(parent);
    }


    /**
     * 相机参数 是否为 动态参数
     * @param multi
     * @return
     */
    public static boolean isMultiPic(CameraImageBean multi){
        // A null bean or a null multi flag both count as not multi.
        return null!=multi && isMultiPic(multi.getMulti());
    }

    public static boolean isMultiPic(Boolean multi){
        return null!=multi && multi;
    }

    /**
     * 将 List<PicInfoBean> 转换为 Map<String, List<String>>
     * @param picInfos
     * @return
     */
    private static HashMap<String, List<String>> convertPicInfosToMap(List<PicInfoBean> picInfos){
        // Returns null rather than an empty map for empty input; if two entries share a name, the
        // later one overwrites the earlier.
        if(ObjectUtils.isEmpty(picInfos)) return null;
        HashMap<String, List<String>> result = new HashMap<>();
        for(PicInfoBean picInfo:picInfos){
            result.put(picInfo.getName(), picInfo.getValues());
        }
        return result;
    }



    /**
     * 获取特定key CameraImageBean List
     * @param key
     * @param bean
     * @return
     */
    public static List<CameraImageBean> getCameraImageMultiBeans(String key, CameraImageBean bean, List<String> imageUrls){
        // Each copy takes its key from the argument and its value, multi flag and parent from the
        // template bean; empty URLs are skipped, so the result can be shorter than imageUrls. The
        // template bean must not be null.
        List<CameraImageBean> list = new ArrayList<>();
        for (String url: imageUrls) {
            if(ObjectUtils.isEmpty(url))continue;
            CameraImageBean temp = new CameraImageBean();
            temp.setKey(key);
            temp.setValue(bean.getValue());
            temp.setImageUrl(url);
            temp.setMulti(bean.getMulti());
            temp.setParent(bean.getParent());
            list.add(temp);
        }
        return list;
    }

    /**
     * list 相同key最后一个下标
     * @param list
     * @param key
     * @return
     */
    public static int lastIndex(List<CameraImageBean> list, String key){
        // Scans the whole list so the last match wins; returns -1 when no item has the key.
        int lastIndex = -1;
        for (int i=0;i<list.size();i++){
            if(TextUtils.equals(key, list.get(i).getKey())){
                lastIndex = i;
            }
        }
        return lastIndex;
    }

    /**
     * 拍照adapter 集合校验 & 填补
     * @param adapter
     */
    public static void checkAndSupplementEmptyToAdapter(BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> adapter) {
       // The multi beans are collected into a separate list before any insertion, so adding items
       // to the adapter does not disturb this loop. needEmptyBean sees each earlier insertion, so
       // several beans with one key still give at most one blank slot for that key.
       List<CameraImageBean> list = Stream.of(adapter.getData()).filter(bean -> isMultiPic(bean.getMulti())).collect(Collectors.toList());
       if(ObjectUtils.isNotEmpty(list)){
           for (CameraImageBean bean:list){
               addEmptyToAdapter(adapter, bean);
           }
       }
    }
    /**
     * 向adapter数据集合相同key的最后一位增加一条数据(默认添加一条空数据，为了触发拍照)
     * @param adapter
     * @param bean
     */
    public static void addEmptyToAdapter(BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> adapter, CameraImageBean bean) {
        // Only multi-photo beans get a blank slot, and none is added when that key already has
        // one.
        if(null==adapter || null==bean)return;
        if(!isMultiPic(bean)){
            return;
        }
        if(!needEmptyBean(adapter.getData(), bean.getKey())){
            return;
        }
        // The blank goes right after the last slot with the same key. With keys [a, a, b] and key
        // a, lastIndex is 1, so the blank is inserted at 2, before b; if no item had the key the
        // index would be 0.
        int insetIndex = lastIndex(adapter.getData(), bean.getKey())+1;
        // An index at or past the item count is appended instead of inserted at a position.
        if(insetIndex>=adapter.getItemCount()){
            adapter.addData(getEmptyCameraImageBean(bean));
        }else{
            adapter.addData(insetIndex, getEmptyCameraImageBean(bean));
        }
    }

    /**
     * 是否需要添加一条空数据
     * @param list
     * @param key
     * @return
     */
    private static boolean needEmptyBean(List<CameraImageBean> list, String key){
        // A slot counts as blank when both its image URL and its image path are empty; true means
        // no blank slot exists yet for the key.
        return !Stream.of(list).anyMatch(bean -> TextUtils.equals(key, bean.getKey()) && ObjectUtils.isEmpty(bean.getImageUrl()) && ObjectUtils.isEmpty(bean.getImagePath()));
    }


    /**
     * 根据CameraImageBean 获取一条空数据
     * @return
     */
    private static CameraImageBean getEmptyCameraImageBean(CameraImageBean bean){
        // Copies only key, value, multi flag and parent, leaving both image fields unset so the
        // new slot is blank.
        CameraImageBean temp = new CameraImageBean();
        temp.setKey(bean.getKey());
        temp.setValue(bean.getValue());
        temp.setMulti(bean.getMulti());
        temp.setParent(bean.getParent());
        return temp;
    }


    public static List<PicInfoBean> getPicInfosList(List<CameraImageBean> adapterList){
        // LinkedHashMap keeps the keys in the order they first appear in the adapter list, so the
        // result follows display order.
        Map<String, PicInfoBean> dic = new LinkedHashMap<>();
        for(int i=0;i<adapterList.size();i++){
            CameraImageBean temp = adapterList.get(i);
            // Only slots whose parent is picInfos are gathered; all other slots are ignored here.
            if(parentIsPicInfos(temp.getParent())){
                String url = temp.getImageUrl();
                if(null!=url){
                    // Removes every occurrence of the text null from the URL, so a URL that is
                    // exactly that text becomes empty.
                    url = url.replace("null","");
                }
                PicInfoBean ext = dic.get(temp.getKey());
                // Once a key has an entry, later slots always append to it; the multi flag of the
                // first slot with that key decides whether its URL is appended or set as the
                // single value.
                if(null!=ext){
                    ext.appendValue(url);
                }else {
                    PicInfoBean picInfoBean = new PicInfoBean();
                    picInfoBean.setName(temp.getKey());
                    picInfoBean.setLabel(temp.getValue());
                    if(isMultiPic(temp.getMulti())){
                        picInfoBean.appendValue(url);
                    }else {
                        picInfoBean.setValue(url);
                    }
                    dic.put(picInfoBean.getName(), picInfoBean);
                }
            }
        }
        return new ArrayList<>(dic.values());
    }


    /**
     *  // 填充网络数据
     * @param list  检测项集合
     * @param otherData 检测项非动态参数数据
     * @param picInfos 检测项动态参数数据
     * @return
     */
    public static List<CameraImageBean> fillAllCameraImageBean(List<CameraImageBean> list, Map<String, Object> otherData, List<PicInfoBean> picInfos) {

        // picInfoMap is null when picInfos is empty; fillCameraImageBean checks for that before
        // reading it. multiList and multiBeans collect the multi-photo keys during mapping so that
        // extra slots are inserted only after mapping ends.
        HashMap<String, List<String>> picInfoMap = convertPicInfosToMap(picInfos);
        HashMap<String, List<String>> multiList = new HashMap<>();
        HashMap<String, CameraImageBean> multiBeans = new HashMap<>();

        List<CameraImageBean> result = Stream.of(list).map(bean -> {

            // 只有相机数据可以赋值data
            if(ObjectUtils.isNotEmpty(otherData) && ObjectUtils.isEmpty(bean.getImageUrl())){
                fillCameraImageBean(bean, otherData, picInfoMap, multiList, multiBeans);
            }
            return bean;
        }).collect(Collectors.toList());

        // Extra slots are added after the map step, so inserting them cannot shift the beans being
        // mapped.
        fillPicInfosData(result, multiList, multiBeans);

        return result;
    }


    /**
     * 填充相机参数值
     * @param bean
     * @param otherData
     * @param picInfoMap
     * @param multiList
     * @param multiBeans
     */
    private static void fillCameraImageBean(CameraImageBean bean, Map<String, Object> otherData, HashMap<String, List<String>> picInfoMap, HashMap<String, List<String>> multiList, HashMap<String, CameraImageBean> multiBeans){
        // Beans whose parent is picInfos read from picInfoMap; all other beans read a single value
        // from otherData under their own key.
        boolean parentIsPicInfos = parentIsPicInfos(bean.getParent());

        if(parentIsPicInfos&&ObjectUtils.isNotEmpty(picInfoMap)&&ObjectUtils.isNotEmpty(picInfoMap.get(bean.getKey()))){
            boolean isMulti = isMultiPic(bean.getMulti());
            List<String> imageUrls = picInfoMap.get(bean.getKey());
            // A multi-photo bean keeps its own empty URL; its URL list and the bean itself are
            // recorded so fillPicInfosData can later add one slot per URL.
            if(isMulti){
                multiList.put(bean.getKey(), picInfoMap.get(bean.getKey()));
                multiBeans.put(bean.getKey(), bean);
            }else {
                if(ObjectUtils.isNotEmpty(imageUrls)){
                    // A single-photo bean takes only the first URL in its list.
                    bean.setImageUrl(imageUrls.get(0));
                }else {
                    bean.setImageUrl(null);
                }
            }
        }else if(!parentIsPicInfos&&ObjectUtils.isNotEmpty(otherData.get(bean.getKey()))){
            // The value is cast to String, so a non-String value under that key throws
            // ClassCastException.
            bean.setImageUrl((String) otherData.get(bean.getKey()));
        }
    }

    /**
     * 填充相机动态参数
     * @param list
     * @param multiList
     * @param multiBeans
     */
    private static void fillPicInfosData(List<CameraImageBean> list, HashMap<String, List<String>> multiList, HashMap<String, CameraImageBean> multiBeans){
        // Keys are taken in HashMap order, which is not fixed, but each insertion is placed by its
        // own key, so the order between keys does not change the result.
        for (Map.Entry<String, List<String>> entry : multiList.entrySet()) {
            List<String> imageUrls = entry.getValue();
            String key = entry.getKey();
            int index = lastIndex(list, key);
            if(index>=0){
                // Copies are inserted at the last slot's index, which puts them before that slot.
                // For example [a, b] with URLs u1 and u2 for key a gives [a:u1, a:u2, a, b], so
                // the empty template slot stays last for its key.
                list.addAll(index, getCameraImageMultiBeans(key, multiBeans.get(key), imageUrls));
            }else {
                list.addAll(getCameraImageMultiBeans(key, multiBeans.get(key), imageUrls));
            }
        }
    }

    public static boolean showPicOption(String picType) {
        // The photo types listed return false; every other value, null and empty included, returns
        // true.
        switch (FormatUtils.getNotNullString(picType)){
            case "picRightFront45":  // 车右前
            case "picFrontChassis":  // 车身前
            case "picGear":  // 车档位
            case "picTyre":  // 轮胎
            case "picBackChassis":    // 车底盘
            case "picLeftBack45":   //车左后
            case "picVehicleRoof":  // 车顶
            case "spareWheel":  // 备胎
            case "nameplate":   // 铭牌
            case "picCockpit": //驾驶室(本车)
            case "picConsole": // 中控台
                return false;
        }
        return true;
    }


    /**
     * 转换Long类型
     * @param value
     * @return
     */
    public static Long parseToLong(String value){
        // Returns null for empty or unparseable text, for example "12a", or for a number outside
        // the long range such as 9223372036854775808; the error is only printed.
        Long result = null;
        if(ObjectUtils.isNotEmpty(value)){
            try {
                result = Long.parseLong(value);
            }catch (NumberFormatException error){
                error.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 转换Integer类型
     * @param value
     * @return
     */
    public static Integer parseToInt(String value){
        // Same as parseToLong but for the int range, so "2147483648" returns null.
        Integer result = null;
        if(ObjectUtils.isNotEmpty(value)){
            try {
                result = Integer.parseInt(value);
            }catch (NumberFormatException error){
                error.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 获取当前版本
     *
     * @param mContext 上下文
     * @return
     */
    public static String getVersionName(Context mContext) {
        // Returns an empty string if the package lookup fails for any reason.
        String versionName = "";
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * 单选拍照结果
     * @param result
     * @return
     */
    public static String getSinglePictureResult(List<LocalMedia> result) {
        // Only the first selected item is used; an empty or null list returns an empty string.
        if(CollUtil.isNotEmpty(result))
        {
            LocalMedia mLocalMedia = result.get(0);
            return getLocalMediaPath(mLocalMedia);
        }
        return "";
    }

    /**
     * 多选拍照结果
     * @param result
     * @return
     */
    public static List<String> getMultiPictureResult(List<LocalMedia> result) {
        // Each item is resolved through getLocalMediaPath, and empty paths are left out of the
        // result.
        List<String> pathList = new ArrayList<>();
        if(CollUtil.isNotEmpty(result))
        {
            for (LocalMedia mLocalMedia :result) {
                String path = getLocalMediaPath(mLocalMedia);
                if(ObjectUtils.isNotEmpty(path))
                {
                    pathList.add(path);
                }
            }
        }
        return pathList;
    }

    /**
     * 多选拍照结果
     * @param result
     * @return
     */
    public static List<String> getMultiPictureVideoResult(List<LocalMedia> result) {
        List<String> pathList = new ArrayList<>();
        if(CollUtil.isNotEmpty(result))
        {
            for (LocalMedia mLocalMedia :result) {
                // Unlike getMultiPictureResult this takes the real path directly, ignoring any
                // crop or compress output.
                String path = mLocalMedia.getRealPath();
                if(ObjectUtils.isNotEmpty(path))
                {
                    pathList.add(path);
                }
            }
        }
        return pathList;
    }


    /**
     * 获取LocalMedia路径
     * @param mLocalMedia
     * @return
     */
    public static String getLocalMediaPath(LocalMedia mLocalMedia){
        // Order of preference is the crop output, then the compress output, then the original
        // path; mLocalMedia must not be null.
        if (mLocalMedia.isCut()) {
            return mLocalMedia.getCutPath();
        } else {
            if (mLocalMedia.isCompressed()) {
                return mLocalMedia.getCompressPath();
            } else {
                // 原图地址
                return mLocalMedia.getPath();
            }
        }
    }


    /**
     * 上牌地址locationId -> locationName
     * @param response
     * @param cityBeansMap
     */
    public static void fillLocationNameToCarBaseList(BaseHttpBean<BaseList<CarBaseBean>> response, HashMap<Long, CityBean> cityBeansMap){
        // The response itself must not be null. Cars without a location id, or whose id has no
        // entry in the map, keep their current name.
        if(ObjectUtils.isNotEmpty(response.getData())&& CollUtil.isNotEmpty(response.getData().getList())&& CollUtil.isNotEmpty(cityBeansMap)){
            for (CarBaseBean bean:response.getData().getList()){
                Long locationIdOfLicense = bean.getLocationIdOfLicense();
                if(locationIdOfLicense == null)continue;
                CityBean cityBean = cityBeansMap.get(locationIdOfLicense);
                if(cityBean == null)continue;
                bean.setLicenseLocationName(cityBean.getFullName());
            }
        }
    }

    /**
     * 上牌地址locationId -> locationName
     * @param response
     * @param cityBeansMap
     */
    public static void fillLocationNameToList(BaseHttpBean<BaseList<AddOrderBean>> response, HashMap<Long, CityBean> cityBeansMap){
        if(ObjectUtils.isNotEmpty(response.getData())&& CollUtil.isNotEmpty(response.getData().getList())&& CollUtil.isNotEmpty(cityBeansMap)){
            for (AddOrderBean order:response.getData().getList()){
                // Orders without vehicle info are skipped, as are ids missing from the map.
                if(order.getVehicleBaseInfo() == null)continue;
                Long locationIdOfLicense = order.getVehicleBaseInfo().getLocationIdOfLicense();
                if(locationIdOfLicense == null)continue;
                CityBean cityBean = cityBeansMap.get(locationIdOfLicense);
                if(cityBean == null)continue;
                order.getVehicleBaseInfo().setLicenseLocationName(cityBean.getFullName());
            }
        }
    }

    /**
     * 上牌地址locationId -> locationName
     * @param response
     * @param cityBean
     */
    public static void fillLocationNameToOrder(BaseHttpBean<AddOrderBean> response, CityBean cityBean){
        // The name is copied only when the call succeeded and a location id exists; cityBean must
        // not be null when that happens.
        if(response.isSucess() && ObjectUtils.isNotEmpty(response.getData()) && ObjectUtils.isNotEmpty(response.getData().getVehicleBaseInfo()) && ObjectUtils.isNotEmpty(response.getData().getVehicleBaseInfo().getLocationIdOfLicense())){
                response.getData().getVehicleBaseInfo().setLicenseLocationName(cityBean.getFullName());
        }
    }


    /**
     * locationId -> BaseHttpBean<BaseList<CarBaseBean>>
     * @param baseHttpBean
     * @return
     */
    public static Flowable<HashMap<Long, CityBean>> convertCarbaseListLocationFlowable(BaseHttpBean<BaseList<CarBaseBean>> baseHttpBean){
        Set<Long> locationIdSet = new HashSet<>();

        // The HashSet keeps each location id once, so each city is fetched only once even when
        // many cars share it.
        if(baseHttpBean.isSucess() && ObjectUtils.isNotEmpty(baseHttpBean.getData())){
            for (CarBaseBean carbase:baseHttpBean.getData().getList()){
                Long locationId = carbase.getLocationIdOfLicense();
                if(null!=locationId && !locationIdSet.contains(locationId)){
                    locationIdSet.add(locationId);
                }
            }
        }

        // Zipping an empty list of sources would complete without emitting, so an empty map is
        // emitted here and downstream steps always receive one value.
        if(CollUtil.isEmpty(locationIdSet)){
            return Flowable.just(new HashMap<>());
        }


        List<Flowable<CityBean>> flowableList = new ArrayList<>();
        for (Long id : locationIdSet){
            Flowable<CityBean> flowable = getLocationIdCacheNetFlowable(id);
            flowableList.add(flowable);
        }

        // The zip waits for one CityBean per id and keys the map by each city's own id. With
        // delayError false, the first failed lookup, such as an ApiException, ends the whole
        // stream; 4 is the prefetch size per source.
        return Flowable.zipIterable(flowableList, (Function<Object[], HashMap<Long, CityBean>>) objects -> {
                    HashMap<Long, CityBean> result = new HashMap<>(objects.length);
                    for(Object object:objects){
                        CityBean cityBean = (CityBean) object;
                        result.put((long)cityBean.getId(), cityBean);
                    }
                    return result;
                }, false, 4
        );
    }


    /**
     * locationId -> BaseHttpBean<BaseList<AddOrderBean>>
     * @param baseHttpBean
     * @return
     */
    public static Flowable<HashMap<Long, CityBean>> convertOrderListLocationFlowable(BaseHttpBean<BaseList<AddOrderBean>> baseHttpBean){
        Set<Long> locationIdSet = new HashSet<>();

        // Same gathering as the car list version, but ids come from each order's vehicle info and
        // orders without it are skipped.
        if(baseHttpBean.isSucess() && ObjectUtils.isNotEmpty(baseHttpBean.getData())){
            for (AddOrderBean order:baseHttpBean.getData().getList()){
                if(order.getVehicleBaseInfo() == null)continue;
                Long locationId = order.getVehicleBaseInfo().getLocationIdOfLicense();
                if(null!=locationId && !locationIdSet.contains(locationId)){
                    locationIdSet.add(locationId);
                }
            }
        }

        // Empty map emitted directly for the same reason as in the car list version.
        if(CollUtil.isEmpty(locationIdSet)){
            return Flowable.just(new HashMap<>());
        }


        List<Flowable<CityBean>> flowableList = new ArrayList<>();
        for (Long id : locationIdSet){
            Flowable<CityBean> flowable = getLocationIdCacheNetFlowable(id);
            flowableList.add(flowable);
        }

        // Same zip as the car list version: any failed lookup ends the stream, and the map is
        // keyed by the ids the cities report.
        return Flowable.zipIterable(flowableList, (Function<Object[], HashMap<Long, CityBean>>) objects -> {
                    HashMap<Long, CityBean> result = new HashMap<>(objects.length);
                    for(Object object:objects){
                        CityBean cityBean = (CityBean) object;
                        result.put((long)cityBean.getId(), cityBean);
                    }
                    return result;
                }, false, 4
        );

    }


    /**
     * locationId -> BaseHttpBean<AddOrderBean>
     * @param baseHttpBean
     * @return
     */
    public static Flowable<CityBean> convertOrderBaseLocationFlowable(BaseHttpBean<AddOrderBean> baseHttpBean){
        // When the call failed or no location id exists, an empty CityBean is emitted so the chain
        // still gets one item.
        if(baseHttpBean.isSucess() && ObjectUtils.isNotEmpty(baseHttpBean.getData()) && ObjectUtils.isNotEmpty(baseHttpBean.getData().getVehicleBaseInfo()) && ObjectUtils.isNotEmpty(baseHttpBean.getData().getVehicleBaseInfo().getLocationIdOfLicense())){
            return getLocationIdCacheNetFlowable(baseHttpBean.getData().getVehicleBaseInfo().getLocationIdOfLicense());
        }else {
            return Flowable.just(new CityBean());
        }
    }

    private static Flowable<CityBean> getLocationIdCacheNetFlowable(Long locationId){
        // Wrapping the id in just and flatMap defers the database read until subscription, so it
        // runs on the subscribing thread rather than when this method is called.
        return Flowable.just(locationId).flatMap((Function<Long, Flowable<CityBean>>) id -> {
            CityBean cityBean = DbUtils.getDbData(CityBean.class, CityBeanDao.Properties.Id.eq(id));
            if(cityBean != null){
                return Flowable.just(cityBean);
            }else {
                // On a cache miss the city comes from the network service; a failed or empty
                // response throws ApiException, which ends the stream with an error.
                return MarketService.newInstance().getMarketServerImp().getDistrictInfoById(String.valueOf(id)).map(response -> {
                    if(response.isSucess() && response.getData()!=null){
                        CityBean city = response.getData();
                        // The existing row is checked again before inserting, so a city already
                        // stored under that id is not inserted twice.
                        if(null==DbUtils.getDbData(CityBean.class, CityBeanDao.Properties.Id.eq(city.getId()))){
                            DbUtils.insertDbData(city);
                        }
                        return city;
                    }else {
                        throw new RxHttp.ApiException(response);
                    }
                });
            }
        });
    }



    /**
     * 根据map更新item 字段
     * @param map map < fieldName, value New Value>
     * @param entity
     * @return
     * @throws IllegalAccessException
     */
    public static RiskOrderEntity updateRiskOrderProperties(HashMap<String, Object> map, RiskOrderEntity entity) throws IllegalAccessException {

        // A null or empty map returns the entity unchanged.
        if(CollUtil.isEmpty(map)){
            return entity;
        }

        Class fieldClass = entity.getClass();

        // getDeclaredFields covers only fields declared on the entity's own class, not inherited
        // ones. Values that ObjectUtils sees as empty are skipped, so the map cannot clear a
        // field, and a value of the wrong type makes field.set throw IllegalArgumentException.
        Field[] fields = fieldClass.getDeclaredFields();
        for(Field field:fields){
            field.setAccessible(true);
            Object newValue = map.get(field.getName());
            if(ObjectUtils.isNotEmpty(newValue)){
                field.set(entity, newValue);
            }
        }
        return entity;
    }


    public static RiskOrderEntity updateRiskOrderProperties(RiskOrderEntity newEntity, RiskOrderEntity oldEntity){

        // Each field of newEntity that is not empty overwrites oldEntity's value and each empty
        // one keeps the old value; oldEntity is changed in place and returned.
        if(StrUtil.isNotEmpty(newEntity.getCreateTime())){
            oldEntity.setCreateTime(newEntity.getCreateTime());
        }

        if(StrUtil.isNotEmpty(newEntity.getModifyTime())){
            oldEntity.setModifyTime(newEntity.getModifyTime());
        }

        if(StrUtil.isNotEmpty(newEntity.getNo())){
            oldEntity.setNo(newEntity.getNo());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getStatus())){
            oldEntity.setStatus(newEntity.getStatus());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getVehicleBaseInfoId())){
            oldEntity.setVehicleBaseInfoId(newEntity.getVehicleBaseInfoId());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getVehicleBaseInfo())){
            oldEntity.setVehicleBaseInfo(newEntity.getVehicleBaseInfo());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getVehicleBusinessOrderId())){
            oldEntity.setVehicleBusinessOrderId(newEntity.getVehicleBusinessOrderId());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getVehicleBusinessOrder())){
            oldEntity.setVehicleBusinessOrder(newEntity.getVehicleBusinessOrder());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getVehicleTransferInfoId())){
            oldEntity.setVehicleTransferInfoId(newEntity.getVehicleTransferInfoId());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getVehicleTransferInfo())){
            oldEntity.setVehicleTransferInfo(newEntity.getVehicleTransferInfo());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getCheckEstimatePrice())){
            oldEntity.setCheckEstimatePrice(newEntity.getCheckEstimatePrice());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getCustomerData())){
            oldEntity.setCustomerData(newEntity.getCustomerData());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getCheckData())){
            oldEntity.setCheckData(newEntity.getCheckData());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getFileData())){
            oldEntity.setFileData(newEntity.getFileData());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getOtherData())){
            oldEntity.setOtherData(newEntity.getOtherData());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getVehicleData())){
            oldEntity.setVehicleData(newEntity.getVehicleData());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getReCheckData())){
            oldEntity.setReCheckData(newEntity.getReCheckData());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getAddAccountId())){
            oldEntity.setAddAccountId(newEntity.getAddAccountId());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getCheckAccountId())){
            oldEntity.setCheckAccountId(newEntity.getCheckAccountId());
        }

        if(ObjectUtils.isNotEmpty(newEntity.getFinanceEstimatePrice())){
            oldEntity.setFinanceEstimatePrice(newEntity.getFinanceEstimatePrice());
        }

        return oldEntity;
    }



    /**
     * 数据完整Path
     * @param context
     * @param objectData
     * @param path
     * @return
     */
    public static boolean isObjectPropertyCompleted(Context context, Object objectData, String path){
        try{
            // The rule file is read from assets again on every call.
            InputStream stream = context.getResources().getAssets().open(path);
            String text = IoUtil.readUtf8(stream);
            Type type = new TypeToken<List<CheckRuleItemBean>>(){}.getType();
            List<CheckRuleItemBean> jsonBeans = GsonUtils.fromJson(text, type);
            if(CollectionUtil.isNotEmpty(jsonBeans)){
                // The object is turned into a JSON tree so that each rule key, a dot-separated
                // path, can be followed through nested objects.
                JsonElement jsonElement = GsonUtils.getGson().toJsonTree(objectData);
                for(CheckRuleItemBean ruleBeans : jsonBeans){
                    CheckRuleItemBean.RuleBean ruleBean = ruleBeans.getRule();
                    // A key such as vehicle.vin is split into the path segments vehicle and vin.
                    JsonElement key_value = getJsonValue(jsonElement, ruleBeans.getKey().split("\\."));
                    // For optional rules the regex and forbidden-value checks run only when the
                    // value is present and not JSON null.
                    if(!ruleBean.isMust()){
                        if(StrUtil.isNotEmpty(ruleBean.getRegex()) && key_value!=null && !key_value.isJsonNull() && !Pattern.matches(ruleBean.getRegex(), key_value.getAsString())){
                            ToastUtils.showShort(ruleBeans.getTip());
                            return false;
                        }
                        if(StrUtil.isNotEmpty(ruleBean.getNonlicet()) && key_value!=null && !key_value.isJsonNull() && StrUtil.equals(ruleBean.getNonlicet(), key_value.getAsString())){
                            ToastUtils.showShort(ruleBeans.getTip());
                            return false;
                        }
                    }else {
                        // A required value fails when it is missing, JSON null, an empty array or
                        // an empty primitive, and after that on the forbidden value or the regex.
                        // The first failing rule, in file order, shows its tip and ends the check.
                        if(key_value == null){
                            ToastUtils.showShort(ruleBeans.getTip());
                            return false;
                        }
                        if(key_value.isJsonNull()){
                            ToastUtils.showShort(ruleBeans.getTip());
                            return false;
                        }
                        if(key_value.isJsonArray() && key_value.getAsJsonArray().size()<1){
                            ToastUtils.showShort(ruleBeans.getTip());
                            return false;
                        }
                        if(key_value.isJsonPrimitive() && StrUtil.isEmpty(key_value.getAsString())){
                            ToastUtils.showShort(ruleBeans.getTip());
                            return false;
                        }
                        if(StrUtil.isNotEmpty(ruleBean.getNonlicet()) && StrUtil.equals(ruleBean.getNonlicet(), key_value.getAsString())){
                            ToastUtils.showShort(ruleBeans.getTip());
                            return false;
                        }
                        if(StrUtil.isNotEmpty(ruleBean.getRegex()) && !Pattern.matches(ruleBean.getRegex(), key_value.getAsString())){
                            ToastUtils.showShort(ruleBeans.getTip());
                            return false;
                        }
                    }

                }
            }
        }catch (Exception error){
            // Any exception returns false without a tip: a missing asset, bad JSON, an invalid
            // regex, or getAsString called on a JSON object.
            error.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 获取Json嵌套结构值
     * @param jsonObject
     * @param keys
     * @return
     */
    public static JsonElement getJsonValue(JsonElement jsonObject, String... keys){
        // No keys return null; empty segments are skipped, so a..b follows a then b, and a list of
        // only empty segments also returns null.
        if(keys == null || keys.length<1)return null;
        JsonElement jsonValue = null;
        for (String key:keys){
            if(StrUtil.isNotEmpty(key)){
                if(null == jsonValue){
                    // getAsJsonObject throws when a step is not an object; a JSON null value found
                    // midway is not Java null, so the next step throws rather than returning null.
                    jsonValue = jsonObject.getAsJsonObject().get(key);
                }else {
                    jsonValue = jsonValue.getAsJsonObject().get(key);
                }
                if(null == jsonValue)return null;
            }
        }
        return jsonValue;
    }


    /**
     * 根据标签绑定ID清扫缓存数据
     * @param tagIds
     */
    @SafeVarargs
    public static void clearTagBindIdDataCache(Pair<String, Class<?>>... tagIds){
        if(ArrayUtil.isEmpty(tagIds))return;
        for(Pair<String, Class<?>> tagId:tagIds){
            // In each pair, first is the tag and second is the class passed on to clear that
            // cache.
            TagBindIdDataRequest.clearDataCache(tagId.first, tagId.second);
        }
    }


    /**
     * 根据标签绑定ID清扫缓存数据
     * @param tag
     * @param clazzes
     */
    public static void clearTagBindIdDataCache(String tag, Class<?>... clazzes){
        if(ArrayUtil.isEmpty(clazzes))return;
        for(Class<?> clazz:clazzes){
            // Clears one cache entry per class, all under the same tag; an empty or null class
            // list does nothing.
            TagBindIdDataRequest.clearDataCache(tag, clazz);
        }
    }


    public static String getNotNullString(String property){
        // Turns null into an empty string so callers can switch on the result or look it up
        // without a null check.
        if(property == null){
            return "";
        }
        return property;
    }


}
