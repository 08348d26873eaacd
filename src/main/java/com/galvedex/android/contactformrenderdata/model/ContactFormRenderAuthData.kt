/*
 * Holds the "hmac" and "request_id" values parsed by Moshi, with the request id exposed as
 * adsDisplayRequestId. It is Parcelable by hand: both nullable strings are written and then read
 * back in the same order.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderAuthData(
    @Json(name = "hmac") val hmac: String?,
    @Json(name = "request_id") val adsDisplayRequestId: String?
) : Parcelable {
    /**
     * The read order must match writeToParcel, hmac first, or the two values would be swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hmac)
        parcel.writeString(adsDisplayRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactFormRenderAuthData> {
        override fun createFromParcel(parcel: Parcel): ContactFormRenderAuthData {
            return ContactFormRenderAuthData(parcel)
        }

        override fun newArray(size: Int): Array<ContactFormRenderAuthData?> {
            return arrayOfNulls(size)
        }
    }
}
