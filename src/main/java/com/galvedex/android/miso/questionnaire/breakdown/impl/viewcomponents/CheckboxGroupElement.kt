/*
 * Renders one checkbox-group question as a column: an optional title, one row per option with a
 * checkbox, a tappable label and an optional tooltip, then a validation error when the question is
 * listed as invalid. The drawn checked state comes from the caller's selectedOptions, and each
 * toggle, from the box or the label, only sends an OnCheckboxAnswer event with the new value, so
 * the caller must pass an updated set for the box to change. The column's measured height is
 * reported in dp on each layout pass. Screen orientation is kept in state and used as a key so
 * tooltips are rebuilt after rotation.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.checkbox.StyledCheckbox
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.models.CheckboxOptionData
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

@Composable
fun CheckboxGroupElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.CheckboxGroupItem,
    checkboxOptions: List<CheckboxOptionData>,
    selectedOptions: Set<String> = emptySet(),
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (Int) -> Unit
) {
    // The density is used below to turn the pixel height into dp.
    val context = LocalContext.current
    val displayMetrics = context.resources.displayMetrics
    val density = displayMetrics.density

    val configuration = LocalConfiguration.current
    // Seeded once from the current orientation; the effect below keeps it in step.
    val screenOrientation = remember { mutableIntStateOf(configuration.orientation) }

    // The effect restarts whenever the orientation value changes, and the collected value is
    // copied into screenOrientation, which keys the tooltips further down.
    LaunchedEffect(configuration.orientation) {
        snapshotFlow { configuration.orientation }
            .collect { newOrientation ->
                screenOrientation.intValue = newOrientation
            }
    }

    // The resolved string is what the events carry, while the validation lookup below compares the
    // raw resource id instead.
    val questionId = stringResource(item.questionIdResId)

    Column(
        modifier = Modifier
            .onGloballyPositioned { layoutCoordinates ->
                val heightDp = layoutCoordinates.size.height.div(density)
                // The callback runs on every positioning pass, so it can fire repeatedly. Dividing
                // pixels by density gives dp, and toInt truncates: 632 px at density 2.625 is
                // about 240.8, reported as 240.
                onViewHeightDetermined(heightDp.toInt())
            }
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title id skips the title entirely.
        item.titleResId?.let { titleResId ->
            TitleElement(
                titleText = stringResource(titleResId),
            )
        }

        Spacer(
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingSmall,
            )
        )

        checkboxOptions.forEach { checkboxOption ->
            val optionText = checkboxOption.text
            // Remembered by position within the forEach. Both handlers write it, but the checkbox
            // itself draws from selectedOptions.
            val isChecked = remember {
                mutableStateOf(selectedOptions.contains(optionText))
            }

            // Used by the label's clickable below, which passes indication = null so a tap shows
            // no ripple.
            val interactionSource = remember { MutableInteractionSource() }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.miso_checkbox_top_bottom_padding),
                        bottom = dimensionResource(R.dimen.miso_checkbox_top_bottom_padding)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Disabled while viewState.disableQuestions is true. The event carries the
                // option's solo-answer fields so the receiver can treat exclusive options
                // differently.
                StyledCheckbox(
                    checked = selectedOptions.contains(optionText),
                    onCheckedChange = { checked ->
                        isChecked.value = checked

                        sendEvent(
                            QuestionnaireViewEvent.OnCheckboxAnswer(
                                questionId = questionId,
                                optionName = optionText,
                                isChecked = checked,
                                isSoloAnswer = checkboxOption.isSoloAnswer,
                                soloAnswers = checkboxOption.soloAnswers
                            )
                        )
                    },
                    modifier = Modifier
                        .testTag(optionText)
                        .size(ConstellationTheme.dimen.spacingMedium),
                    enabled = !viewState.disableQuestions,
                )

                // The label acts as a second toggle. It inverts the option's current membership in
                // selectedOptions: if the option is in the set, a tap sends isChecked = false, and
                // if not, it sends true.
                Text(
                    text = optionText,
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                isChecked.value = !selectedOptions.contains(optionText)
                                sendEvent(
                                    QuestionnaireViewEvent.OnCheckboxAnswer(
                                        questionId = questionId,
                                        optionName = optionText,
                                        isChecked = isChecked.value,
                                        isSoloAnswer = checkboxOption.isSoloAnswer,
                                        soloAnswers = checkboxOption.soloAnswers
                                    )
                                )
                            }
                        )
                        .padding(start = ConstellationTheme.dimen.spacingXSmall),
                    color = if (viewState.disableQuestions) {
                        // The label is greyed while questions are disabled.
                        ConstellationTheme.colors.controlDisabledSecondary
                    } else {
                        ConstellationTheme.colors.textPrimary
                    }
                )

                // Only options with tooltip data get a tooltip. Its visible flag is held with
                // rememberSaveable, so it survives configuration changes such as rotation.
                checkboxOption.tooltip?.let { tooltipData ->
                    val tooltipVisible = rememberSaveable { mutableStateOf(false) }

                    // Changing the key drops TooltipElement's internal state and recreates it when
                    // the orientation changes. The saved visibility flag is passed back in, so an
                    // open tooltip is shown again after rotation.
                    key(screenOrientation.intValue) {
                        TooltipElement(
                            tooltipData.title,
                            tooltipData.description,
                            tooltipVisible.value
                        ) { visible ->
                            tooltipVisible.value = visible
                        }
                    }
                }
            }
        }

        // find returns the first entry whose questionId equals this item's resource id. When there
        // is no match, the result is null and no error is shown.
        val invalidQuestion = viewState.invalidQuestions.find {
            it.questionId == item.questionIdResId
        }

        invalidQuestion?.let {
            ValidationErrorElement(
                validationText = stringResource(it.invalidTextResId),
                modifier = Modifier
                    .padding(
                        top = ConstellationTheme.dimen.spacingSmall
                    )
            )
        }
    }
}
