// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/fragment_merchant.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.fragment_merchant

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.ClearEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * A missing id makes this getter throw NullPointerException on the read itself; with the plugin
 * the property is null, and Kotlin reports the null only where the view is used.
 */
val Activity.cet_store_search: ClearEditText get() = findViewById<ClearEditText>(R.id.cet_store_search)!!
/**
 * Reading this from a Fragment whose view is null throws; the plugin gives null then, and it
 * caches the found view, where the stub searches again on each read.
 */
val Fragment.cet_store_search: ClearEditText get() = view!!.findViewById<ClearEditText>(R.id.cet_store_search)!!
val View.cet_store_search: ClearEditText get() = findViewById<ClearEditText>(R.id.cet_store_search)!!
val Activity.iv_store_agreement_status: ImageView get() = findViewById<ImageView>(R.id.iv_store_agreement_status)!!
val Fragment.iv_store_agreement_status: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_store_agreement_status)!!
val View.iv_store_agreement_status: ImageView get() = findViewById<ImageView>(R.id.iv_store_agreement_status)!!
val Activity.iv_store_sort: ImageView get() = findViewById<ImageView>(R.id.iv_store_sort)!!
val Fragment.iv_store_sort: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_store_sort)!!
val View.iv_store_sort: ImageView get() = findViewById<ImageView>(R.id.iv_store_sort)!!
val Activity.iv_store_status: ImageView get() = findViewById<ImageView>(R.id.iv_store_status)!!
val Fragment.iv_store_status: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_store_status)!!
val View.iv_store_status: ImageView get() = findViewById<ImageView>(R.id.iv_store_status)!!
val Activity.iv_store_tag: ImageView get() = findViewById<ImageView>(R.id.iv_store_tag)!!
val Fragment.iv_store_tag: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_store_tag)!!
val View.iv_store_tag: ImageView get() = findViewById<ImageView>(R.id.iv_store_tag)!!
val Activity.ll_store_agreement_status: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_store_agreement_status)!!
val Fragment.ll_store_agreement_status: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_store_agreement_status)!!
val View.ll_store_agreement_status: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_store_agreement_status)!!
val Activity.ll_store_sort: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_store_sort)!!
val Fragment.ll_store_sort: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_store_sort)!!
val View.ll_store_sort: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_store_sort)!!
val Activity.ll_store_status: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_store_status)!!
val Fragment.ll_store_status: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_store_status)!!
val View.ll_store_status: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_store_status)!!
val Activity.ll_store_tag: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_store_tag)!!
val Fragment.ll_store_tag: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_store_tag)!!
val View.ll_store_tag: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_store_tag)!!
val Activity.rv_store: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_store)!!
val Fragment.rv_store: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_store)!!
val View.rv_store: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_store)!!
val Activity.srl_store: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.srl_store)!!
val Fragment.srl_store: SmartRefreshLayout get() = view!!.findViewById<SmartRefreshLayout>(R.id.srl_store)!!
val View.srl_store: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.srl_store)!!
val Activity.tv_merchant_title: TextView get() = findViewById<TextView>(R.id.tv_merchant_title)!!
val Fragment.tv_merchant_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_merchant_title)!!
val View.tv_merchant_title: TextView get() = findViewById<TextView>(R.id.tv_merchant_title)!!
val Activity.tv_store_agreement_status: TextView get() = findViewById<TextView>(R.id.tv_store_agreement_status)!!
val Fragment.tv_store_agreement_status: TextView get() = view!!.findViewById<TextView>(R.id.tv_store_agreement_status)!!
val View.tv_store_agreement_status: TextView get() = findViewById<TextView>(R.id.tv_store_agreement_status)!!
val Activity.tv_store_sort: TextView get() = findViewById<TextView>(R.id.tv_store_sort)!!
val Fragment.tv_store_sort: TextView get() = view!!.findViewById<TextView>(R.id.tv_store_sort)!!
val View.tv_store_sort: TextView get() = findViewById<TextView>(R.id.tv_store_sort)!!
val Activity.tv_store_status: TextView get() = findViewById<TextView>(R.id.tv_store_status)!!
val Fragment.tv_store_status: TextView get() = view!!.findViewById<TextView>(R.id.tv_store_status)!!
val View.tv_store_status: TextView get() = findViewById<TextView>(R.id.tv_store_status)!!
val Activity.tv_store_tag: TextView get() = findViewById<TextView>(R.id.tv_store_tag)!!
val Fragment.tv_store_tag: TextView get() = view!!.findViewById<TextView>(R.id.tv_store_tag)!!
val View.tv_store_tag: TextView get() = findViewById<TextView>(R.id.tv_store_tag)!!
