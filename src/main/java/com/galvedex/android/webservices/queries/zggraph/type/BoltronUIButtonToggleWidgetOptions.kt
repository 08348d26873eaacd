/*
 * Exposes a single ObjectType named BoltronUIButtonToggleWidgetOptions, built once through the
 * Apollo builder.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BoltronUIButtonToggleWidgetOptions {
  companion object {
    val type =
        ObjectType.Builder("BoltronUIButtonToggleWidgetOptions").build()
  }
}
