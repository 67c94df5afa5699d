/*
 * Base for request callbacks. It records the callback's type argument so responses can be turned
 * into that type. It holds the loading dialog that the request helpers open through onStart and
 * close through onFinish, and it supplies default session and alert behaviour. JsonCallback calls
 * logOut, toLogin, customAlertDialog and customAlertDialogWithOperate for particular server codes,
 * and subclasses may override them. The operate dialog's buttons post back through HttpUtils with
 * a raw callback, whose own type therefore resolves to String.
 */
package com.renvivex.library.http;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.renvivex.library.base.utils.DialogUtils;
import com.renvivex.library.base.utils.LoadingDialog;
import com.renvivex.library.http.entity.CustomOperateEntity;
import com.renvivex.library.http.entity.ResponseOperateEntity;
import com.renvivex.library.utils.UIUtils;
import com.renvivex.library.widget.AlertDialogTools;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Date;

public abstract class BaseCallBack<T> {

    /**
     * Target type for parsing responses and cached bodies. HttpUtils and JsonCallback read it
     * directly, and String.class means the raw body is passed on unparsed.
     */
    Type mType;
    /**
     * Created on the first onStart and then reused, so repeated requests made with one callback
     * instance share one dialog.
     */
    private LoadingDialog loadingDialog;

    public BaseCallBack() {
        // Resolved once per instance from the runtime class, so the type argument must be written
        // on the class that directly extends the callback, e.g. an anonymous new
        // HttpCallBack<User>(){} resolves to User.
        mType = getSuperclassTypeParameter(getClass());
    }

    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // Only the direct superclass is inspected. A raw superclass, or a named subclass that
        // fixes the argument and is then extended again, yields a plain Class and falls back to
        // String.
        if (superclass instanceof Class) {
            return String.class;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Takes the first type argument, canonicalized by Gson so it can be compared with equals
        // and passed to fromJson.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    protected void onStart(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        // Skips show when the dialog is already visible; any exception thrown by show is printed
        // and ignored, so the request still goes ahead.
        if (!loadingDialog.isShowing()) {
            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void onFinish() {
        // Dismisses only a dialog this instance created, and does nothing if onStart never ran.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Goes through DialogUtils and does not touch loadingDialog, so onFinish will not close this
     * dialog.
     */
    protected void showLoadingDialog(Context context) {
        DialogUtils.showLoadingDialog(context);
    }

    /**
     * By default only shows a toast; JsonCallback calls this right after logOut for codes 1606 and
     * 1619.
     */
    protected void toLogin(Context context) {
        UIUtils.showToast(context, "该去登录了");
    }

    protected void logOut(Context context) {
        UIUtils.showToast(context, "退出登录了");
    }

    protected void customAlertDialog(Context context, String tips) {
        AlertDialogTools.showAlertDialogOneButton(context, "温馨提示", new SpannableStringBuilder(tips),
                "确定", null, false);
    }

    protected void customAlertDialogWithOperate(final Context context, String result, String tips) {
        String responseText = result;
        try {
            // 创建Gson对象
            GsonBuilder gsonb = new GsonBuilder();
            // 注册一个类型适配器 在全局设置反序列化(解析)时使用上面的转换器，
            gsonb.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                @Override
                public Date deserialize(JsonElement element, Type type,
                                        JsonDeserializationContext context) throws JsonParseException {
                    // Dates arrive as epoch milliseconds; a non-numeric value throws and lands in
                    // the outer catch, so no dialog appears at all.
                    return new Date(element.getAsJsonPrimitive().getAsLong());
                }
            });
            //转化为entity
            final ResponseOperateEntity response = gsonb.create().fromJson(responseText, ResponseOperateEntity.class);
            String title = "温馨提示";
            String cancel = "取消";
            String other = "确定";
            // Each server field replaces its default only when non-empty; tips keeps the message
            // passed in unless data.content is set.
            if (response != null && response.getData() != null) {
                if (!TextUtils.isEmpty(response.getData().getTitle())) {
                    title = response.getData().getTitle();
                }
                if (!TextUtils.isEmpty(response.getData().getContent())) {
                    tips = response.getData().getContent();
                }
                if (!TextUtils.isEmpty(response.getData().getCancel())) {
                    cancel = response.getData().getCancel();
                }
                if (!TextUtils.isEmpty(response.getData().getOther())) {
                    other = response.getData().getOther();
                }
            }
            AlertDialogTools.showAlertDialogTwoButton(context, title, new SpannableStringBuilder(tips), cancel, other, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (response != null && response.getData() != null) {
                        CustomOperateEntity operateEntity = response.getData();
                        String url = operateEntity.getUrl();
                        if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
                            sendCustomRequest(context, url, operateEntity.getParams(), 0);
                        }
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (response != null && response.getData() != null) {
                        CustomOperateEntity operateEntity = response.getData();
                        String url = operateEntity.getUrl();
                        if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
                            sendCustomRequest(context, url, operateEntity.getParams(), 1);
                        }
                    }
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendCustomRequest(Context context, String url, String jsonCustom, int type) {
        // Posts the form fields param (the server's params string, or empty when null) and type;
        // this default overload shows this callback's own loading dialog.
        HttpUtils.post(context, url, new Params.Builder(context)
                .addParams("param", jsonCustom == null ? "" : jsonCustom)
                .addParams("type", Integer.valueOf(type))
                .build().getParams(), new HttpCallBack() {
            //发送自定义请求  收到的返回成功与失败都可忽略
            @Override
            public void onSuccess(Object result) {
                Log.d("customRequest:", "onSuccess: " + result);
            }

            @Override
            public void onFailure(String code, String info) {
            }
        });
    }

}
