// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/activity_sear_car_model.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.activity_sear_car_model

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.base.library.views.PersonalItemView
import com.qualatix.measuring.R

/**
 * Every read of these properties runs a new findViewById for an id of activity_sear_car_model,
 * with no per-Activity or per-Fragment cache as the plugin keeps. An id absent from the inflated
 * hierarchy throws NullPointerException at !! instead of giving the null that the plugin's
 * property returns.
 */
val Activity.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
/**
 * view!! throws when the Fragment has no view, for example before onCreateView or after
 * onDestroyView. The plugin's Fragment property gives null then.
 */
val Fragment.ImageBack: ImageView get() = view!!.findViewById<ImageView>(R.id.ImageBack)!!
/**
 * The plugin also calls findViewById on each read for a plain View receiver, so here only the
 * missing-id case differs: this throws, where the plugin gives null.
 */
val View.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
val Activity.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Fragment.TitleText: TextView get() = view!!.findViewById<TextView>(R.id.TitleText)!!
val View.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Activity.et_vin: EditText get() = findViewById<EditText>(R.id.et_vin)!!
val Fragment.et_vin: EditText get() = view!!.findViewById<EditText>(R.id.et_vin)!!
val View.et_vin: EditText get() = findViewById<EditText>(R.id.et_vin)!!
val Activity.iv_image_ocr: ImageView get() = findViewById<ImageView>(R.id.iv_image_ocr)!!
val Fragment.iv_image_ocr: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_image_ocr)!!
val View.iv_image_ocr: ImageView get() = findViewById<ImageView>(R.id.iv_image_ocr)!!
val Activity.ll_car_model: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_car_model)!!
val Fragment.ll_car_model: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_car_model)!!
val View.ll_car_model: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_car_model)!!
val Activity.pv_engine_num: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_engine_num)!!
val Fragment.pv_engine_num: PersonalItemView get() = view!!.findViewById<PersonalItemView>(R.id.pv_engine_num)!!
val View.pv_engine_num: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_engine_num)!!
val Activity.pv_model: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_model)!!
val Fragment.pv_model: PersonalItemView get() = view!!.findViewById<PersonalItemView>(R.id.pv_model)!!
val View.pv_model: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_model)!!
val Activity.pv_model_emission_standard: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_model_emission_standard)!!
val Fragment.pv_model_emission_standard: PersonalItemView get() = view!!.findViewById<PersonalItemView>(R.id.pv_model_emission_standard)!!
val View.pv_model_emission_standard: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_model_emission_standard)!!
val Activity.pv_model_gear: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_model_gear)!!
val Fragment.pv_model_gear: PersonalItemView get() = view!!.findViewById<PersonalItemView>(R.id.pv_model_gear)!!
val View.pv_model_gear: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_model_gear)!!
val Activity.pv_model_liter: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_model_liter)!!
val Fragment.pv_model_liter: PersonalItemView get() = view!!.findViewById<PersonalItemView>(R.id.pv_model_liter)!!
val View.pv_model_liter: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_model_liter)!!
val Activity.pv_model_price: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_model_price)!!
val Fragment.pv_model_price: PersonalItemView get() = view!!.findViewById<PersonalItemView>(R.id.pv_model_price)!!
val View.pv_model_price: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_model_price)!!
val Activity.pv_plate_num: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_plate_num)!!
val Fragment.pv_plate_num: PersonalItemView get() = view!!.findViewById<PersonalItemView>(R.id.pv_plate_num)!!
val View.pv_plate_num: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_plate_num)!!
val Activity.pv_register_date: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_register_date)!!
val Fragment.pv_register_date: PersonalItemView get() = view!!.findViewById<PersonalItemView>(R.id.pv_register_date)!!
val View.pv_register_date: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_register_date)!!
val Activity.pv_use_character: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_use_character)!!
val Fragment.pv_use_character: PersonalItemView get() = view!!.findViewById<PersonalItemView>(R.id.pv_use_character)!!
val View.pv_use_character: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_use_character)!!
val Activity.pv_vehicle_type: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_vehicle_type)!!
val Fragment.pv_vehicle_type: PersonalItemView get() = view!!.findViewById<PersonalItemView>(R.id.pv_vehicle_type)!!
val View.pv_vehicle_type: PersonalItemView get() = findViewById<PersonalItemView>(R.id.pv_vehicle_type)!!
val Activity.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Fragment.rl_Back: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_Back)!!
val View.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Activity.rl_et_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.rl_et_layout)!!
val Fragment.rl_et_layout: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.rl_et_layout)!!
val View.rl_et_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.rl_et_layout)!!
val Activity.top_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.top_layout)!!
val Fragment.top_layout: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.top_layout)!!
val View.top_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.top_layout)!!
val Activity.tv_model_name: TextView get() = findViewById<TextView>(R.id.tv_model_name)!!
val Fragment.tv_model_name: TextView get() = view!!.findViewById<TextView>(R.id.tv_model_name)!!
val View.tv_model_name: TextView get() = findViewById<TextView>(R.id.tv_model_name)!!
val Activity.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Fragment.tv_rightText: TextView get() = view!!.findViewById<TextView>(R.id.tv_rightText)!!
val View.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Activity.tv_search_car_model: TextView get() = findViewById<TextView>(R.id.tv_search_car_model)!!
val Fragment.tv_search_car_model: TextView get() = view!!.findViewById<TextView>(R.id.tv_search_car_model)!!
val View.tv_search_car_model: TextView get() = findViewById<TextView>(R.id.tv_search_car_model)!!
