/*
 * Shows the merchants of one group and plan in a list that is split into alphabetical sections by
 * the pinyin first letter of each name, with a side letter bar and a search box, and returns the
 * tapped merchant to the calling screen. getList fetches the data and keeps two copies: searchList
 * holds the raw rows and merchantList holds the sectioned rows built by dealList. The adapter
 * shows the shared list, which searchData refills from merchantList or from a filtered and
 * re-sectioned searchList. A scroll listener and the letter bar keep the highlighted letter and
 * the scroll position in step with each other.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvivex.library.base.ui.BaseRefreshActivity
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.adapters.assessment.ChoseMerchantAdapter
import com.qualatix.measuring.utils.PinYinUtils
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener
import kotlinx.android.synthetic.main.activity_chose_merchant.*

class ChoseMerchantActivity : BaseRefreshActivity() {

    private val rlBack by lazy { findViewById<RelativeLayout>(R.id.rl_Back) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.TitleText) }

    // 分组id
    private var groupId = ""
    private var planId = ""
    // 总体的list
    private val merchantList = mutableListOf<ChoseMerchantData>()
    // 用于搜索的原始list
    private val searchList = mutableListOf<ChoseMerchantData>()

    // Sets up the title bar and reads the extras, then starts the first load, then attaches the
    // scroll, letter-bar and search listeners.
    override fun init() {
        super.init()
        tvTitle.text = "选择客户"
        rlBack.visibility = View.VISIBLE
        rlBack.setOnSingleClickListener {
            finish()
        }
        // If an extra is missing, the String? null becomes the text "null" here.
        groupId = intent.getStringExtra("groupId").toString()
        planId = intent.getStringExtra("planId").toString()
        // The spinner is dismissed in both callbacks of getList.
        WaitDialog.show(this, "加载中")
        onRefresh(refreshLayout)
        // While the list scrolls, the letter bar highlights the section of the first visible row.
        rcv_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager
                if (lm != null && lm is LinearLayoutManager) {
                    val position = lm.findFirstVisibleItemPosition()
                    val data: ChoseMerchantData? = if (position != -1 && position < mAdapter.list.size) {
                        mAdapter.list[position] as ChoseMerchantData
                    } else {
                        null
                    }
                    if (data != null) {
                        val pinyin = PinYinUtils.getPinyin(data.merchantName)
                        // A name whose pinyin starts with "Beijing" highlights "B". An empty
                        // pinyin or a first letter outside words falls back to the sixth field of
                        // list[0], which is the "#" header when dealList put special rows first.
                        nv_words.setTouchIndex(if (words.contains(if (pinyin.isNotEmpty()) pinyin.substring(0, 1) else "#")) pinyin.substring(0, 1) else (list[0] as ChoseMerchantData).pinyin)
                    }
                }
            }
        })
        // Tapping a letter shows it in a large tip and jumps to that letter's header row.
        nv_words.setOnWordsChangeListener { s ->
            tv_word.text = s.toString()
            tv_word.visibility = View.VISIBLE
            // Cancelling the pending hide first means quick letter changes keep the tip visible
            // until 500 ms after the last change.
            tv_word.removeCallbacks(wordTipRunnable)
            tv_word.postDelayed(wordTipRunnable, 500)
            // Finds the header by equality with a row built from the same arguments that dealList
            // uses for headers, so those arguments must stay identical. indexOf gives -1 when no
            // section exists for the letter.
            val index = list.indexOf(ChoseMerchantData("", "", "", 0,"", s.toString(), "0", true))
            val lm = rcv_list.layoutManager
            if (lm != null && lm is LinearLayoutManager) {
                lm.scrollToPositionWithOffset(index, 0)
            }
        }
        et_search_merchant.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Each edit rebuilds the shown list from the trimmed text.
            override fun afterTextChanged(s: Editable) {
                val search = et_search_merchant.text.toString().trim()
                searchData(search)
            }
        })
    }

    // An empty search restores the full sectioned list. Otherwise each name containing the text is
    // kept, and the matches are re-sectioned so that headers appear only for letters that still
    // have rows.
    private fun searchData(search: String) {
        list?.clear()
        list.addAll(
            // 不搜索
            if (search.isNullOrEmpty()) {
                merchantList
            } else {
                // 搜索
                dealList(searchList.filter { it.merchantName?.contains(search) == true })
            }
        )
        // The letter bar is reset to "#" after each search, whichever section comes first.
        nv_words.setTouchIndex("#")
        mAdapter?.notifyDataSetChanged()
    }

    // Hides the letter tip. It is posted 500 ms after a letter change.
    private val wordTipRunnable = Runnable {
        tv_word?.let {
            it.visibility = View.GONE
        }
    }


    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
    }

    // Clearing the search box fires the text watcher before the request, so a reload always starts
    // unfiltered.
    override fun getList(page: Int) {
        et_search_merchant.setText("")
        MarketService.newInstance().queryGroupMerchantList(groupId, planId, object : OnBaseResultClick<List<ChoseMerchantData>> {
            override fun success(bean: BaseHttpBean<List<ChoseMerchantData>>) {
                // A response that fails or has null data is shown as an empty page rather than an
                // error.
                if (bean.isSucess && bean.data != null) {
                    searchList.clear()
                    merchantList.clear()
                    searchList.addAll(bean.data)
                    // Only the sectioned copy is handed to the page, and the raw copy stays in
                    // searchList for later filtering.
                    merchantList.addAll(dealList(bean.data))
                    nv_words.visibility = View.VISIBLE
                    loadingSuccess(page, merchantList)
                } else {
                    loadingSuccess(page, emptyList<Any>())
                }
                WaitDialog.dismiss()
            }

            override fun fail(throwable: Throwable) {
                super.fail(throwable)
                loadingError()
                WaitDialog.dismiss()
            }
        })
    }

    // 处理list，加入特殊字符
    private fun dealList(data: List<ChoseMerchantData>): MutableList<ChoseMerchantData> {
        // Rows whose pinyin first letter is not in words go into a "#" section at the top. The
        // other rows are grouped by letter in A–Z order, and each group follows its header row.
        // For the pinyin "123x", "Anhui" and "Beijing" the result is #, 123x, A, Anhui, B,
        // Beijing.
        val specialList = mutableListOf<ChoseMerchantData>()
        val showList = mutableListOf<ChoseMerchantData>()

        // 特殊字符筛选
        specialList.addAll(data.filter { !words.contains(PinYinUtils.getPinyin(it.merchantName).take(1)) })

        data.asSequence()
            .filter {
                words.contains(PinYinUtils.getPinyin(it.merchantName).take(1))
            }
            // 类似group by A -> [a,aa,ab]
            .groupBy { PinYinUtils.getPinyin(it.merchantName).substring(0, 1) }
            .toList().sortedBy { pair -> pair.first }.forEach {
                showList.add(ChoseMerchantData("","","",0,"",it.first, "0", true))
                showList.addAll(it.second)
            }

        // The "#" header is added only when special rows exist.
        if (specialList.isNotEmpty()) {
            specialList.add(0,ChoseMerchantData("","","",0,"","#", "0", true))
            showList.addAll(0, specialList)
        }

        return showList
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        list = mutableListOf<Any>()
        // The adapter works on the same list object that searchData and the base class refill.
        mAdapter = ChoseMerchantAdapter(this, list as List<ChoseMerchantData>, {
            it?.let {
                // Rows with a null or empty merchant name are ignored, so tapping them does not
                // close the screen.
                if (!it.merchantName.isNullOrEmpty()) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("choseMerchantData", it))
                    finish()
                }
            }
        })
        rcvList.adapter = mAdapter
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_chose_merchant
    }

    companion object {
        /**
         * Valid section letters. Any other first letter, including none, goes to "#".
         */
        val words = listOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
        /**
         * The caller receives the chosen row under "choseMerchantData" for the given requestCode.
         */
        fun launch(activity: Activity,groupId:String,planId:String,requestCode:Int){
            val intent = Intent(activity,ChoseMerchantActivity::class.java)
            intent.putExtra("groupId",groupId)
            intent.putExtra("planId",planId)
            activity.startActivityForResult(intent,requestCode)
        }
    }
}
