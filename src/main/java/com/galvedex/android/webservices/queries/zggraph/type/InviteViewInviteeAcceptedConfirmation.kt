package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The confirmation view of an accepted invite; its image takes darkMode.
 */
class InviteViewInviteeAcceptedConfirmation {
  companion object {
    val __imageURL_darkMode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("darkMode").build()

    val type: ObjectType = ObjectType.Builder(name = "InviteViewInviteeAcceptedConfirmation").build()
  }
}
