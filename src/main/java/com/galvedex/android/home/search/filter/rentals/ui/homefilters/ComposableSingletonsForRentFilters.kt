/*
 * Keeps ready-made composable lambdas for the for-rent filter UI in a companion object, so each
 * lambda is created once and shared by every caller.
 */
package com.galvedex.android.home.search.filter.rentals.ui.homefilters

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.accordion.StructuredAccordionHeader
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.ui.homefilters.state.ForRentFiltersState

class ComposableSingletonsForRentFilters {
    companion object {
        /**
         * Each time it runs, it renders ForRentFilters with a newly constructed default
         * ForRentFiltersState.
         */
        val defaultForRentFilters: @Composable (() -> Unit) =
            {
                ForRentFilters(
                    ForRentFiltersState(),
                )
            }

        /**
         * The Int argument is ignored, and the header shows only the localized property-detail
         * string.
         */
        val propertyDetailHeader: @Composable (Int) -> Unit =
            {
                StructuredAccordionHeader(stringResource(R.string.property_detail))
            }

        /**
         * Same shape as propertyDetailHeader, and the Int argument again has no effect on the
         * output.
         */
        val listingDetailsHeader: @Composable (Int) -> Unit =
            {
                StructuredAccordionHeader(stringResource(R.string.listing_details))
            }
    }
}
