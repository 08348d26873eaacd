/*
 * Describes the ZHLCtaTooltip GraphQL object type for Apollo's compiled selections.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLCtaTooltip {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLCtaTooltip").build()
  }
}
