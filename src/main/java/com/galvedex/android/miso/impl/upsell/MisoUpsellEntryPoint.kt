package com.galvedex.android.miso.impl.upsell

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/** Gives the Miso upsell's view-model factory the assisted factory of [MisoUpsellViewModel]. */
@ContributesTo(AppScope::class)
internal interface MisoUpsellEntryPoint {
    val misoUpsellViewModelFactory: MisoUpsellViewModel.Factory
}
