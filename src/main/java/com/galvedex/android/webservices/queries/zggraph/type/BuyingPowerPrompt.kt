/*
 * The schema type BuyingPowerPrompt: the buying power prompt interface (location, single choice and currency prompts).
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.InterfaceType

class BuyingPowerPrompt {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "BuyingPowerPrompt").build()
  }
}
