/*
 * Persists collector state in one private SharedPreferences file named by FILLNAME, through a
 * generic put/get/remove trio that the typed helpers below all route through. Beans and event
 * lists are stored as Gson JSON strings and decoded on read, while plain strings go in unchanged.
 * The JSON collector bean and the V2 raw string share one key, so whichever was saved last is what
 * both getters read back. Writes use apply, so a read right after a put sees the in-memory value
 * while the disk write may still be pending.
 */
package com.renvivex.library.collector.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.core.content.SharedPreferencesCompat;

import com.renvivex.library.collector.bean.CollectorBean;
import com.renvivex.library.collector.bean.EventBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SpTool {
    private static final String COLLECTOR_DATA = "collector_data_V2";
    private static final String COLLECTOR_TYPE = "collector_type";
    private static final String COLLECTOR_STATE = "collector_state";
    private static final String COLLECTOR_PROVINCE = "collector_province";
    private static final String COLLECTOR_CITY = "collector_city";
    private static final String COLLECTOR_EVENTS = "collector_events";
    private static final String STRING_ARRAY = "KEY_ARRAY";
    private static final String CHANNELSET = "channelSet";
    /**
     * Public and mutable: changing it redirects every later read and write to another preferences
     * file, and data saved earlier stays in the old one.
     */
    public static String FILLNAME = "config";


    /**
     * The value's runtime type picks the editor method; a null or any other type, such as Double,
     * matches no branch, so nothing is stored for the key, though the editor is still applied.
     */
    public static void put(Context context, String key, Object object)
    {
        SharedPreferences sp = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = context.getSharedPreferences(FILLNAME,Context.MODE_PRIVATE).edit();
        // 判断字段数据类型，做不同的操作。
        if (object instanceof String)
        {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer)
        {
            editor.putInt(key, (int) object);
        } else if (object instanceof Boolean)
        {
            editor.putBoolean(key, (boolean) object);
        } else if (object instanceof Float)
        {
            editor.putFloat(key, (float) object);
        } else if (object instanceof Long)
        {
            editor.putLong(key, (long) object);
        } else if (object instanceof Set)
        {
            editor.putStringSet(key, (Set) object);
        }
        // 将修改的数据提交
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * The default's runtime type selects the getter and is also what comes back when the key is
     * absent; a null or unsupported default returns null. SharedPreferences throws
     * ClassCastException if the stored value has a different type than the default.
     */
    public static Object get(Context context, String key, Object object)
    {
        SharedPreferences sp = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        if (object instanceof String)
        {
            return sp.getString(key, (String) object);
        } else if (object instanceof Integer)
        {
            return sp.getInt(key, (Integer) object);
        } else if (object instanceof Boolean)
        {
            return sp.getBoolean(key, (Boolean) object);
        } else if (object instanceof Float)
        {
            return sp.getFloat(key, (Float) object);
        } else if (object instanceof Long)
        {
            return sp.getLong(key, (Long) object);
        }else if (object instanceof Set)
        {
            return sp.getStringSet(key, (Set) object);
        }
        return null;
    }

    /**
     * * 移除指定key的value
     */

    public static void remove(Context context, String key)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILLNAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    public static void saveCollectorData(Context context, CollectorBean data){
        if(data==null) return;
        // A null bean is ignored rather than clearing the key.
        SpTool.put(context,COLLECTOR_DATA,new Gson().toJson(data,CollectorBean.class));
    }
    public static CollectorBean getCollectorData(Context context){
        // The empty-string default makes an absent key and a stored empty string both return null.
        String val = (String) SpTool.get(context,COLLECTOR_DATA,"");
        if(TextUtils.isEmpty(val)){
            return null;
        }
        return new Gson().fromJson(val,CollectorBean.class);
    }

    public static void saveCollectorDataV2(Context context, String data){
        if(data==null) return;
        // Stores the caller's string as-is under the same key that saveCollectorData uses.
        SpTool.put(context,COLLECTOR_DATA,data);
    }

    public static String getCollectorDataV2(Context context){
        String val = (String) SpTool.get(context,COLLECTOR_DATA,"");
        if(TextUtils.isEmpty(val)){
            return null;
        }
        return val;
    }

    public static void clearCollectorData(Context context){
        SpTool.remove(context,COLLECTOR_DATA);
    }

    public static void saveType(Context context, String val){
        SpTool.put(context,COLLECTOR_TYPE,val);
    }
    public static String getType(Context context){
        // String.valueOf means the result is never null; an absent key gives "".
        return String.valueOf(SpTool.get(context,COLLECTOR_TYPE,""));
    }
    public static void saveState(Context context, String val){
        SpTool.put(context,COLLECTOR_STATE,val);
    }
    public static String getState(Context context){
        return String.valueOf(SpTool.get(context,COLLECTOR_STATE,""));
    }
    public static void saveProvince(Context context, String val){
        SpTool.put(context,COLLECTOR_PROVINCE,val);
    }
    public static String getProvince(Context context){
        // Unlike getType and getState, an empty or absent value is mapped to null here.
        String val = String.valueOf((SpTool.get(context,COLLECTOR_PROVINCE,"")));
        if(TextUtils.isEmpty(val)){
            return null;
        }
        return val;
    }
    public static void saveCity(Context context, String val){
        SpTool.put(context,COLLECTOR_CITY,val);
    }
    public static String getCity(Context context){
        String val = String.valueOf(SpTool.get(context,COLLECTOR_CITY,""));
        if(TextUtils.isEmpty(val)){
            return null;
        }
        return val;
    }

    public static void savePageEvents(Context context, List<EventBean> events){
        if(events==null) return;
        // Saved as a JSON array; a null list leaves the key untouched, and an empty list is stored
        // as "[]".
        SpTool.put(context,COLLECTOR_EVENTS,new Gson().toJson(events));
    }
    public static List<EventBean> getPageEvents(Context context){
        String val = (String) SpTool.get(context,COLLECTOR_EVENTS,"");
        if(TextUtils.isEmpty(val)){
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic element type so Gson builds EventBean
        // objects; an absent key yields a new empty list, never null.
        return new Gson().fromJson(val,new TypeToken<List<EventBean>>(){}.getType());
    }
}
