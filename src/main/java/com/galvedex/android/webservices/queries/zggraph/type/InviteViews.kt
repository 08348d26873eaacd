package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The views of an invite; the invitee landing can be asked for an entry point.
 */
class InviteViews {
  companion object {
    val __inviteeLanding_entryPoint: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("entryPoint").build()

    val type: ObjectType = ObjectType.Builder(name = "InviteViews").build()
  }
}
