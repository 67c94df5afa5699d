package com.qualatix.measuring.ui.activitys.passage

//通行记录筛选实体
class PassageFilterState {

    //门禁
    var gateChoice : Choice? = null
    //开始时间
    var startTime : Long? = null
    //结束时间
    var endTime : Long? = null
    //抬杆
    var openChoice: Choice? = null
    //车辆类型
    var vehicleTypeChoice : Choice? = null
    //异常类型
    var exceptionType : Choice? = null
    //处理状态
    var processStatus : Choice? = null
    //异常标记开始日期
    var exceptionStartTime : String? = null
    //异常标记结束时间
    var exceptionEndTime : String? = null
    //抬杆方式
    var openedWay : String? = null

}
