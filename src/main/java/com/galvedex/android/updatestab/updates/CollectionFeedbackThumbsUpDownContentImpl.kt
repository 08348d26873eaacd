/*
 * Renders a two-row thumbs up / thumbs down feedback control in Compose, and Anvil binds it as the
 * app-scope implementation of CollectionFeedbackThumbsUpDownContent. Content keeps a local queued
 * choice (true, false or null) that starts from state.likesCollection. A tap on either row toggles
 * that choice, which picks the filled or outline icon and the selected semantics, and then
 * launches a coroutine that calls the matching top-level send function. Those functions read the
 * queued choice again and emit an UpdatesTabUiEvent and call closeAction only when the choice
 * still points their way, so a tap that clears the selection sends nothing.
 */
package com.galvedex.android.updatestab.updates

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.utils.verticalCollectionInfo
import com.galvedex.android.constellation.lib.compose.utils.verticalCollectionItemInfo
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackThumbsUpDownContent
import com.galvedex.android.updatestab.pub.R as UpdatesTabR
import javax.inject.Inject
import kotlinx.coroutines.launch

@ContributesBinding(AppScope::class)
class CollectionFeedbackThumbsUpDownContentImpl @Inject constructor(): CollectionFeedbackThumbsUpDownContent {
    /**
     * Draws one radio-like row whose whole area is the click target. Its accessibility node is
     * built from the parameters rather than from the icon and text children.
     */
    @Composable
    fun ThumbsUpDownRow(
        @StringRes text: Int,
        @DrawableRes iconRes: Int,
        itemInfo: CollectionItemInfo? = null,
        queuedForSelected: Boolean = false,
        selected: Boolean = false,
        stateDescription: String? = null,
        onClick: () -> Unit,
    ) {
        val textString = stringResource(text)
        val interactionSource =
            remember {
                // Remembered so the same interaction source survives recomposition. With
                // indication = null, taps show no ripple.
                MutableInteractionSource()
            }
        Row(
            modifier =
                Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClickLabel = "select",
                        role = Role.RadioButton,
                        onClick = onClick,
                    ).padding(bottom = Constellation.size.spacing.loose)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the child Icon and Text semantics, so this
                        // block must restate the label and position itself. itemInfo is set only
                        // when a caller supplies one.
                        itemInfo?.also {
                            collectionItemInfo = it
                        }
                        this.selected = selected
                        contentDescription = textString
                        // An unselected row reads "Not selected". A selected row reads "Selected"
                        // unless it has a custom stateDescription and queuedForSelected is false.
                        // Example: thumbs up tapped while likesCollection is still null gives
                        // selected true and queuedForSelected false, so it reads "Feedback
                        // submitted"; if likesCollection is already true, it reads "Selected".
                        this.stateDescription =
                            if (selected) {
                                if (queuedForSelected || stateDescription == null) {
                                    "Selected"
                                } else {
                                    stateDescription
                                }
                            } else {
                                "Not selected"
                            }
                    },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null because the row's cleared semantics already carry the
            // text.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(end = Constellation.size.spacing.default),
                tint = Constellation.color.icon.neutral,
            )
            Text(
                text = textString,
                style = Constellation.textStyle.body,
            )
        }
    }

    @Composable
    override fun Content(
        state: CollectionFeedbackState,
        eventHandler: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit,
        closeAction: () -> Unit,
    ) {
        // Keyed on likesCollection, so these recompute whenever the incoming state changes. They
        // report what the state already records, unlike queuedLikedState, which tracks local taps.
        val likedCheckState = remember(state.likesCollection) { derivedStateOf { state.likesCollection == true } }
        val dislikedCheckState = remember(state.likesCollection) { derivedStateOf { state.likesCollection == false } }

        val scope = rememberCoroutineScope()

        // Remembered without a key, so it takes likesCollection only on first composition. After
        // that it changes only through the row taps below, and null means neither row is chosen.
        val queuedLikedState = remember { mutableStateOf(state.likesCollection) }
        // Yields a drawable id: filled when the queued choice is true, and outline for false or
        // null.
        val thumbsUpContentDescription =
            remember {
                derivedStateOf {
                    if (queuedLikedState.value == true) {
                        R.drawable.ic_cn_thumbs_up_filled
                    } else {
                        R.drawable.ic_cn_thumbs_up_outline
                    }
                }
            }
        // Filled only when the queued choice is false, so null and true both show the outline.
        val thumbsDownContentDescription =
            remember {
                derivedStateOf {
                    if (queuedLikedState.value == false) {
                        R.drawable.ic_cn_thumbs_down_filled
                    } else {
                        R.drawable.ic_cn_thumbs_down_outline
                    }
                }
            }

        ConstellationThemedSurface {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .semantics {
                            // Declares two items, matching the rows given item infos 0 and 1, so
                            // accessibility services can announce each row's position within the
                            // pair.
                            collectionInfo = verticalCollectionInfo(2)
                        },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ThumbsUpDownRow(
                    text = UpdatesTabR.string.recommendations_thumbs_up,
                    iconRes = thumbsUpContentDescription.value,
                    itemInfo = verticalCollectionItemInfo(0),
                    queuedForSelected = likedCheckState.value,
                    selected = queuedLikedState.value == true,
                    stateDescription = "Feedback submitted",
                    onClick = {
                        queuedLikedState.value =
                            if (queuedLikedState.value == true) {
                                // Tapping an already chosen thumbs up clears the choice to null.
                                // From null or false, the choice becomes true.
                                null
                            } else {
                                true
                            }
                        scope.launch {
                            // The send function reads queuedLikedState when the coroutine runs
                            // rather than a captured value, so it sees the choice set just above.
                            sendThumbsUpFeedback(eventHandler, state, closeAction, queuedLikedState)
                        }
                    },
                )

                // Passes no custom stateDescription, so when selected this row always reads
                // "Selected", whatever likesCollection holds.
                ThumbsUpDownRow(
                    text = UpdatesTabR.string.recommendations_thumbs_down,
                    iconRes = thumbsDownContentDescription.value,
                    itemInfo = verticalCollectionItemInfo(1),
                    queuedForSelected = dislikedCheckState.value,
                    selected = queuedLikedState.value == false,
                    stateDescription = null,
                    onClick = {
                        queuedLikedState.value =
                            if (queuedLikedState.value == false) {
                                // Mirrors the thumbs up toggle: false becomes null, and null or
                                // true becomes false.
                                null
                            } else {
                                false
                            }
                        scope.launch {
                            // Runs the same way as the thumbs up path, and the check inside
                            // decides whether anything is sent.
                            sendThumbsDownFeedback(eventHandler, state, closeAction, queuedLikedState)
                        }
                    },
                )
            }
        }
    }
}

/**
 * Sends the like when the queued choice is still thumbs up (a second tap clears it and sends
 * nothing), then closes the content.
 */
private fun sendThumbsUpFeedback(
    eventHandler: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit,
    state: CollectionFeedbackState,
    closeAction: () -> Unit,
    queuedLikedState: MutableState<Boolean?>,
) {
    // Example: after a second tap the queued value is null, so this check fails, no event is sent
    // and the content stays open.
    if (queuedLikedState.value == true) {
        eventHandler(UpdatesTabUiEvent.CollectionFeedbackThumbsUpClicked, state)
        // Called after the event, so the handler receives the feedback before the content is
        // closed.
        closeAction()
    }
}

/**
 * Sends the dislike when the queued choice is still thumbs down (a second tap clears it and sends
 * nothing), then closes the content.
 */
private fun sendThumbsDownFeedback(
    eventHandler: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit,
    state: CollectionFeedbackState,
    closeAction: () -> Unit,
    queuedLikedState: MutableState<Boolean?>,
) {
    if (queuedLikedState.value == false) {
        // Passes the same state object Content was called with, alongside the event.
        eventHandler(UpdatesTabUiEvent.CollectionFeedbackThumbsDownClicked, state)
        closeAction()
    }
}
