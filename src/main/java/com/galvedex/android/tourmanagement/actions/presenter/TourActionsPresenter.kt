package com.galvedex.android.tourmanagement.actions.presenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Presents the tour action of a home (schedule a tour, or see the tour already booked) where a
 * screen shows that home.
 */
interface TourActionsPresenter {
    /**
     * The composable that shows the tour action of the home [zpid], or null while there is none to
     * show.
     */
    @Composable
    fun getTourActionsEntryPoint(modifier: Modifier, zpid: String): (@Composable () -> Unit)?
}
