/*
 * Domain part pairing a list of region ids with an optional parent region.
 */
package com.galvedex.android.hdp.regioninfo.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class RegionInfoDomain(
    val regionIds: List<Int>,
    val parentRegion: Region?,
) : DomainPart
