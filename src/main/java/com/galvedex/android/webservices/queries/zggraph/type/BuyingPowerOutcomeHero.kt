/*
 * The schema type BuyingPowerOutcomeHero: the hero of the buying power outcome view.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BuyingPowerOutcomeHero {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuyingPowerOutcomeHero").build()
  }
}
