/*
 * Bottom-sheet content for "see similar" homes: either still loading or holding the loaded
 * collection state, each tracking a mutable dismissed flag.
 */
package com.galvedex.android.propertycard.similarhomes

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

sealed class SeeSimilarContentState : IBottomSheetState {

    data object Loading : SeeSimilarContentState() {
        override var isDismissed = false
    }

    data class SeeSimilarHomes(
        val similarHomesCollectionState: SimilarHomesCollectionState,
        override var isDismissed: Boolean = false,
    ) : SeeSimilarContentState()
}
