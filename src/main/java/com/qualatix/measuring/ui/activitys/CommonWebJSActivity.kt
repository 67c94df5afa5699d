/*
 * Hosts a web page on top of SimpleWebActivity, giving the base class the view group to place the
 * web view in. A static launcher passes the page settings to it.
 */
package com.qualatix.measuring.ui.activitys

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.content.Intent

import com.renvivex.library.base.ui.SimpleWebActivity
import com.qualatix.measuring.R

class CommonWebJSActivity : SimpleWebActivity() {
    override fun getWebContainer(): ViewGroup = findViewById(R.id.rlWebContainer)

    companion object {

        // All four values go into one nested Bundle stored under the "bundle" extra, so the
        // receiving side must read that Bundle rather than top-level extras.
        fun startWebActivity(activity: Activity, url: String, title: String, showToolbarFlag: Boolean, showToolbarBackFlag: Boolean) =
                activity.startActivity(Intent(activity, CommonWebJSActivity::class.java).putExtra("bundle", Bundle().apply {
                    putString("url", url)
                    putString("title", title)
                    putBoolean("showToolbarFlag", showToolbarFlag)
                    putBoolean("showToolbarBackFlag", showToolbarBackFlag)
                }))

    }

    /**
     * A getter, so every read returns an empty string.
     */
    override val customUserAgentAppInfo: String get() = ""
}
