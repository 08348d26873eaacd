/*
 * Models one bookable tour date with its slots, for display and for passing through a Parcel. The
 * date labels come from the LocalDate in the default locale. Slot times are formatted in the
 * stored TimeZone, so the two parts can disagree only if that zone differs from the one the slots
 * were built in.
 */
package com.galvedex.android.newcon.tourform.data.models

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

data class TourDay(
    private val date: LocalDate,
    val tourTimeSlots: List<TourTimeSlot>,
    private val timeZone: TimeZone
) : Parcelable {

    fun getDayOfWeekShort(): String {
        val formatter = DateTimeFormatter.ofPattern("EEE", Locale.getDefault())
        return date.format(formatter)
    }

    fun getMonthAndDay(): String {
        val formatter = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault())
        return date.format(formatter)
    }

    /**
     * Gives the full weekday, the month name and the day number, then the slot time in a form such
     * as "2:00 PM". A new SimpleDateFormat is made on each call, so calls share no formatter
     * state.
     */
    fun formattedSelection(slot: TourTimeSlot): String {
        val dateFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.getDefault())
        val dateString = date.format(dateFormatter)

        val timeFormatter = SimpleDateFormat("h:mm a", Locale.getDefault())
        timeFormatter.timeZone = timeZone
        val timeString = timeFormatter.format(slot.startTime)

        return "$dateString at $timeString"
    }

    /**
     * The order here is date, slot count, each slot inline and then the zone. createFromParcel
     * reads in exactly this order with no markers, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(date)
            writeInt(tourTimeSlots.size)
            tourTimeSlots.forEach { it.writeToParcel(this, flags) }
            writeSerializable(timeZone)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TourDay> {
            override fun createFromParcel(parcel: Parcel): TourDay {
                val date = parcel.readSerializable() as LocalDate
                val slotsSize = parcel.readInt()
                val slots = mutableListOf<TourTimeSlot>()
                repeat(slotsSize) {
                    // Each slot is read by TourTimeSlot's own CREATOR, matching the inline writes
                    // from writeToParcel.
                    slots.add(TourTimeSlot.CREATOR.createFromParcel(parcel))
                }
                val timeZone = parcel.readSerializable() as TimeZone
                return TourDay(date, slots, timeZone)
            }

            override fun newArray(size: Int): Array<TourDay?> = arrayOfNulls(size)
        }
    }
}
