package com.galvedex.android.saved.search.impl.data.remote.filterconversion.regions

/**
 * Region types a saved search's location filter can carry, with the region type ids of
 * [com.galvedex.mobile.webservices.LocationLookup.RegionType]; the lowercased name is the type's name.
 */
enum class NetworkLayerRegionType(val regionTypeId: Int) {
    STATE(2),
    COUNTY(4),
    CITY(6),
    ZIPCODE(7),
    NEIGHBORHOOD(8),
    BOROUGH(17),
    SUBDIVISION(19),
    FLEX(31),
}
