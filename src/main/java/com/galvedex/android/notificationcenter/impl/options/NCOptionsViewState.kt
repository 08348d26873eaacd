package com.galvedex.android.notificationcenter.impl.options

/**
 * The state of an options sheet: loading, failed, or showing its settings.
 */
sealed interface NCOptionsViewState {
    data object Loading : NCOptionsViewState

    data object Error : NCOptionsViewState

    data class Success(val viewData: NCOptionsViewData) : NCOptionsViewState
}
