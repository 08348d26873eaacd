/*
 * Holds agent details for the submit flow and parcels them by hand. The photo is nested inline
 * behind a 0/1 presence flag rather than through writeParcelable, so writeToParcel and
 * Creator.createFromParcel must agree on both the field order and that flag.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SubmitFlowAgentData(
    val agentName: String,
    val phoneNumber: String?,
    val businessName: String?,
    val photo: SubmitFlowPhoto?,
    val agentProfileUrl: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(agentName)
        dest.writeString(phoneNumber)
        dest.writeString(businessName)
        // No class name is written for the photo, so the reader must already know its type and
        // calls SubmitFlowPhoto.CREATOR directly.
        if (photo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            photo.writeToParcel(dest, flags)
        }
        dest.writeString(agentProfileUrl)
    }

    class Creator : Parcelable.Creator<SubmitFlowAgentData> {
        override fun createFromParcel(parcel: Parcel): SubmitFlowAgentData {
            return SubmitFlowAgentData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else  SubmitFlowPhoto.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SubmitFlowAgentData?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitFlowAgentData> = Creator()
    }
}
