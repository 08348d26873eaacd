/*
 * Renders the listing-type onboarding step: a scaffold that gates its Next control on the current
 * selection and holds a vertical staggered grid. The grid shows two full-width header texts, then
 * one cell per entry in viewState.listingTypes. The number of columns comes from the current
 * window size class. The selection is only read from viewState, so a different item is shown as
 * selected only when a new view state arrives.
 */
package com.galvedex.android.onboarding.listing.type.step.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.onboarding.android.util.compose.OnboardingScaffold
import com.galvedex.android.onboarding.android.util.compose.getColumnsNumber
import com.galvedex.android.onboarding.listing.type.step.OnboardingListingTypeActions
import com.galvedex.android.onboarding.listing.type.step.OnboardingListingTypeViewState

@Composable
fun OnboardingListingTypeContent(
    viewState: OnboardingListingTypeViewState,
    actions: OnboardingListingTypeActions,
) {
    // Next is enabled only after a listing type has been selected.
    OnboardingScaffold(
        title = viewState.title,
        enabled = viewState.selectedListingType != null,
        actions = actions,
    ) {
        val wsc = LocalSafeM3WindowSizeClass.current
        // Keyed on the window size class, so the column count is recomputed whenever the window
        // size class changes.
        val columns = remember(wsc) { wsc.getColumnsNumber() }

        // Remembering on viewState and actions lets recompositions with the same state reuse one
        // content lambda, so the grid is not handed new content each time.
        val itemsContent = remember(viewState, actions) {
            { scope: LazyStaggeredGridScope ->
                scope.item(span = StaggeredGridItemSpan.FullLine) {
                    // FullLine makes each header span every column, so the texts stay above the
                    // type cells whatever the column count.
                    Text(
                        text = "Select listing type",
                        style = MaterialTheme.typography.h5,
                    )
                }
                scope.item(span = StaggeredGridItemSpan.FullLine) {
                    Text(
                        text = "Help buyers set expectations by providing a description of what types of buildings are included in your listing.",
                        style = MaterialTheme.typography.h5,
                    )
                }
                val listingTypes = viewState.listingTypes
                // Each listing type is its own key, so entries must be distinct, because Compose
                // lazy layouts throw on duplicate keys.
                scope.items(
                    count = listingTypes.size,
                    key = { listingTypes[it] },
                ) { i ->
                    val type = listingTypes[i]

                    // Every cell gets the same selected type and the same click action.
                    OnboardingListingTypeItem(
                        listingType = type,
                        selectedType = viewState.selectedListingType,
                        onClick = actions.onListingTypeClicked,
                    )
                }
            }
        }

        // With columns = 2, the headers span both columns and the type cells fill two columns
        // below them, spaced by one value in both directions.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(columns),
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Constellation.size.spacing.default),
            verticalItemSpacing = Constellation.size.spacing.default,
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            content = itemsContent,
        )
    }
}
