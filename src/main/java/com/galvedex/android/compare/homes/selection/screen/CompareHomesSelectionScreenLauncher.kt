package com.galvedex.android.compare.homes.selection.screen

import android.app.Activity
import com.galvedex.android.ui.base.mappable.MappableItemID

interface CompareHomesSelectionScreenLauncher {
    /**
     * Opens the screen that picks homes to compare with the home of [mappableItemID].
     */
    fun launch(activity: Activity, mappableItemID: MappableItemID)
}
