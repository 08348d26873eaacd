/*
 * Exposes a single ObjectType named BoltronUITextSlotProps, declaring no interfaces or fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BoltronUITextSlotProps {
  companion object {
    val type = ObjectType.Builder("BoltronUITextSlotProps").build()
  }
}
