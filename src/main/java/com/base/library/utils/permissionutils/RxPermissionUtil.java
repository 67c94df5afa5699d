package com.base.library.utils.permissionutils;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Runtime permission requests through RxPermissions.
 */
public class RxPermissionUtil {

    private final RxPermissions rxPermissions;

    private RxPermissionUtil(FragmentActivity activity) {
        rxPermissions = new RxPermissions(activity);
    }

    public static RxPermissionUtil getInstance(FragmentActivity activity) {
        return new RxPermissionUtil(activity);
    }

    /**
     * Requests the permissions in one request; the consumer gets one result for each of them
     * (name and granted).
     */
    public void getEachPermissions(Consumer<Permission> consumer, String... permissions) {
        rxPermissions.requestEach(permissions).subscribe(consumer, Throwable::printStackTrace);
    }
}
