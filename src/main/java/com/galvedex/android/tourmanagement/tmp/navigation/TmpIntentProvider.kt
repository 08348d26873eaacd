package com.galvedex.android.tourmanagement.tmp.navigation

import android.content.Intent
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData

/**
 * Builds the intent that opens the tour management page for [zgTourTmpRequestData], with the
 * user's session headers and the app's touring feature flags.
 */
interface TmpIntentProvider {
    fun getTmpLaunchIntent(
        zgTourZgGraphHeaderData: ZgGraphHeaderData,
        zgTourTmpRequestData: ZgTourTmpRequestData,
        appFeatureFlags: LegacyTourFeatureFlags,
    ): Intent
}
