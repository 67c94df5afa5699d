package com.qualatix.measuring.social;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualatix.measuring.HomeSteps;
import com.qualatix.measuring.start.AppHost;

import java.util.List;

import stubserver.BackendStub;

/** What the tests check besides HomeSteps': a text shown or gone, the stand-in's record. */
public final class SeededManager {

    private SeededManager() {
    }

    /** Lets the app run on (at most 20 s) until the screen shows {@code text}; returns the screen's texts. */
    public static List<String> waitForText(Activity screen, String text) {
        return waitFor(screen, text, true);
    }

    /** Lets the app run on (at most 20 s) until the screen no longer shows {@code text}. */
    public static List<String> waitForNoText(Activity screen, String text) {
        return waitFor(screen, text, false);
    }

    private static List<String> waitFor(Activity screen, String text, boolean shown) {
        HomeSteps.waitUntil(() -> AppHost.visibleTexts(screen).contains(text) == shown);
        List<String> texts = AppHost.visibleTexts(screen);
        assertTrue(text + (shown ? " in " : " not in ") + texts, texts.contains(text) == shown);
        return texts;
    }

    /** The stand-in's record {@code id} of a collection, as it is now. */
    public static JsonObject record(String collection, String id) {
        return record(collection, "id", id);
    }

    /** The stand-in's record of a collection whose {@code field} is {@code value}, as it is now. */
    public static JsonObject record(String collection, String field, String value) {
        for (JsonElement e : BackendStub.records(collection).getAsJsonArray()) {
            if (e.getAsJsonObject().has(field) && value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(collection + " has no record " + field + " " + value);
    }
}
