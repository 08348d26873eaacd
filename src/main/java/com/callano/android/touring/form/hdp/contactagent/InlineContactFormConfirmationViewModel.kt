/*
 * Mirrors the contact-agent confirmation title from InlineModuleRepo into this view model's state.
 */
package com.callano.android.touring.form.hdp.contactagent

import androidx.lifecycle.viewModelScope
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.form.di.InlineModuleRepo
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Holds the inline confirmation's state: the title the submitting contact form put into the
 * shared inline module repo.
 */
class InlineContactFormConfirmationViewModel @VMInject constructor(
    inlineModuleRepo: InlineModuleRepo,
) : GtaCoreMviViewModel<InlineContactFormConfirmationState, GtaCoreMviAction, GtaCoreMviIntent>(
    InlineContactFormConfirmationState()
) {

    init {
        viewModelScope.launch {
            // Runs for the view model's lifetime in viewModelScope. Each title the repo emits
            // replaces formTitle through copy, starting from the empty default.
            inlineModuleRepo.getContactAgentConfirmationTitle().collect { formTitle ->
                internalStateData.value = internalStateData.value.copy(formTitle = formTitle)
            }
        }
    }

    /**
     * Every intent is ignored; this view model's own state changes come only from the repo flow.
     */
    override fun submitIntent(intent: GtaCoreMviIntent) = Unit
}
