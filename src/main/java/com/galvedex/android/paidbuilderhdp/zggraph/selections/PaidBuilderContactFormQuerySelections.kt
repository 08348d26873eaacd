/*
 * Describes, for Apollo's runtime, what the PaidBuilderContactForm query selects: a property and a
 * community for one listing id, each narrowed to a contact fragment. The two private lists are
 * nested under the root fields of __root, so they must stay declared above it, because object
 * properties initialize top to bottom. Each list asks for __typename beside its fragment, so the
 * fragment's type condition can be checked against the object that comes back.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.paidbuilderhdp.zggraph.fragment.selections.NewConContactCommunityFragmentSelections
import com.galvedex.android.paidbuilderhdp.zggraph.fragment.selections.NewConContactPropertyFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunity
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

public object PaidBuilderContactFormQuerySelections {
  /**
   * The property's selections: the contact property fragment's fields are read only when
   * __typename is Property.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(NewConContactPropertyFragmentSelections.__root).build()
  )

  /**
   * The same shape for the community, whose fragment applies only when __typename is NcCommunity.
   */
  private val __ncCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NcCommunity",
      possibleTypes = listOf("NcCommunity")
    ).selections(NewConContactCommunityFragmentSelections.__root).build()
  )

  /**
   * Both root fields take the same zpid variable, so the property and its community describe the
   * same listing; either may come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property).build(),
    CompiledField.Builder(
      name = "ncCommunity",
      type = NcCommunity.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__ncCommunity_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__ncCommunity).build()
  )
}
