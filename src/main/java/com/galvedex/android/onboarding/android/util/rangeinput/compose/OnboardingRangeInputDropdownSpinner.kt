/*
 * Renders a minimum/maximum range picker as two dropdowns side by side, fed from
 * OnboardingRangeInputViewState and reporting picks through OnboardingRangeInputActions. The
 * public composable supplies each dropdown's options, label, placeholder and current selection.
 * The private helper wraps ExposedDropdown with shared styling and forwards only changed
 * selections. No state is held here; each recomposition redraws from the view state it receives.
 */
package com.galvedex.android.onboarding.android.util.rangeinput.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors
import com.galvedex.android.onboarding.android.util.R
import com.galvedex.android.onboarding.android.util.rangeinput.OnboardingRangeInputViewState
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputActions

@Composable
fun OnboardingRangeInputDropdownSpinner(
    viewState: OnboardingRangeInputViewState,
    actions: OnboardingRangeInputActions
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both boxes take weight 1f, so the two dropdowns split the row's width equally, less the
        // spacer between them.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // When no minimum is selected, an empty string is passed as the current value.
            OnboardingPriceRangeDropdown(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Constellation.size.spacing.default)
                    .semantics { contentDescription = "Min range dropdown" },
                list = viewState.minOptionsDisplay,
                label = stringResource(R.string.onboarding_range_input_min_range_label),
                placeholder = stringResource(R.string.onboarding_range_input_min_range_default),
                selected = viewState.minRangeSelected?.display ?: ""
            ) {
                // The picked display string is passed to onMinRangeChange as it is, not as an
                // index into the options.
                actions.onMinRangeChange(it)
            }
        }
        Spacer(Modifier.size(Constellation.size.spacing.tight))
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // Mirrors the minimum dropdown, but pads the end instead of the start so the outer
            // margins match.
            OnboardingPriceRangeDropdown(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = Constellation.size.spacing.default)
                    .semantics { contentDescription = "Max range dropdown" },
                list = viewState.maxOptionsDisplay,
                label = stringResource(R.string.onboarding_range_input_max_range_label),
                placeholder = stringResource(R.string.onboarding_range_input_max_range_default),
                selected = viewState.maxRangeSelected?.display ?: "",
                onValueChange = {
                    actions.onMaxRangeChange(it)
                }
            )
        }
    }
}

/**
 * Gives both dropdowns the same label-above layout, vertical padding and neutral label colours,
 * focused or not.
 */
@Composable
private fun OnboardingPriceRangeDropdown(
    modifier: Modifier = Modifier,
    list: List<String>,
    label: String,
    placeholder: String,
    selected: String,
    onValueChange: (String) -> Unit = { _ -> }
) {
    // The index that onSelectionChange supplies is ignored, so the value string alone identifies
    // the pick.
    ExposedDropdown(
        values = list,
        value = selected,
        onSelectionChange = { _, value ->
            // Only report a selection that differs from the current one
            if (value != selected) {
                // Choosing the entry already shown is not reported. Neither is a different entry
                // whose text equals the current one, since the check compares strings.
                onValueChange(value)
            }
        },
        modifier = modifier.padding(vertical = Constellation.size.spacing.tighter),
        position = TextFieldLabelPosition.Above(),
        label = label,
        placeholder = placeholder,
        colors = getOutlinedInputFieldColors(
            labelColor = Constellation.color.text.neutral,
            labelFocusedColor = Constellation.color.text.neutral
        )
    )
}
