package com.galvedex.android.floorplan.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds the view models contributed to the Blueprint graph: each request takes a fresh set and
 * returns its member of the requested class.
 */
class BlueprintViewModelFactory @Inject constructor(
    private val viewModels: Provider<Set<@JvmSuppressWildcards ViewModel>>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val candidates = viewModels.get()
        val viewModel = candidates.firstOrNull { it.javaClass == modelClass }
            ?: candidates.firstOrNull { modelClass.isInstance(it) }
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        return viewModel as T
    }
}
