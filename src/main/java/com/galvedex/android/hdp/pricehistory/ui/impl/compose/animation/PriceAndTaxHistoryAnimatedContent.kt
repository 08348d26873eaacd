/*
 * Animates switches between the price and tax history tabs. The caller passes the active tab and a
 * content lambda for each tab, and a remembered transition spec slides the new tab in from one
 * side while the old one slides out the other, both fading.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.galvedex.android.hdp.pricehistory.ui.PriceAndTaxHistoryTab

@Composable
fun PriceAndTaxHistoryAnimatedContent(
    activeTab: PriceAndTaxHistoryTab,
    content: @Composable AnimatedContentScope.(targetState: PriceAndTaxHistoryTab) -> Unit,
) {
    // Remembered with no keys, so the same spec lambda is kept across recompositions.
    val transitionSpec = remember<AnimatedContentTransitionScope<PriceAndTaxHistoryTab>.() -> ContentTransform>() {
        {
            // Only a price-to-tax switch counts as forward; every other change, including tax back
            // to price, uses the reverse direction.
            if (targetState == PriceAndTaxHistoryTab.TaxHistory &&
                initialState == PriceAndTaxHistoryTab.PriceHistory
            ) {
                // Forward case: new content enters from the right at offset +width, and old
                // content exits to the left at offset -width.
                slideInHorizontally { width -> width } + fadeIn() togetherWith
                    slideOutHorizontally { width -> -width } + fadeOut()
            } else {
                slideInHorizontally { width -> -width } + fadeIn() togetherWith
                    slideOutHorizontally { width -> width } + fadeOut()
            }
        }
    }
    AnimatedContent(
        targetState = activeTab, transitionSpec = transitionSpec,
        label = "slidePriceHistoryTabs",
        content = content,
    )
}
