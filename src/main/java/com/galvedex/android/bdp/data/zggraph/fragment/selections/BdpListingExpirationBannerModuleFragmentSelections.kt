/*
 * Selects what the listing expiration banner fragment reads: a nullable isLandlordLiaisonProgram
 * flag, floor plans down to each unit's zpid, and the additional text of the screening criteria.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.FloorPlan
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ScreeningCriteria
import com.galvedex.android.webservices.queries.zggraph.type.UnitV2

@StabilityInferred(parameters = 0)
public object BdpListingExpirationBannerModuleFragmentSelections {
  /**
   * Unit entries expose only zpid, which is a nullable ID.
   */
  private val __units: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLID.type
    ).build()
  )

  /**
   * floorPlans is a nullable list of nullable FloorPlan items, each with a nullable list of units,
   * so reaching a zpid takes two levels of list.
   */
  private val __floorPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "units",
      type = UnitV2.type.list()
    ).selections(__units).build()
  )

  private val __screeningCriteria: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "additional",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The nested lists above must stay declared before this one, because object properties
   * initialize in order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isLandlordLiaisonProgram",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "floorPlans",
      type = FloorPlan.type.list()
    ).selections(__floorPlans).build(),
    CompiledField.Builder(
      name = "screeningCriteria",
      type = ScreeningCriteria.type
    ).selections(__screeningCriteria).build()
  )
}
