/*
 * Offers one composable per upsell variant, each typed to its own UpsellType subtype, so a variant
 * cannot be sent to another's composable.
 */
package com.galvedex.android.miso.upsell.pub

import androidx.compose.runtime.Composable

import com.galvedex.android.upsell.provider.pub.data.UpsellType

interface MisoComposableProvider {
    @Composable
    fun MisoUpsell(upsell: UpsellType.Miso)

    @Composable
    fun MisoReentryUpsell(upsell: UpsellType.MisoReentry)

    @Composable
    fun MisoShowcaseUpsell(upsell: UpsellType.MisoShowcase)
}
