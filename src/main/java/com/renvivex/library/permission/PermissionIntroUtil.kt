/*
 * Maps an Android permission string to a user-facing title or explanatory text by substring
 * matching, so every permission whose name contains a checked fragment shares one entry; for
 * example, read and write storage both match "_STORAGE".
 */
package com.renvivex.library.permission

import android.content.Context
import com.renvivex.library.R

object PermissionIntroUtil {
    fun getTips(mContent: Context, permission: String): String {
        var tips = ""
        // Branches are tested in order and the first match wins. A permission that matches none
        // returns an empty string, which PermissionX2.getTips treats as having no tip.
        if (permission.contains(".CAMERA")) {
            tips = mContent.getString(R.string.permission_camera)
        } else if (permission.contains("_STORAGE")) {
            tips = mContent.getString(R.string.permission_storage)
        } else if (permission.contains("RECORD_AUDIO")) {
            tips = mContent.getString(R.string.permission_record_audio)
        } else if (permission.contains("LOCATION")) {
            tips = mContent.getString(R.string.permission_location)
        }
        return tips
    }

    fun getTitle(mContent: Context, permission: String): String? {
        var title: String? = null
        // when(true) picks the first branch whose condition holds. Contacts and phone get a title
        // here but no tip text. A null result sends the caller to its own fallback name.
        when (true) {
            permission.contains(".CAMERA") -> {
                title = "相机权限"
            }
            permission.contains("_STORAGE") -> {
                title = "存储权限"
            }
            permission.contains("RECORD_AUDIO") -> {
                title = "麦克风权限"
            }
            permission.contains("LOCATION") -> {
                title = "定位权限"
            }
            permission.contains("READ_CONTACTS") -> {
                title = "通讯录权限"
            }
            permission.contains("PHONE") -> {
                title = "电话权限"
            }
            else -> {}
        }
        return title
    }
}
