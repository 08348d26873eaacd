/*
 * Copies photo identity and room-type data through an Android Parcel so it can travel in intents
 * or saved state. The secondary constructor reads fields in exactly the order writeToParcel writes
 * them, and the nested analytics details are read and written inline within the same stream.
 */
package com.galvedex.android.virtualstaging.state

import android.os.Parcel
import android.os.Parcelable

data class StageablePhoto(
    val id: String = "",
    val url: String = "",
    val vsaiRoomType: String? = null,
    val stageablePhotoAnalyticsDetails: StageablePhotoAnalyticsDetails = StageablePhotoAnalyticsDetails()
) : Parcelable {

    /**
     * Arguments are evaluated left to right, matching the write order; the non-null assertions
     * hold because id and url are non-null, so a null string is never written for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        StageablePhotoAnalyticsDetails(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(vsaiRoomType)
        // Written inline, with no class marker, which is why the constructor can rebuild it by
        // reading straight from the same parcel.
        stageablePhotoAnalyticsDetails.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<StageablePhoto> {
        override fun createFromParcel(parcel: Parcel): StageablePhoto = StageablePhoto(parcel)

        override fun newArray(size: Int): Array<StageablePhoto?> = arrayOfNulls(size)
    }
}
