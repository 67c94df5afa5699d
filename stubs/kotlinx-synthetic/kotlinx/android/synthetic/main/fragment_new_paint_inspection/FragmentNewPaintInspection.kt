// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/fragment_new_paint_inspection.xml, on Activity, Fragment and View.

package kotlinx.android.synthetic.main.fragment_new_paint_inspection

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.inspection.PintInspectionImageView

/**
 * Unlike the plugin, these getters throw through !! rather than give null when the id or a
 * Fragment's view is absent, and they cache nothing.
 */
val Activity.fl_car: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_car)!!
val Fragment.fl_car: FrameLayout get() = view!!.findViewById<FrameLayout>(R.id.fl_car)!!
val View.fl_car: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_car)!!
val Activity.iv_car_display: PintInspectionImageView get() = findViewById<PintInspectionImageView>(R.id.iv_car_display)!!
val Fragment.iv_car_display: PintInspectionImageView get() = view!!.findViewById<PintInspectionImageView>(R.id.iv_car_display)!!
val View.iv_car_display: PintInspectionImageView get() = findViewById<PintInspectionImageView>(R.id.iv_car_display)!!
val Activity.iv_change: ImageView get() = findViewById<ImageView>(R.id.iv_change)!!
val Fragment.iv_change: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_change)!!
val View.iv_change: ImageView get() = findViewById<ImageView>(R.id.iv_change)!!
val Activity.ll_operate: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_operate)!!
val Fragment.ll_operate: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_operate)!!
val View.ll_operate: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_operate)!!
val Activity.ll_root: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.ll_root)!!
val Fragment.ll_root: ConstraintLayout get() = view!!.findViewById<ConstraintLayout>(R.id.ll_root)!!
val View.ll_root: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.ll_root)!!
val Activity.rl_change: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_change)!!
val Fragment.rl_change: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_change)!!
val View.rl_change: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_change)!!
val Activity.rv_color: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_color)!!
val Fragment.rv_color: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_color)!!
val View.rv_color: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_color)!!
val Activity.tv_surface_type: TextView get() = findViewById<TextView>(R.id.tv_surface_type)!!
val Fragment.tv_surface_type: TextView get() = view!!.findViewById<TextView>(R.id.tv_surface_type)!!
val View.tv_surface_type: TextView get() = findViewById<TextView>(R.id.tv_surface_type)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
val Fragment.tv_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_title)!!
val View.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
