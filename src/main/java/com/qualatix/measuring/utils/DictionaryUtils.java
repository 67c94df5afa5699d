package com.qualatix.measuring.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Looks up a key in a JSON text (the stored dictionary, or a record as JSON).
 */
public class DictionaryUtils {

    /**
     * The value stored under key anywhere in the JSON (objects are searched depth first), as
     * text. When the key is absent, its value is not plain text, or the JSON is empty or invalid,
     * the key itself is returned, so a code without a dictionary entry shows as it is.
     */
    public static String getDictionary(String key, String json) {
        if (key == null || json == null || json.isEmpty()) {
            return key;
        }
        try {
            String value = find(JsonParser.parseString(json), key);
            return value != null ? value : key;
        } catch (RuntimeException e) {
            return key;
        }
    }

    private static String find(JsonElement element, String key) {
        if (element == null || element.isJsonNull() || element.isJsonPrimitive()) {
            return null;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (JsonElement child : array) {
                String value = find(child, key);
                if (value != null) {
                    return value;
                }
            }
            return null;
        }
        JsonObject object = element.getAsJsonObject();
        JsonElement direct = object.get(key);
        if (direct != null && direct.isJsonPrimitive()) {
            return direct.getAsString();
        }
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            String value = find(entry.getValue(), key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
