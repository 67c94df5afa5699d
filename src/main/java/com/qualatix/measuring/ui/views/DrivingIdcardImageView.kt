/*
 * An image view that fills itself with a picture loaded from a URL through ImageLoadRequest.
 */
package com.qualatix.measuring.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import com.base.library.utils.app.image.ImageLoadRequest
import com.qualatix.measuring.R

class DrivingIdcardImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setWillNotDraw(false)
        val root = LayoutInflater.from(context).inflate(R.layout.layout_driving_license_item_view, null, false)

    }

    /**
     * Builds an online request from this view's context and the given url, and makes this view the
     * target that receives the loaded image.
     */
    fun setImageUrl(url: String) {
       ImageLoadRequest.newOnlineRequest(context, url).into(this)
    }
}
