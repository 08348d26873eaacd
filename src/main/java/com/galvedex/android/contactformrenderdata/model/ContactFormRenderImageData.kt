/*
 * Models an image reference with optional pixel size and URL, decoded from JSON by Moshi and
 * passed between Android components as a Parcelable. Height and width each take a presence int
 * before their value, while url relies on Parcel's own null handling in writeString, so the order
 * height, url, width must match in createFromParcel.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderImageData(
    @Json(name = "height")
    val height: Int?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "width")
    val width: Int?,
): Parcelable {
    override fun describeContents() = 0
    /**
     * For height null, a url string and width 640, the parcel holds 0, the string, then 1 and 640.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (height == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(height)
            }
            writeString(url)
            if (width == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(width)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactFormRenderImageData> {
        override fun createFromParcel(parcel: Parcel): ContactFormRenderImageData {
            return ContactFormRenderImageData(
                height = if (parcel.readInt() == 0) null else parcel.readInt(),
                url = parcel.readString(),
                width = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ContactFormRenderImageData?> {
            return Array(size) { _ ->
                null
            }
        }
    }
}
