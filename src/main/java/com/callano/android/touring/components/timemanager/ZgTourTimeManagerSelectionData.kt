/*
 * Parcelable holder of the three time slots of the time manager, each an ISO-8601 date-time or
 * blank when the slot is empty. writeToParcel writes the slots in order one, two, three and
 * Creator reads them back in that same order.
 */
package com.callano.android.touring.components.timemanager

import android.os.Parcel
import android.os.Parcelable

data class ZgTourTimeManagerSelectionData(
    val iso8601TimeSelectionOne: String = "",
    val iso8601TimeSelectionTwo: String = "",
    val iso8601TimeSelectionThree: String = ""
) : Parcelable {

    class Creator : Parcelable.Creator<ZgTourTimeManagerSelectionData> {
        override fun createFromParcel(parcel: Parcel) = ZgTourTimeManagerSelectionData(
            iso8601TimeSelectionOne = parcel.readString().orEmpty(),
            iso8601TimeSelectionTwo = parcel.readString().orEmpty(),
            iso8601TimeSelectionThree = parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<ZgTourTimeManagerSelectionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgTourTimeManagerSelectionData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iso8601TimeSelectionOne)
        dest.writeString(iso8601TimeSelectionTwo)
        dest.writeString(iso8601TimeSelectionThree)
    }
}
