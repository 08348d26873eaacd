/*
 * Draws a single-choice list: an optional label, then one radio button per value, with the marked
 * row taken from selectedIndex. It keeps no selection state, so a click only reports the tapped
 * index through onSelected, and the caller must pass that index back as selectedIndex for the mark
 * to move.
 */
package com.galvedex.android.home.search.filter.common.ui.radiobutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.home.search.filter.common.ui.text.FilterLabel

@Composable
fun RadioButtonFilter(
    label: String?,
    values: List<String>,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    enabled: Boolean = true,
    isLabelBold: Boolean = false,
    labelPrefix: String? = null,
    labelSuffix: String? = null,
    labelDescription: String? = null,
    isLabelOptional: Boolean = false,
    labelHint: String? = null,
    onSelected: (selectedIndex: Int) -> Unit = { }
) {
    // The test tag embeds the label through a string template, so a null label yields the literal
    // text null in the tag.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.semantics { testTag = "Menu - Radio Buttons $label" }
    ) {

        // The label row is only shown when a label is given
        if (label != null) {
            FilterLabel(
                modifier = Modifier.padding(start = Constellation.size.spacing.default),
                labelText = label,
                isEmphasized = isLabelBold,
            )
        }

        // An out-of-range selectedIndex is clamped, so with three values 5 marks the last row and
        // -1 marks the first; an empty list never runs this lambda, so the coercion against
        // lastIndex -1 is never evaluated.
        values.forEachIndexed { index, value ->
            LabeledRadioButton(
                modifier = Modifier.fillMaxWidth(),
                label = value,
                enabled = enabled,
                selected = index == selectedIndex.coerceIn(0, values.lastIndex),
                onClick = { onSelected(index) }
            )
        }
    }
}
