/*
 * Holds agent details mapped by Moshi from snake_case JSON keys, with every field nullable. The
 * class is also Parcelable by hand. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order. The nested image data is written only when it is present, so
 * both sides must agree on the flag before it.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderAgentModuleData(
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "encoded_zuid") val encodedZuid: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "image_data") val imageData: ContactFormRenderImageData?,
    @Json(name = "business_name") val businessName: String?,
    @Json(name = "profile_url") val profileUrl: String?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them: three strings, the image flag and
     * data, then two strings. Reordering either side would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading int flags whether the image data follows
        if (parcel.readInt() == 0) null else ContactFormRenderImageData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(encodedZuid)
        parcel.writeString(firstName)
        // A flag of 0 means no image bytes follow. A flag of 1 means the nested object writes
        // itself in place, and the constructor reads it back through
        // ContactFormRenderImageData.CREATOR.
        if (imageData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageData.writeToParcel(parcel, flags)
        }
        parcel.writeString(businessName)
        parcel.writeString(profileUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the CREATOR name when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ContactFormRenderAgentModuleData> {
        override fun createFromParcel(parcel: Parcel): ContactFormRenderAgentModuleData {
            return ContactFormRenderAgentModuleData(parcel)
        }

        override fun newArray(size: Int): Array<ContactFormRenderAgentModuleData?> {
            return arrayOfNulls(size)
        }
    }
}
