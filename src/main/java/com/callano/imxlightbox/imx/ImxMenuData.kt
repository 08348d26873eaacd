/*
 * Holds a view type and a saved-state flag, and can be written to and rebuilt from a Parcel field
 * by field.
 */
package com.callano.imxlightbox.imx

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ImxMenuData(
    val viewType: ImxViewType,
    val isHomeSaved: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name and read back with valueOf, and the reads must follow the
        // same order as these writes.
        parcel.writeString(viewType.name)
        parcel.writeInt(if (isHomeSaved) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ImxMenuData> {
        /**
         * valueOf throws if the stored name is not a current constant, and !! throws if the string
         * read is null.
         */
        override fun createFromParcel(parcel: Parcel): ImxMenuData = ImxMenuData(
            viewType = ImxViewType.valueOf(parcel.readString()!!),
            isHomeSaved = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ImxMenuData?> {
            return arrayOfNulls(size)
        }
    }
}
