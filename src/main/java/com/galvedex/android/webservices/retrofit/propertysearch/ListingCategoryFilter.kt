package com.galvedex.android.webservices.retrofit.propertysearch

/** The older package's name for the listing category filter; one type serves both. */
typealias ListingCategoryFilter = com.galvedex.android.webservices.property.ListingCategoryFilter
