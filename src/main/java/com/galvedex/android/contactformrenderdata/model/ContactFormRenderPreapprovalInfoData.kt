/*
 * Holds an optional zipcode. A generated Moshi adapter fills it from the JSON key zipcode, and the
 * class can be passed between Android components as a Parcelable whose parcel form is that single
 * string.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class ContactFormRenderPreapprovalInfoData(
    @Json(name = "zipcode")
    val zipcode: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactFormRenderPreapprovalInfoData> = Creator()
    }

    class Creator : Parcelable.Creator<ContactFormRenderPreapprovalInfoData> {
        override fun createFromParcel(parcel: Parcel): ContactFormRenderPreapprovalInfoData {
            // Reads back the one string that writeToParcel wrote. A null zipcode comes back as
            // null, because writeString and readString both handle null.
            return ContactFormRenderPreapprovalInfoData(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactFormRenderPreapprovalInfoData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zipcode)
    }
}
