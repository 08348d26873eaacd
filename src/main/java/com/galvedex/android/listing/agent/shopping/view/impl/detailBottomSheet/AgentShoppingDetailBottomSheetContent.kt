/*
 * Lays out an agent's detail bottom sheet from one AgentUiModel. A scrolling column holds the
 * header, the sales details and the bio, and the contact button stays outside that column.
 * subtitle is shown as the header's area. Tapping contact first hides the sheet through the given
 * SheetState in the given scope, and sends OnShowAgentContactFormClicked with the same model only
 * after that hide coroutine ends. The defaults create a remembered scope and a state that skips
 * the partially expanded position, so hide affects only a sheet built on the same state object.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.detailBottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentUiModel
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.view.impl.components.AgentContactButton
import com.galvedex.android.listing.agent.shopping.view.impl.components.layout.AgentVerticalContainer
import com.galvedex.android.listing.agent.shopping.view.impl.components.shared.AgentSalesDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AgentShoppingDetailBottomSheetContent(
    agentInfo: AgentUiModel,
    subtitle: String? = null,
    scope: CoroutineScope = rememberCoroutineScope(),
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    sendEvent: (ListingAgentShoppingViewEvent) -> Unit
) {
    // Pads the sides and bottom only, because the inner column adds its own vertical padding.
    Column(
        modifier = Modifier.padding(
            start = Constellation.size.spacing.default,
            end = Constellation.size.spacing.default,
            bottom = Constellation.size.spacing.default
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the scrolling part only the height left after the button is measured,
        // so the button stays visible while long bios scroll. Because verticalScroll comes before
        // padding, the padding scrolls along with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(vertical = Constellation.size.spacing.default)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            AgentVerticalContainer(
                photoUrl = agentInfo.photoUrl,
                name = agentInfo.name,
                brokerage = agentInfo.brokerage,
                model = agentInfo.agentRating,
                area = subtitle
            )
            AgentSalesDetail(model = agentInfo.agentSales)
            AgentShoppingBio(
                firstName = agentInfo.firstName,
                bio = agentInfo.bio,
                languagesSpoken = agentInfo.languagesSpoken
            )
        }

        AgentContactButton(
            onContactButtonClicked = {
                scope.launch {
                    state.hide()
                }.invokeOnCompletion {
                    // invokeOnCompletion fires when the launched job finishes normally or is
                    // cancelled. The contact form event is therefore still sent if hide is
                    // interrupted, for example by the user dragging the sheet.
                    sendEvent(
                        ListingAgentShoppingViewEvent.OnShowAgentContactFormClicked(agentInfo)
                    )
                }
            }
        )
    }
}
