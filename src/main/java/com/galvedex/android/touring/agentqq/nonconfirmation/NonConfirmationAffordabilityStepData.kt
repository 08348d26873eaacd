/*
 * Parcelable holder for one affordability step's icon and text, serialized by hand. writeToParcel
 * and Creator.createFromParcel must keep the same order: the icon's name string first, then the
 * text.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon

data class NonConfirmationAffordabilityStepData(
    val stepIcon: SubmitFlowIcon,
    val stepInformation: String,
) : Parcelable {
    class Creator : Parcelable.Creator<NonConfirmationAffordabilityStepData> {
        override fun createFromParcel(parcel: Parcel) =
            NonConfirmationAffordabilityStepData(
                stepIcon = SubmitFlowIcon.valueOf(parcel.readString()!!),
                stepInformation = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<NonConfirmationAffordabilityStepData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonConfirmationAffordabilityStepData> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The enum is stored by name and rebuilt with valueOf, which throws
        // IllegalArgumentException for a name no longer in SubmitFlowIcon.
        dest.writeString(stepIcon.name)
        dest.writeString(stepInformation)
    }
}
