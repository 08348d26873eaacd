/*
 * Holds an agent's identity and editable contact fields, plus address and validation-error
 * sub-models, and writes them into a Parcel by hand. writeToParcel writes six nullable strings,
 * then lets the two nested models append their own data inline. Creator reads everything back in
 * exactly that order, so adding or reordering a field means changing both sides together.
 */
package com.galvedex.android.listing.agent.shopping.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 1)
data class AgentContactUiModel(
    val agentUUID: String? = null,
    val agentName: String? = null,
    val agentPhotoUrl: String? = null,
    val contactName: String? = null,
    val contactPhone: String? = null,
    val contactEmail: String? = null,
    val contactAddress: AgentContactAddressUiModel = AgentContactAddressUiModel(),
    val contactErrors: AgentContactErrorsUiModel = AgentContactErrorsUiModel(),
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Parcel.writeString accepts null and readString returns it, so the nullable fields
        // round-trip without separate presence flags.
        dest.writeString(agentUUID)
        dest.writeString(agentName)
        dest.writeString(agentPhotoUrl)
        dest.writeString(contactName)
        dest.writeString(contactPhone)
        dest.writeString(contactEmail)
        // Nested models are written inline with no type marker, so the reader must call their
        // creators directly at this same position.
        contactAddress.writeToParcel(dest, flags)
        contactErrors.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<AgentContactUiModel> {
        override fun createFromParcel(parcel: Parcel) =
            AgentContactUiModel(
                agentUUID = parcel.readString(),
                agentName = parcel.readString(),
                agentPhotoUrl = parcel.readString(),
                contactName = parcel.readString(),
                contactPhone = parcel.readString(),
                contactEmail = parcel.readString(),
                contactAddress =
                    AgentContactAddressUiModel.CREATOR.createFromParcel(
                        parcel
                    ),
                contactErrors =
                    parcelableCreator<AgentContactErrorsUiModel>().createFromParcel(
                        parcel
                    ),
            )

        override fun newArray(size: Int): Array<AgentContactUiModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgentContactUiModel> = Creator()
    }
}
