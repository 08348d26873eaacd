//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import kotlin.collections.List

public object PropertyEligibilityQuerySelections {
  /**
   * Inside property come the non-null __typename and then the ProductSuitExposureDataFragment
   * selections under a Property type condition. That condition always matches, because Property is
   * the only possible type. The fragment in turn adds productSuiteExposure with its fixed MISO
   * domain.
   */
  private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Property",
          possibleTypes = listOf("Property")
        ).selections(com.galvedex.android.miso.questionnaire.gql.fragment.selections.ProductSuitExposureDataFragmentSelections.__root)
        .build()
      )

  /**
   * This query has the same root field and zpid binding as the home-info query. Here, though, the
   * property's fields arrive through the fragment instead of being listed directly. __property
   * must stay declared above this list so that it is initialized first.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "property",
          type = Property.type
        ).arguments(listOf(
          CompiledArgument.Builder(
            Query.__property_zpid
          ).value(CompiledVariable("zpid")).build()
        )).selections(__property)
        .build()
      )
}
