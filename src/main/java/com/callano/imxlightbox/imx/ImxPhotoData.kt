/*
 * Holds an index, a Bitmap and a flag for one photo, and can be written to and rebuilt from a
 * Parcel field by field, with the Bitmap embedded in the same parcel.
 */
package com.callano.imxlightbox.imx

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ImxPhotoData(
    val photoIndex: Int,
    val photoData: Bitmap,
    val setCurrent: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(photoIndex)
        // The Bitmap writes itself inline and is read back by Bitmap.CREATOR at the same position,
        // so the two ints must stay on either side of it in this order.
        photoData.writeToParcel(parcel, 0)
        parcel.writeInt(if (setCurrent) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ImxPhotoData> {
        /**
         * The arguments are evaluated in the order written, which matches the order of the writes
         * in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ImxPhotoData = ImxPhotoData(
            photoIndex = parcel.readInt(),
            photoData = Bitmap.CREATOR.createFromParcel(parcel),
            setCurrent = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ImxPhotoData?> {
            return arrayOfNulls(size)
        }
    }
}
