// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/activity_clue_customer_detail.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.activity_clue_customer_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Every id here gets three getters that look the view up anew on each read and throw
 * NullPointerException when it is missing, while the plugin caches Activity and Fragment lookups
 * and returns null for a missing view.
 */
val Activity.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
/**
 * view!! makes this throw whenever the Fragment has no view, before onCreateView or after
 * onDestroyView, which the plugin answers with null.
 */
val Fragment.ImageBack: ImageView get() = view!!.findViewById<ImageView>(R.id.ImageBack)!!
/**
 * The plugin does not cache View-receiver lookups either, so for these getters only the throw on a
 * missing id differs from it.
 */
val View.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
val Activity.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Fragment.TitleText: TextView get() = view!!.findViewById<TextView>(R.id.TitleText)!!
val View.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Activity.cl_title: RoundConstraintLayout get() = findViewById<RoundConstraintLayout>(R.id.cl_title)!!
val Fragment.cl_title: RoundConstraintLayout get() = view!!.findViewById<RoundConstraintLayout>(R.id.cl_title)!!
val View.cl_title: RoundConstraintLayout get() = findViewById<RoundConstraintLayout>(R.id.cl_title)!!
val Activity.iv_call_phone: ImageView get() = findViewById<ImageView>(R.id.iv_call_phone)!!
val Fragment.iv_call_phone: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_call_phone)!!
val View.iv_call_phone: ImageView get() = findViewById<ImageView>(R.id.iv_call_phone)!!
val Activity.iv_open_wechat: ImageView get() = findViewById<ImageView>(R.id.iv_open_wechat)!!
val Fragment.iv_open_wechat: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_open_wechat)!!
val View.iv_open_wechat: ImageView get() = findViewById<ImageView>(R.id.iv_open_wechat)!!
val Activity.line_view_1: View get() = findViewById<View>(R.id.line_view_1)!!
val Fragment.line_view_1: View get() = view!!.findViewById<View>(R.id.line_view_1)!!
val View.line_view_1: View get() = findViewById<View>(R.id.line_view_1)!!
val Activity.refresh_layout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
val Fragment.refresh_layout: SmartRefreshLayout get() = view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
val View.refresh_layout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
val Activity.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Fragment.rl_Back: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_Back)!!
val View.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Activity.tab_layout: CommonTabLayout get() = findViewById<CommonTabLayout>(R.id.tab_layout)!!
val Fragment.tab_layout: CommonTabLayout get() = view!!.findViewById<CommonTabLayout>(R.id.tab_layout)!!
val View.tab_layout: CommonTabLayout get() = findViewById<CommonTabLayout>(R.id.tab_layout)!!
val Activity.top_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.top_layout)!!
val Fragment.top_layout: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.top_layout)!!
val View.top_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.top_layout)!!
val Activity.tv_business_source: TextView get() = findViewById<TextView>(R.id.tv_business_source)!!
val Fragment.tv_business_source: TextView get() = view!!.findViewById<TextView>(R.id.tv_business_source)!!
val View.tv_business_source: TextView get() = findViewById<TextView>(R.id.tv_business_source)!!
val Activity.tv_car_showname: TextView get() = findViewById<TextView>(R.id.tv_car_showname)!!
val Fragment.tv_car_showname: TextView get() = view!!.findViewById<TextView>(R.id.tv_car_showname)!!
val View.tv_car_showname: TextView get() = findViewById<TextView>(R.id.tv_car_showname)!!
val Activity.tv_customer_edit: RoundTextView get() = findViewById<RoundTextView>(R.id.tv_customer_edit)!!
val Fragment.tv_customer_edit: RoundTextView get() = view!!.findViewById<RoundTextView>(R.id.tv_customer_edit)!!
val View.tv_customer_edit: RoundTextView get() = findViewById<RoundTextView>(R.id.tv_customer_edit)!!
val Activity.tv_customer_follow: RoundTextView get() = findViewById<RoundTextView>(R.id.tv_customer_follow)!!
val Fragment.tv_customer_follow: RoundTextView get() = view!!.findViewById<RoundTextView>(R.id.tv_customer_follow)!!
val View.tv_customer_follow: RoundTextView get() = findViewById<RoundTextView>(R.id.tv_customer_follow)!!
val Activity.tv_customer_name: TextView get() = findViewById<TextView>(R.id.tv_customer_name)!!
val Fragment.tv_customer_name: TextView get() = view!!.findViewById<TextView>(R.id.tv_customer_name)!!
val View.tv_customer_name: TextView get() = findViewById<TextView>(R.id.tv_customer_name)!!
val Activity.tv_original_regist_date: TextView get() = findViewById<TextView>(R.id.tv_original_regist_date)!!
val Fragment.tv_original_regist_date: TextView get() = view!!.findViewById<TextView>(R.id.tv_original_regist_date)!!
val View.tv_original_regist_date: TextView get() = findViewById<TextView>(R.id.tv_original_regist_date)!!
val Activity.tv_phone_num: TextView get() = findViewById<TextView>(R.id.tv_phone_num)!!
val Fragment.tv_phone_num: TextView get() = view!!.findViewById<TextView>(R.id.tv_phone_num)!!
val View.tv_phone_num: TextView get() = findViewById<TextView>(R.id.tv_phone_num)!!
val Activity.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Fragment.tv_rightText: TextView get() = view!!.findViewById<TextView>(R.id.tv_rightText)!!
val View.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Activity.tv_salesman: TextView get() = findViewById<TextView>(R.id.tv_salesman)!!
val Fragment.tv_salesman: TextView get() = view!!.findViewById<TextView>(R.id.tv_salesman)!!
val View.tv_salesman: TextView get() = findViewById<TextView>(R.id.tv_salesman)!!
val Activity.tv_wechat_num: TextView get() = findViewById<TextView>(R.id.tv_wechat_num)!!
val Fragment.tv_wechat_num: TextView get() = view!!.findViewById<TextView>(R.id.tv_wechat_num)!!
val View.tv_wechat_num: TextView get() = findViewById<TextView>(R.id.tv_wechat_num)!!
val Activity.view_pager: ViewPager get() = findViewById<ViewPager>(R.id.view_pager)!!
val Fragment.view_pager: ViewPager get() = view!!.findViewById<ViewPager>(R.id.view_pager)!!
val View.view_pager: ViewPager get() = findViewById<ViewPager>(R.id.view_pager)!!
