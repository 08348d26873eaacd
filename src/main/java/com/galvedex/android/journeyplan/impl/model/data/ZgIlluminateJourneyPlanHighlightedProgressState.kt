/*
 * Pairs a title with a ProgressState value and parcels them as the title followed by the enum
 * name. The carousel highlighted stage calls this CREATOR directly to read an instance written
 * inline inside its own parcel, so this two-field order is also part of that outer layout.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanHighlightedProgressState(
    val title: String,
    val state: ProgressState,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // On read, valueOf throws IllegalArgumentException if the stored name matches no
        // ProgressState constant.
        parcel.writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZgIlluminateJourneyPlanHighlightedProgressState> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanHighlightedProgressState {
            // Reads the title, then the state, matching the write order.
            return ZgIlluminateJourneyPlanHighlightedProgressState(
                parcel.readString()!!,
                ProgressState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanHighlightedProgressState?> {
            return arrayOfNulls(size)
        }
    }
}
