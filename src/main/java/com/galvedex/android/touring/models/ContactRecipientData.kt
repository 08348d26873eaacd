/*
 * Recipient entry that parcels itself by hand while keeping every field nullable across the trip.
 * Strings go through writeString, which can hold null. The nullable Boolean and Int go through
 * writeValue, which writes a type tag first, so a null comes back as null rather than as false or
 * 0.
 */
package com.galvedex.android.touring.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One recipient of a contact form. [agentReason] 1 with an [encodedZuid] marks the user's own agent.
 */
data class ContactRecipientData(
    val isChecked: Boolean?,
    val displayName: String?,
    val encodedZuid: String?,
    val firstName: String?,
    val imageUrl: String?,
    val agentReason: Int?,
    val businessName: String?,
    val profileUrl: String?,
    val suppressReconnectionModal: Boolean?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue is used instead of writeInt because writeInt cannot represent null.
        dest.writeValue(isChecked)
        dest.writeString(displayName)
        dest.writeString(encodedZuid)
        dest.writeString(firstName)
        dest.writeString(imageUrl)
        dest.writeValue(agentReason)
        dest.writeString(businessName)
        dest.writeString(profileUrl)
        dest.writeValue(suppressReconnectionModal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContactRecipientData> {
        /**
         * Reads in write order; each readValue result is cast to the nullable boxed type, so a
         * written null becomes null.
         */
        override fun createFromParcel(parcel: Parcel): ContactRecipientData = ContactRecipientData(
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        )

        override fun newArray(size: Int): Array<ContactRecipientData?> = arrayOfNulls(size)
    }
}
