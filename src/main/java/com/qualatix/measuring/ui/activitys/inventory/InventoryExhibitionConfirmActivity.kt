/*
 * Loads exhibition print data for one inventory vehicle, lets the user edit it, and forwards it to
 * InventoryExhibitionPrintingActivity. onCreate inflates the layout, then initView requests the
 * record from CarService, and setData copies the response into the views. Later edits, the car
 * picker result and the date picker write back into the shared prontingData object. On confirm,
 * the edited text is parsed back into that object before it is handed on. Three TextWatchers keep
 * the savings figure current by calling calculatePrice after every change to the price, new-car
 * price or tax fields.
 */
package com.qualatix.measuring.ui.activitys.inventory

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.base.library.utils.app.DateUtils
import com.base.library.utils.app.ToastUtils
import com.renvivex.library.common.model.ModelSelectActivity
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.jzxiang.pickerview.TimePickerDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.domain.beans.constant.Constants
import com.qualatix.measuring.domain.beans.customer.TaoYuanExhibitionPrintingData
import com.qualatix.measuring.domain.entity.DictionaryEntity
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.ui.views.CommonDialog
import com.qualatix.measuring.utils.DictionaryUtils
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener
import com.qualatix.measuring.utils.db.DbUtils
import com.qualatix.measuring.utils.others.MoneyUtils

/**
 * 展厅打印信息确认
 */
class InventoryExhibitionConfirmActivity : MyBaseActivity() {
    /**
     * Each view is resolved lazily by findViewById, so none of these may be read before
     * setContentView runs in onCreate.
     */
    private val rlBack by lazy { findViewById<RelativeLayout>(R.id.rl_Back) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.TitleText) }
    internal val tvCarType by lazy { findViewById<TextView>(R.id.tv_exhibition_confirm_car_type) }
    internal val tvCarMode by lazy { findViewById<TextView>(R.id.tv_exhibition_confirm_car_mode) }
    internal val tvDate by lazy { findViewById<TextView>(R.id.tv_exhibition_confirm_date) }
    internal val tvCondition by lazy { findViewById<TextView>(R.id.tv_exhibition_confirm_condition) }
    internal val etMileage by lazy { findViewById<EditText>(R.id.et_exhibition_confirm_mileage) }
    internal val etDisplacement by lazy { findViewById<EditText>(R.id.et_exhibition_confirm_displacement) }

    internal val etPrice by lazy { findViewById<EditText>(R.id.et_exhibition_confirm_price) }
    internal val etNewPrice by lazy { findViewById<EditText>(R.id.et_exhibition_confirm_new_price) }
    internal val etTax by lazy { findViewById<EditText>(R.id.et_exhibition_confirm_tax) }
    private val tvSave by lazy { findViewById<TextView>(R.id.tv_exhibition_confirm_save) }

    /**
     * Placeholder with zero money fields; it is replaced only when the request succeeds, so
     * confirming before the load finishes forwards these zeros.
     */
    internal var prontingData = TaoYuanExhibitionPrintingData(0f, newCarPrice = 0f, price = 0f, tax = 0f)
    internal val etParameter by lazy { findViewById<EditText>(R.id.et_inventory_exhibition_parameter) }
    internal val etExplain by lazy { findViewById<EditText>(R.id.et_inventory_exhibition_explain) }
    private val tvConfirm by lazy { findViewById<TextView>(R.id.tv_inventory_exhibition_confirm) }

    private val rgExhibition by lazy { findViewById<RadioGroup>(R.id.rg_inventory_exhibition) }
    private val rbExhibitionL by lazy { findViewById<RadioButton>(R.id.rb_inventory_exhibition_L) }
    private val rbExhibitionT by lazy { findViewById<RadioButton>(R.id.rb_inventory_exhibition_T) }

    /**
     * Condition level picked in the condition dialog; it stays 0f until the user chooses one, and
     * is passed unchanged to the printing screen.
     */
    internal var level = 0f
    internal var typeTorL = ""

    companion object {
        /**
         * The two ids travel as Long extras; initView reads them back with a default of 0 when an
         * extra is missing.
         */
        fun startActivity(activity: Activity, modelId: Long, vehicleId: Long) {
            val intent = Intent(activity, InventoryExhibitionConfirmActivity::class.java)
            intent.putExtra("modelId", modelId)
            intent.putExtra("vehicleId", vehicleId)
            activity.startActivity(intent)
        }
    }

    /**
     * setContentView must run before initView and setOnListener, because both touch the lazy view
     * properties.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inventory_exhibition_confirm)
        initView()
        setOnListener()
    }

    private fun initView() {
        rlBack.visibility = View.VISIBLE
        tvTitle.text = ""
        // The modelId extra becomes the standardId argument and vehicleId becomes inventoryId.
        getExhibitionPrintData(intent.getLongExtra("modelId", 0), intent.getLongExtra("vehicleId", 0))
    }

    private fun setData() {
        // A missing series is shown as "-", so the car type text is never blank after this call
        // and passes the confirm check.
        tvCarType.text = StringBuilder().append(if (prontingData.brandName.isNullOrEmpty()) "" else prontingData.brandName).append(" ").append(if (prontingData.seriesName.isNullOrEmpty()) "-" else prontingData.seriesName).toString()
        tvCarMode.text = if (prontingData.modelName.isNullOrEmpty()) "" else prontingData.modelName
        tvDate.text = if (prontingData.registerTime.isNullOrEmpty()) "" else prontingData.registerTime
        // Mileage, price, new-car price and tax are all displayed through convertUnitIfExist with
        // YUAN and TEN_THOUSAND units and 2 as the last argument.
        etMileage.setText(MoneyUtils.convertUnitIfExist(prontingData.apparentMileage.toString(), MoneyUtils.MoneyUnit.YUAN, MoneyUtils.MoneyUnit.TEN_THOUSAND, "", 2))
        etDisplacement.setText(prontingData.displacement.toString().trim(*charArrayOf()).trim(*charArrayOf()))
        if (prontingData.displacementUnit == "") {
            rbExhibitionT.isChecked = true
        } else {
            rbExhibitionL.isChecked = true
        }
        etPrice.setText(MoneyUtils.convertUnitIfExist(prontingData.price.toString(), MoneyUtils.MoneyUnit.YUAN, MoneyUtils.MoneyUnit.TEN_THOUSAND, "", 2))
        etNewPrice.setText(MoneyUtils.convertUnitIfExist(prontingData.newCarPrice.toString(), MoneyUtils.MoneyUnit.YUAN, MoneyUtils.MoneyUnit.TEN_THOUSAND, "", 2))
        etTax.setText(MoneyUtils.convertUnitIfExist(prontingData.tax.toString(), MoneyUtils.MoneyUnit.YUAN, MoneyUtils.MoneyUnit.TEN_THOUSAND, "", 2))
        // Dictionary data comes from the first stored DictionaryEntity row; if the table is empty
        // or the cast fails, an empty string is passed to DictionaryUtils instead.
        val listBeen = DbUtils.getDbList(DictionaryEntity::class.java) as? List<DictionaryEntity>
        val dictionaryEntity = if (!listBeen.isNullOrEmpty()) listBeen[0] else null
        val data = dictionaryEntity?.data ?: ""
        var builders = StringBuilder()
        // Parts are concatenated with no separator, and empty parts are skipped; only color and
        // vehicleUsage are translated through the dictionary.
        if (!prontingData.vehicleType.isNullOrEmpty()) {
            builders.append("" + prontingData.vehicleType)
        }
        if (!prontingData.transmissionType.isNullOrEmpty()) {
            builders.append("" + prontingData.transmissionType)
        }
        if (!prontingData.drivingMode.isNullOrEmpty()) {
            builders.append("" + prontingData.drivingMode)
        }
        if (!prontingData.fuelType.isNullOrEmpty()) {
            builders.append("" + prontingData.fuelType)
        }
        if (!prontingData.seat.isNullOrEmpty()) {
            builders.append("" + prontingData.seat)
        }
        if (!prontingData.yieldly.isNullOrEmpty()) {
            builders.append("" + prontingData.yieldly)
        }
        if (!prontingData.color.isNullOrEmpty()) {
            builders.append("" + DictionaryUtils.getDictionary(prontingData.color, data))
        }
        if (!prontingData.vehicleUsage.isNullOrEmpty()) {
            builders.append("" + DictionaryUtils.getDictionary(prontingData.vehicleUsage, data))
        }
        if (!prontingData.environmentalProtection.isNullOrEmpty()) {
            builders.append("" + prontingData.environmentalProtection)
        }
        etParameter.setText(builders)
        // The built string is also stored on the data object, although the confirm handler
        // overwrites it with whatever is then in etParameter.
        prontingData.params = builders.toString()

        // Configuration items are joined with single spaces and trimmed. For example, ["ABS",
        // "GPS"] gives "ABS GPS". When the list is null or empty, the explain field and
        // prontingData.prontingData are left unchanged.
        if (!prontingData.vehicleConfiguration.isNullOrEmpty()) {
            builders = StringBuilder()
            prontingData.vehicleConfiguration?.forEach { vehicleConfigurations ->
                builders.append("$vehicleConfigurations ")
            }
            val prontingDataConFig = builders.toString().trim()
            prontingData.prontingData = prontingDataConFig
            etExplain.setText(prontingDataConFig)
        }
    }

    private fun setOnListener() {
        rlBack.setOnSingleClickListener {
            finish()
        }
        // Tapping either the model or the type text opens the same car picker; its result arrives
        // in onActivityResult.
        tvCarMode.setOnSingleClickListener {
            selectCar()
        }
        tvCarType.setOnSingleClickListener {
            selectCar()
        }
        tvDate.setOnSingleClickListener {
            // The date view's id, as a string, serves as the tag that onDateSet compares against
            // to recognise this picker.
            showTimeDialog(tvDate.id.toString())
        }
        // Highlights the checked radio button with theme_main and resets the other to font_color.
        // setData's isChecked call also fires this listener.
        rgExhibition.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_inventory_exhibition_L -> {
                    typeTorL = ""
                    rbExhibitionL.setTextColor(getColor(R.color.theme_main))
                    rbExhibitionT.setTextColor(getColor(R.color.font_color))
                }
                R.id.rb_inventory_exhibition_T -> {
                    typeTorL = ""
                    rbExhibitionT.setTextColor(getColor(R.color.theme_main))
                    rbExhibitionL.setTextColor(getColor(R.color.font_color))
                }
            }
        }
        tvCondition.setOnSingleClickListener {
            CommonDialog.showConditionDialog(this, tvCondition.text.toString().trim()) {
                tvCondition.text = it.desc
                level = it.level
            }
        }
        // Both the model text and the type text must be non-blank after trimming before anything
        // is written; otherwise only a toast is shown.
        tvConfirm.setOnSingleClickListener {
            if (tvCarMode.text.toString().trim().isNotEmpty()) {
                if (tvCarType.text.toString().trim().isNotEmpty()){
                    prontingData.params = etParameter.text.toString().trim()
                    prontingData.prontingData = etExplain.text.toString().trim()
                    prontingData.registerTime = tvDate.text.toString().trim()
                    val displacement = etDisplacement.text.toString().trim()
                    // Holds either the text, the parsed float or 0f, followed by typeTorL. For
                    // example, "1.5" gives "1.5" and "." gives "0.0". Text that toFloat cannot
                    // parse throws NumberFormatException.
                    prontingData.displacement = StringBuilder().append(if (displacement.isEmpty()) "" else if (displacement == ".") 0f else displacement.toFloat()).append(typeTorL).toString()
                    val price = etPrice.text.toString().trim()
                    // The money fields are entered in units of ten thousand and stored multiplied
                    // by 10000. For example, 12.5 becomes 125000f; "" and "." become 0f.
                    prontingData.price = if (price.isEmpty() || price == ".") 0f else price.toFloat() * 10000
                    val newCarPrice = etNewPrice.text.toString().trim()
                    prontingData.newCarPrice = if (newCarPrice.isEmpty() || newCarPrice == ".") 0f else newCarPrice.toFloat() * 10000
                    val tax = etTax.text.toString().trim()
                    prontingData.tax = if (tax.isEmpty() || tax == ".") 0f else tax.toFloat() * 10000
                    val mileage = etMileage.text.toString().trim()
                    // Unlike the three money fields, the mileage text is stored as parsed, without
                    // the 10000 factor.
                    prontingData.apparentMileage = if (mileage.isNotEmpty() && mileage != ".") mileage.toFloat() else 0f
                    InventoryExhibitionPrintingActivity.startActivity(this, level, tvCondition.text.toString().trim(), prontingData)
                } else {
                    ToastUtils.showShort("")
                }
            } else {
                ToastUtils.showShort("")
            }
        }


        // Each of the three watchers recalculates in afterTextChanged, so the setText calls in
        // setData also refresh the savings figure.
        etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                calculatePrice()
            }

        })
        etNewPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                calculatePrice()
            }

        })
        etTax.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                calculatePrice()
            }

        })
    }

    /**
     * Computes newPrice × 10000 + tax × 10000 − price × 10000 from the live field text. For
     * example, new price 20, tax 1.5 and price 12 give 200000 + 15000 − 120000 = 95000. A zero or
     * negative result is replaced by the Int 0.
     */
    private fun calculatePrice() {
        val price = etPrice.text.toString().trim()
        val carPrice = if (price.isEmpty() || price == ".") 0f else price.toFloat() * 10000
        val newCarPrice = etNewPrice.text.toString().trim()
        val tempPrice = if (newCarPrice.isEmpty() || newCarPrice == ".") 0f else newCarPrice.toFloat() * 10000
        val tax = etTax.text.toString().trim()
        val taxs = if (tax.isEmpty() || tax == ".") 0f else tax.toFloat() * 10000
        val total = tempPrice + taxs - carPrice
        // save is typed as Number because the two branches yield a Float or an Int; their toString
        // forms differ ("95000.0" versus "0").
        val save: Number = if (total > 0) total else 0
        tvSave.text = MoneyUtils.convertUnitIfExist(save.toString(), MoneyUtils.MoneyUnit.YUAN, MoneyUtils.MoneyUnit.TEN_THOUSAND, "", 2)
    }

    /**
     * Called for every picker this activity opens; only the picker whose tag matches the date
     * view's id updates both the label and prontingData.registerTime.
     */
    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        super.onDateSet(timePickerView, millseconds)
        val d = DateUtils.longChangeDate(millseconds)
        if (timePickerView != null && timePickerView.tag == tvDate.id.toString()) {
            tvDate.text = d
            prontingData.registerTime = d
        }
    }

    internal fun selectCar() {
        val bundle = Bundle()
        // Options read by ModelSelectActivity. The result is delivered with request code
        // REQUST_CARMODEL and handled in onActivityResult.
        bundle.putInt("LEVEL", 3)
        bundle.putBoolean("needAll", true)
        bundle.putBoolean("needAllSeries", true)
        bundle.putBoolean("needAllModel", false)
        bundle.putBoolean("needSearch", false)
        val intents = Intent(this, ModelSelectActivity::class.java)
        intents.putExtra("bundle", bundle)
        startActivityForResult(intents, Constants.REQUST_CARMODEL)
    }

    //获取打印数据
    private fun getExhibitionPrintData(standardId: Long, inventoryId: Long) {
        // The loading dialog is dismissed on both the success and failure paths. A null bean
        // dismisses it without any message.
        showDialog()
        CarService.newInstance().getTaoYuanExgibitionData(standardId, inventoryId, object : OnBaseResultClick<TaoYuanExhibitionPrintingData> {
            override fun success(bean: BaseHttpBean<TaoYuanExhibitionPrintingData>?) {
                dismissDialogs()
                if (bean != null) {
                    // Only a "SUCCESS" status replaces prontingData and fills the views. Any other
                    // status shows "status:message" and keeps the placeholder.
                    if (bean.status == "SUCCESS") {
                        prontingData = bean.data
                        setData()
                    } else {
                        ToastUtils.showShort(bean.status + ":" + bean.message)
                    }
                }
            }

            override fun fail(throwable: Throwable?) {
                dismissDialogs()
                ToastUtils.showShort(throwable?.message)
            }

        })
    }

    /**
     * Acts only on RESULT_OK with non-null data, the REQUST_CARMODEL request and a present "model"
     * bundle; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == Constants.REQUST_CARMODEL) {
                    val bundles = data.getBundleExtra("model")
                    if (bundles != null) {
                        val brandName = bundles.getString("brandName")
                        val seriesName = bundles.getString("seriesName")
                        val modelName = bundles.getString("modelName")
                        // The picked names are written to prontingData at once, so they are kept
                        // even if the user never edits the text views again.
                        prontingData.brandName = brandName
                        prontingData.seriesName = seriesName
                        prontingData.modelName = modelName
                        // Unlike setData, a missing series is shown as nothing here, so the type
                        // text can be blank and then blocks confirm.
                        tvCarType.text = StringBuilder().append(if (brandName.isNullOrEmpty()) "" else brandName).append(" ").append(if (seriesName.isNullOrEmpty()) "" else seriesName).toString()
                        tvCarMode.text = modelName
                    }
                }
            }
        }
    }
}
