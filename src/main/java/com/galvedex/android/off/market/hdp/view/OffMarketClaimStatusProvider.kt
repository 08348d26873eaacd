/*
 * Supplies a home's claim status, suspending until it is known; the home item may be null.
 */
package com.galvedex.android.off.market.hdp.view

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface OffMarketClaimStatusProvider {
  suspend fun getClaimStatus(homeMapItem: HomeMapItem?): ClaimStatus
}
