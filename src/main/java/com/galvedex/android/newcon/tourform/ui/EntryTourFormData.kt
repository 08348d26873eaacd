/*
 * Carries the tour schedule and the selected day and slot indices between Android components as a
 * Parcelable. Fields are written and read back in the same order.
 */
package com.galvedex.android.newcon.tourform.ui

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.newcon.tourform.data.models.TourDay

data class EntryTourFormData(
    val schedules: List<TourDay>,
    val selectedTourTimeSlotIndexPair: Pair<Int, Int>,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The count goes first so the reader knows how many day entries follow.
        writeInt(schedules.size)
        schedules.forEach { day ->
            writeParcelable(day, flags)
        }
        // A Kotlin Pair is Serializable, so it is written after all day entries and must be read
        // back in that position.
        writeSerializable(selectedTourTimeSlotIndexPair)
    }

    companion object CREATOR : Parcelable.Creator<EntryTourFormData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): EntryTourFormData = parcel.run {
            val scheduleSize = readInt()
            val selectedSchedules = ArrayList<TourDay?>(scheduleSize)
            repeat(scheduleSize) {
                // Uses this class's loader so that TourDay can be resolved when unparcelling.
                selectedSchedules.add(readParcelable<TourDay>(
                    EntryTourFormData::class.java.classLoader
                ))
            }
            EntryTourFormData(
                schedules = selectedSchedules as List<TourDay>,
                selectedTourTimeSlotIndexPair = readSerializable() as Pair<Int, Int>
            )
        }

        override fun newArray(size: Int): Array<EntryTourFormData?> = arrayOfNulls(size)
    }
}
