/*
 * Exposes a single ObjectType named BoltronUIIconSlotProps, declaring no interfaces or fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BoltronUIIconSlotProps {
  companion object {
    val type = ObjectType.Builder("BoltronUIIconSlotProps").build()
  }
}
