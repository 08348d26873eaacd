/*
 * Exposes the schema object type BuyingPowerInputBounds, built only from its name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BuyingPowerInputBounds {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuyingPowerInputBounds").build()
  }
}
