// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/fragment_customer_insurance_view.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.fragment_customer_insurance_view

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.InsuranceCardView
import com.qualatix.measuring.ui.views.roundView.view.RoundLinearLayout

/**
 * These properties resolve ids of fragment_customer_insurance_view through a fresh findViewById on
 * every read, with no cache. A missing id throws at !!, unlike the plugin, which gives null.
 */
val Activity.cv_mortgage: CardView get() = findViewById<CardView>(R.id.cv_mortgage)!!
/**
 * A Fragment with no view throws here. The plugin's property gives null.
 */
val Fragment.cv_mortgage: CardView get() = view!!.findViewById<CardView>(R.id.cv_mortgage)!!
val View.cv_mortgage: CardView get() = findViewById<CardView>(R.id.cv_mortgage)!!
val Activity.icv_insurance: InsuranceCardView get() = findViewById<InsuranceCardView>(R.id.icv_insurance)!!
val Fragment.icv_insurance: InsuranceCardView get() = view!!.findViewById<InsuranceCardView>(R.id.icv_insurance)!!
val View.icv_insurance: InsuranceCardView get() = findViewById<InsuranceCardView>(R.id.icv_insurance)!!
val Activity.ll_empty_view: RoundLinearLayout get() = findViewById<RoundLinearLayout>(R.id.ll_empty_view)!!
val Fragment.ll_empty_view: RoundLinearLayout get() = view!!.findViewById<RoundLinearLayout>(R.id.ll_empty_view)!!
val View.ll_empty_view: RoundLinearLayout get() = findViewById<RoundLinearLayout>(R.id.ll_empty_view)!!
val Activity.ll_insurance: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_insurance)!!
val Fragment.ll_insurance: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_insurance)!!
val View.ll_insurance: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_insurance)!!
val Activity.tv_mortgage: TextView get() = findViewById<TextView>(R.id.tv_mortgage)!!
val Fragment.tv_mortgage: TextView get() = view!!.findViewById<TextView>(R.id.tv_mortgage)!!
val View.tv_mortgage: TextView get() = findViewById<TextView>(R.id.tv_mortgage)!!
val Activity.tv_mortgage_amount: TextView get() = findViewById<TextView>(R.id.tv_mortgage_amount)!!
val Fragment.tv_mortgage_amount: TextView get() = view!!.findViewById<TextView>(R.id.tv_mortgage_amount)!!
val View.tv_mortgage_amount: TextView get() = findViewById<TextView>(R.id.tv_mortgage_amount)!!
val Activity.tv_mortgage_com_due: TextView get() = findViewById<TextView>(R.id.tv_mortgage_com_due)!!
val Fragment.tv_mortgage_com_due: TextView get() = view!!.findViewById<TextView>(R.id.tv_mortgage_com_due)!!
val View.tv_mortgage_com_due: TextView get() = findViewById<TextView>(R.id.tv_mortgage_com_due)!!
val Activity.tv_mortgage_name: TextView get() = findViewById<TextView>(R.id.tv_mortgage_name)!!
val Fragment.tv_mortgage_name: TextView get() = view!!.findViewById<TextView>(R.id.tv_mortgage_name)!!
val View.tv_mortgage_name: TextView get() = findViewById<TextView>(R.id.tv_mortgage_name)!!
val Activity.tv_mortgage_salesman: TextView get() = findViewById<TextView>(R.id.tv_mortgage_salesman)!!
val Fragment.tv_mortgage_salesman: TextView get() = view!!.findViewById<TextView>(R.id.tv_mortgage_salesman)!!
val View.tv_mortgage_salesman: TextView get() = findViewById<TextView>(R.id.tv_mortgage_salesman)!!
val Activity.tv_tip: TextView get() = findViewById<TextView>(R.id.tv_tip)!!
val Fragment.tv_tip: TextView get() = view!!.findViewById<TextView>(R.id.tv_tip)!!
val View.tv_tip: TextView get() = findViewById<TextView>(R.id.tv_tip)!!
