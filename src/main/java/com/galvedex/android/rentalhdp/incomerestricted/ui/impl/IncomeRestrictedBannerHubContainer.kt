/*
 * Renders the income-restricted warning banner as a full-width card with a soft warning
 * background, hub-and-spoke shape and no border. Inside, a column shows the shared banner content.
 * Below it, a bare link button appears only when there are table rows and the link type is Custom;
 * clicking it passes that type's expansion event to the caller's handler.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.hdp.composeutilities.emptyBorder
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedTableRowState

@Composable
fun IncomeRestrictedBannerHubContainer(
    state: IncomeRestrictedState,
    eventHandler: (HdpUserEvent) -> Unit,
    type: HdpHubContainerExpansionLinkType?,
    modifier: Modifier = Modifier
) {
    NeutralCard(
        modifier = modifier.fillMaxWidth(),
        shape = hubAndSpokeShape(),
        containerColor = Constellation.color.bg.feedback.warning.soft,
        border = emptyBorder()
    ) {
        // Bottom padding depends only on whether rows exist, not on the link type, so a non-Custom
        // type with rows still gets the tighter bottom spacing even though no button is drawn.
        val contentPadding = PaddingValues(
            start = Constellation.size.spacing.default,
            top = Constellation.size.spacing.default,
            end = Constellation.size.spacing.default,
            bottom = if (state.tableRows.isNotEmpty()) {
                Constellation.size.spacing.tighter
            } else {
                Constellation.size.spacing.default
            }
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
        ) {
            IncomeRestrictedBannerContent()

            // Both checks are needed: the Custom check smart-casts type so linkText and
            // expansionEvent can be read, and null or any other type shows no button; with no rows
            // there is no table to expand into.
            if (type is HdpHubContainerExpansionLinkType.Custom && state.tableRows.isNotEmpty()) {
                ConfigurableBareButton(
                    state = ButtonState(type.linkText),
                    values = PaddingValues(),
                    onClick = {
                        eventHandler(type.expansionEvent)
                    }
                )
            }
        }
    }
}

private val state =
    IncomeRestrictedState(
        disclaimer = "disclaimer",
        tableRows = listOf(
            IncomeRestrictedTableRowState(
                numInHousehold = "1",
                maxIncome = "$40,000"
            )
        )
    )
