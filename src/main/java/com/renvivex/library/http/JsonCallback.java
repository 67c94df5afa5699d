/*
 * Bridges OkHttp's asynchronous callbacks to an HttpCallBack. OkHttp calls it on a background
 * thread, and every user-facing callback is posted to the main looper of the stored context. A
 * successful HTTP response is read once, and any Set-Cookie value containing CBS_UUID is saved
 * through SpUtils. The JSON code field then chooses between onSuccess, onFailure, session handling
 * and the two alert dialogs on BaseCallBack. When the request carried the cacheEnable header, a
 * success body is stored in ACache under the cacheKey header. Each main-thread path ends with
 * onFinish.
 */
package com.renvivex.library.http;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.renvivex.library.constants.ModuleApp;
import com.renvivex.library.utils.SpUtils;
import com.renvivex.library.utils.UIUtils;
import com.renvivex.library.widget.AlertDialogTools;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonCallback<T> implements Callback {

    /**
     * May be null; then nothing is delivered, though cookies are still saved on success.
     */
    HttpCallBack<T> mCallBack;
    Context mContext;
    private static final String TAG = "JsonCallback";

    public JsonCallback(Context context, HttpCallBack<T> callBack) {
        mContext = context;
        mCallBack = callBack;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        if (mCallBack == null) {
            return;
        }
        // OkHttp invokes this off the main thread, and the callbacks touch dialogs and toasts, so
        // the work is posted to the context's main looper.
        new Handler(mContext.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = call.request();
                    String url = "";
                    if(request!=null){
                    	url = request.url().toString();
                    }
                    if (ModuleApp.isDebug()) {
                        Log.e("失败返回内容", url + "\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e\uff5e");
                        Log.e("失败返回内容", e.getMessage().toString());
                    }
                    // A message containing closed or Canceled maps to code 500, which
                    // HttpCallBack's default onFailure does not toast. Any other failure, or a
                    // null message that throws into the catch, maps to 404.
                    if(e.getMessage().toString().contains("closed") 
                    		|| e.getMessage().toString().contains("Canceled")){
                    	mCallBack.onFailure("500", "接口已取消");
                    }else{
                    	mCallBack.onFailure("404", "网络连接超时，请稍后重试");
                    }
                } catch (Exception ee) {
                    mCallBack.onFailure("404", "网络连接超时，请稍后重试");
                }
                // Runs after either branch, so the loading dialog closes in every case.
                mCallBack.onFinish();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
    	final Request request = call.request();
        String url = "";
        String cacheEnable = null;
        String cacheKey = null;
        if (request != null) {
            url = request.url().toString();
            cacheEnable = request.header("cacheEnable");
            cacheKey = request.header("cacheKey");
		}
        // For a non-2xx status or a missing body, 9999 is reported on the main thread, the
        // response is closed and an exception is thrown; here onFinish runs before onFailure.
        if (!response.isSuccessful() || response.body() == null) {
        	final String finalUrl = url;
            new Handler(mContext.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (ModuleApp.isDebug()) {
                    	Log.e(TAG, "失败Failed：" + finalUrl+"---------"+response.code());
                    }
                    if (mCallBack != null) {
                        mCallBack.onFinish();
                        //根据自己公司的错误状态码进行错误处理
                        mCallBack.onFailure("9999", "服务器异常，稍后重试");
                    }
                }
            });
            if (response.body() != null) {
                response.close();
            }
            throw new IOException("Unexpected code " + response);
        }
        //能到这里说明访问成功，返回了正确的状态码，正确的状态码不一定是业务成功标示
        final String content = response.body().string();
		// The body has already been read in full on the background thread. Every Set-Cookie header
		// containing CBS_UUID is saved, so when several match, the last one wins.
		List<String> cookies = response.headers("Set-Cookie");
        if(cookies!=null && cookies.size()>0){
            for (String cookie: cookies) {
            	if(!TextUtils.isEmpty(cookie) && cookie.contains("CBS_UUID")){
					SpUtils.put(mContext, "cookie", cookie);
            	}
            }
        }
        // Checked after the cookie step, so cookies are stored even without a callback.
        if (mCallBack == null) return;
        final String finalUrl = url;
        final String finalCacheEnable = cacheEnable;
        final String finalCacheKey = cacheKey;
		new Handler(mContext.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                	if(ModuleApp.isDebug()){
                        Log.e("成功返回内容", finalUrl);
						Log.e("成功返回内容", content);
						Logger.json(content);
                	}
                	// Malformed JSON throws here and goes to the catch, which reports 9999.
                	JSONObject jsonObject  = new JSONObject(content) ;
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
        	        Gson gson = gsonb.create();
                	if(jsonObject.has("code")){
						// String.valueOf gives the same text for a numeric 1000 and a string
						// "1000", so both reach the same case.
						String status = String.valueOf(jsonObject.get("code"));
                        String info = !jsonObject.has("message") ? "请求结果错误" : jsonObject.getString("message");
		    	        switch (status) {
			        	case "0":
			        	case "1000":
			        	case "1901":
			        	case "1016":
							// These four codes count as success. String callbacks get the raw
							// body; others get the whole body parsed into mType, not just a data
							// field.
							if (mCallBack.mType.equals(String.class)) {
								mCallBack.onSuccess((T)content);
							} else {
								//转化为实体
								mCallBack.onSuccess((T)gson.fromJson(content, mCallBack.mType));
							}
		    	        	//有缓存情况，缓存72小时
		    	        	if (!TextUtils.isEmpty(finalCacheEnable)) {
								// The body is stored for 72*60*60 = 259200 seconds, and only after
								// onSuccess returns; if onSuccess throws, nothing is cached and
								// the catch reports 9999.
								ACache.get(mContext).put(finalCacheKey, content, 72 * 60 * 60);
							}
			        		break;
			        	case "1606":
						case "1619":
							// Codes 1606 and 1619 report fixed text, then logOut and toLogin run
							// in that order.
							mCallBack.onFailure(status, "1606".equals(status) ? "无效的手机号":"登录过期");
		    	        	mCallBack.logOut(mContext);
		    	        	mCallBack.toLogin(mContext);
		    	        	break;
		    	        case "9":
							mCallBack.customAlertDialog(mContext, info);
		    	        	break;
		    	        case "9998":
							// Passes the raw body, so the dialog can read the title, buttons and
							// url from its data field.
							mCallBack.customAlertDialogWithOperate(mContext, content, info);
		    	        	break;
			        	default:
							// Any other code calls both failure overloads: first with code and
							// message, then with the body as a String or parsed into mType.
							mCallBack.onFailure(status, info);
							if (mCallBack.mType.equals(String.class)) {
								mCallBack.onFailure((T)content);
							} else {
						        mCallBack.onFailure((T)gson.fromJson(content, mCallBack.mType));
							}
			        	}
			        }else{
			        	// A body without a code field is reported as 9999, with the body appended.
			        	mCallBack.onFailure("9999", "no code:"+content);
			        }

	    	    } catch (Exception e) {
	    	    	e.printStackTrace();
                    // In debug builds a dialog shows the url, the form fields as JSON, the body
                    // and the error, with a button that copies that text.
                    if (ModuleApp.isDebug()) {
                    	Log.e(TAG, "转化异常:" + finalUrl + "@@" + e.getMessage() + "@@" + "\n" + content);
                    	JSONObject jsonObject = new JSONObject();
                    	// Only form bodies are listed; GET requests have none, so the JSON stays
                    	// empty.
                    	if (request != null && request.body() instanceof FormBody) {
                    		FormBody formBody = (FormBody) request.body();
                    		for (int i = 0; i < formBody.size(); i++) {
                    			try {
									jsonObject.put(formBody.name(i), formBody.value(i));
								} catch (JSONException e1) {
									e1.printStackTrace();
								}
							}
                    	}
                    	final String errorInfo = finalUrl+"\n\n"+jsonObject.toString()+"\n\n"+content + "\n\n" + e.getMessage();
                    	AlertDialogTools.showAlertDialogOneButton(mContext, "异常信息", new SpannableStringBuilder(errorInfo), "复制", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
								ClipData mClipData = ClipData.newPlainText("text", errorInfo);
								if(clipboardManager!=null) {
									clipboardManager.setPrimaryClip(mClipData);
									UIUtils.showToast(mContext, "复制成功");
								}
							}
						}, true);
                    }
	    	    	// Reported after the debug dialog, in every build.
	    	    	mCallBack.onFailure("9999", "error");
	    	    }
                // Runs after every branch of the try and after the catch.
                mCallBack.onFinish();
            }
        });
    }


}
