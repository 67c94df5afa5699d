/*
 * Typed callback driven by HttpUtils and JsonCallback: onSuccess is required, while onCache and
 * the typed onFailure default to doing nothing.
 */
package com.renvivex.library.http;

import com.renvivex.library.constants.ModuleApp;
import com.renvivex.library.utils.ToastUtils;

public abstract class HttpCallBack<T> extends BaseCallBack<T> {

    public abstract void onSuccess(T t);

    public void onCache(T t) {

    }

    public void onFailure(T result) {

    }

    public void onFailure(String code, String info) {

        try {
            // Code 500 marks a cancelled call, so it stays silent.
            if (!code.equals("500")) {
                ToastUtils.showToast(ModuleApp.getAppContext(), info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
