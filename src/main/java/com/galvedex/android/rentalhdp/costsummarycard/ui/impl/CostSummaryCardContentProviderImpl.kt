/*
 * Renders the cost summary cards in Compose. The stored map state is first combined with the
 * caller's list through the fee override builder, and the result drives CostSummaryCardsScreen
 * together with the injected view model factory, store owner and text builder. The caller's
 * initialState is passed to the screen as its trigger location, and totalCostText is used as its
 * action callback.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProvider
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostsAndFeesSharedViewModelStoreOwner
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.compose.CostSummaryCardsScreen
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util.CostTextBuilder

/**
 * Because this is a data class, equals and hashCode compare all five constructor properties.
 */
internal data class CostSummaryCardContentProviderImpl(
    private val state: CostSummaryCardMapState,
    private val feeOverrideBuilder: FeeOverrideBuilder,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val viewModelStoreOwner: CostsAndFeesSharedViewModelStoreOwner,
    private val costTextBuilder: CostTextBuilder,
) : CostSummaryCardContentProvider {

    @Composable
    override fun BuildCostSummaryCardContent(
        contentPadding: List<CostSummaryCardMapState>?,
        initialState: String?,
        modifier: Modifier,
        totalCostText: (total: String, totalRangeLow: String?) -> Unit,
    ) {
        // The override is rebuilt on every recomposition from the stored state and the caller's
        // list, and that list may be null.
        val newState = feeOverrideBuilder.build(state, contentPadding)
        // Keyed on the overridden state so the screen is rebuilt when it changes
        key(newState) {
            CostSummaryCardsScreen(
                state = newState,
                viewModelFactory = viewModelFactory,
                viewModelStoreOwner = viewModelStoreOwner,
                costTextBuilder = costTextBuilder,
                modifier = modifier,
                triggerLocation = initialState,
                onAction = totalCostText,
            )
        }
    }
}
