/*
 * Opens the device calendar's insert screen prefilled with an event, and returns a new Calendar
 * set to local midnight of the current day; both helpers are stateless.
 */
package com.galvedex.android.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import java.util.Calendar
import java.util.GregorianCalendar

object CalendarUtil {
    @JvmStatic
    @SuppressLint("QueryPermissionsNeeded")
    fun addToCalendar(
        activity: Activity,
        eventTitle: String?,
        location: String?,
        description: String?,
        startDateTime: Long,
        endDateTime: Long,
    ) {
        // The start and end times are epoch milliseconds, as CalendarContract expects, and the
        // user still confirms the event in the calendar app.
        val calendarIntent = Intent(Intent.ACTION_INSERT)
        calendarIntent.data = CalendarContract.Events.CONTENT_URI
        calendarIntent.putExtra(
            CalendarContract.EXTRA_EVENT_BEGIN_TIME,
            startDateTime,
        )
        calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDateTime)
        calendarIntent.putExtra(CalendarContract.Events.TITLE, eventTitle)
        calendarIntent.putExtra(CalendarContract.Events.DESCRIPTION, description)
        calendarIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, location)
        calendarIntent.putExtra(
            CalendarContract.Events.AVAILABILITY,
            CalendarContract.Events.AVAILABILITY_BUSY,
        )
        // If no installed app handles the intent, the method returns without launching anything
        // instead of throwing ActivityNotFoundException.
        if (calendarIntent.resolveActivity(activity.application.packageManager) != null) {
            activity.startActivity(calendarIntent)
        }
    }

    /**
     * Each call starts a fresh calendar at the current time in the default zone and zeroes the
     * time fields, so 15:42 becomes 00:00:00.000 of the same day.
     */
    @JvmStatic
    fun getStartOfToday(): Calendar = GregorianCalendar().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
