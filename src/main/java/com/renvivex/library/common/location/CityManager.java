/*
 * Stores two cities, the located one and the user-selected one, as Gson JSON strings in the
 * private SharedPreferences file "city_data". It also picks a city for callers in this order:
 * selected, then located, then a default built from string resources. The private put and the
 * public get choose the typed preference call from the runtime type of the value or of the
 * default. Writes go through the nested helper, which applies asynchronously when it can. The
 * listener form of getCity adds a lookup through CityTools when the chosen city has no ID.
 */
package com.renvivex.library.common.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renvivex.library.R;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * <com.renvivex.library.common.location.CityManager>
 * <功能描述> 城市—管理类，通过SharePrefrence方式获取用户已选、定位城市和默认定位城市
 *
 */

public class CityManager {

    private final static String FILE_NAME_CITY = "city_data";
    private final static String LOCATECITY = "locatecity";
    private final static String SELECTCITY = "selectcity";

    /**
     * 存储内容
     *
     * @param context 上下文
     * @param key     存储键
     * @param object  存储内容
     */
    private static void put(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME_CITY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The branch follows the runtime type, so a value written as an Integer must later be read
        // with an Integer default; any other type is stored as its toString text.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        // The write goes to the nested helper instead of being committed here, so it may finish
        // after put returns.
        SharedPreferencesCompat.apply(editor);
    }

    private void apply(SharedPreferences.Editor editor) {
        try {
            if (SharedPreferencesCompat.sApplyMethod != null) {
                SharedPreferencesCompat.sApplyMethod.invoke(editor);
                return;
            }
        } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
        }
        editor.commit();
    }

    /**
     * 获取内容
     *
     * @param context       上下文
     * @param key           获取键
     * @param defaultObject 默认内容
     * @return 已存储内容
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME_CITY, Context.MODE_PRIVATE);

        // The default's type selects the typed getter, so it must match what was stored: a String
        // default for a key holding an int makes getString throw ClassCastException. A default of
        // any other type, including null, returns null without reading.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * 存储定位城市
     *
     * @param city 定位城市
     */
    public static void saveLocationCity(Context context, City city) {
        try {
            // Gson writes a null city as the text "null", which reads back as null; any exception
            // while serialising or writing is swallowed, so a failed save is not reported.
            put(context, LOCATECITY, new Gson().toJson(city));
        } catch (Exception e) {

        }
    }

    /**
     * 获取定位城市
     *
     * @return 定位城市
     */
    public static City getLocationCity(Context context) {
        try {
            // A missing key yields the empty-string default, which Gson parses to null, so an
            // unset city returns null; malformed JSON is caught and also gives null.
            String cityStr = (String) get(context, LOCATECITY, "");
            if (cityStr == null) {
                return null;
            }
            return new Gson().fromJson(cityStr, City.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 存储选中城市
     *
     * @param city 选中城市
     */
    public static void saveSelectedCity(Context context, City city) {
        try {
            // Kept under its own key, independent of the located city; failures are swallowed as
            // in saveLocationCity.
            put(context, SELECTCITY, new Gson().toJson(city));
        } catch (Exception e) {

        }
    }

    /**
     * 获取已选择城市
     *
     * @return 已选择城市
     */
    public static City getSelectedCity(Context context) {
        try {
            // Read the same way as the located city, so unset or unparsable data gives null.
            String cityStr = (String) get(context, SELECTCITY, "");
            if (cityStr == null) {
                return null;
            }
            return new Gson().fromJson(cityStr, City.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取默认城市
     *
     * @return 默认城市
     */
    private static City getDefaultCity(Context context) {
        try {
            // The default city has a name from the string resource and no ID; if the lookup
            // throws, a literal name is used instead, so this never returns null.
            return new City(null, context.getString(R.string.weather_default_city));
        } catch (Exception e) {
            return new City(null, "北京");
        }

    }

    /**
     * 获取已选择城市，若没有已选择城市则定位城市，若没有则默认城市
     *
     * @return City 已選擇城市、定位城市、默認城市
     */

    @Deprecated
    public static City getCity(Context context) {
        // All three candidates are read up front. The selected city wins only when its name is
        // non-empty; otherwise the located city is used if it has a name, and the default city if
        // not. For example, selected {name ""} with located {name "A"} returns the located city.
        City selectedCity = getSelectedCity(context);
        City locationCity = getLocationCity(context);
        City defaultCity = getDefaultCity(context);
        if (selectedCity != null && !TextUtils.isEmpty(selectedCity.getCityName())) {
            return selectedCity;
        } else if (locationCity == null || TextUtils.isEmpty(locationCity.getCityName())) {
            return defaultCity;
        }
        return locationCity;

    }

    /**
     * Callback for the listener form of getCity; it receives the chosen city once that city has an
     * ID.
     */
    public interface OnCityGetListener {
        void onCityGetListener(City city);
    }

    /**
     * 获取已选择城市，若没有已选择城市则定位城市，若没有则默认城市；城市id为空时先请求城市id，再通过listener返回
     */

    public void getCity(Context context, OnCityGetListener listener) {
        City selectedCity = getSelectedCity(context);
        City locationCity = getLocationCity(context);
        City defaultCity = getDefaultCity(context);
        // The empty branch keeps the selected city. The other branches reassign the variable, so
        // after this chain selectedCity holds the winner and is never null, because the default is
        // always built.
        if (selectedCity != null && !TextUtils.isEmpty(selectedCity.getCityName())) {

        } else if (locationCity == null || TextUtils.isEmpty(locationCity.getCityName())) {
            selectedCity = defaultCity;
        } else {
            selectedCity = locationCity;
        }
        // A chosen city without an ID is looked up by name before the listener is called. The ID
        // and the name are both taken from the lookup: a failed lookup answers the default city,
        // whose ID must not be paired with the chosen city's name.
        if (TextUtils.isEmpty(selectedCity.getCityID())) {
            // The lambda can capture only an effectively final variable. It changes this City
            // object in place, and nothing here saves the change back to preferences.
            City finalSelectedCity = selectedCity;
            CityTools.getCityIDByCityName(context, selectedCity.getCityName(), CityTools.CITY_ALL, false, city -> {
                finalSelectedCity.setCityID(city.getCityID());
                finalSelectedCity.setCityName(city.getCityName());
                listener.onCityGetListener(finalSelectedCity);
            });
        } else {
            // When an ID is already present, the listener runs synchronously on the caller's
            // thread; otherwise it runs later, from the lookup's callback.
            listener.onCityGetListener(selectedCity);
        }
    }

    /**
     * Fills in the ID of the stored located city after a lookup and leaves its stored name
     * unchanged.
     */
    public static void saveCityID(Context context, City city) {
        try {
            City locationCity = getLocationCity(context);
            // The ID is written only when a located city is stored without an ID and the given
            // city's name matches it exactly. For example, stored {ID "", name "A"} with {ID "7",
            // name "A"} saves {ID "7", name "A"}, while a name "B" changes nothing.
            if (locationCity != null
                    && TextUtils.isEmpty(locationCity.getCityID())
                    && city != null
                    && !TextUtils.isEmpty(city.getCityName())
                    && city.getCityName().equals(locationCity.getCityName())) {
                locationCity.setCityID(city.getCityID());
                saveLocationCity(context, locationCity);
            }
        } catch (Exception e) {

        }


    }


    //编译版本相关
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used, and shared by every later write.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射获取Editor的apply方法
         */
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                // getMethod finds only a public, parameterless method named apply; if there is
                // none, the field stays null.
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        private static void apply(SharedPreferences.Editor editor) {
            try {
                // Any reflection failure falls through to commit, which writes synchronously, so
                // each edit is still attempted.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
