package com.galvedex.android.copilot.richobject.propertycarousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Provides the property carousel rich object for the given items.
 */
interface PropertyCarouselProvider {
    /**
     * Callers supply the item strings and a callback that receives a String.
     */
    @Composable
    fun PropertyCarousel(
        modifier: Modifier,
        items: List<String>,
        onItemClick: (String) -> Unit,
    )
}
