/*
 * Holds a lender's image, display name and NMLS license number, decoded from JSON by Moshi. They
 * are parceled in the fixed order image, name, license, and the image and the license each have a
 * presence int in front.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("ParcelCreator")
@JsonClass(generateAdapter = true)
data class DisplayedLenderData(
    @Json(name = "image_data")
    val imageData: ContactFormRenderImageData?,
    @Json(name = "display_name")
    val name: String?,
    @Json(name = "nmls_license")
    val nmlsLicenseNumber: Int?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DisplayedLenderData> {
        /**
         * Kotlin evaluates named arguments in the order written, so this argument list is also the
         * read order. It must match writeToParcel, and reordering these lines would misread the
         * stream.
         */
        override fun createFromParcel(parcel: Parcel) =
            DisplayedLenderData(
                imageData = if (parcel.readInt() == 0) null else ContactFormRenderImageData.CREATOR.createFromParcel(parcel),
                name = parcel.readString(),
                nmlsLicenseNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

        override fun newArray(size: Int) =
            arrayOfNulls<DisplayedLenderData>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag.
        dest.apply {
            if (imageData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                imageData.writeToParcel(this, flags)
            }
            writeString(name)
            // A license number of 0 is written as flag 1 followed by 0, so it reads back as 0, not
            // null.
            if (nmlsLicenseNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(nmlsLicenseNumber)
            }
        }
    }
}
