/*
 * Exposes the three Miso upsell screens to the rest of the app through MisoComposableProvider.
 * Each method passes its UpsellType subtype straight to the matching screen composable. The class
 * holds no state, so the calls may come in any order.
 */
package com.galvedex.android.miso.impl

import androidx.compose.runtime.Composable

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.impl.reentry.view.ReentryUpsellScreen
import com.galvedex.android.miso.impl.showcase.view.MisoShowcaseUpsellScreen
import com.galvedex.android.miso.impl.upsell.view.MisoUpsellScreen
import com.galvedex.android.miso.upsell.pub.MisoComposableProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import javax.inject.Inject

/**
 * Anvil binds this class as the MisoComposableProvider implementation in AppScope, and its
 * no-argument constructor is injectable.
 */
@ContributesBinding(AppScope::class)
class MisoComposableProviderImpl @Inject constructor() : MisoComposableProvider {

    @Composable
    override fun MisoUpsell(upsellType: UpsellType.Miso) {
        MisoUpsellScreen(upsellType = upsellType)
    }

    @Composable
    override fun MisoReentryUpsell(upsellType: UpsellType.MisoReentry) {
        ReentryUpsellScreen(upsellType = upsellType)
    }

    @Composable
    override fun MisoShowcaseUpsell(upsellType: UpsellType.MisoShowcase) {
        MisoShowcaseUpsellScreen(upsellType = upsellType)
    }
}
