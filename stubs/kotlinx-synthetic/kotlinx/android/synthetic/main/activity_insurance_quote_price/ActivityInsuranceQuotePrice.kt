// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/activity_insurance_quote_price.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.activity_insurance_quote_price

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.qualatix.measuring.R

/**
 * Each getter runs findViewById on every read with no cache and throws NullPointerException for an
 * absent view, where the plugin caches and gives null.
 */
val Activity.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
/**
 * This throws while the Fragment has no view; the plugin returns null.
 */
val Fragment.ImageBack: ImageView get() = view!!.findViewById<ImageView>(R.id.ImageBack)!!
val View.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
val Activity.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Fragment.TitleText: TextView get() = view!!.findViewById<TextView>(R.id.TitleText)!!
val View.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Activity.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Fragment.rl_Back: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_Back)!!
val View.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Activity.tab_layout: CommonTabLayout get() = findViewById<CommonTabLayout>(R.id.tab_layout)!!
val Fragment.tab_layout: CommonTabLayout get() = view!!.findViewById<CommonTabLayout>(R.id.tab_layout)!!
val View.tab_layout: CommonTabLayout get() = findViewById<CommonTabLayout>(R.id.tab_layout)!!
val Activity.top_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.top_layout)!!
val Fragment.top_layout: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.top_layout)!!
val View.top_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.top_layout)!!
val Activity.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Fragment.tv_rightText: TextView get() = view!!.findViewById<TextView>(R.id.tv_rightText)!!
val View.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Activity.view_pager: ViewPager get() = findViewById<ViewPager>(R.id.view_pager)!!
val Fragment.view_pager: ViewPager get() = view!!.findViewById<ViewPager>(R.id.view_pager)!!
val View.view_pager: ViewPager get() = findViewById<ViewPager>(R.id.view_pager)!!
