/*
 * Provides the cost summary cards as an HdpModuleType. GetComposable builds CostSummaryCardsScreen
 * from the state, view-model factory, store owner and text builder it was constructed with, and it
 * empties the store owner's view models once the module leaves composition.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostsAndFeesSharedViewModelStoreOwner
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.compose.CostSummaryCardsScreen
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util.CostTextBuilder

internal class CostSummaryCardModule(
    private val state: CostSummaryCardMapState,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val viewModelStoreOwner: CostsAndFeesSharedViewModelStoreOwner,
    private val costTextBuilder: CostTextBuilder
) : HdpModuleType {

    /**
     * Of the framework's parameters, only modifier is used. expansionState, eventHandler and both
     * callbacks are not passed on, and the trigger location is fixed as "home_details".
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModulePositioned: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Release the shared view models when the module leaves the composition
        DisposableEffect(Unit) {
            // Because the effect is keyed on Unit, it is set up once each time the module enters
            // composition, and this cleanup runs only on removal, not on recomposition.
            onDispose {
                // After this, the next composition gets fresh view models from viewModelFactory
                // rather than reusing the old ones.
                viewModelStoreOwner.viewModelStore.clear()
            }
        }

        // The cards' link clicks go through their view model, which posts them to the page.
        CostSummaryCardsScreen(
            state = state,
            viewModelFactory = viewModelFactory,
            viewModelStoreOwner = viewModelStoreOwner,
            costTextBuilder = costTextBuilder,
            modifier = modifier,
            triggerLocation = "home_details"
        )
    }

    private companion object
}
