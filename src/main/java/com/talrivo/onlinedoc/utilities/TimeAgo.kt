/*
 * Converts server timestamps into display strings: a localized relative age such as minutes or
 * months ago, a year-month-day date, and a day/month/year birth date. Each method parses with
 * SimpleDateFormat and catches only ParseException, in which case it returns null. Any other
 * exception thrown while parsing reaches the caller.
 */
package com.talrivo.onlinedoc.utilities

import android.content.Context
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.rest.baseFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeAgo {

    /**
     * Sorts the gap between now and the parsed time into units from smallest up: seconds, minutes,
     * hours, then days, which split into years, months, weeks or plain days.
     */
    fun covertTimeToText(context: Context, dataDate: String?): String? {
        var convTime: String? = null
        val timeAgo: String = context.getString(R.string.ago)
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.getDefault())
            // Cuts fractional seconds to three digits so the millisecond field reads them, turning
            // .123456 into .123.
            val pasTime: Date = dateFormat.parse(dataDate?.replace(Regex("(\\.\\d{3})\\d+"), "$1"))
            val nowTime = Date()
            val dateDiff = nowTime.time - pasTime.time
            val second = TimeUnit.MILLISECONDS.toSeconds(dateDiff)
            val minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff)
            val hour = TimeUnit.MILLISECONDS.toHours(dateDiff)
            val day = TimeUnit.MILLISECONDS.toDays(dateDiff)
            convTime =
                if (second < 60){
                    // Only exactly one second gets a number. Zero, 2 to 59 seconds and negative
                    // gaps from future times all read as a moment ago.
                    if (second == 1L){
                        second.toString() + " " + context.getString(R.string.second) +" " +timeAgo

                    }else{
                       context.getString(R.string.a_moment)+" " +timeAgo
                    }

                } else if (minute < 60){
                    if (minute == 1L) {
                        minute.toString() + " " + context.getString(R.string.minut) + " " + timeAgo
                    } else{
                        minute.toString() + " " + context.getString(R.string.minutrs) + " " + timeAgo
                    }
                } else if (hour < 24){
                    if (hour == 1L){
                        // minute is the total count, so 90 minutes gives 1 hour and 90 - 60 = 30
                        // minutes; other hour counts drop the minutes.
                        hour.toString() + " " + context.getString(R.string.hour) + " " + (minute-60).toString() + " " + context.getString(R.string.minutrs) + " " +  timeAgo
                    }else{
                        hour.toString() + " " + context.getString(R.string.hours) + " " + timeAgo
                    }

                } else if (day >= 7) {
                    // Years are checked before months and months before weeks; 1 to 6 days skip
                    // this block entirely.
                    if (day >= 365) {
                        // Years and months use fixed lengths of 365 and 30 days, so 364 days reads
                        // as 12 months and 45 days as 1 month.
                        val years = day/365
                        if (years == 1L){
                            years.toString() + "  " + context.getString(R.string.year) + " " + timeAgo

                        } else {
                            years.toString() + " " + context.getString(R.string.years) + " " + timeAgo
                        }
                    } else if (day >= 30) {
                        if ((day/30) == 1L) {
                            (day / 30).toString() + " " + context.getString(R.string.month) + " " + timeAgo
                        }else{
                            (day/30).toString() + " " + context.getString(R.string.months) + " " + timeAgo
                        }
                    } else {
                        // The plural word comes from baseFragment, not from context.
                        if ((day / 7) == 1L) {
                            (day/7).toString() + " " + context.getString(R.string.week) + " " + timeAgo
                        }else{
                            ((day/7).toString() +" "+ baseFragment?.getString(R.string.weeks)+" "+timeAgo)
                        }
                    }
                } else {
                    // Reached only for 1 to 6 whole days, since hour is at least 24 here.
                    if (day == 1L) {
                        day.toString() + " " + context.getString(R.string.day) + " " + timeAgo
                    } else{
                      day.toString() + " " + context.getString(R.string.days) + " " + timeAgo
                    }
                }
        } catch (e: ParseException) {
            // On a parse failure convTime stays null, and null is returned.
            e.printStackTrace()
        }
        return convTime
    }

    /**
     * Uses the same trimming and parse as covertTimeToText, then formats the parsed time as
     * yyyy-MM-dd.
     */
    fun convertTextToDate(context:Context,dataDate: String?): String?{
        var convTime:String? = null
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.getDefault())
            val prevTime = dateFormat.parse(dataDate?.replace(Regex("(\\.\\d{3})\\d+"), "$1"))
            convTime = SimpleDateFormat("yyyy-MM-dd").format(prevTime)
        }catch (e:ParseException){
            e.printStackTrace()
        }
       return convTime

    }
    /**
     * Reads a plain yyyy-MM-dd string and rewrites it as dd/MM/yyyy; no time or zone part is
     * expected.
     */
    fun convertDateOfBirthToDate(context:Context,dataDate: String?): String?{
        var convTime:String? = null
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val prevTime = dateFormat.parse(dataDate)
            convTime = SimpleDateFormat("dd/MM/yyyy").format(prevTime)
        }catch (e:ParseException){
            e.printStackTrace()
        }
        return convTime

    }
}
