package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import dagger.assisted.AssistedFactory

/**
 * Builds the my-agent inline tour form's view model for the tour form's data and the property's
 * tour eligibility; Dagger supplies the rest.
 */
@AssistedFactory
interface MyAgentInlineTourFormViewModelFactory {
    fun create(
        formData: ZgTourFormData,
        tourEligibilityData: ZgFormEligibilityData?,
    ): MyAgentInlineTourFormViewModel
}
