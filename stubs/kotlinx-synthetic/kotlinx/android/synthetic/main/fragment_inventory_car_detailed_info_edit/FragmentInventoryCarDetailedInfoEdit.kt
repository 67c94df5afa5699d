// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/fragment_inventory_car_detailed_info_edit.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.fragment_inventory_car_detailed_info_edit

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.CarMsgTableItemView
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView

/**
 * Each read searches for the id again and throws NullPointerException through !! when it is
 * absent; the plugin's Activity properties cache found views and give null for a missing id, so
 * there the failure only comes where the view is used.
 */
val Activity.ctiv_car_color: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_car_color)!!
/**
 * When the Fragment has no view yet, view!! throws here, whereas the plugin's Fragment property
 * returns null.
 */
val Fragment.ctiv_car_color: CarMsgTableItemView get() = view!!.findViewById<CarMsgTableItemView>(R.id.ctiv_car_color)!!
val View.ctiv_car_color: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_car_color)!!
val Activity.ctiv_car_transfer_times: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_car_transfer_times)!!
val Fragment.ctiv_car_transfer_times: CarMsgTableItemView get() = view!!.findViewById<CarMsgTableItemView>(R.id.ctiv_car_transfer_times)!!
val View.ctiv_car_transfer_times: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_car_transfer_times)!!
val Activity.ctiv_displayed_mileage: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_displayed_mileage)!!
val Fragment.ctiv_displayed_mileage: CarMsgTableItemView get() = view!!.findViewById<CarMsgTableItemView>(R.id.ctiv_displayed_mileage)!!
val View.ctiv_displayed_mileage: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_displayed_mileage)!!
val Activity.ctiv_driving_mode: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_driving_mode)!!
val Fragment.ctiv_driving_mode: CarMsgTableItemView get() = view!!.findViewById<CarMsgTableItemView>(R.id.ctiv_driving_mode)!!
val View.ctiv_driving_mode: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_driving_mode)!!
val Activity.ctiv_energy_type: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_energy_type)!!
val Fragment.ctiv_energy_type: CarMsgTableItemView get() = view!!.findViewById<CarMsgTableItemView>(R.id.ctiv_energy_type)!!
val View.ctiv_energy_type: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_energy_type)!!
val Activity.ctiv_engine_displacement: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.ctiv_engine_displacement)!!
val Fragment.ctiv_engine_displacement: ConstraintLayout get() = view!!.findViewById<ConstraintLayout>(R.id.ctiv_engine_displacement)!!
val View.ctiv_engine_displacement: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.ctiv_engine_displacement)!!
val Activity.ctiv_transmission_type: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_transmission_type)!!
val Fragment.ctiv_transmission_type: CarMsgTableItemView get() = view!!.findViewById<CarMsgTableItemView>(R.id.ctiv_transmission_type)!!
val View.ctiv_transmission_type: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_transmission_type)!!
val Activity.et_input_msg: EditText get() = findViewById<EditText>(R.id.et_input_msg)!!
val Fragment.et_input_msg: EditText get() = view!!.findViewById<EditText>(R.id.et_input_msg)!!
val View.et_input_msg: EditText get() = findViewById<EditText>(R.id.et_input_msg)!!
val Activity.line_view: View get() = findViewById<View>(R.id.line_view)!!
val Fragment.line_view: View get() = view!!.findViewById<View>(R.id.line_view)!!
val View.line_view: View get() = findViewById<View>(R.id.line_view)!!
val Activity.tv_engine_L: RoundTextView get() = findViewById<RoundTextView>(R.id.tv_engine_L)!!
val Fragment.tv_engine_L: RoundTextView get() = view!!.findViewById<RoundTextView>(R.id.tv_engine_L)!!
val View.tv_engine_L: RoundTextView get() = findViewById<RoundTextView>(R.id.tv_engine_L)!!
val Activity.tv_engine_T: RoundTextView get() = findViewById<RoundTextView>(R.id.tv_engine_T)!!
val Fragment.tv_engine_T: RoundTextView get() = view!!.findViewById<RoundTextView>(R.id.tv_engine_T)!!
val View.tv_engine_T: RoundTextView get() = findViewById<RoundTextView>(R.id.tv_engine_T)!!
val Activity.tv_msg_title: TextView get() = findViewById<TextView>(R.id.tv_msg_title)!!
val Fragment.tv_msg_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_msg_title)!!
val View.tv_msg_title: TextView get() = findViewById<TextView>(R.id.tv_msg_title)!!
