/*
 * Holds the parsed result of a rental price-history selection: an optional currency and an
 * optional list of dated price events, each of which may carry three attribution strings, and the
 * rental links, present only when areRentalLinksEnabled. Every field is nullable, so absent data
 * arrives as null rather than failing.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType

@StabilityInferred(parameters = 0)
data class RentalPriceHistoryHubModuleFragment(
  val currency: CurrencyType?,
  val priceHistory: List<PriceHistory>?,
  val hdpRentalLinksFragment: HdpRentalLinksFragment?,
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class PriceHistory(
    val date: String?,
    val event: String?,
    val price: Double?,
    val priceChangeRate: Double?,
    val pricePerSquareFoot: Double?,
    val source: String?,
    val attributeSource: AttributeSource?,
  )

  @StabilityInferred(parameters = 1)
  data class AttributeSource(
    val infoString1: String?,
    val infoString2: String?,
    val infoString3: String?,
  )
}
