/*
 * Holds the compiled selection tree Apollo uses to read the response of this query. It has three
 * root fields, building, property and viewer, and each one asks for __typename and spreads
 * reusable fragment selections defined elsewhere. The building and property fields take their
 * arguments from the variables lat, long, lotId and zpid. Those are the same names that the
 * variables adapter writes. viewer has no arguments. No root field here references the svWidth,
 * svHeight or svFeatureArea variables.
 */
package com.galvedex.android.bdp.contactform.data.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BdpViewerInfoFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingEliseAiFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingInfoDataFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingRentalListingAttributionModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

public object BdpSrpContactFormQuerySelections {
  /**
   * Selections on the building object are __typename plus two fragments, both conditioned on
   * Building. Their fields are merged into the same object. The non-null __typename lets the
   * parser check each fragment's type condition against the returned type.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf(
        "Building"
      )
    )
    .selections(
      selections = BuildingRentalListingAttributionModuleFragmentSelections.__root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf(
        "Building"
      )
    )
    .selections(
      selections = BuildingInfoDataFragmentSelections.__root
    )
    .build()
  )

  /**
   * The property object gets __typename and a single fragment conditioned on Property, whose
   * selections come from BuildingEliseAiFragmentSelections.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf(
        "Property"
      )
    )
    .selections(
      selections = BuildingEliseAiFragmentSelections.__root
    )
    .build()
  )

  /**
   * The viewer object gets __typename and one fragment conditioned on Viewer.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Viewer",
      possibleTypes = listOf(
        "Viewer"
      )
    )
    .selections(
      selections = BdpViewerInfoFragmentSelections.__root
    )
    .build()
  )

  /**
   * This must stay below the three private lists. Object properties initialize in declaration
   * order, so moving it above them would capture null selections. Each argument's value is a
   * CompiledVariable, so it is resolved by name from the serialized variables at execution time.
   * For example, the "lat" variable feeds the Query.__building_latitude argument. If a variable
   * was omitted, that argument has no value in the request.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "building",
      type = Building.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          Query.__building_latitude
        )
        .value(CompiledVariable("lat"))
        .build(),
        CompiledArgument.Builder(
          Query.__building_longitude
        )
        .value(CompiledVariable("long"))
        .build(),
        CompiledArgument.Builder(
          Query.__building_lotId
        )
        .value(CompiledVariable("lotId"))
        .build()
      )
    )
    .selections(
      selections = __building
    )
    .build(),
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          Query.__property_zpid
        )
        .value(CompiledVariable("zpid"))
        .build()
      )
    )
    .selections(
      selections = __property
    )
    .build(),
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    )
    .selections(
      selections = __viewer
    )
    .build()
  )
}
