// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/activity_remove_vehicle.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.activity_remove_vehicle

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.qualatix.measuring.R

/**
 * Every getter calls findViewById on each read and throws NullPointerException if the view is
 * missing, unlike the plugin, which caches Activity and Fragment lookups and returns null.
 */
val Activity.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Fragment.TitleText: TextView get() = view!!.findViewById<TextView>(R.id.TitleText)!!
val View.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Fragment.iv_back: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_back)!!
val View.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.rl_top: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_top)!!
val Fragment.rl_top: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_top)!!
val View.rl_top: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_top)!!
val Activity.tv_remove_vehicle_on_site: TextView get() = findViewById<TextView>(R.id.tv_remove_vehicle_on_site)!!
val Fragment.tv_remove_vehicle_on_site: TextView get() = view!!.findViewById<TextView>(R.id.tv_remove_vehicle_on_site)!!
val View.tv_remove_vehicle_on_site: TextView get() = findViewById<TextView>(R.id.tv_remove_vehicle_on_site)!!
val Activity.tv_remove_vehicle_return: TextView get() = findViewById<TextView>(R.id.tv_remove_vehicle_return)!!
val Fragment.tv_remove_vehicle_return: TextView get() = view!!.findViewById<TextView>(R.id.tv_remove_vehicle_return)!!
val View.tv_remove_vehicle_return: TextView get() = findViewById<TextView>(R.id.tv_remove_vehicle_return)!!
