/*
 * Sends form POST and plain GET requests through OkHttp, tags each with the context, and hands the
 * result to a JsonCallback that returns to the main thread. Before sending, handleCache may
 * deliver a stored copy of the body through onCache on the calling thread. It also adds
 * cacheEnable and cacheKey headers, which JsonCallback later uses to store a successful body. The
 * callback's onStart runs after the cache step and before the call is queued, unless showLoading
 * is false.
 */
package com.renvivex.library.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renvivex.library.constants.ModuleApp;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

public class HttpUtils {
	private static final String PAGE = "page";
	/**
	 * The presence of this key in params turns caching on; its value is never read.
	 */
	public static String CACHE_ENABLE = "cache_enable";

    public static void post(Context context, String url, HashMap<String, String> params, final HttpCallBack callBack){
		// Shows the loading dialog by default.
		_post(context, url, params, callBack, true) ;
    }

    public static void post(Context context, String url, HashMap<String, String> params, final HttpCallBack callBack, boolean showLoading){
		_post(context, url, params, callBack, showLoading) ;
    }

	private static void _post(Context context, String url, HashMap<String, String> params, final HttpCallBack callBack, boolean showLoading){
    	if(ModuleApp.isDebug()) {
            Log.e("请求URL", url);
    		Log.e("请求参数", new JSONObject(params).toString());
    	}
    	FormBody.Builder builder = new FormBody.Builder();
    	if(params!=null){
        	// Every value must be non-null, since toString is called on it.
        	for(Map.Entry<String, String> entry: params.entrySet()){
	    	    // 获得key
	    	    String key = entry.getKey();
	    	    // 获得value
	    	    Object value = entry.getValue();
	    	    builder.add(key, value.toString());
        	}    		
    	}
		FormBody oBody = builder.build();
		Request.Builder requestBuilder = new Request.Builder().url(url).post(oBody).tag(context);
    	// Must run before build, because it adds headers to this builder.
    	handleCache(context, url, params, callBack, requestBuilder);
	    Request request = requestBuilder.build();
	    if(showLoading){
	    	if(callBack!=null)
	    		callBack.onStart(context);
	    }
	    // Uses the client held by OkHttpUtils, whereas _get builds a fresh client for each call.
	    OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new JsonCallback(context, callBack));
    }
    
    
    public static void get(Context context, String url, HashMap<String, String> params, final HttpCallBack callBack){
		_get(context, url, params, callBack, true) ;
    }

    public static void get(Context context, String url, HashMap<String, String> params, final HttpCallBack callBack, boolean showLoading){
		_get(context, url, params, callBack, showLoading) ;
    }

	private static void _get(Context context, String url, HashMap<String, String> params, final HttpCallBack callBack, boolean showLoading) {
		if(ModuleApp.isDebug()) {
			Log.e("请求URL", url);
			Log.e("请求参数", params.toString());
		}
		// Only the url is sent; params feed the debug log and the cache key.
		Request.Builder requestBuilder = new Request.Builder().url(url).tag(context);
		handleCache(context, url, params, callBack, requestBuilder);
		Request request = requestBuilder.build();
		if(showLoading){
			if(callBack!=null)
				callBack.onStart(context);
		}
		OkHttpClient client = new OkHttpClient.Builder()
				.build();
		client.newCall(request).enqueue(new JsonCallback(context, callBack));
	}

	private static void handleCache(Context context, String url, HashMap<String, String> params, HttpCallBack callBack, Request.Builder requestBuilder) {
		// The value of cache_enable is ignored, and a page value other than "1" (say "2") turns
		// caching off.
		boolean cacheEnable = params!=null&&params.containsKey(CACHE_ENABLE)&&(!params.containsKey(PAGE) ||"1".equals(params.get(PAGE)));//第一页才缓存
        //获取缓存
        if (cacheEnable) {
        	try {
        		// The key is the url followed by key=value/ for each kept entry, in map iteration
        		// order, e.g. url .../list with q=ab gives .../listq=ab/. Keys starting with app,
        		// the listed names and cache_enable itself are left out, so they do not change the
        		// key.
        		StringBuilder key = new StringBuilder(url);
                for(Map.Entry<String, String> entry: params.entrySet()){
    	    	    // 获得key
    	    	    String _key = entry.getKey();
    	    	    // 获得value
    	    	    String _value = entry.getValue().toString();
    	    	    // Entries with an empty key are skipped entirely.
    	    	    if(!TextUtils.isEmpty(_key)){
    	    	    	if(_key.startsWith("app")){continue;}
    	    	    	else if(_key.equals("phone")){continue;}
    	    	    	else if(_key.equals("ticket")){continue;}
    	    	    	else if(_key.equals("imei")){continue;}
    	    	    	else if(_key.equals("source")){continue;}
    	    	    	else if(_key.equals("cache_enable")){continue;}
    	    	    	else if(_key.equals("directAccessFromCompany")){continue;}
    	    	    	else {
    	    	    		if(!TextUtils.isEmpty(_value)){
    	    	    			//如果是汉字就转为ASC码
    	    	    			if(checkHanziName(_value)){
    	    	    				_value = stringToAsc(_value);
    	    	    			}
    	    	    		}
    	    	    		key.append(_key).append("=").append(_value).append("/");
    	    	    	}
    	    	    }
                }
				String tip = ACache.get(context).getAsString(key.toString());
                if (!TextUtils.isEmpty(tip)) {
                    // String callbacks get the stored text; others get it parsed into mType, with
                    // dates read as epoch milliseconds. A null callback throws here and is caught.
                    if (callBack.mType.equals(String.class)) {
                        callBack.onCache(tip);
                    } else {
                        // 创建Gson对象
            			GsonBuilder gsonb = new GsonBuilder();  
            			// 注册一个类型适配器 在全局设置反序列化(解析)时使用上面的转换器，  
            			gsonb.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {  
            			    @Override  
            			    public Date deserialize(JsonElement element, Type type,  
            			            JsonDeserializationContext context)  
            			            throws JsonParseException {  
            			        return new Date(element.getAsJsonPrimitive().getAsLong());  
            			    }  
            			});  
            	    	//转化为实体
                        callBack.onCache(gsonb.create().fromJson(tip, callBack.mType));
                    }
                }
                // The headers are added even when nothing is stored yet, so the first successful
                // response fills the cache.
                requestBuilder.addHeader("cacheEnable", "true");
				requestBuilder.addHeader("cacheKey", String.valueOf(key));
			} catch (Exception e) {
				e.printStackTrace() ; // Don't let the cache make the request fail
			}
        }
	}

	public static boolean checkHanziName(String str) {
    	try {
    		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
    		Matcher m = p.matcher(str);
    		if (m.find()) {
    			return true;
    		}else {
    			return false;
    		}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static String stringToAsc(String str){
    	try {
        	StringBuffer sb = new StringBuffer();
			char chars[] = str.toCharArray();
			// Joins the decimal char codes with slashes, e.g. "ab" becomes "97/98"; an empty
			// string gives an empty result.
			for (int i = 0; i < chars.length; i++) {
			    if(i != chars.length - 1){
			        sb.append((int)chars[i]).append("/");
			   }else{
				   sb.append((int)chars[i]);
			   }
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "null";
		}
    }


}
