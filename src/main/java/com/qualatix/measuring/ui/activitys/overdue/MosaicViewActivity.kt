/*
 * Displays the mosaic view layout in a plain activity; onCreate only sets the content view.
 */
package com.qualatix.measuring.ui.activitys.overdue

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.qualatix.measuring.R

@Deprecated(message = "没有使用，以前的代码")
class MosaicViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mosaic_view)
    }
}
