/*
 * A horizontal scroll view that copies each scroll position to one paired view set with
 * setScrollView, so two rows move together. It also toggles the right-side shadow of a
 * ShadowLayout given through setShadowLayout. The shadow is hidden at the left edge and shown once
 * content has scrolled.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import com.lihang.ShadowLayout

class SyncHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    /**
     * Records whether the shadow is currently shown, so the ShadowLayout setters run only on the
     * transition between edge and scrolled, not on every scroll event.
     */
    private var isShowShadow = false
    private var mView: View? = null
    private var shadowLayout: ShadowLayout? = null

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override
    /**
     * 滚动的回调接口
     */
    fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        shadowLayout?.let {
            // An offset of 0 means the content sits at the left edge.
            if (l==0) {
                if(isShowShadow){
                    it.setShadowHiddenRight(true)
                    isShowShadow = false
                }
            }else{
                if(!isShowShadow){
                    it.setShadowHiddenRight(false)
                    it.setShadowColor(Color.parseColor(""))
                    it.setShadowOffsetY(2f)
                    isShowShadow = true
                }
            }
        }
        // The paired view receives both offsets unchanged.
        mView?.scrollTo(l, t)// 当前scrollview滑动后，同步scrollview也滑动
    }

    fun setShadowLayout(shadowLayout: ShadowLayout?) {
        this.shadowLayout = shadowLayout
    }

    fun setScrollView(view: View?) {
        mView = view
    }
}
