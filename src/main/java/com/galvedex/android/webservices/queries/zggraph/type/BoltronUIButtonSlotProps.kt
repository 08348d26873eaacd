/*
 * Exposes a single ObjectType named BoltronUIButtonSlotProps, declaring no interfaces or fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BoltronUIButtonSlotProps {
  companion object {
    val type = ObjectType.Builder("BoltronUIButtonSlotProps").build()
  }
}
