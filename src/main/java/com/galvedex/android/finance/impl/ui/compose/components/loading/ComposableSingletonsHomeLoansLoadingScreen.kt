/*
 * Holds the header block of the home loans loading screen as one composable lambda stored in an
 * object, so every caller shares the same instance.
 */
package com.galvedex.android.finance.impl.ui.compose.components.loading

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.ui.compose.animation.ZgIlluminateLoadingPlaceholder
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer

object ComposableSingletonsHomeLoansLoadingScreen {

    // Header block of the loading screen: two shimmering lines in place of the title and subtitle
    internal val lambda_1393557961: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(ConstellationTheme.dimen.spacingMedium)) {
            // Both placeholder lines use the same height constant, and each applies its own
            // shimmer modifier.
            ZgIlluminateLoadingPlaceholder(modifier = Modifier.shimmer(), height = PLACEHOLDER_TITLE_HEIGHT)
            // The extra-small spacer keeps the two placeholders from touching.
            Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall))
            ZgIlluminateLoadingPlaceholder(modifier = Modifier.shimmer(), height = PLACEHOLDER_TITLE_HEIGHT)
        }
    }
}
