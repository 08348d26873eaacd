/*
 * Holds a document version, its text and an optional token, and can be used as a Parcelable and
 * with a Moshi-generated JSON adapter. Its fields are those of AbadDocumentAndSeenData without the
 * seen flag.
 */
package com.galvedex.android.feature.econsent.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AbadDocumentData(
    val documentVersion: Int,
    val text: String,
    val token: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here must match createFromParcel: the Int first, then text, then token.
        parcel.writeInt(documentVersion)
        parcel.writeString(text)
        parcel.writeString(token)
    }

    class Creator : Parcelable.Creator<AbadDocumentData> {
        override fun createFromParcel(parcel: Parcel): AbadDocumentData {
            return AbadDocumentData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AbadDocumentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbadDocumentData> = Creator()
    }
}
