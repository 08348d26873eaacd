package com.galvedex.android.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A region the user searched for: the text searched, the region's id (-1 when unknown) and type.
 */
@JsonClass(generateAdapter = true)
data class SearchHistoryItem(
    val str: String,
    val regionId: Int = -1,
    val regionType: RegionType
) : Serializable {
    /**
     * The region as the saved-search notification API lists it: its id, or null when unknown.
     */
    fun toSaveSearchNotificationAPIParam(): String? = regionId.takeIf { it != -1 }?.toString()
}
