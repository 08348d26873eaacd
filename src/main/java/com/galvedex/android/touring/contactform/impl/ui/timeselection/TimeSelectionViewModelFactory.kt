package com.galvedex.android.touring.contactform.impl.ui.timeselection

import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import dagger.assisted.AssistedFactory

/**
 * Builds the time selection view model for the form's repository.
 */
@AssistedFactory
interface TimeSelectionViewModelFactory {
    fun create(contactFormRepo: ContactFormRepo): TimeSelectionViewModel
}
