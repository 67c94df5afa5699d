/*
 * Decides whether a server version string is newer than the installed app's version name by
 * comparing dot-separated segments as integers from left to right. The first unequal segment
 * decides. Equal versions, or a null on either side, give false. How leftover segments count
 * depends on which string has more.
 */
package com.base.library.utils.app;

import com.blankj.utilcode.util.AppUtils;

/**
 * 更新 App
 */

public class UpdateUtils {

    /**
     * 判断是否更新 App
     *
     * @param serviceCode 需要更新的版本
     * @return 服务端版本高于本地版本时返回 true
     */
    public static boolean updateApp(String serviceCode) {
        boolean result = false;
        String localCode = AppUtils.getAppVersionName();
        if (serviceCode == null || localCode == null) {
            return result;
        }
        // Segments must be plain integers; Integer.parseInt throws NumberFormatException on
        // anything else, such as "1.0-beta".
        String[] versionArray1 = serviceCode.split("\\.");
        String[] versionArray2 = localCode.split("\\.");
        // Same length: for "1.2.3" against "1.2.10" the third segment gives 3 < 10, so the result
        // is false. If all segments match, the loop ends and false is returned.
        if (versionArray1.length == versionArray2.length) {
            for (int i = 0; i < versionArray1.length; i++) {
                if (Integer.parseInt(versionArray1[i]) > Integer.parseInt(versionArray2[i])) {
                    return true;
                } else if (Integer.parseInt(versionArray1[i]) < Integer
                        .parseInt(versionArray2[i])) {
                    return false;
                } else {
                    int firstVersion = Integer.parseInt(versionArray1[i]);
                    int secondVersion = Integer.parseInt(versionArray2[i]);
                }
            }
        } else if (versionArray1.length > versionArray2.length) {
            // The server version has more segments. If the shared prefix is equal, server segments
            // after the last shared index are scanned, and the first nonzero one gives true.
            // For example, "2.0.0" against "2.0" gives false.
            for (int i = 0; i < versionArray2.length; i++) {
                if (Integer.parseInt(versionArray1[i]) > Integer
                        .parseInt(versionArray2[i])) {
                    return true;
                } else if (Integer.parseInt(versionArray1[i]) < Integer
                        .parseInt(versionArray2[i])) {
                    return false;
                } else if (Integer.parseInt(versionArray1[i]) == Integer
                            .parseInt(versionArray2[i])) {
                    // The scan starts at k = i + 1, past the last shared segment, so "2.0.1"
                    // against "2.0" returns true at k = 2.
                    if (i == (versionArray2.length - 1)) {// 注意数组下标的长度对比
                        int k = i + 1;
                        do {
                            if (Integer.parseInt(versionArray1[k]) != 0) {
                                return true;
                            }
                            if (k == versionArray1.length - 1) {// 注意数组下标的长度对比
                                return false;
                            }
                            k++;

                        } while (true);
                    }
                }
            }
        } else {
            // Local version has more segments: only the server's segments are compared, and an
            // equal prefix gives false, so "2.0" against "2.0.1" is false.
            for (int i = 0; i < versionArray1.length; i++) {
                if (Integer.parseInt(versionArray1[i]) > Integer
                        .parseInt(versionArray2[i])) {
                    return true;
                } else if (Integer.parseInt(versionArray1[i]) < Integer
                        .parseInt(versionArray2[i])) {
                    return false;
                } else if (Integer.parseInt(versionArray1[i]) == Integer
                            .parseInt(versionArray2[i])) {
                    // A one-segment server version skips the last-index check, but the loop then
                    // ends and the method still returns false, so "2" against "2.5" is false.
                    if (versionArray1.length == 1) {// 说明版本例如 1 1.0.0
                        continue;
                    }
                    if (i == (versionArray1.length - 1)) {// 注意数组下标的长度对比
                        return false;
                    }
                }
            }
        }
        return result;
    }


}
