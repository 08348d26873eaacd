/*
 * Holds amenity search filters that Moshi maps to and from JSON; every field is nullable, so each
 * may be absent.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmenitiesFilters(val allowedPets: List<String>?,
                            val otherAmenitiesFilters: List<String>?,
                            val parkingSpotsRange: MinMaxField<Int>?,
                            val rentalAmenitiesFilters: List<String>?
)
