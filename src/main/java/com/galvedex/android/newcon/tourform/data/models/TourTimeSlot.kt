/*
 * Holds one slot's start instant and the zone used to show it. The slot can be formatted as a
 * short time label and carried through a Parcel.
 */
package com.galvedex.android.newcon.tourform.data.models

import android.os.Parcel
import android.os.Parcelable
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class TourTimeSlot(
    val startTime: Date,
    private val timeZone: TimeZone
) : Parcelable {

    /**
     * Formats the time with no space and lowercase markers, for example "9:00am" or "4:00pm". The
     * locale's other date symbols are kept and only the AM/PM strings are replaced. The label is
     * rebuilt on each read.
     */
    val formattedTime: String
        get() {
            val formatter = SimpleDateFormat("h:mma", Locale.getDefault())
            formatter.timeZone = timeZone
            val amPmStrings = arrayOf("am", "pm") // Lowercase AM/PM
            val dateFormatSymbols = DateFormatSymbols(Locale.getDefault())
            dateFormatSymbols.amPmStrings = amPmStrings
            formatter.dateFormatSymbols = dateFormatSymbols
            return formatter.format(startTime)
        }

    /**
     * The start time is written first and the zone second. The CREATOR reads them back in the same
     * order, and TourDay nests these bytes inside its own parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(startTime)
            writeSerializable(timeZone)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TourTimeSlot> {
            override fun createFromParcel(parcel: Parcel): TourTimeSlot {
                return TourTimeSlot(
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as TimeZone
                )
            }

            override fun newArray(size: Int): Array<TourTimeSlot?> = arrayOfNulls(size)
        }
    }
}
