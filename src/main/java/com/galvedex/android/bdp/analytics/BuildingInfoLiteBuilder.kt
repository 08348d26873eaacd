package com.galvedex.android.bdp.analytics

import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.hdp.framework.domain.PropertyDomain

/**
 * Builds the [BuildingInfoLite] analytics carry for a building page; null when the page has no
 * loaded building.
 */
interface BuildingInfoLiteBuilder {
    fun build(propertyDomain: PropertyDomain?): BuildingInfoLite?
}
