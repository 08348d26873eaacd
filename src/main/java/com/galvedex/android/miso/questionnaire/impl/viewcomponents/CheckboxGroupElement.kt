/*
 * Draws one checkbox-group question: an optional title, then one row per option with a checkbox, a
 * tappable label and an optional tooltip, then a validation error if the view state marks this
 * question invalid. The checkbox shows whether the option's text is in the passed-in set. Every
 * toggle is sent upward through sendEvent as an OnCheckboxAnswer with the question id string, the
 * option text, the new value and the option's isSoloAnswer and soloAnswers. The column reports its
 * measured height through onViewHeightDetermined each time it is positioned.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.checkbox.StyledCheckbox
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.CheckboxOptionData
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
internal fun CheckboxGroupElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.CheckboxGroupItem,
    checkboxOptions: List<CheckboxOptionData>,
    set: Set<String> = setOf(),
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (Int) -> Unit
) {
    // The resolved string, not the resource id, goes into answer events; the invalid-question
    // lookup below matches on the resource id instead.
    val questionId = stringResource(item.questionIdResId)
    val displayMetrics = LocalContext.current.resources.displayMetrics
    val configuration = LocalConfiguration.current
    // Local copy of the orientation, used below as the key that rebuilds tooltips when the device
    // rotates.
    var orientation by remember { mutableIntStateOf(configuration.orientation) }

    // The effect restarts whenever configuration.orientation changes, and the collector copies the
    // new value into the local state.
    LaunchedEffect(configuration.orientation) {
        snapshotFlow { configuration.orientation }.collect { orientation = it }
    }

    // The measured height is in pixels, so it is divided by density and truncated, e.g. 300 px at
    // density 2.0 gives 150. The callback may fire on every layout pass.
    Column(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                // Reports the rendered height in dp
                onViewHeightDetermined(Dp(coordinates.size.height / displayMetrics.density).value.toInt())
            }
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width))
    ) {
        item.titleResId?.let { titleResId ->
            TitleElement(titleText = stringResource(titleResId))
        }
        Spacer(Modifier.padding(top = ConstellationTheme.dimen.spacingSmall))

        // Each option's text is its label, its test tag and the answer value sent in events.
        for (option in checkboxOptions) {
            val text = option.text
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.miso_checkbox_top_bottom_padding),
                        bottom = dimensionResource(R.dimen.miso_checkbox_top_bottom_padding)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Starts from the set once and is not reset when the set changes. Only the label's
                // click handler reads it; the checkbox itself draws from set.contains(text).
                var isChecked by remember { mutableStateOf(set.contains(text)) }
                StyledCheckbox(
                    set.contains(text),
                    Modifier
                        .testTag(text)
                        .size(ConstellationTheme.dimen.spacingMedium),
                    !viewState.disableQuestions,
                    onCheckedChange = { checked ->
                        isChecked = checked
                        sendEvent(
                            QuestionnaireViewEvent.OnCheckboxAnswer(
                                questionId,
                                text,
                                checked,
                                option.isSoloAnswer,
                                option.soloAnswers
                            )
                        )
                    }
                )
                // Remembered per row, so with no indication the label gives no ripple on tap.
                val interactionSource = remember { MutableInteractionSource() }
                Text(
                    text = text,
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = !viewState.disableQuestions
                        ) {
                            // A label tap inverts the option's current state in the set and sends
                            // the new value. For example, an unchecked option goes from false to
                            // true and sends checked = true.
                            isChecked = !set.contains(text)
                            sendEvent(
                                QuestionnaireViewEvent.OnCheckboxAnswer(
                                    questionId,
                                    text,
                                    isChecked,
                                    option.isSoloAnswer,
                                    option.soloAnswers
                                )
                            )
                        }
                        .padding(start = ConstellationTheme.dimen.spacingXSmall),
                    color = if (viewState.disableQuestions) {
                        ConstellationTheme.colors.controlDisabledSecondary
                    } else {
                        ConstellationTheme.colors.textPrimary
                    }
                )
                // Visibility is kept by rememberSaveable, so a tooltip that was open stays open
                // when key(orientation) rebuilds TooltipElement after a rotation.
                option.tooltip?.let { tooltip ->
                    var showTooltip by rememberSaveable { mutableStateOf(false) }
                    // Recreate the tooltip whenever the orientation changes
                    key(orientation) {
                        TooltipElement(
                            tooltip.title,
                            tooltip.description,
                            showTooltip,
                            { showTooltip = it }
                        )
                    }
                }
            }
        }

        // Only the first entry matching this question's resource id is shown, so at most one error
        // message appears.
        viewState.invalidQuestions.firstOrNull { it.questionId == item.questionIdResId }?.let { invalidQuestion ->
            ValidationErrorElement(
                stringResource(invalidQuestion.invalidTextResId),
                Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
            )
        }
    }
}
