package com.galvedex.android.propertylist.ui.adcard

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * What the homes list's ad card takes from the app's graph.
 */
@ContributesTo(AppScope::class)
interface AdCardProviderInjector {
    val adCardProvider: AdCardProvider
}
