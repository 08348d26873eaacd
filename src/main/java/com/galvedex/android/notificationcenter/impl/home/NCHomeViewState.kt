package com.galvedex.android.notificationcenter.impl.home

/**
 * The state of the notification-center home screen.
 */
sealed interface NCHomeViewState {
    data object Loading : NCHomeViewState

    data object Error : NCHomeViewState

    data class Success(val viewData: NCHomeViewData) : NCHomeViewState
}
