package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import dagger.assisted.AssistedFactory

/**
 * Builds the my-agent info card's view model for the tour form's data; Dagger supplies the rest.
 */
@AssistedFactory
interface MyAgentInfoCardViewModelFactory {
    fun create(formData: ZgTourFormData): MyAgentClickableCardViewModel
}
