package com.galvedex.android.vow.ui

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.vow.VowFlowResult

/**
 * Backs the VOW verification sheet: [onVowFlowResult] hands the flow's result to [onResult].
 */
class VowVerificationViewModel(
    state: VowVerificationState,
    private val onResult: (VowFlowResult) -> Unit,
) : BottomSheetViewModel(state) {

    fun onVowFlowResult(result: VowFlowResult) {
        onResult(result)
    }
}
