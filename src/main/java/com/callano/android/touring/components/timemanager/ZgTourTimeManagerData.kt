/*
 * Parcelable holder that pairs the current time selection with a flag saying whether the change
 * should animate. writeToParcel writes the selection first and then the flag as an int. Creator
 * reads them back in that same order, so the two methods must change together.
 */
package com.callano.android.touring.components.timemanager

import android.os.Parcel
import android.os.Parcelable

class ZgTourTimeManagerData(
    val selectionData: ZgTourTimeManagerSelectionData = ZgTourTimeManagerSelectionData(),
    val isAnimated: Boolean = false
) : Parcelable {

    class Creator : Parcelable.Creator<ZgTourTimeManagerData> {
        override fun createFromParcel(parcel: Parcel) = ZgTourTimeManagerData(
            selectionData = ZgTourTimeManagerSelectionData.CREATOR.createFromParcel(parcel),
            isAnimated = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ZgTourTimeManagerData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgTourTimeManagerData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Value equality over both fields, matched by hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZgTourTimeManagerData) return false

        if (selectionData != other.selectionData) return false
        if (isAnimated != other.isAnimated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectionData.hashCode()
        // Combines the two hashes with the usual factor of 31. For example, a selection hash of 5
        // and true gives 31*5 + 1231 = 1386.
        result = 31 * result + isAnimated.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZgTourTimeManagerData(selectionData=$selectionData, isAnimated=$isAnimated)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        selectionData.writeToParcel(dest, flags)
        dest.writeInt(if (isAnimated) 1 else 0)
    }
}
