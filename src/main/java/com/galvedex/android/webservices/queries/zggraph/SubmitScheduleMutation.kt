/*
 * Sends a GraphQL mutation that submits a call-scheduler form for a loan and returns the screen
 * module to show next, as typed Kotlin values. The Apollo runtime takes the four constructor
 * variables and writes them through serializeVariables. It sends OPERATION_DOCUMENT or id() under
 * name(), then reads the JSON reply through adapter() into Data, with rootField() describing the
 * same selection tree. The returned field is polymorphic: it can be a time-picker form, a failure
 * module or a success module. The nested classes mirror each branch of the selection and reuse the
 * shared fragment types.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.SubmitScheduleMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.SubmitScheduleMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.AnalyticClickStreamEventFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.AndroidButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.AndroidTextFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NativeNavigationActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.TimerPickerFormFragment
import com.galvedex.android.webservices.queries.zggraph.selections.SubmitScheduleMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerFormModuleVersion
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerFormSubmissionModuleForLoanInput
import com.galvedex.android.webservices.queries.zggraph.type.ExperienceExperiments
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceGetInTouchActionContactType

/**
 * input and constellationVersion are required, matching the non-null variables in the document.
 * moduleVersion and activeExperiments default to Optional.Absent, so they are left out of the
 * variables unless set. activeExperiments wraps a nullable type, so Optional.Present(null) sends
 * an explicit null, which differs from leaving the variable out.
 */
data class SubmitScheduleMutation(
  val input: CallSchedulerFormSubmissionModuleForLoanInput,
  val constellationVersion: ZHLExperienceConstellationVersion,
  val moduleVersion: Optional<CallSchedulerFormModuleVersion> = Optional.Absent,
  val activeExperiments: Optional<ExperienceExperiments?> = Optional.Absent
) : Mutation<SubmitScheduleMutation.Data> {
  /**
   * Fixed identifier returned as-is. Apollo can send it in place of the document text, so the
   * server must map it to this same operation.
   */
  override fun id(): String = "9a840cbcd35d9e7003169febc4f07269224c692f983cfc1c8b461bfe3fa1cd59"

  /**
   * Returns the companion's literal, so every call yields the same text.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name written inside OPERATION_DOCUMENT, since the runtime sends it as
   * the operation name.
   */
  override fun name(): String = "SubmitScheduleMutation"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates to the variables adapter and passes withDefaultValues through unchanged; variables
    // left as Optional.Absent are not written.
    SubmitScheduleMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so that it reads a JSON object and builds Data from the
   * "data" member.
   */
  override fun adapter(): Adapter<Data> = SubmitScheduleMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the response tree as field metadata rooted at the schema's Mutation type, separate from
   * the document string. It must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
    .selections(selections = SubmitScheduleMutationSelections.__root)
    .build()

  /**
   * Nullable because the server may return null for the mutation field, for example alongside
   * errors.
   */
  data class Data(
    val submitCallSchedulerAndGetExperience: SubmitCallSchedulerAndGetExperience?
  ) : Mutation.Data

  /**
   * __typename tells the three branches apart. For example, a reply whose __typename is
   * CallAppointmentScheduleFailureAndroidModule fills
   * onCallAppointmentScheduleFailureAndroidModule and leaves the other two null. A type matching
   * none of the inline fragments leaves all three null.
   */
  data class SubmitCallSchedulerAndGetExperience(
    val __typename: String,
    val onCallSchedulerTimePickerFormAndroidModule: OnCallSchedulerTimePickerFormAndroidModule?,
    val onCallAppointmentScheduleFailureAndroidModule: OnCallAppointmentScheduleFailureAndroidModule?,
    val onCallAppointmentScheduledSuccessAndroidModule: OnCallAppointmentScheduledSuccessAndroidModule?
  )

  /**
   * The document selects id both here and inside TimerPickerFormFragment, so the same id is
   * available at both levels.
   */
  data class OnCallSchedulerTimePickerFormAndroidModule(
    val __typename: String,
    val id: String,
    val timerPickerFormFragment: TimerPickerFormFragment
  )

  /**
   * blocksByName and actionsLookup are non-null in this branch, so a failure reply always carries
   * both.
   */
  data class OnCallAppointmentScheduleFailureAndroidModule(
    val id: String,
    val blocksByName: BlocksByName,
    val actionsLookup: ActionsLookup
  )

  /**
   * The content list itself may be null, and so may each of its entries, so callers must handle
   * both cases before rendering.
   */
  data class BlocksByName(
    val module: String,
    val image: Image?,
    val heading: Heading?,
    val content: List<Content?>?,
    val continueButton: ContinueButton?
  )

  /**
   * contentDescription is required here, unlike the success branch's Image1, which does not select
   * it.
   */
  data class Image(
    val id: String,
    val src: String,
    val errorSrc: String?,
    val contentDescription: String
  )

  /**
   * Text content arrives through AndroidTextFragment, which also carries its configuration block.
   */
  data class Heading(
    val __typename: String,
    val androidTextFragment: AndroidTextFragment
  )

  data class Content(
    val __typename: String,
    val androidTextFragment: AndroidTextFragment
  )

  /**
   * A button in the failure screen's blocks, described by AndroidButtonFragment; its behaviour
   * lives separately in ActionsLookup.
   */
  data class ContinueButton(
    val __typename: String,
    val androidButtonFragment: AndroidButtonFragment
  )

  /**
   * The continue button's action is a navigation fragment, while contentActions list contact
   * actions, each with a resource string and a contact type.
   */
  data class ActionsLookup(
    val module: String,
    val continueButton: ContinueButton1?,
    val contentActions: List<ContentAction?>?
  )

  /**
   * The numeric suffix separates it from ContinueButton in blocksByName, which carries a different
   * fragment under the same field name.
   */
  data class ContinueButton1(
    val __typename: String,
    val nativeNavigationActionFragment: NativeNavigationActionFragment
  )

  /**
   * contactType is a schema enum, so an unknown server value depends on that enum's handling of
   * unknown values.
   */
  data class ContentAction(
    val id: String,
    val contactResource: String,
    val contactType: ZHLExperienceGetInTouchActionContactType
  )

  /**
   * Unlike the failure branch, this branch adds analytics and leadID but selects no continue
   * button and no module strings on its blocks.
   */
  data class OnCallAppointmentScheduledSuccessAndroidModule(
    val id: String,
    val blocksByName: BlocksByName1,
    val actionsLookup: ActionsLookup1,
    val analyticsLookup: AnalyticsLookup,
    val leadID: String
  )

  /**
   * Kept as a separate type from BlocksByName because this branch selects fewer fields: no module
   * and no continueButton.
   */
  data class BlocksByName1(
    val image: Image1?,
    val heading: Heading1?,
    val content: List<Content1?>?
  )

  /**
   * Has no contentDescription, because the success branch does not select one for its image.
   */
  data class Image1(
    val id: String,
    val src: String,
    val errorSrc: String?
  )

  data class Heading1(
    val __typename: String,
    val androidTextFragment: AndroidTextFragment
  )

  data class Content1(
    val __typename: String,
    val androidTextFragment: AndroidTextFragment
  )

  /**
   * Only contact actions are selected here, and both the list and its entries may be null.
   */
  data class ActionsLookup1(
    val contentActions: List<ContentAction1?>?
  )

  data class ContentAction1(
    val id: String,
    val contactResource: String,
    val contactType: ZHLExperienceGetInTouchActionContactType
  )

  /**
   * successModuleImpression is non-null, so every success reply carries one impression event.
   */
  data class AnalyticsLookup(
    val module: String,
    val successModuleImpression: SuccessModuleImpression
  )

  data class SuccessModuleImpression(
    val __typename: String,
    val analyticClickStreamEventFragment: AnalyticClickStreamEventFragment
  )

  /**
   * Holds the operation text as shared state for all instances of the mutation.
   */
  companion object {
    // The literal defines every fragment it spreads, including ones reached only through
    // TimerPickerFormFragment, because GraphQL requires every spread fragment to be defined in the
    // same document. The backslash-dollar sequences keep Kotlin from treating the variable names
    // as string templates. Any field added or removed here must also change the nested classes,
    // the selections and both adapters, or parsing will no longer match the reply.
    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitScheduleMutation(\$input: CallSchedulerFormSubmissionModuleForLoanInput!, \$constellationVersion: ZHLExperienceConstellationVersion!, \$moduleVersion: CallSchedulerFormModuleVersion, \$activeExperiments: ExperienceExperiments) { submitCallSchedulerAndGetExperience(callSchedulerFormSubmissionModuleForLoanInput: \$input, constellationVersion: \$constellationVersion, moduleVersion: \$moduleVersion, activeExperiments: \$activeExperiments) { __typename ... on CallSchedulerTimePickerFormAndroidModule { __typename id ...TimerPickerFormFragment } ... on CallAppointmentScheduleFailureAndroidModule { id blocksByName { module image { id src errorSrc contentDescription } heading { __typename ...AndroidTextFragment } content { __typename ...AndroidTextFragment } continueButton { __typename ...AndroidButtonFragment } } actionsLookup { module continueButton { __typename ...NativeNavigationActionFragment } contentActions { id contactResource contactType } } } ... on CallAppointmentScheduledSuccessAndroidModule { id blocksByName { image { id src errorSrc } heading { __typename ...AndroidTextFragment } content { __typename ...AndroidTextFragment } } actionsLookup { contentActions { id contactResource contactType } } analyticsLookup { module successModuleImpression { __typename ...AnalyticClickStreamEventFragment } } leadID } } }  fragment AndroidButtonFragment on ZHLExperienceAndroidButton { id content }  fragment TextConstellation8ConfigFragment on ZHLExperienceAndroidTextConstellation8Configuration { constellationVersion platform }  fragment AndroidTextFragment on ZHLExperienceAndroidText { id configuration { __typename ... on ZHLExperienceAndroidTextConstellation8Configuration { __typename ...TextConstellation8ConfigFragment } } content }  fragment NativeNavigationActionFragment on ZHLExperienceNativeNavigationAction { boltQuestionnaireFormLoanID boltQuestionnaireFormTaskID id nativeDestination }  fragment OperationClientPayloadActionFragment on ZHLExperienceOperationClientPayloadAction { id operationToPerform postOperationNativeDestination }  fragment OperationServerPayloadActionFragment on ZHLExperienceOperationServerPayloadAction { id operationToPerform stringifiedServerPayload serverPayload postOperationNativeDestination }  fragment StoreDataActionFragment on ZHLExperienceStoreDataAction { id dataType stringValueToStoreInClient floatValueToStoreInClient integerValueToStoreInClient booleanValueToStoreInClient isFreeForm field }  fragment AnalyticClickStreamEventFragment on ZHLExperienceAnalyticClickstreamEvent { analyticsTag clickstreamEnvelope { eventTemplateID eventTemplateVersionID eventTypeID eventTypeVersionID } clickstreamTriggerBlock { triggerTypeName triggerLocationName triggerSourceName triggerObjectName } semanticBlock { semanticEventName topicTagText } productSpecificBlockData stringifiedProductSpecificBlockData productSpecificBlock }  fragment TimerPickerFormFragment on CallSchedulerTimePickerFormAndroidModule { id blocksByName { cancelButton { __typename ...AndroidButtonFragment } heading { __typename ...AndroidTextFragment } subheading { __typename ...AndroidTextFragment } ctaButton { __typename ...AndroidButtonFragment } dayTimeSlotsSection { id dayButton { id dayOfWeekContent monthDayContent } timeSlotButtons { id content } } retryAlert { __typename ... on ZHLExperienceAndroidAlert { id title { __typename ...AndroidTextFragment } content { __typename ...AndroidTextFragment } configuration { __typename ... on ZHLExperienceAndroidAlertConstellation8Configuration { isDismissable tone } } icon { id configuration { __typename ... on ZHLExperienceAndroidIconConstellation8Configuration { icon } } } } } } allActions { __typename ... on ZHLExperienceNativeNavigationAction { __typename ...NativeNavigationActionFragment } ... on ZHLExperienceOperationClientPayloadAction { __typename ...OperationClientPayloadActionFragment } ... on ZHLExperienceOperationServerPayloadAction { __typename ...OperationServerPayloadActionFragment } ... on ZHLExperienceStoreDataAction { __typename ...StoreDataActionFragment } } actionsLookup { module cancelButton { __typename ...NativeNavigationActionFragment } ctaButton { __typename ... on ZHLExperienceOperationClientPayloadAction { __typename ...OperationClientPayloadActionFragment } ... on ZHLExperienceOperationServerPayloadAction { __typename ...OperationServerPayloadActionFragment } } timeSlotButtons { id dataType stringValueToStoreInClient floatValueToStoreInClient integerValueToStoreInClient booleanValueToStoreInClient isFreeForm field } dayTimeSlotsSection { id dataType stringValueToStoreInClient floatValueToStoreInClient integerValueToStoreInClient booleanValueToStoreInClient isFreeForm field } } analyticsLookup { module closeButton { __typename ...AnalyticClickStreamEventFragment } ctaButton { __typename ...AnalyticClickStreamEventFragment } impression { __typename ...AnalyticClickStreamEventFragment } retryAlertImpression { __typename ...AnalyticClickStreamEventFragment } } }"
  }
}
