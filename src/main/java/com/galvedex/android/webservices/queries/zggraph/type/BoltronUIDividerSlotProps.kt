/*
 * Exposes a single ObjectType named BoltronUIDividerSlotProps, declaring no interfaces or fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BoltronUIDividerSlotProps {
  companion object {
    val type = ObjectType.Builder("BoltronUIDividerSlotProps").build()
  }
}
