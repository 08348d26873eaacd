package com.galvedex.android.touring.contactform.impl.ui.contactform

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the app graph from which the contact form screen gets its view model factory.
 */
@ContributesTo(AppScope::class)
interface ContactFormViewModelInjector {
    val contactFormViewModelFactory: ContactFormViewModelFactory
}
