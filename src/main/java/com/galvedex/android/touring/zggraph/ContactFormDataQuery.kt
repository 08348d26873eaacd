/*
 * Describes one GraphQL query operation, its variables and the typed shape of its response. The
 * three variables are held as Optional values and written out by
 * ContactFormDataQuery_VariablesAdapter, while the reply is parsed through
 * ContactFormDataQuery_ResponseAdapter into Data. Data holds a nullable Viewer and a nullable
 * Property, and each wraps a __typename together with the object for its named fragment. The
 * operation text, its id and the root selections all come from fixed values, so they are the same
 * for every instance; only the variables differ between instances.
 */
package com.galvedex.android.touring.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.touring.zggraph.adapter.ContactFormDataQuery_ResponseAdapter
import com.galvedex.android.touring.zggraph.adapter.ContactFormDataQuery_VariablesAdapter
import com.galvedex.android.touring.zggraph.fragment.ContactForm_property
import com.galvedex.android.touring.zggraph.fragment.ContactForm_viewer
import com.galvedex.android.touring.zggraph.selections.ContactFormDataQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.FormType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType
import com.galvedex.android.webservices.queries.zggraph.type.Query as ZGGRAPH_Query

/**
 * Each variable defaults to Optional.Absent, which is a different value from
 * Optional.Present(null), and equals and hashCode keep the two apart.
 */
class ContactFormDataQuery(
 val zpid: Optional<String?> = Optional.Absent
, val supportedTourTypes: Optional<List<PropertyTourAvailabilityType?>?> = Optional.Absent
, val formType: Optional<FormType?> = Optional.Absent
) : Query<ContactFormDataQuery.Data> {
  
   /**
    * Runs on every construction and logs a fixed constant through ReaperInternal before the
    * instance is used.
    */
   init {
    ReaperInternal.logMethodEntry(9085238981224259834L)
}

  /**
   * Returns the same string for every instance, whatever the variable values are.
   */
  override fun id(): String = "513f90003547f859914afc3d8d873ee0ea57cf6588de7436d488d2d9c77b8f06"

  /**
   * Reads the companion getter, so the operation text is rebuilt on each call rather than cached.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ContactFormDataQuery"

  /**
   * Passes this query to the variables adapter, which reads zpid, supportedTourTypes and formType
   * from it; withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ContactFormDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  
/**
 * Holds the viewer part of the response: the server's __typename plus the fields selected by the
 * ContactForm_viewer fragment.
 */
class Viewer(
 val __typename: String
, val contactForm_viewer: ContactForm_viewer
) {
  
     init {
      ReaperInternal.logMethodEntry(-510351411782875367L)
  }

  
  /**
   * Two viewers are equal only when both the typename and the fragment object are equal, compared
   * with the fragment's own equals.
   */
  override fun equals(other: Any?): Boolean {
  
    if (this === other) {
      return true
    }
    if (other !is Viewer) {
      return false
    }
    if (__typename != other.__typename) {
      return false
    }
    if (contactForm_viewer != other.contactForm_viewer) {
      return false
    }
    return true
  }

  
  /**
   * Combines the two hashes with the usual multiplier of 31. For example, typename hash 5 and
   * fragment hash 7 give 5*31+7 = 162.
   */
  override fun hashCode(): Int {
  
    var result = __typename.hashCode()
    result = 31 * result + contactForm_viewer.hashCode()
    return result
  }

  
  override fun toString(): String {
    return "Viewer(__typename=$__typename, contactForm_viewer=$contactForm_viewer)"
  }
}

  
/**
 * Holds the property part of the response in the same shape as Viewer, wrapping the
 * ContactForm_property fragment.
 */
class Property(
 val __typename: String
, val contactForm_property: ContactForm_property
) {
  
     init {
      ReaperInternal.logMethodEntry(-838660048194246198L)
  }

  
  override fun equals(other: Any?): Boolean {
  
    if (this === other) {
      return true
    }
    if (other !is Property) {
      return false
    }
    if (__typename != other.__typename) {
      return false
    }
    if (contactForm_property != other.contactForm_property) {
      return false
    }
    return true
  }

  
  override fun hashCode(): Int {
  
    var result = __typename.hashCode()
    result = 31 * result + contactForm_property.hashCode()
    return result
  }

  
  override fun toString(): String {
    return "Property(__typename=$__typename, contactForm_property=$contactForm_property)"
  }
}

  
/**
 * The root of a parsed response. Either field can be null, and Data still holds the other one.
 */
class Data(
 val viewer: Viewer?
, val property: Property?
) : Query.Data {
  
     init {
      ReaperInternal.logMethodEntry(-1028879985899351296L)
  }

  
  override fun equals(other: Any?): Boolean {
  
    if (this === other) {
      return true
    }
    if (other !is Data) {
      return false
    }
    if (viewer != other.viewer) {
      return false
    }
    if (property != other.property) {
      return false
    }
    return true
  }

  
  override fun hashCode(): Int {
  
    // A null field hashes to 0 through Kotlin's nullable hashCode, so Data(null, null) hashes to
    // 0*31+0 = 0.
    var result = viewer.hashCode()
    result = 31 * result + property.hashCode()
    return result
  }

  
  override fun toString(): String {
    return "Data(viewer=$viewer, property=$property)"
  }
}

  
  /**
   * Wraps the response adapter's Data adapter with obj(), so the reply is read as a JSON object
   * into Data.
   */
  override fun adapter(): Adapter<Data> = ContactFormDataQuery_ResponseAdapter.Data.obj()

  
  /**
   * Builds a new CompiledField on every call, named "data" and typed as the schema's Query type,
   * carrying the root selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ZGGRAPH_Query.type
  ).selections(ContactFormDataQuerySelections.__root).build()

  
  /**
   * Compares all three variables, so two queries are equal only when each one matches, including
   * Absent versus Present(null).
   */
  override fun equals(other: Any?): Boolean {
  
    if (this === other) {
      return true
    }
    if (other !is ContactFormDataQuery) {
      return false
    }
    if (zpid != other.zpid) {
      return false
    }
    if (supportedTourTypes != other.supportedTourTypes) {
      return false
    }
    if (formType != other.formType) {
      return false
    }
    return true
  }

  
  /**
   * Folds the three variable hashes in declaration order, so it stays consistent with equals.
   */
  override fun hashCode(): Int {
  
    var result = zpid.hashCode()
    result = 31 * result + supportedTourTypes.hashCode()
    result = 31 * result + formType.hashCode()
    return result
  }

  
  override fun toString(): String {
    return "ContactFormDataQuery(zpid=$zpid, supportedTourTypes=$supportedTourTypes, formType=$formType)"
  }

  
  companion object {
  
     /**
      * Runs once, when the companion is first initialised, and logs its own fixed constant.
      */
     init {
      ReaperInternal.logMethodEntry(1971251677409876835L)
  }

    /**
     * The getter builds the string on each access. Each ${'$'} puts a literal dollar sign into the
     * text, so $zpid and the other variables stay GraphQL variables instead of being read as
     * Kotlin templates. $zpid feeds both property and contactFormRenderData, $supportedTourTypes
     * feeds tourEligibility, and $formType feeds submitFlow.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ContactFormDataQuery(${'$'}zpid: ID, ${'$'}supportedTourTypes: [PropertyTourAvailabilityType], ${'$'}formType: FormType) { viewer { __typename ...ContactForm_viewer } property(zpid: ${'$'}zpid) { __typename ...ContactForm_property } }  fragment ContactForm_viewer on Viewer { name email }  fragment TextAttributesFragment on TourViewModuleTextAttribute { __typename ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } }  fragment SubmitFlowComponentClickstreamMetadataFragment on SubmitFlowComponentClickstreamMetadata { onExit onEarlyExit onPageView onSuccess onClick }  fragment SubmitFlowModuleErrorFragment on SubmitFlowError { isRecoverable message type }  fragment PropertyLeadSubmitFormFragment on PropertyLeadSubmitForm { title heading subheading headingIcon buttonText disclosure telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename ...TextAttributesFragment } } inputFields { label placeholder validationRegex isRequired inputName inputType clientSideValidationErrorMessage isUserInputDisabled value defaultSubmitValue numberOfLines maxCharacters error { message } } financingCheckbox { financingType isCheckedInitialState label leadFieldName initialClickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } cta { action { __typename ... on LaunchUrlCTAAction { url } } clickstreamMetadata { onClick onError } label helpText } checkboxes { __typename ... on FinancingCheckbox { financingType isCheckedInitialState label leadFieldName initialClickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } ... on TCPACheckbox { isCheckedInitialState label isRequired clientSideValidationErrorMessage clickstreamInputName clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } } tcpa { telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename ...TextAttributesFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } error { __typename ...SubmitFlowModuleErrorFragment } }  fragment ContactForm_property on Property { ouid palsId tourEligibility(platform: ANDROID, supportedTourTypes: ${'$'}supportedTourTypes) { propertyTourOptions { tourType tourAvailability { date status times } } isPropertyTourEligible } contactFormRenderData(zpid: ${'$'}zpid, platform: ANDROID_APP) { data } submitFlow(platform: ANDROID_APP, formType: ${'$'}formType) { __typename ...PropertyLeadSubmitFormFragment } state homeStatus homeType hdpTypeDimension providerListingID livingAreaValue hdpUrl streetAddress city zipcode price mlsid zestimate propertyTypeDimension bathrooms bedrooms timeZone zpid hiResImageLink isZillowOwned isPremierBuilder enhancedBrokerImageUrl listingAccountUserId ssid brokerId listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction } }"
  }
}
