/*
 * Declares a suspending conversion of a non-null description hub fragment into its domain, so
 * callers need a coroutine.
 */
package com.galvedex.android.hdp.descriptionhub.data

import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment

interface DescriptionHubDomainBuilder {
    suspend fun convertToDomain(data: HdpDescriptionHubFragment): DescriptionHubDomain
}
