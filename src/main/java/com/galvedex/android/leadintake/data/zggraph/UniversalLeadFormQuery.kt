/*
 * Describes one GraphQL read operation that sends a ZHLUniversalLeadFormInput and receives either
 * a lead form or an invalid-input error. The query object carries the input, and the client calls
 * its members to build a request: document() or id() for the operation text, name(), and
 * serializeVariables() for the JSON variables. When the reply arrives, adapter() turns the JSON
 * into the nested Data models below, and rootField() describes the same selection tree for
 * Apollo's normalized cache. Which branch of ZhlUniversalLeadForm is filled depends on the
 * __typename the server returns.
 */
package com.galvedex.android.leadintake.data.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.leadintake.data.zggraph.adapter.UniversalLeadFormQuery_ResponseAdapter
import com.galvedex.android.leadintake.data.zggraph.adapter.UniversalLeadFormQuery_VariablesAdapter
import com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment
import com.galvedex.android.leadintake.data.zggraph.selections.UniversalLeadFormQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormInput

/**
 * Being a data class, two queries with equal input compare equal, which lets callers treat them as
 * the same request.
 */
@StabilityInferred(parameters = 0)
data class UniversalLeadFormQuery(
    val input: ZHLUniversalLeadFormInput,
) : Query<UniversalLeadFormQuery.Data> {
    /**
     * Returns a fixed identifier for this operation, which Apollo can send in place of the full
     * text; trimIndent strips the surrounding blank lines and indentation so only the token itself
     * remains.
     */
    override fun id(): String =
        """
        8a4caf28ffb701b0504fa30dd70b7bc48bcc4af8ae0c3ba554bd2366c04a1173
        """.trimIndent()

    /**
     * Hands back the full query text, including every fragment it spreads, read from the companion
     * property.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Must match the operation name written after "query" in OPERATION_DOCUMENT, since both
     * identify the same operation.
     */
    override fun name(): String = "UniversalLeadForm"

    /**
     * Writes the variables object for the request, with input as its single entry;
     * withDefaultValues is passed on unchanged and decides whether defaulted input fields are
     * written out.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        UniversalLeadFormQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so it reads and writes a whole JSON object; this adapter parses
     * the "data" part of the response.
     */
    override fun adapter(): Adapter<Data> = UniversalLeadFormQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root "data" field on the schema's Query type and attaches the shared selection
     * tree; the cache walks this tree when storing or reading the result, so it must list the same
     * fields the document asks for.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
    .selections(UniversalLeadFormQuerySelections.__root)
    .build()

    /**
     * Top-level result; zhlUniversalLeadForm is non-nullable, so a response that lacks it cannot
     * form a Data.
     */
    @StabilityInferred(parameters = 0)
    data class Data(
        val zhlUniversalLeadForm: ZhlUniversalLeadForm,
    ) : Query.Data

    /**
     * Models the union-like result. __typename tells the branches apart: for ZHLUniversalLeadForm
     * only onZHLUniversalLeadForm is set, for ZHLUniversalLeadFormInvalidInputError only the error
     * branch is set, and any other type name leaves both null. Callers therefore have to check
     * both branches.
     */
    @StabilityInferred(parameters = 0)
    data class ZhlUniversalLeadForm(
        val __typename: String,
        val onZHLUniversalLeadForm: OnZHLUniversalLeadForm?,
        val onZHLUniversalLeadFormInvalidInputError: OnZHLUniversalLeadFormInvalidInputError?,
    )

    /**
     * Success branch; the form content itself sits in the shared fragment model, so other
     * operations that spread ZHLUniversalLeadFormFragment can reuse the same type.
     */
    @StabilityInferred(parameters = 0)
    data class OnZHLUniversalLeadForm(
        val __typename: String,
        val zHLUniversalLeadFormFragment: ZHLUniversalLeadFormFragment,
    )

    /**
     * Error branch holding an overall message plus per-item details, matching the errorDetails {
     * field message } selection in the document.
     */
    @StabilityInferred(parameters = 0)
    data class OnZHLUniversalLeadFormInvalidInputError(
        val errorDetails: List<ErrorDetail>,
        val message: String,
    )

    /**
     * field is nullable, so a detail may lack a field name, while message is always present;
     * callers should handle a null field.
     */
    @StabilityInferred(parameters = 1)
    data class ErrorDetail(
        val field: String?,
        val message: String,
    )

    /**
     * Keeps the operation text static so every instance of the query shares one definition
     * regardless of its input.
     */
    companion object {
        /**
         * Being a getter, this property returns the literal on each access rather than storing it
         * in a field. The \$ escapes keep $input as a literal GraphQL variable instead of a Kotlin
         * string template. The text defines every fragment reached, directly or indirectly, from
         * ZHLUniversalLeadFormFragment, and the server rejects the document if any spread fragment
         * is missing, so a new spread needs its definition added here too. The aliases
         * headingTextStyle and containerTone rename textStyle and tone in the response, so the
         * parsing models must read those fields under the alias keys.
         */
        val OPERATION_DOCUMENT: String
            get() = "query UniversalLeadForm(\$input: ZHLUniversalLeadFormInput!) { zhlUniversalLeadForm(input: \$input) { __typename ... on ZHLUniversalLeadForm { __typename ...ZHLUniversalLeadFormFragment } ... on ZHLUniversalLeadFormInvalidInputError { errorDetails { field message } message } } }  fragment BoltronUIErrorMessageFragment on BoltronUIErrorMessage { id default minLength pattern }  fragment BoltronUILoadingWidgetOptionsFragment on BoltronUILoadingWidgetOptions { id titleStyle textStyle loadingMessage delayMs maxCount }  fragment BoltronUIOptionsFragment on BoltronUIOptions { id type loading { __typename ...BoltronUILoadingWidgetOptionsFragment } }  fragment BoltronUITextWidgetPropsFragment on BoltronUITextWidgetProps { id text textStyle color }  fragment LeadIntakeBoltronUIUnifiedAnalyticsEventFragment on BoltronUIUnifiedAnalyticsEvent { id event { id eventId eventType versionId payload } }  fragment BoltronUIButtonWidgetPropsFragment on BoltronUIButtonWidgetProps { id label variant icon analyticsEvent { __typename ...LeadIntakeBoltronUIUnifiedAnalyticsEventFragment } behavior { id type eventType } }  fragment BoltronUIHeadingWidgetPropsFragment on BoltronUIHeadingWidgetProps { id text headingTextStyle: textStyle color level }  fragment BoltronUIDividerWidgetPropsFragment on BoltronUIDividerWidgetProps { id tone paddingLeft }  fragment BoltronUITextSlotPropsFragment on BoltronUITextSlotProps { id text textStyle color markdown textSize }  fragment BoltronUIHeadingSlotPropsFragment on BoltronUIHeadingSlotProps { id text textStyle color }  fragment BoltronUIDividerSlotPropsFragment on BoltronUIDividerSlotProps { id tone paddingLeft }  fragment BoltronUIIconSlotPropsFragment on BoltronUIIconSlotProps { id iconType marginRight color }  fragment BoltronUIButtonWidgetBehaviorFragment on BoltronUIButtonWidgetBehavior { id type eventType }  fragment BoltronUIButtonSlotPropsFragment on BoltronUIButtonSlotProps { id label variant icon behavior { __typename ...BoltronUIButtonWidgetBehaviorFragment } }  fragment BoltronUIContainerSlotPropsFragment on BoltronUIContainerSlotProps { id flowDirection type tone backgroundColor padding paddingBottom paddingLeft paddingRight paddingTop marginBottom marginLeft marginRight marginTop uiItems { id component props { id type text { __typename ...BoltronUITextSlotPropsFragment } icon { __typename ...BoltronUIIconSlotPropsFragment } heading { __typename ...BoltronUIHeadingSlotPropsFragment } divider { __typename ...BoltronUIDividerSlotPropsFragment } button { __typename ...BoltronUIButtonSlotPropsFragment } container { id flowDirection type tone backgroundColor padding marginBottom uiItems { id component props { id type icon { __typename ...BoltronUIIconSlotPropsFragment } text { __typename ...BoltronUITextSlotPropsFragment } } } } } } }  fragment BoltronUISlotItemPropsFragment on BoltronUISlotItemProps { id type text { __typename ...BoltronUITextSlotPropsFragment } heading { __typename ...BoltronUIHeadingSlotPropsFragment } divider { __typename ...BoltronUIDividerSlotPropsFragment } icon { __typename ...BoltronUIIconSlotPropsFragment } button { __typename ...BoltronUIButtonSlotPropsFragment } container { __typename ...BoltronUIContainerSlotPropsFragment } }  fragment BoltronUISlotItemWidgetFragment on BoltronUISlotItemWidget { id component props { __typename ...BoltronUISlotItemPropsFragment } }  fragment BoltronUIContainerWidgetPropsFragment on BoltronUIContainerWidgetProps { backgroundColor id marginBottom padding containerTone: tone type uiItems { __typename ...BoltronUISlotItemWidgetFragment } }  fragment BoltronUIIconWidgetPropsFragment on BoltronUIIconWidgetProps { id iconType marginRight }  fragment LeadIntakeBoltronUIImageWidgetPropsFragment on BoltronUIImageWidgetProps { id image }  fragment LeadIntakeBoltronUICustomSlotWidgetFragment on BoltronUICustomSlotWidget { component id props { __typename ... on BoltronUITextWidgetProps { __typename ...BoltronUITextWidgetPropsFragment } ... on BoltronUIButtonWidgetProps { __typename ...BoltronUIButtonWidgetPropsFragment } ... on BoltronUIHeadingWidgetProps { __typename ...BoltronUIHeadingWidgetPropsFragment } ... on BoltronUIDividerWidgetProps { __typename ...BoltronUIDividerWidgetPropsFragment } ... on BoltronUIContainerWidgetProps { __typename ...BoltronUIContainerWidgetPropsFragment } ... on BoltronUIIconWidgetProps { __typename ...BoltronUIIconWidgetPropsFragment } ... on BoltronUIImageWidgetProps { __typename ...LeadIntakeBoltronUIImageWidgetPropsFragment } } }  fragment LeadIntakeBoltronUISlotItemsFragment on BoltronUISlotItems { id items { __typename ... on BoltronUICustomSlotWidget { __typename ...LeadIntakeBoltronUICustomSlotWidgetFragment } } }  fragment LeadIntakeBoltronUISlotFragment on BoltronUISlot { __typename ... on BoltronUISlotItems { __typename ...LeadIntakeBoltronUISlotItemsFragment } }  fragment BoltronUISlotRootFragment on BoltronUISlotRoot { id items { __typename ...BoltronUISlotItemWidgetFragment } }  fragment ZHLUniversalLeadFormUISchemaFragment on ZHLUniversalLeadFormUISchema { id analyticsEvents { id } fields { id widgetType title help readonly errorMessage { __typename ...BoltronUIErrorMessageFragment } uiOptions { __typename ...BoltronUIOptionsFragment } topSlot { __typename ...LeadIntakeBoltronUISlotFragment } bottomSlot { __typename ...LeadIntakeBoltronUISlotFragment } } order uiTopSlot { __typename ...BoltronUISlotRootFragment } uiBottomSlot { __typename ...BoltronUISlotRootFragment } errorMessage { __typename ...BoltronUIErrorMessageFragment } }  fragment NavigationAnalyticsEventsFragment on ZHLUniversalLeadFormNavigationAnalyticsEvents { close { __typename ...LeadIntakeBoltronUIUnifiedAnalyticsEventFragment } back { __typename ...LeadIntakeBoltronUIUnifiedAnalyticsEventFragment } next { __typename ...LeadIntakeBoltronUIUnifiedAnalyticsEventFragment } }  fragment AnalyticClickStreamEventFragment on ZHLExperienceAnalyticClickstreamEvent { analyticsTag clickstreamEnvelope { eventTemplateID eventTemplateVersionID eventTypeID eventTypeVersionID } clickstreamTriggerBlock { triggerTypeName triggerLocationName triggerSourceName triggerObjectName } semanticBlock { semanticEventName topicTagText } productSpecificBlockData stringifiedProductSpecificBlockData productSpecificBlock }  fragment NavigationClickStreamFragment on ZHLUniversalLeadFormNavigationClickstream { close { __typename ...AnalyticClickStreamEventFragment } back { __typename ...AnalyticClickStreamEventFragment } next { __typename ...AnalyticClickStreamEventFragment } }  fragment ZHLUniversalLeadFormFragment on ZHLUniversalLeadForm { defaultFormData formId jsonSchema requiresAuthBeforeSubmit typedUISchema { __typename ...ZHLUniversalLeadFormUISchemaFragment } uiSchema navigationAnalyticsEvents { __typename ...NavigationAnalyticsEventsFragment } navigationClickstream { __typename ...NavigationClickStreamFragment } }"
    }
}
