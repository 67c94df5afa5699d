/*
 * Shows a list of label/value pairs in a three-column grid, with each value as a one-line,
 * middle-ellipsized title and its label as the subtitle beneath it. Each holder watches its own
 * title layout; when the title is truncated, it adds an icon at the end of the subtitle. Tapping a
 * truncated cell shows one shared popup with the full value below the subtitle, and a triangle is
 * moved to point at that icon. Tapping the popup copies the value to the clipboard and closes it.
 */
package com.qualatix.measuring.ui.activitys.passage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.library.utils.app.ToastUtils
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.ManagerType

class CarBaseInfoGridView constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    RecyclerView(context, attributeSet, defStyleAttr) {
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null)

    private val spanCount = 3
    private val verticalSpacing = 30 * 2
    private val horizontalSpacing = 30

    init {
        // The adapter is set here, so the getAdapter override below can cast to CarBaseAdapter.
        adapter = CarBaseAdapter(context)
        layoutManager = GridLayoutManager(context, spanCount)
        val itemDecoration = BaseItemDecoration(
            spanCount, verticalSpacing, 0,
            true, ManagerType.GRID
        )
        itemDecoration.setHorizontalSpacing(horizontalSpacing)
        addItemDecoration(itemDecoration)
    }

    /**
     * Narrows the return type so callers can reach setCarInfoList directly. The cast fails if
     * another adapter type is ever assigned.
     */
    override fun getAdapter(): CarBaseAdapter {
        return super.getAdapter() as CarBaseAdapter
    }

    /**
     * A single PopupWindow, text view and triangle are created once and reused for every cell's
     * click.
     */
    class CarBaseAdapter(private val context: Context) : RecyclerView.Adapter<CarBaseInfoHolder>() {

        private val list = ArrayList<Pair<String, String>>()
        private val carInfoPopup: PopupWindow

        private val popTextView: AppCompatTextView

        private val popTriangle: View

        init {
            val popContent = LayoutInflater.from(context)
                .inflate(R.layout.popup_simple_text, null, false)

            carInfoPopup = PopupWindow(popContent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                isOutsideTouchable = true
            }
            popTextView = popContent.findViewById(R.id.text)
            popTriangle = popContent.findViewById(R.id.triangle)
            // Tapping the popup copies its text to the clipboard
            popContent.setOnClickListener {
                context.getSystemService(Context.CLIPBOARD_SERVICE).let { service ->
                    (service as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            "",
                            popTextView.text
                        )
                    )
                    ToastUtils.show(context, R.string.copySucess, Toast.LENGTH_SHORT)
                }
                carInfoPopup.dismiss()
            }
        }

        /**
         * Replaces the contents with a copy of the given pairs. The first element of each pair
         * becomes the subtitle and the second becomes the title.
         */
        fun setCarInfoList(list: List<Pair<String, String>>) {
            this.list.clear()
            this.list.addAll(list)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarBaseInfoHolder {
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.two_line_list_item, parent, false)
                .let {
                    return CarBaseInfoHolder(it)
                }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: CarBaseInfoHolder, position: Int) {
            val data = list[position]
            holder.title.text = data.second
            holder.subTitle.text = data.first
            // Cells whose title fits do nothing on tap, because the early return skips them.
            holder.itemView.setOnClickListener {
                holder.apply {
                    if (!titleEllipsized) return@apply
                    popTextView.text = data.second
                    // Dismissing first lets the same popup be shown again anchored to a different
                    // cell.
                    if (carInfoPopup.isShowing) carInfoPopup.dismiss()
                    PopupWindowCompat.showAsDropDown(carInfoPopup, subTitle, 0, 0, Gravity.BOTTOM)
                    carInfoPopup.contentView.post {
                        //放到下一帧，确保Popup正常显示后接下来的测量是准确
                        val location = IntArray(2)
                        carInfoPopup.contentView.getLocationOnScreen(location)
                        val contentStatPointX = location[0]
                        subTitle.getLocationOnScreen(location)
                        // The subtitle's x offset is measured inside the popup content. Example:
                        // content at 100 and subtitle at 160 give 60.
                        val triangleStartX = location[0] - contentStatPointX
                        // This centres the triangle on the end icon. With a start of 60, a
                        // triangle 20 wide, a subtitle 80 wide and an icon 24 wide: 60 - 10 + 80 -
                        // 12 = 118. With no icon bounds, it centres on the subtitle's right edge.
                        val triangleX = triangleStartX -
                                popTriangle.width / 2 +
                                subTitle.width -
                                (drawableBounds?.width()
                                    ?.let { width -> width / 2 } ?: 0)
                        popTriangle.x = triangleX.toFloat()
                    }
                }
            }
        }
    }

    /**
     * Styles the framework two-line row and tracks whether its title is truncated. That flag
     * drives both the subtitle icon and the adapter's click handling.
     */
    class CarBaseInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Fires on every layout and keeps the flag in step with whether the single title line
         * reports ellipsized characters.
         */
        private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            title.layout?.apply {
                if (lineCount > 0) {
                    val ellipsisCount = getEllipsisCount(lineCount - 1)
                    // The setter is called only when the flag actually flips, so the drawable
                    // update does not run on every layout pass.
                    if ((ellipsisCount > 0) != titleEllipsized) {
                        titleEllipsized = ellipsisCount > 0
                    }
                }
            }
        }
        lateinit var title: TextView

        var titleEllipsized = false
            /**
             * Set by the layout listener whenever the title's truncation state changes, so a
             * recycled holder is re-evaluated for its new title.
             */
            private set(value) {
                field = value
                updateSubTitleDrawable()
            }

        val subTitle: TextView

        /**
         * Index 2 of compoundDrawables is the end (right) drawable; this is null when no icon has
         * been set.
         */
        val drawableBounds get() = subTitle.compoundDrawables[2]?.bounds

        init {
            title = itemView.findViewById(android.R.id.text1)
            subTitle = itemView.findViewById(android.R.id.text2)
            title.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(itemView.context.getColor(R.color.color_23242E))
                // Because of the single line, the listener only needs the ellipsis count of the
                // last line.
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.MIDDLE
                gravity = Gravity.CENTER
            }
            subTitle.apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                (layoutParams as LinearLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                    topMargin = title.context.resources.getDimensionPixelSize(R.dimen.dp_10)
                }.also {
                    layoutParams = it
                }
                setTextColor(itemView.context.getColor(R.color.color_67676E))
            }
            // The listener is added once here, when the holder is created, and then follows every
            // later rebind of this holder.
            title.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }

        /**
         * Removing the icon happens at once. Adding it is posted, because the subtitle's height is
         * needed for its size.
         */
        private fun updateSubTitleDrawable() {
            if (!titleEllipsized) {
                subTitle.setCompoundDrawables(null, null, null, null)
                return
            }
            val drawable =
                ContextCompat.getDrawable(itemView.context, R.drawable.sharp_error_10)
            // Size the drawable to the subtitle height once it has been laid out
            subTitle.post {
                drawable?.apply {
                    // The icon is a square with sides equal to the subtitle height, e.g. a
                    // subtitle 40 px tall gives 40×40 bounds.
                    setBounds(0, 0, subTitle.height, subTitle.height)
                }
                subTitle.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }
}
