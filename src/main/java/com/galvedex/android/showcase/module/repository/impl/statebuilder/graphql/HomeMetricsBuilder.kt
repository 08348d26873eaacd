/*
 * Converts a home-metrics module fragment into the HomeMetrics domain object, or null.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.data.HomeMetrics
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment
import javax.inject.Inject

class HomeMetricsBuilder @Inject constructor() {

    fun convertHomeMetrics(
        homeMetricsModuleFragment: HomeMetricsModuleFragment?
    ): HomeMetrics? {
        // A null fragment gives null. Otherwise values are copied unchanged, with pageViewCount
        // becoming viewCount and favoriteCount becoming saveCount.
        return homeMetricsModuleFragment?.let { homeMetrics->
            HomeMetrics(
                timeOnZillow = homeMetrics.timeOnZillow,
                daysOnZillow = homeMetrics.daysOnZillow,
                viewCount = homeMetrics.pageViewCount,
                saveCount = homeMetrics.favoriteCount
            )
        }
    }
}
