// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/activity_assessment_complete.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.activity_assessment_complete

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.qualatix.measuring.R

/**
 * Every getter here calls findViewById again on each access and throws NullPointerException when
 * the id is absent, where the plugin caches Activity and Fragment results and returns null for an
 * absent view.
 */
val Activity.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
/**
 * view!! throws before onCreateView or after onDestroyView, where the plugin's Fragment getter
 * yields null.
 */
val Fragment.ImageBack: ImageView get() = view!!.findViewById<ImageView>(R.id.ImageBack)!!
val View.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
val Activity.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Fragment.TitleText: TextView get() = view!!.findViewById<TextView>(R.id.TitleText)!!
val View.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Activity.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Fragment.rl_Back: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_Back)!!
val View.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Activity.top_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.top_layout)!!
val Fragment.top_layout: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.top_layout)!!
val View.top_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.top_layout)!!
val Activity.tv_assessment_complete_all_score: TextView get() = findViewById<TextView>(R.id.tv_assessment_complete_all_score)!!
val Fragment.tv_assessment_complete_all_score: TextView get() = view!!.findViewById<TextView>(R.id.tv_assessment_complete_all_score)!!
val View.tv_assessment_complete_all_score: TextView get() = findViewById<TextView>(R.id.tv_assessment_complete_all_score)!!
val Activity.tv_assessment_complete_back: TextView get() = findViewById<TextView>(R.id.tv_assessment_complete_back)!!
val Fragment.tv_assessment_complete_back: TextView get() = view!!.findViewById<TextView>(R.id.tv_assessment_complete_back)!!
val View.tv_assessment_complete_back: TextView get() = findViewById<TextView>(R.id.tv_assessment_complete_back)!!
val Activity.tv_assessment_complete_score: TextView get() = findViewById<TextView>(R.id.tv_assessment_complete_score)!!
val Fragment.tv_assessment_complete_score: TextView get() = view!!.findViewById<TextView>(R.id.tv_assessment_complete_score)!!
val View.tv_assessment_complete_score: TextView get() = findViewById<TextView>(R.id.tv_assessment_complete_score)!!
val Activity.tv_assessment_complete_store: TextView get() = findViewById<TextView>(R.id.tv_assessment_complete_store)!!
val Fragment.tv_assessment_complete_store: TextView get() = view!!.findViewById<TextView>(R.id.tv_assessment_complete_store)!!
val View.tv_assessment_complete_store: TextView get() = findViewById<TextView>(R.id.tv_assessment_complete_store)!!
val Activity.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Fragment.tv_rightText: TextView get() = view!!.findViewById<TextView>(R.id.tv_rightText)!!
val View.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
