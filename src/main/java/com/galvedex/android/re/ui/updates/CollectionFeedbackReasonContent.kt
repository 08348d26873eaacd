/*
 * Shows the dislike-reason step of collection feedback as a column with one radio button per
 * option in the state. A tap stores that option's index in remembered state. It then launches
 * submitDislikeReason in the composition's coroutine scope, passing the handler, state, close
 * action and the index holder. FeedbackRadioButton wraps the design-system radio button so the
 * whole row is a single clickable node. A screen reader gets its label, selection, position and
 * state description from that node.
 */
package com.galvedex.android.re.ui.updates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableIntStateOf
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
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.constellation.lib.compose.utils.verticalCollectionInfo
import com.galvedex.android.constellation.lib.compose.utils.verticalCollectionItemInfo
import com.galvedex.android.re.ui.R
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import kotlinx.coroutines.launch

@Composable
fun FeedbackRadioButton(
    isSelected: Boolean,
    label: String,
    collectionItemInfo: CollectionItemInfo? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit) = {}
) {
    // indication = null turns off the ripple on this outer clickable. The interactionSource is
    // shared with LabeledRadioButton, so press interactions from both go to one source.
    val baseModifier = Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        role = Role.RadioButton,
        onClickLabel = "select",
        onClick = onClick
    )
    // clearAndSetSemantics replaces every semantics property below this node. Everything a screen
    // reader needs must therefore be set here, and the row is announced as one radio button named
    // by its label.
    val modifier = baseModifier.clearAndSetSemantics {
        contentDescription = label
        role = Role.RadioButton
        selected = isSelected
        // Position is set only when one is given. With the default null, the node carries no
        // collection item info.
        collectionItemInfo?.let {
            this.collectionItemInfo = it
        }
        // clearAndSetSemantics drops the child semantics, so the state description is set explicitly here
        stateDescription = if (isSelected) "Feedback submitted" else "Not selected"
    }

    // The outer modifier and the inner radio button get the same onClick and interactionSource, so
    // both lead to one handler.
    LabeledRadioButton(
        selected = isSelected,
        labelText = label,
        modifier = modifier,
        collectionItemInfo = collectionItemInfo,
        interactionSource = interactionSource,
        onClick = onClick
    )
}

@Composable
fun CollectionFeedbackDislikeReasonContent(
    state: CollectionFeedbackState,
    eventHandler: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit,
    closeAction: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    ConstellationThemedSurface(useM3Theme = true) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // Marks the column as a vertical collection sized by the option count. When
                    // feedbackOptions is null it reports 0 items and no buttons are drawn.
                    collectionInfo = verticalCollectionInfo(state.feedbackOptions?.size ?: 0)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.master_recommendations_feedback_reason_subtext),
                modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                style = Constellation.textStyle.bodySmall,
            )

            // Index of the selected reason, -1 while none is selected
            val selectionIndex: MutableIntState = remember { mutableIntStateOf(-1) }

            // Each reason is shown as its own radio button
            state.feedbackOptions?.forEachIndexed { index, feedbackOption ->
                FeedbackRadioButton(
                    isSelected = selectionIndex.intValue == index,
                    label = feedbackOption,
                    collectionItemInfo = verticalCollectionItemInfo(index),
                    onClick = remember(
                        index,
                        coroutineScope,
                        eventHandler,
                        state,
                        closeAction
                    ) {
                        {
                            // The index is stored before the coroutine starts. The tapped button
                            // shows as selected at once, and the state passed to
                            // submitDislikeReason already holds that index, for example 2 after
                            // tapping the third option.
                            selectionIndex.intValue = index

                            // The scope comes from rememberCoroutineScope, so the launched work is
                            // cancelled when this content leaves composition.
                            coroutineScope.launch {
                                submitDislikeReason(eventHandler, state, closeAction, selectionIndex)
                            }
                        }
                    }
                )
            }
        }
    }
}
