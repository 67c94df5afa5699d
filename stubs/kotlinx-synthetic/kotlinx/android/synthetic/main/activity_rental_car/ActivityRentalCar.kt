// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/activity_rental_car.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.activity_rental_car

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.ClearEditText
import com.renvivex.library.base.ui.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each property looks up its view in activity_rental_car by id, calling findViewById on every
 * read. The plugin instead caches lookups on Activity and Fragment. Here a missing id throws
 * through !!, while the plugin's property gives null.
 */
val Activity.cet_rental_car: ClearEditText get() = findViewById<ClearEditText>(R.id.cet_rental_car)!!
/**
 * If the Fragment has no view yet, or its view was destroyed, this throws on view!!. The plugin's
 * Fragment property gives null in that case.
 */
val Fragment.cet_rental_car: ClearEditText get() = view!!.findViewById<ClearEditText>(R.id.cet_rental_car)!!
val View.cet_rental_car: ClearEditText get() = findViewById<ClearEditText>(R.id.cet_rental_car)!!
val Activity.iv_rental_car_back: ImageView get() = findViewById<ImageView>(R.id.iv_rental_car_back)!!
val Fragment.iv_rental_car_back: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_rental_car_back)!!
val View.iv_rental_car_back: ImageView get() = findViewById<ImageView>(R.id.iv_rental_car_back)!!
val Activity.iv_rental_car_status: ImageView get() = findViewById<ImageView>(R.id.iv_rental_car_status)!!
val Fragment.iv_rental_car_status: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_rental_car_status)!!
val View.iv_rental_car_status: ImageView get() = findViewById<ImageView>(R.id.iv_rental_car_status)!!
val Activity.iv_rental_car_time: ImageView get() = findViewById<ImageView>(R.id.iv_rental_car_time)!!
val Fragment.iv_rental_car_time: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_rental_car_time)!!
val View.iv_rental_car_time: ImageView get() = findViewById<ImageView>(R.id.iv_rental_car_time)!!
val Activity.ll_rental_car_status: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_rental_car_status)!!
val Fragment.ll_rental_car_status: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_rental_car_status)!!
val View.ll_rental_car_status: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_rental_car_status)!!
val Activity.ll_rental_car_time: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_rental_car_time)!!
val Fragment.ll_rental_car_time: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_rental_car_time)!!
val View.ll_rental_car_time: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_rental_car_time)!!
val Activity.multiStateView: MultiStateView get() = findViewById<MultiStateView>(R.id.multiStateView)!!
val Fragment.multiStateView: MultiStateView get() = view!!.findViewById<MultiStateView>(R.id.multiStateView)!!
val View.multiStateView: MultiStateView get() = findViewById<MultiStateView>(R.id.multiStateView)!!
val Activity.rcv_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rcv_list)!!
val Fragment.rcv_list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rcv_list)!!
val View.rcv_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rcv_list)!!
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val Fragment.refreshLayout: SmartRefreshLayout get() = view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val View.refreshLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val Activity.tv_rental_car_status: TextView get() = findViewById<TextView>(R.id.tv_rental_car_status)!!
val Fragment.tv_rental_car_status: TextView get() = view!!.findViewById<TextView>(R.id.tv_rental_car_status)!!
val View.tv_rental_car_status: TextView get() = findViewById<TextView>(R.id.tv_rental_car_status)!!
val Activity.tv_rental_car_time: TextView get() = findViewById<TextView>(R.id.tv_rental_car_time)!!
val Fragment.tv_rental_car_time: TextView get() = view!!.findViewById<TextView>(R.id.tv_rental_car_time)!!
val View.tv_rental_car_time: TextView get() = findViewById<TextView>(R.id.tv_rental_car_time)!!
