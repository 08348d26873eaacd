/*
 * Wraps a fixed BdpDataChipState and a RentalContactStatusProvider as a module the HDP framework
 * can render as a data chip. When the framework asks for its composable, both go to BdpDataChip
 * along with the framework's event handler, so user events reach the caller.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.datachip.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipState
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusProvider

public class BdpDataChipModule(
    private val state: BdpDataChipState,
    private val contactStatusProvider: RentalContactStatusProvider
) : HdpModuleType, HdpDataChipModuleType {

    /**
     * Only the modifiers and eventHandler are used; the expansion, scroll, expansion-callback and
     * top-margin arguments are accepted but not read.
     */
    @Suppress("LongParameterList")
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        dataChipModifier: Modifier,
        onScrollOffset: ((scrollRange: Int, scrollOffset: Int) -> Unit)?,
        onModuleExpanded: (expansion: Int) -> Unit,
        getTopMargin: (() -> Float)?
    ) {
        // The outer modifier comes first, then dataChipModifier, then defaultTestTag.
        BdpDataChip(
            state = state,
            contactStatusProvider = contactStatusProvider,
            modifier = modifier.then(dataChipModifier).defaultTestTag(),
            eventHandler = eventHandler,
        )
    }
}
