package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The invitee landing shown when the invite cannot be used; its image takes darkMode.
 */
class InviteViewInviteeLandingError {
  companion object {
    val __imageURL_darkMode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("darkMode").build()

    val type: ObjectType = ObjectType.Builder(name = "InviteViewInviteeLandingError").build()
  }
}
