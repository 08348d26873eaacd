/*
 * Holds the data the off-market details view works from as one immutable snapshot; because it is a
 * data class, callers can derive changed snapshots with copy. Every field starts as null except
 * claimStatus, which starts as Unknown. ompMessageFragmentV2 and claimStatus are private, so only
 * code inside the class can read them.
 */
package com.galvedex.android.off.market.hdp.view

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OmpV2Domain
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

data class OffMarketState(val homeMapItem: HomeMapItem? = null, val homeDetailsData: HomeDetailsData? = null, val streetViewEligibility: StreetViewEligibility? = null, val propertyTags: List<String>? = null, val propertyDomain: PropertyDomain? = null, private val ompMessageFragmentV2: OmpV2Domain? = null, private val claimStatus: ClaimStatus = ClaimStatus.Unknown, val hdpSourceData: DetailsContextLauncher.HdpSourceData? = null)
