/*
 * Describes the TourAppointmentTourViews GraphQL object type for Apollo's compiled selections.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class TourAppointmentTourViews {
  companion object {
    /**
     * Argument definition named version, used for the tourDetails field's arguments in compiled
     * selections.
     */
    val __tourDetails_version: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("version").build()

    val type: ObjectType = ObjectType.Builder("TourAppointmentTourViews").build()
  }
}
