package com.galvedex.android.maps

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.search.SuggestedSearchesManager

/**
 * Lets the app graph fill the fields of the process-wide [SuggestedSearchesManager] through its
 * members injector.
 */
@ContributesTo(AppScope::class)
interface SuggestedSearchesManagerInjector {
    fun inject(manager: SuggestedSearchesManager)
}
