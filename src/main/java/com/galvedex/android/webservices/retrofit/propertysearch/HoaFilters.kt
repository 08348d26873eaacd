package com.galvedex.android.webservices.retrofit.propertysearch

import com.squareup.moshi.JsonClass

/**
 * includeNoHoaDataHomes is non-null, so the JSON must contain it.
 */
@JsonClass(generateAdapter = true)
data class HoaFilters(val includeNoHoaDataHomes: Boolean,
                      val hoaFeesPerMonthRange: MinMaxField<Int>?
)
