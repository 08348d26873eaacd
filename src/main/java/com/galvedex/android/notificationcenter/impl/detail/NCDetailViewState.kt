package com.galvedex.android.notificationcenter.impl.detail

/**
 * The state of a category's detail screen.
 */
sealed class NCDetailViewState {
    data object Loading : NCDetailViewState()

    data class Success(val viewData: NCDetailViewData) : NCDetailViewState()

    data class Error(val throwable: Throwable) : NCDetailViewState()
}
