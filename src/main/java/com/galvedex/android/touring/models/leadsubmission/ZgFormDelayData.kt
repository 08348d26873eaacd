package com.galvedex.android.touring.models.leadsubmission

import android.os.Parcel
import android.os.Parcelable

/**
 * Whether a lead is sent as a delayed lead and why. [inFormError] marks a delay held back by an
 * error in the form; moving on in the flow clears it.
 */
data class ZgFormDelayData(
    val isDelay: Boolean,
    val delayReason: String?,
    val inFormError: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isDelay) 1 else 0)
        dest.writeString(delayReason)
        dest.writeInt(if (inFormError) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZgFormDelayData> {
        override fun createFromParcel(parcel: Parcel): ZgFormDelayData = ZgFormDelayData(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ZgFormDelayData?> = arrayOfNulls(size)
    }
}
