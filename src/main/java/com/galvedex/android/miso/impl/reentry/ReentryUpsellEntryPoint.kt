package com.galvedex.android.miso.impl.reentry

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/** Gives the re-entry upsell's view-model factory the assisted factory of [ReentryUpsellViewModel]. */
@ContributesTo(AppScope::class)
interface ReentryUpsellEntryPoint {
    val reentryUpsellViewModelFactory: ReentryUpsellViewModel.Factory
}
