//
// Apollo GraphQL 4.3.3 model of the fragment document that
// HdpOffMarketQuery and OwnerDashboardQuery carry.
//
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.ProductSuiteExposure
import com.galvedex.android.webservices.queries.zggraph.type.Property
import kotlin.collections.List

/**
 * Selection tree for MisoUpsellDataFragment: seven plain Property fields plus
 * productSuiteExposure, which is the only field here called with an argument. Its child list
 * spreads ProductSuiteExposureFragmentSelections.__root, so that object initializes before
 * __productSuiteExposure is built.
 */
public object MisoUpsellDataFragmentSelections {
  /**
   * __typename is non-null so the ProductSuiteExposure type condition can be evaluated. The list
   * is declared above __root, which reads it during object initialization.
   */
  private val __productSuiteExposure: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "ProductSuiteExposure",
          possibleTypes = listOf("ProductSuiteExposure")
        ).selections(ProductSuiteExposureFragmentSelections.__root)
        .build()
      )

  /**
   * productSuiteExposure passes the input object with domain set to "MISO" through the argument
   * definition Property.__productSuiteExposure_input. Apollo's normalized cache includes field
   * arguments in the field key. This entry is therefore stored apart from a productSuiteExposure
   * fetched with any other domain value, and changing the string changes which cached record is
   * read. homeStatus is typed by the HomeStatus schema type, not as a string.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "zpid",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "zestimate",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "zipcode",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "streetAddress",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "city",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "state",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "homeStatus",
          type = HomeStatus.type
        ).build(),
        CompiledField.Builder(
          name = "productSuiteExposure",
          type = ProductSuiteExposure.type
        ).arguments(listOf(
          CompiledArgument.Builder(
            Property.__productSuiteExposure_input
          ).value(mapOf("domain" to "MISO")).build()
        )).selections(__productSuiteExposure)
        .build()
      )
}
