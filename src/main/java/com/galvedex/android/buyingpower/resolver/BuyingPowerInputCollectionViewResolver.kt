/*
 * Maps the GraphQL input-collection fragment into the app's buying-power view data. The public
 * convert extension builds the top-level object. It hands the about-you groups to
 * processAboutYouPromptGroups and every group's prompts to processPrompts. processPrompts in turn
 * flattens single-choice and state choices through processChoices and processStateChoices. Data
 * flows one way, from fragment to view model, and no state is shared, so the functions can be
 * called in any order.
 */
package com.galvedex.android.buyingpower.resolver

import com.galvedex.android.buyingpower.data.BuyingPowerAboutYouPromptGroup
import com.galvedex.android.buyingpower.data.BuyingPowerChoice
import com.galvedex.android.buyingpower.data.BuyingPowerCtaButton
import com.galvedex.android.buyingpower.data.BuyingPowerFinancesPromptGroup
import com.galvedex.android.buyingpower.data.BuyingPowerFutureHomePromptGroup
import com.galvedex.android.buyingpower.data.BuyingPowerInputCollectionViewData
import com.galvedex.android.buyingpower.data.BuyingPowerNavAction
import com.galvedex.android.buyingpower.data.BuyingPowerNavActionFragment
import com.galvedex.android.buyingpower.data.BuyingPowerPrompt
import com.galvedex.android.buyingpower.extensions.convert
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerInputCollectionViewQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment

import okhttp3.internal.toImmutableList
import javax.inject.Inject

/**
 * The repository's entry to the converter below: turns the query's input collection result into
 * the view data.
 */
class BuyingPowerInputCollectionViewResolver @Inject constructor() {
    fun resolve(queryData: GetBuyingPowerInputCollectionViewQuery.BuyingPowerInputCollection): BuyingPowerInputCollectionViewData =
        queryData.onBuyingPowerInputCollectionView.buyingPowerInputCollectionViewFragment.convert()
}

/**
 * Copies title, navigation title, description and footer straight across, and wraps each prompt
 * group with its typename, title and converted prompts. The CTA nav action gets an experience only
 * when its fragment is the onZHLUrlNavAction variant and carries a urlExperience; otherwise
 * experience is null. navActionFragment is converted separately from the same source fragment.
 */
fun BuyingPowerInputCollectionViewFragment.convert(): BuyingPowerInputCollectionViewData {

    // Local copies, so the two group builders below can read each group through a short name.
    val financesPromptGroup = this.financesPromptGroup
    val futureHomePromptGroup = this.futureHomePromptGroup

    return BuyingPowerInputCollectionViewData(
        title = title,
        navigationTitle = navigationTitle,
        description = description,
        futureHomePromptGroup =
            BuyingPowerFutureHomePromptGroup(
                typename = futureHomePromptGroup.__typename,
                title = futureHomePromptGroup.buyingPowerPromptGroupFragment.title,
                prompts = processPrompts(futureHomePromptGroup.buyingPowerPromptGroupFragment.prompts)
            ),
        financesPromptGroup =
            BuyingPowerFinancesPromptGroup(
                typename = financesPromptGroup.__typename,
                title = financesPromptGroup.buyingPowerPromptGroupFragment.title,
                prompts = processPrompts(financesPromptGroup.buyingPowerPromptGroupFragment.prompts)
            ),
        aboutYouPromptGroups = processAboutYouPromptGroups(aboutYouPromptGroup),
        ctaButton =
            BuyingPowerCtaButton(
                typename = ctaButton.__typename,
                text = ctaButton.standardButtonFragment.text,
                buttonType = ctaButton.standardButtonFragment.buttonType,
                buttonIcon = ctaButton.standardButtonFragment.buttonIcon,
                navAction = BuyingPowerNavAction(
                    __typename = ctaButton.standardButtonFragment.navAction.__typename,
                    buyingPowerNavActionFragment = BuyingPowerNavActionFragment(
                        __typename = ctaButton.standardButtonFragment.navAction.navActionFragment.__typename,
                        analyticsTag = ctaButton.standardButtonFragment.navAction.navActionFragment.analyticsTag,
                        urlExperience = ctaButton.standardButtonFragment.navAction.navActionFragment
                            .onZHLUrlNavAction?.urlExperience?.convert()
                    )
                ),
                buyAbilityNavAction =
                    ctaButton.standardButtonFragment.navAction.navActionFragment.convertNavAction()
            ),
        footer = footer
    )
}

/**
 * Keeps the input order, producing one output group per input group; an empty input yields an
 * empty list.
 */
fun processAboutYouPromptGroups(
    aboutYouPromptGroup: List<BuyingPowerInputCollectionViewFragment.AboutYouPromptGroup>
): List<BuyingPowerAboutYouPromptGroup> {
    val items = mutableListOf<BuyingPowerAboutYouPromptGroup>()
    for (item in aboutYouPromptGroup) {
        items.add(
            BuyingPowerAboutYouPromptGroup(
                typename = item.__typename,
                title = item.buyingPowerPromptGroupFragment.title,
                prompts = processPrompts(item.buyingPowerPromptGroupFragment.prompts)
            )
        )
    }
    // Returned through okhttp's toImmutableList, whereas processPrompts and the choice helpers
    // return their mutable lists directly.
    return items.toImmutableList()
}

/**
 * Builds one BuyingPowerPrompt per input prompt, in order. The single-choice slot and the currency
 * slot are filled independently, so a prompt may carry both, either, or neither.
 */
private fun processPrompts(prompts: List<BuyingPowerPromptGroupFragment.Prompt>): List<BuyingPowerPrompt> {
    val items = mutableListOf<BuyingPowerPrompt>()

    for (item in prompts) {
        // Each lookup is null when the prompt isn't that variant or its list is null. For example,
        // a currency-only prompt gets null for both, which leaves singleChoicePrompt null.
        val choices = item.onBuyingPowerSingleChoicePrompt?.buyingPowerSingleChoicePromptFragment?.choices
        val stateChoices = item.onBuyingPowerLocationPrompt?.buyingPowerLocationPromptFragment?.stateChoices
        // Single-choice prompts take precedence over location prompts
        val singleChoice = if (choices != null) {
            // The prompt's type is passed to convert, and the lambda maps whatever choices list
            // convert hands it into BuyingPowerChoice items.
            item.onBuyingPowerSingleChoicePrompt?.convert(item.type) {
                processChoices(it)
            }
        } else if (stateChoices != null) {
            // The lambda ignores its argument and uses the stateChoices captured above, which the
            // branch condition has already shown to be non-null.
            item.onBuyingPowerLocationPrompt?.convert() {
                processStateChoices(stateChoices)
            }
        } else {
            null
        }

        // Null unless the prompt is the currency variant.
        val currencyPrompt = item.onBuyingPowerCurrencyPrompt?.convert()
        items.add(
            BuyingPowerPrompt(
                typename = item.__typename,
                type = item.type,
                prompt = item.prompt,
                buyingPowerSingleChoicePrompt = singleChoice,
                buyingPowerCurrencyChoicePrompt = currencyPrompt
            )
        )
    }
    return items
}

/**
 * Flattens each choice's label and value into a BuyingPowerChoice, keeping the input order.
 */
private fun processChoices(choices: List<BuyingPowerSingleChoicePromptFragment.Choice>): List<BuyingPowerChoice> {
    val list = mutableListOf<BuyingPowerChoice>()
    for (item in choices) {
        list.add(
            BuyingPowerChoice(
                typename = item.__typename,
                label = item.buyingPowerChoiceFragment.label,
                value = item.buyingPowerChoiceFragment.value
            )
        )
    }
    return list
}

/**
 * Applies the same flattening as processChoices to location state choices, so both prompt kinds
 * produce the same choice type.
 */
private fun processStateChoices(choices: List<BuyingPowerLocationPromptFragment.StateChoice>): List<BuyingPowerChoice> {
    val list = mutableListOf<BuyingPowerChoice>()
    for (item in choices) {
        list.add(
            BuyingPowerChoice(
                typename = item.__typename,
                label = item.buyingPowerChoiceFragment.label,
                value = item.buyingPowerChoiceFragment.value
            )
        )
    }
    return list
}
