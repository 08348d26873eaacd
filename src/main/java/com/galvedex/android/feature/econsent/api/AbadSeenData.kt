/*
 * Pairs a document version with a seen flag, and can be serialised by Moshi and parcelled on
 * Android.
 */
package com.galvedex.android.feature.econsent.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class AbadSeenData(
    public val documentVersion: Int,
    public val hasSeenAbad: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(documentVersion)
        // The Parcel stores the Boolean as an int, 1 for true and 0 for false, and
        // createFromParcel treats any non-zero int as true.
        dest.writeInt(if (hasSeenAbad) 1 else 0)
    }

    public class Creator : Parcelable.Creator<AbadSeenData> {
        /**
         * Reads must follow the write order in writeToParcel: documentVersion first, then the
         * flag.
         */
        override fun createFromParcel(source: Parcel): AbadSeenData = AbadSeenData(
            documentVersion = source.readInt(),
            hasSeenAbad = source.readInt() != 0
        )

        override fun newArray(size: Int): Array<AbadSeenData?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AbadSeenData> = Creator()
    }
}
