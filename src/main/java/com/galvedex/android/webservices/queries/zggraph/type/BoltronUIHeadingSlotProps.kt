/*
 * Exposes a single ObjectType named BoltronUIHeadingSlotProps, declaring no interfaces or fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BoltronUIHeadingSlotProps {
  companion object {
    val type = ObjectType.Builder("BoltronUIHeadingSlotProps").build()
  }
}
