// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/activity_stop_car_pay.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.activity_stop_car_pay

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.qualatix.measuring.R

/**
 * Views of activity_stop_car_pay are fetched by id through a fresh findViewById on every access,
 * with no view cache like the plugin's on Activity and Fragment. A lookup that finds nothing fails
 * at !! with NullPointerException, where the plugin's property yields null.
 */
val Activity.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
/**
 * Reading this while the Fragment's view is null throws at view!!. The plugin returns null for a
 * Fragment without a view.
 */
val Fragment.ImageBack: ImageView get() = view!!.findViewById<ImageView>(R.id.ImageBack)!!
/**
 * On a View receiver the plugin does no caching either, so this differs only in throwing, not
 * giving null, when the id is not under that view.
 */
val View.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
val Activity.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Fragment.TitleText: TextView get() = view!!.findViewById<TextView>(R.id.TitleText)!!
val View.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Activity.edit_discounts: EditText get() = findViewById<EditText>(R.id.edit_discounts)!!
val Fragment.edit_discounts: EditText get() = view!!.findViewById<EditText>(R.id.edit_discounts)!!
val View.edit_discounts: EditText get() = findViewById<EditText>(R.id.edit_discounts)!!
val Activity.edit_remark: EditText get() = findViewById<EditText>(R.id.edit_remark)!!
val Fragment.edit_remark: EditText get() = view!!.findViewById<EditText>(R.id.edit_remark)!!
val View.edit_remark: EditText get() = findViewById<EditText>(R.id.edit_remark)!!
val Activity.ll_stop_car_pay_confirm: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_stop_car_pay_confirm)!!
val Fragment.ll_stop_car_pay_confirm: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_stop_car_pay_confirm)!!
val View.ll_stop_car_pay_confirm: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_stop_car_pay_confirm)!!
val Activity.rb_pay_cash: RadioButton get() = findViewById<RadioButton>(R.id.rb_pay_cash)!!
val Fragment.rb_pay_cash: RadioButton get() = view!!.findViewById<RadioButton>(R.id.rb_pay_cash)!!
val View.rb_pay_cash: RadioButton get() = findViewById<RadioButton>(R.id.rb_pay_cash)!!
val Activity.rb_pay_online: RadioButton get() = findViewById<RadioButton>(R.id.rb_pay_online)!!
val Fragment.rb_pay_online: RadioButton get() = view!!.findViewById<RadioButton>(R.id.rb_pay_online)!!
val View.rb_pay_online: RadioButton get() = findViewById<RadioButton>(R.id.rb_pay_online)!!
val Activity.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Fragment.rl_Back: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_Back)!!
val View.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Activity.rl_root: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_root)!!
val Fragment.rl_root: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_root)!!
val View.rl_root: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_root)!!
val Activity.top_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.top_layout)!!
val Fragment.top_layout: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.top_layout)!!
val View.top_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.top_layout)!!
val Activity.tv_car_num: TextView get() = findViewById<TextView>(R.id.tv_car_num)!!
val Fragment.tv_car_num: TextView get() = view!!.findViewById<TextView>(R.id.tv_car_num)!!
val View.tv_car_num: TextView get() = findViewById<TextView>(R.id.tv_car_num)!!
val Activity.tv_code_tips: TextView get() = findViewById<TextView>(R.id.tv_code_tips)!!
val Fragment.tv_code_tips: TextView get() = view!!.findViewById<TextView>(R.id.tv_code_tips)!!
val View.tv_code_tips: TextView get() = findViewById<TextView>(R.id.tv_code_tips)!!
val Activity.tv_create_time: TextView get() = findViewById<TextView>(R.id.tv_create_time)!!
val Fragment.tv_create_time: TextView get() = view!!.findViewById<TextView>(R.id.tv_create_time)!!
val View.tv_create_time: TextView get() = findViewById<TextView>(R.id.tv_create_time)!!
val Activity.tv_discount_coupon: TextView get() = findViewById<TextView>(R.id.tv_discount_coupon)!!
val Fragment.tv_discount_coupon: TextView get() = view!!.findViewById<TextView>(R.id.tv_discount_coupon)!!
val View.tv_discount_coupon: TextView get() = findViewById<TextView>(R.id.tv_discount_coupon)!!
val Activity.tv_fee: TextView get() = findViewById<TextView>(R.id.tv_fee)!!
val Fragment.tv_fee: TextView get() = view!!.findViewById<TextView>(R.id.tv_fee)!!
val View.tv_fee: TextView get() = findViewById<TextView>(R.id.tv_fee)!!
val Activity.tv_in_time: TextView get() = findViewById<TextView>(R.id.tv_in_time)!!
val Fragment.tv_in_time: TextView get() = view!!.findViewById<TextView>(R.id.tv_in_time)!!
val View.tv_in_time: TextView get() = findViewById<TextView>(R.id.tv_in_time)!!
val Activity.tv_order_num: TextView get() = findViewById<TextView>(R.id.tv_order_num)!!
val Fragment.tv_order_num: TextView get() = view!!.findViewById<TextView>(R.id.tv_order_num)!!
val View.tv_order_num: TextView get() = findViewById<TextView>(R.id.tv_order_num)!!
val Activity.tv_pay_fee: TextView get() = findViewById<TextView>(R.id.tv_pay_fee)!!
val Fragment.tv_pay_fee: TextView get() = view!!.findViewById<TextView>(R.id.tv_pay_fee)!!
val View.tv_pay_fee: TextView get() = findViewById<TextView>(R.id.tv_pay_fee)!!
val Activity.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Fragment.tv_rightText: TextView get() = view!!.findViewById<TextView>(R.id.tv_rightText)!!
val View.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Activity.tv_stop_car_pay_confirm: TextView get() = findViewById<TextView>(R.id.tv_stop_car_pay_confirm)!!
val Fragment.tv_stop_car_pay_confirm: TextView get() = view!!.findViewById<TextView>(R.id.tv_stop_car_pay_confirm)!!
val View.tv_stop_car_pay_confirm: TextView get() = findViewById<TextView>(R.id.tv_stop_car_pay_confirm)!!
val Activity.tv_time_duration: TextView get() = findViewById<TextView>(R.id.tv_time_duration)!!
val Fragment.tv_time_duration: TextView get() = view!!.findViewById<TextView>(R.id.tv_time_duration)!!
val View.tv_time_duration: TextView get() = findViewById<TextView>(R.id.tv_time_duration)!!
