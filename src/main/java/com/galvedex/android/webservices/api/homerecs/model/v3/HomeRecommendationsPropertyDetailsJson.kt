package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

/**
 * One entry of a recommendation set's "propertyDetails". No caller reads a value of it, so it
 * declares none; the adapter skips the entry's keys.
 */
@JsonClass(generateAdapter = true)
class HomeRecommendationsPropertyDetailsJson
