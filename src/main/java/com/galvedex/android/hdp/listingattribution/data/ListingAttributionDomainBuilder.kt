/*
 * Declares one conversion step: a HdpListingAttributionFragment query fragment goes in, a
 * ListingAttributionDomain value comes out, and implementations define the mapping.
 */
package com.galvedex.android.hdp.listingattribution.data

import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment

interface ListingAttributionDomainBuilder {
	fun convertToDomain(data: HdpListingAttributionFragment): ListingAttributionDomain
}
