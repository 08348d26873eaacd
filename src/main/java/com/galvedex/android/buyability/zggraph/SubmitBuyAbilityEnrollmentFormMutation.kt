/*
 * Sends one enrollment-form submission to the server as a GraphQL mutation through Apollo Kotlin
 * and reads back the result. The class holds only `input`; when Apollo builds the request it calls
 * `serializeVariables` to write that input as `$input`, and it sends either `document()` or `id()`
 * together with `name()`. When the response arrives, Apollo parses the `data` object with
 * `adapter()` into `Data`. `Data` wraps the single root field, which carries its `__typename` and
 * the result fragment's fields. `rootField()` describes the same selections for Apollo's
 * normalized cache, and all of these rest on the one text in `OPERATION_DOCUMENT`.
 */
package com.galvedex.android.buyability.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.buyability.zggraph.adapter.SubmitBuyAbilityEnrollmentFormMutation_ResponseAdapter
import com.galvedex.android.buyability.zggraph.adapter.SubmitBuyAbilityEnrollmentFormMutation_VariablesAdapter
import com.galvedex.android.buyability.zggraph.fragment.BuyAbilityEnrollmentFormResultFragment
import com.galvedex.android.buyability.zggraph.selections.SubmitBuyAbilityEnrollmentFormMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.SubmitBuyAbilityEnrollmentFormInput

/**
 * Submits one step of the enrollment form. The server answers with the same result union as the
 * form query: the next form, the details view, or an error.
 */
@StabilityInferred(parameters = 0)
data class SubmitBuyAbilityEnrollmentFormMutation(
    val input: SubmitBuyAbilityEnrollmentFormInput,
) : Mutation<SubmitBuyAbilityEnrollmentFormMutation.Data> {
    /**
     * This fixed id lets Apollo name the operation without sending its text, for example when
     * persisted queries are on; it stands for the document as written, so it and
     * `OPERATION_DOCUMENT` belong together.
     */
    override fun id(): String = "526df943d6420db56499f630f693fbd97087fc5fb6bf89e4e51f1915b204fc38"

    /**
     * The returned text holds the mutation and every fragment it spreads, directly or through
     * other fragments. GraphQL requires each spread fragment to be defined in the same document
     * and rejects fragments that are never used, so removing or adding one must be done for the
     * whole chain.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Apollo sends this as the operation name. It matches the name declared after `mutation` in
     * the document, which has only this one operation.
     */
    override fun name(): String = "SubmitBuyAbilityEnrollmentForm"

    /**
     * Apollo calls this while it builds the request body. The document declares a single variable,
     * `$input`, which is non-null (`!`), so the mutation cannot be sent without it;
     * `withDefaultValues` is passed on unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // `this` is passed so the variables adapter can read `input`. `customScalarAdapters` is
        // how any custom scalar inside the input type is written to JSON.
        SubmitBuyAbilityEnrollmentFormMutation_VariablesAdapter.serializeVariables(writer,
                this, customScalarAdapters, withDefaultValues)
    }

    /**
     * `obj()` turns the response adapter into an `Adapter<Data>` for the `data` object. The shape
     * it expects follows the selections in the document, so changing one without the other breaks
     * parsing.
     */
    override fun adapter(): Adapter<Data> = SubmitBuyAbilityEnrollmentFormMutation_ResponseAdapter.Data.obj()

    /**
     * This describes the `data` object as the schema's `Mutation` type with this operation's
     * selections. Apollo walks it to store the response's objects in its normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
    	name = "data",
    	type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).selections(SubmitBuyAbilityEnrollmentFormMutationSelections.__root).build()

    /**
     * `Data` holds the one root field the mutation selects. Its Kotlin type is non-null, so a
     * parsed `Data` always carries a submission result.
     */
    @StabilityInferred(parameters = 0)
    data class Data(
        val submitBuyAbilityEnrollmentForm: SubmitBuyAbilityEnrollmentForm,
    ) : Mutation.Data

    /**
     * `__typename` names the concrete type the server returned for the result. The fragment reads
     * its fields from the same JSON object, and only the spreads whose type matches `__typename`
     * contribute values.
     */
    @StabilityInferred(parameters = 0)
    data class SubmitBuyAbilityEnrollmentForm(
        val __typename: String,
        val buyAbilityEnrollmentFormResultFragment: BuyAbilityEnrollmentFormResultFragment,
    )

    /**
     * The companion holds the document text, so each instance of the mutation shares it.
     */
    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation SubmitBuyAbilityEnrollmentForm(${'$'}input: SubmitBuyAbilityEnrollmentFormInput!)" +
                " { submitBuyAbilityEnrollmentForm(input: ${'$'}input) { __typename ...BuyAbilityEnrollment" +
                "FormResultFragment } }  fragment BoltronUIFieldOptionsFragment on BoltronUIFieldOptio" +
                "ns { id titleStyle textStyle size rightDecorator borderStyle descriptionStyle }  frag" +
                "ment BoltronUIActionFragment on BoltronUIAction { id label type variant eventType }  " +
                "fragment BoltronUIArrayOptionsFragment on BoltronUIArrayOptions { id titleStyle textS" +
                "tyle addable removable addAction { __typename ...BoltronUIActionFragment } deleteActi" +
                "on { __typename ...BoltronUIActionFragment } descriptionStyle size }  fragment Boltro" +
                "nUISelectOptionFragment on BoltronUISelectOption { id label value primary }  fragment" +
                " BoltronUIButtonToggleWidgetOptionsFragment on BoltronUIButtonToggleWidgetOptions { i" +
                "d titleStyle textStyle conjoined buttonSelectOptions: selectOptions { __typename ...B" +
                "oltronUISelectOptionFragment } size descriptionStyle }  fragment BoltronUISelectWidge" +
                "tOptionsFragment on BoltronUISelectWidgetOptions { id titleStyle textStyle selectOpti" +
                "ons { __typename ...BoltronUISelectOptionFragment } size descriptionStyle }  fragment" +
                " BoltronUICheckboxOptionsFragment on BoltronUICheckboxOptions { id titleStyle textSty" +
                "le checkboxSelectOptions: selectOptions { __typename ...BoltronUISelectOptionFragment" +
                " } descriptionStyle size }  fragment BoltronUIFieldOptionsUnionFragment on BoltronUIF" +
                "ieldOptionsUnion { __typename ... on BoltronUIFieldOptions { __typename ...BoltronUIF" +
                "ieldOptionsFragment } ... on BoltronUIArrayOptions { __typename ...BoltronUIArrayOpti" +
                "onsFragment } ... on BoltronUIButtonToggleWidgetOptions { __typename ...BoltronUIButt" +
                "onToggleWidgetOptionsFragment } ... on BoltronUISelectWidgetOptions { __typename ...B" +
                "oltronUISelectWidgetOptionsFragment } ... on BoltronUICheckboxOptions { __typename .." +
                ".BoltronUICheckboxOptionsFragment } }  fragment BoltronUITextWidgetPropsFragment on B" +
                "oltronUITextWidgetProps { id text textStyle color }  fragment BoltronUIInfoModalWidge" +
                "tPropsFragment on BoltronUIInfoModalWidgetProps { id triggerText title body }  fragme" +
                "nt BoltronUIUnifiedAnalyticsEventFragment on BoltronUIUnifiedAnalyticsEvent { __typen" +
                "ame id event { __typename id eventId eventType versionId payload } }  fragment Boltro" +
                "nUIButtonWidgetPropsFragment on BoltronUIButtonWidgetProps { id label variant icon be" +
                "havior { id type eventType } analyticsEvent { __typename ...BoltronUIUnifiedAnalytics" +
                "EventFragment } }  fragment BoltronUIImageWidgetPropsFragment on BoltronUIImageWidget" +
                "Props { id image }  fragment BoltronUIHeadingWidgetPropsFragment on BoltronUIHeadingW" +
                "idgetProps { id text headingTextStyle: textStyle color level }  fragment BoltronUIIco" +
                "nWidgetPropsFragment on BoltronUIIconWidgetProps { id }  fragment BoltronUIContainerW" +
                "idgetPropsFragment on BoltronUIContainerWidgetProps { backgroundColor flowDirection i" +
                "d marginBottom padding tone type }  fragment BoltronUICustomSlotWidgetFragment on Bol" +
                "tronUICustomSlotWidget { id component props { __typename ... on BoltronUITextWidgetPr" +
                "ops { __typename ...BoltronUITextWidgetPropsFragment } ... on BoltronUIInfoModalWidge" +
                "tProps { __typename ...BoltronUIInfoModalWidgetPropsFragment } ... on BoltronUIButton" +
                "WidgetProps { __typename ...BoltronUIButtonWidgetPropsFragment } ... on BoltronUIImag" +
                "eWidgetProps { __typename ...BoltronUIImageWidgetPropsFragment } ... on BoltronUIHead" +
                "ingWidgetProps { __typename ...BoltronUIHeadingWidgetPropsFragment } ... on BoltronUI" +
                "IconWidgetProps { __typename ...BoltronUIIconWidgetPropsFragment } ... on BoltronUICo" +
                "ntainerWidgetProps { __typename ...BoltronUIContainerWidgetPropsFragment } } }  fragm" +
                "ent BoltronUISlotItemsFragment on BoltronUISlotItems { id items { __typename ...Boltr" +
                "onUICustomSlotWidgetFragment } }  fragment BoltronUISlotFragment on BoltronUISlot { _" +
                "_typename ... on BoltronUISlotItems { __typename ...BoltronUISlotItemsFragment } }  f" +
                "ragment BoltronUIErrorMessageFragment on BoltronUIErrorMessage { id default minLength" +
                " maxLength minimum maximum pattern }  fragment BoltronUITooltipFragment on BoltronUIT" +
                "ooltip { __typename title body contentBlocks { __typename ...BoltronUICustomSlotWidge" +
                "tFragment } analyticsEvent { __typename ...BoltronUIUnifiedAnalyticsEventFragment } }" +
                "  fragment BuyAbilityFormUISchemaFragmentLevel2 on BuyAbilityFormUISchema { id widget" +
                "Type fieldType options { __typename ...BoltronUIFieldOptionsUnionFragment } order flo" +
                "wDirection readonly title description topSlot { __typename ...BoltronUISlotFragment }" +
                " bottomSlot { __typename ...BoltronUISlotFragment } help placeholder errorMessage { _" +
                "_typename ...BoltronUIErrorMessageFragment } tooltip { __typename ...BoltronUITooltip" +
                "Fragment } analyticsEvents { __typename ...BoltronUIUnifiedAnalyticsEventFragment } f" +
                "ields { id widgetType fieldType options { __typename ...BoltronUIFieldOptionsUnionFra" +
                "gment } order flowDirection readonly title description help placeholder errorMessage " +
                "{ __typename ...BoltronUIErrorMessageFragment } tooltip { __typename ...BoltronUITool" +
                "tipFragment } analyticsEvents { __typename ...BoltronUIUnifiedAnalyticsEventFragment " +
                "} } }  fragment BuyAbilityFormUISchemaFragmentLevel1 on BuyAbilityFormUISchema { id w" +
                "idgetType fieldType options { __typename ...BoltronUIFieldOptionsUnionFragment } orde" +
                "r flowDirection readonly title description topSlot { __typename ...BoltronUISlotFragm" +
                "ent } bottomSlot { __typename ...BoltronUISlotFragment } help placeholder errorMessag" +
                "e { __typename ...BoltronUIErrorMessageFragment } tooltip { __typename ...BoltronUITo" +
                "oltipFragment } items { __typename ...BuyAbilityFormUISchemaFragmentLevel2 } fields {" +
                " __typename ...BuyAbilityFormUISchemaFragmentLevel2 } }  fragment BuyAbilityFormUISch" +
                "emaFragment on BuyAbilityFormUISchema { id widgetType fieldType options { __typename " +
                "...BoltronUIFieldOptionsUnionFragment } order flowDirection readonly title descriptio" +
                "n topSlot { __typename ...BoltronUISlotFragment } bottomSlot { __typename ...BoltronU" +
                "ISlotFragment } help placeholder errorMessage { __typename ...BoltronUIErrorMessageFr" +
                "agment } tooltip { __typename ...BoltronUITooltipFragment } analyticsEvents { __typen" +
                "ame ...BoltronUIUnifiedAnalyticsEventFragment } items { __typename ...BuyAbilityFormU" +
                "ISchemaFragmentLevel1 } fields { __typename ...BuyAbilityFormUISchemaFragmentLevel1 }" +
                " }  fragment BuyAbilityFormFragment on BuyAbilityForm { formId defaultFormData jsonSc" +
                "hema typedUISchema { __typename ...BuyAbilityFormUISchemaFragment } navigationTitle }" +
                "  fragment BuyingPowerCurrencyUsedInputFragment on BuyingPowerCurrencyUsedInput { typ" +
                "e value }  fragment BuyingPowerSingleChoiceUsedInputFragment on BuyingPowerSingleChoi" +
                "ceUsedInput { type value }  fragment BuyingPowerUsedInputsFragment on BuyingPowerUsed" +
                "Inputs { currencyInputs { __typename ...BuyingPowerCurrencyUsedInputFragment } single" +
                "ChoiceInputs { __typename ...BuyingPowerSingleChoiceUsedInputFragment } }  fragment B" +
                "uyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment Buyi" +
                "ngPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FUL" +
                "L) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPower" +
                "TooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename " +
                "... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment Cli" +
                "ckstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickst" +
                "reamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment BuyingPowe" +
                "rBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeader" +
                "Items { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ..." +
                "BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on " +
                "ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip " +
                "{ __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownT" +
                "ooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment" +
                " } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename" +
                " ...ZHLTooltipFragment } }  fragment NavActionFragment on ZHLNavAction { __typename a" +
                "nalyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebVi" +
                "ewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLU" +
                "rlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __" +
                "typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { a" +
                "nalyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { a" +
                "nalyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedu" +
                "lerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata " +
                "{ analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavA" +
                "ction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavActi" +
                "on { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuy" +
                "ingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipN" +
                "avAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAc" +
                "tion { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag sh" +
                "owsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata " +
                "{ __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analytic" +
                "sTag } ... on ZHLBuyAbilityEnrollmentNavAction { analyticsTag enrollmentMode } ... on" +
                " ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFr" +
                "agment } } ... on ZHLUniversalLeadFormNavAction { clickstreamMetadata { __typename .." +
                ". on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } " +
                "} } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonI" +
                "con navAction { __typename ...NavActionFragment } }  fragment ZHLTooltipButtonFragmen" +
                "t on ZHLTooltipButton { icon title navAction { __typename analyticsTag ...TooltipNavA" +
                "ctionFragment } }  fragment BuyingPowerCurrencyPromptFragment on BuyingPowerCurrencyP" +
                "rompt { type prompt explanation isOptional tooltip { __typename ...BuyingPowerTooltip" +
                "Fragment } tooltipButton { __typename ...ZHLTooltipButtonFragment } value bounds { lo" +
                "werBound upperBound error icon } }  fragment BuyingPowerDetailsViewFragment on Buying" +
                "PowerDetailsView { navigationTitle inputs { __typename ...BuyingPowerUsedInputsFragme" +
                "nt } header { __typename ...BuyingPowerValueLabelFragment } buyAbilityMetadata { hasN" +
                "egativeOutcome isEnrolled } hero { title price { __typename ...BuyingPowerValueLabelF" +
                "ragment } buyingPower { __typename ...BuyingPowerValueLabelFragment } interestRate { " +
                "__typename ...BuyingPowerValueLabelFragment } aprRate { __typename ...BuyingPowerValu" +
                "eLabelFragment } dtiMeter { description value ratio color lowerBound upperBound toolt" +
                "ip { __typename ...BuyingPowerTooltipFragment } } educationTooltipButton { __typename" +
                " ...StandardButtonFragment } cashMeter { description value ratio color lowerBound upp" +
                "erBound tooltip { __typename ...BuyingPowerTooltipFragment } } maxPrice { __typename " +
                "...BuyingPowerValueLabelFragment } footerTitle footerDescription } budget { title bud" +
                "getItems { __typename ...BuyingPowerCurrencyPromptFragment } creditAndDebts { type pr" +
                "ompt explanation isOptional tooltipButton { title body ctaButton { __typename ...Stan" +
                "dardButtonFragment } } creditConfirmDetails { status label displayType showExperianIc" +
                "on navAction { __typename ...NavActionFragment } } } error { title description style " +
                "} editButton { __typename ...StandardButtonFragment } } loanTerms { title maxAmounts " +
                "{ __typename ...BuyingPowerValueLabelFragment } description interestRate { title valu" +
                "e subtext icon tooltip { __typename ...BuyingPowerTooltipFragment } } terms { __typen" +
                "ame ...BuyingPowerValueLabelFragment } footer ctaButton { __typename ...StandardButto" +
                "nFragment } } aboutYou { title userInputs { __typename ...BuyingPowerValueLabelFragme" +
                "nt } ctaButton { __typename ...StandardButtonFragment } } saveUpsell { heading descri" +
                "ption ctaButton { __typename ...StandardButtonFragment } footer } saveButtonFooter { " +
                "ctaButton { __typename ...StandardButtonFragment } footer } editButtonCTA { __typenam" +
                "e ...StandardButtonFragment } disclaimer }  fragment BuyingPowerDetailsErrorViewFragm" +
                "ent on BuyingPowerDetailsErrorView { title heading reasons { label description } inpu" +
                "ts { __typename ...BuyingPowerUsedInputsFragment } ctaButton { __typename ...Standard" +
                "ButtonFragment } }  fragment BuyAbilityAndroidTextFragment on ZHLExperienceAndroidTex" +
                "t { id content }  fragment BuyAbilityAndroidButtonFragment on ZHLExperienceAndroidBut" +
                "ton { id content }  fragment NativeNavigationActionFragment on ZHLExperienceNativeNav" +
                "igationAction { boltQuestionnaireFormLoanID boltQuestionnaireFormTaskID id nativeDest" +
                "ination }  fragment WebNavigationActionFragment on ZHLExperienceWebNavigationAction {" +
                " id destination }  fragment UnifiedAnalyticsEventFragment on ZHLExperienceUnifiedAnal" +
                "yticsEvent { id eventId eventType versionId payload }  fragment BuyAbilityActionableN" +
                "egativeOutcomeModuleFragment on BuyAbilityActionableNegativeOutcomeModuleV2 { typenam" +
                "e id blocksByName { __typename ... on BuyAbilityActionableNegativeOutcomeBlocksByName" +
                " { module hero { __typename ... on ZHLExperienceAndroidImage { id src errorSrc conten" +
                "tDescription contentScale } } heading { __typename ... on ZHLExperienceAndroidText { " +
                "__typename ...BuyAbilityAndroidTextFragment } } content { __typename ... on ZHLExperi" +
                "enceAndroidText { __typename ...BuyAbilityAndroidTextFragment } } subheading { __type" +
                "name ... on ZHLExperienceAndroidText { __typename ...BuyAbilityAndroidTextFragment } " +
                "} cards { id icon { __typename ... on ZHLExperienceAndroidIcon { id configuration { _" +
                "_typename ... on ZHLExperienceAndroidIconConstellation8Configuration { icon platform " +
                "constellationVersion } } } } heading { __typename ... on ZHLExperienceAndroidText { _" +
                "_typename ...BuyAbilityAndroidTextFragment } } content { __typename ... on ZHLExperie" +
                "nceAndroidText { __typename ...BuyAbilityAndroidTextFragment } } callToAction { __typ" +
                "ename ... on ZHLExperienceAndroidText { __typename ...BuyAbilityAndroidTextFragment }" +
                " } } buttons { __typename ... on ZHLExperienceAndroidButton { __typename ...BuyAbilit" +
                "yAndroidButtonFragment } } } } actionsLookup { __typename ... on BuyAbilityActionable" +
                "NegativeOutcomeActionsLookUp { module cards { __typename ... on ZHLExperienceNativeNa" +
                "vigationAction { __typename ...NativeNavigationActionFragment } ... on ZHLExperienceW" +
                "ebNavigationAction { __typename ...WebNavigationActionFragment } } buttons { __typena" +
                "me ... on ZHLExperienceNativeNavigationAction { __typename ...NativeNavigationActionF" +
                "ragment } } } } analyticsLookup { __typename ... on BuyAbilityActionableNegativeOutco" +
                "meAnalyticsLookUpV2 { module view { __typename ...UnifiedAnalyticsEventFragment } car" +
                "ds { __typename ...UnifiedAnalyticsEventFragment } buttons { __typename ...UnifiedAna" +
                "lyticsEventFragment } } } }  fragment BuyAbilityInvalidInputErrorFragment on BuyAbili" +
                "tyInvalidInputError { message errorDetails { field message } }  fragment BuyAbilityEn" +
                "rollmentInternalErrorFragment on BuyAbilityEnrollmentInternalError { message }  fragm" +
                "ent BuyAbilityInvalidFormStateErrorFragment on BuyAbilityInvalidFormStateError { mess" +
                "age }  fragment BuyAbilityEnrollmentFormResultFragment on BuyAbilityEnrollmentFormRes" +
                "ult { __typename ...BuyAbilityFormFragment ...BuyingPowerDetailsViewFragment ...Buyin" +
                "gPowerDetailsErrorViewFragment ...BuyAbilityActionableNegativeOutcomeModuleFragment ." +
                "..BuyAbilityInvalidInputErrorFragment ...BuyAbilityEnrollmentInternalErrorFragment .." +
                ".BuyAbilityInvalidFormStateErrorFragment }"
    }
}
