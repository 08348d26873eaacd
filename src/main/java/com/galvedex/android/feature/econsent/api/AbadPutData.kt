/*
 * Holds a document version as a value that Moshi can serialise and that can also travel in an
 * Android Parcel as a single int.
 */
package com.galvedex.android.feature.econsent.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class AbadPutData(
    public val documentVersion: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Only documentVersion is written, and createFromParcel must read fields in the same order and
     * count as they are written here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(documentVersion)
    }

    public class Creator : Parcelable.Creator<AbadPutData> {
        override fun createFromParcel(source: Parcel): AbadPutData = AbadPutData(
            documentVersion = source.readInt()
        )

        override fun newArray(size: Int): Array<AbadPutData?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AbadPutData> = Creator()
    }
}
