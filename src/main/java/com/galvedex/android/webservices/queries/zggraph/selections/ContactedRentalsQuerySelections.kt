/*
 * Describes the shape of the contactedRentalsPageData query response as nested Apollo
 * CompiledField lists: which fields each object requests, their GraphQL types, and which sub-list
 * each object field uses. Small leaf lists are passed through selections() into larger ones. The
 * nesting runs upward from leaves such as __photos to __contactedRentals, then
 * __contactedRentalsPageData, and finally the public __root, the only list visible outside the
 * object. A Kotlin object initializes its properties top to bottom, so each list must be declared
 * above every list that refers to it. Otherwise the outer list would capture a not-yet-assigned
 * null. No field wraps its type in notNull(), so every field here is described as nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAddress
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRental
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalCardType
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalPropertyCardDetailsModalAdditionalContent
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalPropertyCardDetailsModalData
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalsPageData
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype1
import com.galvedex.android.webservices.queries.zggraph.type.PPCLink
import com.galvedex.android.webservices.queries.zggraph.type.Photo
import com.galvedex.android.webservices.queries.zggraph.type.PriceRange
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts
import com.galvedex.android.webservices.queries.zggraph.type.RenterHubCardTag
import com.galvedex.android.webservices.queries.zggraph.type.RenterHubCta
import com.galvedex.android.webservices.queries.zggraph.type.ScheduledTour
import com.galvedex.android.webservices.queries.zggraph.type.UnitsSummary
import com.galvedex.android.webservices.queries.zggraph.type.VL_Building
import com.galvedex.android.webservices.queries.zggraph.type.VL_Unit
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

/**
 * Singleton holder: its lists are built once, on first access to the object, and shared by every
 * later read of __root.
 */
@StabilityInferred(parameters = 0)
object ContactedRentalsQuerySelections {

  /**
   * Runs once, before any property initializer below, because init blocks and initializers execute
   * in textual order; it passes a fixed identifier to ReaperInternal.logMethodEntry and does not
   * touch any selection list.
   */
  init {
    ReaperInternal.logMethodEntry(243200524079538273L)
  }

  /**
   * Selection for the top-level viewer field in __root; two string scalars, so neither entry needs
   * a nested selections() call.
   */
  private val __viewer = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "screenName",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Used only by cardStatusTag on each contacted-rental card; one string field.
   */
  private val __cardStatusTag = listOf(
    CompiledField.Builder(
      name = "tagText",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Selection for each card's cardClickAction. It has the same action, text, url and data strings
   * as the other RenterHubCta lists, but as a separate list, so adding a field here changes only
   * cardClickAction.
   */
  private val __cardClickAction = listOf(
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Applied to every element of cardDetailsModalData.menuActions, since a list field shares one
   * selection across all its items. Unlike __menuActions1, which serves the card-level
   * menuActions, it does not request requestPayload.
   */
  private val __menuActions = listOf(
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Deepest call-to-action in the tree, reached through cardDetailsModalData, then
   * modalAdditionalContent, then textLink.
   */
  private val __textLink = listOf(
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Pairs a plain description with a textLink object, so __textLink must already be initialized
   * above this line.
   */
  private val __modalAdditionalContent = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "textLink",
      type = RenterHubCta.type
    )
    .selections(__textLink)
    .build()
  )

  /**
   * Selection for the modal's primary button; same four strings as __modalSecondaryAction, kept
   * separate so either can change alone.
   */
  private val __modalPrimaryAction = listOf(
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Selection for the modal's secondary button; identical fields to __modalPrimaryAction.
   */
  private val __modalSecondaryAction = listOf(
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Details shown for a card's modal, with five string scalars and four object fields that each
   * point to a list declared above. availableDateString and lastUpdatedTimestamp are requested as
   * plain strings, so any date parsing happens outside these selections.
   */
  private val __cardDetailsModalData = listOf(
    CompiledField.Builder(
      name = "availableDateString",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lastUpdatedTimestamp",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "menuActions",
      type = RenterHubCta.type.list()
    )
    .selections(__menuActions)
    .build(),
    CompiledField.Builder(
      name = "modalAdditionalContent",
      type = ContactedRentalPropertyCardDetailsModalAdditionalContent.type
    )
    .selections(__modalAdditionalContent)
    .build(),
    CompiledField.Builder(
      name = "modalContent",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "modalMessageContent",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "modalPrimaryAction",
      type = RenterHubCta.type
    )
    .selections(__modalPrimaryAction)
    .build(),
    CompiledField.Builder(
      name = "modalSecondaryAction",
      type = RenterHubCta.type
    )
    .selections(__modalSecondaryAction)
    .build(),
    CompiledField.Builder(
      name = "modalTitle",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Selection for each card's cardPrimaryAction, with the same four call-to-action strings as the
   * other RenterHubCta lists.
   */
  private val __cardPrimaryAction = listOf(
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Selection for each card's cardSecondaryAction; field-for-field the same as
   * __cardPrimaryAction.
   */
  private val __cardSecondaryAction = listOf(
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Bathroom counts split by kind as Ints, nested under gdpProperty, which also requests a
   * separate bathrooms total typed as a Float.
   */
  private val __resoFacts = listOf(
    CompiledField.Builder(
      name = "bathroomsFull",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathroomsHalf",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathroomsOneQuarter",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathroomsThreeQuarter",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Per-photo fields for gdpProperty.photos; same two fields as __photos1 but a distinct list, so
   * the two photo shapes can diverge.
   */
  private val __photos = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Address under gdpProperty, using zipcode; the building address in __address1 uses postalCode
   * instead, so the two address shapes are not interchangeable.
   */
  private val __address = listOf(
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Single boolean under gdpProperty.listing_sub_type, typed ListingSubtype1.
   */
  private val __listing_sub_type = listOf(
    CompiledField.Builder(
      name = "is_roomForRent",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Property-typed object for a card. Its zpid is requested as an Int, while __building requests
   * zpid as a GraphQLID. It nests __resoFacts, __photos, __address and __listing_sub_type, all of
   * which must be initialized first. Both gdpProperty and building are requested on every card.
   */
  private val __gdpProperty = listOf(
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "listPriceIncludesRequiredMonthlyFees",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    )
    .selections(__resoFacts)
    .build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
    )
    .build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "photos",
      type = Photo.type.list()
    )
    .selections(__photos)
    .build(),
    CompiledField.Builder(
      name = "livingAreaUnitsShort",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "homeType",
      type = HomeType.type
    )
    .build(),
    CompiledField.Builder(
      name = "hiResImageLink",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "address",
      type = Address.type
    )
    .selections(__address)
    .build(),
    CompiledField.Builder(
      name = "providerListingID",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "listing_sub_type",
      type = ListingSubtype1.type
    )
    .selections(__listing_sub_type)
    .build()
  )

  /**
   * Card-level menuActions selection; it adds requestPayload to the usual call-to-action strings,
   * and that field is absent from __menuActions.
   */
  private val __menuActions1 = listOf(
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "requestPayload",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * BuildingAddress fields for building.address; it uses postalCode where __address uses zipcode.
   */
  private val __address1 = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * One string under building.contactInfo.
   */
  private val __contactInfo = listOf(
    CompiledField.Builder(
      name = "rentalApplicationsAcceptedType",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * One string under building.bestMatchedUnit, typed VL_Unit.
   */
  private val __bestMatchedUnit = listOf(
    CompiledField.Builder(
      name = "propertyType",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Min and max Ints applied to every element of rentalUnitsSummary.bedOptionsPriceRanges.
   */
  private val __bedOptionsPriceRanges = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Unit summary for a building. bedOptions is a list of Int scalars and so takes no selections()
   * call, while bedOptionsPriceRanges is a list of PriceRange objects and needs
   * __bedOptionsPriceRanges.
   */
  private val __rentalUnitsSummary = listOf(
    CompiledField.Builder(
      name = "availableUnitCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "minPrice",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "maxPrice",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "minSqft",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "maxSqft",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "bedOptions",
      type = GraphQLInt.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "bedOptionsPriceRanges",
      type = PriceRange.type.list()
    )
    .selections(__bedOptionsPriceRanges)
    .build()
  )

  /**
   * Per-photo fields for building.photos; same content as __photos.
   */
  private val __photos1 = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Fields of building.ppcLink: one boolean and two strings.
   */
  private val __ppcLink = listOf(
    CompiledField.Builder(
      name = "mobile",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * VL_Building selection, the largest nested object after gdpProperty. It depends on six lists
   * declared above: __address1, __contactInfo, __bestMatchedUnit, __rentalUnitsSummary, __photos1
   * and __ppcLink.
   */
  private val __building = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "address",
      type = BuildingAddress.type
    )
    .selections(__address1)
    .build(),
    CompiledField.Builder(
      name = "bdpUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lotId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "buildingType",
      type = BuildingType.type
    )
    .build(),
    CompiledField.Builder(
      name = "contactInfo",
      type = ContactInfo.type
    )
    .selections(__contactInfo)
    .build(),
    CompiledField.Builder(
      name = "buildingName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "bestMatchedUnit",
      type = VL_Unit.type
    )
    .selections(__bestMatchedUnit)
    .build(),
    CompiledField.Builder(
      name = "rentalUnitsSummary",
      type = UnitsSummary.type
    )
    .selections(__rentalUnitsSummary)
    .build(),
    CompiledField.Builder(
      name = "photos",
      type = Photo.type.list()
    )
    .selections(__photos1)
    .build(),
    CompiledField.Builder(
      name = "listPriceIncludesRequiredMonthlyFees",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyType.type
    )
    .build(),
    CompiledField.Builder(
      name = "ppcLink",
      type = PPCLink.type
    )
    .selections(__ppcLink)
    .build()
  )

  /**
   * One tourId string under instantTourData; __root always sends showInstantTour as true.
   */
  private val __instantTourData = listOf(
    CompiledField.Builder(
      name = "tourId",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Selection applied to each element of the contactedRentals list. Of its 13 fields, 9 are
   * objects with their own sub-lists; cardType, propertyId, propertyIdType and shouldAllowArchive
   * are leaves.
   */
  private val __contactedRentals = listOf(
    CompiledField.Builder(
      name = "cardStatusTag",
      type = RenterHubCardTag.type
    )
    .selections(__cardStatusTag)
    .build(),
    CompiledField.Builder(
      name = "cardClickAction",
      type = RenterHubCta.type
    )
    .selections(__cardClickAction)
    .build(),
    CompiledField.Builder(
      name = "cardDetailsModalData",
      type = ContactedRentalPropertyCardDetailsModalData.type
    )
    .selections(__cardDetailsModalData)
    .build(),
    CompiledField.Builder(
      name = "cardPrimaryAction",
      type = RenterHubCta.type
    )
    .selections(__cardPrimaryAction)
    .build(),
    CompiledField.Builder(
      name = "cardType",
      type = ContactedRentalCardType.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyIdType",
      type = PropertyIdType.type
    )
    .build(),
    CompiledField.Builder(
      name = "shouldAllowArchive",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "cardSecondaryAction",
      type = RenterHubCta.type
    )
    .selections(__cardSecondaryAction)
    .build(),
    CompiledField.Builder(
      name = "gdpProperty",
      type = Property.type
    )
    .selections(__gdpProperty)
    .build(),
    CompiledField.Builder(
      name = "menuActions",
      type = RenterHubCta.type.list()
    )
    .selections(__menuActions1)
    .build(),
    CompiledField.Builder(
      name = "building",
      type = VL_Building.type
    )
    .selections(__building)
    .build(),
    CompiledField.Builder(
      name = "instantTourData",
      type = ScheduledTour.type
    )
    .selections(__instantTourData)
    .build()
  )

  /**
   * Call-to-action for the renter profile module; only action, text and url, with no data field,
   * unlike the other RenterHubCta lists.
   */
  private val __renterProfileModuleAction = listOf(
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Body of contactedRentalsPageData: the card list, one boolean flag, and the renter profile
   * action.
   */
  private val __contactedRentalsPageData = listOf(
    CompiledField.Builder(
      name = "contactedRentals",
      type = ContactedRental.type.list()
    )
    .selections(__contactedRentals)
    .build(),
    CompiledField.Builder(
      name = "shouldShowAllApplicationLink",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "renterProfileModuleAction",
      type = RenterHubCta.type
    )
    .selections(__renterProfileModuleAction)
    .build()
  )

  /**
   * Public root read by the operation. Both arguments are fixed literals rather than variables, so
   * showInstantTour is always true and useMock always false unless this code changes. Each
   * argument's definition comes from the matching Query member.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    )
    .selections(__viewer)
    .build(),
    CompiledField.Builder(
      name = "contactedRentalsPageData",
      type = ContactedRentalsPageData.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__contactedRentalsPageData_showInstantTour).value(true).build(),
      CompiledArgument.Builder(Query.__contactedRentalsPageData_useMock).value(false).build()
    ))
    .selections(__contactedRentalsPageData)
    .build()
  )
}
