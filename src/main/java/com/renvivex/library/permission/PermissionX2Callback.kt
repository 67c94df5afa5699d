/*
 * Implements PermissionX's RequestCallback by keeping every value a permission request was started
 * with. When PermissionX reports the outcome, it passes those values, together with the result
 * flags and lists, to PermissionX2.handlePermissionResult, so all result handling happens in one
 * place.
 */
package com.renvivex.library.permission

import androidx.fragment.app.FragmentActivity
import com.renvivex.library.widget.PermissionIntroDialog
import com.permissionx.guolindev.callback.RequestCallback
import kotlin.jvm.internal.Ref

/**
 * 自定义的 RequestCallback
 * 把权限请求结果连同发起请求时的参数一起转交给 PermissionX2 处理
 */
class PermissionX2Callback(
    val permissions: List<String>,
    val normalPermissions: List<String>,
    val specialPermissions: List<String>,
    val callback: ((allGranted: Boolean , grantedList: List<String>, deniedList: List<String> ) -> Unit),
    val dialogRef: Ref.ObjectRef<*>,
    val flagRef: Ref.BooleanRef,
    val introDialog: PermissionIntroDialog,
    val activity: FragmentActivity,
    val title: String,
    val message: String
) :RequestCallback{
    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // dialogRef and flagRef are mutable Ref boxes held by reference, so anything the handler
        // stores in them is also seen by the code that created this callback.
        PermissionX2.handlePermissionResult(
            permissions,normalPermissions, specialPermissions, callback, dialogRef, flagRef,introDialog,
            activity, title, message, allGranted, grantedList, deniedList
        )
    }

}
