package com.galvedex.android.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem

/**
 * Opens the details screen for one building pin; implementations receive both the source activity
 * and a result launcher, so the detail screen can report back to the caller.
 */
interface BuildingItemDetailActivityLauncher {
    /**
     * Helper method to launch BuildingItemDetailActivity for a given BuildingMapItem
     * @param activity Activity to launch from
     * @param item BuildingMapItem containing information to display on the details screen
     * @param detailsContextLauncher display context containing info about where this activity was launched from
     * @param showActionButtons whether or not to show the horizontal action buttons
     */
    fun launchBuildingItemDetailActivity(
        activity: Activity?,
        item: BuildingMapItem,
        detailsContextLauncher: DetailsContextLauncher,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        showActionButtons: Boolean
    )

    /**
     * Contributed to the app-scoped graph, so the launcher comes from the application-level
     * component rather than a per-screen one.
     */
    @ContributesTo(AppScope::class)
    interface Injector {
        @Deprecated("")
        fun buildingItemDetailActivityLauncher(): BuildingItemDetailActivityLauncher

        companion object {
            /**
             * Lets Java callers write Injector.get(context) without going through Companion.
             */
            @JvmStatic
            fun get(context: Context): Injector = com.galvedex.android.dagger.Injector.injector(context, Injector::class.java)
        }
    }
}
