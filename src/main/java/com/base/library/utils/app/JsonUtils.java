/*
 * Wraps one shared Gson for converting between JSON text and lists, maps, beans and strings, with
 * org.json used to split an array before Gson binds each element. getInstance creates the Gson and
 * the singleton under one lock. Every Gson-backed method returns null while gson is still unset.
 * getObjectToMap is static and reads fields by reflection instead of Gson.
 */
package com.base.library.utils.app;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json工具类
 */
public class JsonUtils {
    private static volatile Gson gson;
    private static volatile JsonUtils mJsonUtils;

    public static JsonUtils getInstance() {
        if (mJsonUtils == null) {
            synchronized (JsonUtils.class) {
                // gson is created inside the same lock and before mJsonUtils, so any instance
                // returned by getInstance sees a non-null Gson.
                if (gson == null) {
                    gson = new Gson();
                }
                if (mJsonUtils == null) {
                    mJsonUtils = new JsonUtils();
                }
            }
        }
        return mJsonUtils;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * list转Json
     */
    public String listToJson(List list) {
        if (gson != null) {
            return gson.toJson(list);
        }
        return null;
    }

    /**
     * 将给定的对象转换成JSON字符串
     *
     * @param object 要转换的对象
     * @return JSON字符串
     */
    public String objectToJson(Object object) {
        if (gson != null) {
            return gson.toJson(object);
        }
        return null;
    }


    /**
     * json转list
     */
    public List<String> jsonToList(String json) {
        List<String> result = null;
        if (gson != null) {
            // With no element type given, Gson fills the list with its default types, so numbers
            // or nested objects come back as non-String values.
            Type type = new TypeToken<List<?>>() {
            }.getType();
            result = gson.fromJson(json, type);
        }
        return result;
    }

    public List<?> jsonToList(String json,Type type) {
        List<?> result = null;
        if (gson != null) {
            // The result is cast to ArrayList, so type must make Gson produce an ArrayList.
            result = (ArrayList<?>) gson.fromJson(json, type);
        }
        return result;
    }

    public Map<?, ?> jsonToMap(String json) {
        Map<?, ?> result = null;
        if (gson != null) {
            Type type = new TypeToken<Map<?, ?>>() {
            }.getType();
            result = gson.fromJson(json, type);
        }
        return result;
    }

    /**
     * 将JSON字符串转换成javabean
     *
     * @param jsonStr   json字符串
     * @param voBeanObj 转换后的对象
     */
    public Object jsonToBean(String jsonStr, Class<?> voBeanObj) {
        if (gson != null) {
            return gson.fromJson(jsonStr, voBeanObj);
        }
        return null;
    }

    /**
     * 根据键获取值
     *
     * @param key 键
     */
    public Object getJsonValue(String jsonStr, String key) {
        Map<?, ?> result = jsonToMap(jsonStr);
        // An empty map gives null, the same as a missing key.
        return result != null && result.size() > 0
                ? result.get(key) : null;
    }

    /**
     * 将JSON字符串转化为List<>对象
     *
     * @param jsonStr  json字符串
     * @param objClass 对象
     */

    public <T> List<T> getListBean(String jsonStr, Class<T> objClass) {
        // Input of two characters or fewer, such as "[]", returns null instead of an empty list.
        if (jsonStr.length() <= 2) {
            return null;
        }
        List<T> list = new ArrayList<T>();
        JSONArray jsonAry;
        try {
            jsonAry = new JSONArray(jsonStr);
            for (int i = 0; i < jsonAry.length(); i++) {
                // Each element must be a JSON object; it is turned back into text and bound by
                // Gson through jsonToBean. On JSONException, the list built so far is returned.
                JSONObject json = (JSONObject) jsonAry.get(i);
                list.add(objClass.cast(jsonToBean(json.toString(), objClass)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 通过反射获得Object的属性值生成Map
     *
     * @throws IllegalAccessException
     */
    public static Map<String, Object> getObjectToMap(Object obj) throws IllegalAccessException {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        if (obj == null) {
            return map;
        }
        Class<?> clazz = obj.getClass();
        System.out.println(clazz);
        // getDeclaredFields covers only the runtime class's own fields, static ones included, and
        // none inherited. Null values are stored as empty strings, and LinkedHashMap keeps field
        // order.
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);
            String fieldName = field.getName();
            Object value = field.get(obj);
            if (value == null) {
                value = "";
            }
            map.put(fieldName, value);
        }
        return map;
    }
}
