/*
 * Holds the schema descriptor for the SearchAssistanceResult interface, which the address,
 * commercial, region and school result types name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.InterfaceType

class SearchAssistanceResult {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "SearchAssistanceResult").build()
  }
}
