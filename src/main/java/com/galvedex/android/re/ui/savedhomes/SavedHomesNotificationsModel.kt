package com.galvedex.android.re.ui.savedhomes

import kotlinx.coroutines.flow.Flow

/**
 * The number of saved homes notifications, which the saved homes tab badge shows.
 */
interface SavedHomesNotificationsModel {
    val notificationsCount: Flow<Int>
}
