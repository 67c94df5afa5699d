/*
 * Lazily creates one shared OkHttpClient with a 15 s connect timeout and 30 s read and write
 * timeouts, and cancels calls by tag through that client's dispatcher. Both methods go through
 * getOkHttpClient, so the client exists after the first use of either.
 */
package com.renvivex.library.http;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient that HttpUtils posts through, and cancels the calls tagged with a
 * context (HttpUtils tags every request with its context).
 */
public class OkHttpUtils extends HttpUtils {

    private static OkHttpClient sOkHttpClient;

    public static synchronized OkHttpClient getOkHttpClient() {
        // The static synchronized check-and-create means concurrent first callers still end up
        // with a single client.
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return sOkHttpClient;
    }

    /**
     * A null tag cancels nothing. Both the queued calls and the running calls are scanned, since
     * calls with one tag can sit in either list.
     */
    public static void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        OkHttpClient client = getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
