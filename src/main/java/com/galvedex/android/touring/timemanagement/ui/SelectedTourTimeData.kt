/*
 * Pairs a requested tour time with its display string and writes both into a Parcel, so the pair
 * can be saved and restored with the screen state that holds it.
 */
package com.galvedex.android.touring.timemanagement.ui

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime

/**
 * Data class which is a wrapper for core [SubmitFlowRequestedTourTime] and formatted string
 */
data class SelectedTourTimeData(
    val time: SubmitFlowRequestedTourTime,
    val formatted: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The time is written first and the string second, and createFromParcel must read them
        // back in this same order.
        dest.writeParcelable(time, flags)
        dest.writeString(formatted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedTourTimeData> = object : Parcelable.Creator<SelectedTourTimeData> {
            // The non-null assertions throw if the parcel holds null for either field, so both
            // values must be present when writing.
            override fun createFromParcel(parcel: Parcel) = SelectedTourTimeData(
                time = parcel.readParcelable(SelectedTourTimeData::class.java.classLoader)!!,
                formatted = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SelectedTourTimeData?>(size)
        }
    }
}
