/*
 * Renders a clickable card as the finance tab's resource loading placeholder, raised to the
 * theme's elevationXXSmall dimension.
 */
package com.galvedex.android.finance.impl.ui.compose.components.loading

import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard

internal val PLACEHOLDER_IMAGE_SIZE = 36.dp
internal val PLACEHOLDER_TITLE_HEIGHT = 12.dp

@Composable
fun ZgIlluminateFinanceTabResourceLoading(
    modifier: Modifier = Modifier
) {
    // Read from ConstellationTheme during composition, so it follows whichever theme values are
    // current where this composable is placed.
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = ConstellationTheme.dimen.elevationXXSmall,
    )

    ClickableCard(
        onClick = {},
        modifier = modifier,
        elevation = cardElevation,
    ) {} // TODO: Loading state of resource card
}
