/*
 * Describes one GraphQL query for Apollo. The four constructor fields are the operation's
 * variables, and the variables adapter writes them out. The nested Data classes are what the
 * response adapter builds from the reply. The client identifies the operation by name, id or full
 * document text, then parses the reply through the selection tree from rootField. The module
 * always carries its __typename, but the inline-fragment object with the four fragments and the id
 * is filled only when the returned type is CallSchedulerInterstitialAndroidModule.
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
import com.galvedex.android.webservices.queries.zggraph.adapter.CallSchedulerInterstitialModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.CallSchedulerInterstitialModuleQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ActionsLookupFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.AnalyticsLookupFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BlocksByNameFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.LayoutFragment
import com.galvedex.android.webservices.queries.zggraph.selections.CallSchedulerInterstitialModuleQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerFormModuleVersion
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerInterstitialModuleInput
import com.galvedex.android.webservices.queries.zggraph.type.ExperienceExperiments
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion

/**
 * constellationVersion and payload are required, matching the non-null types in the document.
 * moduleVersion and activeExperiments use Optional, which lets a caller tell leaving a variable
 * unset apart from setting it to null.
 */
@StabilityInferred(parameters = 0)
data class CallSchedulerInterstitialModuleQuery(
  val constellationVersion: ZHLExperienceConstellationVersion,
  val moduleVersion: Optional<CallSchedulerFormModuleVersion?>,
  val activeExperiments: Optional<ExperienceExperiments?>,
  val payload: CallSchedulerInterstitialModuleInput,
) : Query<CallSchedulerInterstitialModuleQuery.Data> {
  /**
   * Fixed operation identifier that Apollo can send in place of the full document text, so it has
   * to keep corresponding to OPERATION_DOCUMENT.
   */
  override fun id(): String = "d30efef38c7a61797f4cf9e95b9e76b3b553c13b9fdfa30a0b18157c2f93dd5d"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared at the start of OPERATION_DOCUMENT.
   */
  override fun name(): String = "CallSchedulerInterstitialModule"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the generated variables adapter, which reads the four fields from this
    // instance; customScalarAdapters and withDefaultValues are passed through unchanged.
    CallSchedulerInterstitialModuleQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object, and the shape it builds must
   * agree with the Data classes below.
   */
  override fun adapter(): Adapter<Data> = CallSchedulerInterstitialModuleQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as the field data of the schema's Query type, using the generated
   * Selections tree, which lists the same fields as the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(CallSchedulerInterstitialModuleQuerySelections.__root)
  .build()

  /**
   * The module field is nullable, so a reply without a module still parses into Data.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val callSchedulerInterstitialModule: CallSchedulerInterstitialModule?,
  ) : Query.Data

  /**
   * onCallSchedulerInterstitialAndroidModule is null whenever the returned type is not
   * CallSchedulerInterstitialAndroidModule. Callers must check it before reading any fragment
   * data.
   */
  @StabilityInferred(parameters = 0)
  data class CallSchedulerInterstitialModule(
    val __typename: String,
    val onCallSchedulerInterstitialAndroidModule: OnCallSchedulerInterstitialAndroidModule?,
  )

  /**
   * The four fragments are all spread on this exact type, so each fragment field is non-null here.
   * One parsed object therefore serves all four fragment views alongside the id.
   */
  @StabilityInferred(parameters = 0)
  data class OnCallSchedulerInterstitialAndroidModule(
    val __typename: String,
    val id: String,
    val actionsLookupFragment: ActionsLookupFragment,
    val analyticsLookupFragment: AnalyticsLookupFragment,
    val blocksByNameFragment: BlocksByNameFragment,
    val layoutFragment: LayoutFragment,
  )

  companion object {
    /**
     * ${'$'} yields a literal dollar sign, because Kotlin would otherwise read
     * $constellationVersion as string interpolation. The text declares the query and also every
     * fragment it uses, including nested ones such as NativeNavigationActionFragment, TextFragment
     * and IconConstellation8ConfigFragment. Each fragment spread in a GraphQL document must be
     * defined in that same document. TextFragment itself spreads LinkFragment, so LinkFragment
     * must also stay in the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CallSchedulerInterstitialModule(${'$'}constellationVersion: ZHLExperienceConstellationVersion!, ${'$'}moduleVersion: CallSchedulerFormModuleVersion, ${'$'}activeExperiments: ExperienceExperiments, ${'$'}payload: CallSchedulerInterstitialModuleInput!) { callSchedulerInterstitialModule(constellationVersion: ${'$'}constellationVersion, moduleVersion: ${'$'}moduleVersion, activeExperiments: ${'$'}activeExperiments, payload: ${'$'}payload) { __typename ... on CallSchedulerInterstitialAndroidModule { __typename ...ActionsLookupFragment ...AnalyticsLookupFragment ...BlocksByNameFragment ...LayoutFragment id } } }  fragment NativeNavigationActionFragment on ZHLExperienceNativeNavigationAction { boltQuestionnaireFormLoanID boltQuestionnaireFormTaskID id nativeDestination }  fragment ActionsLookupFragment on CallSchedulerInterstitialAndroidModule { actionsLookup { buttons { __typename ... on ZHLExperienceNativeNavigationAction { __typename ...NativeNavigationActionFragment } } } }  fragment AnalyticClickStreamEventFragment on ZHLExperienceAnalyticClickstreamEvent { analyticsTag clickstreamEnvelope { eventTemplateID eventTemplateVersionID eventTypeID eventTypeVersionID } clickstreamTriggerBlock { triggerTypeName triggerLocationName triggerSourceName triggerObjectName } semanticBlock { semanticEventName topicTagText } productSpecificBlockData stringifiedProductSpecificBlockData productSpecificBlock }  fragment AnalyticsLookupFragment on CallSchedulerInterstitialAndroidModule { analyticsLookup { module impression { __typename ...AnalyticClickStreamEventFragment } buttons { __typename ...AnalyticClickStreamEventFragment } } }  fragment IconConstellation8ConfigFragment on ZHLExperienceAndroidIconConstellation8Configuration { constellationVersion icon platform }  fragment ListConstellation8ConfigFragment on ZHLExperienceAndroidListConstellation8Configuration { constellationVersion icon { configuration { __typename ...IconConstellation8ConfigFragment } } isBasicList platform style }  fragment TextConstellation8ConfigFragment on ZHLExperienceAndroidTextConstellation8Configuration { constellationVersion platform }  fragment LinkConstellation8ConfigFragment on ZHLExperienceAndroidLinkConstellation8Configuration { constellationVersion platform }  fragment LinkFragment on ZHLExperienceAndroidLink { configuration { __typename ...LinkConstellation8ConfigFragment } content id }  fragment TextFragment on ZHLExperienceAndroidText { configuration { __typename ...TextConstellation8ConfigFragment } content contentWithEmbeddedBlocks { __typename ...LinkFragment ... on ZHLExperienceAndroidText { configuration { __typename ...TextConstellation8ConfigFragment } content id } } }  fragment BlocksByNameFragment on CallSchedulerInterstitialAndroidModule { blocksByName { buttons { content id } content { configuration { __typename ...ListConstellation8ConfigFragment } content { __typename ... on ZHLExperienceAndroidListConstellation8ListItem { headlineContent id leadingContent { __typename ... on ZHLExperienceAndroidIcon { configuration { __typename ...IconConstellation8ConfigFragment } id } } overlineContent supportingContent } } id } heading { configuration { __typename ...TextConstellation8ConfigFragment } content contentWithEmbeddedBlocks { __typename ...LinkFragment ...TextFragment } } image { contentDescription constellationVersion heightDp id src widthDp } module notice { id configuration { __typename ... on ZHLExperienceAndroidListConstellation8Configuration { constellationVersion icon { configuration { __typename ...IconConstellation8ConfigFragment } id } } } content { __typename ... on ZHLExperienceAndroidListConstellation8ListItem { headlineContent } } } } }  fragment LayoutFragment on CallSchedulerInterstitialAndroidModule { layout { numberOfColumns sections { block columnSpan flowDirection gapBetweenBlocks margin { bottom right left top } padding { left right top bottom } } } }"
  }
}
