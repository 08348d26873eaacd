/*
 * Parcels a heading plus a list of tour availability entries. The list is written as a count
 * followed by each element via writeParcelable, and CREATOR rebuilds it in the same order.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData

data class SubmitFlowRequestTourTimeSelectionData(
    val heading: String,
    val availabilities: List<ZgFormPropertyTourAvailabilityData>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(heading)
        // The size is written first so the reader knows how many elements to read back; an empty
        // list writes just 0.
        dest.writeInt(availabilities.size)
        availabilities.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitFlowRequestTourTimeSelectionData> =
            object : Parcelable.Creator<SubmitFlowRequestTourTimeSelectionData> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): SubmitFlowRequestTourTimeSelectionData =
                    SubmitFlowRequestTourTimeSelectionData(
                        heading = parcel.readString()!!,
                        availabilities =
                            parcel.readInt().let { size ->
                                ArrayList<ZgFormPropertyTourAvailabilityData?>(size).also {
                                    // readParcelable needs a class loader to resolve the stored
                                    // class name, and it returns a nullable value. That is why the
                                    // ArrayList is nullable and is cast unchecked to a non-null
                                    // List.
                                    repeat(size) { _ -> it.add(parcel.readParcelable(SubmitFlowRequestTourTimeSelectionData::class.java.classLoader)) }
                                }
                            } as List<ZgFormPropertyTourAvailabilityData>,
                    )

                override fun newArray(size: Int): Array<SubmitFlowRequestTourTimeSelectionData?> = arrayOfNulls(size)
            }
    }
}
