package com.http.library.utils;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit all services are created from. The host is read on every request (see
 * HttpInterceptor), so changing the setting takes effect at once.
 */
public class RxRetrofit {

    private static volatile Retrofit sRetrofit;

    public static Retrofit getInstance() {
        if (sRetrofit == null) {
            synchronized (RxRetrofit.class) {
                if (sRetrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor(new HttpInterceptor())
                            .build();
                    sRetrofit = new Retrofit.Builder()
                            .baseUrl(getApiHost())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return sRetrofit;
    }

    /**
     * 接口域名: the system property api.host, else the default.
     */
    public static String getApiHost() {
        String host = System.getProperty(ConfigConsts.API_HOST_KEY);
        return TextUtils.isEmpty(host) ? ConfigConsts.API_HOST : host;
    }

    /**
     * 图片上传域名: the system property oss.host, else a replaced api host, else the default.
     */
    public static String getOssHost() {
        String host = System.getProperty(ConfigConsts.OSS_HOST_KEY);
        if (TextUtils.isEmpty(host)) {
            host = System.getProperty(ConfigConsts.API_HOST_KEY);
        }
        return TextUtils.isEmpty(host) ? ConfigConsts.OSS_HOST : host;
    }

    static HttpUrl toHttpUrl(String host) {
        return HttpUrl.get(host);
    }
}
