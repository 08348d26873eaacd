/*
 * Lists the fields fetched for a single UnitV2 as Apollo CompiledSelection entries. The floor-plan
 * fragment spreads this list into both its per-floor-plan units and its ungroupedUnits. Child
 * lists for special offers, the virtual tour and the photo are declared first and attached to
 * their parent fields through selections(). rootSelections then gathers them, and __root exposes
 * the result. Any field added to rootSelections appears in both places in the building fragment.
 */
package com.galvedex.android.bdp.floorplans.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Photo
import com.galvedex.android.webservices.queries.zggraph.type.SpecialOffer
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType
import com.galvedex.android.webservices.queries.zggraph.type.ThirdPartyVirtualTour1

public object BuildingUnitFragmentSelections {
  init {
    // Runs once, the first time the object is touched. That can happen while
    // BuildingFloorPlanFragmentSelections builds its units lists.
    ReaperInternal.logMethodEntry(954022493886624293L)
  }

  /**
   * Only the text of each offer is requested; specialOffers is a list, and this selection applies
   * to every element of it.
   */
  private val specialOffers: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Same four tour fields as at the floor-plan level, kept as a separate list for the unit's own
   * tour.
   */
  private val thirdPartyVirtualTour: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "staticUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "externalUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "lightboxUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "label",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Applies to a single Photo rather than a list, unlike the photo lists at the floor-plan level.
   */
  private val photoSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Declared after its three child lists so that they are already initialized when this list is
   * built. studentHousingType is selected without sub-fields, so it is read as a leaf value.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "zpid",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "unitNumber",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "beds",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "baths",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "price",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "specialOffers",
          type = SpecialOffer.type.list()
      ).selections(specialOffers).build(),
      CompiledField.Builder(
          name = "sqft",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "availableFrom",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "availableFromDateStr",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "thirdPartyVirtualTour",
          type = ThirdPartyVirtualTour1.type
      ).selections(thirdPartyVirtualTour).build(),
      CompiledField.Builder(
          name = "listingType",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "photo",
          type = Photo.type
      ).selections(photoSelections).build(),
      CompiledField.Builder(
          name = "isRoomForRent",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "isShowcaseListing",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "studentHousingType",
          type = StudentHousingType.type
      ).build(),
      CompiledField.Builder(
          name = "listPriceIncludesRequiredMonthlyFees",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Returns the shared rootSelections list, which BuildingFloorPlanFragmentSelections reads twice,
   * once for units and once for ungroupedUnits.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}
