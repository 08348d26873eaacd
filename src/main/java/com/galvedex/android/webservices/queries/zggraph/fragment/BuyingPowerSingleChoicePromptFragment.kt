/*
 * Holds a single-choice prompt's GraphQL data: placeholder text, an optional explanation, whether
 * the prompt is optional, an optional tooltip button, the list of choices and an optional selected choice. Each nested entry keeps its
 * __typename and hands its own fields to a shared fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class BuyingPowerSingleChoicePromptFragment(
    val placeholder: String,
    val explanation: String?,
    val isOptional: Boolean,
    val tooltipButton: TooltipButton?,
    val choices: List<Choice>,
    val selectedChoice: SelectedChoice?
) : Executable.Data {
    data class Choice(
        val __typename: String,
        val buyingPowerChoiceFragment: BuyingPowerChoiceFragment
    )

    /**
     * May be null. It wraps the same BuyingPowerChoiceFragment type as each Choice, with its own
     * __typename.
     */
    data class SelectedChoice(
        val __typename: String,
        val buyingPowerChoiceFragment: BuyingPowerChoiceFragment
    )

    data class TooltipButton(
        val __typename: String,
        val zHLTooltipButtonFragment: ZHLTooltipButtonFragment
    )
}
