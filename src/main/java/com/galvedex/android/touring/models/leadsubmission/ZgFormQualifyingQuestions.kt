/*
 * Holds the answers to the lead-form qualifying questions, with Parcelable written by hand.
 * writeToParcel and Creator.createFromParcel must use the same field order. That order is the
 * string first, then each nullable Boolean as a presence int followed by a value int when present.
 * CREATOR is exposed so Android can rebuild instances.
 */
package com.galvedex.android.touring.models.leadsubmission

import android.os.Parcel
import android.os.Parcelable

data class ZgFormQualifyingQuestions(
    val timelineToBuy: String,
    val hasAgent: Boolean?,
    val isBethAvailable: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timelineToBuy)
        // Example: null writes only 0, false writes 1 then 0, and true writes 1 then 1. The reader
        // in Creator depends on this layout.
        parcel.writeInt(hasAgent?.let { 1 } ?: 0)
        hasAgent?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(isBethAvailable?.let { 1 } ?: 0)
        isBethAvailable?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZgFormQualifyingQuestions> {
        override fun createFromParcel(parcel: Parcel): ZgFormQualifyingQuestions {
            // Each nullable Boolean is a presence int followed by the value int when present.
            return ZgFormQualifyingQuestions(
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }
            )
        }

        override fun newArray(size: Int): Array<ZgFormQualifyingQuestions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class. Parcelable unmarshalling looks
         * up that field to build instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZgFormQualifyingQuestions> = Creator()
    }
}
