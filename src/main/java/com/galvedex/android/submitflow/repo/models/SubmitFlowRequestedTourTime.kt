/*
 * Parcels a requested tour date and an optional start time as two strings in a fixed order.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

data class SubmitFlowRequestedTourTime(
    val date: String,
    val startTime: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(date)
        // writeString accepts null and readString returns it, so the optional start time needs no
        // presence flag. The date, by contrast, is forced non-null by the reader.
        dest.writeString(startTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitFlowRequestedTourTime> =
            object : Parcelable.Creator<SubmitFlowRequestedTourTime> {
                override fun createFromParcel(parcel: Parcel): SubmitFlowRequestedTourTime =
                    SubmitFlowRequestedTourTime(
                        date = parcel.readString()!!,
                        startTime = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<SubmitFlowRequestedTourTime?> = arrayOfNulls(size)
            }
    }
}
