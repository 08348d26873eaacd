/*
 * Describes a tour-eligibility fragment as a nested tree: one tourEligibility field called with
 * fixed arguments, holding tour options that in turn hold per-date availability. Each inner list
 * is attached with selections() on its parent. The private lists are declared innermost first
 * because object properties initialize in order, so each list exists before its parent uses it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailability
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourOptions
import com.galvedex.android.webservices.queries.zggraph.type.TourEligibility

@StabilityInferred(parameters = 0)
object TourEligibilityFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(6946504097146917512)
  }
  
  /**
   * Per-day availability. All three fields are nullable, and times is a nullable list whose string
   * entries may also be null.
   */
  private val __tourAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "times",
      type = GraphQLString.type.list()
    ).build()
  )

  private val __propertyTourOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tourType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourAvailability",
      type = PropertyTourAvailability.type.list()
    ).selections(__tourAvailability).build()
  )

  /**
   * isPropertyTourEligible sits beside the options, so the flag can be read even when
   * propertyTourOptions is null.
   */
  private val __tourEligibility: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyTourOptions",
      type = PropertyTourOptions.type
    ).selections(__propertyTourOptions).build(),
    CompiledField.Builder(
      name = "isPropertyTourEligible",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The arguments are constants, not variables: platform is always ANDROID and supportedTourTypes
   * is always these three values. Every query using this fragment therefore requests the same
   * variant.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tourEligibility",
      type = TourEligibility.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        Property.__tourEligibility_platform
      ).value("ANDROID").build(),
      CompiledArgument.Builder(
        Property.__tourEligibility_supportedTourTypes
      ).value(listOf(
        "STANDARD",
        "INSTANT",
        "INSTANT_BOOK"
      )).build()
    )).selections(__tourEligibility).build()
  )
}
