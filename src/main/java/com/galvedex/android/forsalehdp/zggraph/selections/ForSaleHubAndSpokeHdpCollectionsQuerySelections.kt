/*
 * Describes the collections query as a two-level Apollo selection tree. property is found by ssid
 * (passed as palsId) and by zpid, and it contains collections, filtered by the cExperienceId and
 * contentTypes variables. The collections data comes from one Collections fragment. The property
 * level selects only collections, without __typename, while the collections level adds __typename
 * so the fragment's type condition can be checked.
 */
package com.galvedex.android.forsalehdp.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpCollectionsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Collections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

object ForSaleHubAndSpokeHdpCollectionsQuerySelections {
  /**
   * Declared first because __property nests it, and object properties initialize in declaration
   * order.
   */
  private val __collections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collections",
      possibleTypes = listOf("Collections")
    ).selections(HdpCollectionsFragmentSelections.__root).build()
  )

  /**
   * Both arguments are bound to variables rather than literals, so each execution of the query
   * supplies its own cExperienceId and contentTypes values.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collections",
      type = Collections.type
    ).arguments(listOf(
      CompiledArgument.Builder(Property.__collections_cExperienceId).value(CompiledVariable("cExperienceId")).build(),
      CompiledArgument.Builder(Property.__collections_contentTypes).value(CompiledVariable("contentTypes")).build()
    )).selections(__collections).build()
  )

  /**
   * The root holds only property, so the collections data sits one level down in the response,
   * under property.collections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property).build()
  )
}
