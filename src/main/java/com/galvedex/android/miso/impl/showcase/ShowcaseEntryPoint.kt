package com.galvedex.android.miso.impl.showcase

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Gives [ShowcaseViewModelProviderFactory] the app's assisted factory of [ShowcaseViewModel].
 */
@ContributesTo(AppScope::class)
internal interface ShowcaseEntryPoint {
    val showcaseViewModelFactory: ShowcaseViewModel.Factory
}
