/*
 * Declares the compiled selection tree of the building below-the-fold query. It selects the
 * building looked up by lot id, coordinates and building key, the viewer, and the most recent
 * contact. Most building sections are fragment spreads gated by boolean query variables, so the
 * sections selected depend on the variables sent. Apollo walks these lists when it reads or writes
 * this operation's data in the normalized cache. The nested lists are initialized before __root
 * because __root reads them.
 */
package com.galvedex.android.bdp.data.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BdpListingExpirationBannerModuleFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BdpViewerInfoFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingCostsAndFeesFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingDescriptionModuleFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingFactsAndFeaturesModuleFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingHousingConnectorFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingInsightModuleFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingKeyFeaturesModuleFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingLandlordPreferencesModuleFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingOfficeHoursModuleFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingRentalListingAttributionModuleFragmentSelections
import com.galvedex.android.bdp.data.zggraph.fragment.selections.BuildingSpecialOfferFragmentSelections
import com.galvedex.android.bdp.floorplans.zggraph.fragment.selections.BuildingFloorPlanFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.MostRecentContactFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MostRecentContact
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

/**
 * Only __root is public; the three private lists are the nested pieces it assembles.
 */
public object BuildingBelowTheFoldQuerySelections {
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).condition(listOf(CompiledCondition("costsAndFeesEnabled", false))).selections(BuildingCostsAndFeesFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BdpListingExpirationBannerModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingSpecialOfferFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingFloorPlanFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).condition(listOf(CompiledCondition("supportsWebview", true))).selections(BuildingHousingConnectorFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).condition(listOf(CompiledCondition("insightsEnabled", false))).selections(BuildingInsightModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).condition(listOf(CompiledCondition("supportsWebview", true))).selections(BuildingDescriptionModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).condition(listOf(CompiledCondition("supportsWebviewV2", true))).selections(BuildingOfficeHoursModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).condition(listOf(CompiledCondition("supportsWebview", true))).selections(BuildingLandlordPreferencesModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).condition(listOf(CompiledCondition("supportsWebview", true))).selections(BuildingKeyFeaturesModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).condition(listOf(CompiledCondition("supportsWebview", true))).selections(BuildingFactsAndFeaturesModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).condition(listOf(CompiledCondition("supportsWebviewV2", true))).selections(BuildingRentalListingAttributionModuleFragmentSelections.__root).build()
  )

  /**
   * The viewer info spread carries the same supportsWebview skip as the building's web sections.
   * So when that variable is true, the viewer selects only __typename.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Viewer",
      possibleTypes = listOf("Viewer")
    ).condition(listOf(CompiledCondition("supportsWebview", true))).selections(BdpViewerInfoFragmentSelections.__root).build()
  )

  /**
   * The most recent contact has one unconditional spread; the gate for this object sits on its
   * root field instead.
   */
  private val __mostRecentContact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MostRecentContact",
      possibleTypes = listOf("MostRecentContact")
    ).selections(MostRecentContactFragmentSelections.__root).build()
  )

  /**
   * The building key argument is fed from the variable named encodeLotId, not from one named
   * buildingKey, so the variables must carry it under that name. mostRecentContact is included
   * only when showContactStatus is true, and it passes serviceTypeHeader as its listing alias. The
   * viewer field takes no arguments and is always selected.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "building",
      type = Building.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__building_lotId).value(CompiledVariable("lotId")).build(),
      CompiledArgument.Builder(Query.__building_latitude).value(CompiledVariable("latitude")).build(),
      CompiledArgument.Builder(Query.__building_longitude).value(CompiledVariable("longitude")).build(),
      CompiledArgument.Builder(Query.__building_buildingKey).value(CompiledVariable("encodeLotId")).build()
    )).selections(__building).build(),
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    ).selections(__viewer).build(),
    CompiledField.Builder(
      name = "mostRecentContact",
      type = MostRecentContact.type
    ).condition(listOf(CompiledCondition("showContactStatus", false))).arguments(listOf(
      CompiledArgument.Builder(Query.__mostRecentContact_listingAlias).value(CompiledVariable("serviceTypeHeader")).build()
    )).selections(__mostRecentContact).build()
  )
}
