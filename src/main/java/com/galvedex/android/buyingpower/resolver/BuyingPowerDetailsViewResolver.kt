/*
 * Turns a buying power details GraphQL result into the app's view data. The injected resolver
 * picks whichever result shapes are present and hands each to a converter. The details view
 * converter walks the fragment section by section (inputs, header, hero, budget, loan terms, about
 * you, upsell, footer), and each section is handled by a private helper. Missing optional text
 * mostly becomes an empty string or null. A few required links throw IllegalStateException, which
 * stops the whole conversion. The functions keep no state and can be called in any order.
 */
package com.galvedex.android.buyingpower.resolver

import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.data.ActionableErrorCard
import com.galvedex.android.buyingpower.data.ActionableErrorCtaButton
import com.galvedex.android.buyingpower.data.ActionableErrorView
import com.galvedex.android.buyingpower.data.BuyAbilityTooltipButton
import com.galvedex.android.buyingpower.data.BuyingPower
import com.galvedex.android.buyingpower.data.BuyingPowerAboutYou
import com.galvedex.android.buyingpower.data.BuyingPowerBudget
import com.galvedex.android.buyingpower.data.BuyingPowerBounds
import com.galvedex.android.buyingpower.data.BuyingPowerBudgetItem
import com.galvedex.android.buyingpower.data.BuyingPowerCashMeter
import com.galvedex.android.buyingpower.data.BuyingPowerCreditAndDebts
import com.galvedex.android.buyingpower.data.BuyingPowerCreditConfirmDetails
import com.galvedex.android.buyingpower.data.BuyingPowerCtaTooltip
import com.galvedex.android.buyingpower.data.BuyingPowerCurrencyInput
import com.galvedex.android.buyingpower.data.BuyingPowerCurrencyPromptFragment
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsGeneralErrorView
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsHero
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsReason
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.data.BuyingPowerDtiMeter
import com.galvedex.android.buyingpower.data.BuyingPowerError
import com.galvedex.android.buyingpower.data.BuyingPowerInputs
import com.galvedex.android.buyingpower.data.BuyingPowerInterestRate
import com.galvedex.android.buyingpower.data.BuyingPowerLoanTerms
import com.galvedex.android.buyingpower.data.BuyingPowerSaveButtonFooter
import com.galvedex.android.buyingpower.data.BuyingPowerSaveUpsell
import com.galvedex.android.buyingpower.data.BuyingPowerSingleChoiceInput
import com.galvedex.android.buyingpower.data.BuyingPowerTerm
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.data.BuyingPowerUserInput
import com.galvedex.android.buyingpower.data.BuyingPowerValueLabel
import com.galvedex.android.buyingpower.data.BuyingPowerZHLRatesSource
import com.galvedex.android.buyingpower.data.local.BuyAbilityClickButton
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.data.local.BuyAbilityUrlNavExperience
import com.galvedex.android.buyingpower.extensions.convert
import com.galvedex.android.buyingpower.extensions.digitsFromString
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerDetailsViewQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment
import com.galvedex.android.webservices.queries.zggraph.type.NativeNavigationDestination
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import javax.inject.Inject

/**
 * The repository's entry to the converters below: fills the details view data's slot for whichever
 * type the query's result carries (details view, general error view or actionable negative
 * outcome).
 */
class BuyingPowerDetailsViewResolver @Inject constructor() {
    /**
     * Each slot is filled only when its inline fragment is non-null, and any other slot stays
     * null. The raw typename is copied so consumers can tell which shape arrived.
     */
    fun resolve(queryData: GetBuyingPowerDetailsViewQuery.BuyingPowerDetailsResult): BuyingPowerDetailsViewData =
        BuyingPowerDetailsViewData(
            typename = queryData.__typename,
            onBuyingPowerDetailsGeneralErrorView = queryData.onBuyingPowerDetailsErrorView?.let { processErrorView(it.buyingPowerDetailsErrorViewFragment) },
            onBuyingPowerDetailsView = queryData.onBuyingPowerDetailsView?.buyingPowerDetailsViewFragment?.convert(),
            onActionableNegativeOutcome = queryData.onBuyAbilityActionableNegativeOutcomeModuleV2?.buyAbilityActionableNegativeOutcomeModuleFragment?.convert(),
        )
}

// Resolves the GraphQL fragment into the data structure that the UI consumes.
fun BuyingPowerDetailsViewFragment.convert(): BuyingPowerDetailsView {
    // Copied unchanged; unlike the disclaimer, it gets no default here.
    val navigationTitle = this.navigationTitle
    // A null currency or single-choice list stays null rather than becoming empty, so the UI can
    // tell "not sent" from "sent but empty". The error view builds its inputs the same way.
    val inputs = BuyingPowerInputs(
        currencyInputs =
        this.inputs.buyingPowerUsedInputsFragment.currencyInputs?.let { processCurrencyInputs(it) },
        singleChoiceInputs =
        this.inputs.buyingPowerUsedInputsFragment.singleChoiceInputs?.let { processSingleChoiceInputs(it) }
    )
    // The header passes its own typename to convert. The hero labels below pass null instead.
    val header = this.header.buyingPowerValueLabelFragment.convert(this.header.__typename)

    // Receives the whole fragment rather than just the hero, and reads every hero field through
    // it.
    val hero = processHeroView(this)
    // build out the metadata
    val metadata = this.buyAbilityMetadata?.convert()
    // The budget is required on the fragment. Only its inner parts (credit and debts, error, edit
    // button) are optional.
    val budget = processBudget(this.budget)
    // Resolves to the overload that takes the fragment. That overload in turn calls the list
    // overload for the individual terms.
    val loanTerms = processLoanTerms(this)
    // The about-you section and its button are always present in the fragment. Only the list of
    // user inputs varies in length.
    val aboutYou = BuyingPowerAboutYou(
        title = this.aboutYou.title,
        userInputs = processUserInputs(this.aboutYou.userInputs),
        ctaButton = this.aboutYou.ctaButton.standardButtonFragment.convert(this.aboutYou.ctaButton.__typename)
    )
    // When the server sends no upsell this stays null, and the view gets no upsell section.
    val saveUpsell = this.saveUpsell?.let { upsell ->
        BuyingPowerSaveUpsell(
            heading = upsell.heading,
            description = upsell.description,
            ctaButton = upsell.ctaButton.standardButtonFragment.convert(upsell.ctaButton.__typename),
            footer = upsell.footer
        )
    }
    // The lambda parameter is the save button footer, not the upsell; only the name is shared. A
    // missing footer gives null.
    val footer = this.saveButtonFooter?.let { upsell ->
        BuyingPowerSaveButtonFooter(
            ctaButton = upsell.ctaButton.standardButtonFragment.convert(upsell.ctaButton.__typename),
            footer = upsell.footer
        )
    }
    // The edit button is required. Its typename goes along with it, as with every other standard
    // button here.
    val editButton = this.editButtonCTA.standardButtonFragment.convert(this.editButtonCTA.__typename)
    // Only the disclaimer gets a fallback: null becomes "". Every other nullable section is passed
    // through as it is.
    return BuyingPowerDetailsView(
        navigationTitle = navigationTitle,
        inputs = inputs,
        header = header,
        hero = hero,
        metadata = metadata,
        budget = budget,
        loanTerms = loanTerms,
        aboutYou = aboutYou,
        saveUpsell = saveUpsell,
        saveButtonFooter = footer,
        editButtonCTA = editButton,
        disclaimer = this.disclaimer ?: ""
    )
}

/**
 * Collects the loan terms section. Its title is stored as title, even though the local variable is
 * named header.
 */
private fun processLoanTerms(fragment: BuyingPowerDetailsViewFragment): BuyingPowerLoanTerms {
    val header = fragment.loanTerms.title
    val description = fragment.loanTerms.description
    // A missing interest rate leaves the field null. When the rate is present, its icon and
    // tooltip are still each optional.
    val interestRate = fragment.loanTerms.interestRate?.let { rate ->
        BuyingPowerInterestRate(
            title = rate.title,
            value = rate.value,
            subtext = rate.subtext,
            icon = rate.icon?.convert(),
            tooltip = rate.tooltip?.let { it.buyingPowerTooltipFragment.convert(it.__typename) }
        )
    }
    // orEmpty turns a missing list into an empty one, so maxAmounts on the result is never null.
    val maxAmountLabels = fragment.loanTerms.maxAmounts.orEmpty().let {
        processMaxAmounts(it)
    }
    // The argument is a list, so this call resolves to the list overload of processLoanTerms, not
    // to this function.
    val terms = processLoanTerms(fragment.loanTerms.terms)
    val footer = fragment.loanTerms.footer
    // The loan terms button is not null-checked; the fragment is expected to always carry it.
    val ctaButton = fragment.loanTerms.ctaButton.standardButtonFragment.convert(fragment.loanTerms.ctaButton.__typename)
    return BuyingPowerLoanTerms(
        title = header,
        maxAmounts = maxAmountLabels,
        description = description,
        interestRate = interestRate,
        terms = terms,
        footer = footer,
        ctaButton = ctaButton
    )
}

/**
 * Builds the hero block. The price is assembled field by field with its typename, while the other
 * value labels go through convert with a null typename.
 */
private fun processHeroView(fragment: BuyingPowerDetailsViewFragment): BuyingPowerDetailsHero {
    // A null hero title becomes "".
    val title = fragment.hero.title ?: ""
    // Unlike the other hero labels, the price keeps its typename and sublabel on the value label
    // itself.
    val price = BuyingPowerValueLabel(
        typeName = fragment.hero.price.__typename,
        fullValue = fragment.hero.price.buyingPowerValueLabelFragment.fullValue,
        compactValue = fragment.hero.price.buyingPowerValueLabelFragment.compactValue,
        label = fragment.hero.price.buyingPowerValueLabelFragment.label,
        sublabel = fragment.hero.price.buyingPowerValueLabelFragment.sublabel,
        tooltip = fragment.hero.price.buyingPowerValueLabelFragment.tooltip.convert()
    )
    // The typename is kept on the BuyingPower wrapper, while the inner label is converted with a
    // null typename.
    val buyingPower = BuyingPower(
        typeName = fragment.hero.buyingPower.__typename,
        buyingPowerValueLabel = fragment.hero.buyingPower.buyingPowerValueLabelFragment.convert(null)
    )
    // The interest and APR labels are required fragments and are converted without a typename.
    val interestRate = fragment.hero.interestRate.buyingPowerValueLabelFragment.convert(null)
    val aprRate = fragment.hero.aprRate.buyingPowerValueLabelFragment.convert(null)
    // Every meter field is copied as it is. The tooltip is required here, unlike the cash meter's
    // tooltip.
    val dtiMeter = BuyingPowerDtiMeter(
        description = fragment.hero.dtiMeter.description,
        value = fragment.hero.dtiMeter.value,
        ratio = fragment.hero.dtiMeter.ratio,
        color = fragment.hero.dtiMeter.color,
        lowerBound = fragment.hero.dtiMeter.lowerBound,
        upperBound = fragment.hero.dtiMeter.upperBound,
        tooltip = fragment.hero.dtiMeter.tooltip.buyingPowerTooltipFragment.convert(fragment.hero.dtiMeter.tooltip.__typename)
    )
    // The cash meter is always built, even when the server omits it. With a null meter you get
    // description "", value "", ratio 0.0f, upperBound "" and a null tooltip, while color and
    // lowerBound stay null. A ratio of 0.45 becomes 0.45f.
    val cashMeter = BuyingPowerCashMeter(
        description = fragment.hero.cashMeter?.description ?: "",
        value = fragment.hero.cashMeter?.value ?: "",
        ratio = fragment.hero.cashMeter?.ratio?.toFloat() ?: 0.0f,
        color = fragment.hero.cashMeter?.color,
        lowerBound = fragment.hero.cashMeter?.lowerBound,
        upperBound = fragment.hero.cashMeter?.upperBound ?: "",
        tooltip = fragment.hero.cashMeter?.tooltip?.let { it.buyingPowerTooltipFragment.convert(it.__typename) }
    )
    // The max price stays null when absent, unlike the cash meter, which falls back to defaults.
    val maxPrice = fragment.hero.maxPrice?.buyingPowerValueLabelFragment?.convert(null)
    val footerTitle = fragment.hero.footerTitle
    val footerDescription = fragment.hero.footerDescription
    // An EducationTooltip is always created. A missing button gives empty text and null button
    // type and nav action, rather than a null tooltip.
    val tooltip = BuyAbilityClickButton.EducationTooltip(
        text = fragment.hero.educationTooltipButton?.standardButtonFragment?.text ?: "",
        buttonType = fragment.hero.educationTooltipButton?.standardButtonFragment?.buttonType?.convert(),
        buyAbilityNavAction = fragment.hero.educationTooltipButton?.standardButtonFragment?.navAction?.navActionFragment?.convertNavAction()
    )
    return BuyingPowerDetailsHero(
        title = title,
        price = price,
        buyingPower = buyingPower,
        interestRate = interestRate,
        aprRate = aprRate,
        dtiMeter = dtiMeter,
        cashMeter = cashMeter,
        maxPrice = maxPrice,
        educationTooltipButton = tooltip,
        footerTitle = footerTitle,
        footerDescription = footerDescription
    )
}

/**
 * Returns each known style unchanged and maps UNKNOWN__ to PRIMARY, so an unrecognized server
 * style shows as a primary button. As an exhaustive when expression over the enum, it stops
 * compiling if a constant is added without a branch.
 */
private fun ZHLButtonStyle.convert(): ZHLButtonStyle {
    return when (this) {
        ZHLButtonStyle.CAUTION -> ZHLButtonStyle.CAUTION
        ZHLButtonStyle.PRIMARY -> ZHLButtonStyle.PRIMARY
        ZHLButtonStyle.SECONDARY -> ZHLButtonStyle.SECONDARY
        ZHLButtonStyle.TERTIARY -> ZHLButtonStyle.TERTIARY
        ZHLButtonStyle.TEXT_ONLY -> ZHLButtonStyle.TEXT_ONLY
        ZHLButtonStyle.UNKNOWN__ -> ZHLButtonStyle.PRIMARY
    }
}

/**
 * This is the error branch used by resolve. It is internal so other code in the module can reuse
 * it.
 */
internal fun processErrorView(errorViewFragment: BuyingPowerDetailsErrorViewFragment): BuyingPowerDetailsGeneralErrorView {

    // The fragment's title and heading are stored under the same field names. Only the local
    // variable names differ.
    val header = errorViewFragment.title
    val body = errorViewFragment.heading
    val reasons = processReasons(errorViewFragment.reasons)

    // These inputs are built the same way as in the details view converter, so null lists stay
    // null.
    val modifyInputs = BuyingPowerInputs(
        currencyInputs =
        errorViewFragment.inputs.buyingPowerUsedInputsFragment.currencyInputs?.let { processCurrencyInputs(it) },
        singleChoiceInputs =
        errorViewFragment.inputs.buyingPowerUsedInputsFragment.singleChoiceInputs?.let { processSingleChoiceInputs(it) }
    )

    // The retry or edit button is required in the error fragment.
    val ctaButton = errorViewFragment.ctaButton.standardButtonFragment.convert(errorViewFragment.ctaButton.__typename)
    return BuyingPowerDetailsGeneralErrorView(
        title = header,
        heading = body,
        reasons = reasons,
        inputs = modifyInputs,
        ctaButton = ctaButton
    )
}

/**
 * Turns each user input into a value label with a null typename. The tooltip is built from only
 * four positional arguments, so pageNameEnum and the analytics tag take the constructor defaults.
 * Here there is no LOAN_TERMS page, unlike the max amounts and terms lists.
 */
private fun processUserInputs(userInputs: List<BuyingPowerDetailsViewFragment.UserInput>): List<BuyingPowerUserInput> {
    // buildList keeps the server's order, and an empty input gives an empty list.
    return buildList {
        userInputs.forEach { userInput ->

            add(
                BuyingPowerUserInput(
                    userInput.__typename,
                    BuyingPowerValueLabel(
                        typeName = null,
                        fullValue = userInput.buyingPowerValueLabelFragment.fullValue,
                        compactValue = userInput.buyingPowerValueLabelFragment.compactValue,
                        label = userInput.buyingPowerValueLabelFragment.label,
                        // might be null
                        tooltip = userInput.buyingPowerValueLabelFragment.tooltip?.let { tooltip ->
                            BuyingPowerTooltip(
                                tooltip.__typename, tooltip.buyingPowerTooltipFragment.title,
                                tooltip.buyingPowerTooltipFragment.heading,
                                tooltip.buyingPowerTooltipFragment.body,
                            )
                        }
                    )
                )
            )
        }
    }
}

/**
 * Each tooltip is tagged with the LOAN_TERMS page and an empty analytics tag. A label without a
 * tooltip gets a null tooltip.
 */
private fun processMaxAmounts(labels: List<BuyingPowerDetailsViewFragment.MaxAmount>): List<BuyingPowerValueLabel> {
    return buildList {
        labels.forEach { label ->
            add(
                BuyingPowerValueLabel(
                    typeName = null,
                    fullValue = label.buyingPowerValueLabelFragment.fullValue,
                    compactValue = label.buyingPowerValueLabelFragment.compactValue,
                    label = label.buyingPowerValueLabelFragment.label,
                    tooltip = label.buyingPowerValueLabelFragment.tooltip?.let { tooltip ->
                        BuyingPowerTooltip(
                            __typename = tooltip.__typename,
                            title = tooltip.buyingPowerTooltipFragment.title,
                            heading = tooltip.buyingPowerTooltipFragment.heading,
                            body = tooltip.buyingPowerTooltipFragment.body,
                            pageNameEnum = AnalyticsPageNameEnum.LOAN_TERMS,
                            tooltipButtonAnalyticsTag = ""
                        )
                    }
                )
            )
        }
    }
}

/**
 * Same as the max amounts list, but it also carries a tooltipButton. processTooltipButton throws
 * when the button has no standard tooltip, so one such term fails the whole details conversion.
 */
private fun processLoanTerms(loanTerms: List<BuyingPowerDetailsViewFragment.Term>): List<BuyingPowerTerm> {
    return buildList {
        loanTerms.forEach { term ->
            add(
                BuyingPowerTerm(
                    term.__typename,
                    BuyingPowerValueLabel(
                        typeName = null,
                        fullValue = term.buyingPowerValueLabelFragment.fullValue,
                        compactValue = term.buyingPowerValueLabelFragment.compactValue,
                        label = term.buyingPowerValueLabelFragment.label,
                        // might be null
                        tooltip = term.buyingPowerValueLabelFragment.tooltip?.let { tooltip ->
                            BuyingPowerTooltip(
                                __typename = tooltip.__typename,
                                title = tooltip.buyingPowerTooltipFragment.title,
                                heading = tooltip.buyingPowerTooltipFragment.heading,
                                body = tooltip.buyingPowerTooltipFragment.body,
                                pageNameEnum = AnalyticsPageNameEnum.LOAN_TERMS,
                                tooltipButtonAnalyticsTag = ""
                            )
                        },
                        // might be null
                        tooltipButton = term.buyingPowerValueLabelFragment.tooltipButton?.let { button ->
                            processTooltipButton(button)
                        }
                    )
                )
            )
        }
    }
}

/**
 * Builds one card of the negative outcome view. Both lookups are matched to this card through its
 * id. When a lookup is null or has no match, navAction or onClickAnalyticsEvent stays null.
 */
fun BuyAbilityActionableNegativeOutcomeModuleFragment.Card.convert(
    actionsLookup: BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeActionsLookUp?,
    analyticsLookup: BuyAbilityActionableNegativeOutcomeModuleFragment.OnBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2?
): ActionableErrorCard {
    // Only web navigation actions are considered. The first one whose id equals the card id
    // becomes a Url action that opens its destination in a web view, with an empty analytics tag.
    val action = actionsLookup?.cards?.mapNotNull { it.onZHLExperienceWebNavigationAction?.webNavigationActionFragment }
        ?.firstOrNull { it.id == this.id }?.let {
            val experience = BuyAbilityUrlNavExperience.BuyAbilityUrlNavWebViewExperience(it.destination)
            BuyAbilityNavAction.Url(
                analyticsTag = "",
                urlExperience = experience
            )
        }

    // Picks the first analytics event whose id matches the card. A payload that is not a map is
    // treated as empty, so the element name reads null.
    val resource = analyticsLookup?.cards?.firstOrNull { it.unifiedAnalyticsEventFragment.id == this.id }?.let {
        val elementName = (it.unifiedAnalyticsEventFragment.payload as? Map<*, *> ?: emptyMap<String, String?>())["element_name"]
        // Maps the element_name to a resource type. For example, "dti_barrier_card_1_link" gives
        // DTI_ARTICLE. Any other name gives null, and then no click event is attached.
        val type = when (elementName) {
            "dti_barrier_card_1_link" -> BuyAbilityAnalyticsEvents.NegativeOutcomeResource.ResourceType.DTI_ARTICLE
            "dti_barrier_card_2_link" -> BuyAbilityAnalyticsEvents.NegativeOutcomeResource.ResourceType.DTI_CALCULATOR_BA
            "credit_barrier_card_1_link" -> BuyAbilityAnalyticsEvents.NegativeOutcomeResource.ResourceType.RENT_REPORTING
            "credit_barrier_card_2_link" -> BuyAbilityAnalyticsEvents.NegativeOutcomeResource.ResourceType.EXPERIAN_TRACKING
            "savings_barrier_card_1_link" -> BuyAbilityAnalyticsEvents.NegativeOutcomeResource.ResourceType.DPA_FINDER
            "savings_barrier_card_2_link" -> BuyAbilityAnalyticsEvents.NegativeOutcomeResource.ResourceType.FOYER_SAVINGS
            else -> null
        }

        type?.let { BuyAbilityAnalyticsEvents.NegativeOutcomeResource(it) }
    }
    // The icon resource comes from a deeply nested Android icon configuration and is null if any
    // link is missing. Text fields default to "". Only the first content block is used.
    return ActionableErrorCard(
        iconResId = this.icon?.onZHLExperienceAndroidIcon?.configuration?.onZHLExperienceAndroidIconConstellation8Configuration?.icon?.resolve()
            ?.let { it.icon },
        heading = this.heading?.onZHLExperienceAndroidText?.buyAbilityAndroidTextFragment?.content ?: "",
        content = this.content?.firstOrNull()?.onZHLExperienceAndroidText?.buyAbilityAndroidTextFragment?.content ?: "",
        callToAction = this.callToAction?.onZHLExperienceAndroidText?.buyAbilityAndroidTextFragment?.content ?: "",
        navAction = action,
        onClickAnalyticsEvent = resource
    )
}

/**
 * The icon's raw enum value is passed as it is, and a null title becomes "". The nav action's
 * analyticsTag fills both analyticsTag and analyticsName, and the third constructor argument is
 * null.
 */
private fun processTooltipButton(tooltipButton: BuyingPowerValueLabelFragment.TooltipButton): BuyAbilityTooltipButton {
    return BuyAbilityTooltipButton(
        tooltipButton.icon.rawValue,
        title = tooltipButton.title ?: "",
        buyAbilityNavAction = BuyAbilityNavAction.BreakdownTooltip(
            analyticsTag = tooltipButton.navAction.analyticsTag,
            tooltip = processTooltipFromTooltipButton(tooltipButton),
            null,
            analyticsName = tooltipButton.navAction.analyticsTag
        )
    )
}

/**
 * Returns as soon as a standard tooltip is found. Its arguments are positional in the order title,
 * body, heading, so reordering them would swap the displayed text.
 */
private fun processTooltipFromTooltipButton(tooltipButton: BuyingPowerValueLabelFragment.TooltipButton): BuyAbilityTooltip.BuyAbilityStandardTooltip {
    // A null tooltip, or a tooltip of a kind other than the standard one, falls through to the
    // throw below.
    tooltipButton.navAction.tooltip?.let {
        it.onZHLStandardTooltip?.let { toolTip ->
            return BuyAbilityTooltip.BuyAbilityStandardTooltip(
                toolTip.title,
                toolTip.body,
                toolTip.heading
            )
        }
    }

    // The exception is not caught anywhere in this chain. It propagates through processLoanTerms
    // and convert to resolve's caller.
    throw IllegalStateException("No suitable tooltip found")
}

/**
 * The title and item list are required. Credit and debts, error and edit button are each null when
 * absent.
 */
private fun processBudget(budget: BuyingPowerDetailsViewFragment.Budget): BuyingPowerBudget {
    return BuyingPowerBudget(
        title = budget.title,
        budgetItems = processBudgetItems(budget.budgetItems),
        creditAndDebts = budget.creditAndDebts?.let {
            processCreditAndDebts(it)
        },
        error = budget.error?.let {
            // The error's title, description and style are copied without change.
            BuyingPowerError(
                title = it.title,
                description = it.description,
                style = it.style
            )
        },
        editButton = budget.editButton?.let { button ->
            button.standardButtonFragment.convert(button.__typename)
        }
    )
}

/**
 * The tooltip button and credit confirm details are optional. When confirm details are present,
 * their nav action must convert to non-null or an IllegalStateException is thrown.
 */
private fun processCreditAndDebts(creditAndDebts: BuyingPowerDetailsViewFragment.CreditAndDebts): BuyingPowerCreditAndDebts {
    return BuyingPowerCreditAndDebts(
        type = creditAndDebts.type,
        prompt = creditAndDebts.prompt,
        explanation = creditAndDebts.explanation,
        isOptional = creditAndDebts.isOptional,
        tooltipButton = creditAndDebts.tooltipButton?.let { button ->
            BuyingPowerCtaTooltip(
                title = button.title,
                body = button.body,
                ctaButton = button.ctaButton.standardButtonFragment.convert(button.ctaButton.__typename)
            )
        },
        creditConfirmDetails = creditAndDebts.creditConfirmDetails?.let { confirm ->
            BuyingPowerCreditConfirmDetails(
                status = confirm.status,
                label = confirm.label,
                displayType = confirm.displayType,
                showExperianIcon = confirm.showExperianIcon,
                navAction = confirm.navAction.navActionFragment.convertNavAction()
                    ?: throw IllegalStateException("No valid navAction for creditConfirmDetails")
            )
        }
    )
}

/**
 * Builds one budget item per entry, in order. The value is narrowed with toInt, and a missing
 * value stays null. Bounds are copied only when present.
 */
private fun processBudgetItems(budgetItems: List<BuyingPowerDetailsViewFragment.BudgetItem>): List<BuyingPowerBudgetItem> {
    return buildList {
        budgetItems.forEach { item ->
            add(
                BuyingPowerBudgetItem(
                    item.__typename,
                    buyingPowerCurrencyPromptFragment = BuyingPowerCurrencyPromptFragment(
                        type = item.buyingPowerCurrencyPromptFragment.type,
                        prompt = item.buyingPowerCurrencyPromptFragment.prompt,
                        explanation = item.buyingPowerCurrencyPromptFragment.explanation,
                        isOptional = item.buyingPowerCurrencyPromptFragment.isOptional,
                        tooltip = item.buyingPowerCurrencyPromptFragment.tooltip,
                        tooltipButton = item.buyingPowerCurrencyPromptFragment.tooltipButton.convert(),
                        value = item.buyingPowerCurrencyPromptFragment.value?.toInt(),
                        bounds = item.buyingPowerCurrencyPromptFragment.bounds?.let {
                            BuyingPowerBounds(
                                lowerBound = it.lowerBound,
                                upperBound = it.upperBound,
                                error = it.error,
                                icon = it.icon
                            )
                        }
                    )
                )
            )
        }
    }
}

/**
 * Maps each reason's label and description, keeping their order.
 */
fun processReasons(reasons: List<BuyingPowerDetailsErrorViewFragment.Reason>): List<BuyingPowerDetailsReason> {
    return buildList {
        reasons.forEach { reason ->
            add(
                BuyingPowerDetailsReason(
                    label = reason.label,
                    description = reason.description
                )
            )
        }
    }
}

/**
 * Each currency value is required and converted with toInt. The typename is passed positionally as
 * the first argument.
 */
fun processCurrencyInputs(currencyInputs: List<BuyingPowerUsedInputsFragment.CurrencyInput>): List<BuyingPowerCurrencyInput> {
    return buildList {
        currencyInputs.forEach { currencyInput ->
            add(
                BuyingPowerCurrencyInput(
                    currencyInput.__typename,
                    type = currencyInput.buyingPowerCurrencyUsedInputFragment.type,
                    value = currencyInput.buyingPowerCurrencyUsedInputFragment.value.toInt(),
                )
            )
        }
    }
}

/**
 * The single-choice value is copied without conversion, together with its typename and type.
 */
fun processSingleChoiceInputs(singleChoiceInputs: List<BuyingPowerUsedInputsFragment.SingleChoiceInput>): List<BuyingPowerSingleChoiceInput> {
    return buildList {
        singleChoiceInputs.forEach { singleChoiceInput ->
            add(
                BuyingPowerSingleChoiceInput(
                    __typename = singleChoiceInput.__typename,
                    type = singleChoiceInput.buyingPowerSingleChoiceUsedInputFragment.type,
                    value = singleChoiceInput.buyingPowerSingleChoiceUsedInputFragment.value
                )
            )
        }
    }
}

/**
 * Maps each rates source one to one, including UNKNOWN__. Because the when is exhaustive, a new
 * enum constant needs a branch here before this compiles.
 */
private fun ZHLRatesSource.convert(): BuyingPowerZHLRatesSource {
    return when (this) {
        ZHLRatesSource.ZGMI -> BuyingPowerZHLRatesSource.ZGMI
        ZHLRatesSource.ZHL -> BuyingPowerZHLRatesSource.ZHL
        ZHLRatesSource.UNKNOWN__ -> BuyingPowerZHLRatesSource.UNKNOWN__
    }
}

/**
 * Builds the negative outcome screen from the named blocks, the actions lookup and the analytics
 * lookup. If the named blocks are absent, every text field becomes "", the card list is empty, and
 * the image, button and event are null.
 */
fun BuyAbilityActionableNegativeOutcomeModuleFragment.convert(): ActionableErrorView {
    // A view event is created only when the payload is a map whose "outcome_error_type" value is a
    // String; otherwise the event is null.
    val event = this.analyticsLookup.onBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2?.view?.unifiedAnalyticsEventFragment?.payload?.let {
        (it as? Map<*, *>)?.get("outcome_error_type") as? String
    }?.let {
        BuyAbilityAnalyticsEvents.ViewActionableNegativeOutcomeEvent(
            it
        )
    }

    // The hero image URL has no default and may be null.
    return ActionableErrorView(
        heroImageUrl = blocksByName.onBuyAbilityActionableNegativeOutcomeBlocksByName?.hero?.onZHLExperienceAndroidImage?.src,
        heading = blocksByName.onBuyAbilityActionableNegativeOutcomeBlocksByName?.heading?.onZHLExperienceAndroidText?.buyAbilityAndroidTextFragment?.content
            ?: "",
        content = blocksByName.onBuyAbilityActionableNegativeOutcomeBlocksByName?.content?.firstOrNull()?.onZHLExperienceAndroidText?.buyAbilityAndroidTextFragment?.content
            ?: "",
        subHeading = blocksByName.onBuyAbilityActionableNegativeOutcomeBlocksByName?.subheading?.onZHLExperienceAndroidText?.buyAbilityAndroidTextFragment?.content
            ?: "",
        actionCards = blocksByName.onBuyAbilityActionableNegativeOutcomeBlocksByName?.cards?.map { card ->
            card.convert(actionsLookup = actionsLookup.onBuyAbilityActionableNegativeOutcomeActionsLookUp, analyticsLookup = analyticsLookup.onBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2)
        } ?: emptyList(),
        ctaButton = blocksByName.onBuyAbilityActionableNegativeOutcomeBlocksByName?.buttons?.firstOrNull()?.onZHLExperienceAndroidButton?.buyAbilityAndroidButtonFragment?.let { button ->
            ActionableErrorCtaButton(
                text = button.content,
                // first lookup action matching this button's id with a supported destination
                navAction = actionsLookup.onBuyAbilityActionableNegativeOutcomeActionsLookUp?.buttons?.firstNotNullOfOrNull {
                    // Only native navigation actions whose id matches the button are considered.
                    // Anything else yields null, so firstNotNullOfOrNull moves on to the next
                    // lookup entry.
                    val navigationAction = it.onZHLExperienceNativeNavigationAction?.nativeNavigationActionFragment
                    if (navigationAction != null && button.id == navigationAction.id) {
                        // RETURN_TO_PREVIOUS_CONTEXT and UNKNOWN__ both map to an InputCollection
                        // action with an empty string. Any other destination is skipped, and if
                        // nothing matches, navAction is null.
                        when (navigationAction.nativeDestination) {
                            NativeNavigationDestination.RETURN_TO_PREVIOUS_CONTEXT -> {
                                BuyAbilityNavAction.InputCollection("")
                            }
                            NativeNavigationDestination.UNKNOWN__ -> {
                                BuyAbilityNavAction.InputCollection("")
                            }
                            else -> null
                        }
                    } else {
                        null
                    }
                },
                onClickAnalyticsEvent = BuyAbilityAnalyticsEvents.ButtonEvent(button.content, null, AnalyticsPageNameEnum.DETAIL)
            )
        },
        analyticEvent = event
    )
}
