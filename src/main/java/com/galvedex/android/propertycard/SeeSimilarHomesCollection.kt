/*
 * Implementations draw from SeeSimilarContentState and report through the collection event
 * handler.
 */
package com.galvedex.android.propertycard

import androidx.compose.runtime.Composable
import com.galvedex.android.propertycard.similarhomes.SeeSimilarContentState

/**
 * Draws the similar-homes collection inside a bottom sheet.
 */
interface SeeSimilarHomesCollection {

    /**
     * enableScroll lets the caller switch the collection's own scrolling on or off.
     */
    @Composable
    fun SeeSimilarCollection(
        collectionState: SeeSimilarContentState,
        uiEventHandler: (PropertyCardCollectionUiEvent) -> Unit,
        enableScroll: Boolean,
    )
}
