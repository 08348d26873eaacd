/*
 * Renders the home feature's top menu entry, choosing its label and test id from the UI state.
 * Both visible states share one icon and one click callback.
 */
package com.galvedex.android.your.home.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.your.home.impl.R.string
import com.galvedex.android.your.home.impl.model.YourHomeUiState

@Composable
internal fun YourHomeTopMenuButton(
    viewState: YourHomeUiState,
    onClick: () -> Unit,
) {
    when (viewState) {
        YourHomeUiState.NoClaimedHomes -> {
            TopMenuItem(
                iconRes = drawable.ic_cn_house_user_outline,
                text = stringResource(string.yh_claim_your_home),
                onClickLabel = stringResource(string.yh_claim_your_home),
                onClick = onClick
            )
        }
        // Here the label and click label come from different strings; in the no-claimed-homes case
        // both use the same resource.
        YourHomeUiState.HasClaimedHomeOrRental -> {
            TopMenuItem(
                iconRes = drawable.ic_cn_house_user_outline,
                text = stringResource(string.yh_your_home),
                onClickLabel = stringResource(string.yh_view_your_home),
                onClick = onClick
            )
        }
        // Hide emits nothing, so no menu item is composed.
        YourHomeUiState.Hide -> {}
    }
}
