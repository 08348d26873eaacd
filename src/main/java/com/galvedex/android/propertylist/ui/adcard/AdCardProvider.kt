package com.galvedex.android.propertylist.ui.adcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws the ad card shown among the homes list's property cards.
 */
interface AdCardProvider {
    @Composable
    fun AdCard(modifier: Modifier)
}
