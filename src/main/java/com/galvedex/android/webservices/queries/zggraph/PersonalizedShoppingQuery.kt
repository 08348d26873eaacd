/*
 * Defines one GraphQL query operation for the Apollo Kotlin runtime that fetches a shopper's
 * personalized list of properties, optionally filtered by property id types. The constructor
 * argument is the only state. serializeVariables passes it to the generated variables adapter, and
 * adapter() and rootField() supply the response adapter and selection tree that turn the server
 * reply into the nested Data classes below. equals and hashCode depend on that argument alone, so
 * two instances with equal filters count as the same operation.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.PersonalizedShoppingQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.PersonalizedShoppingQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment
import com.galvedex.android.webservices.queries.zggraph.selections.PersonalizedShoppingQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType

class PersonalizedShoppingQuery(
  allowedPropertyIdTypes: Optional<List<PropertyIdType>?>,
) : Query<PersonalizedShoppingQuery.Data> {
  /**
   * Optional separates Absent, where no value is supplied, from Present(null), an explicit null.
   * The variables adapter receives the value unchanged and decides what to write.
   */
  val allowedPropertyIdTypes: Optional<List<PropertyIdType>?>

  init {
    this.allowedPropertyIdTypes = allowedPropertyIdTypes
  }

  /**
   * Fixed operation identifier that Apollo can send in place of OPERATION_DOCUMENT. Editing the
   * document without updating this value leaves the two out of step.
   */
  override fun id(): String = "b37b7ee77f2b0c61fdeef99d0f2524959b40ff231df3511d9f6704d7227f4d01"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PersonalizedShopping"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is forwarded unchanged, so the variables adapter alone decides how an
    // absent allowedPropertyIdTypes is written.
    PersonalizedShoppingQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      PersonalizedShoppingQuery_ResponseAdapter.Data.obj()

  /**
   * The schema type is written with its full package path because the simple name Query here
   * refers to the imported Apollo interface this class implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(PersonalizedShoppingQuerySelections.__root)
      .build()

  /**
   * Equality compares only the filter argument, so queries built with equal Optional values are
   * interchangeable, for example as map keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PersonalizedShoppingQuery) {
      return false
    }
    if (allowedPropertyIdTypes != other.allowedPropertyIdTypes) {
      return false
    }
    return true
  }

  /**
   * Hashes the same single field that equals compares, which keeps the two consistent.
   */
  override fun hashCode(): Int = allowedPropertyIdTypes.hashCode()

  override fun toString(): String =
      "PersonalizedShoppingQuery(allowedPropertyIdTypes=$allowedPropertyIdTypes)"

  companion object {
    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers instead of
     * string templates. The text defines five fragments: BathroomCountFragment has no wrapper
     * class because PropertyResultFragment spreads it, so its fields reach Kotlin through that
     * fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PersonalizedShopping(\$allowedPropertyIdTypes: [PropertyIdType]) { personalizedShopping(allowedPropertyIdTypes: \$allowedPropertyIdTypes) { shopperProperty { propertyIdType propertyId property { __typename ...PropertyResultFragment } building { __typename ...BuildingFragment } personalizedShoppingForUser { savedHome { __typename ...SavedHomeFragment } tags { __typename ...PropertyTagFragment } } } } }  fragment BathroomCountFragment on PropertyResult { factsAndFeatures { fullBathroomCount halfBathroomCount quarterBathroomCount threeQuarterBathroomCount } }  fragment PropertyResultFragment on PropertyResult { __typename daysOnZillow currencyType enrichment { lastSale { lastSoldDate } } ...BathroomCountFragment price { rawPrice suffix priceChange { priceChangeDate } } bedroomCount bathroomCount livingArea { size sizeUnits } homeStatus { displayStatus contingency displayContingency } formattedAddress { line1 } address { city state postalCode } homeType propertyZpid: zpid buildingId title hasVideos hasVRModel hasApprovedThirdPartyVirtualTourUrl primaryPhoto(fallbackPhotoStrategy: GOOGLE_SATELLITE_URL, photoTreatments: [{ noCropFallbackTreatment: PROPERTY_THUMBNAIL_150_112 primaryTreatment: PROPERTY_THUMBNAIL_150_112 } ,{ noCropFallbackTreatment: PROPERTY_MEDIUM primaryTreatment: PROPERTY_MEDIUM } ,{ noCropFallbackTreatment: PROPERTY_XXL primaryTreatment: PROPERTY_XXL } ]) { photoAlbums { photoLinks { url } treatment } } thirdPartyPhotos { satelliteViewPhotoLink(size: { horizontal: 390 vertical: 260 } , zoom: 19) { url } streetViewPhotoLink(size: { horizontal: 390 vertical: 260 } ) { url } streetViewMetadataUrl } propertyResultRules { canShowAddress canShowOnMap canShowAutomatedValuationDisplay canShowCroppedPhotos comminglingCategory builderNameIfRequired soldByOfficeNameIfRequired mlsIdIfRequired mlsNameIfRequired mlsStatusIfRequired brokerNameIfRequired brokerPhoneIfRequired { number extension } providerLogoIfRequired(photoTreatments: [ZILLOW_APPS_95_35]) { photoLinks { url } treatment } } agent { fullName preferredPhoneNumber preferredPhoneExtension } secondsOnZillow rental { roomForRent { roommateDetails { totalCount } } listPriceIncludesRequiredMonthlyFees } homeStatus { marketing { subType } } yearBuilt lotArea { size sizeUnits } }  fragment BuildingFragment on VL_Building { buildingName bdpUrl buildingZpid: zpid lotId buildingNativeAppsUrl fullAddress streetAddress city state zipcode latitude longitude buildingPhoneNumber listingFeatureType buildingType isSeniorHousing isStudentHousing isLowIncome isWaitlisted photoCount bestMatchedUnit { beds price } listPriceIncludesRequiredMonthlyFees ppcLink { mobile text path } reviewsInfo { averageBuildingRating } contactInfo { contactType rentalApplicationsAcceptedType providerListingID isTrusted } floorPlans { units { beds price } } bestMatchedUnit { unitVRModel { viewerUrl revisionId cdnHost vrModelGuid } hasApprovedThirdPartyVirtualTour thirdPartyVirtualTour { approved providerKey providerName staticUrl lightboxUrl externalUrl label } } thirdPartyVirtualTours { approved providerKey providerName staticUrl lightboxUrl externalUrl label } isInstantTourEnabled amenitiesVRModels { viewerUrl revisionId cdnHost vrModelGuid } isSavedByCurrentSignedInUser communitySubType specialOffers { description endDate } rentalUnitsSummary { bedOptions bedOptionsPriceRanges { min max } } isWaitlisted isLandlordLiaisonProgram bestGuessTimezone }  fragment SavedHomeFragment on ShopperSavedHome { categories saveDateTime }  fragment PropertyTagFragment on PropertyTag { tagText propertyTagId isPublic createdDateTime }"
  }

  /**
   * personalizedShopping is nullable, so callers must handle a reply in which that field is null.
   */
  data class Data(
    val personalizedShopping: PersonalizedShopping?,
  ) : Query.Data

  data class PersonalizedShopping(
    val shopperProperty: List<ShopperProperty>?,
  )

  /**
   * propertyId is the only non-null field here. The other four may each be null independently, so
   * consumers cannot assume a property or building is present for every entry.
   */
  data class ShopperProperty(
    val propertyIdType: PropertyIdType?,
    val propertyId: String,
    val property: Property?,
    val building: Building?,
    val personalizedShoppingForUser: PersonalizedShoppingForUser?,
  )

  /**
   * Each wrapper pairs __typename, which the document requests before every fragment spread, with
   * the fragment parsed from the same JSON object. The caller reads fields through
   * propertyResultFragment, not directly from this class.
   */
  data class Property(
    val __typename: String,
    val propertyResultFragment: PropertyResultFragment,
  )

  data class Building(
    val __typename: String,
    val buildingFragment: BuildingFragment,
  )

  /**
   * savedHome and tags are both nullable, so a property can carry tags without a saved-home
   * record, or the reverse.
   */
  data class PersonalizedShoppingForUser(
    val savedHome: SavedHome?,
    val tags: List<Tag>?,
  )

  data class SavedHome(
    val __typename: String,
    val savedHomeFragment: SavedHomeFragment,
  )

  data class Tag(
    val __typename: String,
    val propertyTagFragment: PropertyTagFragment,
  )
}
