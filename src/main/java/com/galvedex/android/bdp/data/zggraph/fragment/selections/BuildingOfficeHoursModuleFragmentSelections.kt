/*
 * Selects the building's office hours as amenityDetails.hours, a nullable list of nullable strings
 * under a nullable amenityDetails object.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.AmenityDetails
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BuildingOfficeHoursModuleFragmentSelections {
  /**
   * Declared before __root, which reads it during object initialization.
   */
  private val __amenityDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hours",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * On Building: amenityDetails { hours }.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amenityDetails",
      type = AmenityDetails.type
    ).selections(__amenityDetails).build()
  )
}
