/*
 * Fetches one passage record from BarrierService and turns it into a flat list of display items: a
 * HeadCarInfoItem header followed by titled ExceptionItem sections. Exception records and normal
 * records each have their own list, built by their own method. Each list instance is created once
 * in init, then cleared, refilled and posted again on every response. passageDetailList chooses
 * between the two lists using recordType, so updateRecordType decides which list callers get back.
 */
package com.qualatix.measuring.ui.activitys.passage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualatix.measuring.domain.beans.constant.EnumConstants
import com.qualatix.measuring.domain.beans.passage.PassageRecordDetail
import com.qualatix.measuring.serviers.BarrierService
import java.lang.reflect.Type

class PassageDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Read only by passageDetailList; it stays null until updateRecordType is called.
     */
    private var recordType: MutableLiveData<EnumConstants.PassageRecordType> = MutableLiveData()

    /**
     * 标记异常/处理异常详情
     */
    private val _exceptionRecord = MutableLiveData<PassageRecordDetail.Exception>()

    private val _passageRecordDetail = MutableLiveData<PassageRecordDetail>()

    val exceptionRecord: LiveData<PassageRecordDetail.Exception> get() = _exceptionRecord

    //注意：detailList一旦持有，就需要对list做防空set操作，因为对象不变化
    private val _exceptionList = MutableLiveData<ArrayList<Any>>()
    val exceptionList: LiveData<ArrayList<Any>> get() = _exceptionList

    private val _normalList = MutableLiveData<ArrayList<Any>>()
    val normalList: LiveData<ArrayList<Any>> get() = _normalList

    /**
     * Only NORMAL selects the normal list; EXCEPTION or a still-null type returns the exception
     * list. The !! holds because init fills both lists.
     */
    val passageDetailList : ArrayList<Any> get() = if(recordType.value == EnumConstants.PassageRecordType.NORMAL) normalList.value!! else exceptionList.value!!
    /**
     * Must run before any response arrives, since both build methods dereference these values with
     * !!.
     */
    init {
        _exceptionList.value = arrayListOf()
        _normalList.value = arrayListOf()

    }

    fun updateRecordType(recordType: EnumConstants.PassageRecordType) {
        this.recordType.value = recordType
    }

    /**
     * The parameter only picks which endpoint to call; it does not update this.recordType.
     * EXCEPTION goes to the exception endpoint and every other value goes to the record endpoint.
     */
    fun requestPassageDetail(passageRecordId: Int, recordType: EnumConstants.PassageRecordType) {
        if (recordType == EnumConstants.PassageRecordType.EXCEPTION) {
            BarrierService.getInstance().getExceptionRecordDetail(passageRecordId) {
                // The record is stored first because buildExceptionList reads it back with !!, so
                // a null data field would throw there.
                _exceptionRecord.value = it.data
                buildExceptionList()
            }


        } else {
            BarrierService.getInstance().getRecordDetail(passageRecordId) {
                _passageRecordDetail.value = it.data
                buildNormalList()
            }
        }
    }

    private fun buildNormalList() {
        // The same ArrayList is reused, so reassigning it at the end of this method is what
        // notifies observers.
        val list = _normalList.value!!
        list.clear() //清空
        val detail = _passageRecordDetail.value!!
        //对车辆类型进行解析
        val vehicleType = detail.normal?.vehicleType?.let { EnumConstants.VehicleType.fromBackend(it) }
        // A missing normal record or vehicle type leaves this description null, and that row then
        // shows no value.
        val vehicleTypeDescription = if (vehicleType == null) null else getApplication<Application>().getString(vehicleType.description)

        // The image row starts empty and is filled below from the normal record; info rows are
        // added even when their value is null.
        val headItem = HeadCarInfoItem (
            arrayListOf(), //上面一行是空的
            arrayListOf(
                Pair("车牌号", detail.normal?.license),
                Pair("VIN码", detail.normal?.vin),
                Pair("易碎贴", detail.normal?.fragile),
                Pair("通行码", detail.normal?.passCode),
                Pair("车辆类型", vehicleTypeDescription)
            )
        )
        //如果是现车，要添加商户名称
        if (vehicleType == EnumConstants.VehicleType.STOCK_CAR) {
            // Stock cars get one extra row, appended after the vehicle type row.
            headItem.carInfo!!.add(Pair("商户名称", detail.normal?.merchantName))
        }

        var isOpen: String? = null
        var openedWay: String? = null
        //通行记录相关信息
        detail.normal?.apply {
            inImg?.let { headItem.images!!.add(Pair("入口图", it)) }
            outImg?.let { headItem.images!!.add(Pair("出口图", it)) }
            vehicleImg?.let { headItem.images!!.add(Pair("商品车图", it)) }
            // A value of 1 gives the raised label, any other number gives the not-raised label,
            // and null stays null.
            isOpen = this.isOpen?.run {
                if (toInt() == 1) {
                    return@run "已抬杆"
                } else {
                    return@run "未抬杆"
                }
            }
            // Matches the backend string against each OpenedWay backendStr; if nothing matches,
            // the value stays null.
            openedWay = this.openedWay?.let { openedWay ->
                EnumConstants.OpenedWay.values().find { it.backendStr == openedWay }?.let {
                    getApplication<Application>().getString(it.description)
                }
            }
        }


        list.add(headItem)
        // Labels and values pair up by index, so both arrays must keep the same order and length.
        list.add(
            ExceptionItem(
                "车辆通行信息",
                arrayOf("通行道闸", "是否抬杆", "抬杆方式", "通行时间"),
                arrayOf(detail.normal?.gateName, isOpen, openedWay, detail.normal?.createTime)
            )
        )

        _normalList.value = list
    }

    private fun buildExceptionList() {
        val e = _exceptionRecord.value!!
        val list = _exceptionList.value!!
        list.clear() //清空
        // The header exists only when a pass record is linked, and it throws if that record has no
        // snapImg.
        e.passRecord?.apply {
            //取通行记录中的图片做车辆头部
            list.add(HeadCarInfoItem(arrayListOf(Pair(gateName, snapImg!!))))
        }

        list.add(ExceptionItem(
            "标记异常信息",
            arrayOf("异常类型", "标记人", "标记异常原因", "标记时间"),
            arrayOf(getApplication<Application>().getString(e.getExceptionType()), e.operator, e.description, e.createTime)
        ))

        // Unprocessed exceptions get no handling section. The fourth value is null because the
        // uploaded photos go into images instead.
        if (e.processed) {
            val exceptionItem = ExceptionItem(
                "异常处理信息",
                arrayOf("异常处理说明", "处理人", "处理时间", "上传照片"),
                arrayOf(e.remark, e.handleName, e.handleTime, null)
            )
            e.file?.let {
                // file is parsed as a JSON string array; for example, ["a.jpg","b.jpg"] gives two
                // images.
                val type: Type = object : TypeToken<Array<String>>() {}.type
                exceptionItem.images = Gson().fromJson<Array<String>>(it, type)
            }
            list.add(exceptionItem)
        }

        // With no linked record, a single placeholder row is shown and extra is null. Otherwise
        // extra carries the record id as text, so id 42 becomes "42".
        val passRecordItem = if (e.passRecord == null) {
            ExceptionItem("关联通行记录",
                arrayOf("未找到关联的通行记录"),
                arrayOf(
                    null
                ),
                extra = null
            )
        } else {
            ExceptionItem("关联通行记录",
                arrayOf("通行时间"),
                arrayOf(e.passRecord!!.createTime),
                extra = e.passRecord!!.id.toString()
            )
        }

        list.add(passRecordItem)
        _exceptionList.value = list
    }


    /**
     * leftTexts and rightTexts are parallel arrays, matched by index.
     */
    data class ExceptionItem(
        val title: String,
        val leftTexts: Array<String>?,
        val rightTexts :Array<String?>?,
        var images: Array<String>? = null,
        val extra: String? = null
    )
    /**
     * The exception path passes only images, so carInfo is null there.
     */
    data class HeadCarInfoItem (
        //前面的汉字表明图片名称，后面的url表明图片的url链接地址
        val images: ArrayList<Pair<String?, String?>?>? = null,
        //前面的汉字表明小标题，后面的文字表明对应的信息
        val carInfo: ArrayList<Pair<String?, String?>?>? = null
    )

}
