package com.galvedex.android.showcase.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.showcase.zggraph.adapter.ShowcaseHDPQuery_ResponseAdapter
import com.galvedex.android.showcase.zggraph.adapter.ShowcaseHDPQuery_VariablesAdapter
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseTierFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment
import com.galvedex.android.showcase.zggraph.selections.ShowcaseHDPQuerySelections
import com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import java.io.IOException

public class ShowcaseHDPQuery(
  public val zpid: String,
  public val ssid: Optional<String?> = Optional.Absent,
  public val supportedActionTypes: List<ContactButtonActionType>,
  public val includeNewConstructionData: Boolean,
  public val includePersistentMediaTabs: Boolean,
) : Query<ShowcaseHDPQuery.Data> {
  public override fun id(): String =
      "17e16a9bc819ce4848098d2d6b9cee85c57934abdb0f65bfbe5a90d65c2e77ed"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "ShowcaseHDP"

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ShowcaseHDPQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = ShowcaseHDPQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(ShowcaseHDPQuerySelections.__root)
      .build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowcaseHDPQuery) return false
    return zpid == other.zpid &&
        ssid == other.ssid &&
        supportedActionTypes == other.supportedActionTypes &&
        includeNewConstructionData == other.includeNewConstructionData &&
        includePersistentMediaTabs == other.includePersistentMediaTabs
  }

  public override fun hashCode(): Int {
    var result = zpid.hashCode()
    result = 31 * result + ssid.hashCode()
    result = 31 * result + supportedActionTypes.hashCode()
    result = 31 * result + includeNewConstructionData.hashCode()
    result = 31 * result + includePersistentMediaTabs.hashCode()
    return result
  }

  public override fun toString(): String =
      "ShowcaseHDPQuery(zpid=${ zpid }, ssid=${ ssid }, supportedActionTypes=${ supportedActionTypes }, includeNewConstructionData=${ includeNewConstructionData }, includePersistentMediaTabs=${ includePersistentMediaTabs })"

  public class Data(
    public val property: Property?,
    public val showcase: Showcase?,
    public val ncCommunity: NcCommunity?,
    public val contactButtonsForProperty: List<ContactButtonsForProperty?>?,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return property == other.property &&
          showcase == other.showcase &&
          ncCommunity == other.ncCommunity &&
          contactButtonsForProperty == other.contactButtonsForProperty
    }

    public override fun hashCode(): Int {
      var result = property.hashCode()
      result = 31 * result + showcase.hashCode()
      result = 31 * result + ncCommunity.hashCode()
      result = 31 * result + contactButtonsForProperty.hashCode()
      return result
    }

    public override fun toString(): String =
        "Data(property=${ property }, showcase=${ showcase }, ncCommunity=${ ncCommunity }, contactButtonsForProperty=${ contactButtonsForProperty })"
  }

  public class Property(
    public val __typename: String,
    public val virtualTourUrl: String?,
    public val isShowcaseListing: Boolean?,
    public val tourEligibility: TourEligibility?,
    public val hdpDataChipModuleFragment: HdpDataChipModuleFragment,
    public val bathroomFragment: BathroomFragment,
    public val hdpDescriptionModuleFragment: HdpDescriptionModuleFragment,
    public val homeInsightModuleFragment: HomeInsightModuleFragment,
    public val homeMetricsModuleFragment: HomeMetricsModuleFragment,
    public val mediaFragment: MediaFragment,
    public val hdpAtAGlanceFragment: HdpAtAGlanceFragment,
    public val attributionInfo: AttributionInfo,
    public val richMediaFragment: RichMediaFragment,
    public val contactFormRenderDataFragment: ContactFormRenderDataFragment,
    public val hdpOpenHouseModuleFragment: HdpOpenHouseModuleFragment,
    public val statusFragment: StatusFragment,
    public val imxFragment: ImxFragment,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Property) return false
      return __typename == other.__typename &&
          virtualTourUrl == other.virtualTourUrl &&
          isShowcaseListing == other.isShowcaseListing &&
          tourEligibility == other.tourEligibility &&
          hdpDataChipModuleFragment == other.hdpDataChipModuleFragment &&
          bathroomFragment == other.bathroomFragment &&
          hdpDescriptionModuleFragment == other.hdpDescriptionModuleFragment &&
          homeInsightModuleFragment == other.homeInsightModuleFragment &&
          homeMetricsModuleFragment == other.homeMetricsModuleFragment &&
          mediaFragment == other.mediaFragment &&
          hdpAtAGlanceFragment == other.hdpAtAGlanceFragment &&
          attributionInfo == other.attributionInfo &&
          richMediaFragment == other.richMediaFragment &&
          contactFormRenderDataFragment == other.contactFormRenderDataFragment &&
          hdpOpenHouseModuleFragment == other.hdpOpenHouseModuleFragment &&
          statusFragment == other.statusFragment &&
          imxFragment == other.imxFragment
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + virtualTourUrl.hashCode()
      result = 31 * result + isShowcaseListing.hashCode()
      result = 31 * result + tourEligibility.hashCode()
      result = 31 * result + hdpDataChipModuleFragment.hashCode()
      result = 31 * result + bathroomFragment.hashCode()
      result = 31 * result + hdpDescriptionModuleFragment.hashCode()
      result = 31 * result + homeInsightModuleFragment.hashCode()
      result = 31 * result + homeMetricsModuleFragment.hashCode()
      result = 31 * result + mediaFragment.hashCode()
      result = 31 * result + hdpAtAGlanceFragment.hashCode()
      result = 31 * result + attributionInfo.hashCode()
      result = 31 * result + richMediaFragment.hashCode()
      result = 31 * result + contactFormRenderDataFragment.hashCode()
      result = 31 * result + hdpOpenHouseModuleFragment.hashCode()
      result = 31 * result + statusFragment.hashCode()
      result = 31 * result + imxFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "Property(__typename=${ __typename }, virtualTourUrl=${ virtualTourUrl }, isShowcaseListing=${ isShowcaseListing }, tourEligibility=${ tourEligibility }, hdpDataChipModuleFragment=${ hdpDataChipModuleFragment }, bathroomFragment=${ bathroomFragment }, hdpDescriptionModuleFragment=${ hdpDescriptionModuleFragment }, homeInsightModuleFragment=${ homeInsightModuleFragment }, homeMetricsModuleFragment=${ homeMetricsModuleFragment }, mediaFragment=${ mediaFragment }, hdpAtAGlanceFragment=${ hdpAtAGlanceFragment }, attributionInfo=${ attributionInfo }, richMediaFragment=${ richMediaFragment }, contactFormRenderDataFragment=${ contactFormRenderDataFragment }, hdpOpenHouseModuleFragment=${ hdpOpenHouseModuleFragment }, statusFragment=${ statusFragment }, imxFragment=${ imxFragment })"
  }

  public class TourEligibility(
    public val propertyTourOptions: PropertyTourOptions?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TourEligibility) return false
      return propertyTourOptions == other.propertyTourOptions
    }

    public override fun hashCode(): Int = propertyTourOptions.hashCode()

    public override fun toString(): String = "TourEligibility(propertyTourOptions=${ propertyTourOptions })"
  }

  public class PropertyTourOptions(
    public val tourType: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PropertyTourOptions) return false
      return tourType == other.tourType
    }

    public override fun hashCode(): Int = tourType.hashCode()

    public override fun toString(): String = "PropertyTourOptions(tourType=${ tourType })"
  }

  public class Showcase(
    public val __typename: String,
    public val mainFloorId: String?,
    public val showcaseTierFragment: ShowcaseTierFragment,
    public val showcasePhotosFragment: ShowcasePhotosFragment,
    public val showcaseFloorsFragment: ShowcaseFloorsFragment,
    public val showcasePanosFragment: ShowcasePanosFragment,
    public val showcaseRoomsFragment: ShowcaseRoomsFragment,
    public val showcaseAgentFragment: ShowcaseAgentFragment,
    public val showcaseFloorPlanOnMapFragment: ShowcaseFloorPlanOnMapFragment,
    public val showcaseUfoMediaTileFragment: ShowcaseUfoMediaTileFragment,
    public val showcaseHeroVideoFragment: ShowcaseHeroVideoFragment,
    public val showcaseMediaEntryFragment: ShowcaseMediaEntryFragment?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Showcase) return false
      return __typename == other.__typename &&
          mainFloorId == other.mainFloorId &&
          showcaseTierFragment == other.showcaseTierFragment &&
          showcasePhotosFragment == other.showcasePhotosFragment &&
          showcaseFloorsFragment == other.showcaseFloorsFragment &&
          showcasePanosFragment == other.showcasePanosFragment &&
          showcaseRoomsFragment == other.showcaseRoomsFragment &&
          showcaseAgentFragment == other.showcaseAgentFragment &&
          showcaseFloorPlanOnMapFragment == other.showcaseFloorPlanOnMapFragment &&
          showcaseUfoMediaTileFragment == other.showcaseUfoMediaTileFragment &&
          showcaseHeroVideoFragment == other.showcaseHeroVideoFragment &&
          showcaseMediaEntryFragment == other.showcaseMediaEntryFragment
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + mainFloorId.hashCode()
      result = 31 * result + showcaseTierFragment.hashCode()
      result = 31 * result + showcasePhotosFragment.hashCode()
      result = 31 * result + showcaseFloorsFragment.hashCode()
      result = 31 * result + showcasePanosFragment.hashCode()
      result = 31 * result + showcaseRoomsFragment.hashCode()
      result = 31 * result + showcaseAgentFragment.hashCode()
      result = 31 * result + showcaseFloorPlanOnMapFragment.hashCode()
      result = 31 * result + showcaseUfoMediaTileFragment.hashCode()
      result = 31 * result + showcaseHeroVideoFragment.hashCode()
      result = 31 * result + showcaseMediaEntryFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "Showcase(__typename=${ __typename }, mainFloorId=${ mainFloorId }, showcaseTierFragment=${ showcaseTierFragment }, showcasePhotosFragment=${ showcasePhotosFragment }, showcaseFloorsFragment=${ showcaseFloorsFragment }, showcasePanosFragment=${ showcasePanosFragment }, showcaseRoomsFragment=${ showcaseRoomsFragment }, showcaseAgentFragment=${ showcaseAgentFragment }, showcaseFloorPlanOnMapFragment=${ showcaseFloorPlanOnMapFragment }, showcaseUfoMediaTileFragment=${ showcaseUfoMediaTileFragment }, showcaseHeroVideoFragment=${ showcaseHeroVideoFragment }, showcaseMediaEntryFragment=${ showcaseMediaEntryFragment })"
  }

  public class NcCommunity(
    public val __typename: String,
    public val showcaseBuilderNewConInfo: ShowcaseBuilderNewConInfo,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NcCommunity) return false
      return __typename == other.__typename &&
          showcaseBuilderNewConInfo == other.showcaseBuilderNewConInfo
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + showcaseBuilderNewConInfo.hashCode()
      return result
    }

    public override fun toString(): String =
        "NcCommunity(__typename=${ __typename }, showcaseBuilderNewConInfo=${ showcaseBuilderNewConInfo })"
  }

  public class ContactButtonsForProperty(
    public val __typename: String,
    public val contactButtonsForPropertyFragment: ContactButtonsForPropertyFragment,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContactButtonsForProperty) return false
      return __typename == other.__typename &&
          contactButtonsForPropertyFragment == other.contactButtonsForPropertyFragment
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + contactButtonsForPropertyFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "ContactButtonsForProperty(__typename=${ __typename }, contactButtonsForPropertyFragment=${ contactButtonsForPropertyFragment })"
  }

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() =
          "query ShowcaseHDP(\$zpid: ID!, \$ssid: ID = null , \$supportedActionTypes: [ContactButtonActionType]!, \$includeNewConstructionData: Boolean!, \$includePersistentMediaTabs: Boolean!) { property(zpid: \$zpid, palsId: \$ssid) { __typename virtualTourUrl isShowcaseListing ...HdpDataChipModuleFragment ...BathroomFragment ...HdpDescriptionModuleFragment ...HomeInsightModuleFragment ...HomeMetricsModuleFragment ...MediaFragment ...HdpAtAGlanceFragment ...AttributionInfo ...RichMediaFragment ...ContactFormRenderDataFragment ...HdpOpenHouseModuleFragment ...StatusFragment ...ImxFragment tourEligibility(platform: ANDROID, supportedTourTypes: [STANDARD,INSTANT,INSTANT_BOOK]) { propertyTourOptions { tourType } } } showcase(zpid: \$zpid) { __typename mainFloorId ...ShowcaseTierFragment ...ShowcasePhotosFragment ...ShowcaseFloorsFragment ...ShowcasePanosFragment ...ShowcaseRoomsFragment ...ShowcaseAgentFragment ...ShowcaseFloorPlanOnMapFragment ...ShowcaseUfoMediaTileFragment ...ShowcaseHeroVideoFragment ...ShowcaseMediaEntryFragment @include(if: \$includePersistentMediaTabs) } ncCommunity(zpid: \$zpid) @include(if: \$includeNewConstructionData) { __typename ...ShowcaseBuilderNewConInfo } contactButtonsForProperty(zpid: \$zpid, platform: ANDROID, context: \"SHOWCASE\", supportedActionTypes: \$supportedActionTypes, version: V1) { __typename ...ContactButtonsForPropertyFragment } }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment ChipElementFragment on ChipElementType { elementType prefixLabel { fullValue abbreviatedValue } value { fullValue abbreviatedValue } contentDescription suffixLabel { fullValue abbreviatedValue } }  fragment BathroomFragment on Property { resoFacts { bedrooms bathrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial } }  fragment HdpDataChipModuleFragment on Property { __typename ...AddressFragment formattedChip { mainPrice { __typename ...ChipElementFragment } quickFacts { __typename ...ChipElementFragment } additionalFacts { __typename ...ChipElementFragment } priceChange { __typename ...ChipElementFragment } location { abbreviatedValue fullValue } } lotAreaUnits lotAreaValue isZillowOwned homeType newConstructionType listPriceIncludesRequiredMonthlyFees ...BathroomFragment }  fragment HdpDescriptionModuleFragment on Property { description }  fragment HomeInsightModuleFragment on Property { homeInsights { insights { phrases modelId treatmentId } } }  fragment HomeMetricsModuleFragment on Property { timeOnZillow daysOnZillow favoriteCount pageViewCount resoFacts { offerReviewDate } }  fragment MediaFragment on Property { hiResImageLink photoUrls: photos(size: S) { photoKey url subjectType } photoUrlsHighRes: photos(size: XXL) { photoKey url subjectType } }  fragment ParkingResoFacts on Property { resoFacts { parkingFeatures parkingCapacity carportParkingCapacity garageParkingCapacity coveredParkingCapacity openParkingCapacity hasAttachedGarage hasCarport hasGarage hasOpenParking } }  fragment ForSaleResoFacts on Property { __typename resoFacts { homeType propertySubType lotSize yearBuilt cooling heating hoaFee pricePerSquareFoot otherFacts { name value } } ...ParkingResoFacts }  fragment HdpAtAGlanceFragment on Property { __typename zestimate lotAreaValue lotAreaUnits monthlyHoaFee ...ForSaleResoFacts }  fragment AttributionInfo on Property { attributionInfo { mlsId mlsName providerLogo } }  fragment RichMediaFragment on Property { richMedia { virtualTour { viewerUrl } imx { revisionId viewerUrl isLmsTour hasLocalizedPhotos } } }  fragment ContactFormRenderDataFragment on Property { contactFormRenderData(zpid: \$zpid, platform: ANDROID_APP) { data } }  fragment HdpOpenHouseModuleFragment on Property { __typename ...AddressFragment hdpUrl openHouseSchedule { startTime endTime } }  fragment StatusFragment on Property { formattedChip { status { fullValue } } listingMetadata { mustHighlightMlsStatus } attributionInfo { trueStatus } }  fragment ImxFragment on Property { richMedia { imx { isLmsTour viewerUrl revisionId } } }  fragment ShowcaseTierFragment on Showcase { tier { tierName contactListingAgentCta: booleanFeature(name: \"contactListingAgentCta\") agentProfileEntryPoint: booleanFeature(name: \"agentProfileEntryPoint\") gbr: booleanFeature(name: \"gbr\") fpom: booleanFeature(name: \"fpom\") heroCarousel: booleanFeature(name: \"heroCarousel\") gbrVSXEntryPoint: booleanFeature(name: \"gbrVSXEntryPoint\") mediaEntryVSXEntryPoint: booleanFeature(name: \"mediaEntryVSXEntryPoint\") heroVideo: booleanFeature(name: \"heroVideo\") } }  fragment ShowcasePhotosFragment on Showcase { photos { alt displayOrder isShowcased isHeroPhoto id mixedSources { jpeg { url width } } vsaiRoomType isVSXEligible } }  fragment ShowcaseFloorsFragment on Showcase { floors { floorNumber id name primarySvgSource } }  fragment VirtualTourMediaTileFragment on Showcase { virtualTourMediaTile { pano { entityId startAngle title textureFileUrls { thumbnail } } } }  fragment ShowcasePanosFragment on Showcase { __typename panos { entityId startAngle title textureFileUrls { pano4k } } ...VirtualTourMediaTileFragment }  fragment ShowcaseRoomsFragment on Showcase { roomsV2 { floorId floorMapRoomId id isShowcased name panoId photos vsaiRoomType } }  fragment ShowcaseAgentFragment on Showcase { showingTimePlusAgent { agentId firstName lastName description agentPhotoUrl brokerageName brokeragePhotoUrl dre phone email } }  fragment ShowcaseFloorPlanOnMapFragment on Showcase { floorPlanOnMap { floor { floorNumber id name primarySvgSource } googleMapCoordinates { lat lng boundingBox { maxLat maxLng minLat minLng } } roomHighlightOrderV2 { floorMapRoomId name } rotateDeg } }  fragment ShowcaseUfoMediaTileFragment on Showcase { ufoMediaTile { photo(aspectRatio: Original) { jpeg { url } } video { url } } }  fragment ShowcaseHeroVideoFragment on Showcase { heroVideo { videos { url } } }  fragment ShowcaseMediaEntryFragment on Showcase { mediaEntryPoints { __typename label mediaType tags { label } ... on ShowcaseMediaEntryPoint { thumbnailUrl videoThumbnailUrl } } }  fragment ShowcaseBuilderNewConInfo on NcCommunity { name contactData { displayName imageUrl phoneNumber } promotion { headline description } style featureConfig { showcaseVersion } ratings { builderOverallRating builderRatingCount } }  fragment ContactButtonsForPropertyFragment on ContactButton { type appearance { title shortTitle nextAvailableTourTime bottomSheet { title text } formattedTourStatus } action { __typename ... on LaunchContactFormAction { cfURL: url } ... on LaunchTourFormAction { tfURL: url } ... on DialPhoneNumberAction { phoneNumber } ... on ViewTourDetailsAction { tdUrl: url appointmentHash } } }"
  }
}
