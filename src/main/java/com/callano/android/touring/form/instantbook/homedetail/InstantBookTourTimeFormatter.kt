/*
 * Turns tour eligibility data into a short localized label for the earliest bookable tour slot, or
 * null when none can be shown. The public method picks a day and passes it to the private
 * overload. That overload parses the day's first slot and picks an hour or hour-and-minute
 * pattern. It then fills a today, tomorrow or weekday string resource relative to the supplied
 * now.
 */
package com.callano.android.touring.form.instantbook.homedetail

import android.app.Application
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.callano.android.touring.R
import com.callano.android.touring.util.isToday
import com.callano.android.touring.util.isTomorrow
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class InstantBookTourTimeFormatter @Inject constructor(
    private val application: Application,
) {

    private val locale = Locale.getDefault()

    private val inputTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
    private val outputHourFormat = SimpleDateFormat("haaa", locale) // e.g. 1pm, 5pm
    private val outputHourMinuteFormat = SimpleDateFormat("h:mmaaa", locale) // e.g. 2:30pm

    fun formatAvailableTime(
        tourEligibilityData: ZgFormEligibilityData?,
        now: Date = Date(),
    ): String? {
        // List order decides: the first entry that is AVAILABLE with a non-empty serviceTimes
        // wins, even if a later entry is sooner. A null eligibility object or list gives null.
        val firstAvailableDay =
            tourEligibilityData?.availabilityList?.firstOrNull {
                it.status == ZgFormPropertyTourStatusEnum.AVAILABLE && it.serviceTimes.isNotEmpty()
            }

        return if (firstAvailableDay != null) {
            formatAvailableTime(firstAvailableDay, now)
        } else {
            null
        }
    }

    private fun formatAvailableTime(
        time: ZgFormPropertyTourAvailabilityData,
        currentDate: Date,
    ): String? {
        return try {
            // Only the day's first service time is used; date and time are joined with a space to
            // match the input pattern.
            val formattedTime = inputTimeFormat.parse("${time.serviceDate} ${time.serviceTimes[0]}")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = formattedTime.time

            // Whole hours drop the minutes: in an English locale 17:00:00 becomes "5pm", while
            // 14:30:00 becomes "2:30pm" after the AM/PM marker is lowercased.
            val hourMinuteFormat =
                if (calendar.get(Calendar.MINUTE) == 0) {
                    outputHourFormat
                } else {
                    outputHourMinuteFormat
                }

            val hourText = hourMinuteFormat.format(formattedTime).lowercase()
            val dayOfWeek = SimpleDateFormat("EEEE", locale)

            // Today is checked before tomorrow; anything else shows the full weekday name in the
            // default locale with the hour text.
            when {
                formattedTime.isToday(currentDate) -> {
                    application.getString(R.string.instant_book_available_time_today, hourText)
                }
                formattedTime.isTomorrow(currentDate) -> {
                    application.getString(R.string.instant_book_available_time_tomorrow, hourText)
                }
                else -> {
                    application.getString(
                        R.string.instant_book_available_time_other,
                        dayOfWeek.format(formattedTime),
                        hourText,
                    )
                }
            }
        } catch (e: ParseException) {
            // A service date or time that does not match the input pattern yields no label instead
            // of an error.
            null
        }
    }
}
