package com.galvedex.android.zmv.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds the view models contributed to the ZMV graph (and, from an IMX component, to the IMX graph
 * as well): each request takes a fresh set and returns its member of the requested class.
 */
class ZmvViewModelFactory @Inject constructor(
    private val viewModels: Provider<Set<@JvmSuppressWildcards ViewModel>>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val candidates = viewModels.get()
        // An exact class match wins over a subtype match.
        val viewModel = candidates.firstOrNull { it.javaClass == modelClass }
            ?: candidates.firstOrNull { modelClass.isInstance(it) }
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        return viewModel as T
    }
}
