/*
 * Lists the fields a rental price-history fragment asks for, using the same names the response
 * adapter reads and the data class holds. __root selects currency and priceHistory, and the rental
 * links fragment when areRentalLinksEnabled. Each history
 * record selects date, event, three float figures, source and an attributeSource with three info
 * strings.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PriceRecord
import com.galvedex.android.webservices.queries.zggraph.type.PriceRecordAttributeSource

internal object RentalPriceHistoryHubModuleFragmentSelections {
  private val __attributeSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      type = GraphQLString.type,
      name = "infoString1"
    ).build(),
    CompiledField.Builder(
      type = GraphQLString.type,
      name = "infoString2"
    ).build(),
    CompiledField.Builder(
      type = GraphQLString.type,
      name = "infoString3"
    ).build()
  )

  /**
   * No price record field is marked notNull, which matches the nullable properties of the history
   * data class.
   */
  private val __priceHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      type = GraphQLString.type,
      name = "date"
    ).build(),
    CompiledField.Builder(
      type = GraphQLString.type,
      name = "event"
    ).build(),
    CompiledField.Builder(
      type = GraphQLFloat.type,
      name = "price"
    ).build(),
    CompiledField.Builder(
      type = GraphQLFloat.type,
      name = "priceChangeRate"
    ).build(),
    CompiledField.Builder(
      type = GraphQLFloat.type,
      name = "pricePerSquareFoot"
    ).build(),
    CompiledField.Builder(
      type = GraphQLString.type,
      name = "source"
    ).build(),
    CompiledField.Builder(
      type = PriceRecordAttributeSource.type,
      name = "attributeSource"
    ).selections(__attributeSource).build()
  )

  /**
   * notNull().list() means the list itself may be null but its entries may not, which is why the
   * adapter wraps only the list, not each entry, in nullable().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      type = CurrencyType.type,
      name = "currency"
    ).build(),
    CompiledField.Builder(
      type = PriceRecord.type.notNull().list(),
      name = "priceHistory"
    ).selections(__priceHistory).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).condition(listOf(
      CompiledCondition("areRentalLinksEnabled", false)
    )).selections(HdpRentalLinksFragmentSelections.__root).build()
  )
}
