// Stand-in for Anko commons (org.jetbrains.anko): toast and contentView.
@file:JvmName("AnkoStandIn")

package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

fun Context.toast(message: Int): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

fun Context.toast(message: CharSequence?): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

/** The view set with setContentView, or null before that. */
val Activity.contentView: View?
    get() = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
