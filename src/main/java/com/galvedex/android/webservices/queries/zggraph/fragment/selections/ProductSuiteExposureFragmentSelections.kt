//
// Apollo GraphQL 4.3.3 model of the fragment document that
// HdpOffMarketQuery and OwnerDashboardQuery carry.
//
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyboxType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ProductSuite
import com.galvedex.android.webservices.queries.zggraph.type.ProductSuiteExposureDetails
import kotlin.collections.List

/**
 * Selection tree for this fragment, nested by reference from __root through productSuite and
 * exposureDetails down to the MisoExposureDetails branch. Each inner list sits above the list that
 * uses it because object properties initialize top to bottom, so moving one below its user would
 * hand that user an unset (null) list.
 */
public object ProductSuiteExposureFragmentSelections {
  /**
   * Leaf fields read only when exposureDetails reports __typename MisoExposureDetails; all three
   * are nullable, so any of them may come back null.
   */
  private val __onMisoExposureDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "offerExists",
          type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
          name = "entryLink",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "buyboxType",
          type = BuyboxType.type
        ).build()
      )

  /**
   * __typename comes first so the concrete type in the response can be matched against
   * possibleTypes; any other type name yields just __typename and none of the three leaf fields.
   */
  private val __exposureDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "MisoExposureDetails",
          possibleTypes = listOf("MisoExposureDetails")
        ).selections(__onMisoExposureDetails)
        .build()
      )

  /**
   * productComponents is [String!]: the list itself may be null or empty, but a list that is
   * present may hold no null entries.
   */
  private val __productSuite: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "code",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "productComponents",
          type = GraphQLString.type.notNull().list()
        ).build(),
        CompiledField.Builder(
          name = "exposureDetails",
          type = ProductSuiteExposureDetails.type
        ).selections(__exposureDetails)
        .build()
      )

  /**
   * Entry point of the fragment: a single nullable productSuite, so a null suite leaves every
   * nested selection unread.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "productSuite",
          type = ProductSuite.type
        ).selections(__productSuite)
        .build()
      )
}
