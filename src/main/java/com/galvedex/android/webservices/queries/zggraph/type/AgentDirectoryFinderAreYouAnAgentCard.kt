/*
 * Holds the schema descriptor for this card object type and the definition of one field argument.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AgentDirectoryFinderAreYouAnAgentCard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AgentDirectoryFinderAreYouAnAgentCard").build()

    /**
     * Selections bind a value to the darkMode argument of cardImageUrl through this definition.
     */
    val __cardImageUrl_darkMode: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("darkMode").build()
  }
}
