/*
 * Describes, as Apollo compiled selections, the field tree the fragment asks for: building with
 * buildingName and rentalUnitsSummary.unitCount, plus buildingId. Each nested list is attached to
 * its parent field through selections(), and only __root is public.
 */
package com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.UnitsSummary

object BuildingLinkModuleFragmentSelections {
  private val __rentalUnitsSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unitCount",
      type = GraphQLInt.type
    ).build()
  )

  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rentalUnitsSummary",
      type = UnitsSummary.type
    ).selections(__rentalUnitsSummary).build()
  )

  /**
   * Kotlin initializes object properties top to bottom, so the nested lists must stay above
   * __root. Moving __root first would make it read lists that are not yet initialized.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "building",
      type = Building.type
    ).selections(__building).build(),
    CompiledField.Builder(
      name = "buildingId",
      type = GraphQLID.type
    ).build()
  )
}
