/*
 * Collects feedback text and submits it through MarketService. The submit button runs a validation
 * step first, then the service call. A successful result closes the screen; a failed one shows the
 * returned message. The text is read fresh from the edit field on each submit, so nothing is
 * cached between attempts.
 */
package com.qualatix.measuring.ui.activitys

import android.os.Bundle

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText

import com.base.library.utils.app.ToastUtils
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.serviers.MarketService

import org.jetbrains.anko.toast

class FeedbackActivity : MyBaseActivity() {

    /**
     * Resolved on first use, which happens only from the click handler, after setContentView has
     * run in onCreate.
     */
    private val etFeedback by lazy {
        findViewById<AppCompatEditText>(R.id.et_feedback_content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        title = getString(R.string.i_want_to_feed_back)
        initBackImage()
        findViewById<AppCompatButton>(R.id.btn_feedback_submit).setOnClickListener {
            feedback()
        }
    }

    private fun feedback() {
        if (!checkAndTipsFeedbackValid()) {
            return
        }
        // Runs the validated, trimmed content through the service, and the callback decides
        // whether the screen stays open.
        MarketService.newInstance().feedback(feedbackContent, marketId, marketName, initiatorId, userName) {
            if (it.isSucess) {
                finish()
            } else {
                ToastUtils.showShort(it.message)
            }
        }
    }

    /**
     * Returns true only for non-empty trimmed text. For example, "  " trims to "", which shows the
     * prompt toast and falls through to return false.
     */
    private fun checkAndTipsFeedbackValid(): Boolean {
        when {
            feedbackContent.isNullOrEmpty() -> toast(R.string.input_feedback_please)
            else -> return true
        }
        return false
    }

    /**
     * Null only when the field's text is null. Otherwise the text is trimmed, so surrounding
     * whitespace never reaches the service.
     */
    private val feedbackContent: String?
        get() = if (etFeedback.text == null) null
        else etFeedback.text.toString().trim()

}
