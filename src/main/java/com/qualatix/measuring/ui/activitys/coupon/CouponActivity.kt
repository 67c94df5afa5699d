/*
 * Runs a three-step coupon issuing flow: pick a coupon, confirm the car, then show the result. One
 * step counter drives everything, and setStep(1) is first called from initView. setStep swaps the
 * visible fragment, relabels the bottom button and recolours the step indicator row. The bottom
 * button moves to the next step, calls BarrierService to issue the coupon on the second step, and
 * closes the activity on the last step. The chosen coupon arrives through setSelectedCoupon and
 * must be set before any button press is accepted.
 */
package com.qualatix.measuring.ui.activitys.coupon

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.base.library.utils.app.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.coupon.CouponBean
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.ui.fragments.coupon.IssueResultFragment
import com.qualatix.measuring.ui.fragments.coupon.SelectCarFragment
import com.qualatix.measuring.ui.fragments.coupon.SelectCouponFragment
import com.qualatix.measuring.utils.ViewKt
import org.jetbrains.anko.toast

class CouponActivity : MyBaseActivity() {
    private val stepRcView by lazy { findViewById<RecyclerView>(R.id.rv_coupon_step) }
    private val nextBtn by lazy { findViewById<AppCompatButton>(R.id.btn_coupon_next) }
    private val stepAdapter by lazy { StepAdapter() }
    /**
     * Entries follow the same order as fragmentList; setStepView rewrites each selected flag from
     * the current step.
     */
    private val stepList = mutableListOf(
        StepEntity(true, R.string.select_coupon),
        StepEntity(false, R.string.confirm_selected_car),
        StepEntity(false, R.string.issue_coupon_done)
    )

    /**
     * Null until initView runs; the fragment for a step sits at index step - 1.
     */
    private var fragmentList: List<Fragment>? = null
    /** 当前步骤，从1开始 */
    private var step = 0
    /**
     * Stays null until setSelectedCoupon is called; onBottomButtonClick and issueCoupon refuse to
     * go on while it is null.
     */
    private var selectedCoupon: CouponBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon)
        initView()
        initListener()
    }

    private fun initView() {
        // Missing extras become empty strings, so SelectCarFragment always gets non-null values.
        val vin = intent.getStringExtra("vin") ?: ""
        val license = intent.getStringExtra("license") ?: ""
        val passCode = intent.getStringExtra("passCode") ?: ""

        // The fragments are built once and reused, so going back to step 1 brings back the same
        // fragment instance instead of a new one.
        fragmentList = mutableListOf(
            SelectCouponFragment(),
            SelectCarFragment.getInstance(license, passCode, vin),
            IssueResultFragment()
        )

        setTitle(R.string.coupon_issue)
        setRightText(getString(R.string.coupon_issue_history))
        initBackImage()
        changeToolbarColor()
        with(ViewKt) {
            findViewById<View>(R.id.tv_rightText).setOnSingleClickListener {
                startActivity(Intent(this@CouponActivity, CouponHistoryActivity::class.java))
            }
        }
        findViewById<RelativeLayout>(R.id.rl_top).setBackgroundColor(Color.TRANSPARENT)
        findViewById<FrameLayout>(R.id.fragment_coupon_root).setBackgroundColor(Color.WHITE)
        stepRcView.adapter = stepAdapter
        stepList.forEach { stepAdapter.addData(it) }
        setStep(1)
        with(ViewKt) {
            nextBtn.setOnSingleClickListener { onBottomButtonClick() }
        }
    }

    private fun initListener() {
        stepAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0 && step == 2) {
                setStep(1)
            }
            stepAdapter.notifyItemChanged(position)
        }
    }

    private fun changeToolbarColor() {
        setFontIconDark(false, R.color.white)
        findViewById<TextView>(R.id.tv_rightText)?.setTextColor(Color.WHITE)
        findViewById<TextView>(R.id.TitleText).setTextColor(Color.WHITE)
        findViewById<ImageView>(R.id.ImageBack).setImageResource(R.drawable.ic_back_white)
    }

    /** 跳转到固定界面 */
    private fun setStep(step: Int) {
        this.step = step
        replaceFragmentByStep()
        handleBottomButton()
        setStepView()
    }

    /** 替换显示Fragment */
    private fun replaceFragmentByStep() {
        val ft = supportFragmentManager.beginTransaction()
        val fmtList = supportFragmentManager.fragments
        // Every fragment the manager holds is hidden, then the current one is shown if it was
        // already added, or added otherwise, so none is added twice.
        fmtList.forEach { ft.hide(it) }
        // Needs step in 1..3; any other value is out of range for the list.
        val fmt = fragmentList?.get(step - 1)
        if (fmtList.contains(fmt)) {
            fmt?.let { ft.show(it) }
        } else {
            fmt?.let { ft.add(R.id.fragment_coupon_root, it) }
        }
        ft.commit()
    }

    /**
     * 底部按钮点击
     */
    internal fun onBottomButtonClick() {
        KeyboardUtils.hideSoftInput(this)
        // After initView, step is at least 1, so every press needs a coupon, including the final
        // return-home press.
        if (step > 0 && selectedCoupon == null) {
            selectACouponToast()
            return
        }
        when {
            // 最后一个下一步，颁发优惠券
            step == (stepList.size - 1) -> issueCoupon()
            step == stepList.size -> this.finish()
            else -> setStep(step + 1)
        }
    }

    /**
     * 设置选中的优惠券
     */
    fun setSelectedCoupon(coupon: CouponBean) {
        this.selectedCoupon = coupon
    }

    /**
     * 更新步骤显示
     */
    private fun setStepView() {
        // A row is selected when step > index. For example, step 2 selects indices 0 and 1 but not
        // 2. Only rows whose flag changes are redrawn.
        stepList.forEachIndexed { index, entity ->
            val targetSelected = step > index
            if (entity.selected != targetSelected) {
                entity.selected = targetSelected
                stepAdapter.notifyItemChanged(index)
            }
        }
    }

    /** 处理底部按钮 */
    private fun handleBottomButton() {
        // Branch order matters: step 2 gets the confirm label, step 3 gets the return label, step
        // 1 gets next, and any other value leaves the button blank.
        nextBtn.text = when (step) {
            stepList.size - 1 -> getString(R.string.confirm_issue_coupon)
            stepList.size -> getString(R.string.return_to_homepage)
            1 -> getString(R.string.next)
            else -> ""
        }
    }

    /**
     * 颁发优惠券
     */
    private fun issueCoupon() {
        if (selectedCoupon == null) {
            selectACouponToast()
            return
        }

        // Only reached on step 2, where index 1 holds the SelectCarFragment. The cast would fail
        // on any other step.
        val page = fragmentList?.get(step - 1) as SelectCarFragment
        if (!page.checkAndTipsValid()) {
            return
        }

        // The passcode and VIN are sent uppercased. The !! on the coupon count throws if the page
        // returns null.
        BarrierService.getInstance().issueCoupon(
            selectedCoupon!!.id,
            page.getCouponNum()!!,
            getUserName(),
            page.getCarPlate(), page.getCarPasscode()?.uppercase(), page.getVIN()?.uppercase(),
            page.getIssueReason(), getMarketId(), getMerchantId()
        ) { bean ->
            when {
                // Any status other than exactly "SUCCESS" shows the returned message and stays on
                // step 2. Success moves to the result step.
                bean.status != "SUCCESS" -> toast(bean.message)
                else -> setStep(stepList.size)
            }
        }
    }

    /**
     * 选中一张优惠券的提示
     */
    private fun selectACouponToast() {
        ToastUtils.show(this, R.string.select_a_coupon_please, Toast.LENGTH_SHORT)
    }

    class StepEntity(
        var selected: Boolean,
        var resId: Int
    )

    class StepAdapter : BaseQuickAdapter<StepEntity, MyBaseViewHolder>(R.layout.item_coupon_step) {

        override fun convert(holder: MyBaseViewHolder, entity: StepEntity) {
            holder.setText(R.id.tv_coupon_step_text, entity.resId)
            setSelected(holder, entity.selected)
        }

        private fun setSelected(holder: MyBaseViewHolder, selected: Boolean) {
            // A selected step gets the fixed hex text colour, the blue check and a white
            // background. Otherwise it gets white text, the gray check and a transparent
            // background.
            holder.setTextColor(R.id.tv_coupon_step_text, if (selected) Color.parseColor("#445EE0") else Color.WHITE)
            holder.setImageResource(
                R.id.iv_coupon_step_icon,
                if (selected) R.drawable.ic_check_blue else R.drawable.ic_check_gray
            )
            holder.setBackgroundColor(R.id.root_coupon_step, if (selected) Color.WHITE else Color.TRANSPARENT)
        }
    }

    companion object {
        @JvmOverloads
        fun launch(activity: Context, vin: String = "", license: String = "", passCode: String = "") {
            val intent = Intent(activity, CouponActivity::class.java)
            intent.putExtra("vin", vin)
            intent.putExtra("license", license)
            intent.putExtra("passCode", passCode)
            activity.startActivity(intent)
        }
    }
}
