/*
 * Renders the finances part of the buying-power input form from the finances prompt group in the
 * view data, with two layouts chosen by a flag. Each prompt becomes a money text field if it has a
 * currency choice prompt, a dropdown if it has a single choice prompt, both if it has both, and
 * nothing if it has neither. No state is held here. User edits go back only through onEvent as
 * BuyingPowerEvent values, so what a field shows comes from the next viewModelState. The layouts
 * differ in where padding is applied, in whether the group title is drawn, and in which component
 * variants receive the texts.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections

import android.content.Context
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
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.components.BuyingPowerInputDetailsMoneyTextField
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.components.BuyingPowerInputDetailsMoneyTextFieldConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.components.BuyingPowerInputDetailsDropdownMenu
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.components.BuyingPowerInputDetailsDropdownMenuConstellationM3
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun BuyingPowerInputDetailsFinances(
    viewModelState: BuyingPowerInputCollectionViewData,
    isVisualRefresh: Boolean,
    onEvent: (BuyingPowerEvent) -> Unit
) {
    // The context is read once here and passed down because getHintText is called on a Context in
    // both layouts.
    val context = LocalContext.current

    // True selects the Constellation M3 layout. False selects the layout that also draws the group
    // title in bold.
    if (isVisualRefresh) {
        VisualRefreshFinancesSection(viewModelState, context, onEvent)
    } else {
        RegularFinancesSection(viewModelState, context, onEvent)
    }
}

@Composable
fun VisualRefreshFinancesSection(
    viewModelState: BuyingPowerInputCollectionViewData,
    context: Context,
    onEvent: (BuyingPowerEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null group or a null prompts list leaves the column empty without error. Fields appear
        // in list order.
        viewModelState.financesPromptGroup?.prompts?.forEach { prompt ->

            prompt.buyingPowerCurrencyChoicePrompt?.let {
                // Padding is set on each field rather than on the column. There is no top padding,
                // and the loose bottom spacing separates stacked fields.
                val modifier = Modifier.padding(
                    start = Constellation.size.spacing.tight,
                    end = Constellation.size.spacing.tight,
                    bottom = Constellation.size.spacing.loose
                )
                // The type-based hint text is the label and the prompt text is the title. A null
                // value becomes an empty string, so 2500 shows as "2500". The field reports (text,
                // type), which is swapped into the (type, text) order of OnInputModified.
                BuyingPowerInputDetailsMoneyTextFieldConstellationM3(
                    modifier = modifier,
                    label = context.getHintText(prompt.type),
                    title = it.prompt,
                    supportingText = it.explanation,
                    errorText = it.error,
                    value = it.value?.toString().orEmpty(),
                    type = prompt.type,
                    onValueChange = { text, type ->
                        onEvent(BuyingPowerEvent.OnInputModified(type, text))
                    },
                    onErrorEvent = {
                        onEvent(BuyingPowerEvent.OnErrorEvent)
                    }
                )
            }

            // This is checked separately from the currency prompt, so a prompt with both shows a
            // text field followed by a dropdown.
            prompt.buyingPowerSingleChoicePrompt?.let {
                // This repeats the text field's padding so both kinds of control line up the same
                // way.
                val modifier = Modifier.padding(
                    start = Constellation.size.spacing.tight,
                    end = Constellation.size.spacing.tight,
                    bottom = Constellation.size.spacing.loose
                )
                    // The title comes from the outer prompt, not from the single choice prompt. A
                    // null placeholder becomes empty. The callback's (choice, choiceType) is
                    // reordered into (choiceType, choice) for OnChoiceSelected.
                    BuyingPowerInputDetailsDropdownMenuConstellationM3(
                        modifier = modifier,
                        choices = it.choices,
                        title = prompt.prompt,
                        supportingText = it.explanation,
                        type = prompt.type,
                        placeholder = it.placeholder.orEmpty(),
                        choice = it.selectedChoice,
                        onChoiceSelected = { choice, choiceType ->
                            onEvent(BuyingPowerEvent.OnChoiceSelected(choiceType, choice))
                        }
                    )
                }
        }
    }
}

@Composable
fun RegularFinancesSection(
    viewModelState: BuyingPowerInputCollectionViewData,
    context: Context,
    onEvent: (BuyingPowerEvent) -> Unit
) {
    // Here padding is on the column, with no bottom side, so the fields inside take no modifier of
    // their own.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.neutral)
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title Text is drawn whenever the group exists. A null title still gives an empty
        // Text in the column.
        viewModelState.financesPromptGroup?.let {
            Text(
                text = it.title.orEmpty(),
                color = Constellation.color.text.neutral,
                fontWeight = FontWeight.Bold,
                style = Constellation.textStyle.bodyBold
            )
        }

        viewModelState.financesPromptGroup?.prompts?.forEach { prompt ->
            prompt.buyingPowerCurrencyChoicePrompt?.let {
                // Unlike the M3 layout, the hint text is a suffix and the prompt text is the
                // label.
                BuyingPowerInputDetailsMoneyTextField(
                    suffix = context.getHintText(prompt.type),
                    label = it.prompt,
                    supportingText = it.explanation,
                    errorText = it.error,
                    value = it.value?.toString().orEmpty(),
                    type = prompt.type,
                    onValueChange = { text, type ->
                        onEvent(BuyingPowerEvent.OnInputModified(type, text))
                    },
                    onErrorEvent = {
                        onEvent(BuyingPowerEvent.OnErrorEvent)
                    }
                )
            }

            prompt.buyingPowerSingleChoicePrompt?.let {
                // The explanation is passed as helperText, and the current selection as
                // selectedChoice.
                BuyingPowerInputDetailsDropdownMenu(
                    choices = it.choices,
                    title = prompt.prompt,
                    helperText = it.explanation,
                    type = prompt.type,
                    placeholder = it.placeholder.orEmpty(),
                    selectedChoice = it.selectedChoice,
                    onChoiceSelected = { choice, choiceType ->
                        onEvent(BuyingPowerEvent.OnChoiceSelected(choiceType, choice))
                    }
                )
            }
        }
    }
}
