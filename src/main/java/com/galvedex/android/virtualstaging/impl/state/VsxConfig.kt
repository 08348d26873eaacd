/*
 * Holds virtual staging settings and looks up the vsai style or room type for a display name,
 * giving null when none matches.
 */
package com.galvedex.android.virtualstaging.impl.state

data class VsxConfig(
    val baseUrl: String,
    val styles: List<Style>,
    val roomTypes: List<RoomType>,
    private val maxVariant: Int,
    val pollingTimeoutMillis: Long,
    val backgroundRenderDwellTimeMillis: Long?,
) {
    fun getVsaiStyleFromDisplayName(styleDisplayName: String?): String? {
        return styles.find { it.displayName == styleDisplayName }?.vsaiStyle
    }

    fun getVsaiRoomTypeFromDisplayName(roomDisplayName: String?): String? {
        return roomTypes.find { it.displayName == roomDisplayName }?.vsaiRoomType
    }

    /**
     * A configured 0 or negative value yields 1.
     */
    fun getSafeMaxVariant(): Int {
        return maxVariant.coerceAtLeast(1)
    }
}
