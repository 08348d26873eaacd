/*
 * Keeps two composable lambdas as shared instances: a themed vertical gap and the for-sale filters
 * in default state.
 */
package com.galvedex.android.home.search.filter.forsale.ui.homefilters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.forsale.ui.homefilters.state.ForSaleFiltersState

internal object `ComposableSingletons$ForSaleFiltersKt` {

    /**
     * Height follows the Constellation theme's tight layout spacing token, not a fixed number.
     */
    internal val `lambda$-573010550`: @Composable () -> Unit = {
        Spacer(Modifier.height(Constellation.size.spacing.layout.tight))
    }

    // Filters laid out in a column with default state
    internal val `lambda$227886440`: @Composable () -> Unit = {
        Column {
            // State is built anew on each composition, since it is not remembered.
            ForSaleFilters(ForSaleFiltersState())
        }
    }
}
