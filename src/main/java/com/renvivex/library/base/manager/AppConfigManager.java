/*
 * Fetches the front-end config from the server and caches it, then serves it back to the rest of
 * the app. An instance method requests the config through HttpService.getAppConfig and writes the
 * content map and the picture map as JSON strings into ACache under two fixed keys, each kept for
 * three days. The static readers later pull those strings out of the cache and turn them into
 * entities, JSONObjects or string maps, returning an empty object whenever the entry is missing or
 * cannot be parsed. A reader therefore only sees data after an initAppConfig request has succeeded
 * and before the cache entry expires.
 */
package com.renvivex.library.base.manager;

import android.content.Context;
import android.text.TextUtils;

import com.renvivex.library.base.entity.AppConfigEntity;
import com.renvivex.library.base.entity.PictureConfigEntity;
import com.renvivex.library.base.http.HttpService;
import com.renvivex.library.constants.ModuleApp;
import com.renvivex.library.http.ACache;
import com.renvivex.library.http.BaseResponse;
import com.renvivex.library.http.HttpCallBack;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AppConfigManager {
    /**
     * Used by the instance methods for both the request and the cache, while the static readers
     * use ModuleApp.getAppContext() instead.
     */
    private Context mContext;
    /**
     * Cache key shared by the writer and every app-config reader, so renaming it on one side alone
     * makes the readers return empty results.
     */
    private static final String APP_CONFIG_ENTITY = "appConfig";
    private static final String PICTURE_CONFIG_ENTITY = "pictureConfig";

    public AppConfigManager(Context context) {
        this.mContext = context;
    }

    public void initAppConfig() {
        // Only onSuccess is overridden, so a failed request writes nothing and the older cached
        // values stay in place.
        HttpService.getAppConfig(mContext, new HttpCallBack<BaseResponse<ConfigEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ConfigEntity> response) {
                try {
                    ACache cache = ACache.get(mContext);
                    Map<String, String> appConfig = response.getData().getContentConfig();
                    // A null data object or a null map throws here and is caught below. Because
                    // the app config is written before the picture config, a failure on the
                    // picture map still leaves the new app config cached.
                    JSONObject object = new JSONObject(appConfig);
                    // 缓存三天（秒）
                    cache.put(APP_CONFIG_ENTITY, object.toString(), 259200);
                    Map<String, String> pictureConfig = response.getData().getPictureConfig();
                    JSONObject o = new JSONObject(pictureConfig);
                    cache.put(PICTURE_CONFIG_ENTITY, o.toString(), 259200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same caching as the no-argument version, but afterwards it notifies the listener. The
     * listener runs even when caching threw, but only if the request reached onSuccess.
     */
    public void initAppConfig(final OnAppConfigGetFinishListener listener) {
        HttpService.getAppConfig(mContext, new HttpCallBack<BaseResponse<ConfigEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ConfigEntity> response) {
                try {
                    ACache cache = ACache.get(mContext);
                    Map<String, String> appConfig = response.getData().getContentConfig();
                    JSONObject object = new JSONObject(appConfig);
                    cache.put(APP_CONFIG_ENTITY, object.toString(), 259200);
                    Map<String, String> pictureConfig = response.getData().getPictureConfig();
                    JSONObject o = new JSONObject(pictureConfig);
                    cache.put(PICTURE_CONFIG_ENTITY, o.toString(), 259200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onGetFinishListener();
                }
            }
        });
    }

    @Deprecated
    public void initAppConfig(final OnAppConfigGetFinishListener listener, final OnPictureConfigGetFinishListener picListener) {
        HttpService.getAppConfig(mContext, new HttpCallBack<BaseResponse<ConfigEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ConfigEntity> response) {
                try {
                    ACache cache = ACache.get(mContext);
                    Map<String, String> appConfig = response.getData().getContentConfig();
                    JSONObject object = new JSONObject(appConfig);
                    cache.put(APP_CONFIG_ENTITY, object.toString(), 259200);
                    Map<String, String> pictureConfig = response.getData().getPictureConfig();
                    JSONObject o = new JSONObject(pictureConfig);
                    cache.put(PICTURE_CONFIG_ENTITY, o.toString(), 259200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onGetFinishListener();
                }
                if (picListener != null) {
                    picListener.onPicGetFinishListener();
                }
            }
        });
    }

    public interface OnAppConfigGetFinishListener {
        void onGetFinishListener();
    }

    public interface OnPictureConfigGetFinishListener {
        void onPicGetFinishListener();
    }

    /**
     * A fresh Gson is built on each call with a Date adapter that reads the value as epoch
     * milliseconds; a numeric string also parses, so "1000" becomes one second after the epoch.
     */
    public static PictureConfigEntity getPictureConfig() {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                @Override
                public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
                    return new Date(element.getAsJsonPrimitive().getAsLong());
                }
            });
            String json = ACache.get(ModuleApp.getAppContext()).getAsString(PICTURE_CONFIG_ENTITY);
            PictureConfigEntity pictureConfig = gsonBuilder.create().fromJson(json, new TypeToken<PictureConfigEntity>() {
            }.getType());
            // Gson returns null for a null string, so a missing cache entry yields a new default
            // entity rather than null.
            return pictureConfig == null ? new PictureConfigEntity() : pictureConfig;
        } catch (Exception e) {
            e.printStackTrace();
            return new PictureConfigEntity();
        }
    }


    public static JSONObject getPictureConfigJSONObject() {
        try {
            String json = ACache.get(ModuleApp.getAppContext()).getAsString(PICTURE_CONFIG_ENTITY);
            // TextUtils.isEmpty treats null and "" alike, so both give an empty object without
            // trying to parse.
            if (TextUtils.isEmpty(json)) {
                return new JSONObject();
            } else {
                return new JSONObject(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }


    /**
     * Mirrors getPictureConfig, reading the app-config key into AppConfigEntity with the same Date
     * handling and the same empty-entity fallback.
     */
    public static AppConfigEntity getAppConfig() {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                @Override
                public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
                    return new Date(element.getAsJsonPrimitive().getAsLong());
                }
            });
            String json = ACache.get(ModuleApp.getAppContext()).getAsString(APP_CONFIG_ENTITY);
            AppConfigEntity appConfig = gsonBuilder.create().fromJson(json, new TypeToken<AppConfigEntity>() {
            }.getType());
            return appConfig == null ? new AppConfigEntity() : appConfig;
        } catch (Exception e) {
            e.printStackTrace();
            return new AppConfigEntity();
        }
    }


    public static JSONObject getAppConfigJSONObject() {
        try {
            String json = ACache.get(ModuleApp.getAppContext()).getAsString(APP_CONFIG_ENTITY);
            if (TextUtils.isEmpty(json)) {
                return new JSONObject();
            } else {
                return new JSONObject(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    /**
     * There is no empty check here, unlike the JSONObject readers. A null or malformed string
     * makes the JSONObject constructor throw, and the catch returns an empty map.
     */
    public static Map<String, String> getAppConfigMap() {
        try {
            String json = ACache.get(ModuleApp.getAppContext()).getAsString(APP_CONFIG_ENTITY);
            Map<String, String> map = new HashMap<>();
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString turns non-string values into text, so a stored number 5 comes back as
                // "5".
                String value = object.getString(key);
                map.put(key, value);
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    /**
     * Same as getAppConfigMap but for the picture-config key.
     */
    public static Map<String, String> getPictureConfigMap() {
        try {
            String json = ACache.get(ModuleApp.getAppContext()).getAsString(PICTURE_CONFIG_ENTITY);
            Map<String, String> map = new HashMap<>();
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = object.getString(key);
                map.put(key, value);
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }
}
