/*
 * Requests a list of runtime permissions through PermissionX one group at a time, shows an intro
 * dialog with a title and explanation for each group, and reports one combined result. Each public
 * requestPermissions copies the input into three lists that every round shares: the pending
 * permissions, the permissions still denied, and the collected granted ones (in the activity path,
 * also those sent to settings). Each requestPermissionX round takes the head of the pending list,
 * pairs it with its storage or location partner, and requests that group. It then hands the result
 * to handleRequest and posts the next round. The caller's callback fires once, when the pending
 * list empties.
 */
package com.renvivex.library.permission

import android.Manifest
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renvivex.library.R
import com.renvivex.library.widget.PermissionIntroDialog
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import com.tencent.mm.opensdk.utils.Log
import kotlin.jvm.internal.Ref

object PermissionX2 {
    val Tag = "PermissionX2"

    /**
     * @param permissionName 资源名称，默认名称
     * @param permissionMessage 资源使用描述
     */
    fun requestPermissions(
        fragmentActivity: FragmentActivity,
        permissions: List<String>,
        permissionName: String,
        permissionMessage: String?,
        callBack: (isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit,
    ) {
        // An empty list returns at once, so the callback is never invoked in that case.
        if (permissions.isNullOrEmpty()) {
            return
        }
        // One dialog is shared by every round; each round only replaces its title and text.
        val permissionIntroDialogProxy: PermissionIntroDialog =
            PermissionIntroDialog(fragmentActivity)
        // param is the pending list and shrinks each round. permissionsDeniedList starts with
        // every permission and loses each one that is granted. configDeniedList starts empty and
        // collects grants. Because these are new lists, the caller's list is never mutated.
        val param: MutableList<String> = ArrayList()
        val permissionsDeniedList: MutableList<String> = ArrayList()
        val configDeniedList: MutableList<String> = ArrayList()
        param.addAll(permissions)
        permissionsDeniedList.addAll(permissions)
        requestPermissionX(
            fragmentActivity,
            param,
            permissionsDeniedList,
            configDeniedList,
            permissionName,
            permissionMessage,
            permissionIntroDialogProxy,
            callBack,
        )
    }

    private fun requestPermissionX(
        fragmentActivity: FragmentActivity,
        permissions: MutableList<String>,
        permissionsDeniedList: MutableList<String>,
        configDeniedList: MutableList<String>,
        permissionName: String?,
        permissionMessage: String?,
        dialog: PermissionIntroDialog?,
        callBack: (isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit,
    ) {
        // The posted next round also enters here. Once the pending list is empty the chain stops,
        // and handleRequest has already reported.
        if (permissions.isNullOrEmpty()) {
            return
        }
        val permission = permissions[0]
        val mContext: Context = fragmentActivity
        // The title comes from PermissionIntroUtil when it knows the head permission, else from
        // permissionName, else the empty string.
        val title: String =
            PermissionIntroUtil.getTitle(mContext, permission) ?: (permissionName ?: "")
        val tips: String = getTips(permissionMessage, mContext, permission, title)
        dialog?.setContent("${title}使用说明", tips)
        // requestList is this round's group. For example, pending [READ_EXTERNAL_STORAGE, CAMERA,
        // WRITE_EXTERNAL_STORAGE] gives [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE].
        val requestList = getNeedAuthPermissionList(permission, permissions)
        Log.e(Tag, "PermissionX==========Start============")
        // This flag is captured by the callbacks below and read by the delayed task at the end;
        // each round starts with a fresh flag.
        var shouldShowIntroDialog = true

        PermissionX.init(fragmentActivity)
            .permissions(requestList)
            .onExplainRequestReason { scope, deniedList ->
                if (requestList.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    dialog?.show()
                    scope.showRequestReasonDialog(
                        deniedList, "您未允许【示例应用】访问您的" + title + "，请在系统设置中去开启", "去开启",
                        "取消",
                    )
                }
            }
            .onForwardToSettings { scope, deniedList ->
                shouldShowIntroDialog = false
                if (!configDeniedList.containsAll(requestList)) {
                    // configDeniedList已包含requestList的全部元素时（顺序可以不相同），将不会执行此方法
                    onForwardToSettings(dialog, scope, requestList, title)
                }
                // Recording the group makes a later forward for the same group skip the settings
                // dialog. These entries count as granted in the final result only if they are
                // absent from permissionsDeniedList.
                configDeniedList.addAll(requestList)
            }
            .request { allGranted, grantedList, deniedList ->
                handleRequest(
                    grantedList,
                    permissionsDeniedList,
                    configDeniedList,
                    permissions,
                    callBack,
                    deniedList,
                    requestList
                )
                // Clearing the flag stops the pending 100 ms task from showing the intro dialog
                // after the result has arrived.
                shouldShowIntroDialog = false
                dialog?.dismiss()
                // The next round is posted 50 ms later on the main looper rather than called here,
                // so it starts after this callback returns. It reuses the same shared lists and
                // dialog.
                Handler(Looper.getMainLooper()).postDelayed({
                    requestPermissionX(
                        fragmentActivity,
                        permissions,
                        permissionsDeniedList,
                        configDeniedList,
                        permissionName,
                        permissionMessage,
                        dialog,
                        callBack
                    )
                }, 50)
            }
        // The intro dialog shows only if neither onForwardToSettings nor the request callback has
        // run 100 ms after the request starts. onExplainRequestReason does not clear the flag.
        Handler(Looper.getMainLooper()).postDelayed({
            if (shouldShowIntroDialog) {
                //还没看到弹窗回调前，显示自定义弹窗
                dialog?.show()
            }
        }, 100)
    }

    private fun onForwardToSettings(
        dialog: PermissionIntroDialog?,
        scope: ForwardScope,
        permission: List<String>,
        title: String,
    ) {
        // Closes the intro dialog first, then has PermissionX show its settings dialog for the
        // whole group, with the title inside the message.
        dialog?.dismiss()
        scope.showForwardToSettingsDialog(
            permission,
            "您未允许【示例应用】访问您的${title}，请在系统设置中去开启", "去开启",
            "暂不",
        )
    }

    /**
     * @param fragment 需要获取权限的fragment对象
     * @param permissionName 资源名称，默认名称
     * @param permissionMessage 资源使用描述
     */
    fun requestPermissions(
        fragment: Fragment,
        permissions: List<String>,
        permissionName: String?,
        permissionMessage: String?,
        callBack: (isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit,
    ) {
        // The same empty-list rule as the activity overload applies: nothing runs and the callback
        // is not invoked.
        if (permissions.isNullOrEmpty()) {
            return
        }
        val permissionIntroDialogProxy: PermissionIntroDialog =
            PermissionIntroDialog(fragment.context)
        val param: MutableList<String> = ArrayList()
        val permissionsDeniedList: MutableList<String> = ArrayList()
        val configDeniedList: MutableList<String> = ArrayList()
        param.addAll(permissions)
        permissionsDeniedList.addAll(permissions)
        requestPermissionX(
            fragment,
            param,
            permissionsDeniedList,
            configDeniedList,
            permissionName,
            permissionMessage,
            permissionIntroDialogProxy,
            callBack,
        )
    }

    private fun requestPermissionX(
        fragment: Fragment,
        permissions: MutableList<String>,
        permissionsDeniedList: MutableList<String>,
        configDeniedList: MutableList<String>,
        permissionName: String?,
        permissionMessage: String?,
        dialog: PermissionIntroDialog?,
        callBack: (isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit,
    ) {
        if (permissions.isNullOrEmpty()) {
            return
        }
        val permission = permissions[0]

        // requireContext throws if the fragment is not attached, so the fragment must stay
        // attached for every posted round.
        val mContext: Context = fragment.requireContext()
        val title: String =
            PermissionIntroUtil.getTitle(mContext, permission)
                ?: (permissionName ?: "")
        val tips: String =
            getTips(permissionMessage, fragment.requireContext(), permission, title)
        dialog?.setContent("${title}使用说明", tips)

        val requestList = getNeedAuthPermissionList(permission, permissions)
        Log.e(Tag, "PermissionX==========Start============")
        var shouldShowIntroDialog = true

        PermissionX.init(fragment)
            .permissions(requestList)
            .onExplainRequestReason { scope, deniedList ->
                if (requestList.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    dialog?.show()
                    scope.showRequestReasonDialog(
                        deniedList, "您未允许【示例应用】访问您的" + title + "，请在系统设置中去开启", "去开启",
                        "取消",
                    )
                }
            }
            .onForwardToSettings { scope, deniedList ->
                shouldShowIntroDialog = false
                // This path shows the settings dialog on every forward and adds nothing to
                // configDeniedList.
                onForwardToSettings(dialog, scope, requestList, title)
            }
            .request { allGranted, grantedList, deniedList ->
                handleRequest(
                    grantedList,
                    permissionsDeniedList,
                    configDeniedList,
                    permissions,
                    callBack,
                    deniedList,
                    requestList
                )
                shouldShowIntroDialog = false
                dialog?.dismiss()
                // The same 50 ms chaining as the activity path, keeping the fragment for later
                // rounds.
                Handler(Looper.getMainLooper()).postDelayed({
                    requestPermissionX(
                        fragment,
                        permissions,
                        permissionsDeniedList,
                        configDeniedList,
                        permissionName,
                        permissionMessage,
                        dialog,
                        callBack
                    )
                }, 50)
            }
        Handler(Looper.getMainLooper()).postDelayed({
            if (shouldShowIntroDialog) {
                //还没看到弹窗回调前，显示自定义弹窗
                dialog?.show()
            }
        }, 100)
    }

    /**
     * Result of a request made with PermissionX2Callback: the intro dialog and any dialog kept in
     * dialogRef are closed, the flag that would still show the intro dialog is cleared, and the
     * caller's callback gets the result.
     */
    fun handlePermissionResult(
        permissions: List<String>,
        normalPermissions: List<String>,
        specialPermissions: List<String>,
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit,
        dialogRef: Ref.ObjectRef<*>,
        flagRef: Ref.BooleanRef,
        introDialog: PermissionIntroDialog,
        activity: FragmentActivity,
        title: String,
        message: String,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>,
    ) {
        // Cleared first so that a still-pending delayed show of the intro dialog does nothing.
        // dialogRef's element is dismissed only when it is a Dialog.
        flagRef.element = false
        introDialog.dismiss()
        (dialogRef.element as? android.app.Dialog)?.dismiss()
        Log.e(Tag, "request,callBack==$allGranted")
        callback.invoke(allGranted, grantedList, deniedList)
    }

    private fun handleRequest(
        grantedList: List<String>,
        permissionsDeniedList: MutableList<String>,
        configDeniedList: MutableList<String>,
        permissions: MutableList<String>,
        callBack: (isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit,
        deniedList: List<String>,
        requestList: List<String>,
    ) {
        // Granted permissions leave the denied list and join the granted collection; an empty
        // grantedList changes neither.
        if (!grantedList.isNullOrEmpty()) {
            permissionsDeniedList.removeAll(grantedList)
            configDeniedList.addAll(grantedList)
        }
        // Drops the whole group, partner included, so it is not requested again; removeAll also
        // drops any duplicates of those entries.
        permissions.removeAll(requestList)
        if (permissions.isNullOrEmpty()) {
            // Only the round that empties the pending list reports. Example: for [CAMERA,
            // READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE], round one grants CAMERA, and round
            // two grants READ_EXTERNAL_STORAGE and denies WRITE_EXTERNAL_STORAGE. That leaves
            // permissionsDeniedList [WRITE_EXTERNAL_STORAGE] and configDeniedList [CAMERA,
            // READ_EXTERNAL_STORAGE], so the callback gets (false, [CAMERA,
            // READ_EXTERNAL_STORAGE], [WRITE_EXTERNAL_STORAGE]).
            val isAllGranted = permissionsDeniedList.isNullOrEmpty()
            // isAllGranted, grantedList and deniedList cover every round.
            val allDenied = permissionsDeniedList.distinct()
            // Filtering by permissionsDeniedList drops entries that onForwardToSettings added but
            // that stayed denied; distinct removes entries recorded more than once.
            val allGranted = configDeniedList.filter { !permissionsDeniedList.contains(it) }.distinct()
            callBack.invoke(isAllGranted, allGranted, allDenied)
            Log.e(Tag, "request,callBack==$isAllGranted")
        }
    }

    /**
     * 获取需要一并申请的权限集，只针对存储权限或者定位权限
     */
    private fun getNeedAuthPermissionList(
        permission: String,
        permissions: MutableList<String>,
    ): List<String> {
        // The head permission always comes first. At most one partner is added, and only while
        // that partner is still pending: read and write storage pair with each other, as do fine
        // and coarse location.
        val requestList: MutableList<String> = ArrayList()
        //配置一并请求的权限
        requestList.add(permission)
        if (permission == Manifest.permission.READ_EXTERNAL_STORAGE && permissions.contains(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE && permissions.contains(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            requestList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION && permissions.contains(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            requestList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (permission == Manifest.permission.ACCESS_COARSE_LOCATION && permissions.contains(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            requestList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        return requestList
    }

    /**
     * 优先使用自定义的提示文本，其次根据特定资源生成提示文本，最后使用默认权限名称
     */
    private fun getTips(
        permissionMessage: String?,
        mContext: Context,
        permission: String,
        title: String,
    ): String {
        //[WARNING][More]记得不要传错需要获取的参数的值，要不然弹窗的标题和提示会不对
        return if (permissionMessage.isNullOrEmpty()) {
            // An empty tip means the head permission is not camera, storage, audio or location. In
            // that case a generic sentence built from the app name and the title is used.
            val tips = PermissionIntroUtil.getTips(mContext, permission)
            if (tips.isNullOrEmpty()) {
                mContext.getString(R.string.app_name) + "获取您的" + title + "。授权后为您提供优质软件服务。"
            } else {
                // For example, CAMERA with no custom message yields the app name, a fixed phrase,
                // the camera title and the camera string resource.
                mContext.getString(R.string.app_name) + "获取您的" + title + "。" + tips
            }
        } else {
            // A non-empty custom message is used as is, without the app name or title.
            permissionMessage
        }
    }
}
