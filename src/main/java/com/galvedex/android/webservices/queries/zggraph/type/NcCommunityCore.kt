/*
 * Describes the GraphQL interface NcCommunityCore for Apollo, built from its name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.InterfaceType

class NcCommunityCore {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "NcCommunityCore").build()
  }
}
