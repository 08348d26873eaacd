/*
 * Lists, as Apollo compiled selections, the fields the fee fragment reads and whether each may be
 * null, matching FeeFragment field for field. The private lists are sub-selections that __root
 * attaches to its object fields. They are declared above __root because Kotlin runs object
 * property initializers top to bottom, so a list declared later would still be null when __root is
 * built.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Amount
import com.galvedex.android.webservices.queries.zggraph.type.Counter
import com.galvedex.android.webservices.queries.zggraph.type.FeeOption
import com.galvedex.android.webservices.queries.zggraph.type.FeeType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
public object FeeFragmentSelections {
  /**
   * These are the fields of the fee's top-level amount; all three are nullable, as in
   * FeeFragment.Amount.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Only min is wrapped in notNull, which is why Counter.min is a non-null Int while max stays
   * Int?.
   */
  private val __counter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Has the same fields as __amount, kept as a separate list for the amount inside each option.
   */
  private val __amount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Each option's amount uses the Amount schema type but selects through __amount1.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Amount.type.notNull()
    ).selections(__amount1).build()
  )

  /**
   * notNull().list() on the disclaimer and options fields lets the list itself be null but not its
   * items, giving List<String>? and List<Option>? in FeeFragment.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = FeeType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zillowDisclaimers",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "partnerDisclaimer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Amount.type.notNull()
    ).selections(__amount).build(),
    CompiledField.Builder(
      name = "counter",
      type = Counter.type.notNull()
    ).selections(__counter).build(),
    CompiledField.Builder(
      name = "options",
      type = FeeOption.type.notNull().list()
    ).selections(__options).build()
  )
}
