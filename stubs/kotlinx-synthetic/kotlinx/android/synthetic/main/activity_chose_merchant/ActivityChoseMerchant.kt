// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/activity_chose_merchant.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.activity_chose_merchant

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qualatix.measuring.R
import com.qualatix.measuring.utils.WordsNavigation
import com.renvivex.library.base.ui.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each read does a fresh findViewById and fails with NullPointerException if the view is not
 * found, while the plugin keeps Activity and Fragment lookups in a cache and returns null instead.
 */
val Activity.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
/**
 * Reading this before the Fragment has a view, or after it is destroyed, throws in this stub; the
 * plugin returns null there.
 */
val Fragment.ImageBack: ImageView get() = view!!.findViewById<ImageView>(R.id.ImageBack)!!
val View.ImageBack: ImageView get() = findViewById<ImageView>(R.id.ImageBack)!!
val Activity.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Fragment.TitleText: TextView get() = view!!.findViewById<TextView>(R.id.TitleText)!!
val View.TitleText: TextView get() = findViewById<TextView>(R.id.TitleText)!!
val Activity.et_search_merchant: EditText get() = findViewById<EditText>(R.id.et_search_merchant)!!
val Fragment.et_search_merchant: EditText get() = view!!.findViewById<EditText>(R.id.et_search_merchant)!!
val View.et_search_merchant: EditText get() = findViewById<EditText>(R.id.et_search_merchant)!!
val Activity.multiStateView: MultiStateView get() = findViewById<MultiStateView>(R.id.multiStateView)!!
val Fragment.multiStateView: MultiStateView get() = view!!.findViewById<MultiStateView>(R.id.multiStateView)!!
val View.multiStateView: MultiStateView get() = findViewById<MultiStateView>(R.id.multiStateView)!!
val Activity.nv_words: WordsNavigation get() = findViewById<WordsNavigation>(R.id.nv_words)!!
val Fragment.nv_words: WordsNavigation get() = view!!.findViewById<WordsNavigation>(R.id.nv_words)!!
val View.nv_words: WordsNavigation get() = findViewById<WordsNavigation>(R.id.nv_words)!!
val Activity.rcv_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rcv_list)!!
val Fragment.rcv_list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rcv_list)!!
val View.rcv_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rcv_list)!!
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val Fragment.refreshLayout: SmartRefreshLayout get() = view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val View.refreshLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val Activity.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Fragment.rl_Back: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_Back)!!
val View.rl_Back: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_Back)!!
val Activity.rl_top: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_top)!!
val Fragment.rl_top: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_top)!!
val View.rl_top: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_top)!!
val Activity.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Fragment.tv_rightText: TextView get() = view!!.findViewById<TextView>(R.id.tv_rightText)!!
val View.tv_rightText: TextView get() = findViewById<TextView>(R.id.tv_rightText)!!
val Activity.tv_word: TextView get() = findViewById<TextView>(R.id.tv_word)!!
val Fragment.tv_word: TextView get() = view!!.findViewById<TextView>(R.id.tv_word)!!
val View.tv_word: TextView get() = findViewById<TextView>(R.id.tv_word)!!
