/*
 * Converts date strings to Date objects and epoch milliseconds, and turns a past timestamp into a
 * relative label. stringToLong chains stringToDate and dateToLong, so text that does not match the
 * pattern raises ParseException from the shared parse step.
 */
package com.mivadex.common.utils

import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * Replaces each "T" with a space and drops everything from the first dot, so
     * "YYYY-MM-DDThh:mm:ss.fff" becomes "YYYY-MM-DD hh:mm:ss"; empty input gives an empty string.
     */
    fun getTime(time: String): String {
        return if (time.isNotEmpty() || time != "") {
            time.replace("T"," ").split(".")[0]
        } else {
            ""
        }
    }

    /**
     * String转换成日期Date long
     *
     * @param strTime String时间
     */
    @Throws(ParseException::class)
    fun stringToLong(strTime: String?, formatType: String?): Long {
        val date = stringToDate(strTime, formatType) // String类型转成date类型
        return if (date == null) {
            0
        } else {
            dateToLong(date) // date类型转成long类型
        }
    }


    /**
     * 字符串转换成日期
     *
     * @param strTime String
     * @return data
     */
    @Throws(ParseException::class)
    fun stringToDate(strTime: String?, formatType: String?): Date? {
        // A new formatter is built on each call with the default locale, and formatType decides
        // how strTime is read.
        val formatter = SimpleDateFormat(formatType)
        return formatter.parse(strTime)
    }

    /**
     * 日期转换成时间戳
     *
     * @param date data
     * @return 时间戳
     */
    fun dateToLong(date: Date): Long {
        return date.time
    }

    /**
     * 将时间戳转为代表"距现在多久之前"的字符串
     *
     * @param millis 时间戳
     * @return 距现在多久之前的字符串
     */
    fun getRecentTimeSpanByNow(millis: Long): String {
        // This is negative when millis lies in the future, which lands in the first branch.
        val timeSpan = System.currentTimeMillis() - millis
        Log.e("debugtag3", "$timeSpan")
        // Branches run from the smallest unit up and divide with truncation: a 90,000 ms span
        // fails the seconds test, passes the minutes test and gives 90,000 / 60,000 = 1, so
        // "1分钟前". A month counts as 30 days and a year as 360.
        return when {
            timeSpan < 1000L -> {

                "刚刚"
            }
            timeSpan < 60 * 1000 -> {                //如果小于60秒
                String.format(Locale.getDefault(), "%d秒前", timeSpan / 1000)
            }
            timeSpan < 60 * 60 * 1000L -> {                //如果小于60分钟
                String.format(Locale.getDefault(), "%d分钟前", timeSpan / (60 * 1000))
            }
            timeSpan < 24 * 60 * 60 * 1000L -> {                //如果小于24小时
                String.format(Locale.getDefault(), "%d小时前", timeSpan / (60 * 60 * 1000))
            }
            timeSpan < 30 * 24 * 60 * 60 * 1000L -> {                //如果小于30天
                String.format(Locale.getDefault(), "%d天前", timeSpan / (24 * 60 * 60 * 1000))
            }
            timeSpan < 12 * 30 * 24 * 60 * 60 * 1000L -> {                //如果小于12个月
                String.format(Locale.getDefault(), "%d月前", timeSpan / (30 * 24 * 60 * 60 * 1000L))
            }
            timeSpan > 12 * 30 * 24 * 60 * 60 * 1000L -> {           //超过12个月
                String.format(Locale.getDefault(), "%d年前", timeSpan / (12 * 30 * 24 * 60 * 60 * 1000L))
            }
            else -> {
                String.format("%tF", millis)
            }

        }
    }
}
