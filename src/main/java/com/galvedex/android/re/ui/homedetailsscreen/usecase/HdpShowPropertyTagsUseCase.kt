/*
 * Suspends until the property tag sheet reports a result, turning the launcher's callback into a
 * Boolean return value. When the call comes from a save and the tag manager says the sheet
 * shouldn't show, it returns false at once. Otherwise the sheet opens on the foreground activity.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class HdpShowPropertyTagsUseCase @Inject constructor(
    private val saveHomesLauncher: SaveHomesLauncher,
    private val propertyTagManager: PropertyTagManagerInterface,
    private val activityProvider: ActivityProvider
) {
    suspend fun showPropertyTagsSheet(homeMapItemId: HomeMapItemId, isFromSaveAction: Boolean): Boolean {
        // Only the save path checks shouldShowTagSheet. A direct HDP call always tries to open the
        // sheet.
        return if (isFromSaveAction && !propertyTagManager.shouldShowTagSheet()) {
            false
        } else {
            // The caller stays suspended until the sheet's callback resumes this coroutine with
            // its Boolean result.
            suspendCancellableCoroutine<Boolean> { continuation ->
                activityProvider.useForegroundActivity {
                    saveHomesLauncher.showPropertyTagSheet(
                        activity = it as FragmentActivity,
                        item = homeMapItemId,
                        source = if (isFromSaveAction) "HomeSaved_HDP" else "HDP",
                        firstSave = false,
                        launchedFromHdp = true,
                        // The sheet's dismissal is its result: the tags may have changed.
                        onTagSheetDismissedListener = {
                            if (continuation.isActive) continuation.resume(true)
                        }
                    )
                }
            }
        }
    }
}
