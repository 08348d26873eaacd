/*
 * Renders a single-select feedback answer as a column of toggle buttons, one per option, and
 * passes the tapped option back through onToggle.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.SingleSelectFeedbackAnswerState

@Composable
fun SingleSelectOptionsComponent(
    modifier: Modifier = Modifier,
    data: SingleSelectFeedbackAnswerState,
    onToggle: (FeedbackAnswer) -> Unit,
) {
    val buttonStates = data.options.map {
        ButtonState(text = it.text?.text)
    }
    // If the selection is not among the options, indexOf returns -1, which matches no button, so
    // none shows as checked.
    val selectedIndex = data.options.indexOf(data.selection)
    ToggleButtons(
        modifier = modifier,
        buttonStates = buttonStates,
        selectedIndices = listOf(selectedIndex),
    ) { index ->
        onToggle(data.options[index])
    }
}
