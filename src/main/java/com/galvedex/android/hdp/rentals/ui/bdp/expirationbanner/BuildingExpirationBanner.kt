/*
 * Shows the building expiration banner's text as a full-width warning inline alert, taking only
 * the text from the given state.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType

/**
 * Building Expire banner
 *
 * @param state - state for the building expiration banner
 * @param modifier - modifier for the banner
 */
@Composable
fun BuildingExpirationBanner(
    state: BuildingExpirationBannerState,
    modifier: Modifier = Modifier
) {
    // The alert type is always Warning, and fillMaxWidth is added to whatever modifier the caller
    // passes.
    InlineAlert(
        message = state.text,
        inlineAlertType = InlineAlertType.Warning,
        modifier = modifier.fillMaxWidth()
    )
}
