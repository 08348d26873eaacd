/*
 * Builds the PropertyResult ObjectType, plus argument definitions named fallbackPhotoStrategy and
 * photoTreatments. The property names tie both arguments to a primaryPhoto field, where compiled
 * selections can refer to them.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PropertyResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PropertyResult").build()

    val __primaryPhoto_fallbackPhotoStrategy: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("fallbackPhotoStrategy").build()

    val __primaryPhoto_photoTreatments: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("photoTreatments").build()
  }
}
