/*
 * Activity that shows the renter insurance upsell screen with Compose. onCreate injects the
 * container field through TangleGraph, reads the appId and referralUrl string extras from the
 * launching intent, then sets content inside a themed surface that provides the remembered window
 * size class through LocalWindowSizeClass. The screen renders only when appId is present;
 * otherwise the activity finishes.
 */
package com.galvedex.android.renters.insurance

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.common.LocalWindowSizeClass
import com.galvedex.android.compose.common.rememberWindowSizeClass
import com.galvedex.android.ui.base.ZillowBaseActivity
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import javax.inject.Inject

@MemberInject(AppScope::class)
class RenterInsuranceUpsellActivity : ZillowBaseActivity() {

    companion object {}

    @Inject
    lateinit var renterInsuranceContainer: RenterInsuranceContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything reads renterInsuranceContainer; reading a lateinit field
        // before it is set throws.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        val appId = intent.getStringExtra("appId")
        // referralUrl may be null and is passed to the screen unchanged.
        val referralUrl = intent.getStringExtra("referralUrl")

        setContent {
            ConstellationThemedSurface {
                val windowSizeClass = rememberWindowSizeClass(this)
                CompositionLocalProvider(
                    LocalWindowSizeClass provides windowSizeClass
                ) {
                    // Without an app id there is nothing to show, so the screen closes
                    appId?.let {
                        renterInsuranceContainer.RenterInsuranceScreen(appId, referralUrl)
                    } ?: finish()
                }
            }
        }
    }
}
