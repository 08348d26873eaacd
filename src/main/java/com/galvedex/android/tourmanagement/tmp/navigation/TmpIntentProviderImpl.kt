/*
 * Builds the launch intent for the tour management page. It is bound as the app-scope
 * TmpIntentProvider through Anvil, with the injected Application used as the context for the
 * component name.
 */
package com.galvedex.android.tourmanagement.tmp.navigation

import android.app.Application
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData
import javax.inject.Inject

/**
 * Opens the tour management page (ZgTourTmpActivity). Its extras are the arguments of the page's
 * navigation graph: "tmpHeaderData", "tmpRequestData" and "featureFlags".
 */
@ContributesBinding(AppScope::class)
class TmpIntentProviderImpl @Inject constructor(
    private val application: Application,
) : TmpIntentProvider {
    /**
     * The activity is named by a class-name string under the application's package, so no class
     * reference is needed. Each putExtra returns the same intent, which lets the calls chain. The
     * receiving side must read the three extras under these exact keys.
     */
    override fun getTmpLaunchIntent(
        zgTourZgGraphHeaderData: ZgGraphHeaderData,
        zgTourTmpRequestData: ZgTourTmpRequestData,
        appFeatureFlags: LegacyTourFeatureFlags,
    ): Intent =
        Intent().setClassName(application, "com.galvedex.android.tourmanagement.tmp.ZgTourTmpActivity")
            .putExtra("tmpHeaderData", zgTourZgGraphHeaderData)
            .putExtra("tmpRequestData", zgTourTmpRequestData)
            .putExtra("featureFlags", appFeatureFlags)
}
