/*
 * Defines the GraphQL query object that fetches a buying power details result and the Kotlin types
 * its response is read into. The query object carries four optional variables and supplies Apollo
 * with the operation id, name, document text, variable serializer, response adapter and root
 * field. The response passes from the data root through BuyingPowerDetailsResult. That result
 * exposes one nullable wrapper for each type condition in the document: an error view, a details
 * view or an actionable negative outcome module. Each wrapper holds its named fragment. Every
 * class has value-based equals, hashCode and toString built from all of its constructor
 * properties.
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
import com.galvedex.android.webservices.queries.zggraph.adapter.GetBuyingPowerDetailsViewQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.GetBuyingPowerDetailsViewQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment
import com.galvedex.android.webservices.queries.zggraph.selections.GetBuyingPowerDetailsViewQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsExperience
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputs
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOverrideInputs
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion
import com.galvedex.android.webservices.queries.zggraph.type.Query as QueryType

/**
 * All four variables default to Optional.Absent, so a caller passes only what it needs; Absent
 * means the variable is left unset, which differs from Optional.Present(null). When
 * constellationVersion stays absent, the GraphQL default in OPERATION_DOCUMENT (ANDROID_8) applies
 * on the server. Its inner type is non-nullable, unlike the other three, so that variable cannot
 * be set to an explicit null.
 */
@StabilityInferred(parameters = 0)
public class GetBuyingPowerDetailsViewQuery(
  public val inputs: Optional<BuyingPowerInputs?> = Optional.Absent,
  public val overrideInputs: Optional<BuyingPowerOverrideInputs?> = Optional.Absent,
  public val supportedExperiences: Optional<List<BuyingPowerDetailsExperience>?> =
      Optional.Absent,
  public val constellationVersion: Optional<ZHLExperienceConstellationVersion> = Optional.Absent,
) : Query<GetBuyingPowerDetailsViewQuery.Data> {
  /**
   * Fixed operation id handed to Apollo, which can use it to identify this operation without
   * sending the full document text. It is kept as a literal beside OPERATION_DOCUMENT rather than
   * computed from it.
   */
  public override fun id(): String = "e25deeeeb1382bcd766427d4b420903be43493ba0bb93b6102d5aca2564db348"

  /**
   * Returns the shared text from the companion object, so every instance sends the same query and
   * fragment definitions whatever its variables.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Operation name; it matches the name after the query keyword in OPERATION_DOCUMENT.
   */
  public override fun name(): String = "GetBuyingPowerDetailsView"

  public override fun serializeVariables(
    `writer`: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the generated variables adapter, passing this instance so it can read all four
    // Optional properties, and forwards withDefaultValues and the custom scalar adapters
    // unchanged.
    GetBuyingPowerDetailsViewQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps the generated Data adapter with obj() so that the whole response object is parsed into
   * Data, and written back from it, through that adapter.
   */
  public override fun adapter(): Adapter<Data> = GetBuyingPowerDetailsViewQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the response as a field named data of the schema's Query type, with the
   * root selections. Apollo can use this to walk the response without parsing the document text,
   * for example when reading or writing its normalized cache.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
      .selections(GetBuyingPowerDetailsViewQuerySelections.__root)
      .build()

  /**
   * Two queries are equal only when all four Optional variables are equal, so queries with the
   * same variables compare equal. Absent and Present(null) are different values here.
   */
  public override fun equals(other: Any?): Boolean = if (other is GetBuyingPowerDetailsViewQuery) {
      inputs == other.inputs && overrideInputs == other.overrideInputs && supportedExperiences == other.supportedExperiences && constellationVersion == other.constellationVersion
  } else false

  /**
   * Combines the four hashes with the usual multiply-by-31 scheme; if they were 1, 2, 3 and 4 the
   * result is ((1*31+2)*31+3)*31+4 = 31810. Int arithmetic wraps on overflow, which is harmless
   * for hashing. Keep it in step with equals when variables are added.
   */
  public override fun hashCode(): Int = ((
      (((inputs.hashCode() * 31) +
      overrideInputs.hashCode()) * 31) +
      supportedExperiences.hashCode()) * 31) +
      constellationVersion.hashCode()

  /**
   * Prints every variable, including Absent ones, which helps show in logs whether a value was
   * omitted or sent.
   */
  public override fun toString(): String = "GetBuyingPowerDetailsViewQuery(inputs=" + inputs +
      ", overrideInputs=" + overrideInputs +
      ", supportedExperiences=" + supportedExperiences +
      ", constellationVersion=" + constellationVersion +
      ")"

  /**
   * Root of the parsed response. It holds a single non-null field whose name comes from the
   * buyingPowerDetailsResult alias in the document, not from the schema field
   * buyingPowerDetailsView.
   */
  @StabilityInferred(parameters = 0)
  public class Data(
    public val buyingPowerDetailsResult: BuyingPowerDetailsResult,
  ) : Query.Data {
    /**
     * Equality depends only on the one result field.
     */
    public override fun equals(other: Any?): Boolean = if (other is Data) {
        buyingPowerDetailsResult == other.buyingPowerDetailsResult
    } else false

    /**
     * Reuses the result's hash directly, so equal Data objects hash alike.
     */
    public override fun hashCode(): Int = buyingPowerDetailsResult.hashCode()

    public override fun toString(): String = "Data(buyingPowerDetailsResult=" + buyingPowerDetailsResult + ")"
  }

  /**
   * Polymorphic result whose concrete type is named by __typename. The three nullable fields match
   * the three inline fragments in the document. A field is set only when the returned object
   * satisfies that type condition, so an unexpected type leaves all three null, and callers must
   * check each one.
   */
  @StabilityInferred(parameters = 0)
  public class BuyingPowerDetailsResult(
    public val __typename: String,
    public val onBuyingPowerDetailsErrorView: OnBuyingPowerDetailsErrorView?,
    public val onBuyingPowerDetailsView: OnBuyingPowerDetailsView?,
    public val onBuyAbilityActionableNegativeOutcomeModuleV2:
        OnBuyAbilityActionableNegativeOutcomeModuleV2?,
  ) {
    /**
     * Kotlin == on the nullable fields treats two nulls as equal, so two results of an unmatched
     * type are equal when their __typename values match.
     */
    public override fun equals(other: Any?): Boolean = if (other is BuyingPowerDetailsResult) {
        __typename == other.__typename && onBuyingPowerDetailsErrorView == other.onBuyingPowerDetailsErrorView && onBuyingPowerDetailsView == other.onBuyingPowerDetailsView && onBuyAbilityActionableNegativeOutcomeModuleV2 == other.onBuyAbilityActionableNegativeOutcomeModuleV2
    } else false

    /**
     * Calling hashCode on a null field yields 0. For example, a result with type hash h and all
     * three fields null hashes to ((h*31)*31)*31 = h*29791.
     */
    public override fun hashCode(): Int = ((((__typename.hashCode() *31) +
        (onBuyingPowerDetailsErrorView.hashCode())) * 31) +
        (onBuyingPowerDetailsView.hashCode())) * 31 +
        (onBuyAbilityActionableNegativeOutcomeModuleV2.hashCode())

    /**
     * Prints null for the branches that did not match, which makes clear which branch the server
     * returned.
     */
    public override fun toString(): String = "BuyingPowerDetailsResult("+"__typename=" + __typename +
        ", onBuyingPowerDetailsErrorView=" + onBuyingPowerDetailsErrorView +
        ", onBuyingPowerDetailsView=" + onBuyingPowerDetailsView +
        ", onBuyAbilityActionableNegativeOutcomeModuleV2=" + onBuyAbilityActionableNegativeOutcomeModuleV2 +
        ")"
  }

  /**
   * Result data when the result is a BuyingPowerDetailsView.
   */
  @StabilityInferred(parameters = 0)
  public class OnBuyingPowerDetailsView(
    public val __typename: String,
    public val buyingPowerDetailsViewFragment: BuyingPowerDetailsViewFragment,
  ) {
    /**
     * Equal only when both the type name and the fragment data are equal.
     */
    public override fun equals(other: Any?): Boolean = if (other is OnBuyingPowerDetailsView) {
        __typename == other.__typename && buyingPowerDetailsViewFragment == other.buyingPowerDetailsViewFragment
    } else false

    /**
     * Type hash times 31 plus fragment hash; for hashes 2 and 5 this gives 2*31+5 = 67.
     */
    public override fun hashCode(): Int = (__typename.hashCode() *31) +
        buyingPowerDetailsViewFragment.hashCode()

    public override fun toString(): String = "OnBuyingPowerDetailsView("+"__typename=" + __typename +
        ", buyingPowerDetailsViewFragment=" + buyingPowerDetailsViewFragment +
        ")"
  }

  /**
   * Result data when the result is a BuyingPowerDetailsErrorView.
   */
  @StabilityInferred(parameters = 0)
  public class OnBuyingPowerDetailsErrorView(
    public val __typename: String,
    public val buyingPowerDetailsErrorViewFragment: BuyingPowerDetailsErrorViewFragment,
  ) {
    /**
     * Same equality rule as the details view: type name and fragment data must both match.
     */
    public override fun equals(other: Any?): Boolean = if (other is OnBuyingPowerDetailsErrorView) {
        __typename == other.__typename && buyingPowerDetailsErrorViewFragment == other.buyingPowerDetailsErrorViewFragment
    } else false

    /**
     * Computed like the details view hash, so it stays consistent with equals above.
     */
    public override fun hashCode(): Int = (__typename.hashCode() *31) +
        buyingPowerDetailsErrorViewFragment.hashCode()

    public override fun toString(): String = "OnBuyingPowerDetailsErrorView("+"__typename=" + __typename +
        ", buyingPowerDetailsErrorViewFragment=" + buyingPowerDetailsErrorViewFragment +
        ")"
  }

  /**
   * Result data when the result is a BuyAbilityActionableNegativeOutcomeModuleV2.
   */
  @StabilityInferred(parameters = 0)
  public class OnBuyAbilityActionableNegativeOutcomeModuleV2(
    public val __typename: String,
    public val
        buyAbilityActionableNegativeOutcomeModuleFragment: BuyAbilityActionableNegativeOutcomeModuleFragment,
  ) {
    /**
     * Compares the type name and the module fragment; the fragment's own equals decides the deep
     * comparison.
     */
    public override fun equals(other: Any?): Boolean = if (other is OnBuyAbilityActionableNegativeOutcomeModuleV2) {
        __typename == other.__typename && buyAbilityActionableNegativeOutcomeModuleFragment == other.buyAbilityActionableNegativeOutcomeModuleFragment
    } else false

    /**
     * Type hash times 31 plus fragment hash, matching the fields compared in equals.
     */
    public override fun hashCode(): Int = (__typename.hashCode() *31) +
        buyAbilityActionableNegativeOutcomeModuleFragment.hashCode()

    public override fun toString(): String = "OnBuyAbilityActionableNegativeOutcomeModuleV2("+"__typename=" + __typename +
        ", buyAbilityActionableNegativeOutcomeModuleFragment=" + buyAbilityActionableNegativeOutcomeModuleFragment +
        ")"
  }

  /**
   * Holds the operation text shared by all instances and by document().
   */
  public companion object {
    /**
     * A getter that returns a string literal, so each read yields the same text and nothing is
     * stored in a backing field.
     */
    public val OPERATION_DOCUMENT: String
          get() {
            // The full operation followed by every fragment it uses, directly or through other
            // fragments. The server needs all of them in one request because named fragments are
            // resolved only within the sent document. The \$ escapes keep Kotlin from treating the
            // variable names as string templates. The alias on buyingPowerDetailsView, the three
            // inline fragments and the __typename selections must stay in line with the Kotlin
            // classes, the selections object and the response adapter. Editing only this text
            // would otherwise leave the parsers expecting a different shape.
            return "query GetBuyingPowerDetailsView(\$inputs: BuyingPowerInputs, \$overrideInputs: BuyingPowerOverrideInputs, \$supportedExperiences: [BuyingPowerDetailsExperience!], \$constellationVersion: ZHLExperienceConstellationVersion = ANDROID_8 ) { buyingPowerDetailsResult: buyingPowerDetailsView(inputs: \$inputs, overrideInputs: \$overrideInputs, supportedExperiences: \$supportedExperiences, constellationVersion: \$constellationVersion) { __typename ... on BuyingPowerDetailsErrorView { __typename ...BuyingPowerDetailsErrorViewFragment } ... on BuyingPowerDetailsView { __typename ...BuyingPowerDetailsViewFragment } ... on BuyAbilityActionableNegativeOutcomeModuleV2 { __typename ...BuyAbilityActionableNegativeOutcomeModuleFragment } } }  fragment BuyingPowerCurrencyUsedInputFragment on BuyingPowerCurrencyUsedInput { type value }  fragment BuyingPowerSingleChoiceUsedInputFragment on BuyingPowerSingleChoiceUsedInput { type value }  fragment BuyingPowerUsedInputsFragment on BuyingPowerUsedInputs { currencyInputs { __typename ...BuyingPowerCurrencyUsedInputFragment } singleChoiceInputs { __typename ...BuyingPowerSingleChoiceUsedInputFragment } }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLBuyAbilityEnrollmentNavAction { analyticsTag enrollmentMode } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLUniversalLeadFormNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment BuyingPowerDetailsErrorViewFragment on BuyingPowerDetailsErrorView { title heading reasons { label description } inputs { __typename ...BuyingPowerUsedInputsFragment } ctaButton { __typename ...StandardButtonFragment } }  fragment ZHLTooltipButtonFragment on ZHLTooltipButton { icon title navAction { __typename analyticsTag ...TooltipNavActionFragment } }  fragment BuyingPowerCurrencyPromptFragment on BuyingPowerCurrencyPrompt { type prompt explanation isOptional tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { __typename ...ZHLTooltipButtonFragment } value bounds { lowerBound upperBound error icon } }  fragment BuyingPowerDetailsViewFragment on BuyingPowerDetailsView { navigationTitle inputs { __typename ...BuyingPowerUsedInputsFragment } header { __typename ...BuyingPowerValueLabelFragment } buyAbilityMetadata { hasNegativeOutcome isEnrolled } hero { title price { __typename ...BuyingPowerValueLabelFragment } buyingPower { __typename ...BuyingPowerValueLabelFragment } interestRate { __typename ...BuyingPowerValueLabelFragment } aprRate { __typename ...BuyingPowerValueLabelFragment } dtiMeter { description value ratio color lowerBound upperBound tooltip { __typename ...BuyingPowerTooltipFragment } } educationTooltipButton { __typename ...StandardButtonFragment } cashMeter { description value ratio color lowerBound upperBound tooltip { __typename ...BuyingPowerTooltipFragment } } maxPrice { __typename ...BuyingPowerValueLabelFragment } footerTitle footerDescription } budget { title budgetItems { __typename ...BuyingPowerCurrencyPromptFragment } creditAndDebts { type prompt explanation isOptional tooltipButton { title body ctaButton { __typename ...StandardButtonFragment } } creditConfirmDetails { status label displayType showExperianIcon navAction { __typename ...NavActionFragment } } } error { title description style } editButton { __typename ...StandardButtonFragment } } loanTerms { title maxAmounts { __typename ...BuyingPowerValueLabelFragment } description interestRate { title value subtext icon tooltip { __typename ...BuyingPowerTooltipFragment } } terms { __typename ...BuyingPowerValueLabelFragment } footer ctaButton { __typename ...StandardButtonFragment } } aboutYou { title userInputs { __typename ...BuyingPowerValueLabelFragment } ctaButton { __typename ...StandardButtonFragment } } saveUpsell { heading description ctaButton { __typename ...StandardButtonFragment } footer } saveButtonFooter { ctaButton { __typename ...StandardButtonFragment } footer } editButtonCTA { __typename ...StandardButtonFragment } disclaimer }  fragment BuyAbilityAndroidTextFragment on ZHLExperienceAndroidText { id content }  fragment BuyAbilityAndroidButtonFragment on ZHLExperienceAndroidButton { id content }  fragment NativeNavigationActionFragment on ZHLExperienceNativeNavigationAction { boltQuestionnaireFormLoanID boltQuestionnaireFormTaskID id nativeDestination }  fragment WebNavigationActionFragment on ZHLExperienceWebNavigationAction { id destination }  fragment UnifiedAnalyticsEventFragment on ZHLExperienceUnifiedAnalyticsEvent { id eventId eventType versionId payload }  fragment BuyAbilityActionableNegativeOutcomeModuleFragment on BuyAbilityActionableNegativeOutcomeModuleV2 { typename id blocksByName { __typename ... on BuyAbilityActionableNegativeOutcomeBlocksByName { module hero { __typename ... on ZHLExperienceAndroidImage { id src errorSrc contentDescription contentScale } } heading { __typename ... on ZHLExperienceAndroidText { __typename ...BuyAbilityAndroidTextFragment } } content { __typename ... on ZHLExperienceAndroidText { __typename ...BuyAbilityAndroidTextFragment } } subheading { __typename ... on ZHLExperienceAndroidText { __typename ...BuyAbilityAndroidTextFragment } } cards { id icon { __typename ... on ZHLExperienceAndroidIcon { id configuration { __typename ... on ZHLExperienceAndroidIconConstellation8Configuration { icon platform constellationVersion } } } } heading { __typename ... on ZHLExperienceAndroidText { __typename ...BuyAbilityAndroidTextFragment } } content { __typename ... on ZHLExperienceAndroidText { __typename ...BuyAbilityAndroidTextFragment } } callToAction { __typename ... on ZHLExperienceAndroidText { __typename ...BuyAbilityAndroidTextFragment } } } buttons { __typename ... on ZHLExperienceAndroidButton { __typename ...BuyAbilityAndroidButtonFragment } } } } actionsLookup { __typename ... on BuyAbilityActionableNegativeOutcomeActionsLookUp { module cards { __typename ... on ZHLExperienceNativeNavigationAction { __typename ...NativeNavigationActionFragment } ... on ZHLExperienceWebNavigationAction { __typename ...WebNavigationActionFragment } } buttons { __typename ... on ZHLExperienceNativeNavigationAction { __typename ...NativeNavigationActionFragment } } } } analyticsLookup { __typename ... on BuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2 { module view { __typename ...UnifiedAnalyticsEventFragment } cards { __typename ...UnifiedAnalyticsEventFragment } buttons { __typename ...UnifiedAnalyticsEventFragment } } } }"
          }
  }
}
