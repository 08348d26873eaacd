/*
 * The schema type BuyingPowerInputCollectionView: a buying power input collection view.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BuyingPowerInputCollectionView {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuyingPowerInputCollectionView").build()
  }
}
