/*
 * Declares the union BuyingPowerIngressResultView, whose value is either
 * BuyingPowerInputCollectionView or BuyingPowerDetailsView.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

public class BuyingPowerIngressResultView {
  public companion object {
    public val type: UnionType = UnionType("BuyingPowerIngressResultView",
        BuyingPowerInputCollectionView.type, BuyingPowerDetailsView.type)
  }
}
