// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/fragment_inventory_turns.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.fragment_inventory_turns

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.qualatix.measuring.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Unlike the plugin, which keeps the views found for an Activity in a per-instance map, this
 * getter calls findViewById on every read, so reading it in a loop walks the view tree each time.
 */
val Activity.ll_inbound_analysis: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_inbound_analysis)!!
/**
 * Before the Fragment's view exists, or after it is destroyed, this throws; the plugin instead
 * returns null for a Fragment whose view is null, and it clears its cache when that view is
 * destroyed.
 */
val Fragment.ll_inbound_analysis: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_inbound_analysis)!!
/**
 * Called on a View that does not contain this id, the stub throws at once from !!, while the
 * plugin's View property yields null.
 */
val View.ll_inbound_analysis: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_inbound_analysis)!!
val Activity.ll_turnover_analysis: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_turnover_analysis)!!
val Fragment.ll_turnover_analysis: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_turnover_analysis)!!
val View.ll_turnover_analysis: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_turnover_analysis)!!
val Activity.srl_turns_investment: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.srl_turns_investment)!!
val Fragment.srl_turns_investment: SmartRefreshLayout get() = view!!.findViewById<SmartRefreshLayout>(R.id.srl_turns_investment)!!
val View.srl_turns_investment: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.srl_turns_investment)!!
val Activity.tv_history_inventory_turnover_days: TextView get() = findViewById<TextView>(R.id.tv_history_inventory_turnover_days)!!
val Fragment.tv_history_inventory_turnover_days: TextView get() = view!!.findViewById<TextView>(R.id.tv_history_inventory_turnover_days)!!
val View.tv_history_inventory_turnover_days: TextView get() = findViewById<TextView>(R.id.tv_history_inventory_turnover_days)!!
val Activity.tv_history_inventory_turnover_days_title: TextView get() = findViewById<TextView>(R.id.tv_history_inventory_turnover_days_title)!!
val Fragment.tv_history_inventory_turnover_days_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_history_inventory_turnover_days_title)!!
val View.tv_history_inventory_turnover_days_title: TextView get() = findViewById<TextView>(R.id.tv_history_inventory_turnover_days_title)!!
val Activity.tv_history_inventory_turnover_rate_num: TextView get() = findViewById<TextView>(R.id.tv_history_inventory_turnover_rate_num)!!
val Fragment.tv_history_inventory_turnover_rate_num: TextView get() = view!!.findViewById<TextView>(R.id.tv_history_inventory_turnover_rate_num)!!
val View.tv_history_inventory_turnover_rate_num: TextView get() = findViewById<TextView>(R.id.tv_history_inventory_turnover_rate_num)!!
val Activity.tv_history_inventory_turnover_rate_title: TextView get() = findViewById<TextView>(R.id.tv_history_inventory_turnover_rate_title)!!
val Fragment.tv_history_inventory_turnover_rate_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_history_inventory_turnover_rate_title)!!
val View.tv_history_inventory_turnover_rate_title: TextView get() = findViewById<TextView>(R.id.tv_history_inventory_turnover_rate_title)!!
val Activity.tv_outbound_all_count: TextView get() = findViewById<TextView>(R.id.tv_outbound_all_count)!!
val Fragment.tv_outbound_all_count: TextView get() = view!!.findViewById<TextView>(R.id.tv_outbound_all_count)!!
val View.tv_outbound_all_count: TextView get() = findViewById<TextView>(R.id.tv_outbound_all_count)!!
val Activity.tv_outbound_month_count: TextView get() = findViewById<TextView>(R.id.tv_outbound_month_count)!!
val Fragment.tv_outbound_month_count: TextView get() = view!!.findViewById<TextView>(R.id.tv_outbound_month_count)!!
val View.tv_outbound_month_count: TextView get() = findViewById<TextView>(R.id.tv_outbound_month_count)!!
val Activity.tv_outbound_year_count: TextView get() = findViewById<TextView>(R.id.tv_outbound_year_count)!!
val Fragment.tv_outbound_year_count: TextView get() = view!!.findViewById<TextView>(R.id.tv_outbound_year_count)!!
val View.tv_outbound_year_count: TextView get() = findViewById<TextView>(R.id.tv_outbound_year_count)!!
val Activity.tv_recent_inventory_turnover_days: TextView get() = findViewById<TextView>(R.id.tv_recent_inventory_turnover_days)!!
val Fragment.tv_recent_inventory_turnover_days: TextView get() = view!!.findViewById<TextView>(R.id.tv_recent_inventory_turnover_days)!!
val View.tv_recent_inventory_turnover_days: TextView get() = findViewById<TextView>(R.id.tv_recent_inventory_turnover_days)!!
val Activity.tv_recent_inventory_turnover_days_title: TextView get() = findViewById<TextView>(R.id.tv_recent_inventory_turnover_days_title)!!
val Fragment.tv_recent_inventory_turnover_days_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_recent_inventory_turnover_days_title)!!
val View.tv_recent_inventory_turnover_days_title: TextView get() = findViewById<TextView>(R.id.tv_recent_inventory_turnover_days_title)!!
val Activity.tv_recent_inventory_turnover_rate_num: TextView get() = findViewById<TextView>(R.id.tv_recent_inventory_turnover_rate_num)!!
val Fragment.tv_recent_inventory_turnover_rate_num: TextView get() = view!!.findViewById<TextView>(R.id.tv_recent_inventory_turnover_rate_num)!!
val View.tv_recent_inventory_turnover_rate_num: TextView get() = findViewById<TextView>(R.id.tv_recent_inventory_turnover_rate_num)!!
val Activity.tv_recent_inventory_turnover_rate_title: TextView get() = findViewById<TextView>(R.id.tv_recent_inventory_turnover_rate_title)!!
val Fragment.tv_recent_inventory_turnover_rate_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_recent_inventory_turnover_rate_title)!!
val View.tv_recent_inventory_turnover_rate_title: TextView get() = findViewById<TextView>(R.id.tv_recent_inventory_turnover_rate_title)!!
val Activity.tv_turns_sale_num: TextView get() = findViewById<TextView>(R.id.tv_turns_sale_num)!!
val Fragment.tv_turns_sale_num: TextView get() = view!!.findViewById<TextView>(R.id.tv_turns_sale_num)!!
val View.tv_turns_sale_num: TextView get() = findViewById<TextView>(R.id.tv_turns_sale_num)!!
val Activity.tv_warehousing_all_count: TextView get() = findViewById<TextView>(R.id.tv_warehousing_all_count)!!
val Fragment.tv_warehousing_all_count: TextView get() = view!!.findViewById<TextView>(R.id.tv_warehousing_all_count)!!
val View.tv_warehousing_all_count: TextView get() = findViewById<TextView>(R.id.tv_warehousing_all_count)!!
val Activity.tv_warehousing_all_month: TextView get() = findViewById<TextView>(R.id.tv_warehousing_all_month)!!
val Fragment.tv_warehousing_all_month: TextView get() = view!!.findViewById<TextView>(R.id.tv_warehousing_all_month)!!
val View.tv_warehousing_all_month: TextView get() = findViewById<TextView>(R.id.tv_warehousing_all_month)!!
val Activity.tv_warehousing_year_count: TextView get() = findViewById<TextView>(R.id.tv_warehousing_year_count)!!
val Fragment.tv_warehousing_year_count: TextView get() = view!!.findViewById<TextView>(R.id.tv_warehousing_year_count)!!
val View.tv_warehousing_year_count: TextView get() = findViewById<TextView>(R.id.tv_warehousing_year_count)!!
val Activity.wv_inventory_turns: WebView get() = findViewById<WebView>(R.id.wv_inventory_turns)!!
val Fragment.wv_inventory_turns: WebView get() = view!!.findViewById<WebView>(R.id.wv_inventory_turns)!!
val View.wv_inventory_turns: WebView get() = findViewById<WebView>(R.id.wv_inventory_turns)!!
