/*
 * Turns the region fragment of a listing query into the app's RegionInfoDomain, and is bound
 * through Anvil as the app-scoped RegionInfoDomainBuilder.
 */
package com.galvedex.android.hdp.regioninfo.data.builder.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.regioninfo.data.builder.RegionInfoDomainBuilder
import com.galvedex.android.hdp.regioninfo.domain.Region
import com.galvedex.android.hdp.regioninfo.domain.RegionInfoDomain
import com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment
import javax.inject.Inject

/**
 * The listing's region ids, smallest first (neighborhood, zip code, city, county; missing ones are skipped), and
 * its parent region (the state).
 */
@ContributesBinding(AppScope::class)
class RegionInfoDomainBuilderImpl @Inject constructor() : RegionInfoDomainBuilder {
    /**
     * listOfNotNull drops both absent regions and regions whose id is null, so positions are not
     * fixed: a fragment with only city id 5 and county id 9 gives [5, 9]. A null parentRegion
     * gives null, but a present one with a null id or name still yields a Region.
     */
    override fun convertToDomain(regionInfoFragment: RegionInfoFragment): RegionInfoDomain = RegionInfoDomain(
        regionIds = listOfNotNull(
            regionInfoFragment.neighborhoodRegion?.regionId,
            regionInfoFragment.zipcodeRegion?.regionId,
            regionInfoFragment.cityRegion?.regionId,
            regionInfoFragment.countyId,
        ),
        parentRegion = regionInfoFragment.parentRegion?.let { Region(regionId = it.regionId, name = it.name) },
    )
}
