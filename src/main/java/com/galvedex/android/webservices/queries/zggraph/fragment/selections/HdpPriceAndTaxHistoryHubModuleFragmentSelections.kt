/*
 * Describes, as Apollo compiled selections, the shape of the price and tax history fragment.
 * __root holds three property-level scalars plus two list fields, and the items of those lists are
 * read with the nested __priceHistory and __taxHistory lists. Each nested list is declared above
 * the list that uses it, because object properties initialize top to bottom and __root passes them
 * straight into selections(). Apollo walks this tree to match response fields, for example when
 * reading or writing the normalized cache.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PriceRecord
import com.galvedex.android.webservices.queries.zggraph.type.PriceRecordAttributeSource
import com.galvedex.android.webservices.queries.zggraph.type.TaxRecord

@StabilityInferred(parameters = 0)
public object HdpPriceAndTaxHistoryHubModuleFragmentSelections {
  /**
   * Subselection for a price record's attributeSource object: three nullable strings, with no
   * further nesting.
   */
  private val __attributeSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "infoString1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "infoString2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "infoString3",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields read from each element of priceHistory. All are nullable leaves except attributeSource,
   * which is an object and so needs __attributeSource as its own subselection. Here date is a
   * plain string, unlike time in tax records, which uses the DateTime type.
   */
  private val __priceHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "event",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "priceChangeRate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "pricePerSquareFoot",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attributeSource",
      type = PriceRecordAttributeSource.type
    ).selections(__attributeSource).build()
  )

  /**
   * Fields read from each element of taxHistory. Every entry is a leaf, so none of them carries
   * selections.
   */
  private val __taxHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "time",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "taxPaid",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "taxIncreaseRate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "valueIncreaseRate",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * PriceRecord.type.notNull().list() models [PriceRecord!]: the list itself may be null, but each
   * item in it is declared non-null. TaxRecord uses the same pattern.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = CurrencyType.type
    ).build(),
    CompiledField.Builder(
      name = "countyFIPS",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parcelId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "priceHistory",
      type = PriceRecord.type.notNull().list()
    ).selections(__priceHistory).build(),
    CompiledField.Builder(
      name = "taxHistory",
      type = TaxRecord.type.notNull().list()
    ).selections(__taxHistory).build()
  )
}
