/*
 * Declares the union BuyingPowerDetailsResultView, whose value is either
 * BuyingPowerDetailsErrorView or BuyingPowerDetailsView.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

public class BuyingPowerDetailsResultView {
  public companion object {
    public val type: UnionType = UnionType("BuyingPowerDetailsResultView",
        BuyingPowerDetailsErrorView.type, BuyingPowerDetailsView.type)
  }
}
