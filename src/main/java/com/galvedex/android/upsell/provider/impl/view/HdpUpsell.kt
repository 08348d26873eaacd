package com.galvedex.android.upsell.provider.impl.view

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import com.galvedex.android.dagger.Injector
import com.galvedex.android.miso.upsell.pub.MisoComposableEntryPoint
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Displays the upsell flow matching [upsellType] within the Home Details Page (HDP).
 * The Miso composables are resolved through [MisoComposableEntryPoint].
 */
@Composable
fun HdpUpsell(upsellType: UpsellType) {
    // Null when the composition has no hosting activity.
    val activity = LocalActivity.current
    activity?.let { // Shows nothing without an activity
        // The activity is the injection context, and this lookup runs on every recomposition of
        // the block.
        val injector = Injector.injector(context = activity, injectorClass = MisoComposableEntryPoint::class.java)
        when (upsellType) {
            is UpsellType.Miso -> injector.getMisoComposableProvider().MisoUpsell(upsellType)
            is UpsellType.MisoReentry -> injector.getMisoComposableProvider().MisoReentryUpsell(upsellType)
            is UpsellType.MisoShowcase -> injector.getMisoComposableProvider().MisoShowcaseUpsell(upsellType)
            is UpsellType.None -> {} // Do nothing
        }
    }
}
