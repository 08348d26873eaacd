package com.galvedex.android.homerecs.infosheet

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel

/**
 * Backs the recommendations info bottom sheet: [closeSheet] is its callback, run when it closes.
 */
class RecommendationsInfoSheetViewModel(
    uiState: RecommendationsInfoState,
    closeSheet: () -> Unit,
) : BottomSheetViewModel(uiState, closeSheet, true)
