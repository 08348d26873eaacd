/*
 * Holds two optional text strings for a contact form. A generated Moshi adapter fills them from
 * JSON under their snake_case keys, and the class can be passed between Android components as a
 * Parcelable. Creator.createFromParcel and writeToParcel must keep the same field order.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class ContactFormRenderMyAgentInfoData(
    @Json(name = "reject_link_text")
    val rejectLinkText: String?,
    @Json(name = "why_this_agent_text")
    val whyThisAgentText: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactFormRenderMyAgentInfoData> = Creator()
    }

    class Creator : Parcelable.Creator<ContactFormRenderMyAgentInfoData> {
        /**
         * Reads rejectLinkText first and then whyThisAgentText, matching the write order. A null
         * written by writeString reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): ContactFormRenderMyAgentInfoData {
            return ContactFormRenderMyAgentInfoData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactFormRenderMyAgentInfoData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rejectLinkText)
        dest.writeString(whyThisAgentText)
    }
}
