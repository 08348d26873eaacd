/*
 * Renders a prompt row asking the user to rate a collection with thumbs up or thumbs down. Each
 * button click launches a coroutine that first forwards the matching UpdatesTabUiEvent, together
 * with the current state, to eventHandler and then calls closeAction. Which button shows as
 * selected comes from state.likesCollection. The row and its buttons also carry accessibility
 * semantics: a collection of two items at indices 0 and 1, each with a spoken selected state.
 * ThumbsUpDownButton wraps StyledOutlinedIconToggleButton and shares one interaction source with
 * its outer clickable area.
 */
package com.galvedex.android.updatestab.updates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.stateDescription

import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledOutlinedIconToggleButton
import com.galvedex.android.constellation.lib.compose.utils.horizontalCollectionInfo
import com.galvedex.android.constellation.lib.compose.utils.horizontalCollectionItemInfo
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.updatestab.pub.R

import kotlinx.coroutines.launch

/**
 * Composable that renders the inline thumbs up/down content
 * @param state The view state that describes the current state of the feedback content
 * @param eventHandler the handler for events triggered by the feedback content
 * @param modifier the [Modifier] to apply to the composable
 */
@Composable
internal fun InlineCollectionFeedbackThumbsUpDownContent(
    state: CollectionFeedbackState,
    eventHandler: (event: UpdatesTabUiEvent, state: CollectionFeedbackState?) -> Unit,
    closeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scope is tied to the composition, so any handler coroutine still running is cancelled
    // when the content leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Recreate the content whenever the underlying feedback data (likesCollection) changes.
    key(state.likesCollection) {
        ConstellationThemedSurface {
            // The caller's modifier comes before the padding. Padding is added on the start, top
            // and end but not the bottom; the buttons supply their own small bottom padding.
            Row(
                modifier = modifier
                    .padding(
                        start = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                    )
                    .fillMaxWidth()
                    .semantics {
                        // The count of 2 matches the two buttons, whose item info uses indices 0
                        // and 1.
                        collectionInfo = horizontalCollectionInfo(
                            2,
                        )
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight of 1f lets the label take all the remaining width, which pushes both
                // buttons to the end of the row.
                Text(
                    text = stringResource(R.string.recommendations_thumbs_up_down),
                    modifier = Modifier.weight(1f),
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.bodySmall,
                )
                // Thumbs up button
                ThumbsUpDownButton(
                    labelRes = R.string.recommendations_thumbs_up,
                    iconRes = drawable.ic_cn_thumbs_up_filled,
                    info = horizontalCollectionItemInfo(0),
                    selected = (state.likesCollection == true),
                    onClick = {
                        coroutineScope.launch {
                            // The event is sent before the prompt is closed. If eventHandler
                            // throws, closeAction is skipped.
                            eventHandler(UpdatesTabUiEvent.CollectionFeedbackThumbsUpClicked, state)
                            closeAction()
                        }
                    },
                )
                // Thumbs down button
                ThumbsUpDownButton(
                    labelRes = R.string.recommendations_thumbs_down,
                    iconRes = drawable.ic_cn_thumbs_down_filled,
                    info = horizontalCollectionItemInfo(1),
                    selected = (state.likesCollection == false),
                    onClick = {
                        coroutineScope.launch {
                            // This mirrors the thumbs-up handler but sends the thumbs-down event.
                            // A button is selected only when likesCollection equals that button's
                            // boolean.
                            eventHandler(UpdatesTabUiEvent.CollectionFeedbackThumbsDownClicked, state)
                            closeAction()
                        }
                    },
                )
            }
        }
    }
}

/**
 * Draws one toggle icon button, with a padded clickable area that reports a radio-button role, a
 * selected or not-selected state description, and optional collection item info.
 */
@Composable
fun ThumbsUpDownButton(
    labelRes: Int,
    iconRes: Int,
    info: CollectionItemInfo? = null,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // The source is remembered so it stays the same across recompositions. The outer clickable
    // uses it with no indication of its own, while the toggle button receives the same source.
    val interactionSource = remember { MutableInteractionSource() }
    // This is rebuilt on every recomposition, with the content description resolved from labelRes.
    val iconButtonState = IconButtonState(iconRes, stringResource(labelRes))
    // Modifier order matters here. The padding is applied before clickable, so the padded margin
    // does not respond to taps. The tap-area size is applied after clickable and sets the size of
    // the clickable region.
    val clickModifier =
        Modifier
            .padding(
                start = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.tightest,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                onClickLabel = "select",
                role = Role.RadioButton,
                onClick = { onClick() },
            )
            .size(Constellation.size.dimension.tapArea.sm)

    val iconButtonModifier = clickModifier.semantics {
        // Screen readers announce this text as the button's state.
        stateDescription = if (selected) "Selected" else "Not selected"
        // When info is null, no collection item info is set and only the state description is
        // added.
        info?.let {
            collectionItemInfo = it
        }
    }

    // The same onClick is given to the toggle button and to the outer clickable.
    StyledOutlinedIconToggleButton(
        iconButtonState,
        selected = selected,
        onClick = onClick,
        modifier = iconButtonModifier,
        iconSize = Constellation.size.dimension.icon.sm,
        interactionSource = interactionSource,
    )
}
