/*
 * Declares, as Apollo compiled selections, which fields the rental home metrics fragment requests:
 * a day count, a time zone and two nested objects. The private lists hold the sub-fields of the
 * nested objects, and __root attaches them with selections(), so a field added to a nested list is
 * requested only through __root. No type here is marked notNull, so the response may leave any
 * value out.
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
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.RentalListingOwnerReputation

object RentalHomeMetricsModuleFragmentSelections {
  /**
   * Both values are requested as plain strings, so any parsing of them as dates happens after the
   * response is read.
   */
  private val __attributionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastUpdated",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastChecked",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both counts are nullable ints, so a listing with no count returns null rather than 0.
   */
  private val __rentalListingOwnerReputation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "applicationCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Kotlin initialises object properties top-down, so the two private lists must stay declared
   * above this one; moved below it, they would still be null when this list is built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "daysOnZillow",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "rentalListingOwnerReputation",
      type = RentalListingOwnerReputation.type
    ).selections(__rentalListingOwnerReputation).build(),
    CompiledField.Builder(
      name = "attributionInfo",
      type = AttributionInfo.type
    ).selections(__attributionInfo).build(),
    CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    ).build()
  )
}
