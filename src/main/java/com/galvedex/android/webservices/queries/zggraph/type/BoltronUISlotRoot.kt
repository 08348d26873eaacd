/*
 * Holds one ObjectType named BoltronUISlotRoot, built once when the companion initializes.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BoltronUISlotRoot {
  companion object {
    val type = ObjectType.Builder("BoltronUISlotRoot").build()
  }
}
