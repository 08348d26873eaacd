package com.callano.android.touring.form.contactagent.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Provider

/**
 * Builds the view models contributed to the contact-agent form scope for one saved-state owner (a
 * back stack entry): each request takes a fresh set and returns its member of the requested class.
 */
class ContactAgentFormViewModelFactory @AssistedInject constructor(
    @Assisted owner: SavedStateRegistryOwner,
    @Assisted defaultArgs: Bundle?,
    private val viewModels: Provider<Set<@JvmSuppressWildcards ViewModel>>,
    private val confirmationViewModelFactory: ZgFormContactAgentConfirmationViewModel.Factory,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // the confirmation reads its lead id from the back stack entry's saved state
        if (modelClass == ZgFormContactAgentConfirmationViewModel::class.java) {
            return confirmationViewModelFactory.create(handle) as T
        }
        val candidates = viewModels.get()
        val viewModel = candidates.firstOrNull { it.javaClass == modelClass }
            ?: candidates.firstOrNull { modelClass.isInstance(it) }
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        return viewModel as T
    }

    @AssistedFactory
    interface Factory {
        fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle?): ContactAgentFormViewModelFactory
    }
}
