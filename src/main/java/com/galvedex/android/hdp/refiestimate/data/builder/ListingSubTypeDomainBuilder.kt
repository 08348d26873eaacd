package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment

/**
 * Maps a property's listing sub-type flags to the home's listing sub-type.
 */
interface ListingSubTypeDomainBuilder {
    fun convertToDomain(fragment: ListingSubTypeFragment): HomeInfo.ListingSubType
}
