/*
 * Renders the body of the virtual staging dialog as one column: a shared header with a title and a
 * close icon, followed by the loading, error or success layout chosen from the view state. The
 * screen reports its own lifecycle by sending a displayed event once when it enters composition
 * and a dismissed event when it leaves. The same event handler is passed on to the error and
 * success layouts. Vertical spacing between the header and the body depends on whether the
 * split-screen layout applies.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.virtualstaging.impl.R
import com.galvedex.android.virtualstaging.impl.event.DialogStateEvent
import com.galvedex.android.virtualstaging.impl.event.VirtualStagingEvent
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewState
import com.galvedex.android.virtualstaging.impl.ui.error.VirtualStagingErrorLayout
import com.galvedex.android.virtualstaging.impl.ui.loading.VirtualStagingLoadingLayout
import com.galvedex.android.virtualstaging.impl.ui.util.shouldUseSplitScreenLayout

/**
 * Main screen for the Virtual Staging dialog.
 *
 * Handles different screen states (error, loading, success) and reports when the
 * dialog is displayed and disposed.
 *
 * @param state The current view state of the screen
 * @param onDismissRequest Callback invoked when the dialog should be dismissed
 * @param eventHandler Callback for handling virtual staging events
 * @param modifier Modifier for styling
 */
@Composable
fun VirtualStagingScreen(
    state: VirtualStagingViewState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    eventHandler: (VirtualStagingEvent) -> Unit,
) {
    // Keying on Unit makes this run once per entry into composition, so moving between Loading,
    // Error and Success never sends OnDisplayed again.
    LaunchedEffect(Unit) {
        eventHandler(DialogStateEvent.OnDisplayed)
    }
    // OnDismissed is sent whenever the screen leaves composition, whatever removed it; tapping the
    // close icon only calls onDismissRequest and does not send this event itself.
    DisposableEffect(Unit) {
        onDispose {
            eventHandler(DialogStateEvent.OnDismissed)
        }
    }

    val layoutTopPadding = Constellation.size.spacing.default
    // In split-screen mode the header and body sit with no gap; otherwise they get the default
    // spacing. spacedBy adds space only between children, never before the first or after the
    // last.
    val itemVerticalSpace = if (shouldUseSplitScreenLayout()) {
        Constellation.size.spacing.none
    } else {
        Constellation.size.spacing.default
    }

    Column(
        modifier = modifier.padding(top = layoutTopPadding),
        verticalArrangement = Arrangement.spacedBy(itemVerticalSpace),
        horizontalAlignment = Alignment.Start,
    ) {
        // Common header for all dialog states
        VirtualStagingDialogHeader(
            onDismissRequest = onDismissRequest,
        )

        // Loading and Error are matched by equality and Success by type, because Success carries
        // data; inside that branch the state is smart-cast so it can be passed on typed.
        when (state) {
            VirtualStagingViewState.Loading -> {
                // Each branch gets its own test tag string, so a tag lookup can tell which layout
                // is currently shown.
                VirtualStagingLoadingLayout(
                    modifier = Modifier.testTag("LOADING_LAYOUT_TEST_TAG"),
                )
            }

            VirtualStagingViewState.Error -> {
                // The error layout gets the same handler, so its events go to the same consumer as
                // the dialog lifecycle events.
                VirtualStagingErrorLayout(
                    modifier = Modifier.testTag("ERROR_LAYOUT_TEST_TAG"),
                    eventHandler = eventHandler,
                )
            }

            is VirtualStagingViewState.Success -> {
                VirtualStagingSuccessLayout(
                    state = state,
                    modifier = Modifier.testTag("SUCCESS_LAYOUT_TEST_TAG"),
                    onEvent = eventHandler,
                )
            }
        }
    }
}

/**
 * Common header component for the virtual staging dialog.
 */
@Composable
private fun VirtualStagingDialogHeader(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween together with the weighted inner row keeps the close icon pinned to the end
    // edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the icon and title all the width the close icon does not use, so a long
        // title is cut with an ellipsis on one line instead of pushing the close icon out of view.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.tighter),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description marks this icon as decorative; the title text next to it
            // carries the meaning.
            Icon(
                modifier = Modifier.size(Constellation.size.dimension.icon.lg),
                painter = painterResource(ConstellationR.drawable.ic_cn_ai_magic_filled),
                contentDescription = null,
                tint = Constellation.color.icon.neutral,
            )
            Text(
                text = stringResource(R.string.virtual_staging_dialog_title),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.headingSmall,
            )
        }

        // Clipping before clickable bounds the click indication to a circle, and the size set
        // after clickable makes the touch target match the icon size.
        Icon(
            modifier = Modifier
                .clip(CircleShape)
                .clickable(
                    onClick = {
                        onDismissRequest()
                    },
                ).size(Constellation.size.dimension.icon.lg),
            painter = painterResource(ConstellationR.drawable.ic_cn_close_circle_filled),
            contentDescription = stringResource(R.string.virtual_staging_close_button_content_desc),
            tint = Constellation.color.icon.neutral,
        )
    }
}
