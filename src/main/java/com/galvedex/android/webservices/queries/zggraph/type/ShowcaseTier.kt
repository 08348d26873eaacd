/*
 * Declares the ShowcaseTier object type and the definition of one field argument, called name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ShowcaseTier {
  companion object {
    /**
     * The identifier ties the field booleanFeature to its argument "name".
     */
    val __booleanFeature_name: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("name").build()

    val type: ObjectType = ObjectType.Builder(name = "ShowcaseTier").build()
  }
}
