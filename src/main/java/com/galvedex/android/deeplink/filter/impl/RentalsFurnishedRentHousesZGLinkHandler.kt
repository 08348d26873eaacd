/*
 * Handles links whose path contains furnished-rent-houses/ by handing both matching and dispatch
 * to RentalsBaseFilterZGLinkHandler. Anvil adds it to the AppScope set of ZGLinkHandler
 * implementations. During handleDeepLink it passes the base handler a callback, and that callback
 * rewrites the shared search filter to furnished single-family rentals.
 */
package com.galvedex.android.deeplink.filter.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
public class RentalsFurnishedRentHousesZGLinkHandler @Inject public constructor(
    private val searchFilterManager: SearchFilterManagerInterface,
    private val rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler,
) : ZGLinkHandler {
  override fun retrievePatterns(): Collection<String> = super.retrievePatterns()

  /**
   * intentAction is ignored, so the result depends only on the path fragment that the base handler
   * checks against inputLink.
   */
  public override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean =
      rentalsBaseFilterZGLinkHandler.matchesPattern("furnished-rent-houses/", inputLink)

  public override fun handleDeepLink(context: Context, intent: Intent) {
    rentalsBaseFilterZGLinkHandler.handleDeepLink(context, intent) {
      applyFilters()
    }
  }

  /**
   * matchesPattern never reads this string, so changing it does not affect which links this
   * handler accepts.
   */
  public override fun retrievePattern(): String = "https://www.listings.example/.*/furnished-rent-houses/"

  /**
   * Mutates the filter held by searchFilterManager in place instead of building a new one.
   */
  private fun applyFilters() {
    val filter = searchFilterManager.filter
    with(filter) {
      saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
      forSaleEnabled = false
      isFurnished = true
      // The clear comes before setHomeType, so single-family is applied after the reset rather
      // than being undone by it.
      homeTypeFilter.setHomeTypeNone()
      homeTypeFilter.setHomeType(HomeInfo.HomeType.SINGLE_FAMILY, true)
    }
  }

  public companion object
}
