package com.galvedex.android.touring.contactform.impl.ui.timemanagement

import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import dagger.assisted.AssistedFactory

/**
 * Builds the time management view model for the form's repository; Dagger supplies the rest.
 */
@AssistedFactory
interface TimeManagementViewModelFactory {
    fun create(contactFormRepo: ContactFormRepo): TimeManagementViewModel
}
