/*
 * The schema type BuyingPowerPromptGroup: a group of buying power prompts.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BuyingPowerPromptGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuyingPowerPromptGroup").build()
  }
}
