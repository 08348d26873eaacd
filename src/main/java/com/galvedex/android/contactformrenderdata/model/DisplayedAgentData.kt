/*
 * Holds the image data for a displayed agent, decoded by Moshi from the "image_data" key. As a
 * Parcelable, its stream is a presence int followed, when that int is 1, by the nested image's own
 * parceled form.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("ParcelCreator")
@JsonClass(generateAdapter = true)
data class DisplayedAgentData(
    @Json(name = "image_data")
    val imageData: ContactFormRenderImageData?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DisplayedAgentData> {
        override fun createFromParcel(parcel: Parcel): DisplayedAgentData {
            // A zero flag means no image data follows, so nothing more is read and imageData stays
            // null.
            val imageData = if (parcel.readInt() == 0) null else ContactFormRenderImageData.CREATOR.createFromParcel(parcel)
            return DisplayedAgentData(
                imageData = imageData,
            )
        }

        override fun newArray(size: Int): Array<DisplayedAgentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag.
        dest.apply {
            if (imageData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The same flags value is passed on, so the nested object is written under the
                // caller's options.
                imageData.writeToParcel(this, flags)
            }
        }
    }
}
