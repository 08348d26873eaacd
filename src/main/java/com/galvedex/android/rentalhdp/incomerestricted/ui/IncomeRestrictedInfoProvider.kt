package com.galvedex.android.rentalhdp.incomerestricted.ui

import androidx.compose.runtime.Composable
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Draws the income-restricted section for a contact form. */
interface IncomeRestrictedInfoProvider {
    @Composable
    fun Render(
        state: IncomeRestrictedState,
        eventHandler: (HdpUserEvent) -> Unit,
    )
}
