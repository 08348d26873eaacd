/*
 * Declares the union BuyingPowerOutcomeResultView, whose value is either
 * BuyingPowerOutcomeView or BuyingPowerDetailsErrorView.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

public class BuyingPowerOutcomeResultView {
  public companion object {
    public val type: UnionType = UnionType("BuyingPowerOutcomeResultView",
        BuyingPowerOutcomeView.type, BuyingPowerDetailsErrorView.type)
  }
}
