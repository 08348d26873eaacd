/*
 * Groups optional preapproval data and preapproval info parsed from the JSON keys preapproval and
 * preapproval_info, and makes the pair Parcelable. Each nested object is flattened into the same
 * parcel after a presence int by calling its own writeToParcel rather than writeParcelable, so no
 * class name is recorded.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderLenderDetailsData(
    @Json(name = "preapproval")
    val preapprovalData: ContactFormRenderPreapprovalData?,
    @Json(name = "preapproval_info")
    val preapprovalInfoData: ContactFormRenderPreapprovalInfoData?,
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (preapprovalData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested write passes flags through unchanged, and its data follows directly
                // after the 1 flag; createFromParcel depends on this by handing the parcel at that
                // position to the nested CREATOR.
                preapprovalData.writeToParcel(this, flags)
            }
            if (preapprovalInfoData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                preapprovalInfoData.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactFormRenderLenderDetailsData> {
        override fun createFromParcel(parcel: Parcel): ContactFormRenderLenderDetailsData {
            return ContactFormRenderLenderDetailsData(
                preapprovalData = if (parcel.readInt() == 0) null else ContactFormRenderPreapprovalData.CREATOR.createFromParcel(parcel),
                preapprovalInfoData = if (parcel.readInt() == 0) null else ContactFormRenderPreapprovalInfoData.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ContactFormRenderLenderDetailsData?> {
            return Array(size) { _ ->
                null
            }
        }
    }
}
