/*
 * The schema type BuyingPowerLocationPrompt: a buying power location (state) prompt.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BuyingPowerLocationPrompt {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuyingPowerLocationPrompt").build()
  }
}
