/*
 * The schema type BuyingPowerOutcomeBudget: the budget of the buying power outcome view.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BuyingPowerOutcomeBudget {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuyingPowerOutcomeBudget").build()
  }
}
