/*
 * Holds the off-market home details data as one immutable value; every field is nullable with a
 * null default, so OffMarketState() means nothing is loaded, and updates go through the data class
 * copy.
 */
package com.galvedex.android.off.market.hdp.data

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OmpV2Domain
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

data class OffMarketState(
    val homeMapItem: HomeMapItem? = null,
    val homeDetailsData: HomeDetailsData? = null,
    val streetViewEligibility: StreetViewEligibility? = null,
    val propertyTags: List<String>? = null,
    val propertyDomain: PropertyDomain? = null,
    private val ompMessageFragmentV2: OmpV2Domain? = null,
)
