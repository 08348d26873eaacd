package com.galvedex.android.miso.impl.showcase

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/** Gives the showcase upsell's view-model factory the assisted factory of [ShowcaseViewModel]. */
@ContributesTo(AppScope::class)
interface ShowcaseEntryPoint {
    val showcaseViewModelFactory: ShowcaseViewModel.Factory
}
