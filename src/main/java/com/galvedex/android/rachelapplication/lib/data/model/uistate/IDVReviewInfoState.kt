/*
 * Models the IDV review screen as Init, Loading, Content with section progress and info, or an
 * Error carrying its type.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfo
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState

sealed class IDVReviewInfoState {
    data object Init: IDVReviewInfoState()

    data object Loading : IDVReviewInfoState()

    data class Content(val sectionProgressStatus: SectionProgressState, val info: IDVInfo) : IDVReviewInfoState()

    /**
     * errorType is private, so outside code cannot read it; it still counts in equals and
     * toString.
     */
    data class Error(private val errorType: IDVReviewInfoErrorType): IDVReviewInfoState()
}
