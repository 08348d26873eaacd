/*
 * Carries a heading and the list of tour availability entries for time selection, and parcels them
 * as the heading, then the entry count, then each entry.
 */
package com.galvedex.android.touring.timemanagement

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData

public data class RequestTourTimeSelectionData(
  public val heading: String,
  public val availabilities: List<ZgFormPropertyTourAvailabilityData>,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    dest.writeString(heading)
    // The count goes first so the reader knows how many entries to pull; an empty list writes just
    // 0.
    dest.writeInt(availabilities.size)
    availabilities.forEach {
      dest.writeParcelable(it, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<RequestTourTimeSelectionData> = object :
        Parcelable.Creator<RequestTourTimeSelectionData> {
      // The argument to take, parcel.readInt(), is evaluated when take is called, before
      // toMutableList runs the lazy sequence. So the count is read right after the heading, and
      // exactly that many entries are then read; a count of 2 runs the generator twice.
      public override fun createFromParcel(parcel: Parcel): RequestTourTimeSelectionData =
          RequestTourTimeSelectionData(heading = parcel.readString()!!,
          availabilities = generateSequence { parcel.readParcelable<ZgFormPropertyTourAvailabilityData>(RequestTourTimeSelectionData::class.java.classLoader)!! }.take(parcel.readInt()).toMutableList())

      public override fun newArray(size: Int): Array<RequestTourTimeSelectionData?> =
          arrayOfNulls(size)
    }
  }
}
