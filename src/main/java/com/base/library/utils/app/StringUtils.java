/*
 * Parses a JSON object whose keys must be integer strings into Integer-keyed structures; JSON
 * errors and non-numeric keys both surface as IllegalArgumentException.
 */
package com.base.library.utils.app;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    public static TreeMap<Integer,String> toMap(String strJson) {
        Map<Integer, String> stringStringMap = new LinkedHashMap<>();
        try {
            JSONObject json = new JSONObject(strJson);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                Integer key = Integer.parseInt(keys.next().toString());
                // Square brackets are stripped from each value's text, so [1,2] becomes "1,2"; the
                // returned TreeMap then orders entries by numeric key.
                String value = json.get(key+"").toString().replace("[","").replace("]","");
                stringStringMap.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
        return new TreeMap<>(stringStringMap);
    }

    public static String toMapList(String strJson) {
        Map<Integer, List<String>> stringStringMap = new LinkedHashMap<>();
        try {
            JSONObject json = new JSONObject(strJson);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                Integer key = Integer.parseInt(keys.next().toString());
                // Each value's text is split on commas, so an array [1,2] gives "[1" and "2]". The
                // method returns the map's toString rather than the map.
                List<String> value = Arrays.asList(json.get(key+"").toString().split(","));
                stringStringMap.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
        return stringStringMap.toString();
    }
}
