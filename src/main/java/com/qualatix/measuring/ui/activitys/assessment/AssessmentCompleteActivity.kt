/*
 * Results screen shown after an assessment. launch puts the store name, the added score and the
 * total score into the Intent as string extras. initView copies those extras into three text
 * views, rounding the total. The back view finishes the activity.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

import kotlinx.android.synthetic.main.activity_assessment_complete.*

import java.math.RoundingMode

class AssessmentCompleteActivity : MyBaseActivity() {
    companion object {
        /**
         * These extra keys must match the ones initView reads, or the views stay blank.
         */
        fun launch(activity: Activity, storeName: String, addScore: String, score: String) {
            activity.startActivity(Intent(activity, AssessmentCompleteActivity::class.java).also {
                it.putExtra("storeName", storeName)
                it.putExtra("addScore", addScore)
                it.putExtra("score", score)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assessment_complete)
        setTitle("考核完成")
        // initView must run after setContentView, because the synthetic view properties resolve
        // against the inflated layout.
        initView()
        setListener()

    }

    private fun setListener() {
        initBackImage()
        tv_assessment_complete_back.setOnSingleClickListener {
            finish()
        }
    }

    private fun initView() {
        intent.getStringExtra("storeName").also {
            tv_assessment_complete_store.text = it
        }
        intent.getStringExtra("addScore").also {
            tv_assessment_complete_score.text = it
        }
        // total score is shown rounded to a whole number
        intent.getStringExtra("score").also {
            // For example, "87.5" shows as 88, "87.4" shows as 87, and null or "" shows as "0". A
            // non-numeric string makes toBigDecimal throw NumberFormatException.
            tv_assessment_complete_all_score.text = if (it.isNullOrEmpty()) "0" else it.toBigDecimal().setScale(0, RoundingMode.HALF_UP).toString()
        }
    }

}
