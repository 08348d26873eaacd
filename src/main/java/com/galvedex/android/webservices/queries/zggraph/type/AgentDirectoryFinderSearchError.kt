/*
 * Holds the schema descriptor for this error object type and the definition of one field argument.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AgentDirectoryFinderSearchError {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AgentDirectoryFinderSearchError").build()

    /**
     * Selections bind a value to the darkMode argument of imageUrl through this definition.
     */
    val __imageUrl_darkMode: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("darkMode").build()
  }
}
