/*
 * Gathers device details: an ID from DeviceIdUtils, the Build version, model and brand strings,
 * and a JSON list of installed apps. getDeviceInfo walks the installed packages and keeps those
 * that filterApp accepts. It tags each kept app with the CRC-32 that getCrc32 reads for the
 * resources.arsc entry of its APK.
 */
package com.renvivex.library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;

/**
 * 手机设备信息
 */

public class DeviceUtils {


    /**
     * 获取设备唯一码
     */
    public static String getIMEI(Context mContext) {
        return DeviceIdUtils.getDeviceId(mContext);
    }

    /**
     * 获取已安装的非系统应用名称及其资源文件crc32值列表
     */
    public static String getDeviceInfo(Context ctx) {
        try {
            List<String> appSignCodeList = new ArrayList<>();
            PackageManager pm = ctx.getPackageManager();
            // GET_UNINSTALLED_PACKAGES also returns packages that were uninstalled but kept their
            // data.
            List<PackageInfo>  installedPackages = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
            int index = 1;

            for (int i = 0; i < installedPackages.size(); i++) {
                ApplicationInfo applicationInfo = installedPackages.get(i).applicationInfo;

                if (filterApp(applicationInfo)) {
                    String apkAllSignCode;
                    String apk = applicationInfo.publicSourceDir;
                    //获得crc32 校验算法值
                    Long crc32FromZip = getCrc32(null, apk);
                    apkAllSignCode = String.valueOf(crc32FromZip);
                    // Entries look like 1、Label->123456789, numbered from 1 over kept apps only.
                    // An APK without resources.arsc gives Label->null.
                    appSignCodeList.add(index + "、" + applicationInfo.loadLabel(pm).toString() + "->" + apkAllSignCode);
                    index++;
                }
            }
            return new JSONArray(appSignCodeList).toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the exception message, which may be null, is returned in place of
            // JSON.
            return e.getMessage();
        }

    }

    public static boolean filterApp(ApplicationInfo info) {
        // Updated system apps are kept, as are apps without FLAG_SYSTEM. A system app that was
        // never updated, with only FLAG_SYSTEM set, is dropped.
        if ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            return true;
        } else if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            return true;
        }
        return false;
    }


    public static Long getCrc32(Context context,String publicSourceDir) {
        ZipEntry dexentry = null;
        try (ZipFile zipfile = new ZipFile(publicSourceDir)) {
            // The CRC comes from the zip entry's stored metadata, so the entry is not
            // decompressed. getCrc gives -1 when the CRC is unknown, and an unreadable file yields
            // null.
            dexentry = zipfile.getEntry("resources.arsc");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return dexentry == null ? null : dexentry.getCrc();
    }

    /**
     * 系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

}
