/*
 * Describes one GraphQL query that fetches shopper collections of saved homes together with the
 * moves of a bridge container, for execution by an Apollo client. The outer class holds the three
 * variables and gives Apollo the operation text, name and id, a variables writer and a response
 * adapter. Apollo writes the variables through serializeVariables and parses the reply with the
 * adapter from adapter() into a Data tree, whose nested classes mirror the JSON shape. Every class
 * here, including the companion, calls ReaperInternal.logMethodEntry with its own constant when it
 * is initialized.
 */
package com.galvedex.android.savehomes.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.savehomes.zggraph.adapter.ShopperCollectionsQuery_ResponseAdapter
import com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragment
import com.galvedex.android.savehomes.zggraph.fragment.UserFragment
import com.galvedex.android.savehomes.zggraph.selections.ShopperCollectionsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BridgeParticipantReferenceType
import com.galvedex.android.webservices.queries.zggraph.type.CollectionType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IncorrectFormatting",
    "DEPRECATION", "DEPRECATION_ERROR")
/**
 * collectionTypes is an Optional, so it can be left out of the request entirely, while refId and
 * refType always have values, matching the non-null $refId and $refType in the document.
 */
data class ShopperCollectionsQuery(
  val collectionTypes: Optional<List<CollectionType>?>,
  val refId: String,
  val refType: BridgeParticipantReferenceType
) : Query<ShopperCollectionsQuery.Data> {

  init {
    ReaperInternal.logMethodEntry(3789862251347060527L)
  }

  /**
   * Returns a fixed operation identifier string; changing the document text without changing this
   * value makes the two disagree.
   */
  override fun id(): String {
    return "d99428ed5b59e648ee67978e22c2cb7c5f55e722e6366a39329a1a14d978667e"
  }

  /**
   * Returns the companion's full query text, including every fragment definition it needs.
   */
  override fun document(): String  {
      return OPERATION_DOCUMENT
  }

  override fun name(): String {
      return "ShopperCollectionsQuery"
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing the variables is delegated to the generated variables adapter, which reads this
    // instance's three properties.
    com.galvedex.android.savehomes.zggraph.adapter.ShopperCollectionsQuery_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object; Apollo uses it to turn the response
   * body into Data.
   */
  override fun adapter(): Adapter<Data> {
      return ShopperCollectionsQuery_ResponseAdapter.Data.obj()
  }

  /**
   * Builds the root field named "data" on the schema's Query type, carrying the selection set from
   * ShopperCollectionsQuerySelections, so Apollo has a field tree that matches the document.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(ShopperCollectionsQuerySelections.__root)
        .build()
  }

  /**
   * shopperCollections is required in every parsed response, whereas bridgeContainer may be null.
   */
  data class Data(
    val shopperCollections: ShopperCollections,
    val bridgeContainer: BridgeContainer?
  ) : Query.Data {
    init {
      ReaperInternal.logMethodEntry(-1226847575136663346L)
    }
  }

  /**
   * The field returns one of several types, told apart by __typename. At most one of the two
   * inline-fragment properties is non-null: a ShopperCollectionSuccessResponse fills the first, an
   * UnauthorizedError fills the second, and any other type leaves both null.
   */
  data class ShopperCollections(
    val __typename: String,
    val onShopperCollectionSuccessResponse: OnShopperCollectionSuccessResponse?,
    val onUnauthorizedError: OnUnauthorizedError?
  ) {
    init {
      ReaperInternal.logMethodEntry(-3381159164589962017L)
    }
  }

  /**
   * The list itself may be null, which is separate from an empty list of collections.
   */
  data class OnShopperCollectionSuccessResponse(
    val shopperCollections: List<ShopperCollection>?
  ) {
    init {
      ReaperInternal.logMethodEntry(-2617934163419568918L)
    }
  }

  /**
   * Filled only when the server answers with an UnauthorizedError; message is then required.
   */
  data class OnUnauthorizedError(
    val message: String
  ) {
    init {
      ReaperInternal.logMethodEntry(-4953738414223943841L)
    }
  }

  /**
   * collectionEntities may be null even when collectionId is present.
   */
  data class ShopperCollection(
    val collectionId: String,
    val collectionEntities: List<CollectionEntity>?
  ) {
    init {
      ReaperInternal.logMethodEntry(-691823502612256409L)
    }
  }

  /**
   * Pairs __typename with the fields of SavedHomesCollectionEntityFragment, whose property data in
   * turn resolves to either a PropertyResult or a VL_Building.
   */
  data class CollectionEntity(
    val __typename: String,
    val savedHomesCollectionEntityFragment: SavedHomesCollectionEntityFragment
  ) {
    init {
      ReaperInternal.logMethodEntry(2584333664415291782L)
    }
  }

  /**
   * moves is a non-null list, so a returned container always carries a list, though it may be
   * empty.
   */
  data class BridgeContainer(
    val moves: List<Move>
  ) {
    init {
      ReaperInternal.logMethodEntry(1451608331506541637L)
    }
  }

  /**
   * team and profile are both required, so a move without either fails to parse.
   */
  data class Move(
    val id: String,
    val team: Team,
    val profile: Profile
  ) {
    init {
      ReaperInternal.logMethodEntry(3748998210434600644L)
    }
  }

  data class Team(
    val coshoppers: List<Coshopper>
  ) {
    init {
      ReaperInternal.logMethodEntry(-3840313391393151535L)
    }
  }

  /**
   * Both zuid and user are nullable, so a co-shopper can arrive with an id but no user details, or
   * with neither.
   */
  data class Coshopper(
    val zuid: String?,
    val user: User?
  ) {
    init {
      ReaperInternal.logMethodEntry(6645453013201357897L)
    }
  }

  /**
   * The user's display fields come through UserFragment, paired with the __typename the document
   * requests.
   */
  data class User(
    val __typename: String,
    val userFragment: UserFragment
  ) {
    init {
      ReaperInternal.logMethodEntry(-1139620965647537503L)
    }
  }

  data class Profile(
    val isMultiplayer: Boolean
  ) {
    init {
      ReaperInternal.logMethodEntry(-602696658792502743L)
    }
  }

  /**
   * The companion's initializer runs once, the first time the companion is accessed, such as
   * through the first document() call.
   */
  companion object {
    init {
      ReaperInternal.logMethodEntry(114747206332448490L)
    }

    /**
     * The text names the operation and declares $collectionTypes, $refId and $refType, the last
     * two non-null. Each \$ escape keeps Kotlin from treating these as string templates. Every
     * fragment used directly or indirectly is defined after the operation; for example,
     * PropertyResultFragment spreads BathroomCountFragment, so both must be present.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ShopperCollectionsQuery(\$collectionTypes: [CollectionType!], \$refId: String!, \$refType: BridgeParticipantReferenceType!) { shopperCollections(collectionTypes: \$collectionTypes) { __typename ... on ShopperCollectionSuccessResponse { shopperCollections { collectionId collectionEntities { __typename ...SavedHomesCollectionEntityFragment } } } ... on UnauthorizedError { message } } bridgeContainer(refId: \$refId, refType: \$refType) { moves { id team { coshoppers { zuid user { __typename ...UserFragment } } } profile { isMultiplayer } } } }  fragment BathroomCountFragment on PropertyResult { factsAndFeatures { fullBathroomCount halfBathroomCount quarterBathroomCount threeQuarterBathroomCount } }  fragment PropertyResultFragment on PropertyResult { __typename daysOnZillow currencyType enrichment { lastSale { lastSoldDate } } ...BathroomCountFragment price { rawPrice suffix priceChange { priceChangeDate } } bedroomCount bathroomCount livingArea { size sizeUnits } homeStatus { displayStatus contingency displayContingency } formattedAddress { line1 } address { city state postalCode } homeType propertyZpid: zpid buildingId title hasVideos hasVRModel hasApprovedThirdPartyVirtualTourUrl primaryPhoto(fallbackPhotoStrategy: GOOGLE_SATELLITE_URL, photoTreatments: [{ noCropFallbackTreatment: PROPERTY_THUMBNAIL_150_112 primaryTreatment: PROPERTY_THUMBNAIL_150_112 } ,{ noCropFallbackTreatment: PROPERTY_MEDIUM primaryTreatment: PROPERTY_MEDIUM } ,{ noCropFallbackTreatment: PROPERTY_XXL primaryTreatment: PROPERTY_XXL } ]) { photoAlbums { photoLinks { url } treatment } } thirdPartyPhotos { satelliteViewPhotoLink(size: { horizontal: 390 vertical: 260 } , zoom: 19) { url } streetViewPhotoLink(size: { horizontal: 390 vertical: 260 } ) { url } streetViewMetadataUrl } propertyResultRules { canShowAddress canShowOnMap canShowAutomatedValuationDisplay canShowCroppedPhotos comminglingCategory builderNameIfRequired soldByOfficeNameIfRequired mlsIdIfRequired mlsNameIfRequired mlsStatusIfRequired brokerNameIfRequired brokerPhoneIfRequired { number extension } providerLogoIfRequired(photoTreatments: [ZILLOW_APPS_95_35]) { photoLinks { url } treatment } } agent { fullName preferredPhoneNumber preferredPhoneExtension } secondsOnZillow rental { roomForRent { roommateDetails { totalCount } } listPriceIncludesRequiredMonthlyFees } homeStatus { marketing { subType } } yearBuilt lotArea { size sizeUnits } }  fragment BuildingFragment on VL_Building { buildingName bdpUrl buildingZpid: zpid lotId buildingNativeAppsUrl fullAddress streetAddress city state zipcode latitude longitude buildingPhoneNumber listingFeatureType buildingType isSeniorHousing isStudentHousing isLowIncome isWaitlisted photoCount bestMatchedUnit { beds price } listPriceIncludesRequiredMonthlyFees ppcLink { mobile text path } reviewsInfo { averageBuildingRating } contactInfo { contactType rentalApplicationsAcceptedType providerListingID isTrusted } floorPlans { units { beds price } } bestMatchedUnit { unitVRModel { viewerUrl revisionId cdnHost vrModelGuid } hasApprovedThirdPartyVirtualTour thirdPartyVirtualTour { approved providerKey providerName staticUrl lightboxUrl externalUrl label } } thirdPartyVirtualTours { approved providerKey providerName staticUrl lightboxUrl externalUrl label } isInstantTourEnabled amenitiesVRModels { viewerUrl revisionId cdnHost vrModelGuid } isSavedByCurrentSignedInUser communitySubType specialOffers { description endDate } rentalUnitsSummary { bedOptions bedOptionsPriceRanges { min max } } isWaitlisted isLandlordLiaisonProgram bestGuessTimezone }  fragment SavedHomesCollectionEntityFragment on SavedHomesCollectionEntity { savedBy savedAt propertyData { __typename ... on PropertyResult { __typename ...PropertyResultFragment } ... on VL_Building { __typename ...BuildingFragment } } }  fragment UserFragment on User { name firstName lastName displayName screenName coreProfileData { profilePhotoUrl } }"
  }
}
