/*
 * Renders the Street View preview button for code that only knows the provider interface, passing
 * state and click callback straight to StreetViewPreviewButton.
 */
package com.galvedex.android.street.view.ui

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.street.view.StreetViewPreviewButtonProvider
import com.galvedex.android.street.view.StreetViewPreviewButtonState
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped StreetViewPreviewButtonProvider, so injection sites
 * receive it without a hand-written module.
 */
@ContributesBinding(
    scope = AppScope::class,
    boundType = StreetViewPreviewButtonProvider::class
)
class StreetViewPreviewButtonProviderImpl @Inject constructor() : StreetViewPreviewButtonProvider {
    @Composable
    override fun BuildStreetViewPreviewButton(
        state: StreetViewPreviewButtonState?,
        clickEvent: () -> Unit
    ) {
        StreetViewPreviewButton(state, clickEvent)
    }
}
