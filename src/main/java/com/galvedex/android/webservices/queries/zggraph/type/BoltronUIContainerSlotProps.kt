/*
 * Exposes a single ObjectType named BoltronUIContainerSlotProps, declaring no interfaces or
 * fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BoltronUIContainerSlotProps {
  companion object {
    val type = ObjectType.Builder("BoltronUIContainerSlotProps").build()
  }
}
