// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/fragment_business_portrait.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.fragment_business_portrait

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qualatix.measuring.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.rv_business_content: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_business_content)!!
val Fragment.rv_business_content: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_business_content)!!
val View.rv_business_content: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_business_content)!!
val Activity.rv_business_title: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_business_title)!!
val Fragment.rv_business_title: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_business_title)!!
val View.rv_business_title: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_business_title)!!
val Activity.srl_business_portrait: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.srl_business_portrait)!!
val Fragment.srl_business_portrait: SmartRefreshLayout get() = view!!.findViewById<SmartRefreshLayout>(R.id.srl_business_portrait)!!
val View.srl_business_portrait: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.srl_business_portrait)!!
