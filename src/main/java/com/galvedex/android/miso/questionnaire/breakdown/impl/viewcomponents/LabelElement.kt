package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * This composite composable is responsible for rendering the label of a question element.
 * This label can display a postfix asterisk if the question is required.
 *
 * @param labelText String representing the text label.
 * @param isRequired Boolean indicating whether the element is required.
 */
@Composable
fun LabelElement(
    labelText: String,
    isRequired: Boolean = false
) {
    // Top alignment keeps the asterisk level with the label's first line when the label wraps to
    // several lines.
    Row(
        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = labelText,
            style = Constellation.textStyle.bodySmallBold
        )

        // The asterisk is its own Text so it can be red while keeping the label's bold style; the
        // leading space keeps it apart from the label.
        if (isRequired) {
            Text(
                text = " *",
                color = ConstellationTheme.colors.red400,
                style = Constellation.textStyle.bodySmallBold
            )
        }
    }
}
