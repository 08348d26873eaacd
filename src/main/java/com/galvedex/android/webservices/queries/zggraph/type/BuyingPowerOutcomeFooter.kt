/*
 * The schema type BuyingPowerOutcomeFooter: the footer of the buying power outcome view.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BuyingPowerOutcomeFooter {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuyingPowerOutcomeFooter").build()
  }
}
