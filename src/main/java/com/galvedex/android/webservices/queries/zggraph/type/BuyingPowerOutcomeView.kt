/*
 * The schema type BuyingPowerOutcomeView: the buying power outcome view.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BuyingPowerOutcomeView {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuyingPowerOutcomeView").build()
  }
}
