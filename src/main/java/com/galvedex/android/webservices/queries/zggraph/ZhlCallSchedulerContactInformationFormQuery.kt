/*
 * Defines a GraphQL query for the Apollo Kotlin client that fetches a call-scheduler
 * contact-information form module and models its typed response. An instance holds the operation's
 * three variables. serializeVariables passes them to the generated variables adapter, and
 * adapter() returns the response adapter that parses the server's JSON into Data. The requested
 * field is polymorphic, so the response keeps one nullable wrapper per possible module type,
 * chosen by __typename. rootField and the selections object describe the same shape, which Apollo
 * uses when reading or writing this operation's data in its cache.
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
import com.galvedex.android.webservices.queries.zggraph.adapter.ZhlCallSchedulerContactInformationFormQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ZhlCallSchedulerContactInformationFormQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.CallAppointmentScheduleFailureAndroidModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.CallSchedulerContactInformationFormAndroidModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.ZhlCallSchedulerContactInformationFormQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerFormModuleVersion
import com.galvedex.android.webservices.queries.zggraph.type.ExperienceExperiments
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion

/**
 * The constructor properties are the GraphQL variables, so two queries with equal variables
 * compare equal as data classes. constellationVersion is non-null and is always present. The other
 * two use Apollo's Optional, which separates an omitted argument (Optional.Absent) from an
 * explicitly sent null (Optional.Present(null)).
 */
@StabilityInferred(parameters = 0)
data class ZhlCallSchedulerContactInformationFormQuery(
  val constellationVersion: ZHLExperienceConstellationVersion,
  val moduleVersion: Optional<CallSchedulerFormModuleVersion?>,
  val activeExperiments: Optional<ExperienceExperiments?>
) : Query<ZhlCallSchedulerContactInformationFormQuery.Data> {
  /**
   * Returns a fixed identifier that does not depend on the variables, so every instance of this
   * query reports the same id.
   */
  override fun id(): String = "231708194a6cf28aa744023b72138f1e6613a81e50589d74e5598628d1083bc3"

  /**
   * Returns the companion's full operation text, the same string for every instance.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ZhlCallSchedulerContactInformationFormQuery"

  /**
   * Writes this instance's three properties as the variables object of the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Passes this instance and the withDefaultValues flag unchanged to the generated adapter,
    // which decides how each Optional value is written.
    ZhlCallSchedulerContactInformationFormQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object, and the
   * response is turned into Data through this path.
   */
  override fun adapter(): Adapter<Data> = ZhlCallSchedulerContactInformationFormQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the result as a field named "data" of the schema's Query type, with its
   * subfields taken from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = ZhlCallSchedulerContactInformationFormQuerySelections.__root)
  .build()

  /**
   * The module is null whenever the response carries null for
   * callSchedulerContactInformationFormModule, so callers must handle a missing module.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val callSchedulerContactInformationFormModule: CallSchedulerContactInformationFormModule?
  ) : Query.Data

  /**
   * __typename names the concrete type the server returned. The matching wrapper is filled and the
   * other stays null. For example, a CallAppointmentScheduleFailureAndroidModule response sets
   * only onCallAppointmentScheduleFailureAndroidModule. A type that matches neither branch leaves
   * both wrappers null, with only __typename set.
   */
  @StabilityInferred(parameters = 0)
  data class CallSchedulerContactInformationFormModule(
    val __typename: String,
    val onCallSchedulerContactInformationFormAndroidModule: OnCallSchedulerContactInformationFormAndroidModule?,
    val onCallAppointmentScheduleFailureAndroidModule: OnCallAppointmentScheduleFailureAndroidModule?
  )

  /**
   * Holds the data for the CallSchedulerContactInformationFormAndroidModule branch. The fragment
   * property is non-null because the spread fragment's type condition is the same type as this
   * branch, so whenever the wrapper exists, its fragment data does too.
   */
  @StabilityInferred(parameters = 0)
  data class OnCallSchedulerContactInformationFormAndroidModule(
    val __typename: String,
    val callSchedulerContactInformationFormAndroidModuleFragment: CallSchedulerContactInformationFormAndroidModuleFragment
  )

  /**
   * Holds the data for the failure branch. Its fragment carries the layout, the image, heading,
   * content and continue button blocks, the navigation and get-in-touch actions, and the analytics
   * module.
   */
  @StabilityInferred(parameters = 0)
  data class OnCallAppointmentScheduleFailureAndroidModule(
    val __typename: String,
    val callAppointmentScheduleFailureAndroidModuleFragment: CallAppointmentScheduleFailureAndroidModuleFragment
  )

  companion object {
    /**
     * A single string holding the operation, followed by the definition of every fragment it
     * spreads, directly or nested, such as the layout, text, button, action and analytics
     * fragments. A new spread needs its fragment definition added here, or the document is
     * incomplete. The ${'$'} form yields a literal dollar sign, because a bare "$" would start a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ZhlCallSchedulerContactInformationFormQuery(${'$'}constellationVersion: ZHLExperienceConstellationVersion!, ${'$'}moduleVersion: CallSchedulerFormModuleVersion, ${'$'}activeExperiments: ExperienceExperiments) { callSchedulerContactInformationFormModule(constellationVersion: ${'$'}constellationVersion, moduleVersion: ${'$'}moduleVersion, activeExperiments: ${'$'}activeExperiments) { __typename ... on CallSchedulerContactInformationFormAndroidModule { __typename ...CallSchedulerContactInformationFormAndroidModuleFragment } ... on CallAppointmentScheduleFailureAndroidModule { __typename ...CallAppointmentScheduleFailureAndroidModuleFragment } } }  fragment LayoutSectionsFragment on ZHLExperienceModuleLayout { numberOfColumns sections { columnSpan block padding { top right bottom left } margin { top right bottom left } gapBetweenBlocks flowDirection } }  fragment TextConstellation8ConfigFragment on ZHLExperienceAndroidTextConstellation8Configuration { constellationVersion platform }  fragment AndroidTextWithEmbeddedBlocksFragment on ZHLExperienceAndroidText { id configuration { __typename ... on ZHLExperienceAndroidTextConstellation8Configuration { __typename ...TextConstellation8ConfigFragment } } content }  fragment AndroidButtonFragment on ZHLExperienceAndroidButton { id content }  fragment AndroidTextFragment on ZHLExperienceAndroidText { id configuration { __typename ... on ZHLExperienceAndroidTextConstellation8Configuration { __typename ...TextConstellation8ConfigFragment } } content }  fragment NativeNavigationActionFragment on ZHLExperienceNativeNavigationAction { boltQuestionnaireFormLoanID boltQuestionnaireFormTaskID id nativeDestination }  fragment StoreDataActionFragment on ZHLExperienceStoreDataAction { id dataType stringValueToStoreInClient floatValueToStoreInClient integerValueToStoreInClient booleanValueToStoreInClient isFreeForm field }  fragment OperationClientPayloadActionFragment on ZHLExperienceOperationClientPayloadAction { id operationToPerform postOperationNativeDestination }  fragment OperationServerPayloadActionFragment on ZHLExperienceOperationServerPayloadAction { id operationToPerform stringifiedServerPayload serverPayload postOperationNativeDestination }  fragment AnalyticClickStreamEventFragment on ZHLExperienceAnalyticClickstreamEvent { analyticsTag clickstreamEnvelope { eventTemplateID eventTemplateVersionID eventTypeID eventTypeVersionID } clickstreamTriggerBlock { triggerTypeName triggerLocationName triggerSourceName triggerObjectName } semanticBlock { semanticEventName topicTagText } productSpecificBlockData stringifiedProductSpecificBlockData productSpecificBlock }  fragment CallSchedulerContactInformationFormAndroidModuleFragment on CallSchedulerContactInformationFormAndroidModule { id layout { __typename ...LayoutSectionsFragment } blocksByName { module heading { __typename ...AndroidTextWithEmbeddedBlocksFragment } fields { label id description disabled required keyboardType } cancelButton { __typename ...AndroidButtonFragment } submitButton { __typename ...AndroidButtonFragment } disclaimer { __typename ...AndroidTextFragment } } actionsLookup { module cancelButton { __typename ...NativeNavigationActionFragment } fields { __typename ...StoreDataActionFragment } submitButton { __typename ... on ZHLExperienceOperationClientPayloadAction { __typename ...OperationClientPayloadActionFragment } ... on ZHLExperienceOperationServerPayloadAction { __typename ...OperationServerPayloadActionFragment } } } allActions { __typename ... on ZHLExperienceNativeNavigationAction { __typename ...NativeNavigationActionFragment } ... on ZHLExperienceStoreDataAction { __typename ...StoreDataActionFragment } ... on ZHLExperienceOperationClientPayloadAction { __typename ...OperationClientPayloadActionFragment } ... on ZHLExperienceOperationServerPayloadAction { __typename ...OperationServerPayloadActionFragment } } analyticsLookup { module closeButton { __typename ...AnalyticClickStreamEventFragment } impression { __typename ...AnalyticClickStreamEventFragment } submitButton { __typename ...AnalyticClickStreamEventFragment } } validationSchema stringifiedValidationSchema }  fragment CallAppointmentScheduleFailureAndroidModuleFragment on CallAppointmentScheduleFailureAndroidModule { id layout { __typename ...LayoutSectionsFragment } blocksByName { module image { id constellationVersion src contentDescription heightDp widthDp } heading { __typename ...AndroidTextWithEmbeddedBlocksFragment } content { __typename ...AndroidTextWithEmbeddedBlocksFragment } continueButton { __typename ...AndroidButtonFragment } } actionsLookup { module continueButton { __typename ...NativeNavigationActionFragment } contentActions { id contactType contactResource } } allActions { __typename ... on ZHLExperienceGetInTouchAction { id contactType contactResource } ... on ZHLExperienceNativeNavigationAction { __typename ...NativeNavigationActionFragment } } analyticsLookup { module } }"
  }
}
