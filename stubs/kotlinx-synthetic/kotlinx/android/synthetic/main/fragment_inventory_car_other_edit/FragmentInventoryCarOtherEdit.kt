// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/fragment_inventory_car_other_edit.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.fragment_inventory_car_other_edit

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.CarMsgTableItemView

val Activity.ctiv_car_label: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_car_label)!!
val Fragment.ctiv_car_label: CarMsgTableItemView get() = view!!.findViewById<CarMsgTableItemView>(R.id.ctiv_car_label)!!
val View.ctiv_car_label: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_car_label)!!
val Activity.ctiv_jiaoqiang_date: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_jiaoqiang_date)!!
val Fragment.ctiv_jiaoqiang_date: CarMsgTableItemView get() = view!!.findViewById<CarMsgTableItemView>(R.id.ctiv_jiaoqiang_date)!!
val View.ctiv_jiaoqiang_date: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_jiaoqiang_date)!!
val Activity.ctiv_nianjian_date: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_nianjian_date)!!
val Fragment.ctiv_nianjian_date: CarMsgTableItemView get() = view!!.findViewById<CarMsgTableItemView>(R.id.ctiv_nianjian_date)!!
val View.ctiv_nianjian_date: CarMsgTableItemView get() = findViewById<CarMsgTableItemView>(R.id.ctiv_nianjian_date)!!
