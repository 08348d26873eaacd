/*
 * Describes, as runtime data, the housing-connector selection set. It is a single nullable
 * screeningCriteria object whose six sub-fields are all nullable strings.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ScreeningCriteria

internal object HdpHousingConnectorFragmentSelections {
  /**
   * Declared before __root because object properties are initialized in source order and __root
   * reads this list.
   */
  private val __screeningCriteria: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "evictionHistory",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "creditScore",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "incomeToRent",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pastDebt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rentalHistory",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "additional",
      type = GraphQLString.type
    ).build()
  )
  /**
   * The public list that other selection sets include. Because screeningCriteria has no notNull(),
   * a null value for it is valid.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screeningCriteria",
      type = ScreeningCriteria.type
    ).selections(__screeningCriteria).build()
  )

  /**
   * Runs once, on first access to this object, and passes a fixed constant to
   * ReaperInternal.logMethodEntry.
   */
  init {
    ReaperInternal.logMethodEntry(5472923064062345583L)
  }
}
