/*
 * Describes, as a tree of compiled selections, which fields the buy ability metadata fragment
 * requests and the GraphQL type of each: a nullable integer and a buyAbilityData object holding
 * optional metadata and a hub. The lists are built leaves first and linked upward through
 * selections(), ending at __root.
 */
package com.galvedex.android.hdp.offeradvisor.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityHDP
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityHub
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityMetadata
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object BuyAbilityMetadataFragmentSelections {
  /**
   * Child lists are declared before the lists that use them because object properties initialize
   * top to bottom; a later list would still be null when read.
   */
  private val __buyAbilityMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("maxPrice", GraphQLFloat.type)
    .build()
  )

  private val __onBuyAbilityEnrolledHub: List<CompiledSelection> = listOf(
    CompiledField.Builder("legalText", GraphQLString.type.notNull())
    .build()
  )

  /**
   * __typename is selected so the hub's concrete type can be checked, and legalText applies only
   * when that type is BuyAbilityEnrolledHub.
   */
  private val __hub: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build(),
    CompiledFragment.Builder("BuyAbilityEnrolledHub", listOf("BuyAbilityEnrolledHub"))
    .selections(__onBuyAbilityEnrolledHub)
    .build()
  )

  private val __buyAbilityData: List<CompiledSelection> = listOf(
    CompiledField.Builder("buyAbilityMetadata", BuyAbilityMetadata.type)
    .selections(__buyAbilityMetadata)
    .build(),
    CompiledField.Builder("hub", BuyAbilityHub.type.notNull())
    .selections(__hub)
    .build()
  )

  /**
   * The only public entry point. Of all the fields, only hub, __typename and legalText are marked
   * non-null; everything else may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("daysOnZillow", GraphQLInt.type)
    .build(),
    CompiledField.Builder("buyAbilityData", BuyAbilityHDP.type)
    .selections(__buyAbilityData)
    .build()
  )
}
