/*
 * The schema object type BuyingPowerValueLabel, plus a compiled argument definition named
 * sizeFormat, both built once in the companion object.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class BuyingPowerValueLabel {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuyingPowerValueLabel").build()

    val __value_sizeFormat = CompiledArgumentDefinition.Builder("sizeFormat").build()
  }
}
