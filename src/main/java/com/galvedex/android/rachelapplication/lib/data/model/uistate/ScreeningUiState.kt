package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState

/** The screening screens' section progress: not asked yet, loading, loaded, or failed. */
sealed class ScreeningUiState {
    object Init : ScreeningUiState()

    object Loading : ScreeningUiState()

    data class Content(val sectionProgressState: SectionProgressState) : ScreeningUiState()

    object Error : ScreeningUiState()
}
