package com.qualatix.measuring.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.userresultbean.UpdateApkBean;
import com.qualatix.measuring.serviers.LoginService;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Checks the published app version (configuration type "app_version": buildVersionNo, the download
 * address as value, the release notes as remark) against this build and offers the download of a
 * newer one.
 */
public class AppUpdateUtils {

    private static final String APP_VERSION_TYPE = "app_version";

    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The latest published version, as the first entry of the configuration list (data null when
     * none is published).
     */
    private Flowable<BaseHttpBean<UpdateApkBean>> getLatestVersionFlowable() {
        return LoginService.newInstance().getServerImp().getUpdateApk(APP_VERSION_TYPE)
                .map(listBean -> {
                    BaseHttpBean<UpdateApkBean> bean = new BaseHttpBean<>();
                    bean.setStatus(listBean.getStatus());
                    bean.setCode(listBean.getCode());
                    bean.setMessage(listBean.getMessage());
                    BaseList<UpdateApkBean> list = listBean.getData();
                    if (list != null && list.getList() != null && !list.getList().isEmpty()) {
                        bean.setData(list.getList().get(0));
                    }
                    return bean;
                });
    }

    /**
     * Only fetches the latest version; the consumer gets it when the request succeeded and a
     * version is published.
     */
    public Disposable justCheckUpdate(Consumer<BaseHttpBean<UpdateApkBean>> consumer) {
        return RxHttp.sendRequest(getLatestVersionFlowable(), bean -> {
            if (bean.isSucess() && bean.getData() != null) {
                consumer.accept(bean);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Asks whether to download a newer version when there is one. Unless silent, the user is also
     * told when this build is the latest or the check failed.
     */
    public void checkAppUpdate(AppCompatActivity activity, boolean silent) {
        RxHttp.sendRequest(getLatestVersionFlowable(), bean -> {
            if (activity.isFinishing()) {
                return;
            }
            UpdateApkBean apk = bean.isSucess() ? bean.getData() : null;
            if (apk != null && isNewer(apk.getBuildVersionNo())) {
                new AlertDialog.Builder(activity)
                        .setTitle("发现新版本")
                        .setMessage(TextUtils.isEmpty(apk.getRemark()) ? "是否下载新版本？" : apk.getRemark())
                        .setNegativeButton("取消", null)
                        .setPositiveButton("立即更新", (dialog, which) -> download(activity, apk.getValue()))
                        .show();
            } else if (!silent) {
                ToastUtils.showShort(bean.isSucess() ? "当前已是最新版本" : bean.getMessage());
            }
        }, throwable -> {
            if (!silent) {
                ToastUtils.showShort("检查更新失败");
            }
        });
    }

    private boolean isNewer(String buildVersionNo) {
        try {
            return buildVersionNo != null && Integer.parseInt(buildVersionNo.trim()) > AppUtils.getAppVersionCode();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Hands the download address to the browser / download manager.
     */
    private void download(AppCompatActivity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("下载地址为空");
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtils.showShort("无法打开下载地址");
        }
    }
}
