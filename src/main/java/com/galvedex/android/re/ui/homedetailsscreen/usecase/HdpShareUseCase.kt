/*
 * Opens a share sheet for a home in the foreground activity. openShareSheet passes the request to
 * ZimShareSheetProvider together with a block that calls openShareSheetInternal. That block shows
 * ShareSheetFragment for the real estate app or when rentals coshopping is enabled, and the system
 * share chooser otherwise. All three paths use the same request code.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.share.ShareSheetFragment
import com.galvedex.android.ui.base.sharing.AppChosenReceiver
import com.galvedex.android.ui.base.sharing.SharingUtil
import com.galvedex.android.zim.share.sheet.ZimShareSheetProvider
import javax.inject.Inject

/**
 * Request code passed to the Zim share sheet, the fragment and the chooser alike.
 */
private const val REQUEST_SHARE_ACTION = 163

class HdpShareUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val featureUtil: FeatureUtil,
    private val buildInfo: BuildInfo,
    private val zimShareSheet: ZimShareSheetProvider,
) {
    fun openShareSheet(
        homeInfo: HomeInfo,
        isMultiUnit: Boolean = false,
    ) {
        activityProvider.useForegroundActivity {
            val fragmentActivity = it as? FragmentActivity
            // When the foreground activity is not a FragmentActivity, nothing is shown and nothing
            // is logged.
            if (fragmentActivity != null) {
                zimShareSheet.executeShareSheetFragmentIfEnabled(fragmentActivity, homeInfo, isMultiUnit, REQUEST_SHARE_ACTION) {
                    openShareSheetInternal(fragmentActivity, homeInfo, isMultiUnit)
                }
            }
        }
    }

    private fun openShareSheetInternal(fragmentActivity: FragmentActivity, homeInfo: HomeInfo, isMultiUnit: Boolean) {
        // Either condition alone selects the fragment; only when both are false is the generic
        // chooser used.
        if (buildInfo.app == App.REAL_ESTATE || FeatureUtil.isRentalsCoshoppingEnabled()) {
            val shareSheetFragment: ShareSheetFragment = ShareSheetFragment.createInstance(homeInfo, isMultiUnit)
            // Do not use "show()" for this purpose due to possibility of IllegalStateException
            shareSheetFragment.showAllowingStateLoss(fragmentActivity, REQUEST_SHARE_ACTION)
        } else {
            // Shares the street address as a list, which is empty when the address is null. The
            // intent for AppChosenReceiver is handed to the chooser along with the short
            // description and title.
            SharingUtil.launchGenericExposedShareChooser(
                listOfNotNull(homeInfo.streetAddress),
                fragmentActivity,
                HomeFormat.getShortDescription(fragmentActivity, homeInfo),
                fragmentActivity.getString(R.string.menu_share_property),
                Intent(fragmentActivity, AppChosenReceiver::class.java),
                REQUEST_SHARE_ACTION
            )
        }
    }
}
