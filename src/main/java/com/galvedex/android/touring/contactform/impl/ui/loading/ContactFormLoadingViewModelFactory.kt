package com.galvedex.android.touring.contactform.impl.ui.loading

import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import dagger.assisted.AssistedFactory

/**
 * Builds the contact form's loading view model for the form's repository; Dagger supplies the rest.
 */
@AssistedFactory
interface ContactFormLoadingViewModelFactory {
    fun create(contactFormRepo: ContactFormRepo): ContactFormLoadingViewModel
}
