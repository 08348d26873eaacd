/*
 * Exposes a single ObjectType named BoltronUISlotItemProps, declaring no interfaces or fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BoltronUISlotItemProps {
  companion object {
    val type = ObjectType.Builder("BoltronUISlotItemProps").build()
  }
}
