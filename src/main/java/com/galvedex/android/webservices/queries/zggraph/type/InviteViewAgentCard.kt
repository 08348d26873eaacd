/*
 * Holds the InviteViewAgentCard object-type descriptor along with two separate argument
 * definitions that are both named darkMode. Each definition is built once and kept under its
 * field-specific property name, so a query refers to the definition that matches the image field
 * it asks for.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class InviteViewAgentCard {
  companion object {
    /**
     * The card header's two image fields each take a darkMode argument.
     */
    val __avatarImageURL_darkMode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("darkMode").build()

    val __topAgentBadgeURL_darkMode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("darkMode").build()

    val type: ObjectType = ObjectType.Builder(name = "InviteViewAgentCard").build()
  }
}
