/*
 * Describes, as a tree of Apollo compiled selections, every field the building fragment asks for,
 * so the Apollo runtime can walk a building response field by field, for example when writing it
 * to or reading it from a normalized cache. Each private list is the sub-selection of one
 * object-typed field, and __root, the only public member, attaches each list to its parent field.
 * The private lists must stay declared above __root, because an object's properties are
 * initialized top to bottom and __root reads them while it is being built.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.ApprovedThirdPartyVirtualTourProviderKeys
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.BuildingVRModel
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PPCLink
import com.galvedex.android.webservices.queries.zggraph.type.PriceRange
import com.galvedex.android.webservices.queries.zggraph.type.SpecialOffer
import com.galvedex.android.webservices.queries.zggraph.type.ThirdPartyVirtualTour
import com.galvedex.android.webservices.queries.zggraph.type.UnitsSummary
import com.galvedex.android.webservices.queries.zggraph.type.VL_BuildingFloorPlan
import com.galvedex.android.webservices.queries.zggraph.type.VL_ReviewsInfo
import com.galvedex.android.webservices.queries.zggraph.type.VL_Unit

/**
 * As a Kotlin object, its lists are built once, on first access, and then shared by every reader.
 */
object BuildingFragmentSelections {
  /**
   * Sub-selection for the first bestMatchedUnit entry in __root. It asks only for beds and price,
   * while __bestMatchedUnit1 supplies the same unit's tour fields.
   */
  private val __bestMatchedUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Sub-selection for ppcLink. All three fields are nullable, so mobile, text or path may each
   * come back null even when the link object itself is present.
   */
  private val __ppcLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobile",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only averageBuildingRating is read from reviewsInfo. It is a nullable float, so a response may
   * carry null here, and readers must not assume a number.
   */
  private val __reviewsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "averageBuildingRating",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Sub-selection for contactInfo. contactType and rentalApplicationsAcceptedType are plain
   * strings rather than schema enum types, so nothing in this selection limits their values.
   */
  private val __contactInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rentalApplicationsAcceptedType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "providerListingID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isTrusted",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Fields read from each unit of a floor plan, reached through floorPlans and then units. It
   * matches __bestMatchedUnit field for field but is a separate list, so editing one leaves the
   * other unchanged.
   */
  private val __units: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * floorPlans and units are both lists, so the response nests two list levels. For a building
   * with 2 floor plans of 3 units each, the parser visits 6 unit objects, and each one carries
   * beds and price.
   */
  private val __floorPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "units",
      type = VL_Unit.type.list()
    ).selections(__units).build()
  )

  /**
   * VR model fields for the best matched unit. __amenitiesVRModels has the same four fields but
   * serves a different parent, so the two can diverge.
   */
  private val __unitVRModel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "revisionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cdnHost",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vrModelGuid",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Single-tour sub-selection used under bestMatchedUnit. providerKey is typed by the
   * ApprovedThirdPartyVirtualTourProviderKeys schema type, not a plain string.
   */
  private val __thirdPartyVirtualTour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "approved",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "providerKey",
      type = ApprovedThirdPartyVirtualTourProviderKeys.type
    ).build(),
    CompiledField.Builder(
      name = "providerName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "staticUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lightboxUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "externalUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Second sub-selection for bestMatchedUnit. Both __root entries use the same response key with
   * no alias, so GraphQL merges them into one object. A single bestMatchedUnit value therefore
   * carries beds, price, unitVRModel, hasApprovedThirdPartyVirtualTour and thirdPartyVirtualTour
   * together.
   */
  private val __bestMatchedUnit1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unitVRModel",
      type = BuildingVRModel.type
    ).selections(__unitVRModel).build(),
    CompiledField.Builder(
      name = "hasApprovedThirdPartyVirtualTour",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "thirdPartyVirtualTour",
      type = ThirdPartyVirtualTour.type
    ).selections(__thirdPartyVirtualTour).build()
  )

  /**
   * Per-item sub-selection for the building-level thirdPartyVirtualTours list. It matches
   * __thirdPartyVirtualTour field for field, but the two are kept apart because they hang under
   * different parents.
   */
  private val __thirdPartyVirtualTours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "approved",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "providerKey",
      type = ApprovedThirdPartyVirtualTourProviderKeys.type
    ).build(),
    CompiledField.Builder(
      name = "providerName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "staticUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lightboxUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "externalUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Applied to each element of amenitiesVRModels, a nullable list of BuildingVRModel values whose
   * items are also nullable.
   */
  private val __amenitiesVRModels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "revisionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cdnHost",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vrModelGuid",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Applied to each special offer. endDate is declared with the DateTime schema type rather than
   * GraphQLString, so it is not one of GraphQL's built-in scalars.
   */
  private val __specialOffers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build()
  )

  /**
   * min and max of one price range. Both are nullable ints, so either bound can be null, and
   * readers must handle a range with only one bound.
   */
  private val __bedOptionsPriceRanges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * bedOptions is a list of ints and bedOptionsPriceRanges is a list of PriceRange objects.
   * Nothing in this selection ties an entry of one list to an entry of the other by position.
   */
  private val __rentalUnitsSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bedOptions",
      type = GraphQLInt.type.list()
    ).build(),
    CompiledField.Builder(
      name = "bedOptionsPriceRanges",
      type = PriceRange.type.list()
    ).selections(__bedOptionsPriceRanges).build()
  )

  /**
   * Public root selection for the fragment. No field here is wrapped in notNull, so every field is
   * nullable, and each list built with list() allows both a null list and null items. zpid is
   * requested under the alias buildingZpid, so the response and the generated model key it by the
   * alias, not by zpid. bestMatchedUnit and isWaitlisted each appear twice under the same response
   * key. Those entries merge into one value per key, so a field added to either bestMatchedUnit
   * entry lands in the same object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bdpUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLID.type
    ).alias(alias = "buildingZpid").build(),
    CompiledField.Builder(
      name = "lotId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "buildingNativeAppsUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fullAddress",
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
      name = "zipcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "buildingPhoneNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "listingFeatureType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buildingType",
      type = BuildingType.type
    ).build(),
    CompiledField.Builder(
      name = "isSeniorHousing",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isStudentHousing",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isLowIncome",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isWaitlisted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "photoCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bestMatchedUnit",
      type = VL_Unit.type
    ).selections(__bestMatchedUnit).build(),
    CompiledField.Builder(
      name = "listPriceIncludesRequiredMonthlyFees",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "ppcLink",
      type = PPCLink.type
    ).selections(__ppcLink).build(),
    CompiledField.Builder(
      name = "reviewsInfo",
      type = VL_ReviewsInfo.type
    ).selections(__reviewsInfo).build(),
    CompiledField.Builder(
      name = "contactInfo",
      type = ContactInfo.type
    ).selections(__contactInfo).build(),
    CompiledField.Builder(
      name = "floorPlans",
      type = VL_BuildingFloorPlan.type.list()
    ).selections(__floorPlans).build(),
    CompiledField.Builder(
      name = "bestMatchedUnit",
      type = VL_Unit.type
    ).selections(__bestMatchedUnit1).build(),
    CompiledField.Builder(
      name = "thirdPartyVirtualTours",
      type = ThirdPartyVirtualTour.type.list()
    ).selections(__thirdPartyVirtualTours).build(),
    CompiledField.Builder(
      name = "isInstantTourEnabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "amenitiesVRModels",
      type = BuildingVRModel.type.list()
    ).selections(__amenitiesVRModels).build(),
    CompiledField.Builder(
      name = "isSavedByCurrentSignedInUser",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "communitySubType",
      type = CommunitySubType.type
    ).build(),
    CompiledField.Builder(
      name = "specialOffers",
      type = SpecialOffer.type.list()
    ).selections(__specialOffers).build(),
    CompiledField.Builder(
      name = "rentalUnitsSummary",
      type = UnitsSummary.type
    ).selections(__rentalUnitsSummary).build(),
    CompiledField.Builder(
      name = "isWaitlisted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isLandlordLiaisonProgram",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "bestGuessTimezone",
      type = GraphQLString.type
    ).build()
  )
}
