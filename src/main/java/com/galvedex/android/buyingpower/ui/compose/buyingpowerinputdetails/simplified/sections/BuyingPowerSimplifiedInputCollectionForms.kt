/*
 * Turns a list of prompt groups into a column of rows of input controls, where each prompt's
 * currency part becomes a money text field and its single-choice part becomes a dropdown. The
 * composable keeps no state of its own: it draws each control from the prompt data and sends every
 * edit or selection upward through onEvent as a BuyingPowerEvent. Tooltip clicks go to the
 * optional onTooltipClick together with the prompt's type.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.simplified.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.galvedex.android.buyingpower.data.BuyingPowerAboutYouPromptGroup
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.extensions.getHintText
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.components.BuyingPowerInputDetailsMoneyTextFieldConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.components.BuyingPowerInputDetailsDropdownMenuConstellationM3
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

/**
 * Renders a list of [BuyingPowerAboutYouPromptGroup]s. Each group is rendered as a row in the layout, and the
 * prompts within the group are weighted equally.
 *
 * @param modifier The modifier that determines the layout modifier for the owning view.
 * @param prompts The list of prompt groups to render. Each group is rendered as its own row.
 * @param onTooltipClick The callback invoked with the tooltip and input type when a prompt's tooltip is clicked.
 * @param onEvent The callback to forward [BuyingPowerEvent] to the owning view.
 */
@Composable
fun BuyingPowerSimplifiedInputCollectionForms(
    modifier: Modifier = Modifier,
    prompts: List<BuyingPowerAboutYouPromptGroup>,
    onTooltipClick: ((BuyAbilityTooltip, BuyingPowerInputType) -> Unit)? = null,
    onEvent: (event: BuyingPowerEvent) -> Unit,
) {
    // Rows are separated by the loose spacing, while controls inside a row use the default
    // spacing, so the gap between groups is the loose value.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose),
        horizontalAlignment = Alignment.Start,
    ) {
        // The context is read once here, in composable scope, and is reused by getHintText to
        // build each money field's label.
        val context = LocalContext.current

        // An empty prompts list yields an empty column with no rows.
        prompts.forEach { group ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                verticalAlignment = Alignment.Top,
            ) {
                // The currency and single-choice checks are independent, so a prompt with both
                // parts adds two controls to the row and a prompt with neither adds nothing. Every
                // control gets weight 1f, so a row holding two controls gives each one half its
                // width.
                group.prompts.forEach { prompt ->
                    prompt.buyingPowerCurrencyChoicePrompt?.let { currencyPrompt ->
                        BuyingPowerInputDetailsMoneyTextFieldConstellationM3(
                            modifier = Modifier.weight(1f),
                            title = currencyPrompt.prompt,
                            supportingText = currencyPrompt.explanation,
                            errorText = currencyPrompt.error,
                            label = context.getHintText(
                                type = prompt.type,
                                isSimplified = true,
                            ),
                            value = currencyPrompt.value?.toString() ?: "",
                            type = prompt.type,
                            tooltip = (currencyPrompt.tooltipButton?.buyAbilityNavAction as? BuyAbilityNavAction.ZhlTooltip)?.buyAbilityTooltip,
                            onTooltipClick = {
                                onTooltipClick?.invoke(it, prompt.type)
                            },
                            onValueChange = { amount, inputType ->
                                onEvent(
                                    BuyingPowerEvent.OnInputModified(
                                        type = inputType,
                                        value = amount,
                                    ),
                                )
                            },
                        ) {
                            // This trailing lambda is the money field's last parameter. Whenever
                            // the field invokes it, OnErrorEvent is sent with no payload and no
                            // input type.
                            onEvent(BuyingPowerEvent.OnErrorEvent)
                        }
                    }

                    // The dropdown takes its title from the outer prompt rather than from the
                    // single-choice part. A null placeholder becomes an empty string. The tooltip
                    // is only set when the nav action is a ZhlTooltip and is null for any other
                    // action. If onTooltipClick was not supplied, a tooltip click does nothing.
                    prompt.buyingPowerSingleChoicePrompt?.let { singleChoicePrompt ->
                        BuyingPowerInputDetailsDropdownMenuConstellationM3(
                            modifier = Modifier.weight(1f),
                            choices = singleChoicePrompt.choices,
                            title = prompt.prompt,
                            supportingText = singleChoicePrompt.explanation,
                            type = prompt.type,
                            tooltip = (singleChoicePrompt.tooltipButton?.buyAbilityNavAction as? BuyAbilityNavAction.ZhlTooltip)?.buyAbilityTooltip,
                            onTooltipClick = {
                                onTooltipClick?.invoke(it, prompt.type)
                            },
                            placeholder = singleChoicePrompt.placeholder.orEmpty(),
                            choice = singleChoicePrompt.selectedChoice,
                            onChoiceSelected = { choice, inputType ->
                                onEvent(
                                    BuyingPowerEvent.OnChoiceSelected(
                                        inputType,
                                        choice,
                                    ),
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
