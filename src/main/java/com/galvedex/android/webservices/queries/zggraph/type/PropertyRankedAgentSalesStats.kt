/*
 * Declares the schema object type PropertyRankedAgentSalesStats by its name alone, with no
 * interfaces attached.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class PropertyRankedAgentSalesStats {
  companion object {
    val type: ObjectType = ObjectType.Builder("PropertyRankedAgentSalesStats").build()
  }
}
