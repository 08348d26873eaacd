/*
 * Holds four nullable listing metrics; the private day-count property still takes part in the data
 * class's equals, hashCode, toString and copy.
 */
package com.galvedex.android.data

import com.emergetools.reaper.ReaperInternal

data class HomeMetrics(
    val timeOnZillow: String?,
    private val daysOnZillow: Int?,
    val viewCount: Int?,
    val saveCount: Int?
) {
   init { ReaperInternal.logMethodEntry(2134113798762514565L) }

    companion object {
        init { ReaperInternal.logMethodEntry(2134113798762514565L) }
    }
}
