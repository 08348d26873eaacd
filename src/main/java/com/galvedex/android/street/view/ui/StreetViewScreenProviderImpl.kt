/*
 * Exposes the full-screen Street View through the provider interface, forwarding state and close
 * callback unchanged to StreetViewScreen, which draws nothing for a null state.
 */
package com.galvedex.android.street.view.ui

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.street.view.StreetViewScreenProvider
import com.galvedex.android.street.view.StreetViewScreenState
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped StreetViewScreenProvider.
 */
@ContributesBinding(
    scope = AppScope::class,
    boundType = StreetViewScreenProvider::class
)
class StreetViewScreenProviderImpl @Inject constructor() : StreetViewScreenProvider {
    @Composable
    override fun BuildStreetViewScreen(
        state: StreetViewScreenState?,
        closeStreetViewEvent: () -> Unit
    ) {
        StreetViewScreen(
            state = state,
            closeStreetViewEvent = closeStreetViewEvent
        )
    }
}
