/*
 * Shows the income-restricted details inside a full-width spoke card as an HDP module. The module
 * holds one IncomeRestrictedState fixed at construction, and it forwards that state and the
 * caller's event handler to IncomeRestrictedInfo, so user events from the content reach the
 * caller.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState

class IncomeRestrictedTableModule(private val state: IncomeRestrictedState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onPositionChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: ((Int) -> Unit),
    ) {
        // The caller's modifier sizes the card, while the inner content gets a fresh Modifier with
        // the theme's default spacing, so the padding sits inside the card.
        HdpSpokeCard(
            modifier = modifier.fillMaxWidth()
        ) {
            IncomeRestrictedInfo(
                state = state,
                eventHandler = eventHandler,
                modifier = Modifier.padding(Constellation.size.spacing.default)
            )
        }
    }
}
