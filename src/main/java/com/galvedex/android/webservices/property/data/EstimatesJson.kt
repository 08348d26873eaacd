/*
 * Holds optional zestimate and rentZestimate integers plus an optional hideZestimate flag.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstimatesJson(val zestimate: Int?, val rentZestimate: Int?, val hideZestimate: Boolean?)
