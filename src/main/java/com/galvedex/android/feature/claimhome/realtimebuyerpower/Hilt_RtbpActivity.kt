package com.galvedex.android.feature.claimhome.realtimebuyerpower

import com.galvedex.android.feature.claimhome.di.ClaimHomesActivityModule
import com.galvedex.android.ui.base.ZillowBaseActivity

/**
 * Base of [RtbpActivity]: injects its navigator and coordinator from [ClaimHomesActivityModule]
 * once the activity has a context, as the activity component would. The coordinator is made once
 * per activity ([com.galvedex.android.feature.claimhome.di.RtbpScope]).
 */
abstract class Hilt_RtbpActivity : ZillowBaseActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    private fun inject() {
        if (injected) return
        injected = true
        val module = ClaimHomesActivityModule()
        val activity = this as RtbpActivity
        val navigator = module.providesRtbpNavigator(
            activity,
            module.providesBrowsingZpid(activity),
            module.providesOfferUpsellTreatment(activity)
        )
        activity.navigator = navigator
        activity.coordinator = module.providesRtbpCoordinator(navigator, module.providesTargetPage(activity))
    }
}
