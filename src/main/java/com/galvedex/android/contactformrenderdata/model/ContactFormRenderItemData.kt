/*
 * Represents one name/value string pair from JSON, parcelled as two strings in field order. No
 * presence flags are needed because writeString and readString carry null themselves, so a null
 * name or value round-trips as null.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderItemData(
    @Json(name = "name")
    val name: String?,
    @Json(name = "value")
    val value: String?,
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactFormRenderItemData> {
        override fun createFromParcel(parcel: Parcel): ContactFormRenderItemData {
            return ContactFormRenderItemData(
                name = parcel.readString(),
                value = parcel.readString(),
            )
        }

        /**
         * The array is filled with nulls, since the Creator contract only needs storage of the
         * right type and size.
         */
        override fun newArray(size: Int): Array<ContactFormRenderItemData?> {
            return Array(size) { _ ->
                null
            }
        }
    }
}
