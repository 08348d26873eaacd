package com.galvedex.android.touring.contactform.impl.ui.contactform

import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import dagger.assisted.AssistedFactory

/**
 * Builds the contact form's view model for the form's repositories; Dagger supplies the rest.
 */
@AssistedFactory
interface ContactFormViewModelFactory {
    fun create(
        contactFormRepo: ContactFormRepo,
        contactAgentRepo: ZgFormContactAgentRepo,
    ): ContactFormViewModel
}
