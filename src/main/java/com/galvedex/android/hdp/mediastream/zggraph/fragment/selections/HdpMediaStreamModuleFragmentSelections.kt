/*
 * Describes, as Apollo compiled selections, which fields the fragment requests on a Property so a
 * response can be read into HdpMediaStreamModuleFragment. The list starts with a non-null
 * __typename, then five inline fragments that each splice in another fragment's selection list,
 * then six nullable scalar fields. The spliced lists come from other Selections objects, so this
 * list, those objects and the data class fields must stay in step when any of them changes.
 */
package com.galvedex.android.hdp.mediastream.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.FloorPlanFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ImxFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.MediaFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.StatusFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.VirtualTourFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property

/**
 * A stateless singleton whose only member, __root, is built once on first access of the object.
 */
@StabilityInferred(parameters = 0)
public object HdpMediaStreamModuleFragmentSelections {
  /**
   * Each CompiledFragment sets typeCondition and possibleTypes to Property, so its spliced
   * selections apply only when the returned __typename is Property. streetViewImageUrl carries
   * three fixed arguments, featureArea hdpMediaWall, height 234 and width 316, with no variables,
   * so every request asks for the image sized 316 by 234 for that area. contingentListingType is
   * typed through the ContingentListingType enum rather than a plain string.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
      .selections(
        selections = MediaFragmentSelections.__root
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
      .selections(
        selections = VirtualTourFragmentSelections.__root
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
      .selections(
        selections = FloorPlanFragmentSelections.__root
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
      .selections(
        selections = ImxFragmentSelections.__root
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
      .selections(
        selections = StatusFragmentSelections.__root
      )
      .build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "streetViewImageUrl",
      type = GraphQLString.type
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(Property.__streetViewImageUrl_featureArea).value("hdpMediaWall").build(),
          CompiledArgument.Builder(Property.__streetViewImageUrl_height).value(234).build(),
          CompiledArgument.Builder(Property.__streetViewImageUrl_width).value(316).build()
        )
      )
      .build(),
    CompiledField.Builder(
      name = "contingentListingType",
      type = ContingentListingType.type
    ).build()
  )
}
