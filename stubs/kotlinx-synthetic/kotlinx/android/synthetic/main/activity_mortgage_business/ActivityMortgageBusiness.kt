// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/activity_mortgage_business.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.activity_mortgage_business

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView

/**
 * The getters look each view up with findViewById on every read and throw NullPointerException
 * when the id is not in the layout, whereas the plugin caches Activity and Fragment results and
 * returns null for a missing view.
 */
val Activity.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
/**
 * A Fragment without a view, before onCreateView or after onDestroyView, makes this throw, where
 * the plugin yields null.
 */
val Fragment.ImageBack: ImageView get() = view!!.findViewById<ImageView>(R.id.ImageBack)!!
/**
 * View receivers go uncached in the plugin too, so here only the throw on a missing id differs.
 */
val View.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
val Activity.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Fragment.TitleText: TextView get() = view!!.findViewById<TextView>(R.id.TitleText)!!
val View.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Activity.cl_mortgage_loan: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_mortgage_loan)!!
val Fragment.cl_mortgage_loan: ConstraintLayout get() = view!!.findViewById<ConstraintLayout>(R.id.cl_mortgage_loan)!!
val View.cl_mortgage_loan: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_mortgage_loan)!!
val Activity.cl_mortgage_seconds: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_mortgage_seconds)!!
val Fragment.cl_mortgage_seconds: ConstraintLayout get() = view!!.findViewById<ConstraintLayout>(R.id.cl_mortgage_seconds)!!
val View.cl_mortgage_seconds: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_mortgage_seconds)!!
val Activity.iv_blue_point: ImageView get() = findViewById<ImageView>(R.id.iv_blue_point)!!
val Fragment.iv_blue_point: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_blue_point)!!
val View.iv_blue_point: ImageView get() = findViewById<ImageView>(R.id.iv_blue_point)!!
val Activity.iv_orange_point: ImageView get() = findViewById<ImageView>(R.id.iv_orange_point)!!
val Fragment.iv_orange_point: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_orange_point)!!
val View.iv_orange_point: ImageView get() = findViewById<ImageView>(R.id.iv_orange_point)!!
val Activity.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Fragment.rl_Back: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_Back)!!
val View.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Activity.top_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.top_layout)!!
val Fragment.top_layout: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.top_layout)!!
val View.top_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.top_layout)!!
val Activity.tv_mortgage_loan_num: TextView get() = findViewById<TextView>(R.id.tv_mortgage_loan_num)!!
val Fragment.tv_mortgage_loan_num: TextView get() = view!!.findViewById<TextView>(R.id.tv_mortgage_loan_num)!!
val View.tv_mortgage_loan_num: TextView get() = findViewById<TextView>(R.id.tv_mortgage_loan_num)!!
val Activity.tv_mortgage_loan_total: RoundTextView get() = findViewById<RoundTextView>(R.id.tv_mortgage_loan_total)!!
val Fragment.tv_mortgage_loan_total: RoundTextView get() = view!!.findViewById<RoundTextView>(R.id.tv_mortgage_loan_total)!!
val View.tv_mortgage_loan_total: RoundTextView get() = findViewById<RoundTextView>(R.id.tv_mortgage_loan_total)!!
val Activity.tv_mortgage_seconds_num: TextView get() = findViewById<TextView>(R.id.tv_mortgage_seconds_num)!!
val Fragment.tv_mortgage_seconds_num: TextView get() = view!!.findViewById<TextView>(R.id.tv_mortgage_seconds_num)!!
val View.tv_mortgage_seconds_num: TextView get() = findViewById<TextView>(R.id.tv_mortgage_seconds_num)!!
val Activity.tv_mortgage_seconds_total: RoundTextView get() = findViewById<RoundTextView>(R.id.tv_mortgage_seconds_total)!!
val Fragment.tv_mortgage_seconds_total: RoundTextView get() = view!!.findViewById<RoundTextView>(R.id.tv_mortgage_seconds_total)!!
val View.tv_mortgage_seconds_total: RoundTextView get() = findViewById<RoundTextView>(R.id.tv_mortgage_seconds_total)!!
val Activity.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Fragment.tv_rightText: TextView get() = view!!.findViewById<TextView>(R.id.tv_rightText)!!
val View.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
