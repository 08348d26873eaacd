package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the app graph from which the submit flow's contact form gets its view model
 * factory.
 */
@ContributesTo(AppScope::class)
interface ContactFormScreenViewModelInjector {
    val contactFormScreenViewModelFactory: ContactFormScreenViewModelFactory
}
