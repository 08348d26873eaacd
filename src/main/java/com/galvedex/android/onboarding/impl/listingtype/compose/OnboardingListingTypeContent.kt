/*
 * Renders the onboarding step where the user picks a listing type, driven entirely by a view state
 * and an actions object. The scaffold receives the toolbar title and actions, and shows its last
 * button only once a listing type has been chosen. Inside the scaffold, a staggered grid places a
 * header and a description across the full width, then one card per entry in listingTypes. Each
 * card gets the current selection, and its clicks go to actions.onListingTypeClicked.
 */
package com.galvedex.android.onboarding.impl.listingtype.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.onboarding.impl.R
import com.galvedex.android.onboarding.impl.listingtype.OnboardingListingTypeActions
import com.galvedex.android.onboarding.impl.listingtype.OnboardingListingTypeViewState
import com.galvedex.android.onboarding.impl.util.compose.OnboardingScaffold
import com.galvedex.android.onboarding.impl.util.compose.getColumnsNumber

@Composable
fun OnboardingListingTypeContent(
    viewState: OnboardingListingTypeViewState,
    actions: OnboardingListingTypeActions,
) {
    // showLastButton is derived from selectedListingType being non-null, so the last button stays
    // hidden until a choice exists.
    OnboardingScaffold(
        toolbarTitle = viewState.toolbarTitle,
        showLastButton = viewState.selectedListingType != null,
        actions = actions,
    ) {
        val windowSizeClass = LocalSafeM3WindowSizeClass.current
        // The column count is recomputed whenever the window size class changes.
        val columns = remember(windowSizeClass) { getColumnsNumber(windowSizeClass) }
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(columns),
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Constellation.size.spacing.default),
            verticalItemSpacing = Constellation.size.spacing.default,
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        ) {
            // Both text items use FullLine spans so they sit above the cards as full-width rows,
            // whatever the column count is.
            item(
                span = StaggeredGridItemSpan.FullLine,
            ) {
                Text(
                    text = stringResource(R.string.onboarding_listing_type_header),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.looser),
                    style = Constellation.textStyle.headingSmall,
                )
            }
            item(
                span = StaggeredGridItemSpan.FullLine,
            ) {
                Text(
                    text = stringResource(R.string.onboarding_listing_type_description),
                    modifier = Modifier
                        .padding(top = Constellation.size.spacing.tighter),
                    style = Constellation.textStyle.body,
                )
            }
            // The key is the listing type value itself, so entries must be distinct, because lazy
            // layouts reject duplicate keys. An empty list still shows the header and description.
            items(
                count = viewState.listingTypes.size,
                key = { viewState.listingTypes[it] },
            ) { index ->
                val listingType = viewState.listingTypes[index]
                // Every card receives the same shared selectedListingType rather than a per-card
                // flag.
                OnboardingListingTypeItem(
                    listingType = listingType,
                    selectedListingType = viewState.selectedListingType,
                    onListingTypeClicked = actions.onListingTypeClicked,
                )
            }
        }
    }
}
