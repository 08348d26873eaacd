/*
 * Declares the TourAppointment object type and the definition of the platform argument of its
 * tourViews field.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class TourAppointment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TourAppointment").build()

    val __tourViews_platform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("platform").build()
  }
}
