/*
 * Shows a shopping agent's details in a modal bottom sheet that opens fully expanded. The public
 * composable reports a displayed event once and a dismissed event on close. It wraps the caller's
 * content in a private container that adds an optional title header with a close button. The sheet
 * state and coroutine scope are created once and shared by the close button and the inner content.
 * Every event goes out through the single sendEvent callback.
 */
package com.galvedex.android.listing.agent.shopping.impl.ui.detailBottomSheet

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
import com.galvedex.android.listing.agent.shopping.impl.R
import com.galvedex.android.listing.agent.shopping.impl.ui.model.ShoppingAgentUiModel
import com.galvedex.android.listing.agent.shopping.impl.ui.state.ListingAgentShoppingViewEvent

import kotlinx.coroutines.launch

/**
 * The defaults let it be called with only sendEvent, using an empty agent model and no market
 * area.
 */
@Composable
fun AgentShoppingDetailBottomSheet(
    agentInfo: ShoppingAgentUiModel = ShoppingAgentUiModel(),
    marketArea: String? = null,
    sendEvent: (event: ListingAgentShoppingViewEvent) -> Unit
) {

    // Skipping the partially expanded state means the sheet opens fully, and hide() moves it
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to this composable's time on screen, so hide() calls launched from it are
    // cancelled when the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // With Unit as the key, the displayed event fires once each time the sheet enters composition.
    // It does not fire again on recomposition, even if agentInfo changes.
    LaunchedEffect(key1 = Unit, block = {
        sendEvent(ListingAgentShoppingViewEvent.OnAgentDetailDisplayed(agentInfo))
    })

    // A dismissal reported by the sheet itself sends the same dismissed event as the close button,
    // so both exits look alike to the receiver.
    StyledModalBottomSheet(
        onModalBottomSheetDismiss = {
            sendEvent(ListingAgentShoppingViewEvent.OnAgentDetailBottomSheetDismissed(agentInfo))
        },
        sheetState = sheetState,
        content = {
            AgentShoppingBottomSheetContainer(
                title = agentInfo.firstName?.let { firstName ->
                    stringResource(
                        id = R.string.listing_agent_shopping_detail_about_title,
                        firstName
                    )
                } ?: "",
                onClose = {
                    // Hide the sheet first, then report the dismissal
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion also runs when the hide job is cancelled, so the
                        // dismissed event is sent even if the animation is cut short.
                        sendEvent(ListingAgentShoppingViewEvent.OnAgentDetailBottomSheetDismissed(agentInfo))
                    }
                }
            ) {
                // The content gets the same scope and sheet state that the close button uses.
                AgentShoppingDetailBottomSheetContent(
                    agentInfo,
                    marketArea,
                    coroutineScope,
                    sheetState,
                    sendEvent
                )
            }
        }
    )
}

/**
 * Stacks an optional header and divider above the given content on a neutral background.
 */
@Composable
private fun AgentShoppingBottomSheetContainer(
    title: String? = null, onClose: () -> Unit = {}, content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .testTag(tag = "AgentShoppingDetailBottomSheet")
            .background(color = Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null title drops both the header row and the divider, so only the content is drawn.
        title?.let { titleString ->
            Row(
                modifier = Modifier
                    .padding(
                        start = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.tightest,
                        bottom = Constellation.size.spacing.tightest
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // The weight gives the title all the width left over, which pushes the close
                // button to the end edge.
                Row(
                    modifier = Modifier
                        .padding(
                            vertical = Constellation.size.spacing.tightest
                        )
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(text = titleString, style = Constellation.textStyle.headingXS)
                }
                StyledBareIconButton(
                    icon = IconButtonState(
                        iconResId = ConstellationR.drawable.ic_cn_close_native_filled,
                        iconContentDescription = stringResource(id = ConstellationR.string.cn_dismiss_text)
                    ),
                    type = BareButtonColorType.Neutral,
                    modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
                    onClick = onClose
                )
            }
            // The divider is drawn only together with the header.
            HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
        }

        // The content is always drawn, whether or not there is a header.
        content()
    }
}
