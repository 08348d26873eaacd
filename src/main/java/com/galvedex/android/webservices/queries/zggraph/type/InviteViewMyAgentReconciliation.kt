package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The agent-confirmation view of an invite; its image takes darkMode.
 */
class InviteViewMyAgentReconciliation {
  companion object {
    val __imageURL_darkMode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("darkMode").build()

    val type: ObjectType = ObjectType.Builder(name = "InviteViewMyAgentReconciliation").build()
  }
}
