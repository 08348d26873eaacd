/*
 * Describes per-listing contact options: optional one-advisor and direct-connect sections plus a
 * supportsUnselectedLeads flag, read from JSON by a Moshi-generated adapter and sent through
 * Android parcels. writeToParcel writes each field as a presence int followed by its content, with
 * nested sections written by their own writeToParcel, and createFromParcel reads the same sequence
 * back in the same order.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderListingData(
    @Json(name = "one_advisor")
    val oneAdvisorData: ContactFormRenderOneAdvisorData?,
    @Json(name = "direct_connect")
    val directConnectData: ContactFormRenderDirectConnectData?,
    @Json(name = "supports_unselected_leads")
    val supportsUnselectedLeads: Boolean?,
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (oneAdvisorData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                oneAdvisorData.writeToParcel(this, flags)
            }
            if (directConnectData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // With oneAdvisorData null and directConnectData present, the stream starts 0,
                // then 1, then the direct-connect data, so the reader skips advisor parsing and
                // hands the parcel to the direct-connect CREATOR at exactly that point.
                directConnectData.writeToParcel(this, flags)
            }
            if (supportsUnselectedLeads == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (supportsUnselectedLeads) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactFormRenderListingData> {
        override fun createFromParcel(parcel: Parcel): ContactFormRenderListingData {
            return ContactFormRenderListingData(
                oneAdvisorData = if (parcel.readInt() == 0) null else ContactFormRenderOneAdvisorData.CREATOR.createFromParcel(parcel),
                directConnectData = if (parcel.readInt() == 0) null else ContactFormRenderDirectConnectData.CREATOR.createFromParcel(parcel),
                supportsUnselectedLeads = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ContactFormRenderListingData?> {
            return Array(size) { _ ->
                null
            }
        }
    }
}
