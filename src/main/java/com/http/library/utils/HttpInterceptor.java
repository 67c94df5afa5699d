/*
 * An OkHttp interceptor that sends each request to the configured api host, or to the oss host
 * when it carries the url_name header with value imageUpLoad. It stamps the request with login,
 * token, device and client headers read from shared preferences and Build. After the call it
 * stores url, method, request body, reply body, status and timings as a NetworkDBEntity through
 * DBManagerUtils. A failure in that logging step is only logged, and the reply is still returned.
 */
package com.http.library.utils;

import android.content.Context;
import android.os.Build;

import com.base.library.utils.app.Sharedpreferences_Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.http.library.utils.db.NetworkDBEntity;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Points each request at the configured host (an upload marked with the header
 * url_name:imageUpLoad at the oss host), adds the app's headers, and logs request and reply to
 * NetworkDBEntity.
 */
public class HttpInterceptor implements Interceptor {

    private static final String URL_NAME = "url_name";
    private static final String IMAGE_UPLOAD = "imageUpLoad";
    private static final long MAX_LOG_BODY = 1024 * 1024;

    /**
     * Taken when the interceptor is made (on the thread creating the services, the main thread):
     * utilcode's first Utils.getApp() needs a Looper, which OkHttp's threads lack.
     */
    private final Context mContext = Utils.getApp();

    /**
     * Gives "android/<version name> (<maker> <model>; Android <release>)", which is also sent as
     * the User-Agent header.
     */
    public static String getUserAgent() {
        return "android/" + AppUtils.getAppVersionName() + " (" + Build.MANUFACTURER + " " + Build.MODEL
                + "; Android " + Build.VERSION.RELEASE + ")";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The marker header is only a routing flag and is removed below before the request leaves.
        boolean upload = IMAGE_UPLOAD.equals(request.header(URL_NAME));
        HttpUrl host = RxRetrofit.toHttpUrl(upload ? RxRetrofit.getOssHost() : RxRetrofit.getApiHost());
        HttpUrl url = request.url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();

        Sharedpreferences_Utils sp = Sharedpreferences_Utils.getInstance(mContext);
        Request.Builder builder = request.newBuilder().url(url).removeHeader(URL_NAME)
                .header("user", headerValue(sp.getString("loginName")))
                .header("accessToken", headerValue(sp.getString("UserToken")))
                .header("User-Agent", headerValue(getUserAgent()))
                .header("devices", "0")
                .header("os", headerValue(Build.VERSION.RELEASE))
                .header("from", "android");
        // Multipart bodies keep their own content type, which carries the part boundary.
        if (!(request.body() instanceof MultipartBody)) {
            builder.header("Content-Type", "application/json;charset=UTF-8");
        }
        request = builder.build();

        long startTime = System.currentTimeMillis();
        Response response = chain.proceed(request);
        // proceed returns once the reply headers arrive, so the logged duration leaves out reading
        // the body.
        long endTime = System.currentTimeMillis();
        try {
            // peekBody copies at most 1 MB without consuming the body, so the caller still reads
            // the full reply; upload replies are not stored.
            String responseData = upload ? null : response.peekBody(MAX_LOG_BODY).string();
            DBManagerUtils.getInstance().insert(new NetworkDBEntity(null, url.toString(), request.method(),
                    bodyText(request.body()), responseData, String.valueOf(response.code()),
                    TimeUtils.millis2String(startTime), startTime, TimeUtils.millis2String(endTime), endTime - startTime));
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return response;
    }

    private static String bodyText(RequestBody body) throws IOException {
        // File uploads and bodiless requests are stored with no request text.
        if (body == null || body instanceof MultipartBody) {
            return null;
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     * Header values must be ASCII; others go URL-encoded.
     */
    private static String headerValue(String value) throws IOException {
        // A missing preference goes out as an empty header value rather than being dropped.
        if (value == null) {
            return "";
        }
        // Once any char falls outside printable ASCII, such as a name in Chinese, the whole value
        // is encoded, so its spaces also become +; a fully printable value passes unchanged.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c > 0x7e) {
                return URLEncoder.encode(value, "UTF-8");
            }
        }
        return value;
    }
}
