/*
 * Lets Compose screens draw the upsell for a given UpsellType through one composable call.
 */
package com.galvedex.android.upsell.provider.pub.di

import androidx.compose.runtime.Composable
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Draws upsells in Compose screens.
 */
interface UpsellComposableProvider {
    @Composable
    fun HdpUpsell(upsellType: UpsellType)
}
