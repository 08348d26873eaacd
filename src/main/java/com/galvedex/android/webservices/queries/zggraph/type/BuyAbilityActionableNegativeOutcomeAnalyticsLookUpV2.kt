/*
 * Exposes the schema object type BuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2, an
 * ObjectType built only from its name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2").build()
  }
}
