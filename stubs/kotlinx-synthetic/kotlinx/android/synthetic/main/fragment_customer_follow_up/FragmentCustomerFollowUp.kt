// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/fragment_customer_follow_up.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.fragment_customer_follow_up

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.qualatix.measuring.R
import com.qualatix.measuring.other.LogTouchRecyclerView
import com.qualatix.measuring.ui.views.roundView.view.RoundFrameLayout

val Activity.fl_list: RoundFrameLayout get() = findViewById<RoundFrameLayout>(R.id.fl_list)!!
val Fragment.fl_list: RoundFrameLayout get() = view!!.findViewById<RoundFrameLayout>(R.id.fl_list)!!
val View.fl_list: RoundFrameLayout get() = findViewById<RoundFrameLayout>(R.id.fl_list)!!
val Activity.rv_list: LogTouchRecyclerView get() = findViewById<LogTouchRecyclerView>(R.id.rv_list)!!
val Fragment.rv_list: LogTouchRecyclerView get() = view!!.findViewById<LogTouchRecyclerView>(R.id.rv_list)!!
val View.rv_list: LogTouchRecyclerView get() = findViewById<LogTouchRecyclerView>(R.id.rv_list)!!
