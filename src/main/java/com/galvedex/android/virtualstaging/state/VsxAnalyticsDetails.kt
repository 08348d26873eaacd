/*
 * Bundles the home being viewed and the entry tag with optional counts, tour identifiers and
 * flags, and copies them through a Parcel. The home object goes in as a Serializable, strings go
 * in directly, and every nullable Int or Boolean goes in as a presence flag optionally followed by
 * a value. The constructor reads in the same order that writeToParcel writes. Adding or moving a
 * field therefore means changing both places identically.
 */
package com.galvedex.android.virtualstaging.state

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Container of objects that are usually needed for analytics.
 *
 * @property homeMapItem The home that is currently being viewed.
 * @property analyticsEntryPoint A tag that indicates where we're entering VSX.
 * @property photoCount Number of photos in this home.
 * @property panosCount Number of PANOs in this home.
 * @property floorCount Number of floors in this home.
 */
data class VsxAnalyticsDetails(
    val homeMapItem: HomeMapItem? = null,
    val analyticsEntryPoint: String = "",
    val photoCount: Int? = null,
    val panosCount: Int? = null,
    val floorCount: Int? = null,
    val viewerUrl: String? = null,
    val revisionId: String? = null,
    val isLmsTour: Boolean? = null,
    val hasLocalizedPhotos: Boolean? = null
) : Parcelable {

    /**
     * Each argument expression consumes parcel entries left to right, so the flag int for a
     * nullable field is read before its value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as HomeMapItem?,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the contract for the constructor. The order is home, entry point, three
     * flagged counts, two strings, then two flagged booleans.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(homeMapItem)
        parcel.writeString(analyticsEntryPoint)
        if (photoCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photoCount)
        }
        if (panosCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(panosCount)
        }
        if (floorCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(floorCount)
        }
        parcel.writeString(viewerUrl)
        parcel.writeString(revisionId)
        if (isLmsTour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is encoded as 1 or 0 after the presence flag, which keeps null distinct
            // from false.
            parcel.writeInt(if (isLmsTour) 1 else 0)
        }
        if (hasLocalizedPhotos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasLocalizedPhotos) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<VsxAnalyticsDetails> {
        override fun createFromParcel(parcel: Parcel): VsxAnalyticsDetails {
            return VsxAnalyticsDetails(parcel)
        }

        override fun newArray(size: Int): Array<VsxAnalyticsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
