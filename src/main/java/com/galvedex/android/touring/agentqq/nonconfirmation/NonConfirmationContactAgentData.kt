/*
 * Parcelable holder for a contact-agent block: heading, subheading, the index range of the phone
 * number, an icon and optional clickstream metadata. writeToParcel and Creator write and read the
 * fields in one fixed order, so any new field must be added at the same position in both.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.submitflow.repo.models.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon
import com.galvedex.android.submitflow.repo.models.SubmitFlowIndexRange

data class NonConfirmationContactAgentData(
    val heading: String,
    val subheading: String,
    val phoneNumberIndices: SubmitFlowIndexRange,
    val headingIcon: SubmitFlowIcon,
    val clickstreamMetadata: SubmitFlowComponentClickstreamMetadata?,
) : Parcelable {
    class Creator : Parcelable.Creator<NonConfirmationContactAgentData> {
        override fun createFromParcel(parcel: Parcel) =
            NonConfirmationContactAgentData(
                heading = parcel.readString()!!,
                subheading = parcel.readString()!!,
                phoneNumberIndices = parcel.readParcelable(NonConfirmationContactAgentData::class.java.classLoader)!!,
                headingIcon = SubmitFlowIcon.valueOf(parcel.readString()!!),
                clickstreamMetadata = parcel.readParcelable(NonConfirmationContactAgentData::class.java.classLoader),
            )

        override fun newArray(size: Int): Array<NonConfirmationContactAgentData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonConfirmationContactAgentData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(heading)
        dest.writeString(subheading)
        dest.writeParcelable(phoneNumberIndices, flags)
        dest.writeString(headingIcon.name)
        dest.writeParcelable(clickstreamMetadata, flags)
    }
}
