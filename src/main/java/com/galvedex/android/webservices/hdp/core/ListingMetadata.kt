/*
 * Holds one nullable flag parsed from JSON; the annotation makes Moshi serialize it through
 * ListingMetadataJsonAdapter, which reads and writes isAdsRestricted.
 */
package com.galvedex.android.webservices.hdp.core

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ListingMetadata(val isAdsRestricted: Boolean?) {
    init {
            ReaperInternal.logMethodEntry(6853307346525441139L)
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(6853307346525441139L)
        }
    }
}
