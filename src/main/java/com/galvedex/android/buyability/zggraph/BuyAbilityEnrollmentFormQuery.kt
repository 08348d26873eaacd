/*
 * Defines a GraphQL query operation for Apollo Kotlin that fetches the BuyAbility enrollment form
 * result for one input object. The query instance carries that input: Apollo calls
 * serializeVariables to write it into the request's variables JSON, sends either the text from
 * document() or the identifier from id(), and then parses the JSON reply with the adapter from
 * adapter() into Data. Data wraps an optional BuyAbilityEnrollmentForm, which pairs the server's
 * __typename with a fragment model covering every possible result shape. rootField describes the
 * same selection tree to Apollo's normalized cache. The companion holds the full query text,
 * including every fragment that the result fragment pulls in.
 */
package com.galvedex.android.buyability.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.buyability.zggraph.adapter.BuyAbilityEnrollmentFormQuery_ResponseAdapter
import com.galvedex.android.buyability.zggraph.adapter.BuyAbilityEnrollmentFormQuery_VariablesAdapter
import com.galvedex.android.buyability.zggraph.fragment.BuyAbilityEnrollmentFormResultFragment
import com.galvedex.android.buyability.zggraph.selections.BuyAbilityEnrollmentFormQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentFormInput

/**
 * As a data class with a single val, equals and hashCode depend only on input, so two queries
 * built from equal inputs compare equal and hash the same. Compose reads the stability annotation
 * when deciding whether a composable that takes this object can skip recomposition. parameters = 0
 * reflects that the class has no type parameters that could affect its stability.
 */
@StabilityInferred(parameters = 0)
data class BuyAbilityEnrollmentFormQuery(
    val input: BuyAbilityEnrollmentFormInput,
) : Query<BuyAbilityEnrollmentFormQuery.Data> {
    /**
     * Returns a fixed operation identifier rather than computing one from the document. Apollo can
     * send this identifier in place of the full query text when persisted queries are enabled.
     * With persisted queries, the server must already recognise this exact string, so it should
     * not be edited on its own.
     */
    override fun id(): String = "bae2404371590ce3ea03fbaf84207f1ce6e26e557411003148146df407836625"

    /**
     * Delegates to the companion property, so document() and OPERATION_DOCUMENT always return the
     * same text. Apollo puts this string in the request body whenever it sends the full query
     * rather than only the id.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Must match the operation name declared in the document, "query BuyAbilityEnrollmentForm(".
     * Apollo sends it as operationName, and a mismatch would stop the server from choosing the
     * operation.
     */
    override fun name(): String = "BuyAbilityEnrollmentForm"

    /**
     * Writes the operation's variables, here only "input", into the request JSON.
     * customScalarAdapters supplies converters for any custom scalars nested in the input type.
     * withDefaultValues is passed on unchanged to the variables adapter, which decides whether
     * schema default values are written out. The document declares the variable as
     * BuyAbilityEnrollmentFormInput!, which matches the non-null Kotlin property, so a value is
     * always present to write.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes this whole query instead of just input, so the variables adapter reads the
        // properties it needs from the instance. If a property is added to the class, that adapter
        // is where it would have to be serialized.
        BuyAbilityEnrollmentFormQuery_VariablesAdapter.serializeVariables(writer,
                this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data response adapter so that it reads and writes a JSON object, the "data"
     * object of the reply. The adapter fills each Data property from the fields it finds there,
     * including the nested __typename and the result fragment.
     */
    override fun adapter(): Adapter<Data> = BuyAbilityEnrollmentFormQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root of the selection tree: a field named "data" whose type is the schema's Query
     * type, with child selections taken from BuyAbilityEnrollmentFormQuerySelections.__root.
     * Apollo's normalized cache walks this tree to split the response into records and to read
     * them back. If the selections ever stop matching OPERATION_DOCUMENT, cache reads would look
     * for fields that were never stored.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
    	name = "data",
    	type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(BuyAbilityEnrollmentFormQuerySelections.__root).build()

    /**
     * The top-level response model. buyAbilityEnrollmentForm is nullable, so it comes back null
     * whenever the server returns null for that field, for example alongside GraphQL errors.
     * Callers need to handle that case before reading the form result.
     */
    @StabilityInferred(parameters = 0)
    data class Data(
        val buyAbilityEnrollmentForm: BuyAbilityEnrollmentForm?,
    ) : Query.Data

    /**
     * __typename names the concrete type the server returned. The fragment property is non-null,
     * so every object returned here is parsed through BuyAbilityEnrollmentFormResultFragment.
     * Which of that fragment's inner type fragments hold data depends on __typename: a form, a
     * details view, an error view, a negative-outcome module or one of the three error types.
     */
    @StabilityInferred(parameters = 0)
    data class BuyAbilityEnrollmentForm(
        val __typename: String,
        val buyAbilityEnrollmentFormResultFragment: BuyAbilityEnrollmentFormResultFragment,
    )

    /**
     * Holds the query text shared by document() and any caller that needs the raw operation string
     * outside an instance.
     */
    companion object {
        /**
         * Because this property has a getter and no backing field, the expression is evaluated on
         * every access instead of being stored. ${'$'} puts a literal dollar sign in the text, so
         * "${'$'}input" yields "$input" rather than a Kotlin template reference to a variable
         * named input. GraphQL requires every spread fragment to be defined in the same document,
         * so dropping a fragment definition here makes the server reject the query. GraphQL also
         * forbids fragment cycles, so the form schema tree is unrolled into fixed levels: the
         * top-level schema fragment, Level1 and Level2. Level2's fields select no children, so
         * nesting deeper than that is not fetched.
         */
        val OPERATION_DOCUMENT: String
            get() = "query BuyAbilityEnrollmentForm(${'$'}input: BuyAbilityEnrollmentFormInput!) { buyAb" +
                "ilityEnrollmentForm: buyAbilityEnrollmentForm(input: ${'$'}input) { __typename ...Bu" +
                "yAbilityEnrollmentFormResultFragment } }  fragment BoltronUIFieldOptionsFragment on " +
                "BoltronUIFieldOptions { id titleStyle textStyle size rightDecorator borderStyle desc" +
                "riptionStyle }  fragment BoltronUIActionFragment on BoltronUIAction { id label type " +
                "variant eventType }  fragment BoltronUIArrayOptionsFragment on BoltronUIArrayOptions" +
                " { id titleStyle textStyle addable removable addAction { __typename ...BoltronUIAct" +
                "ionFragment } deleteAction { __typename ...BoltronUIActionFragment } descriptionStyl" +
                "e size }  fragment BoltronUISelectOptionFragment on BoltronUISelectOption { id label" +
                " value primary }  fragment BoltronUIButtonToggleWidgetOptionsFragment on BoltronUIBu" +
                "ttonToggleWidgetOptions { id titleStyle textStyle conjoined buttonSelectOptions: sel" +
                "ectOptions { __typename ...BoltronUISelectOptionFragment } size descriptionStyle }  " +
                "fragment BoltronUISelectWidgetOptionsFragment on BoltronUISelectWidgetOptions { id t" +
                "itleStyle textStyle selectOptions { __typename ...BoltronUISelectOptionFragment } si" +
                "ze descriptionStyle }  fragment BoltronUICheckboxOptionsFragment on BoltronUICheckbo" +
                "xOptions { id titleStyle textStyle checkboxSelectOptions: selectOptions { __typename" +
                " ...BoltronUISelectOptionFragment } descriptionStyle size }  fragment BoltronUIField" +
                "OptionsUnionFragment on BoltronUIFieldOptionsUnion { __typename ... on BoltronUIFiel" +
                "dOptions { __typename ...BoltronUIFieldOptionsFragment } ... on BoltronUIArrayOption" +
                "s { __typename ...BoltronUIArrayOptionsFragment } ... on BoltronUIButtonToggleWidget" +
                "Options { __typename ...BoltronUIButtonToggleWidgetOptionsFragment } ... on BoltronU" +
                "ISelectWidgetOptions { __typename ...BoltronUISelectWidgetOptionsFragment } ... on B" +
                "oltronUICheckboxOptions { __typename ...BoltronUICheckboxOptionsFragment } }  fragme" +
                "nt BoltronUITextWidgetPropsFragment on BoltronUITextWidgetProps { id text textStyle " +
                "color }  fragment BoltronUIInfoModalWidgetPropsFragment on BoltronUIInfoModalWidgetP" +
                "rops { id triggerText title body }  fragment BoltronUIUnifiedAnalyticsEventFragment " +
                "on BoltronUIUnifiedAnalyticsEvent { __typename id event { __typename id eventId even" +
                "tType versionId payload } }  fragment BoltronUIButtonWidgetPropsFragment on Boltron" +
                "UIButtonWidgetProps { id label variant icon behavior { id type eventType } analytics" +
                "Event { __typename ...BoltronUIUnifiedAnalyticsEventFragment } }  fragment BoltronUI" +
                "ImageWidgetPropsFragment on BoltronUIImageWidgetProps { id image }  fragment BoltronU" +
                "IHeadingWidgetPropsFragment on BoltronUIHeadingWidgetProps { id text headingTextStyle" +
                ": textStyle color level }  fragment BoltronUIIconWidgetPropsFragment on BoltronUIIco" +
                "nWidgetProps { id }  fragment BoltronUIContainerWidgetPropsFragment on BoltronUIConta" +
                "inerWidgetProps { backgroundColor flowDirection id marginBottom padding tone type }  " +
                "fragment BoltronUICustomSlotWidgetFragment on BoltronUICustomSlotWidget { id componen" +
                "t props { __typename ... on BoltronUITextWidgetProps { __typename ...BoltronUITextWi" +
                "dgetPropsFragment } ... on BoltronUIInfoModalWidgetProps { __typename ...BoltronUIIn" +
                "foModalWidgetPropsFragment } ... on BoltronUIButtonWidgetProps { __typename ...Bolt" +
                "ronUIButtonWidgetPropsFragment } ... on BoltronUIImageWidgetProps { __typename ...Bo" +
                "ltronUIImageWidgetPropsFragment } ... on BoltronUIHeadingWidgetProps { __typename ..." +
                "BoltronUIHeadingWidgetPropsFragment } ... on BoltronUIIconWidgetProps { __typename ." +
                "..BoltronUIIconWidgetPropsFragment } ... on BoltronUIContainerWidgetProps { __typenam" +
                "e ...BoltronUIContainerWidgetPropsFragment } } }  fragment BoltronUISlotItemsFragmen" +
                "t on BoltronUISlotItems { id items { __typename ...BoltronUICustomSlotWidgetFragment" +
                " } }  fragment BoltronUISlotFragment on BoltronUISlot { __typename ... on BoltronUIS" +
                "lotItems { __typename ...BoltronUISlotItemsFragment } }  fragment BoltronUIErrorMess" +
                "ageFragment on BoltronUIErrorMessage { id default minLength maxLength minimum maximum" +
                " pattern }  fragment BoltronUITooltipFragment on BoltronUITooltip { __typename title" +
                " body contentBlocks { __typename ...BoltronUICustomSlotWidgetFragment } analyticsEve" +
                "nt { __typename ...BoltronUIUnifiedAnalyticsEventFragment } }  fragment BuyAbilityFo" +
                "rmUISchemaFragmentLevel2 on BuyAbilityFormUISchema { id widgetType fieldType options" +
                " { __typename ...BoltronUIFieldOptionsUnionFragment } order flowDirection readonly t" +
                "itle description topSlot { __typename ...BoltronUISlotFragment } bottomSlot { __type" +
                "name ...BoltronUISlotFragment } help placeholder errorMessage { __typename ...Boltro" +
                "nUIErrorMessageFragment } tooltip { __typename ...BoltronUITooltipFragment } analyti" +
                "csEvents { __typename ...BoltronUIUnifiedAnalyticsEventFragment } fields { id widget" +
                "Type fieldType options { __typename ...BoltronUIFieldOptionsUnionFragment } order fl" +
                "owDirection readonly title description help placeholder errorMessage { __typename .." +
                ".BoltronUIErrorMessageFragment } tooltip { __typename ...BoltronUITooltipFragment } " +
                "analyticsEvents { __typename ...BoltronUIUnifiedAnalyticsEventFragment } } }  fragme" +
                "nt BuyAbilityFormUISchemaFragmentLevel1 on BuyAbilityFormUISchema { id widgetType fi" +
                "eldType options { __typename ...BoltronUIFieldOptionsUnionFragment } order flowDirec" +
                "tion readonly title description topSlot { __typename ...BoltronUISlotFragment } bott" +
                "omSlot { __typename ...BoltronUISlotFragment } help placeholder errorMessage { __typ" +
                "ename ...BoltronUIErrorMessageFragment } tooltip { __typename ...BoltronUITooltipFr" +
                "agment } items { __typename ...BuyAbilityFormUISchemaFragmentLevel2 } fields { __typ" +
                "ename ...BuyAbilityFormUISchemaFragmentLevel2 } }  fragment BuyAbilityFormUISchemaFr" +
                "agment on BuyAbilityFormUISchema { id widgetType fieldType options { __typename ...B" +
                "oltronUIFieldOptionsUnionFragment } order flowDirection readonly title description t" +
                "opSlot { __typename ...BoltronUISlotFragment } bottomSlot { __typename ...BoltronUIS" +
                "lotFragment } help placeholder errorMessage { __typename ...BoltronUIErrorMessageFr" +
                "agment } tooltip { __typename ...BoltronUITooltipFragment } analyticsEvents { __typ" +
                "ename ...BoltronUIUnifiedAnalyticsEventFragment } items { __typename ...BuyAbilityFo" +
                "rmUISchemaFragmentLevel1 } fields { __typename ...BuyAbilityFormUISchemaFragmentLeve" +
                "l1 } }  fragment BuyAbilityFormFragment on BuyAbilityForm { formId defaultFormData js" +
                "onSchema typedUISchema { __typename ...BuyAbilityFormUISchemaFragment } navigationTi" +
                "tle }  fragment BuyingPowerCurrencyUsedInputFragment on BuyingPowerCurrencyUsedInput" +
                " { type value }  fragment BuyingPowerSingleChoiceUsedInputFragment on BuyingPowerSin" +
                "gleChoiceUsedInput { type value }  fragment BuyingPowerUsedInputsFragment on Buying" +
                "PowerUsedInputs { currencyInputs { __typename ...BuyingPowerCurrencyUsedInputFragme" +
                "nt } singleChoiceInputs { __typename ...BuyingPowerSingleChoiceUsedInputFragment } " +
                "}  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  " +
                "fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(s" +
                "izeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename" +
                " ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag toolt" +
                "ip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabe" +
                "l }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on" +
                " PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  " +
                "fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title " +
                "body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownI" +
                "tems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStand" +
                "ardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltip" +
                "Fragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename " +
                "...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...Z" +
                "HLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAct" +
                "ion { tooltip { __typename ...ZHLTooltipFragment } }  fragment NavActionFragment on " +
                "ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __ty" +
                "pename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExpe" +
                "rience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLeve" +
                "l } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLB" +
                "uyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on Pr" +
                "opensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ..." +
                " on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... o" +
                "n PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } " +
                "} ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZH" +
                "LBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAc" +
                "tion { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag wai" +
                "tsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragmen" +
                "t } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSave" +
                "ThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstream" +
                "EnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment }" +
                " } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLBuyAbilityEnrollmentNavActi" +
                "on { analyticsTag enrollmentMode } ... on ZHLHomeLoansTabNavAction { clickstreamMetad" +
                "ata { __typename ...ClickstreamMetadataFragment } } ... on ZHLUniversalLeadFormNavAc" +
                "tion { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analy" +
                "ticsTag likelyPreapprovalPropensityScore } } } }  fragment StandardButtonFragment on" +
                " ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionF" +
                "ragment } }  fragment ZHLTooltipButtonFragment on ZHLTooltipButton { icon title navAc" +
                "tion { __typename analyticsTag ...TooltipNavActionFragment } }  fragment BuyingPower" +
                "CurrencyPromptFragment on BuyingPowerCurrencyPrompt { type prompt explanation isOpti" +
                "onal tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { __typename" +
                " ...ZHLTooltipButtonFragment } value bounds { lowerBound upperBound error icon } }  " +
                "fragment BuyingPowerDetailsViewFragment on BuyingPowerDetailsView { navigationTitle " +
                "inputs { __typename ...BuyingPowerUsedInputsFragment } header { __typename ...Buying" +
                "PowerValueLabelFragment } buyAbilityMetadata { hasNegativeOutcome isEnrolled } hero " +
                "{ title price { __typename ...BuyingPowerValueLabelFragment } buyingPower { __typena" +
                "me ...BuyingPowerValueLabelFragment } interestRate { __typename ...BuyingPowerValueL" +
                "abelFragment } aprRate { __typename ...BuyingPowerValueLabelFragment } dtiMeter { de" +
                "scription value ratio color lowerBound upperBound tooltip { __typename ...BuyingPowe" +
                "rTooltipFragment } } educationTooltipButton { __typename ...StandardButtonFragment }" +
                " cashMeter { description value ratio color lowerBound upperBound tooltip { __typenam" +
                "e ...BuyingPowerTooltipFragment } } maxPrice { __typename ...BuyingPowerValueLabelFr" +
                "agment } footerTitle footerDescription } budget { title budgetItems { __typename ...B" +
                "uyingPowerCurrencyPromptFragment } creditAndDebts { type prompt explanation isOptiona" +
                "l tooltipButton { title body ctaButton { __typename ...StandardButtonFragment } } cr" +
                "editConfirmDetails { status label displayType showExperianIcon navAction { __typenam" +
                "e ...NavActionFragment } } } error { title description style } editButton { __typena" +
                "me ...StandardButtonFragment } } loanTerms { title maxAmounts { __typename ...BuyingP" +
                "owerValueLabelFragment } description interestRate { title value subtext icon tooltip " +
                "{ __typename ...BuyingPowerTooltipFragment } } terms { __typename ...BuyingPowerValu" +
                "eLabelFragment } footer ctaButton { __typename ...StandardButtonFragment } } aboutYo" +
                "u { title userInputs { __typename ...BuyingPowerValueLabelFragment } ctaButton { __t" +
                "ypename ...StandardButtonFragment } } saveUpsell { heading description ctaButton { _" +
                "_typename ...StandardButtonFragment } footer } saveButtonFooter { ctaButton { __typen" +
                "ame ...StandardButtonFragment } footer } editButtonCTA { __typename ...StandardButto" +
                "nFragment } disclaimer }  fragment BuyingPowerDetailsErrorViewFragment on BuyingPower" +
                "DetailsErrorView { title heading reasons { label description } inputs { __typename ..." +
                "BuyingPowerUsedInputsFragment } ctaButton { __typename ...StandardButtonFragment } } " +
                " fragment BuyAbilityAndroidTextFragment on ZHLExperienceAndroidText { id content }  " +
                "fragment BuyAbilityAndroidButtonFragment on ZHLExperienceAndroidButton { id content }" +
                "  fragment NativeNavigationActionFragment on ZHLExperienceNativeNavigationAction { bol" +
                "tQuestionnaireFormLoanID boltQuestionnaireFormTaskID id nativeDestination }  fragmen" +
                "t WebNavigationActionFragment on ZHLExperienceWebNavigationAction { id destination } " +
                " fragment UnifiedAnalyticsEventFragment on ZHLExperienceUnifiedAnalyticsEvent { id e" +
                "ventId eventType versionId payload }  fragment BuyAbilityActionableNegativeOutcomeMo" +
                "duleFragment on BuyAbilityActionableNegativeOutcomeModuleV2 { typename id blocksByNam" +
                "e { __typename ... on BuyAbilityActionableNegativeOutcomeBlocksByName { module hero " +
                "{ __typename ... on ZHLExperienceAndroidImage { id src errorSrc contentDescription c" +
                "ontentScale } } heading { __typename ... on ZHLExperienceAndroidText { __typename ..." +
                "BuyAbilityAndroidTextFragment } } content { __typename ... on ZHLExperienceAndroidTex" +
                "t { __typename ...BuyAbilityAndroidTextFragment } } subheading { __typename ... on Z" +
                "HLExperienceAndroidText { __typename ...BuyAbilityAndroidTextFragment } } cards { id " +
                "icon { __typename ... on ZHLExperienceAndroidIcon { id configuration { __typename ..." +
                " on ZHLExperienceAndroidIconConstellation8Configuration { icon platform constellatio" +
                "nVersion } } } } heading { __typename ... on ZHLExperienceAndroidText { __typename ." +
                "..BuyAbilityAndroidTextFragment } } content { __typename ... on ZHLExperienceAndroid" +
                "Text { __typename ...BuyAbilityAndroidTextFragment } } callToAction { __typename ..." +
                " on ZHLExperienceAndroidText { __typename ...BuyAbilityAndroidTextFragment } } } but" +
                "tons { __typename ... on ZHLExperienceAndroidButton { __typename ...BuyAbilityAndroi" +
                "dButtonFragment } } } } actionsLookup { __typename ... on BuyAbilityActionableNegati" +
                "veOutcomeActionsLookUp { module cards { __typename ... on ZHLExperienceNativeNavigat" +
                "ionAction { __typename ...NativeNavigationActionFragment } ... on ZHLExperienceWebNav" +
                "igationAction { __typename ...WebNavigationActionFragment } } buttons { __typename .." +
                ". on ZHLExperienceNativeNavigationAction { __typename ...NativeNavigationActionFragme" +
                "nt } } } } analyticsLookup { __typename ... on BuyAbilityActionableNegativeOutcomeAn" +
                "alyticsLookUpV2 { module view { __typename ...UnifiedAnalyticsEventFragment } cards " +
                "{ __typename ...UnifiedAnalyticsEventFragment } buttons { __typename ...UnifiedAnaly" +
                "ticsEventFragment } } } }  fragment BuyAbilityInvalidInputErrorFragment on BuyAbilit" +
                "yInvalidInputError { message errorDetails { field message } }  fragment BuyAbilityEn" +
                "rollmentInternalErrorFragment on BuyAbilityEnrollmentInternalError { message }  frag" +
                "ment BuyAbilityInvalidFormStateErrorFragment on BuyAbilityInvalidFormStateError { me" +
                "ssage }  fragment BuyAbilityEnrollmentFormResultFragment on BuyAbilityEnrollmentForm" +
                "Result { __typename ...BuyAbilityFormFragment ...BuyingPowerDetailsViewFragment ...B" +
                "uyingPowerDetailsErrorViewFragment ...BuyAbilityActionableNegativeOutcomeModuleFragm" +
                "ent ...BuyAbilityInvalidInputErrorFragment ...BuyAbilityEnrollmentInternalErrorFragm" +
                "ent ...BuyAbilityInvalidFormStateErrorFragment }"
    }
}
