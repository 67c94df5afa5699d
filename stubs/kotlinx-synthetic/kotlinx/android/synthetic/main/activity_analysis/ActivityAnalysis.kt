// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/activity_analysis.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.activity_analysis

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qualatix.measuring.R
import com.renvivex.library.base.ui.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each id gets a getter on Activity, Fragment and View that runs findViewById afresh on every
 * read, unlike the plugin, which caches Activity and Fragment lookups in a per-instance map.
 */
val Activity.iv_analysis_back: ImageView get() = findViewById<ImageView>(R.id.iv_analysis_back)!!
/**
 * A missing id, or a Fragment whose view is not yet created or already destroyed, throws
 * NullPointerException here, whereas the plugin's getter gives null.
 */
val Fragment.iv_analysis_back: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_analysis_back)!!
val View.iv_analysis_back: ImageView get() = findViewById<ImageView>(R.id.iv_analysis_back)!!
val Activity.multiStateView: MultiStateView get() = findViewById<MultiStateView>(R.id.multiStateView)!!
val Fragment.multiStateView: MultiStateView get() = view!!.findViewById<MultiStateView>(R.id.multiStateView)!!
val View.multiStateView: MultiStateView get() = findViewById<MultiStateView>(R.id.multiStateView)!!
val Activity.rb_analysis_sale: RadioButton get() = findViewById<RadioButton>(R.id.rb_analysis_sale)!!
val Fragment.rb_analysis_sale: RadioButton get() = view!!.findViewById<RadioButton>(R.id.rb_analysis_sale)!!
val View.rb_analysis_sale: RadioButton get() = findViewById<RadioButton>(R.id.rb_analysis_sale)!!
val Activity.rb_analysis_sold: RadioButton get() = findViewById<RadioButton>(R.id.rb_analysis_sold)!!
val Fragment.rb_analysis_sold: RadioButton get() = view!!.findViewById<RadioButton>(R.id.rb_analysis_sold)!!
val View.rb_analysis_sold: RadioButton get() = findViewById<RadioButton>(R.id.rb_analysis_sold)!!
val Activity.rcv_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rcv_list)!!
val Fragment.rcv_list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rcv_list)!!
val View.rcv_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rcv_list)!!
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val Fragment.refreshLayout: SmartRefreshLayout get() = view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val View.refreshLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val Activity.rg_analysis_button: RadioGroup get() = findViewById<RadioGroup>(R.id.rg_analysis_button)!!
val Fragment.rg_analysis_button: RadioGroup get() = view!!.findViewById<RadioGroup>(R.id.rg_analysis_button)!!
val View.rg_analysis_button: RadioGroup get() = findViewById<RadioGroup>(R.id.rg_analysis_button)!!
val Activity.rv_analysis_button: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_analysis_button)!!
val Fragment.rv_analysis_button: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_analysis_button)!!
val View.rv_analysis_button: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_analysis_button)!!
val Activity.rv_analysis_header: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_analysis_header)!!
val Fragment.rv_analysis_header: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_analysis_header)!!
val View.rv_analysis_header: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_analysis_header)!!
val Activity.tv_analysis_date: TextView get() = findViewById<TextView>(R.id.tv_analysis_date)!!
val Fragment.tv_analysis_date: TextView get() = view!!.findViewById<TextView>(R.id.tv_analysis_date)!!
val View.tv_analysis_date: TextView get() = findViewById<TextView>(R.id.tv_analysis_date)!!
val Activity.tv_analysis_title: TextView get() = findViewById<TextView>(R.id.tv_analysis_title)!!
val Fragment.tv_analysis_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_analysis_title)!!
val View.tv_analysis_title: TextView get() = findViewById<TextView>(R.id.tv_analysis_title)!!
