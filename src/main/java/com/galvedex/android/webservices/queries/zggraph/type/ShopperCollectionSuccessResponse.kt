/*
 * Declares the success object type, one of the two members of ShopperCollectionResponse.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ShopperCollectionSuccessResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShopperCollectionSuccessResponse").build()
  }
}
