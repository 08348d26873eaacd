package com.galvedex.android.re.ui.homes

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Gives code outside the graph the app's HomeUpdateManager.
 */
@ContributesTo(AppScope::class)
interface HomeUpdateManagerInjector {
    fun homeUpdateManager(): HomeUpdateManager
}
