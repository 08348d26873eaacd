/*
 * Carries optional floor-plan, floor and room labels for analytics on a staged photo and copies
 * them through a Parcel. Strings go through as nullable strings. The nullable floorIndex uses a
 * presence flag, because a plain int cannot hold null. Reader and writer must keep the same field
 * order.
 */
package com.galvedex.android.virtualstaging.state

import android.os.Parcel
import android.os.Parcelable

data class StageablePhotoAnalyticsDetails(
    val floorPlanId: String? = null,
    val floorName: String? = null,
    val floorIndex: Int? = null,
    val roomName: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(floorPlanId)
        parcel.writeString(floorName)
        // Writes the flag consumed by the constructor; omitting it would shift every later read,
        // so roomName would come back wrong.
        if (floorIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(floorIndex)
        }
        parcel.writeString(roomName)
    }

    companion object CREATOR : Parcelable.Creator<StageablePhotoAnalyticsDetails> {
        override fun createFromParcel(parcel: Parcel): StageablePhotoAnalyticsDetails = StageablePhotoAnalyticsDetails(parcel)

        override fun newArray(size: Int): Array<StageablePhotoAnalyticsDetails?> = arrayOfNulls(size)
    }
}
