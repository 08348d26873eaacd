/*
 * Describes the GraphQL object TouringAgreement and the platform argument definition that compiled
 * selections reference.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class TouringAgreement {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TouringAgreement").build()

    /**
     * Argument definition named "platform", built once and shared by every selection that uses it.
     */
    val __agreementViews_platform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("platform").build()
  }
}
