/*
 * Holds a lead id, hmac and ads display request id, all non-null, and round-trips them through an
 * Android Parcel via the static CREATOR field.
 */
package com.galvedex.android.touring.models.leadsubmission

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ZgFormLeadInfoData(
    val leadId: String,
    val hmac: String,
    val adsDisplayRequestId: String
) : Parcelable {

    /** A Parcelable creator for this class */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgFormLeadInfoData> = Creator()
    }

    class Creator : Parcelable.Creator<ZgFormLeadInfoData> {
        override fun createFromParcel(parcel: Parcel): ZgFormLeadInfoData {
            // Fields are read in the same order writeToParcel writes them. The !! makes a null
            // string read from the parcel throw NullPointerException rather than yield an object
            // with a null field.
            return ZgFormLeadInfoData(
                leadId = parcel.readString()!!,
                hmac = parcel.readString()!!,
                adsDisplayRequestId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ZgFormLeadInfoData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leadId)
        parcel.writeString(hmac)
        parcel.writeString(adsDisplayRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
