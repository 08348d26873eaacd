package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import dagger.assisted.AssistedFactory

/**
 * Builds the submit flow's contact form view model for its module, the flow's input and the saved
 * state; Dagger supplies the rest.
 */
@AssistedFactory
interface ContactFormScreenViewModelFactory {
    fun create(
        moduleData: ContactFormModuleData,
        inputData: SubmitFlowInputData,
        savedStateHandle: SavedStateHandle,
    ): ContactFormScreenViewModel
}
