package com.galvedex.android.forsalehdp.newcon.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.newcon.zggraph.adapter.ForSaleHdpQuery_ResponseAdapter
import com.galvedex.android.forsalehdp.newcon.zggraph.adapter.ForSaleHdpQuery_VariablesAdapter
import com.galvedex.android.forsalehdp.newcon.zggraph.selections.ForSaleHdpQuerySelections
import com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLChipNavActionType

/**
 * An operation that represents a query to pull data for for sale HDP screen
 */
data class ForSaleHdpQuery(
  val zpid: String,
  val ssid: Optional<String?> = Optional.Absent,
  val includeZhlData: Optional<Boolean?> = Optional.Absent,
  val includePersonalizedMortgageCta: Optional<Boolean?> = Optional.Absent,
  val includeHighIntentCta: Optional<Boolean?> = Optional.Absent,
  val supportedNavActions: Optional<List<ZHLChipNavActionType>?> = Optional.Absent
) : Query<ForSaleHdpQuery.Data> {
  /**
   * OPERATION_ID is tied to OPERATION_DOCUMENT. A server that resolves operations by id expects
   * the id to stand for exactly that text. Any edit to the document text therefore needs a
   * matching new id.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The getter returns the same literal on every call. That literal must stay in step with
   * OPERATION_ID, rootField and the response adapter.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name after "query" in OPERATION_DOCUMENT. Renaming one without the other
   * leaves the name sent with the request out of step with the document.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is forwarded unchanged, so how declared defaults are treated is decided
   * entirely by ForSaleHdpQuery_VariablesAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes this query unchanged, so all six constructor fields reach the variables adapter.
    // Optional.Absent marks a variable as not supplied, which leaves the document's default in
    // force. Optional.Present(null) supplies an explicit null, which replaces the default. For
    // supportedNavActions, Absent keeps the default list [HOME_LOANS_TAB, BUYING_POWER_INGRESS,
    // URL_REDIRECT], but Present(null) sends no list at all.
    ForSaleHdpQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object. The response's data object
   * is parsed into Data through this adapter.
   */
  override fun adapter(): Adapter<Data> = ForSaleHdpQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(ForSaleHdpQuerySelections.get__root())
  .build()

  /**
   * @param property query a property by zpid and optionally palsId
   */
  data class Data(
    /**
     * query a property by zpid and optionally palsId
     */
    val property: Property?,
    val richMedia: RichMedia?
  ) : Query.Data

  data class Property(
    val __typename: String,
    val hdpMediaStreamModuleFragment: HdpMediaStreamModuleFragment,
    val hdpDataChipModuleFragment: HdpDataChipModuleFragment,
    val hdpRefiModuleFragment: HdpRefiModuleFragment?,
    val hdpWebViewModuleFragment: HdpWebViewModuleFragment,
    val contactFormRenderDataFragment: ContactFormRenderDataFragment,
    val listingSubTypeFragment: ListingSubTypeFragment
  )

  /**
   * richMedia is a separate top-level field, queried with the same zpid and palsId as property. It
   * is nullable in Data on its own, so it can be present while property is null, or absent while
   * property is present. RichMediaCarouselPhotosFragment is spread with no condition, so it is
   * non-null whenever richMedia is.
   */
  data class RichMedia(
    val __typename: String,
    val richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment
  )

  /**
   * includePersonalizedMortgageCta and includeHighIntentCta guard fields inside
   * AffordabilityEstimateFragment. That fragment is reached only through HdpRefiModuleFragment.
   * The two flags therefore change nothing unless includeZhlData is true. Likewise,
   * supportedNavActions is read only by personalizedCta, so it matters only when both
   * includeZhlData and includeHighIntentCta are true. In OPERATION_DOCUMENT every GraphQL variable
   * is written as \$name, because a bare $ would start a Kotlin string template. The kdoc copy
   * above it is text only and is never sent.
   */
  companion object {
    /**
     * "bee179d0c7fe9065495fbf3e126b257bb9834a1ba7a5b4b80ba16185aabfa216"
     */
    const val OPERATION_ID: String =
        "bee179d0c7fe9065495fbf3e126b257bb9834a1ba7a5b4b80ba16185aabfa216"

    /**
     * query ForSaleHdp($zpid: ID!, $ssid: ID = null , $includeZhlData: Boolean = false ,
     * $includePersonalizedMortgageCta: Boolean = false , $includeHighIntentCta: Boolean = false ,
     * $supportedNavActions: [ZHLChipNavActionType!] = [HOME_LOANS_TAB,BUYING_POWER_INGRESS,URL_REDIRECT] )
     * {
     *   property(zpid: $zpid, palsId: $ssid) {
     *     __typename
     *     ...HdpMediaStreamModuleFragment
     *     ...HdpDataChipModuleFragment
     *     ...HdpRefiModuleFragment @include(if: $includeZhlData)
     *     ...HdpWebViewModuleFragment
     *     ...ContactFormRenderDataFragment
     *     ...ListingSubTypeFragment
     *   }
     *   richMedia(zpid: $zpid, palsId: $ssid) {
     *     __typename
     *     ...RichMediaCarouselPhotosFragment
     *   }
     * }
     * fragment MediaFragment on Property {
     *   hiResImageLink
     *   photoUrls: photos(size: S) {
     *     photoKey
     *     url
     *     subjectType
     *   }
     *   photoUrlsHighRes: photos(size: XXL) {
     *     photoKey
     *     url
     *     subjectType
     *   }
     * }
     * fragment VirtualTourFragment on Property {
     *   hasApprovedThirdPartyVirtualTourUrl
     *   virtualTourUrl
     *   richMedia {
     *     virtualTour {
     *       viewerUrl
     *       isLmsTour
     *     }
     *   }
     * }
     * fragment FloorPlanFragment on Property {
     *   richMedia {
     *     floorPlan {
     *       viewerUrl
     *       heroImageUrl
     *     }
     *   }
     * }
     * fragment ImxFragment on Property {
     *   richMedia {
     *     imx {
     *       isLmsTour
     *       viewerUrl
     *       revisionId
     *     }
     *   }
     * }
     * fragment StatusFragment on Property {
     *   formattedChip {
     *     status {
     *       fullValue
     *     }
     *   }
     *   listingMetadata {
     *     mustHighlightMlsStatus
     *   }
     *   attributionInfo {
     *     trueStatus
     *   }
     * }
     * fragment HdpMediaStreamModuleFragment on Property {
     *   __typename
     *   ...MediaFragment
     *   ...VirtualTourFragment
     *   ...FloorPlanFragment
     *   ...ImxFragment
     *   ...StatusFragment
     *   zpid
     *   streetAddress
     *   latitude
     *   longitude
     *   streetViewImageUrl(width: 316, height: 234, featureArea: "hdpMediaWall")
     *   contingentListingType
     * }
     * fragment AddressFragment on Property {
     *   address {
     *     streetAddress
     *     city
     *     state
     *     zipcode
     *   }
     * }
     * fragment ChipElementFragment on ChipElementType {
     *   elementType
     *   prefixLabel {
     *     fullValue
     *     abbreviatedValue
     *   }
     *   value {
     *     fullValue
     *     abbreviatedValue
     *   }
     *   contentDescription
     *   suffixLabel {
     *     fullValue
     *     abbreviatedValue
     *   }
     * }
     * fragment BathroomFragment on Property {
     *   resoFacts {
     *     bedrooms
     *     bathrooms
     *     bathroomsFloat
     *     bathroomsFull
     *     bathroomsThreeQuarter
     *     bathroomsHalf
     *     bathroomsOneQuarter
     *     bathroomsPartial
     *   }
     * }
     * fragment HdpDataChipModuleFragment on Property {
     *   __typename
     *   ...AddressFragment
     *   formattedChip {
     *     mainPrice {
     *       __typename
     *       ...ChipElementFragment
     *     }
     *     quickFacts {
     *       __typename
     *       ...ChipElementFragment
     *     }
     *     additionalFacts {
     *       __typename
     *       ...ChipElementFragment
     *     }
     *     priceChange {
     *       __typename
     *       ...ChipElementFragment
     *     }
     *     location {
     *       abbreviatedValue
     *       fullValue
     *     }
     *   }
     *   lotAreaUnits
     *   lotAreaValue
     *   isZillowOwned
     *   homeType
     *   newConstructionType
     *   listPriceIncludesRequiredMonthlyFees
     *   ...BathroomFragment
     * }
     * fragment ClickstreamMetadataFragment on ClickstreamMetadata {
     *   __typename
     *   ... on PropensityClickstreamMetadata {
     *     analyticsTag
     *     likelyPreapprovalPropensityScore
     *   }
     * }
     * fragment BuyingPowerTooltipFragment on BuyingPowerTooltip {
     *   title
     *   heading
     *   body
     * }
     * fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel {
     *   fullValue: value(sizeFormat: FULL)
     *   compactValue: value(sizeFormat: COMPACT)
     *   label
     *   tooltip {
     *     __typename
     *     ...BuyingPowerTooltipFragment
     *   }
     *   tooltipButton {
     *     icon
     *     navAction {
     *       analyticsTag
     *       tooltip {
     *         __typename
     *         ... on ZHLStandardTooltip {
     *           title
     *           heading
     *           body
     *         }
     *       }
     *     }
     *     title
     *   }
     *   sublabel
     * }
     * fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip {
     *   title
     *   body
     *   breakdownHeaderItems {
     *     __typename
     *     ...BuyingPowerValueLabelFragment
     *   }
     *   breakdownItems {
     *     __typename
     *     ...BuyingPowerValueLabelFragment
     *   }
     *   disclaimer
     * }
     * fragment ZHLStandardTooltipFragment on ZHLStandardTooltip {
     *   title
     *   heading
     *   body
     * }
     * fragment ZHLTooltipFragment on ZHLTooltip {
     *   __typename
     *   ... on BuyingPowerBreakdownTooltip {
     *     __typename
     *     ...BuyingPowerBreakdownTooltipFragment
     *   }
     *   ... on ZHLStandardTooltip {
     *     __typename
     *     ...ZHLStandardTooltipFragment
     *   }
     * }
     * fragment TooltipNavActionFragment on ZHLTooltipNavAction {
     *   tooltip {
     *     __typename
     *     ...ZHLTooltipFragment
     *   }
     * }
     * fragment NavActionFragment on ZHLNavAction {
     *   __typename
     *   analyticsTag
     *   ... on ZHLUrlNavAction {
     *     urlExperience {
     *       __typename
     *       ... on ZHLUrlNavWebViewExperience {
     *         ctaUrl
     *       }
     *       ... on ZHLUrlNavInAppBrowserExperience {
     *         ctaUrl
     *       }
     *       ... on ZHLUrlNavSystemBrowserExperience {
     *         ctaUrl
     *         authAssuranceLevel
     *       }
     *     }
     *     clickstreamMetadata {
     *       __typename
     *       ...ClickstreamMetadataFragment
     *     }
     *   }
     *   ... on ZHLBuyingPowerIngressNavAction {
     *     analyticsTag
     *     clickstreamMetadata {
     *       __typename
     *       ... on PropensityClickstreamMetadata {
     *         analyticsTag
     *         likelyPreapprovalPropensityScore
     *       }
     *     }
     *   }
     *   ... on ZHLBuyabilityCallbackSchedulerNavAction {
     *     clickstreamMetadata {
     *       __typename
     *       ... on PropensityClickstreamMetadata {
     *         analyticsTag
     *         likelyPreapprovalPropensityScore
     *       }
     *     }
     *   }
     *   ... on ZHLBuyingPowerDetailNavAction {
     *     analyticsTag
     *     waitsBeforeShowing
     *   }
     *   ... on ZHLBuyingPowerInputCollectionNavAction {
     *     analyticsTag
     *   }
     *   ... on ZHLBuyingPowerSaveNavAction {
     *     analyticsTag
     *   }
     *   ... on ZHLBuyingPowerSaveAndDetailNavAction {
     *     analyticsTag
     *     waitsBeforeShowing
     *   }
     *   ... on ZHLTooltipNavAction {
     *     __typename
     *     ...TooltipNavActionFragment
     *   }
     *   ... on ZHLBuyingPowerOutcomeNavAction {
     *     analyticsTag
     *   }
     *   ... on ZHLBuyingPowerSaveThenOutcomeNavAction {
     *     analyticsTag
     *     showsFirstTimeEnrollment
     *   }
     *   ... on ZHLClickstreamEnabledNavAction {
     *     clickstreamMetadata {
     *       __typename
     *       ...ClickstreamMetadataFragment
     *     }
     *   }
     *   ... on ZHLDismissNavAction {
     *     analyticsTag
     *   }
     *   ... on ZHLBuyAbilityEnrollmentNavAction {
     *     analyticsTag
     *     enrollmentMode
     *   }
     *   ... on ZHLHomeLoansTabNavAction {
     *     clickstreamMetadata {
     *       __typename
     *       ...ClickstreamMetadataFragment
     *     }
     *   }
     *   ... on ZHLUniversalLeadFormNavAction {
     *     clickstreamMetadata {
     *       __typename
     *       ... on PropensityClickstreamMetadata {
     *         analyticsTag
     *         likelyPreapprovalPropensityScore
     *       }
     *     }
     *   }
     * }
     * fragment StandardButtonFragment on ZHLStandardButton {
     *   text
     *   buttonType
     *   buttonIcon
     *   navAction {
     *     __typename
     *     ...NavActionFragment
     *   }
     * }
     * fragment AffordabilityEstimateFragment on AffordabilityEstimate {
     *   showMortgageChip
     *   mortgageChipData {
     *     chipCopyText
     *     showCTA
     *     mortgageCTA {
     *       routingURL
     *       ctaCopyText
     *       personalizedRoutingURL @include(if: $includePersonalizedMortgageCta)
     *       personalizedCtaCopyText @include(if: $includePersonalizedMortgageCta)
     *       personalizedCta(supportedNavActions: $supportedNavActions)
     *           @include(if: $includeHighIntentCta) {
     *         __typename
     *         ...StandardButtonFragment
     *       }
     *     }
     *     chipExperiment {
     *       isActiveExperiment
     *       trialName
     *       treatmentName
     *     }
     *     showTotalMonthlyCost
     *   }
     *   totalMonthlyCost
     *   usedInputs {
     *     creditScore {
     *       creditScoreMax
     *       creditScoreMin
     *       rangeType
     *     }
     *     downPaymentAmount
     *     downPaymentPercent
     *     loan {
     *       loanTypeTerm
     *       rate
     *       rateSource
     *     }
     *     fromFinancialProfile
     *     isDownpaymentPreferencePercent
     *   }
     * }
     * fragment HdpRefiModuleFragment on Property {
     *   affordabilityEstimate {
     *     __typename
     *     ...AffordabilityEstimateFragment
     *   }
     *   country
     * }
     * fragment HdpWebViewModuleFragment on Property {
     *   zpid
     *   latitude
     *   longitude
     *   timeZone
     * }
     * fragment ContactFormRenderDataFragment on Property {
     *   contactFormRenderData(zpid: $zpid, platform: ANDROID_APP) {
     *     data
     *   }
     * }
     * fragment ListingSubTypeFragment on Property {
     *   listing_sub_type {
     *     is_FSBA
     *     is_FSBO
     *     is_pending
     *     is_newHome
     *     is_foreclosure
     *     is_comingSoon
     *     is_bankOwned
     *     is_forAuction
     *     is_openHouse
     *   }
     * }
     * fragment HighResPhotographerFragment on RichMedia {
     *   photographers {
     *     highResPhotos {
     *       name
     *       photoUrl
     *       websiteUrl
     *     }
     *   }
     * }
     * fragment RichMediaCarouselPhotosFragment on RichMedia {
     *   __typename
     *   carouselPhotos(aspectRatio: Original) {
     *     highRes {
     *       alt
     *       id
     *       mixedSources {
     *         jpeg {
     *           url
     *           width
     *         }
     *       }
     *     }
     *     mls {
     *       id
     *       url
     *     }
     *   }
     *   ...HighResPhotographerFragment
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query ForSaleHdp(\$zpid: ID!, \$ssid: ID = null , \$includeZhlData: Boolean = false , \$includePersonalizedMortgageCta: Boolean = false , \$includeHighIntentCta: Boolean = false , \$supportedNavActions: [ZHLChipNavActionType!] = [HOME_LOANS_TAB,BUYING_POWER_INGRESS,URL_REDIRECT] ) { property(zpid: \$zpid, palsId: \$ssid) { __typename ...HdpMediaStreamModuleFragment ...HdpDataChipModuleFragment ...HdpRefiModuleFragment @include(if: \$includeZhlData) ...HdpWebViewModuleFragment ...ContactFormRenderDataFragment ...ListingSubTypeFragment } richMedia(zpid: \$zpid, palsId: \$ssid) { __typename ...RichMediaCarouselPhotosFragment } }  fragment MediaFragment on Property { hiResImageLink photoUrls: photos(size: S) { photoKey url subjectType } photoUrlsHighRes: photos(size: XXL) { photoKey url subjectType } }  fragment VirtualTourFragment on Property { hasApprovedThirdPartyVirtualTourUrl virtualTourUrl richMedia { virtualTour { viewerUrl isLmsTour } } }  fragment FloorPlanFragment on Property { richMedia { floorPlan { viewerUrl heroImageUrl } } }  fragment ImxFragment on Property { richMedia { imx { isLmsTour viewerUrl revisionId } } }  fragment StatusFragment on Property { formattedChip { status { fullValue } } listingMetadata { mustHighlightMlsStatus } attributionInfo { trueStatus } }  fragment HdpMediaStreamModuleFragment on Property { __typename ...MediaFragment ...VirtualTourFragment ...FloorPlanFragment ...ImxFragment ...StatusFragment zpid streetAddress latitude longitude streetViewImageUrl(width: 316, height: 234, featureArea: \"hdpMediaWall\") contingentListingType }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment ChipElementFragment on ChipElementType { elementType prefixLabel { fullValue abbreviatedValue } value { fullValue abbreviatedValue } contentDescription suffixLabel { fullValue abbreviatedValue } }  fragment BathroomFragment on Property { resoFacts { bedrooms bathrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial } }  fragment HdpDataChipModuleFragment on Property { __typename ...AddressFragment formattedChip { mainPrice { __typename ...ChipElementFragment } quickFacts { __typename ...ChipElementFragment } additionalFacts { __typename ...ChipElementFragment } priceChange { __typename ...ChipElementFragment } location { abbreviatedValue fullValue } } lotAreaUnits lotAreaValue isZillowOwned homeType newConstructionType listPriceIncludesRequiredMonthlyFees ...BathroomFragment }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLBuyAbilityEnrollmentNavAction { analyticsTag enrollmentMode } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLUniversalLeadFormNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment AffordabilityEstimateFragment on AffordabilityEstimate { showMortgageChip mortgageChipData { chipCopyText showCTA mortgageCTA { routingURL ctaCopyText personalizedRoutingURL @include(if: \$includePersonalizedMortgageCta) personalizedCtaCopyText @include(if: \$includePersonalizedMortgageCta) personalizedCta(supportedNavActions: \$supportedNavActions) @include(if: \$includeHighIntentCta) { __typename ...StandardButtonFragment } } chipExperiment { isActiveExperiment trialName treatmentName } showTotalMonthlyCost } totalMonthlyCost usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment HdpRefiModuleFragment on Property { affordabilityEstimate { __typename ...AffordabilityEstimateFragment } country }  fragment HdpWebViewModuleFragment on Property { zpid latitude longitude timeZone }  fragment ContactFormRenderDataFragment on Property { contactFormRenderData(zpid: \$zpid, platform: ANDROID_APP) { data } }  fragment ListingSubTypeFragment on Property { listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction is_openHouse } }  fragment HighResPhotographerFragment on RichMedia { photographers { highResPhotos { name photoUrl websiteUrl } } }  fragment RichMediaCarouselPhotosFragment on RichMedia { __typename carouselPhotos(aspectRatio: Original) { highRes { alt id mixedSources { jpeg { url width } } } mls { id url } } ...HighResPhotographerFragment }"

    /**
     * "ForSaleHdp"
     */
    const val OPERATION_NAME: String = "ForSaleHdp"
  }
}
