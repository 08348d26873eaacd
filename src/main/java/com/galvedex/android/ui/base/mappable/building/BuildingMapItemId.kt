/*
 * Identifies a building on the map by lot ID, coordinates and a best-match ZPID, using -1 as the
 * sentinel for an unknown lot or ZPID. It is parcelled by packing all four fields into one Bundle
 * under fixed keys, and CREATOR rebuilds it by reading that bundle back, so the write and read
 * keys must stay in step.
 */
package com.galvedex.android.ui.base.mappable.building

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.ui.base.mappable.MappableItemID

data class BuildingMapItemId(
    val lotId: Long,
    val latitude: Double,
    val longitude: Double,
    val bestMatchZpid: Int
) : MappableItemID() {
    /**
     * For coordinates alone: (47.6, -122.3) yields lotId -1L and bestMatchZpid -1.
     */
    constructor(
        latitude: Double,
        longitude: Double
    ) : this(
        INVALID_LOT_ID.toLong(),
        latitude,
        longitude,
        INVALID_ZPID
    )

    /**
     * For a known lot with no matched ZPID, bestMatchZpid becomes -1.
     */
    constructor(
        lotId: Long,
        latitude: Double,
        longitude: Double
    ) : this(
        lotId,
        latitude,
        longitude,
        INVALID_ZPID
    )

    /**
     * Replaces the data class's generated toString with a labelled, type-prefixed form.
     */
    override fun toString(): String =
        "Type: Building, LotID: $lotId, Lat: $latitude, Long: $longitude, ZPID: $bestMatchZpid"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are read back by key rather than by position, so their order here does not
        // matter.
        val bundle = Bundle().apply {
            putLong(KEY_LOT_ID, lotId)
            putDouble(KEY_LATITUDE, latitude)
            putDouble(KEY_LONGITUDE, longitude)
            putInt(KEY_BEST_MATCH_ZPID, bestMatchZpid)
        }
        parcel.writeBundle(bundle)
    }

    companion object {
        const val INVALID_LOT_ID = -1
        const val INVALID_ZPID = -1

        private const val KEY_LOT_ID = "BuildingMapItemId.KEY_LOT_ID"
        private const val KEY_LATITUDE = "BuildingMapItemId.KEY_LATITUDE"
        private const val KEY_LONGITUDE = "BuildingMapItemId.KEY_LONGITUDE"
        private const val KEY_BEST_MATCH_ZPID = "BuildingMapItemId.KEY_BEST_MATCH_ZPID"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BuildingMapItemId> {
            // Returns null when no bundle can be read; a key missing from the bundle reads as 0 or
            // 0.0, not the -1 sentinel.
            override fun createFromParcel(parcel: Parcel): BuildingMapItemId? =
                parcel.readBundle()?.let {
                    BuildingMapItemId(
                        it.getLong(KEY_LOT_ID),
                        it.getDouble(KEY_LATITUDE),
                        it.getDouble(KEY_LONGITUDE),
                        it.getInt(KEY_BEST_MATCH_ZPID)
                    )
                }

            override fun newArray(size: Int): Array<BuildingMapItemId?> = arrayOfNulls(size)
        }
    }
}
