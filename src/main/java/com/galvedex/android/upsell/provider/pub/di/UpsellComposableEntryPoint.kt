package com.galvedex.android.upsell.provider.pub.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Gives composables without injection of their own the app's [UpsellComposableProvider].
 */
@ContributesTo(AppScope::class)
interface UpsellComposableEntryPoint {
    val upsellComposableProvider: UpsellComposableProvider
}
