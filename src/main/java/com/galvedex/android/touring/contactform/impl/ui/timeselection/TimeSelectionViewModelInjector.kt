package com.galvedex.android.touring.contactform.impl.ui.timeselection

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Entry point of the app graph from which the time selection screen gets its view model factory.
 */
@ContributesTo(AppScope::class)
interface TimeSelectionViewModelInjector {
    fun getTimeSelectionViewModelFactory(): TimeSelectionViewModelFactory
}
