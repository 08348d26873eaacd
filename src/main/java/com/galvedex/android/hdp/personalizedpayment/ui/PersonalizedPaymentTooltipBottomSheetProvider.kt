/*
 * Supplies a composable that draws a tooltip bottom sheet from a title, a text, an optional icon,
 * optional primary and secondary actions and a link state, with a dismiss callback that is always
 * required.
 */
package com.galvedex.android.hdp.personalizedpayment.ui

import androidx.compose.runtime.Composable
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState

interface PersonalizedPaymentTooltipBottomSheetProvider {
    @Composable
    fun BuildTooltipBottomSheet(
        tooltipTitle: String,
        tooltipText: String,
        iconRes: Int?,
        onClick: (() -> Unit)?,
        onDismissTooltip: () -> Unit,
        onSecondaryClick: (() -> Unit)?,
        state: LinkState?,
    )
}
