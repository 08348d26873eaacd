/*
 * Carries the starting time for a time selection, the times to exclude, and a selection index, and
 * writes them to a Parcel in a fixed order that createFromParcel reads back in sequence.
 */
package com.galvedex.android.touring.timemanagement.ui.timeselection

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime

data class TimeSelectionInputData(
    val initialDateTimeSelection: SubmitFlowRequestedTourTime,
    val excludedDateTimes: List<SubmitFlowRequestedTourTime>,
    val selectionIndex: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(initialDateTimeSelection, flags)
        // The list is prefixed with its size so the reader knows how many entries to read; an
        // empty list writes just 0 and nothing else.
        dest.writeInt(excludedDateTimes.size)
        excludedDateTimes.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(selectionIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSelectionInputData> = object : Parcelable.Creator<TimeSelectionInputData> {
            override fun createFromParcel(parcel: Parcel): TimeSelectionInputData {
                val selectedTime = parcel.readParcelable<SubmitFlowRequestedTourTime>(TimeSelectionInputData::class.java.classLoader)
                val excludedTimes = mutableListOf<SubmitFlowRequestedTourTime>()
                val excludedTimesSize = parcel.readInt()
                repeat(excludedTimesSize) {
                    // Every excluded time must be non-null; a null entry throws on the assertion.
                    excludedTimes.add(parcel.readParcelable<SubmitFlowRequestedTourTime>(TimeSelectionInputData::class.java.classLoader)!!)
                }
                val index = parcel.readInt()
                // Throws if the initial time was written as null.
                return TimeSelectionInputData(selectedTime!!, excludedTimes, index)
            }

            override fun newArray(size: Int) = arrayOfNulls<TimeSelectionInputData?>(size)
        }
    }
}
