/*
 * Scrolls a vertical LinearLayoutManager list so that a target item ends up at the top. If the
 * item is already on screen, it scrolls by the item's current top offset; otherwise it uses the
 * layout manager's own jump.
 */
package com.qualatix.measuring.databoard

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RVScrollUtils {
    fun rvSmoothScrollToPosition(recyclerView: RecyclerView, layoutManager: LinearLayoutManager, position: Int) {
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        // Only rows strictly after the first visible row and before the last visible row are
        // offset by their top. For example, with rows 3 to 10 visible, position 5 scrolls by its
        // top, while position 3 or 10 uses smoothScrollToPosition.
        if (firstPosition + 1 <= position && position < lastPosition) {
            val childView = layoutManager.findViewByPosition(position)
            // If the child view is not found, the scroll is 0.
            recyclerView.smoothScrollBy(0, childView?.top ?: 0)
        } else {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    fun rvScrollToPosition(rv: RecyclerView, layoutManager: LinearLayoutManager, position: Int) {
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        when {
            position <= firstPosition -> // 如果跳转的位置在itemview first 之前
                rv.scrollToPosition(position)
            position <= lastPosition -> {// 如果跳转的位置在first itemview 和 last itemview中间
                val topChildView = layoutManager.findViewByPosition(position)// 跳转位置距离顶部显示的距离
                val y = topChildView?.top ?: 0
                rv.scrollBy(0, y) // 执行位移
            }
            else -> //  如果要跳转的位置在lastitemview 之后
                layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }
}
