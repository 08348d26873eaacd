/*
 * Provides the top bar actions. EditAction and CloseAction choose between the M3 and non-M3 text
 * button composables based on constellationUseM3. Each passes the loading state, its localized
 * label and the click handler through unchanged. BackAction shows a left-arrow icon button that
 * calls its callback.
 */
package com.galvedex.android.buyingpower.ui.compose.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState

@Composable
fun EditAction(
    buyingPowerLoadingState: BuyingPowerLoadingState,
    constellationUseM3: Boolean,
    onClick: () -> Unit
) {
    // EditAction has no default for constellationUseM3, so every caller must choose the style
    // explicitly.
    if (constellationUseM3) {
        TopBarTextButtonActionConstellationM3(
            buyingPowerLoadingState,
            stringResource(id = R.string.edit),
            onClick
        )
    } else {
        TopBarTextButtonAction(
            buyingPowerLoadingState,
            stringResource(id = R.string.edit),
            onClick
        )
    }
}

@Composable
fun CloseAction(
    buyingPowerLoadingState: BuyingPowerLoadingState,
    constellationUseM3: Boolean = false,
    onClick: () -> Unit
) {
    // CloseAction's flag defaults to false, so callers that omit it get the non-M3 button.
    if (constellationUseM3) {
        TopBarTextButtonActionConstellationM3(
            buyingPowerLoadingState,
            stringResource(id = R.string.close),
            onClick
        )
    } else {
        TopBarTextButtonAction(
            buyingPowerLoadingState,
            stringResource(id = R.string.close),
            onClick
        )
    }
}

/**
 * BackAction takes no loading state, so it is drawn the same way whatever the screen is doing.
 */
@Composable
fun BackAction(onAction: () -> Unit) =
    IconButton(onClick = { onAction() }) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = null,
        )
    }
