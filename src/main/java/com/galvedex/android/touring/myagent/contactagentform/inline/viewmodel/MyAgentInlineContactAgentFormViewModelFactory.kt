package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import dagger.assisted.AssistedFactory

/**
 * Builds the my-agent inline contact form's view model for the tour form's and the property's
 * data; Dagger supplies the rest.
 */
@AssistedFactory
interface MyAgentInlineContactAgentFormViewModelFactory {
    fun create(
        formData: ZgTourFormData,
        propertyData: ZgFormPropertyData,
    ): MyAgentInlineContactAgentFormViewModel
}
