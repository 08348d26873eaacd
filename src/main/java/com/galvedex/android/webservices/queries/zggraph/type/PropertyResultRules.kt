/*
 * Builds the PropertyResultRules ObjectType and a photoTreatments argument definition. The
 * property name ties that argument to a providerLogoIfRequired field.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PropertyResultRules {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PropertyResultRules").build()

    val __providerLogoIfRequired_photoTreatments: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("photoTreatments").build()
  }
}
