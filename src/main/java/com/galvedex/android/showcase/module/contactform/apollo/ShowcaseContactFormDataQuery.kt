/*
 * Declares a GraphQL query, run through Apollo Kotlin, that loads the viewer's name and email, a
 * property's contact-form data and submit flow, and, when asked, the showcase agent module. The
 * three constructor variables go out through the variables adapter. The response is parsed by the
 * response adapter into the nested Data tree, whose classes mirror the selection set in
 * OPERATION_DOCUMENT. Two query instances with equal variables compare and hash as equal.
 */
package com.galvedex.android.showcase.module.contactform.apollo

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.showcase.module.contactform.apollo.adapter.ShowcaseContactFormDataQuery_ResponseAdapter
import com.galvedex.android.showcase.module.contactform.apollo.adapter.ShowcaseContactFormDataQuery_VariablesAdapter
import com.galvedex.android.showcase.module.contactform.apollo.fragment.ShowcaseAgentModuleFragment
import com.galvedex.android.showcase.module.contactform.apollo.selections.ShowcaseContactFormDataQuerySelections
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.type.FormType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

/**
 * Each variable defaults to Optional.Absent, which Apollo keeps distinct from
 * Optional.Present(null). Only includeAgentData wraps a non-null type, because the document
 * declares it as Boolean! with a default of false.
 */
@StabilityInferred(parameters = 0)
class ShowcaseContactFormDataQuery(
    val zpid: Optional<String?> = Optional.Absent,
    formType: Optional<FormType?> = Optional.Absent,
    val includeAgentData: Optional<Boolean> = Optional.Absent,
) : Query<ShowcaseContactFormDataQuery.Data> {
    /**
     * Runs ReaperInternal.logMethodEntry with a fixed constant each time a query object is built;
     * the nested classes and the companion do the same in their own init blocks.
     */
    init {
        ReaperInternal.logMethodEntry(4183519304661680192L)
    }

    /**
     * Holds the formType constructor argument unchanged; equals, hashCode and toString all read
     * it.
     */
    val formType: Optional<FormType?> = formType

    @StabilityInferred(parameters = 0)
    data class Data(
        val viewer: Viewer?,
        val property: Property?,
        val showcase: Showcase?,
    ) : Query.Data {
        init {
            ReaperInternal.logMethodEntry(7657015428675884128L)
        }
    }

    /**
     * Carries only the name and email fields that the document selects under viewer.
     */
    @StabilityInferred(parameters = 1)
    data class Viewer(
        val name: String?,
        val email: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(2623812078441566193L)
        }
    }

    /**
     * Field order and nullability follow the property selection in the document, so adding a field
     * here also needs the document, selections and response adapter kept in step.
     */
    @StabilityInferred(parameters = 0)
    data class Property(
        val ouid: String?,
        val palsId: String?,
        val contactFormRenderData: ContactFormRenderData?,
        val submitFlow: List<SubmitFlow>?,
        val state: String?,
        val homeStatus: HomeStatus?,
        val homeType: HomeType?,
        val hdpTypeDimension: String?,
        val providerListingID: String?,
        val livingAreaValue: Double?,
        val hdpUrl: String?,
        val streetAddress: String?,
        val city: String?,
        val zipcode: String?,
        val price: Int?,
        val mlsid: String?,
        val zestimate: Int?,
        val propertyTypeDimension: String?,
        val bathrooms: Double?,
        val bedrooms: Double?,
        val timeZone: String?,
        val zpid: Int?,
        val hiResImageLink: String?,
        val isZillowOwned: Boolean?,
        val isPremierBuilder: Boolean?,
        val enhancedBrokerImageUrl: String?,
        val listingAccountUserId: String?,
        val ssid: Int?,
        val brokerId: Int?,
        val listing_sub_type: Listing_sub_type?,
    ) {
        init {
            ReaperInternal.logMethodEntry(1934023829512957793L)
        }
    }

    /**
     * The data field is typed Any?, so its runtime shape depends on how the response adapter reads
     * the JSON.
     */
    @StabilityInferred(parameters = 0)
    data class ContactFormRenderData(
        val data: Any?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-482354549440655268L)
        }
    }

    /**
     * The fragment field is nullable because PropertyLeadSubmitFormFragment applies only when
     * __typename matches the fragment's type condition, PropertyLeadSubmitForm; other submitFlow
     * entries keep just their typename.
     */
    @StabilityInferred(parameters = 0)
    data class SubmitFlow(
        val __typename: String,
        val propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment?,
    ) {
        init {
            ReaperInternal.logMethodEntry(4755226907531537582L)
        }
    }

    /**
     * Holds the eight boolean flags selected under listing_sub_type, each nullable, in document
     * order.
     */
    @StabilityInferred(parameters = 1)
    data class Listing_sub_type(
        val is_FSBA: Boolean?,
        val is_FSBO: Boolean?,
        val is_pending: Boolean?,
        val is_newHome: Boolean?,
        val is_foreclosure: Boolean?,
        val is_comingSoon: Boolean?,
        val is_bankOwned: Boolean?,
        val is_forAuction: Boolean?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-4981165577326788132L)
        }
    }

    /**
     * The fragment is non-null here because ShowcaseAgentModuleFragment is declared on Showcase,
     * the same type as this field, so it always applies.
     */
    @StabilityInferred(parameters = 1)
    data class Showcase(
        val __typename: String,
        val showcaseAgentModuleFragment: ShowcaseAgentModuleFragment,
    ) {
        init {
            ReaperInternal.logMethodEntry(-4014496049382552743L)
        }
    }

    /**
     * Fixed operation id string that identifies this query apart from its text; it has to change
     * whenever the document does.
     */
    override fun id(): String = "4506bf923d493dbf1d385fed5e2852f009e4a667e564f088dae6e8c810e7298f"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "ShowcaseContactFormData"

    /**
     * Hands the writing of variables to the variables adapter; withDefaultValues tells it whether
     * variables that have defaults should also be written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        ShowcaseContactFormDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data object adapter so it reads the whole response object.
     */
    override fun adapter(): Adapter<ShowcaseContactFormDataQuery.Data> =
        ShowcaseContactFormDataQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root field named "data" on the schema's Query type with this operation's
     * selections; Apollo uses it to walk the response, for example when writing to the normalized
     * cache.
     */
    override fun rootField(): CompiledField =
        com.apollographql.apollo.api.CompiledField.Builder(
        name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
        ).selections(ShowcaseContactFormDataQuerySelections.__root)
        .build()

    /**
     * Equality depends only on the three variables; the operation text and id are the same for
     * every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowcaseContactFormDataQuery) return false

        if (zpid != other.zpid) return false
        if (formType != other.formType) return false
        if (includeAgentData != other.includeAgentData) return false

        return true
    }

    /**
     * Standard 31-multiplier combination; if the three variable hashes were 1, 2 and 3, the result
     * would be 31 * (31 * 1 + 2) + 3 = 1026.
     */
    override fun hashCode(): Int {
        var result = zpid.hashCode()
        result = 31 * result + formType.hashCode()
        result = 31 * result + includeAgentData.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowcaseContactFormDataQuery(zpid=$zpid, formType=$formType, includeAgentData=$includeAgentData)"
    }

    /**
     * Keeps the operation text shared by every instance of the query.
     */
    companion object {
        init {
            ReaperInternal.logMethodEntry(2959155450587533292L)
        }

        /**
         * The getter returns the same literal on each read. It includes the full text of every
         * fragment used, and ${'$'} writes a literal dollar sign before each variable name.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ShowcaseContactFormData(${'$'}zpid: ID, ${'$'}formType: FormType, ${'$'}includeAgentData: Boolean! = false ) { viewer { name email } property(zpid: ${'$'}zpid) { ouid palsId contactFormRenderData(zpid: ${'$'}zpid, platform: ANDROID_APP) { data } submitFlow(platform: ANDROID_APP, formType: ${'$'}formType) { __typename ...PropertyLeadSubmitFormFragment } state homeStatus homeType hdpTypeDimension providerListingID livingAreaValue hdpUrl streetAddress city zipcode price mlsid zestimate propertyTypeDimension bathrooms bedrooms timeZone zpid hiResImageLink isZillowOwned isPremierBuilder enhancedBrokerImageUrl listingAccountUserId ssid brokerId listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction } } showcase(zpid: ${'$'}zpid) @include(if: ${'$'}includeAgentData) { __typename ...ShowcaseAgentModuleFragment } }  fragment TextAttributesFragment on TourViewModuleTextAttribute { __typename ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } }  fragment SubmitFlowComponentClickstreamMetadataFragment on SubmitFlowComponentClickstreamMetadata { onExit onEarlyExit onPageView onSuccess onClick }  fragment SubmitFlowModuleErrorFragment on SubmitFlowError { isRecoverable message type }  fragment PropertyLeadSubmitFormFragment on PropertyLeadSubmitForm { title heading subheading headingIcon buttonText disclosure telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename ...TextAttributesFragment } } inputFields { label placeholder validationRegex isRequired inputName inputType clientSideValidationErrorMessage isUserInputDisabled value defaultSubmitValue numberOfLines maxCharacters error { message } } financingCheckbox { financingType isCheckedInitialState label leadFieldName initialClickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } cta { action { __typename ... on LaunchUrlCTAAction { url } } clickstreamMetadata { onClick onError } label helpText } checkboxes { __typename ... on FinancingCheckbox { financingType isCheckedInitialState label leadFieldName initialClickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } ... on TCPACheckbox { isCheckedInitialState label isRequired clientSideValidationErrorMessage clickstreamInputName clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } } tcpa { telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename ...TextAttributesFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } error { __typename ...SubmitFlowModuleErrorFragment } }  fragment ShowcaseAgentModuleFragment on Showcase { showingTimePlusAgent { firstName lastName agentPhotoUrl brokeragePhotoUrl dre phone zillowProfile { ratings { average } reviewsText } } }"
    }
}
