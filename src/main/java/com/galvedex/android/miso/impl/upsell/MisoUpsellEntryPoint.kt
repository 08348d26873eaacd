package com.galvedex.android.miso.impl.upsell

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Gives [MisoUpsellViewModelFactory] the app's assisted factory of [MisoUpsellViewModel].
 */
@ContributesTo(AppScope::class)
internal interface MisoUpsellEntryPoint {
    val misoUpsellViewModelFactory: MisoUpsellViewModel.Factory
}
