/*
 * Holds the label and checked state of a contact-form checkbox. A generated Moshi adapter fills
 * them from the JSON keys label and checked, and the class can be passed between Android
 * components as a Parcelable.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class ContactFormRenderPreapprovalData(
    @Json(name = "label")
    val checkboxLabelText: String?,
    @Json(name = "checked")
    val isCheckboxChecked: Boolean?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactFormRenderPreapprovalData> = Creator()
    }

    class Creator : Parcelable.Creator<ContactFormRenderPreapprovalData> {
        override fun createFromParcel(parcel: Parcel): ContactFormRenderPreapprovalData {
            return ContactFormRenderPreapprovalData(
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ContactFormRenderPreapprovalData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The label must be written before the flag pair so that createFromParcel reads both back in
     * matching positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(checkboxLabelText)
        isCheckboxChecked?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
    }

}
