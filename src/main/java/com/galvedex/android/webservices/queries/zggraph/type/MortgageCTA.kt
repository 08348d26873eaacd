/*
 * Describes the GraphQL object type MortgageCTA for Apollo, plus one compiled argument definition.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MortgageCTA {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MortgageCTA").build()

    /**
     * An argument definition named "supportedNavActions", built from that name alone.
     */
    val __personalizedCta_supportedNavActions: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("supportedNavActions").build()
  }
}
