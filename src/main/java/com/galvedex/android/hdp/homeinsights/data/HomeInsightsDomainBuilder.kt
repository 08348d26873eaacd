/*
 * Contract for turning a description hub fragment into a list of insight phrases, or null.
 */
package com.galvedex.android.hdp.homeinsights.data

import com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment

interface HomeInsightsDomainBuilder {
    suspend fun convertToDomain(data: HdpDescriptionHubFragment): List<String>?
}
