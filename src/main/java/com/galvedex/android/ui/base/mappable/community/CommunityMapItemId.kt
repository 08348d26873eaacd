/*
 * Identifies a community map item by an integer plid and optional coordinates, and makes it
 * Parcelable by packing its fields into a Bundle. Coordinates are written only when non-null, so
 * an absent coordinate leaves no key rather than a placeholder value. CREATOR reverses this: it
 * reads the Bundle back and checks for each key to restore null.
 */
package com.galvedex.android.ui.base.mappable.community

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.mappable.MappableItemID

@StabilityInferred(parameters = 0)
data class CommunityMapItemId(val plid: Int, val latitude: Double? = null, val longitude: Double? = null) : MappableItemID() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val bundle = Bundle()
        // plid is stored as a long and narrowed back to Int on read, so both sides must keep using
        // the same key and type.
        bundle.putLong(KEY_PLID, plid.toLong())
        if (latitude != null) {
            bundle.putDouble(KEY_LATITUDE, latitude)
        }
        if (longitude != null) {
            bundle.putDouble(KEY_LONGITUDE, longitude)
        }
        parcel.writeBundle(bundle)
    }

    /**
     * Returns 0, so no file descriptors are reported for this parcel's contents.
     */
    override fun describeContents(): Int { return 0 }

    companion object {
        const val KEY_PLID = "CommunityMapItemId.KEY_PLID"
        const val KEY_LATITUDE = "CommunityMapItemId.KEY_LATITUDE"
        const val KEY_LONGITUDE = "CommunityMapItemId.KEY_LONGITUDE"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommunityMapItemId> {
            override fun createFromParcel(parcel: Parcel): CommunityMapItemId {
                // The !! throws if the parcel holds no Bundle at this position.
                val bundle = parcel.readBundle(javaClass.classLoader)!!
                val plid = bundle.getLong(KEY_PLID).toInt()
                // Coordinates are only written when present, so missing keys mean null
                val latitude = if (bundle.containsKey(KEY_LATITUDE)) bundle.getDouble(KEY_LATITUDE) else null
                val longitude = if (bundle.containsKey(KEY_LONGITUDE)) bundle.getDouble(KEY_LONGITUDE) else null
                return CommunityMapItemId(plid, latitude, longitude)
            }

            override fun newArray(size: Int) = arrayOfNulls<CommunityMapItemId>(size)
        }
    }
}
