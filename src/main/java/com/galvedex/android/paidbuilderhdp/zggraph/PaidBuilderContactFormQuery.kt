/*
 * Defines an Apollo GraphQL query that loads, for one zpid, a property and an ncCommunity together
 * with the contact-form and submit-form data selected by their fragments. The query class gives
 * Apollo the operation id, name and document text, writes its variables through the generated
 * variables adapter, and reads the response into Data through the generated response adapter. Data
 * holds a nullable property and a nullable ncCommunity, and each wraps its __typename and a
 * generated fragment type that carries the selected fields. The isConnectionInZimEnabled variable
 * only decides whether the submit form's fieldSets are requested.
 */
package com.galvedex.android.paidbuilderhdp.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.paidbuilderhdp.zggraph.adapter.PaidBuilderContactFormQuery_ResponseAdapter
import com.galvedex.android.paidbuilderhdp.zggraph.adapter.PaidBuilderContactFormQuery_VariablesAdapter
import com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment
import com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment
import com.galvedex.android.paidbuilderhdp.zggraph.selections.PaidBuilderContactFormQuerySelections

/**
 * These are the request variables. zpid is the single ID passed to property and ncCommunity, and
 * inside the fragments it is also passed to contactFormRenderData and lotToPlansAvailability.
 * isConnectionInZimEnabled defaults to Optional.Absent, so a caller that does not set it leaves
 * the value unsupplied rather than passing false. As a data class, two instances with equal
 * variables compare equal.
 */
@StabilityInferred(parameters = 0)
data class PaidBuilderContactFormQuery(
        val zpid: String,
        val isConnectionInZimEnabled: Optional<Boolean> = Optional.Absent
) : Query<PaidBuilderContactFormQuery.Data> {
  /**
   * Returns a fixed identifier for the operation. It does not depend on zpid or on the flag, so
   * every instance reports the same id.
   */
  override fun id(): String = "45b32aa1fb37731d8027d8104b9ad6fc6bd0fb5f098801eb8995d960b82c1009"

  /**
   * Returns the full query text held in the companion, including every fragment definition the
   * operation references.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared at the start of OPERATION_DOCUMENT.
   */
  override fun name(): String = "PaidBuilderContactForm"

  /**
   * Delegates to the generated variables adapter, passing this instance so that both zpid and
   * isConnectionInZimEnabled are available to write; withDefaultValues and the custom scalar
   * adapters are passed on unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) : Unit  = PaidBuilderContactFormQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * Reads the response's data object into Data using the generated response adapter, with obj()
   * turning that object adapter into the Adapter<Data> that Apollo asks for.
   */
  override fun adapter(): Adapter<Data> = PaidBuilderContactFormQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response tree starting at a field named data of the schema's Query type, with
   * the root selections for property and ncCommunity attached from the generated selections
   * object.
   */
  override fun rootField(): CompiledField  = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(PaidBuilderContactFormQuerySelections.__root)
      .build()

  /**
   * { 
   *   property(zpid: $zpid) 
   *   ncCommunity(zpid: $zpid) 
   * }
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val property: Property?,
    val ncCommunity: NcCommunity?
  ) : Query.Data

  /**
   * { 
   *   __typename
   *   style
   *   marketingStatus
   *   providerListingId
   *   images(count: 1, size: XXL)
   *   name
   *   builderName
   *   brokerId
   *   postingUrl
   *   contactData { }
   *   paContactData { }
   *   featureConfig { }
   *   communityAddress { }
   *   salesOfficeAddress { }
   *   tourHours { }
   *   structuredOfficeHours { }
   *   properties { }
   *   url
   * }
   */
  @StabilityInferred(parameters = 0)
  data class NcCommunity(
    val __typename: String,
    val newConContactCommunityFragment: NewConContactCommunityFragment
  )

  /**
   * { 
   *   __typename
   *   contactAgentFormVariant
   *   contactFormRenderData(zpid: $zpid, platform: ANDROID_APP) { }
   *   submitFlow(platform: ANDROID_APP, formType: OPAQUE) { }
   *   ssid
   *   ouid
   *   palsId
   *   brokerId
   *   state
   *   homeStatus
   *   homeType
   *   hdpTypeDimension
   *   providerListingID
   *   planNumber
   *   livingAreaValue
   *   livingAreaUnits
   *   hdpUrl
   *   streetAddress
   *   city
   *   zipcode
   *   price
   *   mlsid
   *   newConstructionType
   *   timeZone
   *   zestimate
   *   propertyTypeDimension
   *   bathrooms
   *   bedrooms
   *   zpid
   *   hiResImageLink
   *   isZillowOwned
   *   isPremierBuilder
   *   enhancedBrokerImageUrl
   *   listingAccountUserId
   *   latitude
   *   longitude
   *   address { }
   *   listing_sub_type { }
   *   isHousingConnector
   *   rentalApplicationsAcceptedType
   *   providerListingID
   *   contactAgentUrl { }
   *   scheduleTourUrl { }
   * }
   */
  @StabilityInferred(parameters = 0)
  data class Property(
    val __typename: String,
    val newConContactPropertyFragment: NewConContactPropertyFragment
  )

  /**
   * Holds the document text as a getter-only property, so document() reads it through this getter
   * on each call instead of from a stored field.
   */
  companion object {
    val OPERATION_DOCUMENT: String
            get() = "query PaidBuilderContactForm(\$zpid: ID!, \$isConnectionInZimEnabled: Boolean! = false ) { property(zpid: \$zpid) { __typename ...NewConContactPropertyFragment } ncCommunity(zpid: \$zpid) { __typename ...NewConContactCommunityFragment } }  fragment TextAttributesFragment on TourViewModuleTextAttribute { __typename ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } }  fragment SubmitFlowModuleTextFragment on TourViewModuleText { text textAttributes { __typename ... on TourViewModuleTextFontWeightAttribute { fontWeight tokenEndIndex tokenStartIndex } ... on TourViewModuleTextFontColorAttribute { fontColor tokenEndIndex tokenStartIndex } ... on TourViewModuleTextFontTypeAttribute { fontType tokenEndIndex tokenStartIndex } } }  fragment SubmitFlowFieldSetsFragment on PropertyLeadSubmitFormFieldSet { heading { __typename ...SubmitFlowModuleTextFragment } headingIcon { icon iconColorTheme } text { __typename ...SubmitFlowModuleTextFragment } fields { __typename inputName ... on ContactFormInputTextField { label placeholder validationRegex isRequired inputType clientSideValidationErrorMessage isUserInputDisabled value defaultSubmitValue numberOfLines maxCharacters error { message } } ... on PropertyLeadSubmitFormSwitchField { label description { __typename ...SubmitFlowModuleTextFragment } isUserInputDisabled isCheckedInitialState isRequired error { message } } ... on PropertyLeadSubmitFormFinancingCheckboxField { label financingType isCheckedInitialState isUserInputDisabled clickstreamMetadata { __typename } } } footerMediaObject { media { icon iconColorTheme } text { __typename ...SubmitFlowModuleTextFragment } } }  fragment SubmitFlowComponentClickstreamMetadataFragment on SubmitFlowComponentClickstreamMetadata { onExit onEarlyExit onPageView onSuccess onClick }  fragment SubmitFlowImageFormatFragment on SubmitFlowImageFormat { size type url theme logo }  fragment SubmitFlowModuleErrorFragment on SubmitFlowError { isRecoverable message type }  fragment PropertyLeadSubmitFormFragment on PropertyLeadSubmitForm { title heading subheading headingIcon buttonText disclosure telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename ...TextAttributesFragment } } inputFields { label placeholder validationRegex isRequired inputName inputType clientSideValidationErrorMessage isUserInputDisabled value defaultSubmitValue numberOfLines maxCharacters error { message } } fieldSets @include(if: \$isConnectionInZimEnabled) { __typename ...SubmitFlowFieldSetsFragment } financingCheckbox { financingType isCheckedInitialState label leadFieldName initialClickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } cta { action { __typename ... on LaunchUrlCTAAction { url } } clickstreamMetadata { onClick onError } label helpText } checkboxes { __typename ... on FinancingCheckbox { financingType isCheckedInitialState label leadFieldName initialClickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } ... on TCPACheckbox { isCheckedInitialState label isRequired clientSideValidationErrorMessage clickstreamInputName clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } } tcpa { telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename ...TextAttributesFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } recipient { name phoneNumber photo { format(size: M, type: PNG) { __typename ...SubmitFlowImageFormatFragment } } profileUrl encodedZuid } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } error { __typename ...SubmitFlowModuleErrorFragment } }  fragment NewConContactPropertyFragment on Property { contactAgentFormVariant contactFormRenderData(zpid: \$zpid, platform: ANDROID_APP) { data } submitFlow(platform: ANDROID_APP, formType: OPAQUE) { __typename ...PropertyLeadSubmitFormFragment } ssid ouid palsId brokerId state homeStatus homeType hdpTypeDimension providerListingID planNumber livingAreaValue livingAreaUnits hdpUrl streetAddress city zipcode price mlsid newConstructionType timeZone zestimate propertyTypeDimension bathrooms bedrooms zpid hiResImageLink isZillowOwned isPremierBuilder enhancedBrokerImageUrl listingAccountUserId latitude longitude address { state city street streetAddress zipcode } listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction } isHousingConnector rentalApplicationsAcceptedType providerListingID contactAgentUrl { path } scheduleTourUrl { path } }  fragment NewConContactCommunityFragment on NcCommunity { style marketingStatus providerListingId singleXXLPhoto: images(count: 1, size: XXL) { url } name builderName brokerId postingUrl contactData { displayName phoneNumber imageUrl } paContactData { impressionId zillowPhoneNumber submitId authentication { requestId hmac } } featureConfig { arePAEmailLeadsEnabled arePAPhoneLeadsEnabled arePATourLeadsEnabled } communityAddress { latitude longitude state city zipcode streetAddress1 streetAddress2 } salesOfficeAddress { streetAddress1 streetAddress2 zipcode } tourHours { day startHour endHour } structuredOfficeHours { day startHour endHour } properties { lotToPlansAvailability(zpid: \$zpid) { primaryPlan { property { planNumber } } } } url }"
  }
}
