/*
 * Renders the future-home prompt group of a buying-power input form and sends user edits back to
 * the caller as events. The composable reads prompts from the view data without changing it. A
 * flag picks one of two layouts: an enhanced Constellation M3 layout, or a legacy layout that also
 * shows the group title. In both layouts each prompt becomes either a money text field or a
 * dropdown. Every edit, selection or field error is wrapped in a BuyingPowerEvent and passed to
 * onEvent, so state changes happen upstream and come back through viewModelState on recomposition.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.buyingpower.data.BuyingPowerInputCollectionViewData
import com.galvedex.android.buyingpower.extensions.getHintText
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.components.BuyingPowerInputDetailsMoneyTextFieldConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.components.BuyingPowerInputDetailsMoneyTextField
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.components.BuyingPowerInputDetailsDropdownMenuConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.components.BuyingPowerInputDetailsDropdownMenu
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * The composable holds no state, so onEvent is its only output. OnInputModified carries the prompt
 * type and the new text, OnChoiceSelected carries the type and the chosen option, and OnErrorEvent
 * has no payload.
 */
@Composable
fun BuyingPowerInputDetailsFutureHome(
    viewModelState: BuyingPowerInputCollectionViewData,
    isEnhancedCompose: Boolean,
    onEvent: (BuyingPowerEvent) -> Unit
) {
    // The context is read once per composition and used by getHintText to turn each prompt's type
    // into label or suffix text.
    val context = LocalContext.current

    // Only the legacy branch shows the group title and pads the whole column; the enhanced branch
    // pads each field on its own instead.
    if (isEnhancedCompose) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Constellation.color.bg.neutral),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null group or a null prompt list leaves an empty column, and prompts are drawn in
            // list order.
            viewModelState.futureHomePromptGroup?.prompts?.forEach { prompt ->
                when {
                    // Branch order matters: a prompt that has both a currency prompt and a
                    // single-choice prompt renders only as a money field, and a prompt with
                    // neither renders nothing. This null check is what lets the !! reads below
                    // succeed.
                    prompt.buyingPowerCurrencyChoicePrompt != null -> {
                        // The hint text becomes the floating label and the currency prompt's own
                        // text becomes the title. A null value becomes an empty string, so the
                        // field shows blank rather than "null".
                        BuyingPowerInputDetailsMoneyTextFieldConstellationM3(
                            modifier = Modifier.padding(
                                start = Constellation.size.spacing.tight,
                                end = Constellation.size.spacing.tight,
                                bottom = Constellation.size.spacing.loose
                            ),
                            label = context.getHintText(prompt.type),
                            title = prompt.buyingPowerCurrencyChoicePrompt!!.prompt,
                            supportingText = prompt.buyingPowerCurrencyChoicePrompt!!.explanation,
                            errorText = prompt.buyingPowerCurrencyChoicePrompt!!.error,
                            value = prompt.buyingPowerCurrencyChoicePrompt!!.value?.toString() ?: "",
                            type = prompt.type,
                            onValueChange = { value, inputType ->
                                onEvent(BuyingPowerEvent.OnInputModified(inputType, value))
                            },
                            onErrorEvent = {
                                onEvent(BuyingPowerEvent.OnErrorEvent)
                            }
                        )
                    }
                    // The dropdown takes its title from the outer prompt, not from the
                    // single-choice prompt, and a null placeholder becomes an empty string.
                    prompt.buyingPowerSingleChoicePrompt != null -> {
                        BuyingPowerInputDetailsDropdownMenuConstellationM3(
                            modifier = Modifier.padding(
                                start = Constellation.size.spacing.tight,
                                end = Constellation.size.spacing.tight,
                                bottom = Constellation.size.spacing.loose
                            ),
                            choices = prompt.buyingPowerSingleChoicePrompt!!.choices,
                            title = prompt.prompt,
                            supportingText = prompt.buyingPowerSingleChoicePrompt!!.explanation,
                            type = prompt.type,
                            placeholder = prompt.buyingPowerSingleChoicePrompt!!.placeholder.orEmpty(),
                            choice = prompt.buyingPowerSingleChoicePrompt!!.selectedChoice,
                            onChoiceSelected = { option, inputType ->
                                onEvent(
                                    BuyingPowerEvent.OnChoiceSelected(
                                        inputType,
                                        option
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    } else {
        // Full width and background match the enhanced branch; padding is added on the column
        // below.
        val modifier = Modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.neutral)

        Column(
            modifier = modifier
                .padding(
                    horizontal = ConstellationTheme.dimen.spacingSmall,
                    vertical = ConstellationTheme.dimen.spacingSmall
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title row appears whenever the group exists, even if its title is null, in which
            // case an empty Text still takes the slot.
            viewModelState.futureHomePromptGroup?.let {
                Text(
                    text = it.title.orEmpty(),
                    color = Constellation.color.text.neutral,
                    fontWeight = FontWeight.Bold,
                    style = Constellation.textStyle.bodyBold
                )
            }

            // The dispatch matches the enhanced branch: currency prompts win over single-choice
            // ones, and prompts with neither are skipped.
            viewModelState.futureHomePromptGroup?.prompts?.forEach { prompt ->
                when {
                    // Unlike the enhanced field, the hint text appears as a suffix and the
                    // currency prompt text is the label, with no separate title.
                    prompt.buyingPowerCurrencyChoicePrompt != null -> BuyingPowerInputDetailsMoneyTextField(
                        suffix = context.getHintText(prompt.type),
                        label = prompt.buyingPowerCurrencyChoicePrompt!!.prompt,
                        supportingText = prompt.buyingPowerCurrencyChoicePrompt!!.explanation,
                        errorText = prompt.buyingPowerCurrencyChoicePrompt!!.error,
                        value = prompt.buyingPowerCurrencyChoicePrompt!!.value?.toString() ?: "",
                        type = prompt.type,
                        onValueChange = { value, inputType ->
                            onEvent(BuyingPowerEvent.OnInputModified(inputType, value))
                        },
                        onErrorEvent = {
                            onEvent(BuyingPowerEvent.OnErrorEvent)
                        }
                    )

                    // Here the selection is passed as selectedChoice and the explanation as
                    // helperText, while the emitted event is the same as in the enhanced branch.
                    prompt.buyingPowerSingleChoicePrompt != null -> BuyingPowerInputDetailsDropdownMenu(
                        choices = prompt.buyingPowerSingleChoicePrompt!!.choices,
                        title = prompt.prompt,
                        helperText = prompt.buyingPowerSingleChoicePrompt!!.explanation,
                        type = prompt.type,
                        placeholder = prompt.buyingPowerSingleChoicePrompt!!.placeholder.orEmpty(),
                        selectedChoice = prompt.buyingPowerSingleChoicePrompt!!.selectedChoice,
                        onChoiceSelected = { option, inputType ->
                            onEvent(BuyingPowerEvent.OnChoiceSelected(inputType, option))
                        }
                    )
                }
            }
        }
    }
}
