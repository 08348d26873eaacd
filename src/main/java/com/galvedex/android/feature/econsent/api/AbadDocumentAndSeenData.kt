/*
 * Carries a document version, whether it has been seen, its text and an optional token, and can
 * travel through Android Parcels and Moshi JSON. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order: version, seen flag, text, token.
 */
package com.galvedex.android.feature.econsent.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AbadDocumentAndSeenData(
    val documentVersion: Int,
    val hasSeenAbad: Boolean,
    val text: String,
    val token: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(documentVersion)
        // The Boolean is stored as an Int, 1 for true and 0 for false. Reading treats any nonzero
        // value as true.
        parcel.writeInt(if (hasSeenAbad) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(token)
    }

    class Creator : Parcelable.Creator<AbadDocumentAndSeenData> {
        override fun createFromParcel(parcel: Parcel): AbadDocumentAndSeenData {
            return AbadDocumentAndSeenData(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AbadDocumentAndSeenData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbadDocumentAndSeenData> = Creator()
    }
}
