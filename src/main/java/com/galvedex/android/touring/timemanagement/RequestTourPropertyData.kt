/*
 * Holds the property summary (address, room counts, size, photo and location) for a tour request
 * and moves it through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in exactly the same order: address, bathrooms, bedrooms, city, photo, square feet,
 * state, zipcode.
 */
package com.galvedex.android.touring.timemanagement

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.submitflow.repo.models.SubmitFlowPhoto

public data class RequestTourPropertyData(
  public val address: String,
  private val bathroomCount: Float?,
  private val bedroomCount: Float?,
  private val city: String,
  public val photo: SubmitFlowPhoto?,
  private val squareFeet: Float?,
  private val state: String,
  private val zipcode: String,
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * Each nullable float is written as an int flag, 0 for null and 1 for present, followed by the
   * value only when it is present. Any change to this order or to the flag scheme needs the same
   * change in createFromParcel, or every later field is read from the wrong position.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    dest.writeString(address)
    if (bathroomCount == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeFloat(bathroomCount)
    }

    if (bedroomCount == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeFloat(bedroomCount)
    }

    dest.writeString(city)
    // The photo may be null, and no presence flag is written for it here.
    dest.writeParcelable(photo, flags)
    if (squareFeet == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeFloat(squareFeet)
    }

    dest.writeString(state)
    dest.writeString(zipcode)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<RequestTourPropertyData> = object :
        Parcelable.Creator<RequestTourPropertyData> {
      // Reads mirror writeToParcel step by step. For example, a null bathroomCount left only a 0
      // int, so the next readInt is bedroomCount's flag. The string fields are asserted non-null,
      // so reading a null string throws.
      public override fun createFromParcel(parcel: Parcel): RequestTourPropertyData =
          RequestTourPropertyData(
          address = parcel.readString()!!,
          bathroomCount = if(parcel.readInt() == 0) null else parcel.readFloat(),
          bedroomCount = if(parcel.readInt() == 0) null else parcel.readFloat(),
          city = parcel.readString()!!,
          photo = parcel.readParcelable<SubmitFlowPhoto>(RequestTourPropertyData::class.java.classLoader),
          squareFeet = if(parcel.readInt() == 0) null else parcel.readFloat(),
          state = parcel.readString()!!,
          zipcode = parcel.readString()!!)

      public override fun newArray(size: Int): Array<RequestTourPropertyData?> =
          arrayOfNulls(size)
    }
  }
}
