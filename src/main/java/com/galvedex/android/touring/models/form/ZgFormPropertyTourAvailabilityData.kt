/*
 * One date's tour availability, parcelled by hand: the date string, then the status as its enum
 * name, then the list of times, read back in the same order.
 */
package com.galvedex.android.touring.models.form

import android.os.Parcel
import android.os.Parcelable

/**
 * The tour times offered on one service date, with the date's availability status.
 */
data class ZgFormPropertyTourAvailabilityData(
    val serviceDate: String,
    val status: ZgFormPropertyTourStatusEnum,
    val serviceTimes: List<String>,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serviceDate)
        // On read, valueOf throws if this name is no longer a ZgFormPropertyTourStatusEnum
        // constant.
        dest.writeString(status.name)
        dest.writeStringList(serviceTimes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZgFormPropertyTourAvailabilityData> {
        /**
         * The !! reads hold because all three values are non-null when written;
         * createStringArrayList returns a new ArrayList.
         */
        override fun createFromParcel(parcel: Parcel): ZgFormPropertyTourAvailabilityData = ZgFormPropertyTourAvailabilityData(
            parcel.readString()!!,
            ZgFormPropertyTourStatusEnum.valueOf(parcel.readString()!!),
            parcel.createStringArrayList()!!,
        )

        override fun newArray(size: Int): Array<ZgFormPropertyTourAvailabilityData?> = arrayOfNulls(size)
    }
}
