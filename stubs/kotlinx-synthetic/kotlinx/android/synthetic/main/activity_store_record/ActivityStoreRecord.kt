// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/activity_store_record.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.activity_store_record

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qualatix.measuring.R
import com.renvivex.library.base.ui.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Views of activity_store_record are resolved by id with a new findViewById on each read, without
 * the plugin's cache on Activity and Fragment. If the id is not found, this throws at !! where the
 * plugin gives null.
 */
val Activity.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
/**
 * When the Fragment's view is null, view!! throws. The plugin's property gives null instead.
 */
val Fragment.ImageBack: ImageView get() = view!!.findViewById<ImageView>(R.id.ImageBack)!!
val View.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
val Activity.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Fragment.TitleText: TextView get() = view!!.findViewById<TextView>(R.id.TitleText)!!
val View.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Activity.ll_store_record_cycle: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_store_record_cycle)!!
val Fragment.ll_store_record_cycle: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_store_record_cycle)!!
val View.ll_store_record_cycle: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_store_record_cycle)!!
val Activity.multiStateView: MultiStateView get() = findViewById<MultiStateView>(R.id.multiStateView)!!
val Fragment.multiStateView: MultiStateView get() = view!!.findViewById<MultiStateView>(R.id.multiStateView)!!
val View.multiStateView: MultiStateView get() = findViewById<MultiStateView>(R.id.multiStateView)!!
val Activity.rcv_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rcv_list)!!
val Fragment.rcv_list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rcv_list)!!
val View.rcv_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rcv_list)!!
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val Fragment.refreshLayout: SmartRefreshLayout get() = view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val View.refreshLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val Activity.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Fragment.rl_Back: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_Back)!!
val View.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Activity.rl_top: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_top)!!
val Fragment.rl_top: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_top)!!
val View.rl_top: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_top)!!
val Activity.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Fragment.tv_rightText: TextView get() = view!!.findViewById<TextView>(R.id.tv_rightText)!!
val View.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Activity.tv_store_record_cycle: TextView get() = findViewById<TextView>(R.id.tv_store_record_cycle)!!
val Fragment.tv_store_record_cycle: TextView get() = view!!.findViewById<TextView>(R.id.tv_store_record_cycle)!!
val View.tv_store_record_cycle: TextView get() = findViewById<TextView>(R.id.tv_store_record_cycle)!!
val Activity.tv_store_record_name: TextView get() = findViewById<TextView>(R.id.tv_store_record_name)!!
val Fragment.tv_store_record_name: TextView get() = view!!.findViewById<TextView>(R.id.tv_store_record_name)!!
val View.tv_store_record_name: TextView get() = findViewById<TextView>(R.id.tv_store_record_name)!!
val Activity.tv_store_record_phone: TextView get() = findViewById<TextView>(R.id.tv_store_record_phone)!!
val Fragment.tv_store_record_phone: TextView get() = view!!.findViewById<TextView>(R.id.tv_store_record_phone)!!
val View.tv_store_record_phone: TextView get() = findViewById<TextView>(R.id.tv_store_record_phone)!!
val Activity.tv_store_record_score: TextView get() = findViewById<TextView>(R.id.tv_store_record_score)!!
val Fragment.tv_store_record_score: TextView get() = view!!.findViewById<TextView>(R.id.tv_store_record_score)!!
val View.tv_store_record_score: TextView get() = findViewById<TextView>(R.id.tv_store_record_score)!!
val Activity.tv_store_record_sort: TextView get() = findViewById<TextView>(R.id.tv_store_record_sort)!!
val Fragment.tv_store_record_sort: TextView get() = view!!.findViewById<TextView>(R.id.tv_store_record_sort)!!
val View.tv_store_record_sort: TextView get() = findViewById<TextView>(R.id.tv_store_record_sort)!!
val Activity.tv_store_record_title: TextView get() = findViewById<TextView>(R.id.tv_store_record_title)!!
val Fragment.tv_store_record_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_store_record_title)!!
val View.tv_store_record_title: TextView get() = findViewById<TextView>(R.id.tv_store_record_title)!!
