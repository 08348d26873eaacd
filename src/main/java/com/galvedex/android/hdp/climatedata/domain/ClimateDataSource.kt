/*
 * Attribution for climate data, with an optional name and link.
 */
package com.galvedex.android.hdp.climatedata.domain

data class ClimateDataSource(
    private val name: String? = null,
    val url: String? = null,
)
