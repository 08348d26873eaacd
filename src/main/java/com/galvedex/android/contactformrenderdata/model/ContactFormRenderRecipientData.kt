/*
 * Models one contact-form recipient. A Moshi-generated adapter reads it from JSON using the
 * snake_case keys in the Json annotations, and every field is nullable, so a missing key gives
 * null. It also travels between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order. The image data is written inline through
 * ContactFormRenderImageData's own parcel methods.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderRecipientData(
    @Json(name = "checked")
    val isChecked: Boolean?,
    @Json(name = "display_name")
    val displayName: String?,
    @Json(name = "encoded_zuid")
    val encodedZuid: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "image_data")
    val imageData: ContactFormRenderImageData?,
    @Json(name = "business_name")
    val businessName: String?,
    @Json(name = "profile_url")
    val profileUrl: String?,
    @Json(name = "agent_reason")
    val agentReason: Int?,
    @Json(name = "should_suppress_my_agent_reconnection_modal")
    val suppressReconnectionModal: Boolean?,
) : Parcelable {

    /**
     * The companion is named CREATOR so the Android framework finds the static creator field that
     * every Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<ContactFormRenderRecipientData> {
        override fun createFromParcel(parcel: Parcel): ContactFormRenderRecipientData {
            // The presence flag is read first, and a second int is read only when the flag is
            // nonzero. A null therefore takes one int and a value takes two; for example, the
            // stream 1, 0 gives false.
            val isChecked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val displayName = parcel.readString()
            val encodedZuid = parcel.readString()
            val firstName = parcel.readString()
            // The nested object's data follows its flag directly, so its reader must consume
            // exactly what its writer produced, or every later field shifts.
            val imageData = if (parcel.readInt() == 0) null else ContactFormRenderImageData.CREATOR.createFromParcel(parcel)
            val businessName = parcel.readString()
            val profileUrl = parcel.readString()
            val agentReason = if (parcel.readInt() == 0) null else parcel.readInt()
            val suppressReconnectionModal = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return ContactFormRenderRecipientData(
                isChecked = isChecked,
                displayName = displayName,
                encodedZuid = encodedZuid,
                firstName = firstName,
                imageData = imageData,
                businessName = businessName,
                profileUrl = profileUrl,
                agentReason = agentReason,
                suppressReconnectionModal = suppressReconnectionModal,
            )
        }

        override fun newArray(size: Int): Array<ContactFormRenderRecipientData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel step for step; adding or swapping a field on
     * only one side misaligns every read that follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag.
        dest.apply {
            if (isChecked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isChecked) 1 else 0)
            }
            // writeString accepts null itself, so String fields need no separate presence flag.
            writeString(displayName)
            writeString(encodedZuid)
            writeString(firstName)
            if (imageData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                imageData.writeToParcel(this, flags)
            }
            writeString(businessName)
            writeString(profileUrl)
            if (agentReason == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(agentReason)
            }
            if (suppressReconnectionModal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (suppressReconnectionModal) 1 else 0)
            }
        }
    }
}
