/*
 * Starts activities of this app by class name, passing an optional Bundle under the extra key
 * "bundle", which matches the adapter's BUNDLE constant. Any exception during the launch is caught
 * and its message shown as a toast rather than rethrown.
 */
package com.renvivex.library.base.config;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvivex.library.utils.ToastUtils;

public class Router {

    //跳转页面,如果有需要传递的参数,在这里传递
    public void jumpPage(Context mContext, String className, Bundle bundle) {
        // An empty or null name never reaches startActivity; a toast is shown instead.
        if (!TextUtils.isEmpty(className)){
            try {
                Intent intent = new Intent();
                // The component is resolved inside the caller's own package, so className must be
                // a fully qualified activity class name in this app.
                ComponentName cn = new ComponentName(mContext.getPackageName(), className);
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra("bundle", bundle);
                intent.setComponent(cn);
                mContext.startActivity(intent);
            } catch (Exception e) {
                // Any failure, such as an activity that is not registered, is shown to the user
                // only as its message.
                ToastUtils.showToast(mContext,e.getMessage());
            }
        }else{
            ToastUtils.showToast(mContext,"error,path is empty");
        }
    }

    //跳转页面并返回,如果有需要传递的参数,在这里传递
    public void jumpPageForResult(Context mContext, String className, Bundle bundle,int requestCode) {
        // mContext must be an Activity, otherwise the cast fails inside the try and the error is
        // shown as a toast; the result is delivered to that activity with requestCode.
        if (!TextUtils.isEmpty(className)){
            try {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName(mContext.getPackageName(), className);
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra("bundle", bundle);
                intent.setComponent(cn);
                ((Activity)(mContext)).startActivityForResult(intent,requestCode);

            } catch (Exception e) {
                ToastUtils.showToast(mContext,e.getMessage());
            }
        }else{
            ToastUtils.showToast(mContext,"error,path is empty");
        }
    }

}
