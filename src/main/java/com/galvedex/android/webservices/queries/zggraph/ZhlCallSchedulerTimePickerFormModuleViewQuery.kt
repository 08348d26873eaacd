/*
 * Defines one GraphQL query for a call-scheduler time-picker form module, and the typed result it
 * returns, for use with Apollo Kotlin. The query object holds four variables and hands them to a
 * variables adapter for serialization. It also supplies the operation text, name and id, plus a
 * response adapter that turns the JSON reply into the nested Data classes below. The Data tree
 * mirrors the selection set in OPERATION_DOCUMENT field for field: nullable properties follow
 * nullable schema fields, and each "on..." property holds one inline-fragment branch picked by
 * __typename. Any edit to the query text has to be matched in these classes and in the adapter and
 * selections objects they reference.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ZhlCallSchedulerTimePickerFormModuleViewQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ZhlCallSchedulerTimePickerFormModuleViewQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.AnalyticClickStreamEventFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.CallAppointmentScheduleFailureAndroidModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StoreDataActionFragment
import com.galvedex.android.webservices.queries.zggraph.selections.ZhlCallSchedulerTimePickerFormModuleViewQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerFormModuleVersion
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerTimePickerFormModuleInput
import com.galvedex.android.webservices.queries.zggraph.type.ExperienceExperiments
import com.galvedex.android.webservices.queries.zggraph.type.NativeNavigationDestination
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceSupportedOperation

/**
 * The two required inputs are always sent. moduleVersion and activeExperiments are Optional, so
 * Optional.Absent leaves them out of the request while Optional.Present(null) sends an explicit
 * null; both are declared nullable in the document. As a data class, two queries with equal
 * variables compare equal.
 */
@StabilityInferred(parameters = 0)
public data class ZhlCallSchedulerTimePickerFormModuleViewQuery(
  public val callSchedulerTimePickerFormModuleInput: CallSchedulerTimePickerFormModuleInput,
  public val constellationVersion: ZHLExperienceConstellationVersion,
  public val moduleVersion: Optional<CallSchedulerFormModuleVersion>,
  public val activeExperiments: Optional<ExperienceExperiments>,
) : Query<ZhlCallSchedulerTimePickerFormModuleViewQuery.Data> {
  /**
   * Fixed identifier of the operation. It is a constant with no runtime link to
   * OPERATION_DOCUMENT, so nothing here keeps the two in step when the text changes.
   */
  public override fun id(): String =
      "aa94af055873ec30b5dbd890af6396a3fa2d0a1cfc46c5b4da0adde0d2dabf54"

  /**
   * Returns the full query text, including every fragment it spreads directly or through other
   * fragments, because GraphQL rejects a document that spreads an undefined fragment.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name declared at the start of OPERATION_DOCUMENT.
   */
  public override fun name(): String = "ZhlCallSchedulerTimePickerFormModuleViewQuery"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter and passes customScalarAdapters and withDefaultValues
    // through unchanged, so the JSON shape of the variables is decided entirely there.
    ZhlCallSchedulerTimePickerFormModuleViewQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Parses the response "data" object into Data. obj() wraps the field-by-field adapter so that
   * the enclosing JSON object is opened and closed around it.
   */
  public override fun adapter(): Adapter<Data> =
      ZhlCallSchedulerTimePickerFormModuleViewQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape as a compiled field named "data" of the schema's root Query type,
   * with the selection tree taken from the Selections object. Apollo reads field structure from
   * this tree rather than from the document text, for example when normalizing into its cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
  )
  .selections(ZhlCallSchedulerTimePickerFormModuleViewQuerySelections.__root)
  .build()

  /**
   * Root of the result; callSchedulerTimePickerFormModule is null when the server returns null for
   * that field.
   */
  @StabilityInferred(parameters = 0)
  public data class Data(
    public val callSchedulerTimePickerFormModule: CallSchedulerTimePickerFormModule?,
  ) : Query.Data

  /**
   * The object has one concrete type, so at most one of the two branches is non-null. Example:
   * __typename "CallAppointmentScheduleFailureAndroidModule" fills
   * onCallAppointmentScheduleFailureAndroidModule and leaves
   * onCallSchedulerTimePickerFormAndroidModule null. A type matching neither branch leaves both
   * null, with only __typename set.
   */
  @StabilityInferred(parameters = 0)
  public data class CallSchedulerTimePickerFormModule(
    public val __typename: String,
    public val onCallSchedulerTimePickerFormAndroidModule:
        OnCallSchedulerTimePickerFormAndroidModule?,
    public val onCallAppointmentScheduleFailureAndroidModule:
        OnCallAppointmentScheduleFailureAndroidModule?,
  )

  /**
   * Failure branch. Its fields come entirely from the shared fragment, which carries its own
   * layout, blocks, actions and analytics.
   */
  @StabilityInferred(parameters = 0)
  public data class OnCallAppointmentScheduleFailureAndroidModule(
    public val __typename: String,
    public val callAppointmentScheduleFailureAndroidModuleFragment:
        CallAppointmentScheduleFailureAndroidModuleFragment,
  )

  /**
   * Success branch. blocksByName holds what the form shows, actionsLookup what its buttons do,
   * allActions the store-data actions, and analyticsLookup the click-stream events.
   */
  @StabilityInferred(parameters = 0)
  public data class OnCallSchedulerTimePickerFormAndroidModule(
    public val id: String,
    public val blocksByName: BlocksByName,
    public val actionsLookup: ActionsLookup,
    public val allActions: List<AllAction>,
    public val analyticsLookup: AnalyticsLookup,
  )

  /**
   * Every block except module is nullable, so callers must handle a missing button, heading or
   * section list.
   */
  @StabilityInferred(parameters = 0)
  public data class BlocksByName(
    public val module: String,
    public val cancelButton: CancelButton?,
    public val ctaButton: CtaButton?,
    public val dayTimeSlotsSection: List<DayTimeSlotsSection>?,
    public val heading: Heading?,
    public val subheading: List<Subheading>?,
  )

  /**
   * Holds only the displayed cancel text; CancelButton1 describes what the same button does.
   */
  @StabilityInferred(parameters = 1)
  public data class CancelButton(
    public val id: String,
    public val content: String,
  )

  /**
   * Holds only the displayed CTA text; its action is in CtaButton1 and its analytics event in
   * CtaButton2. The numeric suffixes only keep these same-named selections apart.
   */
  @StabilityInferred(parameters = 1)
  public data class CtaButton(
    public val id: String,
    public val content: String,
  )

  /**
   * One day in the picker: its day button plus the slots offered for that day. timeSlotButtons may
   * be empty but is never null.
   */
  @StabilityInferred(parameters = 0)
  public data class DayTimeSlotsSection(
    public val dayButton: DayButton,
    public val timeSlotButtons: List<TimeSlotButton>,
    public val id: String,
  )

  /**
   * The day's label is split into two display strings, one for the weekday and one for the month
   * and day.
   */
  @StabilityInferred(parameters = 1)
  public data class DayButton(
    public val id: String,
    public val dayOfWeekContent: String,
    public val monthDayContent: String,
  )

  @StabilityInferred(parameters = 1)
  public data class TimeSlotButton(
    public val id: String,
    public val content: String,
  )

  @StabilityInferred(parameters = 1)
  public data class Heading(
    public val id: String,
    public val content: String,
  )

  /**
   * Unlike Heading, subheading is a list, so several subheading entries come back in order.
   */
  @StabilityInferred(parameters = 1)
  public data class Subheading(
    public val id: String,
    public val content: String,
  )

  /**
   * Keyed by the same block names as BlocksByName; both entries are nullable and hold behaviour,
   * not display text.
   */
  @StabilityInferred(parameters = 1)
  public data class ActionsLookup(
    public val cancelButton: CancelButton1?,
    public val ctaButton: CtaButton1?,
  )

  /**
   * Cancel carries only a navigation target, nativeDestination, and no operation.
   */
  @StabilityInferred(parameters = 1)
  public data class CancelButton1(
    public val id: String,
    public val nativeDestination: NativeNavigationDestination,
  )

  /**
   * The CTA action is either a client-payload or a server-payload operation. Both branches select
   * the same three fields, so readers can treat them alike after checking which one is non-null.
   */
  @StabilityInferred(parameters = 1)
  public data class CtaButton1(
    public val __typename: String,
    public val onZHLExperienceOperationClientPayloadAction:
        OnZHLExperienceOperationClientPayloadAction?,
    public val onZHLExperienceOperationServerPayloadAction:
        OnZHLExperienceOperationServerPayloadAction?,
  )

  /**
   * postOperationNativeDestination is nullable here and in the server-payload branch.
   */
  @StabilityInferred(parameters = 1)
  public data class OnZHLExperienceOperationClientPayloadAction(
    public val id: String,
    public val operationToPerform: ZHLExperienceSupportedOperation,
    public val postOperationNativeDestination: NativeNavigationDestination?,
  )

  @StabilityInferred(parameters = 1)
  public data class OnZHLExperienceOperationServerPayloadAction(
    public val id: String,
    public val operationToPerform: ZHLExperienceSupportedOperation,
    public val postOperationNativeDestination: NativeNavigationDestination?,
  )

  /**
   * Only ZHLExperienceStoreDataAction is selected from allActions. For any other action type,
   * onZHLExperienceStoreDataAction is null and only __typename is known.
   */
  @StabilityInferred(parameters = 1)
  public data class AllAction(
    public val __typename: String,
    public val onZHLExperienceStoreDataAction: OnZHLExperienceStoreDataAction?,
  )

  /**
   * __typename appears again here because the document selects it a second time beside the
   * fragment spread.
   */
  @StabilityInferred(parameters = 1)
  public data class OnZHLExperienceStoreDataAction(
    public val __typename: String,
    public val storeDataActionFragment: StoreDataActionFragment,
  )

  /**
   * closeButton and ctaButton are required, while impression and retryAlertImpression may be null.
   */
  @StabilityInferred(parameters = 0)
  public data class AnalyticsLookup(
    public val module: String,
    public val closeButton: CloseButton,
    public val ctaButton: CtaButton2,
    public val impression: Impression?,
    public val retryAlertImpression: RetryAlertImpression?,
  )

  /**
   * Each analytics entry wraps the same AnalyticClickStreamEventFragment. The four classes differ
   * only in which lookup field they come from.
   */
  @StabilityInferred(parameters = 0)
  public data class CloseButton(
    public val __typename: String,
    public val analyticClickStreamEventFragment: AnalyticClickStreamEventFragment,
  )

  @StabilityInferred(parameters = 0)
  public data class CtaButton2(
    public val __typename: String,
    public val analyticClickStreamEventFragment: AnalyticClickStreamEventFragment,
  )

  @StabilityInferred(parameters = 0)
  public data class Impression(
    public val __typename: String,
    public val analyticClickStreamEventFragment: AnalyticClickStreamEventFragment,
  )

  @StabilityInferred(parameters = 0)
  public data class RetryAlertImpression(
    public val __typename: String,
    public val analyticClickStreamEventFragment: AnalyticClickStreamEventFragment,
  )
  public companion object {
    // ${"$"} inserts a literal dollar sign, so the GraphQL variable names are not read as Kotlin
    // string templates. The text also defines fragments not imported above, because
    // CallAppointmentScheduleFailureAndroidModuleFragment spreads them in turn.
    public val OPERATION_DOCUMENT: String
      get() = "query ZhlCallSchedulerTimePickerFormModuleViewQuery(${"$"}callSchedulerTimePickerFormModuleInput: CallSchedulerTimePickerFormModuleInput!, ${"$"}constellationVersion: ZHLExperienceConstellationVersion!, ${"$"}moduleVersion: CallSchedulerFormModuleVersion, ${"$"}activeExperiments: ExperienceExperiments) { callSchedulerTimePickerFormModule(callSchedulerTimePickerFormModuleInput: ${"$"}callSchedulerTimePickerFormModuleInput, constellationVersion: ${"$"}constellationVersion, moduleVersion: ${"$"}moduleVersion, activeExperiments: ${"$"}activeExperiments) { __typename ... on CallSchedulerTimePickerFormAndroidModule { id blocksByName { module cancelButton { id content } ctaButton { id content } dayTimeSlotsSection { dayButton { id dayOfWeekContent monthDayContent } timeSlotButtons { id content } id } heading { id content } subheading { id content } } actionsLookup { cancelButton { id nativeDestination } ctaButton { __typename ... on ZHLExperienceOperationClientPayloadAction { id operationToPerform postOperationNativeDestination } ... on ZHLExperienceOperationServerPayloadAction { id operationToPerform postOperationNativeDestination } } } allActions { __typename ... on ZHLExperienceStoreDataAction { __typename ...StoreDataActionFragment } } analyticsLookup { module closeButton { __typename ...AnalyticClickStreamEventFragment } ctaButton { __typename ...AnalyticClickStreamEventFragment } impression { __typename ...AnalyticClickStreamEventFragment } retryAlertImpression { __typename ...AnalyticClickStreamEventFragment } } } ... on CallAppointmentScheduleFailureAndroidModule { __typename ...CallAppointmentScheduleFailureAndroidModuleFragment } } }  fragment StoreDataActionFragment on ZHLExperienceStoreDataAction { id dataType stringValueToStoreInClient floatValueToStoreInClient integerValueToStoreInClient booleanValueToStoreInClient isFreeForm field }  fragment AnalyticClickStreamEventFragment on ZHLExperienceAnalyticClickstreamEvent { analyticsTag clickstreamEnvelope { eventTemplateID eventTemplateVersionID eventTypeID eventTypeVersionID } clickstreamTriggerBlock { triggerTypeName triggerLocationName triggerSourceName triggerObjectName } semanticBlock { semanticEventName topicTagText } productSpecificBlockData stringifiedProductSpecificBlockData productSpecificBlock }  fragment LayoutSectionsFragment on ZHLExperienceModuleLayout { numberOfColumns sections { columnSpan block padding { top right bottom left } margin { top right bottom left } gapBetweenBlocks flowDirection } }  fragment TextConstellation8ConfigFragment on ZHLExperienceAndroidTextConstellation8Configuration { constellationVersion platform }  fragment AndroidTextWithEmbeddedBlocksFragment on ZHLExperienceAndroidText { id configuration { __typename ... on ZHLExperienceAndroidTextConstellation8Configuration { __typename ...TextConstellation8ConfigFragment } } content }  fragment AndroidButtonFragment on ZHLExperienceAndroidButton { id content }  fragment NativeNavigationActionFragment on ZHLExperienceNativeNavigationAction { boltQuestionnaireFormLoanID boltQuestionnaireFormTaskID id nativeDestination }  fragment CallAppointmentScheduleFailureAndroidModuleFragment on CallAppointmentScheduleFailureAndroidModule { id layout { __typename ...LayoutSectionsFragment } blocksByName { module image { id constellationVersion src contentDescription heightDp widthDp } heading { __typename ...AndroidTextWithEmbeddedBlocksFragment } content { __typename ...AndroidTextWithEmbeddedBlocksFragment } continueButton { __typename ...AndroidButtonFragment } } actionsLookup { module continueButton { __typename ...NativeNavigationActionFragment } contentActions { id contactType contactResource } } allActions { __typename ... on ZHLExperienceGetInTouchAction { id contactType contactResource } ... on ZHLExperienceNativeNavigationAction { __typename ...NativeNavigationActionFragment } } analyticsLookup { module } }"
  }
}
