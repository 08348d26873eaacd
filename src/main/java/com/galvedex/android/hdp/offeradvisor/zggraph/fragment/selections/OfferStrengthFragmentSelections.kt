/*
 * Describes the field tree that the offer strength fragment selects: odpPropertyModels, then
 * offerStrength, then listPrice and the probabilityWin object with forty-one float fields. Each
 * level is a list of compiled fields tagged with its GraphQL type and nested through selections().
 * The lists are declared leaves first, so every list exists before the list above refers to it.
 * The field names match the keys that this fragment's response adapter reads and writes, so adding
 * or renaming a field means changing both places.
 */
package com.galvedex.android.hdp.offeradvisor.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.OdpPropertyModels
import com.galvedex.android.webservices.queries.zggraph.type.OfferStrength
import com.galvedex.android.webservices.queries.zggraph.type.OfferStrength_OfferRatios

/**
 * Holds no behaviour, only immutable lists built once when the object is first accessed.
 */
@StabilityInferred(parameters = 0)
object OfferStrengthFragmentSelections {
  /**
   * Every field is a nullable float, matching the Double? locals in the adapter; the names step by
   * one from offer080 to offer120, forty-one in all.
   */
  private val __probabilityWin: List<CompiledSelection> = listOf(
    CompiledField.Builder("offer080", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer081", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer082", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer083", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer084", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer085", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer086", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer087", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer088", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer089", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer090", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer091", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer092", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer093", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer094", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer095", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer096", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer097", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer098", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer099", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer100", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer101", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer102", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer103", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer104", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer105", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer106", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer107", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer108", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer109", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer110", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer111", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer112", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer113", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer114", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer115", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer116", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer117", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer118", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer119", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("offer120", GraphQLFloat.type)
    .build()
  )

  /**
   * probabilityWin is typed OfferStrength_OfferRatios in the schema even though the Kotlin model
   * calls that level ProbabilityWin; only the field name has to match the adapter.
   */
  private val __offerStrength: List<CompiledSelection> = listOf(
    CompiledField.Builder("listPrice", GraphQLFloat.type)
    .build(),
    CompiledField.Builder("probabilityWin", OfferStrength_OfferRatios.type)
    .selections(__probabilityWin)
    .build()
  )

  /**
   * One field; no notNull() marker appears anywhere in this tree, so any level may come back null.
   */
  private val __odpPropertyModels: List<CompiledSelection> = listOf(
    CompiledField.Builder("offerStrength", OfferStrength.type)
    .selections(__offerStrength)
    .build()
  )

  /**
   * Public entry point; the private lists above are reachable only through it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("odpPropertyModels", OdpPropertyModels.type)
    .selections(__odpPropertyModels)
    .build()
  )
}
