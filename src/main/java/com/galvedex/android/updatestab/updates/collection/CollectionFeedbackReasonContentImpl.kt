/*
 * Shows a feedback panel where the user picks one dislike reason from a list of radio rows, then
 * reports that reason and closes the panel. The injected implementation hands its arguments to a
 * public composable, which draws a subtext line and one row per entry in state.feedbackOptions,
 * keeping the chosen index in remembered state. A click stores the index, then in a coroutine
 * sends CollectionFeedbackDislikeReasonSelected with the option read back at that index and calls
 * closeAction, in that order. Each row replaces its own semantics, so accessibility services read
 * the label, the radio role, the selection and the row's position.
 */
package com.galvedex.android.updatestab.updates.collection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.constellation.lib.compose.utils.verticalCollectionInfo
import com.galvedex.android.constellation.lib.compose.utils.verticalCollectionItemInfo
import com.galvedex.android.updatestab.R
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackReasonContent
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState

import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the CollectionFeedbackReasonContent implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class CollectionFeedbackReasonContentImpl @Inject constructor() : CollectionFeedbackReasonContent {
    @Composable
    override fun Content(
        state: CollectionFeedbackState,
        eventHandler: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit,
        closeAction: () -> Unit,
    ) {
        // Passes all three arguments through unchanged, so the implementation and the public
        // composable behave the same.
        CollectionFeedbackDislikeReasonContent(state, eventHandler, closeAction)
    }
}

@Composable
public fun CollectionFeedbackDislikeReasonContent(
    state: CollectionFeedbackState,
    eventHandler: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit,
    closeAction: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    ConstellationThemedSurface {
        Column(
            modifier =
                Modifier.fillMaxWidth().semantics {
                    // A null option list gives a collection size of 0, which matches the zero rows
                    // that the null-safe forEachIndexed below draws.
                    collectionInfo = verticalCollectionInfo(state.feedbackOptions?.size ?: 0)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val subtextA11yDesc = stringResource(id = R.string.recommendations_feedback_reason_subtext)
            Text(
                text = subtextA11yDesc,
                style = Constellation.textStyle.bodySmall,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
            )
            // The value -1 matches no index, so every row starts unselected. The state is
            // remembered without a key, so a later change to feedbackOptions keeps the old index.
            val selectedFeedbackOptionIndex = remember { mutableIntStateOf(-1) }

            state.feedbackOptions?.forEachIndexed { index, reason ->
                val isSelected = index == selectedFeedbackOptionIndex.intValue
                // Tapping the third row sets the index to 2 before the launch, so the coroutine
                // reads feedbackOptions[2]. getOrNull turns an out-of-range index or a null list
                // into a null reason instead of throwing.
                FeedbackRadioButton(
                    isSelected = isSelected,
                    label = reason,
                    positionInContainer = verticalCollectionItemInfo(index),
                    onClick = {
                        selectedFeedbackOptionIndex.intValue = index
                        scope.launch {
                            // Report the chosen reason, then dismiss the feedback content
                            eventHandler(
                                UpdatesTabUiEvent.CollectionFeedbackDislikeReasonSelected(
                                    state.feedbackOptions?.getOrNull(selectedFeedbackOptionIndex.intValue),
                                ),
                                state,
                            )
                            // The close runs only after eventHandler returns in the same
                            // coroutine. If the handler throws, the close is skipped.
                            closeAction()
                        }
                    },
                )
            }
        }
    }
}

/**
 * The same onClick and interactionSource go to the outer clickable and to LabeledRadioButton, so
 * both share one interaction stream. Because indication is null, the clickable draws no ripple of
 * its own.
 */
@Composable
private fun FeedbackRadioButton(
    isSelected: Boolean,
    label: String,
    positionInContainer: CollectionItemInfo? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
) {
    LabeledRadioButton(
        selected = isSelected,
        label = label,
        modifier =
            Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClickLabel = "select",
                    role = Role.RadioButton,
                    onClick = onClick,
                ).clearAndSetSemantics {
                    // clearAndSetSemantics drops the child semantics of LabeledRadioButton, so
                    // each row is read as a single node built only from these properties.
                    contentDescription = label
                    role = Role.RadioButton
                    selected = isSelected
                    // When positionInContainer is null, no item position is set and the row
                    // reports no place in the list.
                    positionInContainer?.let { collectionItemInfo = it }
                    // The selected row is announced with the first text and every other row with
                    // the second text, alongside the selected flag.
                    stateDescription =
                        if (isSelected) {
                            // TODO: Strings here.
                            "Feedback submitted"
                        } else {
                            "Not selected"
                        }
                },
        onClick = onClick,
        collectionItemInfo = positionInContainer,
        interactionSource = interactionSource,
    )
}
