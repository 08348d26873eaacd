/*
 * Draws one labeled checkbox per option of a multi-select answer, in the order of data.options,
 * inside a full-width top-aligned column. It holds no selection state of its own: each box reads
 * its checked value from data.selections, and a tap only reports the option to the caller.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.MultiSelectFeedbackAnswerState

@Composable
fun MultiSelectOptionsComponent(
    modifier: Modifier = Modifier,
    data: MultiSelectFeedbackAnswerState,
    onToggle: (FeedbackAnswer) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An option whose text is null gets an empty label. The callback's checked value is
        // dropped, so onToggle receives only the option and the caller decides whether to add or
        // remove it.
        data.options.forEach { option ->
            LabeledCheckbox(
                checked = data.selections.contains(option),
                label = option.text?.text ?: "",
                onCheckedChange = { checked -> onToggle(option) },
            )
        }
    }
}
