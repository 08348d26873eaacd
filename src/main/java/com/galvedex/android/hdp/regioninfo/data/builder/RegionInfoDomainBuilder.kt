package com.galvedex.android.hdp.regioninfo.data.builder

import com.galvedex.android.hdp.regioninfo.domain.RegionInfoDomain
import com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment

/**
 * Builds the regions a listing lies in from the page query's region fragment.
 */
interface RegionInfoDomainBuilder {
    fun convertToDomain(regionInfoFragment: RegionInfoFragment): RegionInfoDomain
}
