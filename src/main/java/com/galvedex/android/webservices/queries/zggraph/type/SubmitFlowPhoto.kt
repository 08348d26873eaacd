/*
 * Declares the SubmitFlowPhoto object type and the definitions of the size and type arguments of
 * its format field.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class SubmitFlowPhoto {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SubmitFlowPhoto").build()

    /**
     * Each definition is tied to this type's format field, separate from same-named arguments on
     * other types.
     */
    val __format_size: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

    val __format_type: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type").build()
  }
}
