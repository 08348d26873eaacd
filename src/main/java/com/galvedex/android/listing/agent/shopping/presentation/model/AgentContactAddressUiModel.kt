package com.galvedex.android.listing.agent.shopping.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An address the contact picked from the autocomplete list: its text, the home's zpid and zip code.
 */
data class AgentContactAddressUiModel(
    val address: String? = null,
    val zpid: Int? = null,
    val zipCode: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Creator.createFromParcel reads the same three values in the same order.
        dest.writeString(address)
        dest.writeValue(zpid)
        dest.writeString(zipCode)
    }

    class Creator : Parcelable.Creator<AgentContactAddressUiModel> {
        override fun createFromParcel(parcel: Parcel) =
            AgentContactAddressUiModel(
                address = parcel.readString(),
                zpid = parcel.readValue(Int::class.java.classLoader) as Int?,
                zipCode = parcel.readString(),
            )

        override fun newArray(size: Int): Array<AgentContactAddressUiModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgentContactAddressUiModel> = Creator()
    }
}
