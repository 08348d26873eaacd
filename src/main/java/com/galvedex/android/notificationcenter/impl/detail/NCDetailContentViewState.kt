package com.galvedex.android.notificationcenter.impl.detail

/**
 * The state of the content part of a detail screen (the list below its settings), loaded apart
 * from the settings.
 */
sealed class NCDetailContentViewState<out T : NCDetailContentViewData> {
    data object Loading : NCDetailContentViewState<Nothing>()

    data object Empty : NCDetailContentViewState<Nothing>()

    data class Error(val throwable: Throwable) : NCDetailContentViewState<Nothing>()

    data class Success<out T : NCDetailContentViewData>(val viewData: T) : NCDetailContentViewState<T>()
}
