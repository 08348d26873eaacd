/*
 * Supplies the income-restricted section's Compose UI by passing its state and event callback
 * straight to IncomeRestrictedInfo.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import androidx.compose.runtime.Composable

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped IncomeRestrictedInfoProvider, so code that injects that
 * interface receives this implementation.
 */
@ContributesBinding(AppScope::class)
class IncomeRestrictedInfoProviderImpl @Inject constructor() : IncomeRestrictedInfoProvider {
    @Composable
    override fun Render(
        state: IncomeRestrictedState,
        eventHandler: (HdpUserEvent) -> Unit,
    ) {
        IncomeRestrictedInfo(state, eventHandler)
    }
}
