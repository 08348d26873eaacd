/*
 * Turns the GraphQL buying-power outcome query result into the app's own view models. resolve maps
 * the error-view branch and the outcome branch of the result independently, so either, both or
 * neither can be non-null in the returned BuyingPowerOutcomeViewData, and then attaches a
 * feature-flag value. Private mappers build each branch: they copy fragment fields across, convert
 * buttons and value labels through the convert extension, and map used-input lists element by
 * element in their original order. The class keeps no state apart from the injected flag manager.
 */
package com.galvedex.android.buyingpower.resolver

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.buyingpower.data.BuyingPowerCurrencyInput
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsGeneralErrorView
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsReason
import com.galvedex.android.buyingpower.data.BuyingPowerInputs
import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeBudget
import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeBudgetBreakdown
import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeFooter
import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeHero
import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeView
import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeViewData
import com.galvedex.android.buyingpower.data.BuyingPowerSingleChoiceInput
import com.galvedex.android.buyingpower.data.BuyingPowerValueLabel
import com.galvedex.android.buyingpower.extensions.convert
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.featureflags.ZHLFeatureFlags
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerOutcomeViewQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class BuyingPowerOutcomeViewResolver @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {
    /**
     * Only the feature-flag lookup can suspend; all the mapping runs synchronously. A missing
     * branch in queryData yields null for the matching field rather than failing.
     */
    suspend fun resolve(queryData: GetBuyingPowerOutcomeViewQuery.BuyingPowerOutcomeView): BuyingPowerOutcomeViewData {
        // Non-null only when the response carries the details error-view type.
        val errorView = queryData.onBuyingPowerDetailsErrorView?.let { processErrorView(it.buyingPowerDetailsErrorViewFragment) }
        // Built only when the response is an outcome view. Inputs, hero, budget and footer are all
        // mapped from this same fragment.
        val outcomeView =
            queryData.onBuyingPowerOutcomeView?.let {
                val fragment = it.buyingPowerOutcomeViewFragment
                val navigationTitle = fragment.navigationTitle
                val userInputs = fragment.inputs.buyingPowerUsedInputsFragment
                // A null currencyInputs list is passed to BuyingPowerInputs as null, not as an
                // empty list. The same holds for selectionInputs below.
                val currencyInputs =
                    userInputs.currencyInputs?.let { inputs ->
                        processCurrencyInputs(inputs)
                    }
                val selectionInputs =
                    userInputs.singleChoiceInputs?.let { inputs ->
                        processSingleChoiceInputs(inputs)
                    }
                val inputs = BuyingPowerInputs(currencyInputs, selectionInputs)

                BuyingPowerOutcomeView(
                    navigationTitle = navigationTitle,
                    inputs = inputs,
                    hero = processHeroView(fragment),
                    budget = processBudgetView(fragment),
                    footer = processFooterView(fragment),
                )
            }

        // Read on every resolve call, so a flag change takes effect with the next query result. It
        // is attached whichever branch is present.
        val buyabilityRefreshEnabled =
            featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_CORE_REFRESH)

        return BuyingPowerOutcomeViewData(
            onBuyingPowerOutcomeView = outcomeView,
            onBuyingPowerOutcomeErrorView = errorView,
            visualRefreshEnabled = buyabilityRefreshEnabled,
        )
    }

    /**
     * The button's __typename is passed to convert together with its fragment. The footer text is
     * copied unchanged.
     */
    private fun processFooterView(fragment: BuyingPowerOutcomeViewFragment): BuyingPowerOutcomeFooter {
        return BuyingPowerOutcomeFooter(
            footer = fragment.footer.footer,
            ctaButton =
                fragment.footer.ctaButton.standardButtonFragment.convert(
                    fragment.footer.ctaButton.__typename,
                ),
        )
    }

    /**
     * The budget CTA is optional, so a null ctaButton stays null. The breakdown items are mapped
     * by processStaticItems.
     */
    private fun processBudgetView(fragment: BuyingPowerOutcomeViewFragment): BuyingPowerOutcomeBudget {
        return BuyingPowerOutcomeBudget(
            heading = fragment.budget.heading,
            breakdown =
                BuyingPowerOutcomeBudgetBreakdown(
                    heading = fragment.budget.breakdown.heading,
                    feedback = fragment.budget.breakdown.feedback,
                    staticItems = processStaticItems(fragment.budget.breakdown.staticItems),
                ),
            byLine = fragment.budget.byline,
            byLineIcon = fragment.budget.bylineIcon,
            ctaButton = fragment.budget.ctaButton?.let { it.standardButtonFragment.convert(it.__typename) },
        )
    }

    /**
     * Max price and max monthly payment each go through the value-label convert with their own
     * __typename. The enrollment flag and texts are copied unchanged.
     */
    private fun processHeroView(fragment: BuyingPowerOutcomeViewFragment): BuyingPowerOutcomeHero {
        return BuyingPowerOutcomeHero(
            heading = fragment.hero.heading,
            maxPrice =
                fragment.hero.maxPrice.buyingPowerValueLabelFragment.convert(
                    fragment.hero.maxPrice.__typename,
                ),
            maxMonthlyPayment =
                fragment.hero.maxMonthlyPayment.buyingPowerValueLabelFragment.convert(
                    fragment.hero.maxMonthlyPayment.__typename,
                ),
            showsEnrollmentImage = fragment.hero.showsEnrollmentImage,
            enrollmentHeading = fragment.hero.enrollmentHeading,
            enrollmentBody = fragment.hero.enrollmentBody,
        )
    }

    /**
     * Handles inputs the same way as the outcome branch, so an error view also carries the inputs
     * that were used, with null lists kept null. Unlike the budget button, the CTA here is read
     * without a null check.
     */
    private fun processErrorView(errorViewFragment: BuyingPowerDetailsErrorViewFragment): BuyingPowerDetailsGeneralErrorView {
        val title = errorViewFragment.title
        val heading = errorViewFragment.heading
        val reasons = processReasons(errorViewFragment.reasons)
        val currencyInputs =
            errorViewFragment.inputs.buyingPowerUsedInputsFragment.currencyInputs?.let {
                processCurrencyInputs(it)
            }
        val selectionInputs =
            errorViewFragment.inputs.buyingPowerUsedInputsFragment.singleChoiceInputs?.let {
                processSingleChoiceInputs(it)
            }
        val inputs = BuyingPowerInputs(currencyInputs, selectionInputs)
        val ctaButton =
            errorViewFragment.ctaButton.standardButtonFragment.convert(
                errorViewFragment.ctaButton.__typename,
            )
        return BuyingPowerDetailsGeneralErrorView(
            title = title,
            heading = heading,
            reasons = reasons,
            inputs = inputs,
            ctaButton = ctaButton,
        )
    }

    /**
     * Builds each label directly from the fragment instead of through convert, taking __typename
     * from the list item. Only the tooltip goes through convert. An empty list gives an empty
     * list, and order is kept.
     */
    private fun processStaticItems(items: List<BuyingPowerOutcomeViewFragment.StaticItem>): List<BuyingPowerValueLabel> {
        val staticItems = mutableListOf<BuyingPowerValueLabel>()
        for (item in items) {
            staticItems.add(
                BuyingPowerValueLabel(
                    typeName = item.__typename,
                    fullValue = item.buyingPowerValueLabelFragment.fullValue,
                    compactValue = item.buyingPowerValueLabelFragment.compactValue,
                    label = item.buyingPowerValueLabelFragment.label,
                    tooltip = item.buyingPowerValueLabelFragment.tooltip.convert(),
                ),
            )
        }
        return staticItems
    }

    /**
     * Copies label and description one to one, keeping input order.
     */
    private fun processReasons(reasons: List<BuyingPowerDetailsErrorViewFragment.Reason>): List<BuyingPowerDetailsReason> {
        val reasonsOutput = mutableListOf<BuyingPowerDetailsReason>()
        for (reason in reasons) {
            reasonsOutput.add(
                BuyingPowerDetailsReason(
                    label = reason.label,
                    description = reason.description,
                ),
            )
        }
        return reasonsOutput
    }

    /**
     * value is narrowed with toInt before it is stored; the other fields are copied as they are.
     * For example, three currency inputs in give three BuyingPowerCurrencyInput out, in the same
     * order.
     */
    private fun processCurrencyInputs(currencyInputs: List<BuyingPowerUsedInputsFragment.CurrencyInput>): List<BuyingPowerCurrencyInput> {
        val currencyInputOutput = mutableListOf<BuyingPowerCurrencyInput>()
        for (currency in currencyInputs) {
            currencyInputOutput.add(
                BuyingPowerCurrencyInput(
                    __typename = currency.__typename,
                    type = currency.buyingPowerCurrencyUsedInputFragment.type,
                    value = currency.buyingPowerCurrencyUsedInputFragment.value.toInt(),
                ),
            )
        }

        return currencyInputOutput
    }

    /**
     * Unlike currency inputs, value is copied without conversion; order is kept.
     */
    private fun processSingleChoiceInputs(
        singleChoiceInputs: List<BuyingPowerUsedInputsFragment.SingleChoiceInput>,
    ): List<BuyingPowerSingleChoiceInput> {
        val selectionInputOutput = mutableListOf<BuyingPowerSingleChoiceInput>()
        for (selection in singleChoiceInputs) {
            selectionInputOutput.add(
                BuyingPowerSingleChoiceInput(
                    __typename = selection.__typename,
                    type = selection.buyingPowerSingleChoiceUsedInputFragment.type,
                    value = selection.buyingPowerSingleChoiceUsedInputFragment.value,
                ),
            )
        }

        return selectionInputOutput
    }
}
