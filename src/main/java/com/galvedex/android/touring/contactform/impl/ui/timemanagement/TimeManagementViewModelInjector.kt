package com.galvedex.android.touring.contactform.impl.ui.timemanagement

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the app graph from which the time management screen gets its view model
 * factory.
 */
@ContributesTo(AppScope::class)
interface TimeManagementViewModelInjector {
    fun getTimeManagementViewModelFactory(): TimeManagementViewModelFactory
}
