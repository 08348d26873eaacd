/*
 * Shows strategy items as a horizontally scrolling row of filter chips, with each chip whose type
 * equals selectedStrategy marked as selected and taps passed back with the tapped item. Chip
 * labels come from the strategy enum's constant name, and each chip's spoken description is built
 * from string resources.
 */
package com.galvedex.android.hdp.offeradvisor.ui.compose.offerstrategies

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip
import com.galvedex.android.hdp.offeradvisor.ui.impl.R
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferAdvisorState.StrategyItem
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferStrategyType

@Composable
internal fun OfferStrategyChips(
    strategyItems: List<StrategyItem>,
    selectedStrategy: OfferStrategyType,
    onStrategySelected: (StrategyItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
    ) {
        // No key is passed, so items are tracked by their position in the list.
        items(strategyItems) { item ->
            val isSelected = item.type == selectedStrategy
            // Both descriptions are resolved here because stringResource must be called during
            // composition, not inside the semantics block below.
            val selectedPillContentDescription = stringResource(R.string.pill_selected, getDisplayName(item.type))
            val notSelectedPillContentDescription = stringResource(R.string.pill_not_selected, getDisplayName(item.type))

            // The click lambda is remembered per callback and item, so it is only recreated when
            // one of them changes.
            StyledFilterChip(
                selected = isSelected,
                onClick = remember(onStrategySelected, item) { { onStrategySelected(item) } },
                label = {
                    // The chip itself carries the accessible description, so the label text is hidden from it.
                    Text(
                        text = getDisplayName(item.type),
                        style = Constellation.textStyle.bodySmallBold,
                        modifier = Modifier.clearAndSetSemantics {},
                    )
                },
                modifier = Modifier.semantics {
                    // If no item's type matches selectedStrategy, every chip gets the not-selected
                    // description; items sharing a type all read as selected.
                    contentDescription = if (isSelected) {
                        selectedPillContentDescription
                    } else {
                        notSelectedPillContentDescription
                    }
                },
            )

            // A spacer follows every chip, the last one included.
            Spacer(Modifier.width(Constellation.size.spacing.tightest))
        }
    }
}

private fun getDisplayName(strategyType: OfferStrategyType): String {
    // A constant named BEST_VALUE, for example, would display as "Best_value", since underscores
    // are kept.
    return strategyType.name.lowercase().replaceFirstChar { it.uppercase() }
}
