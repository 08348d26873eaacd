package com.galvedex.android.renterhub.pub

import android.content.Context

/**
 * Opens the renter hub's contacted rentals screen.
 */
interface RenterHubLauncher {
    /**
     * @param isBackToSearchMap whether leaving the screen returns to the search map.
     */
    fun launch(context: Context, isBackToSearchMap: Boolean)
}
