/*
 * Declares a union whose value is either a successful shopper collection response or an
 * unauthorized error.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class ShopperCollectionResponse {
  companion object {
    val type: UnionType = UnionType("ShopperCollectionResponse",
        ShopperCollectionSuccessResponse.type, UnauthorizedError.type)
  }
}
