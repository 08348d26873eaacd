/*
 * Exposes the BoltronUISlotItemWidget ObjectType, which the BoltronUISlotWidget union lists as a
 * member.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BoltronUISlotItemWidget {
  companion object {
    val type = ObjectType.Builder("BoltronUISlotItemWidget").build()
  }
}
