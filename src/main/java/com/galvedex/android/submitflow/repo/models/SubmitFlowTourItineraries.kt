/*
 * Parcels a heading, subheading and a list of itinerary cards, storing the list as its size
 * followed by each card written inline. The reader rebuilds the list by calling the card type's
 * creator once per stored entry. Both sides must therefore agree on that count and on the field
 * order.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SubmitFlowTourItineraries(
    val heading: String,
    val subheading: String,
    val tourItineraryCards: List<SubmitFlowTourItineraryCard>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(heading)
        dest.writeString(subheading)
        dest.writeInt(tourItineraryCards.size)
        // Cards go through their own writeToParcel with no class name, so the reader must know the
        // concrete type ahead of time.
        tourItineraryCards.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitFlowTourItineraries> =
            object : Parcelable.Creator<SubmitFlowTourItineraries> {
                override fun createFromParcel(parcel: Parcel): SubmitFlowTourItineraries =
                    SubmitFlowTourItineraries(
                        heading = parcel.readString()!!,
                        subheading = parcel.readString()!!,
                        tourItineraryCards =
                            parcel.readInt().let { size ->
                                ArrayList<SubmitFlowTourItineraryCard>(size).apply {
                                    // parcelableCreator looks up the reified card type's CREATOR
                                    // on every iteration. For a stored size of 3, it reads three
                                    // cards back to back.
                                    repeat(size) { add(parcelableCreator<SubmitFlowTourItineraryCard>().createFromParcel(parcel)) }
                                }
                            },
                    )

                override fun newArray(size: Int): Array<SubmitFlowTourItineraries?> = arrayOfNulls(size)
            }
    }
}
