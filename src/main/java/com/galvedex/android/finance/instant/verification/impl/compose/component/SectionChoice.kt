/*
 * Lays out a horizontally centred row of selectable choice items, one for each ChoiceButton in
 * list order. An item counts as selected when its identifier matches the last button clicked in
 * this composition or appears in selectedIdentifiers, so both sources can mark items at the same
 * time. A click reports the identifier to the caller first and then records the button locally.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.impl.compose.model.ChoiceButton

@Composable
fun SectionChoice(
    modifier: Modifier = Modifier,
    selectedIdentifiers: List<String> = listOf(),
    choiceButtons: List<ChoiceButton>,
    onChoiceButtonClicked: (identifier: String) -> Unit
) {
    // Use MutableState to keep track of the internal selected button and detect clicks
    val state = remember { mutableStateOf<ChoiceButton?>(null) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = ConstellationTheme.dimen.spacingSmall, alignment = Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        choiceButtons.forEach { button ->
            val selected = state.value?.identifier == button.identifier ||
                    selectedIdentifiers.contains(button.identifier)

            val title = button.title
            val description = button.description ?: ""
            // Buttons without an icon fall back to the library's filled close-circle drawable.
            val iconResId = button.icon?.resId ?: R.drawable.ic_cn_close_circle_filled

            ChoiceItem(
                selected = selected,
                title = title,
                description = description,
                iconResId = iconResId,
                onClick = {
                    onChoiceButtonClicked(button.identifier)
                    state.value = button
                }
            )
        }
    }
}
