/*
 * Describes one GraphQL mutation that submits a lead form input and decodes the server's answer
 * into typed Kotlin objects. Apollo calls serializeVariables to write the single input as the
 * operation's variables, sends the text from document() (or the id from id()), and parses the
 * reply through adapter() into Data. rootField supplies the selection tree Apollo walks when it
 * reads or writes this response in its cache. The answer under Data is polymorphic: it carries a
 * __typename plus one nullable holder per `... on` branch of the document, so a form, a web
 * navigation action, or an input validation error can come back.
 */
package com.galvedex.android.leadintake.data.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.leadintake.data.zggraph.adapter.SubmitUniversalLeadFormMutation_ResponseAdapter
import com.galvedex.android.leadintake.data.zggraph.adapter.SubmitUniversalLeadFormMutation_VariablesAdapter
import com.galvedex.android.leadintake.data.zggraph.fragment.ZHLExperienceWebNavigationActionFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment
import com.galvedex.android.leadintake.data.zggraph.selections.SubmitUniversalLeadFormMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.SubmitUniversalZHLLeadFormInput

/**
 * Holds only the non-null input; the document declares $input with a `!`, so a missing value can't
 * be sent. Being a data class, two instances with equal input are equal and hash alike.
 */
@StabilityInferred(parameters = 0)
data class SubmitUniversalLeadFormMutation(
  val input: SubmitUniversalZHLLeadFormInput,
) : Mutation<SubmitUniversalLeadFormMutation.Data> {
  /**
   * Apollo sends this operation id in place of the document text when persisted queries are used.
   * It has to stay paired with OPERATION_DOCUMENT, so editing the document alone leaves the id
   * describing different text.
   */
  override fun id(): String = "07b28dfe1a51aabfa6d6ee54861ea5dd21a56d8a44be69a9a1aae635b49008b1"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name in the document's `mutation SubmitUniversalLeadForm(...)` header,
   * not the root field submitZHLUniversalLeadForm that it calls.
   */
  override fun name(): String = "SubmitUniversalLeadForm"

  /**
   * withDefaultValues is passed through unchanged, so whether defaulted input fields are written
   * is decided by Apollo's caller, not here.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands over the whole operation (this), so the variables adapter reads input from it; the
    // JSON variable it writes must be named input to satisfy `$input` in the document.
    SubmitUniversalLeadFormMutation_VariablesAdapter.serializeVariables(
      writer,
      this,
      customScalarAdapters,
      withDefaultValues
    )
  }

  /**
   * obj() wraps the Data field adapter so it reads a complete JSON object from the `data` member
   * of the response.
   */
  override fun adapter(): Adapter<Data> = SubmitUniversalLeadFormMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation, mirroring the response envelope;
   * the selections in __root must describe the same fields as OPERATION_DOCUMENT, or cache reads
   * and writes would not line up with what the server returned.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", com.galvedex.android.webservices.queries.zggraph.type.Mutation.type)
        .selections(SubmitUniversalLeadFormMutationSelections.__root)
        .build()

  /**
   * The single non-null member means a response whose submitZHLUniversalLeadForm is null can't be
   * represented and fails to parse.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val submitZHLUniversalLeadForm: SubmitZHLUniversalLeadForm,
  ) : Mutation.Data

  /**
   * Each nullable member maps to one `... on` branch of the document. The server only fills the
   * branch whose type equals the returned __typename, so for a form result onZHLUniversalLeadForm
   * holds data while the other two branches have nothing selected.
   */
  @StabilityInferred(parameters = 0)
  data class SubmitZHLUniversalLeadForm(
    val __typename: String,
    val onZHLUniversalLeadForm: OnZHLUniversalLeadForm?,
    val onZHLExperienceWebNavigationAction: OnZHLExperienceWebNavigationAction?,
    val onZHLUniversalLeadFormInvalidInputError: OnZHLUniversalLeadFormInvalidInputError?,
  )

  /**
   * Wraps the full form fragment, which per the document carries formId, jsonSchema,
   * defaultFormData, uiSchema, the typed UI schema and navigation analytics.
   */
  @StabilityInferred(parameters = 0)
  data class OnZHLUniversalLeadForm(
    val __typename: String,
    val zHLUniversalLeadFormFragment: ZHLUniversalLeadFormFragment,
  )

  /**
   * Wraps the navigation fragment, which the document limits to destination and id.
   */
  @StabilityInferred(parameters = 1)
  data class OnZHLExperienceWebNavigationAction(
    val __typename: String,
    val zHLExperienceWebNavigationActionFragment: ZHLExperienceWebNavigationActionFragment,
  )

  /**
   * Unlike the other two branches, this one holds no fragment: its fields are selected inline in
   * the document, so errorDetails and message are read directly into this class.
   */
  @StabilityInferred(parameters = 0)
  data class OnZHLUniversalLeadFormInvalidInputError(
    val errorDetails: List<ErrorDetail>,
    val message: String,
  )

  /**
   * field is nullable, so a detail may arrive without naming an input field. message is non-null,
   * so a null message in the response fails to parse.
   */
  @StabilityInferred(parameters = 1)
  data class ErrorDetail(
    val field: String?,
    val message: String,
  )

  /**
   * Shared across instances, because the document text doesn't depend on the input.
   */
  companion object {
    /**
     * The document holds the mutation followed by every fragment it spreads, directly or through
     * other fragments, because a GraphQL document must define each fragment it references.
     * `\$input` escapes Kotlin's string template, so the server receives the literal `$input`
     * variable. Aliases such as `headingTextStyle: textStyle` and `containerTone: tone` rename
     * those response keys, and the adapters must read them under the alias names.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation SubmitUniversalLeadForm(\$input: SubmitUniversalZHLLeadFormInput!) { submitZHLUniversalLeadForm(input: \$input) { __typename ... on ZHLUniversalLeadForm { __typename ...ZHLUniversalLeadFormFragment } ... on ZHLExperienceWebNavigationAction { __typename ...ZHLExperienceWebNavigationActionFragment } ... on ZHLUniversalLeadFormInvalidInputError { errorDetails { field message } message } } }  fragment BoltronUIErrorMessageFragment on BoltronUIErrorMessage { id default minLength pattern }  fragment BoltronUILoadingWidgetOptionsFragment on BoltronUILoadingWidgetOptions { id titleStyle textStyle loadingMessage delayMs maxCount }  fragment BoltronUIOptionsFragment on BoltronUIOptions { id type loading { __typename ...BoltronUILoadingWidgetOptionsFragment } }  fragment BoltronUITextWidgetPropsFragment on BoltronUITextWidgetProps { id text textStyle color }  fragment LeadIntakeBoltronUIUnifiedAnalyticsEventFragment on BoltronUIUnifiedAnalyticsEvent { id event { id eventId eventType versionId payload } }  fragment BoltronUIButtonWidgetPropsFragment on BoltronUIButtonWidgetProps { id label variant icon analyticsEvent { __typename ...LeadIntakeBoltronUIUnifiedAnalyticsEventFragment } behavior { id type eventType } }  fragment BoltronUIHeadingWidgetPropsFragment on BoltronUIHeadingWidgetProps { id text headingTextStyle: textStyle color level }  fragment BoltronUIDividerWidgetPropsFragment on BoltronUIDividerWidgetProps { id tone paddingLeft }  fragment BoltronUITextSlotPropsFragment on BoltronUITextSlotProps { id text textStyle color markdown textSize }  fragment BoltronUIHeadingSlotPropsFragment on BoltronUIHeadingSlotProps { id text textStyle color }  fragment BoltronUIDividerSlotPropsFragment on BoltronUIDividerSlotProps { id tone paddingLeft }  fragment BoltronUIIconSlotPropsFragment on BoltronUIIconSlotProps { id iconType marginRight color }  fragment BoltronUIButtonWidgetBehaviorFragment on BoltronUIButtonWidgetBehavior { id type eventType }  fragment BoltronUIButtonSlotPropsFragment on BoltronUIButtonSlotProps { id label variant icon behavior { __typename ...BoltronUIButtonWidgetBehaviorFragment } }  fragment BoltronUIContainerSlotPropsFragment on BoltronUIContainerSlotProps { id flowDirection type tone backgroundColor padding paddingBottom paddingLeft paddingRight paddingTop marginBottom marginLeft marginRight marginTop uiItems { id component props { id type text { __typename ...BoltronUITextSlotPropsFragment } icon { __typename ...BoltronUIIconSlotPropsFragment } heading { __typename ...BoltronUIHeadingSlotPropsFragment } divider { __typename ...BoltronUIDividerSlotPropsFragment } button { __typename ...BoltronUIButtonSlotPropsFragment } container { id flowDirection type tone backgroundColor padding marginBottom uiItems { id component props { id type icon { __typename ...BoltronUIIconSlotPropsFragment } text { __typename ...BoltronUITextSlotPropsFragment } } } } } } }  fragment BoltronUISlotItemPropsFragment on BoltronUISlotItemProps { id type text { __typename ...BoltronUITextSlotPropsFragment } heading { __typename ...BoltronUIHeadingSlotPropsFragment } divider { __typename ...BoltronUIDividerSlotPropsFragment } icon { __typename ...BoltronUIIconSlotPropsFragment } button { __typename ...BoltronUIButtonSlotPropsFragment } container { __typename ...BoltronUIContainerSlotPropsFragment } }  fragment BoltronUISlotItemWidgetFragment on BoltronUISlotItemWidget { id component props { __typename ...BoltronUISlotItemPropsFragment } }  fragment BoltronUIContainerWidgetPropsFragment on BoltronUIContainerWidgetProps { backgroundColor id marginBottom padding containerTone: tone type uiItems { __typename ...BoltronUISlotItemWidgetFragment } }  fragment BoltronUIIconWidgetPropsFragment on BoltronUIIconWidgetProps { id iconType marginRight }  fragment LeadIntakeBoltronUIImageWidgetPropsFragment on BoltronUIImageWidgetProps { id image }  fragment LeadIntakeBoltronUICustomSlotWidgetFragment on BoltronUICustomSlotWidget { component id props { __typename ... on BoltronUITextWidgetProps { __typename ...BoltronUITextWidgetPropsFragment } ... on BoltronUIButtonWidgetProps { __typename ...BoltronUIButtonWidgetPropsFragment } ... on BoltronUIHeadingWidgetProps { __typename ...BoltronUIHeadingWidgetPropsFragment } ... on BoltronUIDividerWidgetProps { __typename ...BoltronUIDividerWidgetPropsFragment } ... on BoltronUIContainerWidgetProps { __typename ...BoltronUIContainerWidgetPropsFragment } ... on BoltronUIIconWidgetProps { __typename ...BoltronUIIconWidgetPropsFragment } ... on BoltronUIImageWidgetProps { __typename ...LeadIntakeBoltronUIImageWidgetPropsFragment } } }  fragment LeadIntakeBoltronUISlotItemsFragment on BoltronUISlotItems { id items { __typename ... on BoltronUICustomSlotWidget { __typename ...LeadIntakeBoltronUICustomSlotWidgetFragment } } }  fragment LeadIntakeBoltronUISlotFragment on BoltronUISlot { __typename ... on BoltronUISlotItems { __typename ...LeadIntakeBoltronUISlotItemsFragment } }  fragment BoltronUISlotRootFragment on BoltronUISlotRoot { id items { __typename ...BoltronUISlotItemWidgetFragment } }  fragment ZHLUniversalLeadFormUISchemaFragment on ZHLUniversalLeadFormUISchema { id analyticsEvents { id } fields { id widgetType title help readonly errorMessage { __typename ...BoltronUIErrorMessageFragment } uiOptions { __typename ...BoltronUIOptionsFragment } topSlot { __typename ...LeadIntakeBoltronUISlotFragment } bottomSlot { __typename ...LeadIntakeBoltronUISlotFragment } } order uiTopSlot { __typename ...BoltronUISlotRootFragment } uiBottomSlot { __typename ...BoltronUISlotRootFragment } errorMessage { __typename ...BoltronUIErrorMessageFragment } }  fragment NavigationAnalyticsEventsFragment on ZHLUniversalLeadFormNavigationAnalyticsEvents { close { __typename ...LeadIntakeBoltronUIUnifiedAnalyticsEventFragment } back { __typename ...LeadIntakeBoltronUIUnifiedAnalyticsEventFragment } next { __typename ...LeadIntakeBoltronUIUnifiedAnalyticsEventFragment } }  fragment AnalyticClickStreamEventFragment on ZHLExperienceAnalyticClickstreamEvent { analyticsTag clickstreamEnvelope { eventTemplateID eventTemplateVersionID eventTypeID eventTypeVersionID } clickstreamTriggerBlock { triggerTypeName triggerLocationName triggerSourceName triggerObjectName } semanticBlock { semanticEventName topicTagText } productSpecificBlockData stringifiedProductSpecificBlockData productSpecificBlock }  fragment NavigationClickStreamFragment on ZHLUniversalLeadFormNavigationClickstream { close { __typename ...AnalyticClickStreamEventFragment } back { __typename ...AnalyticClickStreamEventFragment } next { __typename ...AnalyticClickStreamEventFragment } }  fragment ZHLUniversalLeadFormFragment on ZHLUniversalLeadForm { defaultFormData formId jsonSchema requiresAuthBeforeSubmit typedUISchema { __typename ...ZHLUniversalLeadFormUISchemaFragment } uiSchema navigationAnalyticsEvents { __typename ...NavigationAnalyticsEventsFragment } navigationClickstream { __typename ...NavigationClickStreamFragment } }  fragment ZHLExperienceWebNavigationActionFragment on ZHLExperienceWebNavigationAction { destination id }"
  }
}
