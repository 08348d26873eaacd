/*
 * Gives the compiled selections of the at-a-glance rental module: resoFacts with its
 * atAGlanceFacts list of label and value strings, and listing_sub_type with its is_roomForRent
 * flag. The nested sets are declared above __root, which uses them, because properties of an
 * object initialize in source order.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.AtAGlanceFact
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype1
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

object RentalAtAGlanceModuleFragmentSelections {
  private val __listing_sub_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_roomForRent",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __atAGlanceFact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "factLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "factValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * atAGlanceFacts is a list, so factLabel and factValue are selected on every entry, one label
   * string beside one value string per fact.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "atAGlanceFacts",
      type = AtAGlanceFact.type.list()
    ).selections(__atAGlanceFact).build()
  )

  /**
   * Here resoFacts comes before listing_sub_type, the reverse of their declaration order above;
   * only declaration order matters for initialization.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts).build(),
    CompiledField.Builder(
      name = "listing_sub_type",
      type = ListingSubtype1.type
    ).selections(__listing_sub_type).build()
  )
}
