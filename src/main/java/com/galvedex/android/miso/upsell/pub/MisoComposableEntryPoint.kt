package com.galvedex.android.miso.upsell.pub

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Gives composables without injection of their own the app's [MisoComposableProvider].
 */
@ContributesTo(AppScope::class)
interface MisoComposableEntryPoint {
    fun getMisoComposableProvider(): MisoComposableProvider
}
