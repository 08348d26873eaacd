/*
 * Hand-writes Android Parcelable support for a property's address, room counts, size and photo, so
 * the object can travel in a Bundle or Intent. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in the same order. Each nullable field is preceded by an int flag, where 0 means
 * absent and 1 means a value follows.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

data class SubmitFlowRequestTourPropertyData(
    val address: String,
    private val bathroomCount: Float?,
    private val bedroomCount: Float?,
    private val city: String,
    val photo: SubmitFlowPhoto?,
    private val squareFeet: Float?,
    private val state: String,
    private val zipcode: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(address)
        // A null count writes only the 0 flag. So a null bathroom count and a 2.5 bedroom count
        // put 0, then 1, 2.5 in the stream, and the reader consumes exactly those slots.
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
        if (photo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The photo is written inline through its own writeToParcel rather than
            // writeParcelable, so no class name is stored. The reader must therefore call
            // SubmitFlowPhoto.CREATOR directly.
            photo.writeToParcel(
                dest,
                flags,
            )
        }
        if (squareFeet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(squareFeet)
        }
        dest.writeString(state)
        dest.writeString(zipcode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitFlowRequestTourPropertyData> =
            object : Parcelable.Creator<SubmitFlowRequestTourPropertyData> {
                // Reads fields in the exact order written. The !! on each string throws if that
                // slot holds null.
                override fun createFromParcel(parcel: Parcel): SubmitFlowRequestTourPropertyData =
                    SubmitFlowRequestTourPropertyData(
                        address = parcel.readString()!!,
                        bathroomCount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        bedroomCount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        city = parcel.readString()!!,
                        photo =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                SubmitFlowPhoto.CREATOR.createFromParcel(
                                    parcel,
                                )
                            },
                        squareFeet = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        state = parcel.readString()!!,
                        zipcode = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<SubmitFlowRequestTourPropertyData?> = arrayOfNulls(size)
            }
    }
}
