/*
 * The schema type BuyingPowerOutcomeBreakdown: the budget breakdown of the buying power outcome view.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BuyingPowerOutcomeBreakdown {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuyingPowerOutcomeBreakdown").build()
  }
}
