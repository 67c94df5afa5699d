package com.qualatix.measuring.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CalendarUtils {

    companion object {


        /**
         * @param count : 往前推的年数
         * 获取 count 年前的今天，格式 yyyy-MM-dd
         */
        fun yearMonthDay(count: Int): String {
           val calender = Calendar.getInstance()
            val date = Date()
            calender.time = date
            // add keeps the day valid: count = 1 on February 29 gives February 28.
            calender.add(Calendar.YEAR,-count);

            return SimpleDateFormat("yyyy-MM-dd").format(calender.time)
        }

        /**
         * @param count : 相隔天数
         * 获取相隔 count 天的日期，格式 yyyy-MM-dd
         */
        fun monthDay(count: Int): String{
            val calender = Calendar.getInstance()
            val date = Date()
            calender.time = date
            calender.add(Calendar.DAY_OF_YEAR, count)
            return SimpleDateFormat("yyyy-MM-dd").format(calender.time)
        }


        /**
         * 返回Calendar
         */
        fun getDate(time: Long):Calendar{
            val calendar = Calendar.getInstance()
            calendar.time = Date(time)
            return calendar
        }

        /**
         * 格式化日期
         */
        fun formatDate(format: String = "yyyy-MM-dd",time:Long):String{
            val dateFormat = SimpleDateFormat(format)
            val date = Date(time)
            return dateFormat.format(date)
        }

        /**
         * 获取当前时间戳
         */
        fun getNowDate():Long{
           return Calendar.getInstance().time.time
        }

        /**
         * @param monthMultiple : 月份相隔 比如上个月传-1  加一个月传1
         * 获取该月第一天
         */
        fun getBeginMonth(monthMultiple:Int=0):Long{

            val calendar = Calendar.getInstance()
            calendar.time = Date()

            // The lenient Calendar normalises an out-of-range month: January with -1 becomes
            // December of the previous year. The time of day stays at the current time, not
            // midnight.
            calendar.set(calendar[Calendar.YEAR],calendar[Calendar.MONTH] + monthMultiple,1)
            calendar.time.time
            return calendar.time.time

        }

        /**
         * @param monthMultiple : 月份相隔 比如上个月传-1  加一个月传1
         * 获取该月最后一天
         */
        fun getEndMonth(monthMultiple: Int =0):Long{

            val calendar = Calendar.getInstance()
            calendar.time = Date()

            calendar.set(calendar[Calendar.YEAR],calendar[Calendar.MONTH] + monthMultiple,1)
            // From day 1, rolling DATE by -1 wraps to the last day of the same month without
            // changing the month, so March 1 becomes March 31.
            calendar.roll(Calendar.DATE,-1)
            return calendar.time.time
        }

        /**
         * @param monthMultiple 距离今天的月份
         * 获取相隔x月的今天的时间戳
         */
        fun getLastMothDay(monthMultiple: Int =0):Long{
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // When today's day is past the end of the target month, add keeps the day valid: -1
            // on March 31 lands on the last day of February.
            calendar.add(Calendar.MONTH, monthMultiple)

           return calendar.time.time
        }

        /**
         * 获取当前年
         */
        fun getYear():Int{
           return Calendar.getInstance().get(Calendar.YEAR)
        }

        /**
         * 获取从今年往前 year 年的年份列表（含今年）
         * year 年数
         */
        fun getLastYear(year:Int):List<Pair<String,String>>{
            var yearList = arrayListOf<Pair<String,String>>()
            // The range includes both ends, so year = 2 gives three entries, newest first, each
            // pair holding the same text twice.
            for (index in 0..year) {
                yearList.add(Pair((getYear() - index).toString(), (getYear() - index).toString()))
            }

            return yearList
        }
    }
}
