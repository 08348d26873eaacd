/*
 * Describes, as Apollo compiled selection trees, which fields the tour form contact query asks
 * for: a property's submit flow and a community's broker id, both looked up by a zpid. The lists
 * are built innermost first, with __submitFlow nested in __property, which sits beside
 * __ncCommunity in the public __root. Because object properties initialize top to bottom, each
 * list must be declared before any list that nests it.
 */
package com.galvedex.android.newcon.tourform.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.newcon.tourform.zggraph.fragment.selections.TourFormContactFormFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunity
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponent

public object TourFormContactFormQuerySelections {
  /**
   * __typename is always selected so a response can be matched against the PropertyLeadSubmitForm
   * fragment; any other submit flow type yields only its typename.
   */
  private val __submitFlow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "PropertyLeadSubmitForm",
        possibleTypes = listOf(
            "PropertyLeadSubmitForm"
        )
    )
    .selections(
        selections = TourFormContactFormFragmentSelections.__root
    )
    .build()
  )

  /**
   * submitFlow is a nullable list, and its platform argument is the fixed literal "ANDROID_APP"
   * rather than a query variable.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "submitFlow",
        type = SubmitFlowComponent.type.list()
    ).arguments(
        listOf(
            CompiledArgument.Builder(
                Property.__submitFlow_platform
            ).value("ANDROID_APP").build()
        )
    ).selections(
        selections = __submitFlow
    ).build()
  )

  /**
   * brokerId is nullable because the type is not wrapped with notNull.
   */
  private val __ncCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "brokerId",
        type = GraphQLInt.type
    ).build()
  )

  /**
   * Both root fields read the same "zpid" variable, so one supplied value picks both the property
   * and the community.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "property",
        type = Property.type
    ).arguments(
        listOf(
            CompiledArgument.Builder(
                Query.__property_zpid
            ).value(
                CompiledVariable("zpid")
            ).build()
        )
    ).selections(
        selections = __property
    ).build(),
    CompiledField.Builder(
        name = "ncCommunity",
        type = NcCommunity.type
    ).arguments(
        listOf(
            CompiledArgument.Builder(
                Query.__ncCommunity_zpid
            ).value(
                CompiledVariable("zpid")
            ).build()
        )
    ).selections(
        selections = __ncCommunity
    ).build()
  )
}
