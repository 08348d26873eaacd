/*
 * Day counts between two dates, counting a started day as a whole one.
 */
package com.galvedex.android.rachelapplication.lib.utils

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/** Whole days from startDate to endDate, rounded up; negative when endDate is earlier. */
fun getNumberOfDaysInteger(startDate: Date, endDate: Date): Int =
    ceil((endDate.time - startDate.time).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()

/** The day count of [getNumberOfDaysInteger] as text. */
fun getNumberOfDays(startDate: Date, endDate: Date): String =
    getNumberOfDaysInteger(startDate, endDate).toString()
