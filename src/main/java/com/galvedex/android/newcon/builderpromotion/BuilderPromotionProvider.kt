package com.galvedex.android.newcon.builderpromotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws a builder's promotion for the listing pages' promotion modules.
 */
interface BuilderPromotionProvider {
    @Composable
    fun BuildBuilderPromotion(state: BuilderPromotionState, modifier: Modifier)
}
