package com.galvedex.android.cdp.data

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.PropertyDomain

/**
 * Builds the listing-shaped [HomeInfo] of a community page's property, for the code that handles
 * a community like a home (sharing, saving).
 */
interface LegacyCommunityHomeInfoBuilder {
    fun build(propertyDomain: PropertyDomain): HomeInfo
}
