/*
 * Binds the similar-homes collection into the app scope and hands the content state, event handler
 * and dismissed flag straight to the top-level composable.
 */
package com.galvedex.android.propertycard

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.propertycard.similarhomes.SeeSimilarContentState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SeeSimilarHomesCollectionImpl @Inject constructor() : SeeSimilarHomesCollection {

    @Composable
    override fun SeeSimilarCollection(
        collectionState: SeeSimilarContentState,
        uiEventHandler: (PropertyCardCollectionUiEvent) -> Unit,
        enableScroll: Boolean,
    ) {
        // The package-qualified name targets the top-level composable function, not the interface
        // of the same name that this class implements.
        com.galvedex.android.propertycard.similarhomes.SeeSimilarHomesCollection(
            state = collectionState,
            eventHandler = uiEventHandler,
        )
    }
}
