/*
 * Holds HOA filters for Moshi JSON: a required no-HOA-data flag and an optional monthly-fee range.
 */
package com.galvedex.android.webservices.property

import com.galvedex.android.webservices.property.MinMaxField
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoaFilters(val includeNoHoaDataHomes: Boolean,
                      val hoaFeesPerMonthRange: MinMaxField<Int>?
)
