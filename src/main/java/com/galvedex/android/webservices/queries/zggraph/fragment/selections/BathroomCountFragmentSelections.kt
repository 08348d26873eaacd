/*
 * Lists the fields a bathroom-count fragment reads for Apollo's runtime: one nullable
 * factsAndFeatures object and, under it, four nullable integer counts (full, half, quarter and
 * three-quarter).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.FactsAndFeatures
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt

public object BathroomCountFragmentSelections {
  /**
   * Declared before __root because an object's properties initialize top to bottom; read any
   * earlier, this list would still be null when __root is built.
   */
  private val __factsAndFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullBathroomCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "halfBathroomCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "quarterBathroomCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "threeQuarterBathroomCount",
      type = GraphQLInt.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "factsAndFeatures",
      type = FactsAndFeatures.type
    ).selections(__factsAndFeatures).build()
  )
}

