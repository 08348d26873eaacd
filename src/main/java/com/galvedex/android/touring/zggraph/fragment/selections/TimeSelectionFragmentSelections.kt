/*
 * Selects a tour time picker's non-null heading and its per-date availabilities, each carrying a
 * date, a status and a list of time strings.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailability

@StabilityInferred(parameters = 0)
object TimeSelectionFragmentSelections {
  private val __availabilities: List<CompiledSelection> = listOf(
    CompiledField.Builder("date", GraphQLString.type).build(), 
    CompiledField.Builder("status", GraphQLString.type).build(), 
    CompiledField.Builder("times", GraphQLString.type.list()).build()
  )

  /**
   * availabilities is a non-null list of non-null entries, so it may be empty but holds no null
   * items. Inside each entry every field may be null, and so may each element of times.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("heading", GraphQLString.type.notNull()).build(), 
    CompiledField.Builder("availabilities", PropertyTourAvailability.type.notNull().list().notNull()).selections(__availabilities).build()
  )
}
