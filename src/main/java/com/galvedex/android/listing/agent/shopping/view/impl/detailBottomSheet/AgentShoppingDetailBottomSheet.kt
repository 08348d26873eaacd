/*
 * Shows an agent's details in a modal bottom sheet and reports its lifecycle to the caller through
 * view events. The public composable owns the sheet state and a coroutine scope. It sends a
 * displayed event once, then wraps the content in a private container that draws a header with a
 * close button. Both the close button and a system dismiss request end in the same dismissed
 * event.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.detailBottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentUiModel
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.view.impl.R
import kotlinx.coroutines.launch

@Composable
fun AgentShoppingDetailBottomSheet(
    model: AgentUiModel = AgentUiModel(),
    title: String? = null,
    sendEvent: (viewEvent: ListingAgentShoppingViewEvent) -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open at full height, so hide()
    // animates straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // The Unit key makes this run once when the sheet enters composition; a later change to model
    // does not send the displayed event again.
    LaunchedEffect(Unit) {
        sendEvent(ListingAgentShoppingViewEvent.OnAgentDetailDisplayed(model))
    }

    // Shared by both dismissal paths, so each path reports the same dismissed event with the same
    // model.
    val dismiss = {
        sendEvent(ListingAgentShoppingViewEvent.OnAgentDetailBottomSheetDismissed(model))
    }

    // onDismissRequest fires for a swipe or a scrim tap, when the sheet is already closing, so it
    // sends the event without calling hide().
    StyledModalBottomSheet(
        onDismissRequest = {
            dismiss()
        },
        sheetState = sheetState,
    ) {
        AgentShoppingBottomSheetContainer(
            title = model.firstName?.let {
                stringResource(R.string.listing_agent_shopping_detail_about_title, it)
            } ?: "",
            onDismiss = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also runs if the hide coroutine is cancelled, so the
                    // dismissed event is still sent after the animation ends or stops.
                    dismiss()
                }
            },
            content = {
                AgentShoppingDetailBottomSheetContent(
                    model,
                    title,
                    scope,
                    sheetState,
                    sendEvent
                )
            }
        )
    }
}

/**
 * The header and divider appear only for a non-null title. The content slot is always drawn below
 * them, in one column on the neutral background.
 */
@Composable
private fun AgentShoppingBottomSheetContainer(
    title: String? = null,
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .testTag("AgentShoppingDetailBottomSheet")
            .background(Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        title?.let {
            Row(
                modifier = Modifier
                    .padding(
                        start = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.tightest,
                        bottom = Constellation.size.spacing.tightest
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title row all width left over after the button, so the
                // close button stays at the end edge even with a long title.
                Row(
                    modifier = Modifier
                        .padding(
                            vertical = Constellation.size.spacing.tightest
                        )
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = it,
                        style = Constellation.textStyle.headingXS,
                    )
                }
                // The button only forwards the click to onDismiss; the caller decides whether to
                // animate the sheet closed first.
                StyledBareIconButton(
                    state = IconButtonState(
                        iconResId = ConstellationR.drawable.ic_cn_close_native_filled,
                        iconContentDescription = stringResource(ConstellationR.string.cn_dismiss_text),
                    ),
                    modifier = Modifier
                        .padding(
                            start = Constellation.size.spacing.tighter
                        ),
                    type = BareButtonColorType.Neutral,
                    onClick = onDismiss
                )
            }
            HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
        }
        // The content is drawn even when the header is skipped.
        content()
    }
}
