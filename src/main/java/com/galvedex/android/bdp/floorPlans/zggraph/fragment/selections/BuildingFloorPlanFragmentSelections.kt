/*
 * Describes, as a tree of Apollo CompiledSelection lists, every field the building floor-plan
 * fragment requests, from the building level down through floor plans and units. Each private list
 * holds the child fields of one object-typed field and is attached to its parent through
 * selections(). rootSelections sits at the top of the tree and is exposed through __root. Unit
 * fields are not spelled out here: both unit lists spread BuildingUnitFragmentSelections.__root,
 * so a change to the unit fragment shows up under floorPlans.units and ungroupedUnits alike.
 * Object properties initialize in source order, so every child list must be declared above the
 * list that uses it.
 */
package com.galvedex.android.bdp.floorplans.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.AmenityDetails
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.BuildingVRModel
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.FloorPlan
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Photo
import com.galvedex.android.webservices.queries.zggraph.type.RentalListingOwnerContactType
import com.galvedex.android.webservices.queries.zggraph.type.ThirdPartyVirtualTour1
import com.galvedex.android.webservices.queries.zggraph.type.UnitLeaseTerm
import com.galvedex.android.webservices.queries.zggraph.type.UnitV2

/**
 * Singleton whose lists are built once, when the object is first accessed, and are read-only after
 * that.
 */
public object BuildingFloorPlanFragmentSelections {
  init {
    // Runs once on first initialization, before any of the lists below are built, and passes a
    // fixed identifier to ReaperInternal.
    ReaperInternal.logMethodEntry(-1221177469183762998L)
  }

  /**
   * Child fields of floorPlans.floorPlanUnitPhotos. Its contents match photos, but each parent
   * field is given its own list.
   */
  private val floorPlanUnitPhotos: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  private val photos: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Only the viewer link is requested from a floor plan's VR model.
   */
  private val floorplanVRModel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "viewerUrl",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Nullable link fields and a label for a floor plan's third-party tour. The unit fragment
   * declares an identical list of its own, so a change here does not reach units.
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
   * Selection for each element of floorPlans.units. __typename is non-null so a response element
   * can be matched against the UnitV2 type condition, and since UnitV2 is the only possible type,
   * the spread applies to every element. Reading BuildingUnitFragmentSelections.__root here forces
   * that object to initialize first.
   */
  private val units: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "UnitV2",
          possibleTypes = listOf("UnitV2")
      ).selections(BuildingUnitFragmentSelections.__root).build()
  )

  private val unitLeaseTerms: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "leaseTerm",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "deposit",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Fields of each element of the building's floorPlans list. Scalar fields carry no selections,
   * while the six object-typed fields attach the lists declared above. Here amenityDetails is a
   * list of strings, unlike the root field of the same name, which is an object.
   */
  private val floorPlans: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "depositsAndFees",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "zpid",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "description",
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
          name = "sqft",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "floorPlanUnitPhotos",
          type = Photo.type.list()
      ).selections(floorPlanUnitPhotos).build(),
      CompiledField.Builder(
          name = "leaseTerm",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "maxPrice",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "minPrice",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "photos",
          type = Photo.type.list()
      ).selections(photos).build(),
      CompiledField.Builder(
          name = "floorplanVRModel",
          type = BuildingVRModel.type
      ).selections(floorplanVRModel).build(),
      CompiledField.Builder(
          name = "thirdPartyVirtualTour",
          type = ThirdPartyVirtualTour1.type
      ).selections(thirdPartyVirtualTour).build(),
      CompiledField.Builder(
          name = "units",
          type = UnitV2.type.list()
      ).selections(units).build(),
      CompiledField.Builder(
          name = "amenityDetails",
          type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
          name = "isSharedOrPrivate",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "studentHousingTitle",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "unitLeaseTerms",
          type = UnitLeaseTerm.type.list()
      ).selections(unitLeaseTerms).build(),
      CompiledField.Builder(
          name = "listPriceIncludesRequiredMonthlyFees",
          type = GraphQLBoolean.type
      ).build()
  )

  private val buildingAttributes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "applicationFee",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "depositFeeMin",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "depositFeeMax",
          type = GraphQLFloat.type
      ).build()
  )

  /**
   * Backs the root amenityDetails field, an AmenityDetails object whose hours are a string list.
   * The floorPlans field of the same name is a plain string list and needs no child list.
   */
  private val amenityDetails1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "hours",
          type = GraphQLString.type.list()
      ).build()
  )

  private val rentalListingOwnerContact: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "businessName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "photoUrl",
          type = GraphQLString.type
      ).build()
  )

  private val contactInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isTrusted",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Same UnitV2 spread as units, used for the building's ungroupedUnits. Units outside any floor
   * plan therefore carry the same fields as those inside one.
   */
  private val ungroupedUnits: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "UnitV2",
          possibleTypes = listOf("UnitV2")
      ).selections(BuildingUnitFragmentSelections.__root).build()
  )

  /**
   * Only the state is selected from the building's address.
   */
  private val address: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "state",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Top of the tree, placed last because it references every private list above; any list declared
   * below it would still be null when this list is built. listPriceIncludesRequiredMonthlyFees is
   * selected here, on each floor plan, and again on each unit.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "floorPlans",
          type = FloorPlan.type.list()
      ).selections(floorPlans).build(),
      CompiledField.Builder(
          name = "buildingAttributes",
          type = BuildingAttributes.type
      ).selections(buildingAttributes).build(),
      CompiledField.Builder(
          name = "amenityDetails",
          type = AmenityDetails.type
      ).selections(amenityDetails1).build(),
      CompiledField.Builder(
          name = "commonUnitAmenities",
          type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
          name = "rentalListingOwnerContact",
          type = RentalListingOwnerContactType.type
      ).selections(rentalListingOwnerContact).build(),
      CompiledField.Builder(
          name = "contactInfo",
          type = ContactInfo.type
      ).selections(contactInfo).build(),
      CompiledField.Builder(
          name = "ungroupedUnits",
          type = UnitV2.type.list()
      ).selections(ungroupedUnits).build(),
      CompiledField.Builder(
          name = "isLowIncome",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "isSeniorHousing",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "address",
          type = Address.type
      ).selections(address).build(),
      CompiledField.Builder(
          name = "listPriceIncludesRequiredMonthlyFees",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Returns the same rootSelections instance on every call rather than building a new list.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}
