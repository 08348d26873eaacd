/*
 * Selects the building's instant-tour details as one nullable rentalInstantTour object with six
 * nullable fields.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RentalInstantTour

public object BuildingInstantTourFragmentSelections {
  /**
   * durationMinutes is the only Int. startTime, endTime, schedulingStatus, tourId and tourType are
   * all plain strings, so times come back as text with no conversion in this selection.
   */
  private val __rentalInstantTour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "durationMinutes",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "schedulingStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourType",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalInstantTour",
      type = RentalInstantTour.type
    ).selections(__rentalInstantTour).build()
  )
}
