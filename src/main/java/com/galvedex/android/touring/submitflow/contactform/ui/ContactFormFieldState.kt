/*
 * Holds one contact form field's text together with its client and server error state. It
 * implements Parcelable by hand so that it can be written to a Parcel and rebuilt from one.
 */
package com.galvedex.android.touring.submitflow.contactform.ui

import android.os.Parcel
import android.os.Parcelable

data class ContactFormFieldState(
    val value: String,
    val hasClientError: Boolean = false,
    val clientErrorMessage: String? = null,
    val serverErrorMessage: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Parcel data is sequential, so these writes must stay in the same order as the reads in
     * createFromParcel; the boolean is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(if (hasClientError) 1 else 0)
        parcel.writeString(clientErrorMessage)
        parcel.writeString(serverErrorMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactFormFieldState> = object : Parcelable.Creator<ContactFormFieldState> {
            override fun createFromParcel(parcel: Parcel): ContactFormFieldState {
                return ContactFormFieldState(
                    value = parcel.readString()!!,
                    hasClientError = parcel.readInt() != 0,
                    clientErrorMessage = parcel.readString(),
                    serverErrorMessage = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ContactFormFieldState?> {
                // Returns size null slots, because Parcelable.Creator asks for a typed array and
                // not for instances.
                return Array(size) { null }
            }
        }
    }
}
