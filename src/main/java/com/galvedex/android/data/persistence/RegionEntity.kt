package com.galvedex.android.data.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvedex.android.data.RegionType
import com.galvedex.android.util.ZGeoRect

/**
 * A looked-up region kept on the device: its id and type, the text it was matched from, its
 * bounds, when it was stored and when it was last used.
 */
@Entity
data class RegionEntity(
    @PrimaryKey val regionId: Int,
    val regionType: RegionType,
    val matchedText: String?,
    val rect: ZGeoRect?,
    val created: Long,
    val timestamp: Long
)
