/*
 * Describes one GraphQL query that fetches a building (by lot ID or coordinates), a property (by
 * zpid) and the current viewer, each read through named fragments. A caller builds
 * BdpSrpContactFormQuery with its optional variables and hands it to the Apollo runtime. The
 * runtime takes the operation text from document() and the variables from serializeVariables(). It
 * then parses the reply through adapter() into Data, which holds nullable Building, Property and
 * Viewer objects. Every class here, and its companion object, calls ReaperInternal.logMethodEntry
 * from its init blocks.
 */
package com.galvedex.android.bdp.contactform.data.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.bdp.contactform.data.apollo.adapter.BdpSrpContactFormQuery_ResponseAdapter
import com.galvedex.android.bdp.contactform.data.apollo.adapter.BdpSrpContactFormQuery_VariablesAdapter
import com.galvedex.android.bdp.contactform.data.apollo.selections.BdpSrpContactFormQuerySelections
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment

/**
 * Each variable defaults to Optional.Absent, which in Apollo means the variable is not provided,
 * so the document's own defaults apply; Optional.Present(null) sends an explicit null instead.
 */
data class BdpSrpContactFormQuery(
  val lotId: Optional<String?> = Optional.Absent,
  val lat: Optional<Double?> = Optional.Absent,
  val long: Optional<Double?> = Optional.Absent,
  val zpid: Optional<String?> = Optional.Absent,
  val svWidth: Optional<Int?> = Optional.Absent,
  val svHeight: Optional<Int?> = Optional.Absent,
  val svFeatureArea: Optional<String?> =
    Optional.Absent,
) : Query<BdpSrpContactFormQuery.Data>{

  /**
   * Runs on every construction and passes the same number that the companion object logs first.
   */
  init {
    ReaperInternal.logMethodEntry(5010907115932211327)
  }

  override fun id(): String = "796d8a5c817c2be6e439597254629fd14a80aa27adcac68d204a8adfc66ba464"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "BdpSrpContactFormQuery"

  /**
   * Delegates to the variables adapter, passing withDefaultValues through unchanged so that
   * adapter decides how default values are written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    BdpSrpContactFormQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<BdpSrpContactFormQuery.Data> =
      BdpSrpContactFormQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type; its selections mirror the
   * fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(BdpSrpContactFormQuerySelections.__root).build()

  /**
   * Each field is nullable, so a null root field in the reply, such as no building matching the
   * lot ID, yields null here rather than a parse failure.
   */
  data class Data(
    val building: BdpSrpContactFormQuery.Building?,
    val property: BdpSrpContactFormQuery.Property?,
    val viewer: BdpSrpContactFormQuery.Viewer?,
  ) : Query.Data {
    // The companion init runs once, when the class is loaded; the instance init below runs for
    // each Data built, and both log the same number.
    companion object {
      init {
        ReaperInternal.logMethodEntry(-6764325123488549567)
      }
    }

    init {
      ReaperInternal.logMethodEntry(-6764325123488549567)
    }

  }

  /**
   * Both fragments are parsed from the same building object, so the two fields read different
   * parts of one server record.
   */
  data class Building(
    val __typename: String,
    val buildingRentalListingAttributionModuleFragment:
        BuildingRentalListingAttributionModuleFragment,
    val buildingInfoDataFragment: BuildingInfoDataFragment,
  ){
    companion object {
      init {
        ReaperInternal.logMethodEntry(-7539940736607684060)
      }
    }

    init {
      ReaperInternal.logMethodEntry(-7539940736607684060)
    }

  }

  /**
   * Holds the property matched by the zpid variable; only the chat-enabled flags are selected for
   * it.
   */
  data class Property(
    val __typename: String,
    val buildingEliseAiFragment: BuildingEliseAiFragment,
  ){
    companion object {
      init {
        ReaperInternal.logMethodEntry(1943421224120138334)
      }
    }

    init {
      ReaperInternal.logMethodEntry(1943421224120138334)
    }

  }

  /**
   * The viewer field takes no arguments, so this part of the reply depends only on who is signed
   * in.
   */
  data class Viewer(
    val __typename: String,
    val bdpViewerInfoFragment: BdpViewerInfoFragment,
  ){
    companion object {
      init {
        ReaperInternal.logMethodEntry(4015296492076252597)
      }
    }

    init {
      ReaperInternal.logMethodEntry(4015296492076252597)
    }

  }

  /**
   * Runs once, when the class is loaded, logging two numbers: the first matches the instance init
   * and the second is unique to this block.
   */
  companion object {
    init {
      ReaperInternal.logMethodEntry(5010907115932211327)
      ReaperInternal.logMethodEntry(-1139683260028336869)
    }

    /**
     * ${'$'} puts a literal dollar sign into the text, so names like $lotId reach the server as
     * GraphQL variables rather than Kotlin templates. The server uses the defaults for svWidth
     * (414), svHeight (305) and svFeatureArea ("bdpCarousel") when these variables are not sent.
     * Every fragment spread must be defined in the text, including
     * BuildingOfficeHoursModuleFragment, which only BuildingRentalListingAttributionModuleFragment
     * spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query BdpSrpContactFormQuery(${'$'}lotId: ID, ${'$'}lat: Float, ${'$'}long: Float, ${'$'}zpid: ID, ${'$'}svWidth: Int = 414 , ${'$'}svHeight: Int = 305 , ${'$'}svFeatureArea: String = \"bdpCarousel\" ) { building(lotId: ${'$'}lotId, latitude: ${'$'}lat, longitude: ${'$'}long) { __typename ...BuildingRentalListingAttributionModuleFragment ...BuildingInfoDataFragment } property(zpid: ${'$'}zpid) { __typename ...BuildingEliseAiFragment } viewer { __typename ...BdpViewerInfoFragment } }  fragment BuildingOfficeHoursModuleFragment on Building { amenityDetails { hours } }  fragment BuildingRentalListingAttributionModuleFragment on Building { __typename rentalListingOwnerContact { displayName businessName photoUrl phoneNumber ratingAverage reviewsUrl reviewsReceivedCount agentBadgeType } isLandlordLiaisonProgram contactInfo { isTrusted } housingConnector { hcLink { text } } buildingName ...BuildingOfficeHoursModuleFragment }  fragment BuildingInfoDataFragment on Building { buildingName lotId zpid zipcode city state streetAddress buildingType homeTypes latitude longitude bdpUrl regionIds { city } contactInfo { agentFullName contactType providerListingID } rentalUnitsSummary { bedOptions minPrice maxPrice minSqft maxSqft } listingFeatureType isWaitlisted isInstantTourEnabled isLandlordLiaisonProgram isSavedByCurrentSignedInUser buildingNativeAppsUrl marketingTreatments isStudentHousing isSeniorHousing googleStreetViewImageSignedUrl(width: ${'$'}svWidth, height: ${'$'}svHeight, featureArea: ${'$'}svFeatureArea, locationType: BUILDING_ADDRESS) googleStreetViewMetadataSignedUrl(featureArea: ${'$'}svFeatureArea, locationType: BUILDING_ADDRESS) googleStaticMapSignedUrl(featureArea: ${'$'}svFeatureArea, type: SATELLITE, width: ${'$'}svWidth, height: ${'$'}svHeight) bestMatchedProperty { odpPropertyModels { rentalsSidecar { rentalsSidecarListings { listingIntegrations { eliseAiChatEnabled } } } } } }  fragment BuildingEliseAiFragment on Property { odpPropertyModels { rentalsSidecar { rentalsSidecarListings { listingIntegrations { eliseAiChatEnabled } } } } }  fragment BdpViewerInfoFragment on Viewer { roles { isDteRenter isLandlordLiaisonMember isLlpRenter } }"

  }
}
