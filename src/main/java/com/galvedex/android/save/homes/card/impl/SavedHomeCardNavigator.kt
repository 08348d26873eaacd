/*
 * Turns clicks on a saved-home card into actions: opening the home tracker, opening the detail
 * screen, unsaving the home, or showing the tag sheet. Three of the four actions run inside the
 * activity provider's foreground-activity callback. Unsave calls the save interface directly. The
 * tracker and tag actions return without doing anything when the item is not a HomeMapItem.
 */
package com.galvedex.android.save.homes.card.impl

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

class SavedHomeCardNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val saveHomesLauncher: SaveHomesLauncher,
    private val timeProvider: TimeProvider,
    private val homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
) {

    fun onSavedHomeUserTagClicked(mappableItem: MappableItem) {
        val homeMapItem = mappableItem as? HomeMapItem ?: return
        activityProvider.useForegroundActivity { context ->
            (context as? FragmentActivity)?.let {
                saveHomesLauncher.launchHomeTrackerActivity(it, homeMapItem.zpid)
            }
        }
    }

    fun onSavedHomeCardClicked(mappableItem: MappableItem) {
        activityProvider.useForegroundActivity { context ->
            mappableItem.launchDetailActivity(
                context,
                DetailsContextLauncherImpl(context).setSourceData(
                    DetailsContextLauncher.HdpSourceData(
                        "SavedHomes",
                        timeProvider.currentTimeMillis(),
                    )
                )
            )
        }
    }

    fun onSavedHomeHeartClicked(mappableItem: MappableItem) {
        // The completion callback is empty, so the outcome of the unsave is not handled here.
        homeTrackerSaveHomesInterface.unsaveProperty(mappableItem.getId()) {}
    }

    fun onAddTagsClicked(
        mappableItem: MappableItem,
        onTagSheetDismissedListener: PropertyTagManagerInterface.OnTagSheetDismissedListener
    ) {
        val homeMapItem = mappableItem as? HomeMapItem ?: return
        activityProvider.useForegroundActivity { context ->
            saveHomesLauncher.showPropertyTagSheet(
                activity = context as? FragmentActivity,
                item = homeMapItem.getId(),
                source = "Saved Homes",
                firstSave = false,
                launchedFromHdp = false,
                onTagSheetDismissedListener = onTagSheetDismissedListener
            )
        }
    }
}
