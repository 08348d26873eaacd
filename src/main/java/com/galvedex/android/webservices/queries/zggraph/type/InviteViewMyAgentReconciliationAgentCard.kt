package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The agent card of the agent-confirmation view; its image takes darkMode.
 */
class InviteViewMyAgentReconciliationAgentCard {
  companion object {
    val __imageURL_darkMode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("darkMode").build()

    val type: ObjectType = ObjectType.Builder(name = "InviteViewMyAgentReconciliationAgentCard").build()
  }
}
